/*
 * Rejects a password that is a dictionary word as an invalid-parameter error with no message
 * values, indexing the error to the password field.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class PasswordDictionaryWordException extends TorreRexException 
    implements ApplicationErrorCodes, RedRockConstants
{
    // ---------- Constructor ----------------------------------------------------
    /**
     *  Constructs an PasswordDictionaryWordException
     */
    public PasswordDictionaryWordException()
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.password.dictionaryword";
        _values = new Object[] {};
        _errorIndex = "password";
    }

}
