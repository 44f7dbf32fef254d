package com.torrerex.common;

/**
 * This exception is thrown when a field that must have a value
 * is determined to be null
 *
 */

public class FieldIsNullException extends ModelValidationException {
    public FieldIsNullException(String fieldname) {
        super();
        // Has no message values; the field name is used only as the error index.
        _msgKey = "exception.model.isnull";
        _errorIndex = fieldname;
    }
}
