/*
 * Configuration exception for a malformed build version string, which it carries as its only
 * message value.
 */
package com.torrerex.common;

public class BuildVersionFormatException extends SystemConfigurationException implements ApplicationErrorCodes {

    public BuildVersionFormatException(String version) {
        _msgKey = "exception.buildversionformat";
        _values = new Object[]{version};
    }
}
