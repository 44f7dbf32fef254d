package com.torrerex.sdk.annotations;

import com.torrerex.common.validate.Validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to indicate what validation data can be used for a particular field
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD, ElementType.METHOD})
public @interface FieldValidators {
    /**
     * Validators that apply to the field
     */
    Validator[] value() default {};
}
