/*
 * Validation exception built in two steps: the private constructor sets the key, then each
 * overload adds the value and the minimum. Unlike FieldValueTooLargeException, the field name is
 * only the error index and is not a message value.
 */
package com.torrerex.common;

/**
 * This exception is thrown when a field has too small a value
 */
public class FieldValueTooSmallException extends ModelValidationException
{
    private FieldValueTooSmallException() {
        super();
        _msgKey = "exception.model.fieldvaluetoosmall";
    }
    
    public FieldValueTooSmallException(String fieldname, long value, long min) {
        this();
        _values = new Object[] { new Long(value), new Long(min)};
        _errorIndex = fieldname;
    }
    
    public FieldValueTooSmallException(String fieldname, double value, double min) {
        this();
        _values = new Object[] { new Double(value), new Double(min)};
        _errorIndex = fieldname;
    }
}
