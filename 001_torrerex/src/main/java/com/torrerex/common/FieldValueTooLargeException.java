/*
 * Validation exception for a value above its maximum. The private constructor sets the shared key,
 * and each public overload adds the field name, value and maximum.
 */
package com.torrerex.common;

public class FieldValueTooLargeException extends ModelValidationException
{
    private FieldValueTooLargeException() {
        super();
        _msgKey = "exception.model.fieldvaluetoolarge";
    }
    
    public FieldValueTooLargeException(String fieldname, long value, long max) {
        this();
        // Autoboxing turns value and max into Long objects here, and into Double objects in the
        // other overload.
        _values = new Object[] {fieldname, value, max};
        _errorIndex = fieldname;
    }
    
    public FieldValueTooLargeException(String fieldname, double value, double max) {
        this();
        _values = new Object[] {fieldname, value, max};
        _errorIndex = fieldname;
    }
}
