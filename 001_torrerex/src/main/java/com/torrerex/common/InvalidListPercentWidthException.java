/*
 * Raises a system configuration error for a list column whose percent width was rejected, carrying
 * the given field as the message's only value.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class InvalidListPercentWidthException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public InvalidListPercentWidthException(String field) {
        _msgKey = "exception.listcolumn.invalidpercentwidth";
        _values = new Object[] {field};
    }
}
