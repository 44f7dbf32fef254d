/*
 * Validation exception for fields that are all null. The given name becomes the error index.
 */
package com.torrerex.common;

public class FieldsAreAllNullException extends ModelValidationException {
    public FieldsAreAllNullException(String fieldname) {
        super();
        _msgKey = "exception.model.fieldsareallnull";
        _errorIndex = fieldname;
    }
}
