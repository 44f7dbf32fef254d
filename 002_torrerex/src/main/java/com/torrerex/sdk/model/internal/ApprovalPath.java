/*
 * Holds one path of an approval process as a plain data object. It records the status to move to,
 * the status used on rejection, a duration, whether to create an issue, and links to its approval
 * process, customer and approval steps. Each field has a getter and setter that store and return
 * it unchanged. Each status code and its label are separate fields. The ID fields and their linked
 * objects, approvalProcessID with approvalProcess and customerID with customer, are also set
 * independently, so the caller must keep each pair consistent.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class ApprovalPath extends AbstractAPIObject {

    /**
     * Returned by getObjCode; it is six characters long.
     */
    public static final String OBJCODE = "ARVPTH";

    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String approvalProcessID;
    @NotGroupable
    private String customerID;
    /**
     * Stored as a whole number of minutes in an int. durationUnit is kept beside it, and nothing
     * here converts between the two.
     */
    @NotGroupable
    private int durationMinutes;
    @NotGroupable
    private DurationUnit durationUnit;
    /**
     * Unlike targetStatus, rejectedStatus has no validator declared, so it may be null or of any
     * length.
     */
    @NotGroupable
    private String rejectedStatus;
    /**
     * Label for rejectedStatus, marked LazyRead and Dynamic like targetStatusLabel.
     * setRejectedStatus does not update it.
     */
    @LazyRead @Dynamic @NotGroupable
    private String rejectedStatusLabel;
    /**
     * Starts false until set.
     */
    @NotGroupable
    private boolean shouldCreateIssue;
    /**
     * Three rules are declared for targetStatus: it is required, with at least 3 and at most 6
     * characters. "ABC" and "ABCDEF" meet the length rules, "AB" is too short, "ABCDEFG" is too
     * long, and null breaks the required rule. The setter itself stores any value, so these rules
     * apply only where the annotations are read.
     */
    @NotGroupable
    @FieldValidators({
        @Validator(rule=ValidationRule.REQUIRED),
        @Validator(rule=ValidationRule.MIN_LENGTH, param=3),
        @Validator(rule=ValidationRule.MAX_LENGTH, param=6)
    })
    private String targetStatus;
    /**
     * Label for targetStatus; setTargetStatus does not update it, and it starts null.
     */
    @LazyRead @Dynamic @NotGroupable
    private String targetStatusLabel;

    private ApprovalProcess approvalProcess;
    private Customer customer;
    /**
     * Held by reference: setApprovalSteps stores the given list and getApprovalSteps returns that
     * same list. The field is null until set.
     */
    private List<ApprovalStep> approvalSteps;

    @Override
    public String getID() {
        return ID;
    }
    @Override
    public void setID(String ID) {
        this.ID = ID;
    }
    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String,Object> getFormulas() {
        return formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }


    public String getApprovalProcessID() {
        return approvalProcessID;
    }

    public void setApprovalProcessID(String approvalProcessID) {
        this.approvalProcessID = approvalProcessID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public DurationUnit getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(DurationUnit durationUnit) {
        this.durationUnit = durationUnit;
    }

    public String getRejectedStatus() {
        return rejectedStatus;
    }

    public void setRejectedStatus(String rejectedStatus) {
        this.rejectedStatus = rejectedStatus;
    }

    public String getRejectedStatusLabel() {
        return rejectedStatusLabel;
    }

    public void setRejectedStatusLabel(String rejectedStatusLabel) {
        this.rejectedStatusLabel = rejectedStatusLabel;
    }

    public boolean getShouldCreateIssue() {
        return shouldCreateIssue;
    }

    public void setShouldCreateIssue(boolean shouldCreateIssue) {
        this.shouldCreateIssue = shouldCreateIssue;
    }

    public String getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(String targetStatus) {
        this.targetStatus = targetStatus;
    }

    public String getTargetStatusLabel() {
        return targetStatusLabel;
    }

    public void setTargetStatusLabel(String targetStatusLabel) {
        this.targetStatusLabel = targetStatusLabel;
    }

    public ApprovalProcess getApprovalProcess() {
        return approvalProcess;
    }

    public void setApprovalProcess(ApprovalProcess approvalProcess) {
        this.approvalProcess = approvalProcess;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<ApprovalStep> getApprovalSteps() {
        return approvalSteps;
    }

    public void setApprovalSteps(List<ApprovalStep> approvalSteps) {
        this.approvalSteps = approvalSteps;
    }

}
