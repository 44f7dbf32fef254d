/*
 * Keeps named AtomicLong counters in a concurrent map, creating each on first use. It times work
 * with a per-thread stopwatch and adds the elapsed milliseconds to a named counter, along with a
 * matching Count counter. The named constructor and the shared instance publish the counter map
 * over JMX as read-only attributes with a clear operation.
 */
package com.torrerex.jmx;

import com.torrerex.util.log.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class StatisticsCounter {
    private static final Logger log = Logger.getLogger(StatisticsCounter.class);
    private static final ThreadLocal<SimpleStopwatch> stopWatches = new ThreadLocal<SimpleStopwatch>() {
        @Override
        protected SimpleStopwatch initialValue() {
            return new SimpleStopwatch();
        }
    };


    private final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<String, AtomicLong>();

    private static StatisticsCounter INSTANCE = null;
    /**
     * Built lazily under the class lock; if the JMX name is malformed or registration fails, the
     * error is logged and null is returned, and later calls try again.
     */
    public static StatisticsCounter getInstance() {
        if(INSTANCE == null) {
            synchronized (StatisticsCounter.class) {
                if(INSTANCE == null) {
                    try {
                        INSTANCE = new StatisticsCounter("TorreRexMonitoring:type=StatisticsCounter");
                    } catch (MalformedObjectNameException e) {
                        log.error("Error registering StatisticsCounter", e);
                    } catch (MBeanRegistrationException e) {
                        log.error("Error registering StatisticsCounter", e);
                    }
                }
            }
        }
        return INSTANCE;
    }

    public StatisticsCounter() {
        // No JMX registration
    }

    public StatisticsCounter(String name) throws MalformedObjectNameException, MBeanRegistrationException {
        ObjectName objectName = new ObjectName(name);

        // The live map is registered, so a JMX clear empties it; callers still holding earlier
        // AtomicLong references then update objects no longer in the map, while get creates fresh
        // ones.
        DynamicMapMBeanAdapter.registerMapAsMBean(counters, true, objectName);
    }

    public AtomicLong get(String name) {
        AtomicLong result = counters.get(name);
        if(result == null) {
            // putIfAbsent followed by a re-read gives every concurrent first caller the single
            // instance that won.
            counters.putIfAbsent(name, new AtomicLong());
            result = counters.get(name);
        }
        return result;
    }

    public void startTimer() {
        stopWatches.get().start();
    }

    public long endTimer(String name) {
        // Pops this thread's latest startTimer; for example, 15 ms spent under the name load adds
        // 15 to load and 1 to loadCount.
        long time = stopWatches.get().end();
        get(name).addAndGet(time);
        get(name + "Count").incrementAndGet();
        return time;
    }

}
