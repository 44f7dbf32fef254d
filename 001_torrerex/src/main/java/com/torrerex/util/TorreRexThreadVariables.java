/*
 * Keeps a separate key-value map for each thread, held in a shared concurrent map keyed by thread
 * id, so code on that thread can stash and read request details such as user, timing and SQL
 * counters. get, size and reset first check whether the thread already has a map and return a
 * default if not. put, remove and the typed getters create the map on demand. Each put also hands
 * a reset task to ThreadEnvironmentManager.scheduleIfManaged. Clearing through reset() matters
 * because Java may reuse a thread id once its thread ends.
 */
package com.torrerex.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class aims to help with the anti-pattern of passing around user data. 
 * 
 * Specifically, a "work unit" corresponds to a thread.  This class
 * attempts to curtail the necessity of having extraneous parameters on methods
 * in order to do small amounts of book-keeping--like providing debug information.
 * 
 * Values are stored per thread id.
 */
public class TorreRexThreadVariables
{
    // debug information
    public static final String REQUEST_ID = "requestID";
    public static final String ACTION_COMMAND = "action";
    public static final String CUSTOMER_ID = "customerID";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String USER_ID = "userID";
    public static final String USER_NAME = "userName";
    public static final String ACCESSLEVEL_ID = "accessLevelID";
    public static final String ACCESSLEVEL_NAME = "accessLevelName";
    public static final String TIME = "time";
    public static final String API = "api";

    // java servlet information
    public static final String DOMAIN = "domain";

    // SQL information
    public static final String SQL = "sql";
    public static final String SQL_PARAMETERS = "sqlParameters";
    public static final String SQL_START = "sqlStart";
    public static final String SQL_LIST = "sqlList";
    public static final String HTTP_REQUEST_START = "httpRequestStart";
    public static final String SQL_COUNT = "sqlCount";
    public static final String SQL_RECORDS_LOADED = "sqlRecords";
    public static final String SQL_READ_COUNT = "sqlReadCount";
    public static final String SQL_WRITE_COUNT = "sqlWriteCount";
    public static final String SQL_TIME = "sqlTime";

    // java servlet information
    public static final String TILES_DEFINITION = "tiles";

    // debug information
    public static final String OTHER = "other";

    // common ...
    public static final String QUERY_STRING = "queryString";
    
    public static final String COMPONENT_NAME = "componentName";
    
    // timeline
    public static final String TIMELINE_CALCULATION_INPROGRESS = "timelineCalculationInProgress";
    public static final String TIMELINE_CALCULATION_SQLCOUNT = "timelineCalculationSQLCount";
    public static final String TIMELINE_CALCULATION_DB_READ_COUNTERS_BUILD = "timelineCalculationDatabaseReadCountersBuild";
    public static final String TIMELINE_CALCULATION_DB_READ_COUNTERS_CLONE = "timelineCalculationDatabaseReadCountersClone";

	public static final String TEST_NAME = "testName";
    
    /**
     * Removes the map of whichever thread runs it, so it clears the right entries only when run on
     * the thread that did the put.
     */
    private static final Runnable RESET_VARIABLES = new Runnable()
    {
        public void run()
        {
            TorreRexThreadVariables.reset();
        }
    };

    private static ConcurrentHashMap<Long,Map> __variables = new ConcurrentHashMap<Long,Map>();
    
    public static boolean has(Object key)
    {
    	// Stored values are never null, because put swaps blank ones for "". This is therefore
    	// true for any key that was put and not removed since.
    	return get(key) != null;
    }
    
    public static Object get(Object key)
    {
        if (invalidEntry(Thread.currentThread()))
        {
            return null;
        }
        
        return getMap().get(key);
    }

    public static int getInt(Object key)
    {
        // Unlike get, this creates the thread's map if absent. A value of another type, such as a
        // Long stored under the key, reads as 0.
        Object o = getMap().get(key);
        if (o != null && o instanceof Integer)
        {
            return (Integer)o;
        }

        return 0;
    }

    public static long getLong(Object key)
    {
        Object o = getMap().get(key);
        if (o != null && o instanceof Long)
        {
            return (Long)o;
        }

        return 0;
    }

    public static boolean getBoolean(Object key)
    {
        Object o = getMap().get(key);
        if (o != null && o instanceof Boolean)
        {
            return (Boolean)o;
        }

        return false;
    }

    public static Object get(Thread t, Object key)
    {
        if (invalidEntry(t))
        {
            return null;
        }
        
        return getMap(t).get(key);
    }
    
    public static void put(Object key, Object value)
    {
        // ConcurrentHashMap rejects null values. Blank values are stored as empty strings, so get
        // returns "" for them.
        value = StringUtils.isBlank(value) ? "" : value;
        getMap().put(key, value);
        
        ThreadEnvironmentManager.scheduleIfManaged(RESET_VARIABLES);
    }
    
    public static void remove(Object key)
    {
        getMap().remove(key);
    }

    public static void reset()
    {
        if (invalidEntry(Thread.currentThread()))
        {
            return;
        }
        
        // Drops this thread's whole map, not just its keys; the next put creates a new one.
        __variables.remove(Thread.currentThread().getId());
    }
    
    public static int size()
    {
        if (invalidEntry(Thread.currentThread()))
        {
            return 0;
        }
        
        return getMap().size();        
    }
    
    public static int size(Thread t)
    {
        if (invalidEntry(t))
        {
            return 0;
        }
        
        return getMap(t).size();        
    }
    
    private static Map getMap()
    {
        return getMap(Thread.currentThread());
    }
    
    private static Map getMap(Thread t)
    {
        // putIfAbsent settles a race between two first calls for the same thread, so both end up
        // using the one map that was stored.
        Map map = __variables.get(t.getId());
        if (map == null)
        {
            map = new ConcurrentHashMap();
            Map existing = __variables.putIfAbsent(t.getId(), map);
            if (existing != null)
            {
                map = existing;
            }
        }
        
        return map;        
    }
    
    private static boolean invalidEntry(Thread t)
    {
        return !__variables.containsKey(t.getId());
    }
    
    /**
     * Drops the variables of all threads.
     */
    public static void reinitialize()
    {
        // Replaces the outer map rather than clearing it, discarding every thread's variables at
        // once.
        __variables = new ConcurrentHashMap();
    }

    public static int getGlobalSize()
    {
        return __variables.size();
    }

    public static Map getMap(Long threadId)
    {
        // Unlike the private lookups, an unknown id yields a new empty map that is never stored,
        // so writes to it are lost.
        Map map = __variables.get(threadId);
        if (map == null)
        {
            map = new ConcurrentHashMap();
        }
        
        return map;
    }
}
