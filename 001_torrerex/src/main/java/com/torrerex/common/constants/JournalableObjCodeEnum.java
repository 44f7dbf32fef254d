/*
 * Maps each journalable object to its short object code and builds a message key from that code.
 * For example, TASK gives "journalfield.fields.TASK", which getLabel resolves through MessageUtil.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

public enum JournalableObjCodeEnum implements KeyedEnum {
	PROJECT("PROJ")
	,TASK("TASK")
	,OPTASK("OPTASK")
	,PORTFOLIO("PORT")
	,PROGRAM("PRGM")
	,USER("USER");

	private String objCode;

	/**
	 * Linear scan over values(); returns null when no code matches.
	 */
	public static JournalableObjCodeEnum getEnumByObjCode(String objCode) {
		for (JournalableObjCodeEnum journalableObjCodeEnum : values()) {
			if (StringUtils.equal(journalableObjCodeEnum.getObjCode(), objCode)) {
				return journalableObjCodeEnum;
			}
		}

		return null;
	}

	JournalableObjCodeEnum(String objCode) {
		this.objCode = objCode;
	}

	public String getObjCode() {
		return objCode;
	}

	public String getKeyLabel() {
		return "journalfield.fields." + objCode;
	}

	public Object getValue() {
		return objCode;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(getKeyLabel());
	}
}
