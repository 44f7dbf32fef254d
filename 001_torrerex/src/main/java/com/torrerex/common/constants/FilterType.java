/*
 * Lists the filter kinds as a Java enum, each with a fixed value and a message key that getLabel
 * turns into display text through MessageUtil on every call.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

@SuppressWarnings("unused")
public enum FilterType implements KeyedEnum
{
	STANDARD("STANDARD", "filter.standard"),
	REPORT("REPORT", "filter.report"),
	CALENDAR("CALENDAR", "filter.calendar"),
	DOC_CENTRAL("DOC_CENTRAL", "filter.docCentral");

    private String value, labelKey;

    FilterType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return value;
    }

    public String getKeyLabel() {
        return labelKey;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    /**
     * True only for REPORT and CALENDAR; any constant added later also counts as inherited unless
     * it is excluded here.
     */
    public boolean isInherited() {
        return this != STANDARD && this != DOC_CENTRAL;
    }
}
