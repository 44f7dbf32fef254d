/*
 * Defines task statuses. Each constant carries a stored code, a message key, a completion flag,
 * the code of the status it equates with, and a hex color. getEnum maps a code back to its
 * constant. Read-only static lists give fixed subsets by task kind and by completion, and they are
 * filled after the constants so they can name them.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.sdk.enums.ModifiableEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum OpTaskStatus implements APIEnum<String>, ModifiableEnum<StatusModifier>, CustomableEnum, ColorEnum {
    /**
     * Columns are the stored code, the message key, whether the status counts as complete, the
     * code it equates with, and a six-digit hex color without a leading '#'.
     */
    NEW("NEW", "enum.optaskstatusenum.new", false, "NEW", "71A1FF"),
    IN_PROGRESS("INP", "enum.optaskstatusenum.inprogress", false, "INP", "8EFF55"),
    AWAITING_FEEDBACK("AWF", "enum.optaskstatusenum.awaitingfeedback", false, "ONH", "FFFF39"),
    ON_HOLD("ONH", "enum.optaskstatusenum.onhold", false, "ONH", "FF1C1C"),
    REOPENED("ROP", "enum.optaskstatusenum.reopened", false, "INP", "FF7B39"),
    CANNOT_DUPLICATE("CND", "enum.optaskstatusenum.cannotduplicate", true, "CLS", "7B39FF"),
    WONT_RESOLVE("WTR", "enum.optaskstatusenum.wontresolve", true, "CLS", "39FFFF"),
    RESOLVED("RLV", "enum.optaskstatusenum.resolved", true, "CLS", "FF5555"),
    VERIFIED_COMPLETE("VCP", "enum.optaskstatusenum.verifiedcomplete", true, "CLS", "00008E"),
    CLOSED("CLS", "enum.optaskstatusenum.closed", true, "CLS", "007100");

    private String value;
    private String labelKey;
    /**
     * True for exactly the five constants in completeEnums and false for the five in
     * incompleteEnums, so the flag and those two lists must change together.
     */
    private boolean isStatusComplete;
    /**
     * Always one of the codes defined here, so getEnum(getEquatesWithValue()) finds a constant;
     * REOPENED gives "INP", which resolves to IN_PROGRESS, and every complete status gives "CLS",
     * which resolves to CLOSED.
     */
    private String equatesWithValue;
    private String color;

    private OpTaskStatus(String value, String labelKey, boolean isStatusComplete, String equatesWithValue, String color) {
        this.value = value;
        this.labelKey = labelKey;
        this.isStatusComplete = isStatusComplete;
        this.equatesWithValue = equatesWithValue;
        this.color = color;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        // Resolves the key through the MessageUtil instance on each call; no label is cached in
        // the enum.
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public boolean getIsStatusComplete() {
        return this.isStatusComplete;
    }

    public String getEquatesWithValue() {
        return this.equatesWithValue;
    }
    
    public String getColor() {
    	return this.color;
    }

    /**
     * Returns the same class that is the type argument of ModifiableEnum above.
     */
    public static Class getModifierType() {
        return StatusModifier.class;
    }

    /**
     * Linear scan over values() using exact, case-sensitive equals; getEnum("INP") gives
     * IN_PROGRESS, but "inp", an unknown code or null gives null.
     */
    public static OpTaskStatus getEnum(String value) {
        for (OpTaskStatus actionType : OpTaskStatus.values()) {
            if (actionType.getValue().equals(value)) {
                return actionType;
            }
        }
        return null;
    }

    public static List<OpTaskStatus> getExtendableEnums() {
        return extendableEnums;
    }

    public static List<OpTaskStatus> getIssueEnums() {
        return issueEnums;
    }

    public static List<OpTaskStatus> getRequestEnums() {
        return requestEnums;
    }

    public static List<OpTaskStatus> getChangeOrderEnums() {
        return changeOrderEnums;
    }

    public static List<OpTaskStatus> getCompleteEnums() {
        return completeEnums;
    }

    public static List<OpTaskStatus> getIncompleteEnums() {
        return incompleteEnums;
    }

    /**
     * Each list is an unmodifiable view, so add or remove throws UnsupportedOperationException,
     * and the order written here is the order callers get.
     */
    private static final List<OpTaskStatus> extendableEnums = Collections.unmodifiableList(Arrays.asList(
            NEW, IN_PROGRESS, ON_HOLD, CLOSED
    ));

    private static final List<OpTaskStatus> issueEnums = Collections.unmodifiableList(Arrays.asList(
            NEW, IN_PROGRESS, AWAITING_FEEDBACK, ON_HOLD, WONT_RESOLVE, REOPENED, CLOSED, RESOLVED
    ));

    private static final List<OpTaskStatus> requestEnums = Collections.unmodifiableList(Arrays.asList(
            NEW, IN_PROGRESS, AWAITING_FEEDBACK, ON_HOLD, WONT_RESOLVE, CLOSED, RESOLVED
    ));

    private static final List<OpTaskStatus> changeOrderEnums = Collections.unmodifiableList(Arrays.asList(
            NEW, IN_PROGRESS, AWAITING_FEEDBACK, ON_HOLD, WONT_RESOLVE, CLOSED, RESOLVED
    ));

    private static final List<OpTaskStatus> completeEnums = Collections.unmodifiableList(Arrays.asList(
            CANNOT_DUPLICATE, WONT_RESOLVE, CLOSED, RESOLVED, VERIFIED_COMPLETE
    ));

    private static final List<OpTaskStatus> incompleteEnums = Collections.unmodifiableList(Arrays.asList(
            NEW, IN_PROGRESS, AWAITING_FEEDBACK, ON_HOLD, REOPENED
    ));
}
