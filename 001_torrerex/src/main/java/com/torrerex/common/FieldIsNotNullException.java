/*
 * Validation exception for a field that has a value where null is required. It sets only the key
 * and the error index.
 */
package com.torrerex.common;

public class FieldIsNotNullException extends ModelValidationException {
    public FieldIsNotNullException(String fieldname) {
        super();
        _msgKey = "exception.model.fieldisnotnull";
        _errorIndex = fieldname;
    }
}
