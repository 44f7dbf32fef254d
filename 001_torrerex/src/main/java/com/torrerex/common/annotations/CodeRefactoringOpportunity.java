/*
 * Method annotation with two required string elements, kept at runtime so reflection can read
 * them.
 */
package com.torrerex.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CodeRefactoringOpportunity {
    String description();
    String url();
}
