/*
 * Rejects a password that contains user information as an invalid-parameter error with no message
 * values, indexing the error to the password field.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class PasswordContainsUserInfoException extends TorreRexException
    implements ApplicationErrorCodes, RedRockConstants
{
    // ---------- Constructor ----------------------------------------------------
    /**
     *  Constructs an PasswordContainsUserInfoException
     */
    public PasswordContainsUserInfoException()
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.password.containsuserinfo";
        _values = new Object[] {};
        _errorIndex = "password";
    }

}
