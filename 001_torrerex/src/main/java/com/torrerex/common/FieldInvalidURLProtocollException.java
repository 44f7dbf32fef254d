/*
 * Validation exception for a URL with a disallowed protocol. Only the value goes into the message,
 * and the field name becomes the error index.
 */
package com.torrerex.common;

public class FieldInvalidURLProtocollException extends ModelValidationException
{
    public FieldInvalidURLProtocollException( String fieldname, String val )
    {
        super();
        _msgKey = "exception.url.protocol";
        _values = new Object[] { val };
        _errorIndex = fieldname;
    }
}
