/*
 * Signals a date string that was rejected, tagging it with the invalid-parameter code and passing
 * the string as the message's only value.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class InvalidDateException extends TorreRexException
    implements ApplicationErrorCodes, RedRockConstants
{
    public InvalidDateException(String date) {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.invaliddateformat";
        _values = new Object[] {date};
    }
}
