/*
 * Flags a license key problem as a system configuration error, passing the given field as the
 * single value for its message key.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class InvalidLicenseKeyException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public InvalidLicenseKeyException(String field) {
        _msgKey = "exception.invalidlicensekey";
        _values = new Object[] {field};
    }
}
