/*
 * Names business rules that can be excluded, each with a short stored code and a message key for
 * its label. getEnum resolves a stored code with a linear scan. A fixed, read-only subset of three
 * rules is exposed through getRadioEnums.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum BizRuleExclusions implements APIEnum<String> {
    PROJECT_STATUS_ADD_ISSUE("PSAI", "rule.projectcompleteaddissue"),
    PROJECT_COMPLETE_DELETE_ISSUE("PCDI", "rule.projectcompletedeleteissue"),
    PROJECT_COMPLETE_ADD_EDIT_TASK("PCAT", "rule.projectcompleteaddtask"),
    PROJECT_COMPLETE_DELETE_TASK("PCDT", "rule.projectcompleteadeletetask"),
    PROJECT_COMPLETE_ATTACH_TEMPLATE("PCATE", "rule.projectcompleteaattachtemplate"),
    PROJECT_APPROVE_TEAM_MEMBERSHIP("PATM", "rule.projectapproveteammembership"),
    OPTASK_COMPLETE_DEAD_ADD_DOCUMENT("PCDAD", "rule.optaskadddocumentoncomplete"),
    TASK_COMPLETE_DEAD_ADD_DOCUMENT("TCDAD", "rule.taskadddocumentoncomplete"),
    DEFAULT_ACTUAL_COMPLETION_DATE("DACD", "rule.defaultcpldate"),
    DEFAULT_ACTUAL_START_DATE("DASD", "rule.defaultstartdate"),
    DEFAULT_NOTES_INTERFACE("DNOTES", "rule.defaultnotesinterface"),
    /**
     * Codes vary in length, and this one runs to sixteen characters, longer than any other here.
     */
    RESOLVING_OBJECT_STATUS("DRESOLVINGSTATUS", "rule.resolvingobjectstatus"),
    PROJECT_COMPLETE_ADD_DOCUMENT("PCAD", "rule.projectcompleteadddocument");

    private String value;
    private String labelKey;

    BizRuleExclusions(String value, String labelKey) {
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
     * Matching is exact and case-sensitive. "PCAT" returns PROJECT_COMPLETE_ADD_EDIT_TASK, while
     * "pcat" returns null, and a null input also returns null.
     */
    public static BizRuleExclusions getEnum(String value) {
        for(BizRuleExclusions enumValue : BizRuleExclusions.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Holds DEFAULT_ACTUAL_START_DATE, DEFAULT_ACTUAL_COMPLETION_DATE and DEFAULT_NOTES_INTERFACE,
     * in an order that differs from declaration order, so callers that iterate it see the start
     * date first. The list is unmodifiable, so the shared static list cannot be changed through
     * the getter.
     */
    private static final List<BizRuleExclusions> radioEnums = Collections.unmodifiableList(Arrays.asList(DEFAULT_ACTUAL_START_DATE, DEFAULT_ACTUAL_COMPLETION_DATE, DEFAULT_NOTES_INTERFACE));

    public static List<BizRuleExclusions> getRadioEnums() {
        return radioEnums;
    }
}
