/*
 * Validation error that stores a message key, both field names as message values, and the first
 * field name as the error index.
 */
package com.torrerex.common;

public class BothFieldsEqualException extends ModelValidationException {

    public BothFieldsEqualException(String fieldname1, String fieldname2) {
        _msgKey = "exception.model.both.fields.equal";
        _values = new Object[]{fieldname1, fieldname2};
        this._errorIndex = fieldname1;
    }

}
