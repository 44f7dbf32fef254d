/*
 * Validation exception for an invalid email value. The field name and the value are message
 * values, and the name is the error index.
 */
package com.torrerex.common;

public class FieldInvalidEmailException extends ModelValidationException
{
    public FieldInvalidEmailException(String fieldname, String val)
    {
        super();
        _msgKey = "exception.model.fieldinvalidemail";
        _values = new Object[] {fieldname, val};
        _errorIndex = fieldname;
    }
}
