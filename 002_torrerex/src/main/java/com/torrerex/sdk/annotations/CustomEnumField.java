package com.torrerex.sdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that a collection field is actually a list of custom enums
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface CustomEnumField {
	/**
	 * value must always be given, while objCode may be left out.
	 */
	String value();

    String objCode() default "";
}
