/*
 * Checked exception for business-rule violations. Every constructor tags it with
 * BUSINESS_RULE_ERROR and picks a message key. Some constructors also name the offending item as
 * the error index.
 */
package com.torrerex.common;

import com.torrerex.util.MessageUtil;

public class BusinessRuleException extends TorreRexException implements ApplicationErrorCodes
{
    public BusinessRuleException()
    {
			_code = BUSINESS_RULE_ERROR;
			_msgKey = "exception.businessrule";
			// A single empty-string value keeps the value array non-null for the generic message.
			_values = new Object[] { "" };
    }

    public BusinessRuleException(String key)
    {
        _code = BUSINESS_RULE_ERROR;
        _msgKey = key;
        // The value is the text that MessageUtil resolves from the key, not the key itself.
        _values = new Object[] { MessageUtil.getInstance().message(key) };
    }

    public BusinessRuleException(String key, String errorIndex) {
        _code = BUSINESS_RULE_ERROR;
        _msgKey = key;
        _errorIndex = errorIndex;
        _values = new Object[] { MessageUtil.getInstance().message(key) };
    }

    /**
     * Here the caller supplies the message values directly, and no lookup is done.
     */
    public BusinessRuleException(String msgKey, Object[] values)
    {
			_code = BUSINESS_RULE_ERROR;
			_msgKey = msgKey;
			_values = values;
    }

    public BusinessRuleException(String msgKey, String errorIndex, Object[] values) {
    		_code = BUSINESS_RULE_ERROR;
        _msgKey = msgKey;
        _errorIndex = errorIndex;
				_values = values;
    }
}
