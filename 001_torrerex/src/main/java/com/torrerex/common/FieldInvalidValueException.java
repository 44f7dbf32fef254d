/*
 * Validation exception for an invalid field value. The field name, the value and a description are
 * message values, and the name is the error index.
 */
package com.torrerex.common;

public class FieldInvalidValueException extends ModelValidationException
{
    public FieldInvalidValueException(String fieldname, Object value, String description)
    {
        super();
        _msgKey = "exception.model.fieldinvalidvalue";
        _values = new Object[] {fieldname, value, description};
        _errorIndex = fieldname;
    }
}
