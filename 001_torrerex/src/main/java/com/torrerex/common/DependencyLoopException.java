package com.torrerex.common;

/**
 * This exception is thrown when setting dependencies creates
 * a cyclical link
 */
public class DependencyLoopException extends TorreRexException
{
    public DependencyLoopException( String msg )
    {
        super( msg );

        // The key is set after super() has taken the raw message, so the exception carries both.
        _msgKey = "exception.dependencyloop";
    }
}
