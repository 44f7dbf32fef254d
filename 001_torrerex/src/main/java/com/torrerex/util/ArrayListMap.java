package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list that also indexes its values by a key read from each value through a no-argument
 * method, so a value can be found by key as well as by position.
 */
public class ArrayListMap<E> extends ArrayList<E>
{
    private static Logger log = Logger.getLogger(ArrayListMap.class);
    public static final String KEY_METHODNAME = "getValue";

    /**
     * Name of the key method, kept because Method itself is not serialized.
     */
    protected String _methodName;
    protected transient Method _method;
    /**
     * Index from key to every value sharing that key, in insertion order.
     */
    protected Map _map = new HashMap();

    public ArrayListMap()
    {
        this(KEY_METHODNAME);
    }

    public ArrayListMap(String methodName)
    {
        super();
        _methodName = methodName;
    }

    /**
     * Looked up on the runtime class of the first value seen.
     */
    protected void initMethod(Object object)
    {
        try {
            _method = object.getClass().getMethod(_methodName);
        }
        catch (Exception x) {
            log.error("No such method " + _methodName);
        }
    }

    @SuppressWarnings("unchecked")
    protected void addToMap(Object o)
    {
        if (o == null) {
            return;
        }
        if (_method == null) {
            initMethod(o);
        }
        try {
            Object key = _method.invoke(o);
            List list = (List) _map.get(key);
            if (list == null) {
                list = new ArrayList();
                _map.put(key, list);
            }
            list.add(o);
        }
        catch (Exception x) {
            log.error("No such method " + _methodName);
        }
    }

    protected void removeFromMap(Object o)
    {
        if (o == null) {
            return;
        }
        if (_method == null) {
            initMethod(o);
        }
        try {
            Object key = _method.invoke(o);
            List list = (List) _map.get(key);
            if (list != null) {
                list.remove(o);
                if (list.size() == 0) {
                    _map.remove(key);
                }
            }
        }
        catch (Exception e) {
            log.debug(e);
        }
    }

    protected void clearMap()
    {
        _map.clear();
    }

    @Override
    public boolean add(E o)
    {
        super.add(o);
        addToMap(o);
        return true;
    }

    @Override
    public void add(int index, E o)
    {
        super.add(index, o);
        addToMap(o);
    }

    @Override
    public boolean addAll(Collection<? extends E> c)
    {
        for (E o : c) {
            addToMap(o);
        }
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c)
    {
        for (E o : c) {
            addToMap(o);
        }
        return super.addAll(index, c);
    }

    @Override
    public boolean remove(Object o)
    {
        boolean removed = super.remove(o);
        if (removed) {
            removeFromMap(o);
        }
        return removed;
    }

    @Override
    public E remove(int index)
    {
        E o = super.remove(index);
        removeFromMap(o);
        return o;
    }

    @Override
    public E set(int index, E o)
    {
        E old = super.set(index, o);
        removeFromMap(old);
        addToMap(o);
        return old;
    }

    @Override
    public boolean removeAll(Collection<?> c)
    {
        boolean changed = false;
        for (Object o : c) {
            while (remove(o)) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void clear()
    {
        super.clear();
        clearMap();
    }

    /**
     * @return the first value added under the key, or null when none has it
     */
    @SuppressWarnings("unchecked")
    public E getValue(Object key)
    {
        List<E> list = getValues(key);
        return (list == null || list.size() == 0) ? null : list.get(0);
    }

    /**
     * @return the stored list of values under the key, or null when none has it
     */
    @SuppressWarnings("unchecked")
    public List<E> getValues(Object key)
    {
        return (List<E>) _map.get(key);
    }
}
