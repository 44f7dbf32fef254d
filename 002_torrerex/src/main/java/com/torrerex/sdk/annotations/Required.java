package com.torrerex.sdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  When creating/saving this object, the field is required to have a value
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value =  ElementType.FIELD)
public @interface Required {
}
