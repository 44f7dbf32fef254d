/*
 * Describes how a parameter is shown, each type carrying a code, a label key, whether it offers
 * options, whether several options may be picked, and an optional scorecard label key. Besides the
 * full registry, the static block builds three subsets for custom data, prompts and scorecard
 * questions, and the getters return these lists directly. getScoreCardLabel resolves a label
 * through MessageUtil at call time, preferring the scorecard key when one was given.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

import java.util.List;

/**
 * Different display types for parameters
 *
 */
public class ParameterDisplayTypeEnum extends StringEnum {

	/**
	 * Third and fourth arguments are hasOptions and multipleOptions; only MULTI and CHECK allow
	 * several choices, while CALCULATED, TEXT, TEXTAREA and PASSWORD offer no options.
	 */
	public static final ParameterDisplayTypeEnum MULTI = new ParameterDisplayTypeEnum(
			"MULT", "enum.parameterdisplaytypeenum.multi", true, true);
	public static final ParameterDisplayTypeEnum SELECT = new ParameterDisplayTypeEnum(
			"SLCT", "enum.parameterdisplaytypeenum.select", true, false);
	public static final ParameterDisplayTypeEnum CALCULATED = new ParameterDisplayTypeEnum(
			"CALC", "enum.parameterdisplaytypeenum.calculated", false, false);
	/**
	 * The only constant given a scorecard label key, which getScoreCardLabel uses in place of the
	 * normal label.
	 */
	public static final ParameterDisplayTypeEnum TEXT = new ParameterDisplayTypeEnum(
			"TEXT", "enum.parameterdisplaytypeenum.text", "enum.parameterdisplaytypeenum.text.scorecard", false, false);
	public static final ParameterDisplayTypeEnum RADIO = new ParameterDisplayTypeEnum(
			"RDIO", "enum.parameterdisplaytypeenum.radio", true, false);
	public static final ParameterDisplayTypeEnum CHECK = new ParameterDisplayTypeEnum(
			"CHCK", "enum.parameterdisplaytypeenum.checkbox", true, true);
	public static final ParameterDisplayTypeEnum TEXTAREA = new ParameterDisplayTypeEnum(
			"TXTA", "enum.parameterdisplaytypeenum.textarea", false, false);
	public static final ParameterDisplayTypeEnum PASSWORD = new ParameterDisplayTypeEnum(
			"PSWD", "enum.parameterdisplaytypeenum.password", false, false);

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	/**
	 * The subsets start as null and are created in the static block; the custom data list takes
	 * every type except PASSWORD.
	 */
	protected static ArrayListMap __customDataEnums = null;
	protected static ArrayListMap __promptEnums = null;
	protected static ArrayListMap __scQuestionEnums = null;

	static {
		__allEnums.add(MULTI);
		__allEnums.add(SELECT);
		__allEnums.add(CALCULATED);
		__allEnums.add(TEXT);
		__allEnums.add(RADIO);
		__allEnums.add(CHECK);
		__allEnums.add(TEXTAREA);
		__allEnums.add(PASSWORD);

		__customDataEnums = new ArrayListMap("getValue");
		__customDataEnums.add(MULTI);
		__customDataEnums.add(SELECT);
		__customDataEnums.add(CALCULATED);
		__customDataEnums.add(TEXT);
		__customDataEnums.add(RADIO);
		__customDataEnums.add(CHECK);
		__customDataEnums.add(TEXTAREA);

		// Prompts accept four types and scorecard questions three; the order of these adds sets
		// each list's order, so prompts list TEXT, CHECK, SELECT, MULTI.
		__promptEnums = new ArrayListMap("getValue");
		__promptEnums.add(TEXT);
		__promptEnums.add(CHECK);
        __promptEnums.add(SELECT);
        __promptEnums.add(MULTI);

		__scQuestionEnums = new ArrayListMap("getValue");
		__scQuestionEnums.add(TEXT);
		__scQuestionEnums.add(SELECT);
		__scQuestionEnums.add(RADIO);
	}

	private String _scLabel;
	private boolean _hasOptions;
	private boolean _multipleOptions;

	public static ParameterDisplayTypeEnum getEnum(String val) {
		return (ParameterDisplayTypeEnum) getEnum(val, getAllEnums());
	}

	/**
	 * The one- and two-argument constructors leave both option flags false and set no scorecard
	 * key.
	 */
	protected ParameterDisplayTypeEnum(String value) {
		super(value);
	}

	protected ParameterDisplayTypeEnum(String val, String message,
			boolean options, boolean multipleOptions) {
		super(val, message);
		_hasOptions = options;
		_multipleOptions = multipleOptions;
	}

	protected ParameterDisplayTypeEnum(String val, String message,
			String scLabelKey, boolean options, boolean multipleOptions) {
		super(val, message);
		_hasOptions = options;
		_multipleOptions = multipleOptions;
		_scLabel = scLabelKey;
	}

	protected ParameterDisplayTypeEnum(String val, String message) {
		super(val, message);
	}

	/**
	 * Returns a new array on each call naming multipleOptions and hasOptions, the two properties
	 * exposed by getMultipleOptions and getHasOptions.
	 */
	public static String[] getKaminoAttributes() {
		return new String[] { "multipleOptions", "hasOptions" };
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	public static List getCustomDataEnums() {
		return __customDataEnums;
	}

	public static List getPromptEnums() {
		return __promptEnums;
	}

	public static List getScoreCardQuestionEnums() {
		return __scQuestionEnums;
	}

	public boolean getHasOptions() {
		return _hasOptions;
	}

	public boolean getMultipleOptions() {
		return _multipleOptions;
	}

	/**
	 * With no scorecard key set, as for every constant but TEXT, falls back to the _labelKey
	 * field; the key is looked up on each call rather than cached.
	 */
	public String getScoreCardLabel() {
		if (StringUtils.isBlank(_scLabel)) {
			return MessageUtil.getInstance().message(_labelKey);
		} else {
			return MessageUtil.getInstance().message(_scLabel);
		}
	}

}
