package com.torrerex.sdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields with the flag PERCENT are returned as a nice percentage number rather than their underlying double value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value =  ElementType.FIELD)
public @interface PercentField {
    
}
