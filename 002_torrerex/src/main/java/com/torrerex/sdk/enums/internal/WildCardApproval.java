/*
 * Lists placeholder approvers, each coded as a "$$"-prefixed string such as "$$MANAGER", with a
 * message key for its display text. Two fixed, read-only lists group the constants offered in a
 * project context and in a task context, and getEnum maps a stored code back to its constant.
 * getLabel resolves the key through MessageUtil on every call.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum WildCardApproval implements APIEnum<String> {

    ORIGINATOR("$$ORIGINATOR", "enum.wildcard.approval.originator"),
    PROJECT_OWNER("$$PROJECT_OWNER", "enum.wildcard.approval.projectowner"),
    PROJECT_SPONSOR("$$PROJECT_SPONSOR", "enum.wildcard.approval.projectsponsor"),
    PORTFOLIO_OWNER("$$PORTFOLIO_OWNER", "enum.wildcard.approval.portfolioowner"),
    PROGRAM_OWNER("$$PROGRAM_OWNER", "enum.wildcard.approval.programowner"),
    MANAGER("$$MANAGER", "enum.wildcard.approval.manager"),
    ORIGINATOR_MANAGER("$$ORIGINATOR_MANAGER", "enum.wildcard.approval.originatormanager");

   /**
    * ORIGINATOR, MANAGER and ORIGINATOR_MANAGER are left out here. The list is wrapped as
    * unmodifiable, so a caller's add or remove throws UnsupportedOperationException instead of
    * changing what every later caller sees.
    */
   private static final List<WildCardApproval> projectEnums = Collections.unmodifiableList(
            Arrays.asList(PROJECT_OWNER, PROJECT_SPONSOR, PORTFOLIO_OWNER, PROGRAM_OWNER));

    /**
     * The same four constants as projectEnums, in the same order, plus MANAGER at the end;
     * ORIGINATOR and ORIGINATOR_MANAGER appear in neither list.
     */
    private static final List<WildCardApproval> taskEnums = Collections.unmodifiableList(
            Arrays.asList(PROJECT_OWNER, PROJECT_SPONSOR, PORTFOLIO_OWNER, PROGRAM_OWNER, MANAGER));

    //--------------------------------------------------------------
    // Member Fields
    //--------------------------------------------------------------
    private String value;
    private String labelKey;

    //--------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------
    private WildCardApproval(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    //--------------------------------------------------------------
    // Getters/Setters
    //--------------------------------------------------------------
    public String getValue() {
        return value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    //--------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------
    public static WildCardApproval getEnum(String value) {
        // The stored code includes the "$$" prefix, so getEnum("MANAGER") returns null while
        // getEnum("$$MANAGER") returns MANAGER.
        for (WildCardApproval enumValue : WildCardApproval.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }

        return null;
    }

    public static List<WildCardApproval> getProjectEnums() {
        return projectEnums;
    }

    public static List<WildCardApproval> getTaskEnums() {
        return taskEnums;
    }
}
