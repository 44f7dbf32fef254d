/*
 * Enumerates four user interface choices with integer values 0 to 3. getEnum searches all of them,
 * while getDisplayEnums offers only a subset.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class UserInterfaceEnum extends IntEnum {

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	/**
	 * Filled in the static block with PPM_INTERFACE and SPM_INTERFACE only, leaving out
	 * DEFAULT_INTERFACE (0) and SPM_BETA_INTERFACE (3).
	 */
	protected static ArrayListMap __displayEnums;

	public static UserInterfaceEnum getEnum(int val) {
		return (UserInterfaceEnum) getEnum(val, getAllEnums());
	}

	public UserInterfaceEnum(int val, String description) {
		super(val, description);
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	public static List getDisplayEnums() {
		return __displayEnums;
	}

	public static final UserInterfaceEnum DEFAULT_INTERFACE = new UserInterfaceEnum(0,	"enum.userinterface.default");

	public static final UserInterfaceEnum PPM_INTERFACE = new UserInterfaceEnum(1, "enum.userinterface.ppm");

	public static final UserInterfaceEnum SPM_INTERFACE = new UserInterfaceEnum(2, "enum.userinterface.spm");

	public static final UserInterfaceEnum SPM_BETA_INTERFACE = new UserInterfaceEnum(3, "enum.userinterface.spmbeta");

	static {
		__allEnums.add(DEFAULT_INTERFACE);
		__allEnums.add(PPM_INTERFACE);
		__allEnums.add(SPM_INTERFACE);
		__allEnums.add(SPM_BETA_INTERFACE);
		__displayEnums = new ArrayListMap("getValue");
		__displayEnums.add(PPM_INTERFACE);
		__displayEnums.add(SPM_INTERFACE);
	}
}
