/*
 * Iteration states that carry a stored code, a label key, a value they equate with and a display
 * color. The type also reports StatusModifier as its modifier type and exposes read-only lists
 * that split the constants into complete and incomplete groups.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.sdk.enums.ModifiableEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum IterationStatus implements APIEnum<String>, ModifiableEnum<StatusModifier>, CustomableEnum, ColorEnum {
	NEW("NEW", "enum.iterationenum.new", "NEW", "1C68FF"),
	INPROGRESS("INP", "enum.iterationenum.inprogress", "INP", "39FF39"),
	COMPLETE("CPL", "enum.iterationenum.complete", "CPL", "FF3939");

	private String value;
	private String labelKey;
	/**
	 * Each constant currently equates with its own code, for example INPROGRESS with INP.
	 */
	private String equatesWithValue;
	/**
	 * Six hex digits without a leading #, for example 1C68FF for NEW.
	 */
	private String color;

	private IterationStatus(String value, String labelKey, String equatesWithValue, String color) {
		this.value = value;
		this.labelKey = labelKey;
		this.equatesWithValue = equatesWithValue;
		this.color = color;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	public String getEquatesWithValue() {
		return equatesWithValue;
	}

	public String getColor() {
		return color;
	}

	/**
	 * Static and always StatusModifier.class, matching the ModifiableEnum type argument.
	 */
	public static Class getModifierType() {
		return StatusModifier.class;
	}

	/**
	 * Exact code match; "INPROGRESS" returns null because the stored code is INP.
	 */
	public static IterationStatus getEnum(String value) {
		for (IterationStatus status : IterationStatus.values()) {
			if (status.getValue().equals(value)) {
				return status;
			}
		}
		return null;
	}
	
	public static List<IterationStatus> getCompleteEnums() {
		return completeEnums;
	}
	
	public static List<IterationStatus> getIncompleteEnums() {
		return incompleteEnums;
	}
	
	
	/**
	 * The two lists hold each of the three constants exactly once, so a new constant added to
	 * neither list would count as neither complete nor incomplete. Both lists are unmodifiable.
	 */
	private static final List<IterationStatus> completeEnums = Collections.unmodifiableList(Arrays.asList(
			IterationStatus.COMPLETE));
	
	private static final List<IterationStatus> incompleteEnums = Collections.unmodifiableList(Arrays.asList(
			IterationStatus.NEW,
			IterationStatus.INPROGRESS));
	
}
