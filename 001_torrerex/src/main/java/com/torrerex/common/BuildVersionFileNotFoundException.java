/*
 * Runtime exception for a missing build-version file; it keeps the underlying cause and gives the
 * file name as its only message value.
 */
package com.torrerex.common;

public class BuildVersionFileNotFoundException extends TorreRexRuntimeException implements ApplicationErrorCodes{

    public BuildVersionFileNotFoundException(String filename, Throwable cause){
        super(cause);
        _msgKey = "exception.buildversionfilenotfound";
        _values = new Object[]{ filename };
    }
}
