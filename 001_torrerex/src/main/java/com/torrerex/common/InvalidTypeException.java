/*
 * Marks a field of the wrong type as a model validation error, using the field name as both
 * message value and error index.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class InvalidTypeException extends ModelValidationException {
    // ---------- Constructor ----------------------------------------------------
    public InvalidTypeException(String fieldName) {
        _msgKey = "exception.model.invalidtype";
        _values = new Object[] {fieldName};
        _errorIndex = fieldName;
    }
}
