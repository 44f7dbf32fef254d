/*
 * Raises a system configuration error keyed to an unknown list column type, carrying the given
 * field as the message's only value.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class InvalidListColumnTypeException extends SystemConfigurationException
    implements ApplicationErrorCodes
{
    // ---------- Constructor ----------------------------------------------------
    public InvalidListColumnTypeException(String field) {
        _msgKey = "exception.listcolumn.unknowntype";
        _values = new Object[] {field};
    }
}
