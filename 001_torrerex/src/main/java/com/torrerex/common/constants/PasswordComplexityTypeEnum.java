/*
 * Defines the two password complexity levels, each carrying a message key for its label, one for a
 * tooltip, and a count that validatePassword hands to PasswordComplexityUtil. getEnum turns stored
 * strings, including boolean text and older level names, into one of these two constants and never
 * returns null, because it falls back to NORMAL.
 */
package com.torrerex.common.constants;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.ArrayListMap;
import com.torrerex.util.security.PasswordComplexityUtil;

import java.util.List;

public class PasswordComplexityTypeEnum extends StringEnum{

	public static final PasswordComplexityTypeEnum NORMAL = new PasswordComplexityTypeEnum("NORMAL", "enum.passwordcomplexitytypeenum.normal", "enum.passwordcomplexitytypeenum.normal.text", 2);
	public static final PasswordComplexityTypeEnum HIGH = new PasswordComplexityTypeEnum("HIGH", "enum.passwordcomplexitytypeenum.high", "enum.passwordcomplexitytypeenum.high.text", 3);

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	private String _toolTipKey;
	private int _complexityCount;

	static {
		// Java runs static initializers in source order, so NORMAL and HIGH already exist when
		// this block adds them to the list created just above.
		__allEnums.add(NORMAL);
		__allEnums.add(HIGH);
	}

	public static PasswordComplexityTypeEnum getEnum(String val) {
		// Legacy inputs are mapped first: "true" gives HIGH, while "false", "NONE", "LOW" and
		// "MEDIUM" all give NORMAL; any other string, such as "HIGH", goes on to the list lookup
		// below.
		if ("true".equals(val)) {
			return HIGH;			// updating to HIGH if source is true
        } else if ("false".equals(val)) {
			return NORMAL;
        } else if ("NONE".equals(val)) {
            return NORMAL;
        } else if ("LOW".equals(val)) {
            return NORMAL;
        } else if ("MEDIUM".equals(val)) { // MEDIUM is converted to NORMAL
            return NORMAL;
		}
		PasswordComplexityTypeEnum type = (PasswordComplexityTypeEnum) getEnum(val, getAllEnums());
		// A null lookup result is replaced by NORMAL.
		if (type == null) {
			type = NORMAL;
		}
		return type;
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	public static String[] getKaminoAttributes() {
		// The single entry matches the property read by getComplexityCount.
		return new String[]{"complexityCount"};
	}

	private PasswordComplexityTypeEnum (String val, String label, String toolTipKey, int complexityCount) {
		super(val, label);
		_toolTipKey = toolTipKey;
		this._complexityCount = complexityCount;
	}

	public String getToolTipKey() {
		return _toolTipKey;
	}

	public int getComplexityCount() {
		return _complexityCount;
	}

    /**
     * Validates the password against this complexity type.
     * @param password Password to be validated.
     * @throws TorreRexException If the password is not valid.
     */
    public void validatePassword(String password) throws TorreRexException {
        // NORMAL passes 2 and HIGH passes 3; a failure reaches the caller as the declared
        // TorreRexException.
        PasswordComplexityUtil.validatePasswordComplexity(password, _complexityCount);
    }

}
