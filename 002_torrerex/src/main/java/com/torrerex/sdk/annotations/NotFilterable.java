package com.torrerex.sdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.codehaus.jackson.annotate.JacksonAnnotation;

/**
 * NotFilterable means "Can not be used for filtering"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value =  ElementType.FIELD)
@JacksonAnnotation
public @interface NotFilterable {

}
