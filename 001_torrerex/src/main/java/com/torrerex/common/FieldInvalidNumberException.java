/*
 * Validation exception for a field whose value is not a valid number. The field name serves as
 * both the message value and the error index.
 */
package com.torrerex.common;

public class FieldInvalidNumberException extends ModelValidationException
{
    public FieldInvalidNumberException(String fieldname)
    {
        super();
        _msgKey = "exception.model.fieldinvalidnumber";
        _values = new Object[] {fieldname};
        _errorIndex = fieldname;
    }
}
