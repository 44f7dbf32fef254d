/*
 * Rejects a password that fails the complexity rule as an invalid-parameter error, passing the
 * minimum complexity as the one message value and indexing the error to the password field.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class PasswordComplexityException extends TorreRexException 
    implements ApplicationErrorCodes, RedRockConstants
{
    // ---------- Constructor ----------------------------------------------------
    /**
     *  Constructs an PasswordComplexityException
     *
     *  @param  minComplexity
     */
    public PasswordComplexityException(int minComplexity)
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.password.complexity";
        _values = new Object[] {minComplexity};
        _errorIndex = "password";
   }

}
