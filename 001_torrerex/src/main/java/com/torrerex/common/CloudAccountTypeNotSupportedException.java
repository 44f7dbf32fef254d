/*
 * Checked exception for an unsupported cloud account type; only the message key is set.
 */
package com.torrerex.common;

public class CloudAccountTypeNotSupportedException extends TorreRexException
{
    public CloudAccountTypeNotSupportedException()
    {
        _msgKey = "exception.cloud.acct.support";
    }
}
