/*
 * Score card kinds stored as one-letter codes, with getPublicScoreCardEnums naming the subset
 * marked public.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ScoreCardType implements APIEnum<String> {
	ALIGNMENT("A", "enum.scoretype.alignment"),
	DELIVERABLE("D", "enum.scoretype.deliverable");

	private String value;
	private String labelKey;

	ScoreCardType(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Exact match on the letter: "A" gives ALIGNMENT, "D" gives DELIVERABLE, and lowercase or null
	 * gives null.
	 */
	public static ScoreCardType getEnum(String value) {
		for (ScoreCardType enumValue : ScoreCardType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

	/**
	 * Contains ALIGNMENT only, so DELIVERABLE is never in it; the list is unmodifiable and the
	 * same instance is shared across calls.
	 */
	private static final List<ScoreCardType> publicScoreCardEnums = Collections.unmodifiableList(Arrays.asList(ALIGNMENT));

	public static List<ScoreCardType> getPublicScoreCardEnums() {
		return publicScoreCardEnums;
	}
}
