/*
 * Reports an expired license key as a system configuration error whose single message value is the
 * given date held as an AtDate.
 */
package com.torrerex.common;

import com.torrerex.util.AtDate;

import java.util.Date;

// -----------------------------------------------------------------------------
public class LicenseKeyExpiredException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public LicenseKeyExpiredException(Date date) {
        // A plain Date is wrapped in an AtDate so both constructors store the same value type.
        this(new AtDate(date));
    }

    // ---------- Constructor ----------------------------------------------------
    public LicenseKeyExpiredException(AtDate date) {
        _msgKey = "licensekeyexpired.exception.message";
        _values = new Object[] {date};
    }
}
