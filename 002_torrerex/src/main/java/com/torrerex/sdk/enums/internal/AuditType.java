/*
 * Maps each kind of audit entry to a short stored code and a message key, and getLabel resolves
 * that key through MessageUtil on every call. getEnum turns a stored code back into its constant.
 * Two fixed, read-only subsets of the kinds are shared through static getters.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum AuditType implements APIEnum<String> {

    STATUS_CHANGE("ST", "enum.audittypeenum.statuschange"),
    ATTACHMENT_ACTION("AA", "enum.audittypeenum.attachmentaction"),
    SCOPE_CHANGE("SC", "enum.audittypeenum.scopechange"),
    NOTE("NO", "enum.audittypeenum.note"),
    GENERAL_EDIT("GE", "enum.audittypeenum.generaledit"),
    COMBINED_ENTRY("CM", "enum.audittypeenum.combinedentry");

    private String value;
    private String labelKey;

    AuditType(String value, String labelKey) {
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
     * Scans the constants in order and compares codes with equals. An unknown code or null yields
     * null, so callers must check the result: "NO" gives NOTE, while "XX" gives null.
     */
    public static AuditType getEnum(String value) {
        for(AuditType enumValue : AuditType.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Leaves out NOTE and COMBINED_ENTRY. The list is wrapped as unmodifiable, so callers that
     * share this static list cannot change it.
     */
    private static final List<AuditType> visibleEnums = Collections.unmodifiableList(Arrays.asList(STATUS_CHANGE, ATTACHMENT_ACTION, SCOPE_CHANGE, GENERAL_EDIT));

    public static List<AuditType> getVisibleEnums() {
        return visibleEnums;
    }



    /**
     * Holds only GENERAL_EDIT and ATTACHMENT_ACTION, in that order, which is the reverse of
     * declaration order.
     */
    private static final List<AuditType> portfolioEnums = Collections.unmodifiableList(Arrays.asList(GENERAL_EDIT, ATTACHMENT_ACTION));

    public static List<AuditType> getPortfolioEnums() {
        return portfolioEnums;
    }

}
