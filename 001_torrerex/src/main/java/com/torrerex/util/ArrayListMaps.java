package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Map implementation where the keys are derived-- through a method defined in the
 * values.
 */

public class ArrayListMaps<E> extends ArrayListMap<E>
{
    private static Logger log = Logger.getLogger(ArrayListMap.class);
    public static final String ALT_KEY_METHODNAME = "getValue";

    /**
     * Method name for the second key, read from each value with no arguments, like the primary
     * key.
     */
    protected String _methodName2;
    protected transient Method _method2;
    /**
     * Second index from alt key to every value sharing that key. Every list stored here holds at
     * least one value.
     */
    protected Map<Object,List<E>> _map2 = new HashMap<Object, List<E>>();

    public ArrayListMaps()
    {
        super();
        _methodName2 = getAltKeyMethodName();
    }

    public ArrayListMaps(Collection c)
    {
        super();
        _methodName2 = getAltKeyMethodName();
        addAll(c);
    }

    public ArrayListMaps(String methodName, String altMethodName)
    {
        super(methodName);
        this._methodName2 = altMethodName;
    }

    public ArrayListMaps(String methodName, String altMethodName, Collection c)
    {
        super(methodName);
        this._methodName2 = altMethodName;
        addAll(c);
    }

    /**
     * Looked up on the runtime class of the first value seen. On failure the error is logged and
     * _method2 stays null, so the next add or remove tries the lookup again.
     */
    protected void initAltMethod(Object object)
    {
        try {
            _method2 = object.getClass().getMethod(_methodName2);
        }
        catch (Exception x) {
            log.error("No such method " + _methodName2);
        }
    }

    /**
     * Perform the logic to add an Object to the underlying <code>HashMap</code>.  This is most
     * likely accomplished by using the <code>Method</code> for this instance on the Object in a
     * reflective fashion mapping the return value to the Object.
     */
    protected void addToMap(Object o)
    {
        if (o == null) {
            return;
        }
        if (_method == null) {
            initMethod(o);
        }
        if (_method2 == null) {
            initAltMethod(o);
        }
        try {
            // Both keys are read before either list is touched. If either call throws, the value
            // goes into neither index.
            Object key = _method.invoke(o);
            Object key2 = _method2.invoke(o);
            List list = (List)_map.get(key);
            List altList = _map2.get(key2);
            if (list == null) {
                list = new ArrayList();
                _map.put(key, list);
            }
            if (altList == null) {
                altList = new ArrayList();
                _map2.put(key2, altList);
            }
            // The same value added twice is listed twice; each remove takes out one occurrence.
            list.add(o);
            altList.add(o);
        }
        catch (Exception x) {
            // Method is not addressable
            log.error("No such method " + _methodName2);
        }
    }

    /**
     * Perform the logic to remove an Object from the underlying <code>HashMap</code>.  This is most
     * likely accomplished by using the <code>Method</code> for this instance on the Object in a
     * reflective fashion mapping the return value to the Object.
     */
    protected void removeFromMap(Object o)
    {
        if (o == null) {
            return;
        }
        if (_method == null) {
            initMethod(o);
        }
        if (_method2 == null) {
            initAltMethod(o);
        }
        try {
            Object key = _method.invoke(o);
            Object key2 = _method2.invoke(o);
            List list = (List)_map.get(key);
            List altList = _map2.get(key2);
            if (list != null) {
                list.remove(o);
                // Empty lists are dropped, so lookups for a key with no values return null rather
                // than an empty list.
                if (list.size() == 0) {
                    _map.remove(key);
                }
            }
            if (altList != null) {
                altList.remove(o);
                if (altList.size() == 0) {
                    _map2.remove(key2);
                }
            }
        }
        catch (Exception e) {
            log.debug(e);
        }
    }

    @SuppressWarnings("unchecked")
    public void reIndexAlt(Object oldKey, Object newKey)
    {
        // Moves the whole list to newKey without re-reading the values' keys. A list already under
        // newKey is replaced, not merged.
        List<E> obj = _map2.get(oldKey);
        if (obj != null) {
            _map2.remove(oldKey);
            _map2.put(newKey, obj);
        }
    }

    @Override
    public void clear()
    {
        super.clear();
        _map2.clear();
    }

    /**
     * Clear the contents of the underlying map.
     */
    protected void clearMap()
    {
        _map.clear();
        _map2.clear();
    }

    /**
     * This is the live index, not a copy; changes made through it alter lookups.
     */
    public Map getAltAsMap()
    {
        return _map2;
    }

    /**
     * Retrieve a single value mapped to the key provided.  If there are no values mapped
     * to the key then return null.
     * 
     * @param key The key to use for indexing
     * @return The first value, if one exists with the given key, otherwise null
     */
    public E getAltValue(Object key)
    {
        // First value added under this key, in insertion order; null when none.
        List<E> list = getAltValues(key);
        return (list == null || list.size() == 0) ? null : list.get(0);
    }

    /**
     * Retrieve the list of values, provided by the provided key
     * 
     * @param key The key to use for indexing
     * @return The list of values
     */
    public List<E> getAltValues(Object key)
    {
        // Returns the stored list itself, or null when no value has this key.
        return _map2.get(key);
    }

    /**
     * Called from the no-arg constructors, so an override runs before subclass fields are
     * initialised.
     */
    protected String getAltKeyMethodName()
    {
        return ALT_KEY_METHODNAME;
    }
}
