/*
 * Rejects a password that fails the length rule as an invalid-parameter error, passing the minimum
 * length as the one message value and indexing the error to the password field.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class PasswordLengthException extends TorreRexException 
    implements ApplicationErrorCodes, RedRockConstants
{
    // ---------- Constructor ----------------------------------------------------
    /**
     *  Constructs an PasswordLengthException
     *
     *  @param  minLength
     */
    public PasswordLengthException(int minLength)
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.password.length";
        _values = new Object[] {minLength};
        _errorIndex = "password";
   }

}
