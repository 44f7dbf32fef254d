/*
 * Layout kinds stored under codes that are sometimes shortened, together with two read-only
 * subsets for the UI builder and the report builder. The lookup and the lists work from the
 * constants alone, and the labels come from MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum LayoutType implements APIEnum<String> {
	LIST("LIST", "enum.layouttype.list"),
	SHORT_LIST("SLIST", "enum.layouttype.shortlist"),
	DETAILS("DETAILS", "enum.layouttype.details"),
	SHORT_DETAILS("SDETAILS", "enum.layouttype.shortdetails"),
	/**
	 * The code is CALDR, so getEnum("CALENDAR") returns null while getEnum("CALDR") returns
	 * CALENDAR.
	 */
	CALENDAR("CALDR", "enum.layouttype.calendar"),
	CHART("CHART", "enum.layouttype.chart"),
	/**
	 * The label key sits under the reporttypeenum prefix rather than layouttype, so its text comes
	 * from that key.
	 */
	IFRAME("IFRAME", "enum.reporttypeenum.iframe");

	private String value;
	private String labelKey;

	private LayoutType(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Exact code comparison, for example "SLIST" returns SHORT_LIST and "SHORT_LIST" returns null.
	 */
	public static LayoutType getEnum(String value) {
		for (LayoutType layoutType : LayoutType.values()) {
			if (layoutType.getValue().equals(value)) {
				return layoutType;
			}
		}
		return null;
	}
	
	/**
	 * Returns a shared list whose add or set calls throw UnsupportedOperationException.
	 */
	public static List<LayoutType> getUiBuilderEnums() {
		return uiBuilderEnums;
	}
	
	public static List<LayoutType> getReportBuilderEnums() {
		return reportBuilderEnums;
	}

	/**
	 * LIST and DETAILS only.
	 */
	private static final List<LayoutType> uiBuilderEnums = Collections.unmodifiableList(Arrays.asList(
			LayoutType.LIST,
			LayoutType.DETAILS));
	
	/**
	 * LIST and CHART; LIST is in both subsets, so membership in one does not exclude the other.
	 */
	private static final List<LayoutType> reportBuilderEnums = Collections.unmodifiableList(Arrays.asList(
			LayoutType.LIST,
			LayoutType.CHART));
	
}
