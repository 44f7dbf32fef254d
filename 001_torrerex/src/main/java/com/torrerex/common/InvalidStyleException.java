/*
 * Raises a system configuration error for a rejected style, carrying the given field as the
 * message's only value.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class InvalidStyleException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public InvalidStyleException(String field) {
        _msgKey = "exception.invalidstyle";
        _values = new Object[] {field};
    }
}
