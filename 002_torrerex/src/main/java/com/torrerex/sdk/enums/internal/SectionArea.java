/*
 * Layout areas keyed by integer codes 0 to 6, covering four edge positions and three thirds.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SectionArea implements APIEnum<Integer> {
	TOP(0, "enum.sectionareaenum.top"),
	LEFT(1, "enum.sectionareaenum.left"),
	RIGHT(2, "enum.sectionareaenum.right"),
	BOTTOM(3, "enum.sectionareaenum.bottom"),
	LEFT_THIRD(4, "enum.sectionareaenum.leftthird"),
	MIDDLE_THIRD(5, "enum.sectionareaenum.middlethird"),
	RIGHT_THIRD(6, "enum.sectionareaenum.bottomthird");

	private Integer value;
	private String labelKey;

	SectionArea(Integer value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Uses Integer.equals, so 4 gives LEFT_THIRD, while null, negative values or values above 6
	 * give null; each code equals the constant's ordinal, but lookup goes by the stored code.
	 */
	public static SectionArea getEnum(Integer value) {
		for (SectionArea enumValue : SectionArea.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
