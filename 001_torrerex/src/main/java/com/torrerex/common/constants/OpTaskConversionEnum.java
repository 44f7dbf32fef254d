/*
 * Lists the optional actions applied when issues are converted to or from tasks, each with a
 * string name, a message key and a bit value. The registry is built with two method names,
 * getValue and getBitValue, so one list serves lookups by name through getEnum and by bit through
 * getEnumByBitValue. Constants are created before the registry field and are added to it only in
 * the static block.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMaps;

import java.util.List;

/**
 * When converting one or more issues to or from tasks, some additional actions may need to be taken.
 * Also some data will need to be preserved.
 *
 */
public class OpTaskConversionEnum extends BitmappableStringEnum {
	
    protected OpTaskConversionEnum(String name, String messageCode, long bitValue) {
		super(name,messageCode,bitValue);
	}

	/**
	 * Bit values 1, 2 and 4 are distinct powers of two, so each option owns one bit;
	 * PRESERVE_PRIMARY_CONTACT with PRESERVE_COMPLETION_DATE gives 1 | 4 = 5.
	 */
	public static final OpTaskConversionEnum PRESERVE_PRIMARY_CONTACT = new OpTaskConversionEnum("preservePrimaryContact",
																						"enum.optaskconversionenum.preserveprimarycontact", 1);
	
	public static final OpTaskConversionEnum PRESERVE_ISSUE = new OpTaskConversionEnum("preserveIssue",
																						"enum.optaskconversionenum.preserveissue", 2);
	
	public static final OpTaskConversionEnum PRESERVE_COMPLETION_DATE = new OpTaskConversionEnum("preserveCompletionDate",
																						"enum.optaskconversionenum.preservecompletiondate", 4);
	
	protected static ArrayListMaps<OpTaskConversionEnum> __allEnums = new ArrayListMaps<OpTaskConversionEnum>("getValue", "getBitValue");
	
	public static List<OpTaskConversionEnum> getAllEnums() {
		return __allEnums;
	}
	
	public static OpTaskConversionEnum getEnum(String value) {
		return (OpTaskConversionEnum) getEnum(value,getAllEnums());
	}
	
	/**
	 * Passes the bit value to the registry's alternate-key lookup, the one built on getBitValue,
	 * instead of the name lookup used by getEnum.
	 */
	public static OpTaskConversionEnum getEnumByBitValue(Long bitValue){
		return __allEnums.getAltValue(bitValue);
	}
	
	static {
		__allEnums.add(PRESERVE_PRIMARY_CONTACT);
		__allEnums.add(PRESERVE_ISSUE);
		__allEnums.add(PRESERVE_COMPLETION_DATE);
	}
}
