/*
 * Enumerates report tabs by one-letter code and groups them into three fixed, read-only lists
 * built after the constants exist; getEnum maps a code back to a tab.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum AggregateReportTab implements APIEnum<String> {
	DEFAULT("D", "enum.aggregatereporttabenum.default"),
	SUMMARY("S", "enum.aggregatereporttabenum.summary"),
	MATRIX("M", "enum.aggregatereporttabenum.matrix"),
	CHART("C", "enum.aggregatereporttabenum.chart");

	private String value;
	private String labelKey;

	private static final List<AggregateReportTab> aggregateEnums;
	private static final List<AggregateReportTab> matrixEnums;
	private static final List<AggregateReportTab> listEnums;

	static {
		// DEFAULT and CHART appear both here and in the matrix list; SUMMARY appears only here.
		aggregateEnums = Collections.unmodifiableList(Arrays.asList(DEFAULT, SUMMARY, CHART));
		// Swaps SUMMARY for MATRIX, so MATRIX is reachable only through this list.
		matrixEnums = Collections.unmodifiableList(Arrays.asList(DEFAULT, MATRIX, CHART));
		// Holds only DEFAULT, the one tab common to all three lists.
		listEnums = Collections.unmodifiableList(Arrays.asList(DEFAULT));
	}

	AggregateReportTab(String value, String labelKey) {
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
	 * Returns null for any code outside "D", "S", "M" and "C", including null.
	 */
	public static AggregateReportTab getEnum(String value) {
		for (AggregateReportTab enumValue : AggregateReportTab.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}

	public static List<AggregateReportTab> getAggregateEnums() {
		return aggregateEnums;
	}

	public static List<AggregateReportTab> getMatrixEnums() {
		return matrixEnums;
	}

	public static List<AggregateReportTab> getListEnums() {
		return listEnums;
	}

}
