package com.torrerex.common;

import com.torrerex.util.StringUtils;

// -----------------------------------------------------------------------------
/**
 *  An exception that is used when an invalid field is found. It takes a
 *  string in the constructor, as well as an array of Strings.
 */
public class InvalidFieldException extends ModelValidationException {
    // ---------- Constructor ----------------------------------------------------
    /**
    *  Creates an InvalidFieldException for the given field name, which is
    *  also used as the error index.
    */
    public InvalidFieldException(String fieldName) {
        _msgKey = "exception.model.invalidfield";
        _values = new Object[] {fieldName};
        _errorIndex = fieldName;
    }

    // ---------- Constructor ----------------------------------------------------
    public InvalidFieldException(String[] fieldNames, String[] values) {
        _msgKey = "exception.model.invalidfields";
        // Both arrays are comma-joined; a null value array becomes the text "null" rather than
        // failing.
        _values = new Object[] {
            StringUtils.join(fieldNames, ","),
            (values == null ? "null" : StringUtils.join(values, ","))
        };
        // Only the first field name becomes the error index, so fieldNames must hold at least one
        // entry.
        _errorIndex = fieldNames[0];
    }
}
