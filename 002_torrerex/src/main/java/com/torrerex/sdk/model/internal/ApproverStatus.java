/*
 * Records one approver's standing on one approval step. It holds the step and step approver it
 * belongs to, the approved object as a code plus an ID, a status, and the user IDs for approvedBy,
 * overriddenUser and wildcardUser. It also links a customer, project, task and op task, each by ID
 * and by object. Every accessor reads or writes a single field, and the rules exist only as
 * annotations: approvalStepID, stepApproverID and status carry REQUIRED, and approvableObjCode and
 * status carry MAX_LENGTH. This class never syncs an ID field with its related object.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ApprovalStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Marked with the INTERNAL version constant and extends AbstractAPIObject directly, with no extra
 * interfaces.
 */
@Version(API.Version.INTERNAL)
public class ApproverStatus extends AbstractAPIObject {
    public static final String OBJCODE = "ARVSTS";

    private String ID;

    /**
     * Permissions, formulas and metadata have getters but no setters, so nothing in this class
     * assigns them.
     */
    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Carries MAX_LENGTH with parameter 6 and no REQUIRED rule. Together with approvableObjID it
     * identifies the approved object as a code plus an ID, because no typed field holds that
     * object.
     */
    @NotGroupable
    @FieldValidators(
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 6
            )
    )
    private String approvableObjCode;

    @NotGroupable
    private String approvableObjID;

    /**
     * Carries a REQUIRED rule. approvalStep holds the matching object and is set on its own, so
     * the two can differ.
     */
    @NotGroupable
    @FieldValidators(
            @Validator(
                    rule = ValidationRule.REQUIRED
            )
    )
    private String approvalStepID;

    @NotGroupable
    private String approvedByID;

    @NotGroupable
    private String customerID;

    /**
     * A primitive boolean that is false on a new object. It is stored apart from overriddenUserID,
     * so nothing here ties the flag to whether that ID is set.
     */
    @NotGroupable
    private boolean isOverridden;

    @NotGroupable
    private String opTaskID;

    @NotGroupable
    private String overriddenUserID;

    @NotGroupable
    private String projectID;

    /**
     * Both REQUIRED and MAX_LENGTH with parameter 50 are declared on this ApprovalStatus value.
     * The setter still accepts null, because the rules act only where the annotations are read.
     */
    @NotGroupable
    @FieldValidators({
            @Validator(
                    rule = ValidationRule.REQUIRED
            ),
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 50
            )
    })
    private ApprovalStatus status;

    /**
     * Carries a REQUIRED rule. stepApprover holds the matching StepApprover object and is assigned
     * separately.
     */
    @NotGroupable
    @FieldValidators(
            @Validator(
                    rule = ValidationRule.REQUIRED
            )
    )
    private String stepApproverID;

    /**
     * taskID, opTaskID and projectID are independent fields, and nothing in this class requires
     * that only one of them be set.
     */
    @NotGroupable
    private String taskID;

    @NotGroupable
    private String wildcardUserID;

    /**
     * Related objects that match the ID fields above. Each setter assigns only its own field, so
     * the ID and the object stay in step only if a caller sets both.
     */
    private ApprovalStep approvalStep;

    private User approvedBy;

    private Customer customer;

    private OpTask opTask;

    private User overriddenUser;

    private Project project;

    private StepApprover stepApprover;

    /**
     * The fully qualified name pins this field to the Task in this class's own package, whatever
     * other type named Task might be in scope.
     */
    private com.torrerex.sdk.model.internal.Task task;

    private User wildcardUser;

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the fixed OBJCODE, the same for every instance whatever its fields hold.
     */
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

    public String getApprovableObjCode() {
        return approvableObjCode;
    }

    public void setApprovableObjCode(String approvableObjCode) {
        this.approvableObjCode = approvableObjCode;
    }

    public String getApprovableObjID() {
        return approvableObjID;
    }

    public void setApprovableObjID(String approvableObjID) {
        this.approvableObjID = approvableObjID;
    }

    public String getApprovalStepID() {
        return approvalStepID;
    }

    public void setApprovalStepID(String approvalStepID) {
        this.approvalStepID = approvalStepID;
    }

    public String getApprovedByID() {
        return approvedByID;
    }

    public void setApprovedByID(String approvedByID) {
        this.approvedByID = approvedByID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public boolean getIsOverridden() {
        return isOverridden;
    }

    public void setIsOverridden(boolean isOverridden) {
        this.isOverridden = isOverridden;
    }

    public String getOpTaskID() {
        return opTaskID;
    }

    public void setOpTaskID(String opTaskID) {
        this.opTaskID = opTaskID;
    }

    public String getOverriddenUserID() {
        return overriddenUserID;
    }

    public void setOverriddenUserID(String overriddenUserID) {
        this.overriddenUserID = overriddenUserID;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    /**
     * Returns the stored enum value as it is, which is null on a new object even though the field
     * is marked REQUIRED.
     */
    public ApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(ApprovalStatus status) {
        this.status = status;
    }

    public String getStepApproverID() {
        return stepApproverID;
    }

    public void setStepApproverID(String stepApproverID) {
        this.stepApproverID = stepApproverID;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getWildcardUserID() {
        return wildcardUserID;
    }

    public void setWildcardUserID(String wildcardUserID) {
        this.wildcardUserID = wildcardUserID;
    }

    public ApprovalStep getApprovalStep() {
        return approvalStep;
    }

    public void setApprovalStep(ApprovalStep approvalStep) {
        this.approvalStep = approvalStep;
    }

    public User getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(User approvedBy) {
        this.approvedBy = approvedBy;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public OpTask getOpTask() {
        return opTask;
    }

    public void setOpTask(OpTask opTask) {
        this.opTask = opTask;
    }

    public User getOverriddenUser() {
        return overriddenUser;
    }

    public void setOverriddenUser(User overriddenUser) {
        this.overriddenUser = overriddenUser;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public StepApprover getStepApprover() {
        return stepApprover;
    }

    public void setStepApprover(StepApprover stepApprover) {
        this.stepApprover = stepApprover;
    }

    public com.torrerex.sdk.model.internal.Task getTask() {
        return task;
    }

    public void setTask(com.torrerex.sdk.model.internal.Task task) {
        this.task = task;
    }

    public User getWildcardUser() {
        return wildcardUser;
    }

    public void setWildcardUser(User wildcardUser) {
        this.wildcardUser = wildcardUser;
    }
}
