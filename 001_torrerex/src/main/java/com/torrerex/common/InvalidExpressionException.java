/*
 * Reports a bad expression as a model validation error whose message key and values are set
 * directly, with the first value doubling as the error index.
 */
package com.torrerex.common;

import com.torrerex.util.StringUtils;

// -----------------------------------------------------------------------------
public class InvalidExpressionException extends ModelValidationException {
    // ---------- Constructor ----------------------------------------------------
    public InvalidExpressionException(String msg) {
        this("exception.invalidexpression", msg);
    }

    // ---------- Constructor ----------------------------------------------------
    public InvalidExpressionException(String msgKey, Object ... values) {
        _msgKey = msgKey;
        _values = values;

        // The guard keeps a call with no values from indexing an empty array, in which case the
        // error index is left as the superclass set it.
        if(values.length > 0) {
            _errorIndex = StringUtils.valueOf(_values[0]);
        }
    }
}
