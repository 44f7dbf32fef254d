/*
 * Reports a parameter that failed validation, with the invalid-parameter code and the parameter
 * name as both error index and field name. The two- and three-argument forms use fixed message
 * keys. The msgKey forms accept a caller's key and fall back to the generic one when it is null or
 * empty. Numeric overloads map a sentinel to null and array overloads comma-join their entries,
 * then delegate to the (String, Object) form, so a missing or empty value switches to the
 * field-is-null message.
 */
package com.torrerex.common;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

// -----------------------------------------------------------------------------
//
//  Tells how an input parameter was incorrectly set, either with a custom
//  error message or a default one.
public class InvalidParameterException extends TorreRexException
    implements ApplicationErrorCodes, RedRockConstants
{
    /**
     * Package-private copy of the parameter name, exposed through getFieldName.
     */
    String _fieldName;

    public InvalidParameterException(String parameterName, Object value)
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.invalidparameter";
        // A null value, or one whose toString is empty, replaces the generic key, so ("age", "")
        // yields exception.model.fieldisnull while still carrying both values.
        if (value == null || value.toString().length() == 0){
            _msgKey = "exception.model.fieldisnull";
        }
        _errorIndex = parameterName;
        _fieldName = parameterName;
        _values = new Object[] { parameterName, value };
    }

    public InvalidParameterException(String parameterName, Object value, String correctFormat){
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.invalidparameterwithformat";
        _errorIndex = parameterName;
        _fieldName = parameterName;
        _values = new Object[] { parameterName, value, correctFormat };
    }

    public InvalidParameterException(String parameterName, String msgKey, String[] values)
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = msgKey;
        if (msgKey == null || msgKey.toString().length() == 0){
            _msgKey = "exception.invalidparameter";
        }
        _errorIndex = parameterName;
        _fieldName = parameterName;
        // The caller's values shift right by one so the parameter name becomes value 0; values
        // {"5","10"} gives {name, "5", "10"}. A null values array throws NullPointerException
        // here.
        _values = new Object[values.length+1];
        _values[0] = parameterName;
        for (int i = 1; i < _values.length; i++){
            _values[i] = values[i-1];
        }
    }

    /**
     * Convert the parameter key to its localized version
     * before proceeding as desired (note that the parameter name
     * is used as the error index and won't be localized).
     */
    public InvalidParameterException(String parameterName,
                                     String parameterKey, 
                                     String msgKey, 
                                     String[] values)
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = msgKey;
        if (msgKey == null || msgKey.toString().length() == 0){
            _msgKey = "exception.invalidparameter";
        }
        _errorIndex = parameterName;
        _fieldName = parameterName;

        _values = new Object[values.length+1];
        // Unlike the three-argument form, slot 0 holds the localized text for parameterKey, while
        // the error index keeps the raw name.
        _values[0] = MessageUtil.getInstance().message(parameterKey);

        for (int i = 1; i < _values.length; i++){
            _values[i] = values[i-1];
        }
    }

    // ---------- Constructor ----------------------------------------------------
    //  @see #InvalidParameterException(String, Object)
    public InvalidParameterException(String parameterName, int value)
    {
        // Integer.MIN_VALUE counts as no value and becomes null, which selects the field-is-null
        // message; any other int, such as 42, is passed on as "42".
        this(parameterName, (value == Integer.MIN_VALUE ? null : Integer.toString(value)));
    }

    // ---------- Constructor ----------------------------------------------------
    //  @see #InvalidParameterException(String, Object)
    public InvalidParameterException(String parameterName, long value)
    {
        // Long.MIN_VALUE plays the same no-value role for longs.
        this(parameterName, (value == Long.MIN_VALUE ? null : Long.toString(value)));
    }

    // ---------- Constructor ----------------------------------------------------
    //  @see #InvalidParameterException(String, Object)
    public InvalidParameterException(String parameterName, double value)
    {
        // For doubles, negative infinity rather than the smallest value is the no-value marker.
        this(parameterName, (value == Double.NEGATIVE_INFINITY ? null : Double.toString(value)));
    }

    // ---------- Constructor ----------------------------------------------------
    //  @see #InvalidParameterException(String, Object)
    public InvalidParameterException(String parameterName, float value) 
    {
        this(parameterName, (value == Float.NEGATIVE_INFINITY ? null : Float.toString(value)));
    }

    /**
     * A null array passes null on; otherwise entries are comma-joined, so {"a","b"} becomes "a,b".
     */
    public InvalidParameterException(String parameterName, String[] values) 
    {
        this(parameterName, (values == null ? null : StringUtils.join(values, ",")));
    }

    public InvalidParameterException(String[] parameterNames, String[] values) 
    {
        // Both arrays are comma-joined, so the joined names, such as "from,to", become the error
        // index and field name.
        this(
            (parameterNames == null ? null : StringUtils.join(parameterNames, ",")),
            (values == null ? null : StringUtils.join(values, ","))
        );
    }

    public String getFieldName() {
        return _fieldName;
    }
}
