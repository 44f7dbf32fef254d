/*
 * Validation exception for a field containing a disallowed character. The field name and the
 * character are message values, and the name is also the error index.
 */
package com.torrerex.common;

public class FieldInvalidCharacterException extends ModelValidationException
{
    public FieldInvalidCharacterException(String fieldname, char ch)
    {
        super();
        _msgKey = "exception.model.fieldinvalidcharacter";
        _values = new Object[] {fieldname, new Character(ch)};
        _errorIndex = fieldname;
    }
}
