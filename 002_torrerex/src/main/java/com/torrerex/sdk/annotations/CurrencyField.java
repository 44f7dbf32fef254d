package com.torrerex.sdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This field stores per native currency, so it gets converted to user's currency as necessary
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value =  ElementType.FIELD)
public @interface CurrencyField {

}
