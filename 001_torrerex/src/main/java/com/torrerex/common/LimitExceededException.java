/*
 * Raises a guardrail error when a count limit is hit. It records the code of the limited object,
 * with a message built from either a localized object name or the numeric limit.
 */
package com.torrerex.common;

import com.torrerex.util.MessageUtil;

public class LimitExceededException extends TorreRexException {
	
	//possible object being limited
	private String limitedObjCode = null;
	
	public LimitExceededException(String objectNameMessageKey, String objCode) {
		super("exception.guardrail.maxcount", new Object[] { MessageUtil.getInstance()
				.message(objectNameMessageKey) });
		
		limitedObjCode = objCode;
	}
	public LimitExceededException(String objCode, int maxLimit) {
		super("exception.guardrail.accessrule.maxcount", new Object[] { maxLimit });
		
		limitedObjCode = objCode;
	}

}
