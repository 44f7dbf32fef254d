package com.torrerex.sdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that we should create a SoftReference to this field.
 * The impact of this will be that it will be regathered in queries everytime.
 * You will  not store local changes like this.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value =  ElementType.FIELD)
public @interface LazyRead {

}
