/*
 * Reports an exceeded license key limit as a system configuration error, choosing the admin or
 * user message key from the flag and supplying no message values.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class LicenseKeyExceededException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public LicenseKeyExceededException(boolean admin) {
        if(admin) {
            _msgKey = "exception.licensekey.exceeded.admin";
        }
        else {
            _msgKey = "exception.licensekey.exceeded.user";
        }

        _values = new Object[] {};
    }
}
