package com.torrerex.jmx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Methods tagged with this attribute will be dynamically monitorable via JMX.
 * Think of getFoo() that is looking for an attribute, foo.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicAttribute {
    // If set to true, the monitoring tool will allow changing of this property at runtime
    // Automatically identifies corresponding setX(value) method.
    boolean writeable() default false;

    // Used to describe what this attribute is used for to later consumers
    // If not set, the java attribute value will be used
    String description() default "";
}
