/*
 * Lists the approval modes and splits them into a not-required group, which holds only NONE, and a
 * required group, which holds the other four. Each constant also carries a flag telling whether
 * individual users give the approval. getEnum maps a null or empty code to NONE before the normal
 * lookup by code.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class ApprovalRequiredEnum extends StringEnum {

	public static final ApprovalRequiredEnum NONE = new ApprovalRequiredEnum("NO", "enum.approvalrequiredenum.none", false);
	/**
	 * Role and team modes count as required but are not user-based.
	 */
	public static final ApprovalRequiredEnum ROLE_BASED = new ApprovalRequiredEnum("RB", "enum.approvalrequiredenum.rolebased", false);
	public static final ApprovalRequiredEnum TEAM_BASED = new ApprovalRequiredEnum("TB", "enum.approvalrequiredenum.teambased", false);
	public static final ApprovalRequiredEnum ATLEAST_ONE_USER = new ApprovalRequiredEnum("ON", "enum.approvalrequiredenum.atleastoneuser", true);
	public static final ApprovalRequiredEnum ALL_USERS = new ApprovalRequiredEnum("AL", "enum.approvalrequiredenum.allusers", true);

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	protected static ArrayListMap __requiredEnums;
	protected static ArrayListMap __notRequiredEnums;

	static {
		__allEnums.add(NONE);
		__allEnums.add(ROLE_BASED);
		__allEnums.add(TEAM_BASED);
		__allEnums.add(ATLEAST_ONE_USER);
		__allEnums.add(ALL_USERS);

		__notRequiredEnums = new ArrayListMap("getValue");
		__requiredEnums = new ArrayListMap("getValue");

		__notRequiredEnums.add(NONE);

		__requiredEnums.add(ROLE_BASED);
		__requiredEnums.add(TEAM_BASED);
		__requiredEnums.add(ATLEAST_ONE_USER);
		__requiredEnums.add(ALL_USERS);
	}
	private boolean _isUserBaseApproval;

	/**
	 * Null or empty input never reaches the lookup, so a missing stored code reads as NONE.
	 */
	public static ApprovalRequiredEnum getEnum(String val) {
		if (val == null || val.length() == 0) {
			return NONE;
		}
		return (ApprovalRequiredEnum) getEnum(val, getAllEnums());
	}

	private ApprovalRequiredEnum(String val, String label, boolean isUserBaseApproval) {
		super(val, label);
		_isUserBaseApproval = isUserBaseApproval;
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	/**
	 * Checks identity against the two user-based constants, which agree with their true flags; a
	 * null argument gives false.
	 */
	public static boolean getIsUserBased(ApprovalRequiredEnum val) {
		return val == ApprovalRequiredEnum.ATLEAST_ONE_USER || val == ApprovalRequiredEnum.ALL_USERS;
	}

	public static List getNotRequiredEnums() {
		return __notRequiredEnums;
	}

	public static List getRequiredEnums() {
		return __requiredEnums;
	}

	public boolean getIsUserBaseApproval() {
		return _isUserBaseApproval;
	}
}
