/*
 * Validation exception for an unknown function name, which serves as both the message value and
 * the error index.
 */
package com.torrerex.common;

public class FunctionNotFoundException extends ModelValidationException {
    public FunctionNotFoundException(String functionName) {
        super();
        _msgKey = "exception.model.functionnotfound";
        _values = new Object[] {functionName};
        _errorIndex = functionName;
    }
}
