/*
 * Approval states of a document, stored as codes equal to the constant names, each with a message
 * key that getLabel uses. getEnum maps a stored code back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum DocumentApprovalStatus implements APIEnum<String> {
    NEW("NEW", "enum.documentapprovalstatus.new"),
    APPROVED("APPROVED", "enum.documentapprovalstatus.approved"),
    APPROVED_WITH_CHANGES("APPROVED_WITH_CHANGES", "enum.documentapprovalstatus.approvedwithchanges"),
    REJECTED("REJECTED", "enum.documentapprovalstatus.rejected"),
    /**
     * Spelled CANCELED with one L. This matches DocumentRequestStatus but not the CANCELLED in
     * BackgroundJobStatus, so codes cannot be shared across these enums.
     */
    CANCELED("CANCELED", "enum.documentapprovalstatus.canceled");

    private String value;
    private String labelKey;

    DocumentApprovalStatus(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Matches exactly, so "APPROVED_WITH_CHANGES" resolves, while "approved" or null returns null.
     */
    public static DocumentApprovalStatus getEnum(String value) {
        for(DocumentApprovalStatus enumValue : DocumentApprovalStatus.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
