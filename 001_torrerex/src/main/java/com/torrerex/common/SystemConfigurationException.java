/*
 * Configuration error carrying code SYSTEM_CONFIGURATION_ERROR and key
 * "exception.systemconfiguration". Every constructor chains to the cause-taking one, which sets
 * both; the String variants then store the message as the single substitution value.
 */
package com.torrerex.common;

public class SystemConfigurationException extends TorreRexException implements ApplicationErrorCodes {
    public SystemConfigurationException() {
        // The cast chooses the Throwable overload; a bare null would be ambiguous between the
        // String and Throwable constructors.
        this((Throwable) null);
    }

    public SystemConfigurationException(Throwable cause) {
        super(cause);
        _code = SYSTEM_CONFIGURATION_ERROR;
        _msgKey = "exception.systemconfiguration";
    }

    public SystemConfigurationException(String msg) {
        this();
        _values = new Object[] {msg};
    }

    public SystemConfigurationException(String msg, Throwable cause) {
        this(cause);
        _values = new Object[] {msg};
    }
}
