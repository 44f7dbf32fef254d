/*
 * Holds the approval state attached to a record: the process it runs under, the current step, who
 * submitted it, a rejection issue, a category, a previous status, several start dates and the list
 * of approver statuses. Every method stores or returns one field with no checks, so keeping the
 * fields consistent with each other is up to the callers. Each ID string sits beside a field for
 * the related object, and the two are set independently. Unlike ApprovalProcess and
 * ApproverStatus, none of its data fields carries validation or grouping marks, and its dates are
 * Calendar objects.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class ApprovalProcessAttachable extends AbstractAPIObject {
    public static final String OBJCODE = "APRPROCATCH";

    private String ID;

    /**
     * Read-only fields with getters only; no method here assigns them.
     */
    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Calendar is mutable and is stored by reference. A caller that changes a Calendar after
     * passing it in also changes this object's date, and the same holds for the planned and
     * projected start dates.
     */
    private Calendar approvalEstStartDate;

    private Calendar approvalPlannedStartDate;

    /**
     * Starts at Double.NEGATIVE_INFINITY rather than 0, so a day that was never set reads back as
     * negative infinity. That value compares lower than any finite day, and adding any finite
     * number to it, for example 5.0, still gives negative infinity.
     */
    private double approvalPlannedStartDay = Double.NEGATIVE_INFINITY;

    private String approvalProcessID;

    private Calendar approvalProjectedStartDate;

    private String categoryID;

    private String currentApprovalStepID;

    /**
     * A primitive boolean, so it reads false until set and has no unset state.
     */
    private boolean forceEdit;

    /**
     * Stored as a String, with no enum type or length rule limiting its value.
     */
    private String previousStatus;

    private String rejectionIssueID;

    private String submittedByID;

    /**
     * approvalProcess, category, currentApprovalStep, rejectionIssue and submittedBy pair with the
     * ID fields above. Each setter touches only its own field, so changing one side does not
     * update the other.
     */
    private ApprovalProcess approvalProcess;

    private Category category;

    private ApprovalStep currentApprovalStep;

    private OpTask rejectionIssue;

    private User submittedBy;

    /**
     * Null until set. getApproverStatuses returns the same list object, so changes made through it
     * show up in this object.
     */
    private List<ApproverStatus> approverStatuses;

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

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public Calendar getApprovalEstStartDate() {
        return approvalEstStartDate;
    }

    public void setApprovalEstStartDate(Calendar approvalEstStartDate) {
        this.approvalEstStartDate = approvalEstStartDate;
    }

    public Calendar getApprovalPlannedStartDate() {
        return approvalPlannedStartDate;
    }

    public void setApprovalPlannedStartDate(Calendar approvalPlannedStartDate) {
        this.approvalPlannedStartDate = approvalPlannedStartDate;
    }

    public double getApprovalPlannedStartDay() {
        return approvalPlannedStartDay;
    }

    public void setApprovalPlannedStartDay(double approvalPlannedStartDay) {
        this.approvalPlannedStartDay = approvalPlannedStartDay;
    }

    public String getApprovalProcessID() {
        return approvalProcessID;
    }

    public void setApprovalProcessID(String approvalProcessID) {
        this.approvalProcessID = approvalProcessID;
    }

    public Calendar getApprovalProjectedStartDate() {
        return approvalProjectedStartDate;
    }

    public void setApprovalProjectedStartDate(Calendar approvalProjectedStartDate) {
        this.approvalProjectedStartDate = approvalProjectedStartDate;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCurrentApprovalStepID() {
        return currentApprovalStepID;
    }

    public void setCurrentApprovalStepID(String currentApprovalStepID) {
        this.currentApprovalStepID = currentApprovalStepID;
    }

    public boolean getForceEdit() {
        return forceEdit;
    }

    public void setForceEdit(boolean forceEdit) {
        this.forceEdit = forceEdit;
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    public String getRejectionIssueID() {
        return rejectionIssueID;
    }

    public void setRejectionIssueID(String rejectionIssueID) {
        this.rejectionIssueID = rejectionIssueID;
    }

    public String getSubmittedByID() {
        return submittedByID;
    }

    public void setSubmittedByID(String submittedByID) {
        this.submittedByID = submittedByID;
    }

    public ApprovalProcess getApprovalProcess() {
        return approvalProcess;
    }

    public void setApprovalProcess(ApprovalProcess approvalProcess) {
        this.approvalProcess = approvalProcess;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public ApprovalStep getCurrentApprovalStep() {
        return currentApprovalStep;
    }

    public void setCurrentApprovalStep(ApprovalStep currentApprovalStep) {
        this.currentApprovalStep = currentApprovalStep;
    }

    public OpTask getRejectionIssue() {
        return rejectionIssue;
    }

    public void setRejectionIssue(OpTask rejectionIssue) {
        this.rejectionIssue = rejectionIssue;
    }

    public User getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(User submittedBy) {
        this.submittedBy = submittedBy;
    }

    public List<ApproverStatus> getApproverStatuses() {
        return approverStatuses;
    }

    public void setApproverStatuses(List<ApproverStatus> approverStatuses) {
        this.approverStatuses = approverStatuses;
    }
}
