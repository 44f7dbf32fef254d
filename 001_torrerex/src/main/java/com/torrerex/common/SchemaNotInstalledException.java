/*
 * Configuration error whose message key is "no.msg", with an empty values array.
 */
package com.torrerex.common;

public class SchemaNotInstalledException extends SystemConfigurationException {

    public SchemaNotInstalledException() {
        // These assignments replace the key set by the inherited no-arg constructor chain; the
        // error code SYSTEM_CONFIGURATION_ERROR set there is kept.
        _msgKey = "no.msg";
        _values = new Object[0];

    }
}
