package com.torrerex.common;

/**
 * This exception is thrown when a field has too few characters
 */
public class FieldTooShortException extends ModelValidationException
{
    public FieldTooShortException(String fieldname, int fieldLen, int minLen)
    {
        super();
        _msgKey = "exception.model.fieldtooshort";
        // The values are the actual length, then the minimum length; the field name is only the
        // error index.
        _values = new Object[] {new Integer(fieldLen), new Integer(minLen)};
        _errorIndex = fieldname;
    }
}
