/*
 * Wraps any object as a JMX DynamicMBean by reflection. At construction it scans the methods of
 * the object's directly implemented interfaces and of its class, recording each DynamicAttribute
 * getter under a bean-style name, a matching setter when the annotation is writeable, and each
 * DynamicMethod under its method name. JMX reads, writes and invocations are then sent through
 * these three maps to the wrapped object. getMBeanInfo describes the same maps plus an extra
 * read-only instance attribute that returns the object itself. The static helpers build the
 * adapter and register it with the platform MBean server in one step.
 */
package com.torrerex.jmx;

import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.log.Logger;
import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.jetbrains.annotations.NotNull;

/**
 * Will add an attribute if a method is tagged with @DynamicAttribute.
 */
public class DynamicMBeanAdapter implements DynamicMBean {
    private static Logger log = Logger.getLogger(DynamicMBeanAdapter.class);

    /** If there is an attribute with the following name, it will be interpreted as the real underlying implementation. */
    public static final String INSTANCE = "instance";

    /** This is the object that has the interface tagged with @DynamicAttribute, also the object itself will be annotated. */
    private final Object delegate;

    /** Stores the list of attributes or getters that are on delegate object. These must be annotated on the interface or implementing class. */
    private Map<String, Method> attributes;

    /** Stores the list of writeable attributes or method names that will be called to set a value on delegate object. These must be annotated on the interface or implementing class. */
    private Map<String, Method> writeableAttributes;

    /**
     * Operations are keyed by plain method name only, so overloads share one slot and the last one
     * scanned wins.
     */
    private Map<String, Method> methods;

    /**
     * Any failure, including a missing setter for a writeable attribute or a name already in use
     * on the server, is wrapped in MBeanRegistrationException.
     */
    public static void registerDynamicMBean(Object object, ObjectName objectName) throws MBeanRegistrationException {
        try {
            DynamicMBeanAdapter wrapped = new DynamicMBeanAdapter(object);
            ManagementFactory.getPlatformMBeanServer().registerMBean(wrapped, objectName);
        } catch (Exception e) {
            throw new MBeanRegistrationException(e);
        }
    }

    /**
     * Parses the name, then turns both checked failures into the project's runtime exception.
     */
    public static void registerDynamicMBean(Object object, String name) {
        try {
            registerDynamicMBean(object, new ObjectName(name));
        } catch (MalformedObjectNameException e) {
            throw new TorreRexRuntimeException(e);
        } catch (MBeanRegistrationException e) {
            throw new TorreRexRuntimeException(e);
        }
    }

    /**
     * Throws NoSuchMethodException when an attribute marked writeable has no public setter taking
     * exactly the getter's return type.
     */
    public DynamicMBeanAdapter(@NotNull Object delegate) throws NoSuchMethodException {
        attributes = new HashMap<String, Method>();
        writeableAttributes = new HashMap<String, Method>();
        methods = new HashMap<String, Method>();

        this.delegate = delegate;

        List<Method> allMethods = new ArrayList<Method>();
        // Interface methods are added first and the class's own methods after, so when both give
        // the same attribute or operation name, the class method's entry replaces the interface
        // one.
        for (Class<?> interfaceClass : delegate.getClass().getInterfaces()) {
            allMethods.addAll(ReflectionUtil.getAllMethods(interfaceClass));
        }
        allMethods.addAll(ReflectionUtil.getAllMethods(delegate.getClass()));
        for (Method method : allMethods) {
            DynamicAttribute dynamicAttribute = method.getAnnotation(DynamicAttribute.class);
            if (dynamicAttribute != null) {
                String attributeName = getAttributeName(method);
                attributes.put(attributeName, method);
                if(dynamicAttribute.writeable()) {
                    // The setter is looked up on the concrete class, not on the interface, with
                    // the getter's return type as its single parameter type.
                    writeableAttributes.put(attributeName, getSetter(attributeName, delegate.getClass(), method.getReturnType()));
                }
            }
            DynamicMethod dynamicMethod = method.getAnnotation(DynamicMethod.class);
            if(dynamicMethod != null) {
                methods.put(method.getName(), method);
            }
        }
    }

    /**
     * Strips a leading get or is, then lowercases the first remaining letter: getPutMaxSize
     * becomes putMaxSize, isEnabled becomes enabled, and errorCount stays errorCount. A method
     * named exactly get or is leaves no letter to lowercase, and the substring call throws.
     */
    private String getAttributeName(Method method) {
        String methodName = method.getName();
        if (methodName.startsWith("get")) {
            methodName = methodName.substring("get".length());
        } else if (methodName.startsWith("is")) {
            methodName = methodName.substring("is".length());
        }
        methodName = methodName.substring(0, 1).toLowerCase() + methodName.substring(1);
        return methodName;
    }

    /**
     *
     * @param attributeName Name of the attribute
     * @param cls           Class the method exists on
     * @param type          The type to set
     * @return              The method that will be called to set the field
     * @throws              NoSuchMethodException If the method cannot be found on the class
     */
    private Method getSetter(String attributeName, Class cls, Class type) throws NoSuchMethodException {
        // Reverses the name mapping, so putMaxSize gives setPutMaxSize.
        String setterName = "set" + attributeName.substring(0, 1).toUpperCase() + attributeName.substring(1);
        return cls.getMethod(setterName, type);
    }

    /** {@inheritDoc} */
    @Override
    public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
        // This check runs before the annotated map, so an annotated getter whose derived name is
        // instance can never be read here.
        if (INSTANCE.equals(attribute)) {
            return delegate;
        }
        if (!attributes.containsKey(attribute)) {
            throw new AttributeNotFoundException(attribute);
        }
        Method getter = attributes.get(attribute);
        // The getter is called again by its name on the delegate rather than through the stored
        // Method object.
        return ReflectionUtil.getMethodValueIfExists(delegate, getter.getName());
    }

    /** {@inheritDoc} */
    @Override
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        // Only attributes annotated as writeable can be set; read-only ones are reported as not
        // found rather than as not writable.
        if(!writeableAttributes.containsKey(attribute.getName())) {
            throw new AttributeNotFoundException(attribute.getName());
        }
        Method setter = writeableAttributes.get(attribute.getName());
        try {
            ReflectionUtil.invokeMethod(delegate, setter, attribute.getValue());
        } catch (InvocationTargetException e) {
            throw new InvalidAttributeValueException(attribute.getName());
        }
    }

    /** {@inheritDoc} */
    @Override
    public AttributeList getAttributes(String[] attributes) {
        // Attributes that fail to read are logged and left out, so the returned list can be
        // shorter than the request.
        AttributeList attributeList = new AttributeList(attributes.length);
        for (String attributeName : attributes) {
            try {
                Object value = getAttribute(attributeName);
                Attribute attributeItem = new Attribute(attributeName, value);
                attributeList.add(attributeItem);
            } catch (Exception e) {
                // Glom the exception
                log.warn("Error getting attribute: " + attributeName, e);
            }
        }
        return attributeList;
    }

    /** {@inheritDoc} */
    @Override
    public AttributeList setAttributes(AttributeList attributeList) {
        // The result lists only attributes whose set call succeeded, repeating the requested
        // values rather than reading them back.
        AttributeList resultList = new AttributeList(attributeList.size());
        for(Attribute attribute : attributeList.asList()) {
            try {
                setAttribute(attribute);
                Attribute setAttribute = new Attribute(attribute.getName(), attribute.getValue());
                resultList.add(setAttribute);
            } catch (Exception e) {
                // Glom the exception
                log.warn("Error setting attribute: " + attribute.getName(), e);
            }
        }
        return resultList;
    }

    /** {@inheritDoc} */
    @Override
    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        // params and signature play no part in choosing the method; the action name alone must
        // match a DynamicMethod name.
        if (!methods.containsKey(actionName)) {
            throw new MBeanException(new UnsupportedOperationException(actionName));
        }
        Method method = methods.get(actionName);
        try {
            // Exceptions thrown inside the invoked method are wrapped as MBeanException.
            return ReflectionUtil.invokeMethod(delegate, method, params);
        } catch (InvocationTargetException e) {
            throw new MBeanException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public MBeanInfo getMBeanInfo() {
        String className = delegate.getClass().getName();

        // One extra slot holds the synthetic instance attribute, placed first; its type is the
        // delegate's class name, and it is readable but not writable.
        MBeanAttributeInfo[] mBeanAttributeInfoArray = new MBeanAttributeInfo[attributes.size() + 1];
        int counter = 0;
        mBeanAttributeInfoArray[counter++] = new MBeanAttributeInfo(INSTANCE, delegate.getClass().getName(), INSTANCE, true, false, false);
        for(Map.Entry<String, Method> entry : attributes.entrySet()) {
            try {
                // Every method in the attributes map was put there because it carries this
                // annotation, so this lookup cannot return null; an empty description falls back
                // to the attribute name.
                String description = entry.getValue().getAnnotation(DynamicAttribute.class).description();
                if(description.isEmpty()) {
                    description = entry.getKey();
                }
                // For attributes that are not writeable the map returns null as the setter, which
                // makes the attribute read-only in the published info.
                MBeanAttributeInfo mBeanAttributeInfo = new MBeanAttributeInfo(entry.getKey(), description, entry.getValue(), writeableAttributes.get(entry.getKey()));
                mBeanAttributeInfoArray[counter++] = mBeanAttributeInfo;
            } catch (IntrospectionException e) {
                throw new RuntimeException(e);
            }
        }

        MBeanOperationInfo[] mBeanOperationInfoArray = new MBeanOperationInfo[methods.size()];
        counter = 0;
        for(Map.Entry<String, Method> entry : methods.entrySet()) {
            mBeanOperationInfoArray[counter++] = new MBeanOperationInfo(entry.getKey(), entry.getValue());
        }

        // No constructors or notifications are advertised, and the class name also serves as the
        // description.
        return new MBeanInfo(className, className, mBeanAttributeInfoArray, null, mBeanOperationInfoArray, null);
    }
}
