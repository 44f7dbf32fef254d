/*
 * Validation exception for a value outside a low-to-high range. Its int and double overloads box
 * the numbers in the order field name, value, low, high.
 */
package com.torrerex.common;

public class FieldValueOutsideRangeException extends ModelValidationException {
    public FieldValueOutsideRangeException(String fieldname, int value, int low, int high)
    {
        super();
        _msgKey = "exception.model.fieldvalueoutsiderange";
        _values = new Object[] { fieldname, new Integer(value), new Integer(low), new Integer(high) };
        _errorIndex = fieldname;
    }
    
    /**
     * The double overload uses the same key, so one message serves both kinds of number.
     */
    public FieldValueOutsideRangeException(String fieldname, double value, double low, double high)
    {
        super();
        _msgKey = "exception.model.fieldvalueoutsiderange";
        _values = new Object[] { fieldname, new Double(value), new Double(low), new Double(high) };
        _errorIndex = fieldname;
    }
}
