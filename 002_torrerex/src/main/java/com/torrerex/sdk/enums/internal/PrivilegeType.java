/*
 * Maps each privilege to a three-letter stored code and a message key, grouped by the comments
 * below into accounting, company and public rules. getEnum turns a stored code back into its
 * constant, and getLabel resolves the key through MessageUtil's shared instance each time it is
 * called.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PrivilegeType implements APIEnum<String> {
    // Accounting Rules
    VIEW_FINANCE_FIELDS("VFN", "enum.privilegetypeenum.viewfinancefields"),
	EDIT_FINANCE_FIELDS("EFN", "enum.privilegetypeenum.editfinancefields"),
	
	VIEW_DE_FIELDS("VDE", "enum.privilegetypeenum.viewdefields"),
	EDIT_DE_FIELDS("EDE", "enum.privilegetypeenum.editdefields"),
	SEARCH_DE_FIELDS("SDE", "enum.privilegetypeenum.searchdefields"),
	
	TIMESHEET_ADMIN("TAD", "enum.privilegetypeenum.timesheetadmin"),
	HELPDESK_ADMIN("HAD", "enum.privilegetypeenum.helpdeskadmin"),

    // Company Rules
	PROJECT_APPROVAL("PAP", "enum.privilegetypeenum.projectapprovals"),
	TASK_APPROVAL("TAP", "enum.privilegetypeenum.taskapprovals"),
	ISSUE_APPROVAL("IAP", "enum.privilegetypeenum.issueapprovals"),

	//Public Rules
	PUBLIC_REPORTS("PRE", "enum.privilegetypeenum.publicreports"),
	PUBLIC_DOCUMENTS("PDO", "enum.privilegetypeenum.publicdocuments"),
	PUBLIC_CALENDARS("PCA", "enum.privilegetypeenum.publiccalendars"),
	VIEW_PUBLIC_REPORTS("VPR", "enum.privilegetypeenum.viewpublicreports");

    /**
     * The code getEnum compares against; it must stay unique among the constants, or lookup only
     * ever returns the first declared match.
     */
    private String value;
    private String labelKey;
	
	PrivilegeType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Looks the key up on every call rather than keeping the resolved text in the constant.
     */
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Linear scan of values() with an exact, case-sensitive match, so "TAD" returns
     * TIMESHEET_ADMIN while "tad" or null returns null rather than throwing.
     */
    public static PrivilegeType getEnum(String value) {
        for (PrivilegeType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
