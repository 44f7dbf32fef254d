/*
 * Rejects a commonly used password as an invalid-parameter error with no message values, pointing
 * the error index at the password field so the error attaches there.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class PasswordCommonlyUsedException extends TorreRexException 
    implements ApplicationErrorCodes, RedRockConstants
{
    // ---------- Constructor ----------------------------------------------------
    /**
     *  Constructs an PasswordCommonlyUsedException
     */
    public PasswordCommonlyUsedException()
    {
        _code = INVALID_PARAMETER_ERROR;
        _msgKey = "exception.password.commonlyused";
        _values = new Object[] {};
        _errorIndex = "password";
    }

}
