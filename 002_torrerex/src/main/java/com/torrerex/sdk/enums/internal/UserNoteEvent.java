/*
 * Maps the short codes stored for user note events, such as "DAA" or "TSR", to named constants and
 * back, and turns each constant into display text through MessageUtil. Each constant pairs a code
 * with a message key: getValue hands out the code, getLabel resolves the key, and getEnum scans
 * the constants to reverse a code. No state is shared beyond the fixed constants.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum UserNoteEvent implements APIEnum<String> {

    /**
     * Every code here is distinct, including the four-letter DAPP and DAPV beside the three-letter
     * DAP, so getEnum finds exactly one constant per code. A new constant needs a code no other
     * constant uses, or the one declared earlier would shadow it in the scan.
     */
    MESSAGE("M", "enum.usernoteeventenum.message"),
    UPDATE("U", "enum.usernoteeventenum.update"),
    THREAD("T", "enum.usernoteeventenum.thread"),
    HELP_REQUEST_COMMENT("HRC", "enum.usernoteeventenum.helprequestcomment"),
    WORK_ITEM_COMMENT("WIC", "enum.usernoteeventenum.workitemcomment"),
    WORK_REQUEST_REPLY("WRR", "enum.usernoteeventenum.workrequestreply"),
    USER_COMMENT("UC", "enum.usernoteeventenum.usercomment"),
    MESSAGE_TEAM("MT", "enum.usernoteeventenum.team.message"),
    TIMESHEET_COMMENT_OWNER("TCO", "enum.usernoteeventenum.timesheetcomment.owner"),
    TIMESHEET_COMMENT_APPROVER("TCA", "enum.usernoteeventenum.timesheetcomment.approver"),
    DOCUMENTREQUEST_REQUESTED("DRR", "enum.usernoteeventenum.documentrequest.requested"),
    DOCUMENTREQUEST_CANCELED("DRC", "enum.usernoteeventenum.documentrequest.canceled"),
    DOCUMENTREQUEST_FULFILLED("DRF", "enum.usernoteeventenum.documentrequest.fulfilled"),
    DOCUMENTSHARE_ADD_USER("DSU", "enum.usernoteeventenum.documentshare.add.user"),
    DOCUMENTSHARE_ADD_USER_PROOFING("DSP", "enum.usernoteeventenum.documentshare.add.user.proofing"),
    DOCUMENTSHARE_ADD_TEAM("DST", "enum.usernoteeventenum.documentshare.add.team"),
    DOCUMENTAPPROVAL_ADD_USER("DAU", "enum.usernoteeventenum.documentapproval.add.user"),
    DOCUMENTAPPROVAL_ADD_USER_PROOFING("DAP", "enum.usernoteeventenum.documentapproval.add.user.proofing"),
    DOCUMENTAPPROVAL_ADD_USER_PROOF("DAPP", "enum.usernoteeventenum.documentapproval.add.user.proof"),
    DOCUMENTAPPROVAL_ADD_USER_VIEW("DAPV", "enum.usernoteeventenum.documentapproval.add.user.view"),
    DOCUMENTAPPROVAL_APPROVED("DAA", "enum.usernoteeventenum.documentapproval.approved"),
    DOCUMENTAPPROVAL_APPROVED_WITH_CHANGES("DAH", "enum.usernoteeventenum.documentapproval.approvedwithchanges"),
    DOCUMENTAPPROVAL_REJECTED("DAR", "enum.usernoteeventenum.documentapproval.rejected"),
    DOCUMENTAPPROVAL_CANCELED("DAC", "enum.usernoteeventenum.documentapproval.canceled"),
    WORK_ITEM_APPROVED("A", "enum.usernoteeventenum.workitemapproved"),
    WORK_ITEM_REJECTED("R", "enum.usernoteeventenum.workitemrejected"),
    PLANNED_DATE_CHANGED("PDC", "enum.usernoteeventenum.planneddatechanged"),
    COMMIT_DATE_CHANGED ("CDC", "enum.usernoteeventenum.commitdatechanged"),
    TIMESHEET_SUBMITTED("TSS", "enum.usernoteeventenum.timesheetsubmitted"),
    TIMESHEET_APPROVED("TSA", "enum.usernoteeventenum.timesheetapproved"),
    TIMESHEET_REJECTED("TSR", "enum.usernoteeventenum.timesheetrejected"),
    TIMESHEET_REOPENED("TSO", "enum.usernoteeventenum.timesheetreopened"),
    LIKE_NOTE("LKN", "enum.usernoteeventenum.noteliked"),
    LIKE_ENDORSER("LKR", "enum.usernoteeventenum.endorsementliked"),
    /**
     * LIKE_ENDORSER and LIKE_ENDORSEE share one message key, so getLabel gives both the same text,
     * while their codes LKR and LKE still tell them apart.
     */
    LIKE_ENDORSEE("LKE", "enum.usernoteeventenum.endorsementliked"),
    ENDORSEMENT_ADD("END", "enum.usernoteeventenum.endorsedyou"),
    ENDORSEMENT_SHARE("ESR", "enum.usernoteeventenum.sharedendorsement"),
    ENDORSEMENT_COMMENT("ENC", "enum.usernoteeventenum.endorsementcomment"),
    ANNOUNCEMENT_ADD("ANC", "enum.usernoteeventenum.announcementadded");


    //--------------------------------------------------------------
    // Member Fields
    //--------------------------------------------------------------
    private String value;
    /**
     * The message key resolved by getLabel, not the text itself.
     */
    private String labelKey;

    //--------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------
    private UserNoteEvent(String value, String labelKey) {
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
        // The text is looked up on every call rather than stored, so it follows whatever
        // MessageUtil resolves for the key at that moment.
        return MessageUtil.getInstance().message(labelKey);
    }

    //--------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------
    public static UserNoteEvent getEnum(String value) {
        // Linear scan in declaration order with whole-string, case-sensitive matching: "DAP"
        // returns DOCUMENTAPPROVAL_ADD_USER_PROOFING, not DOCUMENTAPPROVAL_ADD_USER_PROOF, and
        // "dap" returns null.
        for (UserNoteEvent enumValue : UserNoteEvent.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }

        // Reached for null or an unknown code, since no constant's code equals it; callers must
        // handle null here rather than an exception.
        return null;
    }
}
