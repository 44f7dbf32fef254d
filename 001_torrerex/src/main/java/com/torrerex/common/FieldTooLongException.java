/*
 * Validation exception for a value longer than allowed. The shorter constructors default both
 * flags to false.
 */
package com.torrerex.common;

public class FieldTooLongException extends ModelValidationException
{
    public FieldTooLongException(String fieldname, int fieldLen, int maxLen)
    {
        this(fieldname, fieldLen, maxLen, false);
    }

    public FieldTooLongException(String fieldname, int fieldLen, int maxLen, boolean variable)
    {
        this(fieldname, fieldLen, maxLen, variable, false);
    }

    /**
     * The key has four forms. For example, with variable and addFieldNameToMsg both true, the key
     * is exception.model.fieldtoolong.variable.field and the values are fieldLen, maxLen and
     * fieldname. With both false, the key is exception.model.fieldtoolong and the values are
     * fieldLen and maxLen.
     */
    public FieldTooLongException(String fieldname, int fieldLen, int maxLen, boolean variable, boolean addFieldNameToMsg)
    {
        super();

        if(!variable)
            _msgKey = "exception.model.fieldtoolong";
        else
            _msgKey = "exception.model.fieldtoolong.variable";

        if(addFieldNameToMsg){
            _msgKey += ".field";
        }

        // The array has room for the field name only when the name is appended, which keeps the
        // value count in step with the key.
        Object[] values = new Object[(addFieldNameToMsg) ? 3 : 2];
        values[0] = new Integer(fieldLen);
        values[1] = new Integer(maxLen);

        if(addFieldNameToMsg){
            values[2] = fieldname;
        }

        _values = values;
        _errorIndex = fieldname;
    }
}
