/*
 * Validation exception for an inactive user that still holds an access level. Only the error index
 * is set.
 */
package com.torrerex.common;

public class InactiveUserHasAccessLevelException extends ModelValidationException {
    public InactiveUserHasAccessLevelException(String fieldname) {
        super();
        _msgKey = "exception.model.inactiveuserhasaccesslevel";
        _errorIndex = fieldname;
    }
}
