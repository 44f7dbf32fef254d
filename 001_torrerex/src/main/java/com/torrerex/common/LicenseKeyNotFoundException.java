/*
 * Reports a license key that could not be found, carrying the given filename as the message's only
 * value.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class LicenseKeyNotFoundException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public LicenseKeyNotFoundException(String filename) {
        _msgKey = "exception.licensekey.notfound";
        _values = new Object[] {filename};
    }
}
