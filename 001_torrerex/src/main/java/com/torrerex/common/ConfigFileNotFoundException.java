package com.torrerex.common;

public class ConfigFileNotFoundException extends TorreRexRuntimeException implements ApplicationErrorCodes{

    /**
     * Unchecked, with no cause; the missing file name is the only message value.
     */
    public ConfigFileNotFoundException(String filename){
        _msgKey = "exception.configfilenotfound";
        _values = new Object[]{filename};
    }
}
