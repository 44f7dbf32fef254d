package com.torrerex.sdk.annotations;

import com.torrerex.sdk.api.API;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a given class you can use this to be explicit about what versions it is valid for.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value =  ElementType.TYPE)
public @interface Version {
	/**
	 * Determines what versions apply
	 */
	API.Version[] value();
}
