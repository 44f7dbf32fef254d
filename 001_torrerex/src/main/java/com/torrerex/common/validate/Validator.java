/*
 * Runtime-retained annotation for types, naming one ValidationRule and its int param, which
 * defaults to -1.
 */
package com.torrerex.common.validate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Validator {
    ValidationRule rule();
    int param() default -1;
}
