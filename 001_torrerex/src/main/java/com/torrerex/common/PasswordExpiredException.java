package com.torrerex.common;

// -----------------------------------------------------------------------------
//isTemporaryPassword is true if the user's valid password is the temporary password 
public class PasswordExpiredException extends TorreRexException 
    implements ApplicationErrorCodes
{
    private boolean isTemporaryPassword;

    // ---------- Constructor ----------------------------------------------------
   /**
     *  Constructs an PasswordExpiredException
     *
     *  @param  isTemporaryPassword
     */
    public PasswordExpiredException(boolean isTemporaryPassword)
    {
        // Unlike the other password errors, this uses code 900 and sets no values or error index.
        _code = AUTHENTICATION_ERROR;
        _msgKey = "exception.password.expired";
        // Lets callers tell an expired temporary password from an expired regular one.
        this.isTemporaryPassword = isTemporaryPassword;
    }
        
    public boolean isTemporaryPassword(){
        return isTemporaryPassword;
    }
}
