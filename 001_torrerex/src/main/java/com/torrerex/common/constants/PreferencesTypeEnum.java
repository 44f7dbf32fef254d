/*
 * Lists the three scopes at which preferences are kept, each with an integer value and an object
 * code ("USER", "CUST", "APGLOB"). The same three constants are registered twice, once in a list
 * built on getValue for integer lookup and once in a list built on getObjCode, so a scope can be
 * found either from its number or from its code.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * A set of enumeration values denoting the types of preferences that can be set.
 * 
 */

public class PreferencesTypeEnum extends IntEnum {

	/**
	 * Preferences are set per user.
	 */
	public static final PreferencesTypeEnum USER = new PreferencesTypeEnum(0, "enum.preferencestypeenum.user", "USER");
	
	/**
	 * Preferences are set per customer.
	 */
	public static final PreferencesTypeEnum CUSTOMER = new PreferencesTypeEnum(1, "enum.preferencestypeenum.customer", "CUST");

	/**
	 * Global preferences, with obj_code APGLOB.
	 */
	public static final PreferencesTypeEnum GLOBAL = new PreferencesTypeEnum(2, "enum.preferencestypeenum.global", "APGLOB");

	protected static ArrayListMap __allEnums = new ArrayListMap ("getValue");
	static {
		__allEnums.add(USER);
		__allEnums.add(CUSTOMER);
		__allEnums.add(GLOBAL);
	}

	/**
	 * A new constant must be added here as well as to __allEnums, or getEnumByObjCode will not
	 * find it.
	 */
	protected static ArrayListMap __allEnumsByObjCode = new ArrayListMap ("getObjCode");
	static {
		__allEnumsByObjCode.add(USER);
		__allEnumsByObjCode.add(CUSTOMER);
		__allEnumsByObjCode.add(GLOBAL);
	}

	public static PreferencesTypeEnum getEnum (int val) {
		// The inherited lookup runs over __allEnums, where 0, 1 and 2 are the registered values.
		return (PreferencesTypeEnum) getEnum (val, getAllEnums());
	}

	public static PreferencesTypeEnum getEnumByObjCode(String objCode) {
		return (PreferencesTypeEnum) __allEnumsByObjCode.getValue(objCode);
	}

	private String _objCode;

	/**
	 * Private, so USER, CUSTOMER and GLOBAL are the only instances.
	 */
	private PreferencesTypeEnum (int val, String label, String objCode) {
		super (val, label);
		this._objCode = objCode;
	}

	public String getObjCode() {
		return this._objCode;
	}

	public static List getAllEnums (){
		return __allEnums;
	}

}
