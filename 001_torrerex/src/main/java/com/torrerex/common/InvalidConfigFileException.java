/*
 * Runtime exception that names the invalid configuration field. The one-argument form delegates
 * with a null cause.
 */
package com.torrerex.common;

public class InvalidConfigFileException extends TorreRexRuntimeException implements ApplicationErrorCodes {

	public InvalidConfigFileException(String field) {
		this(field, null);
	}

	public InvalidConfigFileException(String field, Throwable cause) {
        super(cause);
		_msgKey = "exception.invalidconfig";
		_values = new Object[] { field };
	}
}
