/*
 * Defines three integer-valued toggles, 0 to 2, registered in one list that getEnum searches by
 * value.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class WhatsNewProductToggleEnum extends IntEnum {

	public static final WhatsNewProductToggleEnum ALL = new WhatsNewProductToggleEnum(0, "enum.whatsnewproducttoggle.all");

	public static final WhatsNewProductToggleEnum OLD_TORREREX = new WhatsNewProductToggleEnum(1, "enum.whatsnewproducttoggle.old");

	public static final WhatsNewProductToggleEnum NEW_TORREREX = new WhatsNewProductToggleEnum(2, "enum.whatsnewproducttoggle.new");

	public WhatsNewProductToggleEnum(int val, String description) {
		super(val, description);
	}

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	public static List<WhatsNewProductToggleEnum> getAllEnums() {
		return __allEnums;
	}

	public static WhatsNewProductToggleEnum getEnum(int val) {
		return (WhatsNewProductToggleEnum) getEnum(val, getAllEnums());
	}

	static {
		// Registration puts NEW_TORREREX (2) before OLD_TORREREX (1), so callers iterating
		// getAllEnums see 0, 2, 1 rather than numeric order.
		__allEnums.add(ALL);
		__allEnums.add(NEW_TORREREX);
		__allEnums.add(OLD_TORREREX);
	}
}
