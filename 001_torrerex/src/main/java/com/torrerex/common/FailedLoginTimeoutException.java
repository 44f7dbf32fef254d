/*
 * Authentication exception for a login refused during a failed-login timeout. The remaining
 * minutes are kept in a field with a getter rather than in the message values.
 */
package com.torrerex.common;

public class FailedLoginTimeoutException extends TorreRexException implements ApplicationErrorCodes
{
    private int remainingMinutes;
    
    public FailedLoginTimeoutException(int remainingMinutes)
    {
        super();
        _code = AUTHENTICATION_ERROR;
        _msgKey = "exception.failedlogintimeout";
        
        this.remainingMinutes = remainingMinutes;
        
    }
    
    public int getRemainingMinutes()
    {
        return remainingMinutes;
    }
}
