/*
 * Presents a live string-keyed map as a read-only DynamicMBean. Each key is an attribute, and its
 * value is read straight from the map on every request; all writes are refused. When built with
 * exposeClear, a single clear operation empties the underlying map. getMBeanInfo is rebuilt from
 * the map's current entries on each call, so keys added or removed later show up without
 * registering again.
 */
package com.torrerex.jmx;

import com.torrerex.common.InvalidParameterException;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanRegistrationException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Simple adapter that maps a map into an MBean. This how it works:
 * - One attribute is added for each item in the map.
 * - The key is used as the name of the attribute, and the java value Object is translated into a return Object
 */
public class DynamicMapMBeanAdapter implements DynamicMBean {
    private final boolean exposeClear;
    private final Map<String, ?> backingMap;

    /**
     * Registers the adapter with the platform MBean server, wrapping any failure, such as a name
     * already in use, as MBeanRegistrationException.
     */
    public static void registerMapAsMBean(Map<String, ?> backingMap, boolean exposeClear, ObjectName name) throws MBeanRegistrationException {
        try {
            DynamicMapMBeanAdapter adapter = new DynamicMapMBeanAdapter(backingMap, exposeClear);
            ManagementFactory.getPlatformMBeanServer().registerMBean(adapter, name);
        } catch (Exception e) {
            throw new MBeanRegistrationException(e);
        }
    }

    public DynamicMapMBeanAdapter(Map<String, ?> backingMap, boolean exposeClear) {
        this.backingMap = backingMap;
        this.exposeClear = exposeClear;
    }

    @Override
    public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
        // A key mapped to null passes this check and returns null; only an absent key is reported,
        // and with no message.
        if(!backingMap.containsKey(attribute)) {
            throw new AttributeNotFoundException();
        }
        return backingMap.get(attribute);
    }

    @Override
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        // Every write is rejected, whether or not the key exists.
        throw new AttributeNotFoundException("No writeable attribute with name: " + attribute.getName());
    }

    @Override
    public AttributeList getAttributes(String[] attributes) {
        AttributeList result = new AttributeList(attributes.length);
        for(String attributeName : attributes) {
            // Silently skip attributes that are not in the map
            if(backingMap.containsKey(attributeName)) {
                Attribute attribute = new Attribute(attributeName, backingMap.get(attributeName));
                result.add(attribute);
            }
        }
        return result;
    }

    @Override
    public AttributeList setAttributes(AttributeList attributes) {
        return new AttributeList();    // Don't set anything, just like we don't allow setting attributes
    }

    @Override
    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        // Only the exact action name clear is accepted, and only when it is enabled; this calls
        // the map's own clear, so the map must support removal.
        if(exposeClear && "clear".equals(actionName)) {
            backingMap.clear();
            return null;
        }
        throw new ReflectionException(new InvalidParameterException("actionName", actionName));
    }

    @Override
    public MBeanInfo getMBeanInfo() {
        String className = backingMap.getClass().getName();

        List<MBeanAttributeInfo> mBeanAttributeInfoList = new ArrayList<>(backingMap.size());

        for(Map.Entry<String, ?> entry : backingMap.entrySet()) {
            // Each value's class name is published as the attribute type, so every value must be
            // non-null when the info is built; a map of AtomicLong values advertises
            // java.util.concurrent.atomic.AtomicLong for each key.
            MBeanAttributeInfo mBeanAttributeInfo = new MBeanAttributeInfo(entry.getKey(), entry.getValue().getClass().getName(), entry.getKey(), true, false, false);
            mBeanAttributeInfoList.add(mBeanAttributeInfo);
        }

        // Left null when clear is not exposed, so no operations are advertised.
        MBeanOperationInfo[] mBeanOperationInfoArray = null;
        if(exposeClear) {
            MBeanOperationInfo operationInfo = new MBeanOperationInfo("clear", "clear", null, null, MBeanOperationInfo.ACTION);
            mBeanOperationInfoArray = new MBeanOperationInfo[]{operationInfo};
        }

        MBeanAttributeInfo[] mBeanAttributeInfoArray = mBeanAttributeInfoList.toArray(new MBeanAttributeInfo[0]);
        return new MBeanInfo(className, className, mBeanAttributeInfoArray, null, mBeanOperationInfoArray, null);
    }
}
