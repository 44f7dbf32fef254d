/*
 * Replaces a throwable with a plain Exception whose message names the cause's class and message
 * and whose stack trace is the cause's own.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class NonSerializableExceptionWrapper extends Exception {
    
    public NonSerializableExceptionWrapper(Throwable cause){
        super("NonSerializableException(" + cause.getClass().getCanonicalName() + ")" +
                " Message: " + cause.getMessage());
        setStackTrace(cause.getStackTrace());
    }
}
