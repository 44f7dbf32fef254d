/*
 * Checked exception with the fixed error code 1700 and a sandbox-refreshing message key.
 */
package com.torrerex.common;

public class CustomerDataRefreshingException extends TorreRexException
{
	public CustomerDataRefreshingException()
	{
		_code = 1700;
		_msgKey = "exception.sandbox.refreshing";
	}
}
