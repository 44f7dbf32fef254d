package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.Condition;
import com.torrerex.sdk.enums.internal.PlannedDatesAlignment;
import com.torrerex.sdk.enums.internal.PlannedHoursAlignment;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.ApprovalAttachable;
import com.torrerex.sdk.model.Assignable;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.HasSecurityAncestors;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Holds one OPTASK object as plain fields. Every accessor reads or writes its own field and
 * nothing else, with no validation, conversion or copying. The annotations on each field carry the
 * rules (read-only, validators, custom enum lists), and the accessors do not apply them.
 */
@Version(API.Version.INTERNAL)
public class OpTask extends AbstractAPIObject implements Assignable, Work, Approval, ApprovalAttachable,
        DataExtendible, Reportable, Sharable, HasSecurityRoot, HasSecurityAncestors {

    public static final String OBJCODE = "OPTASK";

    /**
     * Row ID of this object
     */
    private String ID;

    /**
     * @return Row ID of this object
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * @param ID Row ID of this object
     */
    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * @return The objCode for this object
     */
    @Override
    public String getObjCode() {
        // Returns the constant rather than a stored field. Every instance reports OPTASK whether
        // or not ID is set, including a freshly constructed one.
        return OBJCODE;
    }

    /**
     * An object representing the current user's permissions on this object
     */
    @ReadOnly
    private Permissions permissions;

    /**
     * @return An object representing the current user's permissions on this object
     */
    @Override
    public Permissions getPermissions() {
        // No setter is declared for permissions, formulas or metadata. Code using only the
        // accessors in this class can read these three fields but never assign them.
        return permissions;
    }

    /**
     * Unlike parameterValues, this map has no setter. Its values are plain Objects, which is why
     * the getter's hint casts each one to a nested map before reading a formula result.
     */
    @ReadOnly
    private Map<String, Object> formulas;

    /**
     * @return An object containing the results of all formulas on this object.  Hint: You may need to perform this operation on the result to get each formula result value: Map&lt;String, Map&lt;String, Object&gt;&gt; formulaObj = (Map&lt;String, Map&lt;String, Object&gt;&gt;)task.getFormulas().get("formulaName888");
     */
    @Override
    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * @return The ObjectMetaData for this object
     */
    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * Unlike formulas, this map can be set. The setter keeps the caller's map reference, so later
     * changes to that map show up here, and passing null replaces the whole map.
     */
    private Map<String, Object> parameterValues;

    /**
     * @return An object containing the results of on-object parameter values for this object
     */
    @Override
    public Map<String, Object> getParameterValues() {
        return parameterValues;
    }

    /**
     * @param parameterValues An object containing the results of on-object parameter values for this object
     */
    @Override
    public void setParameterValues(Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private List accessorIDs;

    /**
     * @return An array of the IDs that can access this object
     */
    @Override
    public List getAccessorIDs() {
        // The list is raw, so every element comes back as Object and needs a cast. Nothing here
        // rejects an entry that is not an ID string.
        return accessorIDs;
    }

    /**
     * @param accessorIDs An array of the IDs that can access this object
     */
    @Override
    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    /**
     * Null until set. No check ties it to actualStartDate, so a completion date earlier than the
     * start date is stored as given.
     */
    private AtDate actualCompletionDate;
    /**
     * The actual completion date of the object
     * @return The actual completion date of the object
     */
    @Override
    public AtDate getActualCompletionDate() {
        return actualCompletionDate;
    }

    /**
     * The actual completion date of the object
     * @param actualCompletionDate The actual completion date of the object
     */
    @Override
    public void setActualCompletionDate(AtDate actualCompletionDate) {
        this.actualCompletionDate = actualCompletionDate;
    }

    /**
     * The initial value is negative infinity, not 0.0, so a cost that was never assigned reads
     * differently from a cost that is genuinely zero. Check for this value before summing or
     * comparing costs, because adding one unset cost to any finite total gives negative infinity.
     */
    @NotGroupable @CurrencyField @FieldValidators({ @Validator(rule = ValidationRule.CURRENCY) })
    private double actualCost = Double.NEGATIVE_INFINITY;

    /**
     * The actual cost (of all hours) of this object
     * @return The actual cost (of all hours) of this object
     */
    @Override
    public double getActualCost() {
        // Test the result with Double.isInfinite before formatting it as currency. The untouched
        // field prints as "-Infinity", not as an amount.
        return actualCost;
    }

    /**
     * The actual cost (of all hours) of this object
     * @param actualCost The actual cost (of all hours) of this object
     */
    @Override
    public void setActualCost(double actualCost) {
        this.actualCost = actualCost;
    }

    private AtDate actualStartDate;
    /**
     * The actual start date of the object
     * @return The actual start date of the object
     */
    @Override
    public AtDate getActualStartDate() {
        return actualStartDate;
    }

    /**
     * The actual start date of the object
     * @param actualStartDate The actual start date of the object
     */
    @Override
    public void setActualStartDate(AtDate actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    @NotGroupable
    private int actualWorkRequired;

    /**
     * The duration, in minutes, of the actual work required for this object
     * @return The duration, in minutes, of the actual work required for this object
     */
    @Override
    public int getActualWorkRequired() {
        // The value is in minutes: 90 is an hour and a half. It defaults to 0, which reads the
        // same as work recorded as zero, unlike the double fields here that start at negative
        // infinity.
        return actualWorkRequired;
    }

    /**
     * The duration, in minutes, of the actual work required for this object
     * @param actualWorkRequired The duration, in minutes, of the actual work required for this object
     */
    @Override
    public void setActualWorkRequired(int actualWorkRequired) {
        this.actualWorkRequired = actualWorkRequired;
    }

    @LazyRead @Dynamic @NotGroupable
    private String actualWorkRequiredExpression;

    /**
     * Expression which returns the duration which was specified as the actual work required
     * @return Expression which returns the duration which was specified as the actual work required
     */
    public String getActualWorkRequiredExpression() {
        return actualWorkRequiredExpression;
    }

    /**
     * Expression which returns the duration which was specified as the actual work required
     * @param actualWorkRequiredExpression Expression which returns the duration which was specified as the actual work required
     */
    public void setActualWorkRequiredExpression(String actualWorkRequiredExpression) {
        // The expression and actualWorkRequired are stored independently. Setting one does not
        // parse into or update the other.
        this.actualWorkRequiredExpression = actualWorkRequiredExpression;
    }

    /**
     * The name of the age range that this object falls into
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String ageRangeAsString;

    /**
     * @return The name of the age range that this object falls into
     */
    public String getAgeRangeAsString() {
        return ageRangeAsString;
    }

    /**
     * This method exists merely for completeness. ageRangeAsString is a @ReadOnly, @Dynamic field so
     * this method will have no effect.
     * @param ageRangeAsString The name of the age range that this object falls into
     */
    public void setAgeRangeAsString(String ageRangeAsString) {
        this.ageRangeAsString = ageRangeAsString;
    }

    /**
     * The "estimated start date" of the approval process currently associated with this object.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private AtDate approvalEstStartDate;

    /**
     * @return The "estimated start date" of the approval process currently associated with this object.
     */
    @Override
    public AtDate getApprovalEstStartDate() {
        return approvalEstStartDate;
    }

    /**
     * This method exists merely for completeness. approvalEstStartDate is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param approvalEstStartDate The "estimated start date" of the approval process currently associated with this object.
     */
    @Override
    public void setApprovalEstStartDate(AtDate approvalEstStartDate) {
        this.approvalEstStartDate = approvalEstStartDate;
    }

    /**
     * The "planned start date" that is associated with the approval process currently attached to this object. To overwrite the planned start date of the object, use the plannedStartDate field.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private AtDate approvalPlannedStartDate;

    /**
     * @return The "planned start date" that is associated with the approval process currently attached to this object. To overwrite the planned start date of the object, use the plannedStartDate field.
     */
    @Override
    public AtDate getApprovalPlannedStartDate() {
        return approvalPlannedStartDate;
    }

    /**
     * This method exists merely for completeness. approvalPlannedStartDate is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param approvalPlannedStartDate The "planned start date" that is associated with the approval process currently attached to this object. To overwrite the planned start date of the object, use the plannedStartDate field.
     */
    @Override
    public void setApprovalPlannedStartDate(AtDate approvalPlannedStartDate) {
        this.approvalPlannedStartDate = approvalPlannedStartDate;
    }

    /**
     * The "planned start day" associated with the approval process currently attached to this object. To overwrite the planned start day of the object, use the plannedStartDate field.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private double approvalPlannedStartDay = Double.NEGATIVE_INFINITY;

    /**
     * @return The "planned start day" associated with the approval process currently attached to this object. To overwrite the planned start day of the object, use the plannedStartDate field.
     */
    @Override
    public double getApprovalPlannedStartDay() {
        // Reads negative infinity until something assigns it, because that is the field's initial
        // value. A 0.0 here was assigned; the untouched field never reads 0.0.
        return approvalPlannedStartDay;
    }

    /**
     * This method exists merely for completeness. approvalPlannedStartDay is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param approvalPlannedStartDay The "planned start day" associated with the approval process currently attached to this object. To overwrite the planned start day of the object, use the plannedStartDate field.
     */
    @Override
    public void setApprovalPlannedStartDay(double approvalPlannedStartDay) {
        this.approvalPlannedStartDay = approvalPlannedStartDay;
    }

    /**
     * The row ID of the approval process currently associated with this object
     */
    @NotGroupable
    private String approvalProcessID;

    /**
     * @return The row ID of the approval process currently associated with this object
     */
    @Override
    public String getApprovalProcessID() {
        return approvalProcessID;
    }

    /**
     * @param approvalProcessID The row ID of the approval process currently associated with this object
     */
    @Override
    public void setApprovalProcessID(String approvalProcessID) {
        this.approvalProcessID = approvalProcessID;
    }

    /**
     * The "projected start date" of the approval process currently associated with this object.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private AtDate approvalProjectedStartDate;

    /**
     * @return The "projected start date" of the approval process currently associated with this object.
     */
    @Override
    public AtDate getApprovalProjectedStartDate() {
        return approvalProjectedStartDate;
    }

    /**
     * This method exists merely for completeness. approvalProjectedStartDate is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param approvalProjectedStartDate The "projected start date" of the approval process currently associated with this object.
     */
    @Override
    public void setApprovalProjectedStartDate(AtDate approvalProjectedStartDate) {
        this.approvalProjectedStartDate = approvalProjectedStartDate;
    }

    /**
     * A comma separated list of the names of the people currently in the process of approving this object.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String approversString;

    /**
     * @return A comma separated list of the names of the people currently in the process of approving this object.
     */
    @Override
    public String getApproversString() {
        return approversString;
    }

    /**
     * This method exists merely for completeness. approversString is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param approversString A comma separated list of the names of the people currently in the process of approving this object.
     */
    @Override
    public void setApproversString(String approversString) {
        this.approversString = approversString;
    }

    /**
     * The userID who is currently assigned to the task.  This is NOT required for a valid task.  To see a list of assignments, use the "assignments" expansion target option
     */
    @NotGroupable
    private String assignedToID;

    /**
     * @return The userID who is currently assigned to the task.  This is NOT required for a valid task.  To see a list of assignments, use the "assignments" expansion target option
     */
    @Override
    public String getAssignedToID() {
        return assignedToID;
    }

    /**
     * @param assignedToID The userID who is currently assigned to the task.  This is NOT required for a valid task.  To see a list of assignments, use the "assignments" expansion target option
     */
    @Override
    public void setAssignedToID(String assignedToID) {
        // Sets only the ID. The assignedTo field holding the User object is separate and is left
        // unchanged, so the two can disagree until both are updated. The same holds for every ID
        // and object pair here, such as projectID and project, ownerID and owner, or teamID and
        // team.
        this.assignedToID = assignedToID;
    }

    /**
     * This array represents the Audit Types that have been enqueued for automatic auditing
     */
    @NotGroupable
    private AuditType[] auditTypes;

    /**
     * @return This array represents the Audit Types that have been enqueued for automatic auditing
     */
    @Override
    public AuditType[] getAuditTypes() {
        // Returns the array itself, not a copy. Writing an element of the result changes this
        // object's queued audit types; clone the array first if a caller needs its own version.
        return auditTypes;
    }

    /**
     * @param auditTypes This array represents the Audit Types that have been enqueued for automatic auditing
     */
    @Override
    public void setAuditTypes(AuditType[] auditTypes) {
        // Keeps the caller's array. Later writes to it by the caller show up here, and null is
        // stored as is.
        this.auditTypes = auditTypes;
    }

    /**
     * Stored directly. The rule that this date comes only from the ISS or DE conditions is not
     * checked here, so the date is accepted with any condition, or with none.
     */
    private AtDate autoClosureDate;

    /**
     * The autoclose date for this object (if any). If this parameter is set, the system will automatically mark the issue as Complete on this date.  AutoClose date can only be determined from the ISS or DE conditions.
     * @return The autoclose date for this object (if any). If this parameter is set, the system will automatically mark the issue as Complete on this date.  AutoClose date can only be determined from the ISS or DE conditions.
     */
    public AtDate getAutoClosureDate() {
        return autoClosureDate;
    }

    /**
     * The autoclose date for this object (if any). If this parameter is set, the system will automatically mark the issue as Complete on this date.  AutoClose date can only be determined from the ISS or DE conditions.
     * @param autoClosureDate The autoclose date for this object (if any). If this parameter is set, the system will automatically mark the issue as Complete on this date.  AutoClose date can only be determined from the ISS or DE conditions.
     */
    public void setAutoClosureDate(AtDate autoClosureDate) {
        this.autoClosureDate = autoClosureDate;
    }

    /**
     * Denotes whether the user can start a task
     */
    @LazyRead @Dynamic @NotGroupable
    private boolean canStart;

    /**
     * @return Denotes whether the user can start a task
     */
    @Override
    public boolean getCanStart() {
        // A boolean cannot be null, so false means either "cannot start" or "never assigned"; this
        // class cannot tell the two apart. The same holds for every boolean field here.
        return canStart;
    }

    /**
     * @param canStart Denotes whether the user can start a task
     */
    @Override
    public void setCanStart(boolean canStart) {
        this.canStart = canStart;
    }

    /**
     * The row ID of the category associated with this object
     */
    @NotGroupable
    private String categoryID;

    /**
     * @return The row ID of the category associated with this object
     */
    @Override
    public String getCategoryID() {
        return categoryID;
    }

    /**
     * @param categoryID The row ID of the category associated with this object
     */
    @Override
    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    /**
     * The commit date associated with this issue
     */
    private AtDate commitDate;

    /**
     * @return The commit date associated with this issue
     */
    @Override
    public AtDate getCommitDate() {
        return commitDate;
    }

    /**
     * @param commitDate The commit date associated with this issue
     */
    @Override
    public void setCommitDate(AtDate commitDate) {
        this.commitDate = commitDate;
    }

    /**
     * The commit date range for this object. Not, this is only applicable to the tasks that are child tasks of an issue.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String commitDateRange;

    /**
     * @return The commit date range for this object. Not, this is only applicable to the tasks that are child tasks of an issue.
     */
    @Override
    public String getCommitDateRange() {
        return commitDateRange;
    }

    /**
     * This method exists merely for completeness. commitDateRange is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param commitDateRange The commit date range for this object. Not, this is only applicable to the tasks that are child tasks of an issue.
     */
    @Override
    public void setCommitDateRange(String commitDateRange) {
        this.commitDateRange = commitDateRange;
    }

    /**
     * The current condition associated with this object.  Possible values: ANY, ISS, DE, NONE
     */
    private Condition condition;

    /**
     * @return The current condition associated with this object.  Possible values: ANY, ISS, DE, NONE
     */
    @Override
    public Condition getCondition() {
        // Null until set. Null is a separate state from the NONE constant, so code switching on
        // the condition must handle null on its own.
        return condition;
    }

    /**
     * @param condition The current condition associated with this object.  Possible values: ANY, ISS, DE, NONE
     */
    @Override
    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    /**
     * The row ID of the approval step that is currently in progress for this object
     */
    @NotGroupable
    private String currentApprovalStepID;

    /**
     * @return The row ID of the approval step that is currently in progress for this object
     */
    @Override
    public String getCurrentApprovalStepID() {
        return currentApprovalStepID;
    }

    /**
     * @param currentApprovalStepID The row ID of the approval step that is currently in progress for this object
     */
    @Override
    public void setCurrentApprovalStepID(String currentApprovalStepID) {
        this.currentApprovalStepID = currentApprovalStepID;
    }

    /**
     * Starts at negative infinity rather than 0.0, so an unassigned duration can be told apart
     * from a duration of zero days. The value is a count of days and may be fractional: 1.5 is a
     * day and a half. Check for the initial value before averaging or sorting.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private double currentStatusDuration = Double.NEGATIVE_INFINITY;

    /**
     * @return The number of days this object has been in its current status
     */
    public double getCurrentStatusDuration() {
        return currentStatusDuration;
    }

    /**
     * This method exists merely for completeness. currentStatusDuration is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param currentStatusDuration The number of days this object has been in its current status
     */
    public void setCurrentStatusDuration(double currentStatusDuration) {
        this.currentStatusDuration = currentStatusDuration;
    }

    /**
     * Upon creation, if an Issue is associated with a previously existing customer, set this field to the customer's row ID.
     */
    @NotGroupable
    private String customerID;

    /**
     * @return Upon creation, if an Issue is associated with a previously existing customer, set this field to the customer's row ID.
     */
    @Override
    public String getCustomerID() {
        return customerID;
    }

    /**
     * @param customerID Upon creation, if an Issue is associated with a previously existing customer, set this field to the customer's row ID.
     */
    @Override
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * A description of the object
     */
    @FieldValidators({ @Validator(rule = ValidationRule.MAX_LENGTH, param = 4000) })
    private String description;

    /**
     * @return A description of the object
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @param description A description of the object
     */
    @Override
    public void setDescription(String description) {
        // Stores the text unchanged. A 5,000-character description is kept here even though the
        // field's rule allows at most 4,000.
        this.description = description;
    }

    /**
     * This field represents the queue topic, in breadcrumb form, that this object currently belongs to.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String displayQueueBreadcrumb;

    /**
     * @return This field represents the queue topic, in breadcrumb form, that this object currently belongs to.
     */
    public String getDisplayQueueBreadcrumb() {
        return displayQueueBreadcrumb;
    }

    /**
     * This method exists merely for completeness. displayQueueBreadcrumb is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param displayQueueBreadcrumb This field represents the queue topic, in breadcrumb form, that this object currently belongs to.
     */
    public void setDisplayQueueBreadcrumb(String displayQueueBreadcrumb) {
        this.displayQueueBreadcrumb = displayQueueBreadcrumb;
    }

    /**
     * The due date of the object
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private AtDate dueDate;

    /**
     * @return The due date of the object
     */
    @Override
    public AtDate getDueDate() {
        return dueDate;
    }

    /**
     * This method exists merely for completeness. dueDate is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param dueDate The due date of the object
     */
    @Override
    public void setDueDate(AtDate dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * The userID who entered the object into the system
     */
    @NotGroupable
    private String enteredByID;

    /**
     * @return The userID who entered the object into the system
     */
    @Override
    public String getEnteredByID() {
        return enteredByID;
    }

    /**
     * @param enteredByID The userID who entered the object into the system
     */
    @Override
    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    /**
     * The entry date of the object
     */
    private AtDate entryDate;

    /**
     * @return The entry date of the object
     */
    @Override
    public AtDate getEntryDate() {
        return entryDate;
    }

    /**
     * @param entryDate The entry date of the object
     */
    @Override
    public void setEntryDate(AtDate entryDate) {
        // entryDate and enteredByID are set independently, and nothing here stops a later call
        // from overwriting either one.
        this.entryDate = entryDate;
    }

    /**
     * Stored as given. Unlike name, description and url, this field declares no length rule.
     */
    private String extRefID;

    /**
     * @return For integration to other systems.
     */
    @Override
    public String getExtRefID() {
        return extRefID;
    }

    /**
     * @param extRefID For integration to other systems.
     */
    @Override
    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * This formatted date represents the date the user created the issue and the date the first note was added to the issue
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String firstResponse;

    /**
     * @return This formatted date represents the date the user created the issue and the date the first note was added to the issue
     */
    public String getFirstResponse() {
        return firstResponse;
    }

    /**
     * This method exists merely for completeness. firstResponse is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param firstResponse This formatted date represents the date the user created the issue and the date the first note was added to the issue
     */
    public void setFirstResponse(String firstResponse) {
        this.firstResponse = firstResponse;
    }

    private boolean hasDocuments;

    /**
     * @return Flag indicating that the user has uploaded a document to this object
     */
    @Override
    public boolean getHasDocuments() {
        // Kept apart from the documents list. Setting documents does not update this flag, so an
        // object can hold documents while this reads false, or the reverse. hasNotes and lastNote
        // behave the same way.
        return hasDocuments;
    }

    /**
     * @param hasDocuments Flag indicating that the user has uploaded a document to this object
     */
    @Override
    public void setHasDocuments(boolean hasDocuments) {
        this.hasDocuments = hasDocuments;
    }

    private boolean hasMessages;

    /**
     * @return Denotes whether a user has entered Messages that reference an object(s) in the system
     */
    @Override
    public boolean getHasMessages() {
        return hasMessages;
    }

    /**
     * @param hasMessages Denotes whether a user has entered Messages that reference an object(s) in the system
     */
    @Override
    public void setHasMessages(boolean hasMessages) {
        this.hasMessages = hasMessages;
    }

    /**
     * Flag indicating that the user has entered notes for this object
     */
    @NotGroupable
    private boolean hasNotes;

    /**
     * @return Flag indicating that the user has entered notes for this object
     */
    @Override
    public boolean getHasNotes() {
        return hasNotes;
    }

    /**
     * @param hasNotes Flag indicating that the user has entered notes for this object
     */
    @Override
    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    /**
     * Denotes that this object has resolvable children.
     */
    @NotGroupable
    private boolean hasResolvables;

    /**
     * @return Denotes that this object has resolvable children.
     */
    @Override
    public boolean getHasResolvables() {
        // Not derived from resolvables. An object can hold a non-empty resolvables list while this
        // reads false.
        return hasResolvables;
    }

    /**
     * @param hasResolvables Denotes that this object has resolvable children.
     */
    @Override
    public void setHasResolvables(boolean hasResolvables) {
        this.hasResolvables = hasResolvables;
    }

    /**
     * Flag indicating that the object has one or more scheduled notifications waiting to be sent.
     */
    @NotGroupable
    private boolean hasTimedNotifications;

    /**
     * @return Flag indicating that the object has one or more scheduled notifications waiting to be sent.
     */
    @Override
    public boolean getHasTimedNotifications() {
        return hasTimedNotifications;
    }

    /**
     * @param hasTimedNotifications Flag indicating that the object has one or more scheduled notifications waiting to be sent.
     */
    @Override
    public void setHasTimedNotifications(boolean hasTimedNotifications) {
        this.hasTimedNotifications = hasTimedNotifications;
    }

    /**
     * Uses the same negative-infinity convention as currentStatusDuration. A never-assigned age
     * sorts below every real age, so an ascending sort lists unset objects first and a minimum
     * over a list returns the sentinel. Guard with Double.isInfinite before any arithmetic.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private double howOld = Double.NEGATIVE_INFINITY;

    /**
     * @return Number of days between creation date and resolution or current date
     */
    public double getHowOld() {
        return howOld;
    }

    /**
     * This method exists merely for completeness. howOld is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param howOld Number of days between creation date and resolution or current date
     */
    public void setHowOld(double howOld) {
        this.howOld = howOld;
    }

    /**
     * Flag indicating whether or not this object is complete
     */
    @NotGroupable
    private boolean isComplete;

    /**
     * @return Flag indicating whether or not this object is complete
     */
    public boolean getIsComplete() {
        // Independent of status and doneStatuses. Setting a status that is listed as done does not
        // set this flag, and setting this flag does not change the status.
        return isComplete;
    }

    /**
     * @param isComplete Flag indicating whether or not this object is complete
     */
    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * For Queue Tasks, indicates whether the task was created by the helpdesk system
     */
    @NotGroupable
    private boolean isHelpDesk;

    /**
     * @return For Queue Tasks, indicates whether the task was created by the helpdesk system
     */
    public boolean getIsHelpDesk() {
        return isHelpDesk;
    }

    /**
     * @param isHelpDesk For Queue Tasks, indicates whether the task was created by the helpdesk system
     */
    public void setIsHelpDesk(boolean isHelpDesk) {
        this.isHelpDesk = isHelpDesk;
    }

    /**
     * The last condition note associated with this object
     */
    @NotGroupable
    private String lastConditionNoteID;

    /**
     * @return The last condition note associated with this object
     */
    @Override
    public String getLastConditionNoteID() {
        return lastConditionNoteID;
    }

    /**
     * @param lastConditionNoteID The last condition note associated with this object
     */
    @Override
    public void setLastConditionNoteID(String lastConditionNoteID) {
        this.lastConditionNoteID = lastConditionNoteID;
    }

    /**
     * The last note associated with this object
     */
    @NotGroupable
    private String lastNoteID;

    /**
     * @return The last note associated with this object
     */
    @Override
    public String getLastNoteID() {
        return lastNoteID;
    }

    /**
     * @param lastNoteID The last note associated with this object
     */
    @Override
    public void setLastNoteID(String lastNoteID) {
        this.lastNoteID = lastNoteID;
    }

    /**
     * The last update date of the object
     */
    private AtDate lastUpdateDate;

    /**
     * @return The last update date of the object
     */
    @Override
    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * @param lastUpdateDate The last update date of the object
     */
    @Override
    public void setLastUpdateDate(AtDate lastUpdateDate) {
        // No other setter in this class refreshes this date. Changing other fields leaves it where
        // it was until it is set here. lastUpdatedByID and lastUpdatedBy are likewise never
        // touched by other setters.
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * The userID who last updated the object
     */
    @NotGroupable
    private String lastUpdatedByID;

    /**
     * @return The userID who last updated the object
     */
    @Override
    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    /**
     * @param lastUpdatedByID The userID who last updated the object
     */
    @Override
    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    /**
     * The name of this object
     */
    @FieldValidators({ @Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 255) })
    private String name;

    /**
     * @return The name of this object
     */
    @Override
    public String getName() {
        // The validator marks this field REQUIRED with at most 255 characters, but the accessors
        // do not check either rule. A null name or a 300-character name is kept as given here.
        return name;
    }

    /**
     * @param name The name of this object
     */
    @Override
    public void setName(String name) {
        // getDisplayName reads this value, so this setter also changes the display name.
        this.name = name;
    }

    /**
     * Number of children for this object
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private int numberOfChildren;

    /**
     * @return Number of children for this object
     */
    @Override
    public int getNumberOfChildren() {
        // An unset count and a real count of zero children both read 0. The value is not derived
        // from any list in this class.
        return numberOfChildren;
    }

    /**
     * This method exists merely for completeness. numberOfChildren is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param numberOfChildren Number of children for this object
     */
    @Override
    public void setNumberOfChildren(int numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    /**
     * The OP_TYPE of the object
     */
    @CustomEnumField(objCode = OBJCODE, value = "OpTaskType") //See CUSTOMENUM table to get a list
    private String opTaskType;

    /**
     * @return The OP_TYPE of the object
     */
    public String getOpTaskType() {
        return opTaskType;
    }

    /**
     * @param opTaskType The OP_TYPE of the object
     */
    public void setOpTaskType(String opTaskType) {
        // Holds the key from the OpTaskType custom enum list. opTaskTypeLabel is a separate field
        // and does not change when this one does.
        this.opTaskType = opTaskType;
    }

    /**
     * The label for the OP_TYPE of the object
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String opTaskTypeLabel;

    /**
     * @return The label for the OP_TYPE of the object
     */
    public String getOpTaskTypeLabel() {
        return opTaskTypeLabel;
    }

    /**
     * This method exists merely for completeness. opTaskTypeLabel is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param opTaskTypeLabel The label for the OP_TYPE of the object
     */
    public void setOpTaskTypeLabel(String opTaskTypeLabel) {
        this.opTaskTypeLabel = opTaskTypeLabel;
    }

    /**
     * The row ID of the user who owns this object.
     */
    @NotGroupable
    private String ownerID;

    /**
     * @return The row ID of the user who owns this object.
     */
    public String getOwnerID() {
        return ownerID;
    }

    /**
     * @param ownerID The row ID of the user who owns this object.
     */
    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    /**
     * The planned completion date of the object
     */
    private AtDate plannedCompletionDate;

    /**
     * @return The planned completion date of the object
     */
    @Override
    public AtDate getPlannedCompletionDate() {
        return plannedCompletionDate;
    }

    /**
     * @param plannedCompletionDate The planned completion date of the object
     */
    @Override
    public void setPlannedCompletionDate(AtDate plannedCompletionDate) {
        // Set independently of plannedStartDate and plannedDurationMinutes. A completion date
        // before the start date, or one that does not match the duration, is kept as given.
        this.plannedCompletionDate = plannedCompletionDate;
    }

    /**
     * How the planned dates are aligned for this object.  Possible values: STD (standard), AS-SOON-AS-POSSIBLE, AS-LATE-AS-POSSIBLE, START-NO-EARLIER-THAN, FINISH-NO-EARLIER-THAN, MUST-START-ON, MUST-FINISH-ON
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private PlannedDatesAlignment plannedDateAlignment;

    /**
     * @return How the planned dates are aligned for this object.  Possible values: STD (standard), AS-SOON-AS-POSSIBLE, AS-LATE-AS-POSSIBLE, START-NO-EARLIER-THAN, FINISH-NO-EARLIER-THAN, MUST-START-ON, MUST-FINISH-ON
     */
    @Override
    public PlannedDatesAlignment getPlannedDateAlignment() {
        return plannedDateAlignment;
    }

    /**
     * This method exists merely for completeness. plannedDateAlignment is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param plannedDateAlignment How the planned dates are aligned for this object.  Possible values: STD (standard), AS-SOON-AS-POSSIBLE, AS-LATE-AS-POSSIBLE, START-NO-EARLIER-THAN, FINISH-NO-EARLIER-THAN, MUST-START-ON, MUST-FINISH-ON
     */
    @Override
    public void setPlannedDateAlignment(PlannedDatesAlignment plannedDateAlignment) {
        this.plannedDateAlignment = plannedDateAlignment;
    }

    /**
     * The planned duration (in minutes) for this object
     */
    @NotGroupable
    private int plannedDurationMinutes;

    /**
     * @return The planned duration (in minutes) for this object
     */
    @Override
    public int getPlannedDurationMinutes() {
        // The value is in minutes: 480 is eight hours and 2,400 is forty. An int holds up to
        // 2,147,483,647 minutes, a little over 4,000 years, so overflow comes only from arithmetic
        // on these values, such as multiplying or summing many of them, not from storing one.
        return plannedDurationMinutes;
    }

    /**
     * @param plannedDurationMinutes The planned duration (in minutes) for this object
     */
    @Override
    public void setPlannedDurationMinutes(int plannedDurationMinutes) {
        // Changes only the duration. plannedStartDate and plannedCompletionDate are not
        // recomputed, so the dates and the duration can disagree.
        this.plannedDurationMinutes = plannedDurationMinutes;
    }

    /**
     * This field describes how the user intends to assign hours for this object.  Options: EVEN-HOURS (even hours across all days), FRONT-LOAD (dump all hours at the beginning), BACK-LOAD (dump all hours at the end), RETAIN-SHAPE, CUSTOM
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private PlannedHoursAlignment plannedHoursAlignment;

    /**
     * @return This field describes how the user intends to assign hours for this object.  Options: EVEN-HOURS (even hours across all days), FRONT-LOAD (dump all hours at the beginning), BACK-LOAD (dump all hours at the end), RETAIN-SHAPE, CUSTOM
     */
    @Override
    public PlannedHoursAlignment getPlannedHoursAlignment() {
        return plannedHoursAlignment;
    }

    /**
     * This method exists merely for completeness. plannedHoursAlignment is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param plannedHoursAlignment This field describes how the user intends to assign hours for this object.  Options: EVEN-HOURS (even hours across all days), FRONT-LOAD (dump all hours at the beginning), BACK-LOAD (dump all hours at the end), RETAIN-SHAPE, CUSTOM
     */
    @Override
    public void setPlannedHoursAlignment(PlannedHoursAlignment plannedHoursAlignment) {
        this.plannedHoursAlignment = plannedHoursAlignment;
    }

    /**
     * The planned start date of the object
     */
    private AtDate plannedStartDate;

    /**
     * @return The planned start date of the object
     */
    @Override
    public AtDate getPlannedStartDate() {
        return plannedStartDate;
    }

    /**
     * @param plannedStartDate The planned start date of the object
     */
    @Override
    public void setPlannedStartDate(AtDate plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    /**
     * The previous status of the object
     */
    @CustomEnumField(objCode = OBJCODE, value = "OpTaskStatus") //See CUSTOMENUM table to get a list
    @NotGroupable
    private String previousStatus;

    /**
     * @return The previous status of the object
     */
    @Override
    public String getPreviousStatus() {
        // Uses the same OpTaskStatus custom enum list as status, so both fields draw from one set
        // of values. It changes only when this setter runs, never as a side effect of setStatus.
        return previousStatus;
    }

    /**
     * @param previousStatus The previous status of the object
     */
    @Override
    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    /**
     * The priority of the object.  Possible values are 0 (lowest) to 5 (highest)
     */
    @CustomEnumField(objCode = OBJCODE, value = "TimelinePriority") //See CUSTOMENUM table to get a list
    private int priority;

    /**
     * @return The priority of the object.  Possible values are 0 (lowest) to 5 (highest)
     */
    @Override
    public int getPriority() {
        // Reads 0 until set. Per the field comment 0 is the lowest level, so an object never given
        // a priority looks the same as one set to lowest.
        return priority;
    }

    /**
     * @param priority The priority of the object.  Possible values are 0 (lowest) to 5 (highest)
     */
    @Override
    public void setPriority(int priority) {
        // Does not clamp to the 0 to 5 range given for this field. A value of 7 is stored and
        // returned as 7.
        this.priority = priority;
    }

    /**
     * The row ID of this object's project (if it is available)
     */
    @NotGroupable
    private String projectID;

    /**
     * @return The row ID of this object's project (if it is available)
     */
    @Override
    public String getProjectID() {
        return projectID;
    }

    /**
     * @param projectID The row ID of this object's project (if it is available)
     */
    @Override
    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    /**
     * The projected completion date for this object.
     */
    @LazyRead @Dynamic @NotGroupable
    private AtDate projectedCompletionDate;

    /**
     * @return The projected completion date for this object.
     */
    @Override
    public AtDate getProjectedCompletionDate() {
        return projectedCompletionDate;
    }

    /**
     * @param projectedCompletionDate The projected completion date for this object.
     */
    @Override
    public void setProjectedCompletionDate(AtDate projectedCompletionDate) {
        this.projectedCompletionDate = projectedCompletionDate;
    }

    /**
     * The projected duration of this object. This can be greater than the planned duration if the planned start date and dates alignment would will not allow an object to Finish on time, or it can be less than the planned duration if the object Finishes early
     */
    @NotGroupable
    private int projectedDurationMinutes;

    /**
     * @return The projected duration of this object. This can be greater than the planned duration if the planned start date and dates alignment would will not allow an object to Finish on time, or it can be less than the planned duration if the object Finishes early
     */
    @Override
    public int getProjectedDurationMinutes() {
        // Compare this with plannedDurationMinutes in the same unit. A planned value of 480 with a
        // projected value of 600 means a two-hour overrun; a projected value of 420 means
        // finishing an hour early.
        return projectedDurationMinutes;
    }

    /**
     * @param projectedDurationMinutes The projected duration of this object. This can be greater than the planned duration if the planned start date and dates alignment would will not allow an object to Finish on time, or it can be less than the planned duration if the object Finishes early
     */
    @Override
    public void setProjectedDurationMinutes(int projectedDurationMinutes) {
        this.projectedDurationMinutes = projectedDurationMinutes;
    }

    /**
     * The projected start date of this object.
     */
    @LazyRead @Dynamic @NotGroupable
    private AtDate projectedStartDate;

    /**
     * @return The projected start date of this object.
     */
    @Override
    public AtDate getProjectedStartDate() {
        return projectedStartDate;
    }

    /**
     * @param projectedStartDate The projected start date of this object.
     */
    @Override
    public void setProjectedStartDate(AtDate projectedStartDate) {
        this.projectedStartDate = projectedStartDate;
    }

    /**
     * Formatted breadcrumb associated with this object
     */
    @NotGroupable
    private String queueTopicBreadcrumb;

    /**
     * @return Formatted breadcrumb associated with this object
     */
    public String getQueueTopicBreadcrumb() {
        return queueTopicBreadcrumb;
    }

    /**
     * @param queueTopicBreadcrumb Formatted breadcrumb associated with this object
     */
    public void setQueueTopicBreadcrumb(String queueTopicBreadcrumb) {
        this.queueTopicBreadcrumb = queueTopicBreadcrumb;
    }

    /**
     * Row ID of the queue topic this issue belongs to
     */
    @NotGroupable
    private String queueTopicID;

    /**
     * @return Row ID of the queue topic this issue belongs to
     */
    public String getQueueTopicID() {
        return queueTopicID;
    }

    /**
     * @param queueTopicID Row ID of the queue topic this issue belongs to
     */
    public void setQueueTopicID(String queueTopicID) {
        this.queueTopicID = queueTopicID;
    }

    /**
     * The reference number associated with this object
     */
    @FieldValidators({ @Validator(rule = ValidationRule.GREATER_THAN, param = 0) })
    private int referenceNumber;

    /**
     * @return The reference number associated with this object
     */
    @Override
    public int getReferenceNumber() {
        // Reads 0 until set, because that is the int default. The field's validator requires a
        // value greater than 0, so an object whose reference number was never set fails that rule;
        // 1 is the smallest value that passes.
        return referenceNumber;
    }

    /**
     * @param referenceNumber The reference number associated with this object
     */
    @Override
    public void setReferenceNumber(int referenceNumber) {
        // Accepts any int, including 0 and negatives. The greater-than-0 rule on the field is not
        // checked by this setter.
        this.referenceNumber = referenceNumber;
    }

    /**
     * The objCode of the object to which this object refers
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String referenceObjCode;

    /**
     * @return The objCode of the object to which this object refers
     */
    public String getReferenceObjCode() {
        return referenceObjCode;
    }

    /**
     * This method exists merely for completeness. referenceObjCode is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param referenceObjCode The objCode of the object to which this object refers
     */
    public void setReferenceObjCode(String referenceObjCode) {
        this.referenceObjCode = referenceObjCode;
    }

    /**
     * The ID of the object to which this object refers
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String referenceObjID;

    /**
     * @return The ID of the object to which this object refers
     */
    public String getReferenceObjID() {
        return referenceObjID;
    }

    /**
     * This method exists merely for completeness. referenceObjID is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param referenceObjID The ID of the object to which this object refers
     */
    public void setReferenceObjID(String referenceObjID) {
        this.referenceObjID = referenceObjID;
    }

    /**
     * The ID of the issue that rejected this object.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String rejectionIssueID;

    /**
     * @return The ID of the issue that rejected this object.
     */
    @Override
    public String getRejectionIssueID() {
        return rejectionIssueID;
    }

    /**
     * @param rejectionIssueID The ID of the issue that rejected this object.
     */
    @Override
    public void setRejectionIssueID(String rejectionIssueID) {
        this.rejectionIssueID = rejectionIssueID;
    }

    /**
     * The number of minutes remaining until this object is complete
     */
    @NotGroupable
    private int remainingDurationMinutes;

    /**
     * @return The number of minutes remaining until this object is complete
     */
    @Override
    public int getRemainingDurationMinutes() {
        // Defaults to 0, so an object whose remaining time was never set reads as having none
        // left. This class does not derive the value from the planned or projected durations.
        return remainingDurationMinutes;
    }

    /**
     * @param remainingDurationMinutes The number of minutes remaining until this object is complete
     */
    @Override
    public void setRemainingDurationMinutes(int remainingDurationMinutes) {
        this.remainingDurationMinutes = remainingDurationMinutes;
    }

    /**
     * This formatted date represents the number of days between the date the user created the issue and the resolution date of the issue
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private String resolutionTime;

    /**
     * @return This formatted date represents the number of days between the date the user created the issue and the resolution date of the issue
     */
    public String getResolutionTime() {
        return resolutionTime;
    }

    /**
     * This method exists merely for completeness. resolutionTime is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param resolutionTime This formatted date represents the number of days between the date the user created the issue and the resolution date of the issue
     */
    public void setResolutionTime(String resolutionTime) {
        this.resolutionTime = resolutionTime;
    }

    /**
     * The ID of the issue which resolves this issue.
     */
    @NotGroupable
    private String resolveOpTaskID;

    /**
     * @return The ID of the issue which resolves this issue.
     */
    public String getResolveOpTaskID() {
        return resolveOpTaskID;
    }

    /**
     * @param resolveOpTaskID The ID of the issue which resolves this issue.
     */
    public void setResolveOpTaskID(String resolveOpTaskID) {
        this.resolveOpTaskID = resolveOpTaskID;
    }

    /**
     * The ID of the project which resolves this issue.
     */
    @NotGroupable
    private String resolveProjectID;

    /**
     * @return The ID of the project which resolves this issue.
     */
    public String getResolveProjectID() {
        return resolveProjectID;
    }

    /**
     * @param resolveProjectID The ID of the project which resolves this issue.
     */
    public void setResolveProjectID(String resolveProjectID) {
        this.resolveProjectID = resolveProjectID;
    }

    /**
     * The ID of the task which resolves this issue
     */
    @NotGroupable
    private String resolveTaskID;

    /**
     * @return The ID of the task which resolves this issue
     */
    public String getResolveTaskID() {
        return resolveTaskID;
    }

    /**
     * @param resolveTaskID The ID of the task which resolves this issue
     */
    public void setResolveTaskID(String resolveTaskID) {
        this.resolveTaskID = resolveTaskID;
    }

    /**
     * The objCode of an object which this issue resolves. The options are: PRJ (project), TASK, or OPTASK (Issue).
     */
    @NotGroupable
    private String resolvingObjCode;

    /**
     * @return The objCode of an object which this issue resolves. The options are: PRJ (project), TASK, or OPTASK (Issue).
     */
    public String getResolvingObjCode() {
        return resolvingObjCode;
    }

    /**
     * @param resolvingObjCode The objCode of an object which this issue resolves. The options are: PRJ (project), TASK, or OPTASK (Issue).
     */
    public void setResolvingObjCode(String resolvingObjCode) {
        // Stored exactly as given. The listed options PRJ, TASK and OPTASK are not enforced, so a
        // lowercase or misspelled code is kept.
        this.resolvingObjCode = resolvingObjCode;
    }

    /**
     * The ID of an object which this issue resolves. In order to use this field, you need to also set the resolvingObjCode field for this object.
     */
    @NotGroupable
    private String resolvingObjID;

    /**
     * @return The ID of an object which this issue resolves. In order to use this field, you need to also set the resolvingObjCode field for this object.
     */
    public String getResolvingObjID() {
        return resolvingObjID;
    }

    /**
     * @param resolvingObjID The ID of an object which this issue resolves. In order to use this field, you need to also set the resolvingObjCode field for this object.
     */
    public void setResolvingObjID(String resolvingObjID) {
        // Neither setter of this pair looks at the other. An ID stored with a null
        // resolvingObjCode is accepted here, even though the field comment says the code must also
        // be set.
        this.resolvingObjID = resolvingObjID;
    }

    /**
     * Row ID of the role associated with this object
     */
    @NotGroupable
    private String roleID;

    /**
     * @return Row ID of the role associated with this object
     */
    @Override
    public String getRoleID() {
        return roleID;
    }

    /**
     * @param roleID Row ID of the role associated with this object
     */
    @Override
    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    /**
     * Denotes whether security ancestors are disabled for this object
     */
    @NotGroupable
    private boolean securityAncestorsDisabled;

    /**
     * @return Denotes whether security ancestors are disabled for this object
     */
    @Override
    public boolean getSecurityAncestorsDisabled() {
        return securityAncestorsDisabled;
    }

    /**
     * @param securityAncestorsDisabled Denotes whether security ancestors are disabled for this object
     */
    @Override
    public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
        this.securityAncestorsDisabled = securityAncestorsDisabled;
    }

    /**
     * ID of the security root for this object.
     */
    @ReadOnly @NotGroupable
    private String securityRootID;

    /**
     * @return ID of the security root for this object.
     */
    @Override
    public String getSecurityRootID() {
        return securityRootID;
    }

    /**
     * This method exists merely for completeness. securityRootID is a @ReadOnly field so this method will have no effect.
     * @param securityRootID ID of the security root for this object.
     */
    @Override
    public void setSecurityRootID(String securityRootID) {
        this.securityRootID = securityRootID;
    }

    /**
     * objCode of the security root for this object.
     */
    @ReadOnly @NotGroupable
    private String securityRootObjCode;

    /**
     * @return objCode of the security root for this object.
     */
    @Override
    public String getSecurityRootObjCode() {
        return securityRootObjCode;
    }

    /**
     * This method exists merely for completeness. securityRootObjCode is a @ReadOnly field so this method will have no effect.
     * @param securityRootObjCode objCode of the security root for this object.
     */
    @Override
    public void setSecurityRootObjCode(String securityRootObjCode) {
        this.securityRootObjCode = securityRootObjCode;
    }

    /**
     * The severity associated with this object
     */
    @CustomEnumField(objCode = OBJCODE, value = "Severity") //See CUSTOMENUM table to get a list
    private int severity;

    /**
     * @return The severity associated with this object
     */
    public int getSeverity() {
        // An unset severity reads 0. This class does not check that 0, or any other stored int, is
        // a key in the Severity custom enum list.
        return severity;
    }

    /**
     * @param severity The severity associated with this object
     */
    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**
     * The objCode to which this object refers. This can be JOB (or) PRJ (or) RSC (or) TEAM (or) USER (or) TASK.
     */
    @NotGroupable
    private String sourceObjCode;

    /**
     * @return The objCode to which this object refers. This can be JOB (or) PRJ (or) RSC (or) TEAM (or) USER (or) TASK.
     */
    public String getSourceObjCode() {
        return sourceObjCode;
    }

    /**
     * @param sourceObjCode The objCode to which this object refers. This can be JOB (or) PRJ (or) RSC (or) TEAM (or) USER (or) TASK.
     */
    public void setSourceObjCode(String sourceObjCode) {
        this.sourceObjCode = sourceObjCode;
    }

    /**
     * The ID of the object to which this object refers
     */
    @NotGroupable
    private String sourceObjID;

    /**
     * @return The ID of the object to which this object refers
     */
    public String getSourceObjID() {
        return sourceObjID;
    }

    /**
     * @param sourceObjID The ID of the object to which this object refers
     */
    public void setSourceObjID(String sourceObjID) {
        // Set independently of sourceObjCode. Nothing here checks that the code is one of the
        // listed objCodes or that the ID belongs to an object of that type.
        this.sourceObjID = sourceObjID;
    }

    /**
     * If a TASK, this represents the row ID of the task to which this refers
     */
    @NotGroupable
    private String sourceTaskID;

    /**
     * @return If a TASK, this represents the row ID of the task to which this refers
     */
    public String getSourceTaskID() {
        return sourceTaskID;
    }

    /**
     * @param sourceTaskID If a TASK, this represents the row ID of the task to which this refers
     */
    public void setSourceTaskID(String sourceTaskID) {
        // Does not set sourceObjCode to TASK or sourceObjID to the same ID. Those two fields and
        // sourceTask stay as they were.
        this.sourceTaskID = sourceTaskID;
    }

    /**
     * The status of the object
     */
    @CustomEnumField(objCode = OBJCODE, value = "OpTaskStatus") //See CUSTOMENUM table to get a list
    private String status;

    /**
     * @return The status of the object
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status of the object
     */
    @Override
    public void setStatus(String status) {
        // Replaces only status. previousStatus, isComplete and currentStatusDuration are not
        // touched by this call, so callers that track the transition update them separately.
        this.status = status;
    }

    /**
     * Textual field designed for short text updates associated with the object
     */
    @NotGroupable
    private String statusUpdate;

    /**
     * @return Textual field designed for short text updates associated with the object
     */
    @Override
    public String getStatusUpdate() {
        return statusUpdate;
    }

    /**
     * @param statusUpdate Textual field designed for short text updates associated with the object
     */
    @Override
    public void setStatusUpdate(String statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    /**
     * The row ID of the user who submitted this object.
     */
    @NotGroupable
    private String submittedByID;

    /**
     * @return The row ID of the user who submitted this object.
     */
    @Override
    public String getSubmittedByID() {
        return submittedByID;
    }

    /**
     * @param submittedByID The row ID of the user who submitted this object.
     */
    @Override
    public void setSubmittedByID(String submittedByID) {
        this.submittedByID = submittedByID;
    }

    /**
     * Row ID of the team associated with this object
     */
    @NotGroupable
    private String teamID;

    /**
     * @return Row ID of the team associated with this object
     */
    @Override
    public String getTeamID() {
        return teamID;
    }

    /**
     * @param teamID Row ID of the team associated with this object
     */
    @Override
    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    /**
     * An URL associated with this object
     */
    @FieldValidators({ @Validator(rule = ValidationRule.MAX_LENGTH, param = 500) })
    private String url;

    /**
     * @return An URL associated with this object
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url An URL associated with this object
     */
    public void setUrl(String url) {
        // Stores the string as given. The 500-character limit on the field is not checked here,
        // and nothing checks that the value is a well-formed URL.
        this.url = url;
    }

    /**
     * The duration of work associated with this object.  This can be the sum of all duration assigned or a default duration if nothing has been assigned
     */
    @NotGroupable
    private int workRequired;

    /**
     * @return The duration of work associated with this object.  This can be the sum of all duration assigned or a default duration if nothing has been assigned
     */
    @Override
    public int getWorkRequired() {
        // Defaults to 0. The default duration mentioned in the field comment is not applied in
        // this class, so an object with nothing assigned reads 0 here.
        return workRequired;
    }

    /**
     * @param workRequired The duration of work associated with this object.  This can be the sum of all duration assigned or a default duration if nothing has been assigned
     */
    @Override
    public void setWorkRequired(int workRequired) {
        this.workRequired = workRequired;
    }

    /**
     * The expression returned for work required based on the duration mode for this object
     */
    @LazyRead @Dynamic @NotGroupable
    private String workRequiredExpression;

    /**
     * @return The expression returned for work required based on the duration mode for this object
     */
    @Override
    public String getWorkRequiredExpression() {
        return workRequiredExpression;
    }

    /**
     * @param workRequiredExpression The expression returned for work required based on the duration mode for this object
     */
    @Override
    public void setWorkRequiredExpression(String workRequiredExpression) {
        // Stored apart from workRequired. Setting the expression leaves the int value unchanged,
        // and setting the int leaves the expression unchanged.
        this.workRequiredExpression = workRequiredExpression;
    }

    /**
     * The name of this object
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        // Goes through getName() rather than the field, so a subclass that overrides getName also
        // changes the display name. It returns null until a name is set. There is no display-name
        // field or setter in this class.
        return getName();
    }

    /**
     * The approval process associated with this object
     */
    private ApprovalProcess approvalProcess;

    /**
     * @return The approval process associated with this object
     */
    @Override
    public ApprovalProcess getApprovalProcess() {
        return approvalProcess;
    }

    /**
     * @param approvalProcess The approval process associated with this object
     */
    @Override
    public void setApprovalProcess(ApprovalProcess approvalProcess) {
        this.approvalProcess = approvalProcess;
    }

    /**
     * The user that is assigned to the task. This is NOT required for a valid task. To see the list of assignments, use the "assignments" expansion target.
     */
    private User assignedTo;

    /**
     * @return The user that is assigned to the task. This is NOT required for a valid task. To see the list of assignments, use the "assignments" expansion target.
     */
    @Override
    public User getAssignedTo() {
        return assignedTo;
    }

    /**
     * @param assignedTo The user that is assigned to the task. This is NOT required for a valid task. To see the list of assignments, use the "assignments" expansion target.
     */
    @Override
    public void setAssignedTo(User assignedTo) {
        // Sets only the User object; assignedToID keeps whatever value it had. An object assigned
        // here with a null assignedToID, or with a different one, is stored without complaint.
        this.assignedTo = assignedTo;
    }

    /**
     * The category associated with this object
     */
    private Category category;

    /**
     * @return The category associated with this object
     */
    @Override
    public Category getCategory() {
        return category;
    }

    /**
     * @param category The category associated with this object
     */
    @Override
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The approval step that is currently in progress for this object
     */
    private ApprovalStep currentApprovalStep;

    /**
     * @return The approval step that is currently in progress for this object
     */
    @Override
    public ApprovalStep getCurrentApprovalStep() {
        return currentApprovalStep;
    }

    /**
     * @param currentApprovalStep The approval step that is currently in progress for this object
     */
    @Override
    public void setCurrentApprovalStep(ApprovalStep currentApprovalStep) {
        this.currentApprovalStep = currentApprovalStep;
    }

    /**
     * The customer associated with this object
     */
    private Customer customer;

    /**
     * @return The customer associated with this object
     */
    @Override
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param customer The customer associated with this object
     */
    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The user who entered this object into the system
     */
    private User enteredBy;

    /**
     * @return The user who entered this object into the system
     */
    @Override
    public User getEnteredBy() {
        return enteredBy;
    }

    /**
     * @param enteredBy The user who entered this object into the system
     */
    @Override
    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    /**
     * The last condition note associated with this object
     */
    private Note lastConditionNote;

    /**
     * @return The last condition note associated with this object
     */
    @Override
    public Note getLastConditionNote() {
        return lastConditionNote;
    }

    /**
     * @param lastConditionNote The last condition note associated with this object
     */
    @Override
    public void setLastConditionNote(Note lastConditionNote) {
        this.lastConditionNote = lastConditionNote;
    }

    /**
     * The last note associated with this object
     */
    private Note lastNote;

    /**
     * @return The last note associated with this object
     */
    @Override
    public Note getLastNote() {
        return lastNote;
    }

    /**
     * @param lastNote The last note associated with this object
     */
    @Override
    public void setLastNote(Note lastNote) {
        this.lastNote = lastNote;
    }

    /**
     * The user who last updated this object
     */
    private User lastUpdatedBy;

    /**
     * @return The user who last updated this object
     */
    @Override
    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * @param lastUpdatedBy The user who last updated this object
     */
    @Override
    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * The user who owns this object
     */
    private User owner;

    /**
     * @return The user who owns this object
     */
    public User getOwner() {
        return owner;
    }

    /**
     * @param owner The user who owns this object
     */
    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * The parent task for this object
     */
    @ReadOnly @LazyRead @Dynamic
    private Task parent;

    /**
     * @return The parent task for this object
     */
    @Override
    public Task getParent() {
        return parent;
    }

    /**
     * This method exists merely for completeness. parent is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param parent The parent task for this object
     */
    @Override
    public void setParent(Task parent) {
        this.parent = parent;
    }

    /**
     * The primary assignment on this object (if one exists)
     */
    @LazyRead @Dynamic
    private Assignment primaryAssignment;

    /**
     * @return The primary assignment on this object (if one exists)
     */
    @Override
    public Assignment getPrimaryAssignment() {
        return primaryAssignment;
    }

    /**
     * @param primaryAssignment The primary assignment on this object (if one exists)
     */
    @Override
    public void setPrimaryAssignment(Assignment primaryAssignment) {
        this.primaryAssignment = primaryAssignment;
    }

    /**
     * The project associated with this object
     */
    private Project project;

    /**
     * @return The project associated with this object
     */
    @Override
    public Project getProject() {
        return project;
    }

    /**
     * @param project The project associated with this object
     */
    @Override
    public void setProject(Project project) {
        this.project = project;
    }

    /**
     * The queue topic
     */
    private QueueTopic queueTopic;

    /**
     * @return The queue topic
     */
    public QueueTopic getQueueTopic() {
        return queueTopic;
    }

    /**
     * @param queueTopic The queue topic
     */
    public void setQueueTopic(QueueTopic queueTopic) {
        this.queueTopic = queueTopic;
    }

    /**
     * The rejection issue that rejected this Task
     */
    @ReadOnly @LazyRead @Dynamic
    private OpTask rejectionIssue;

    /**
     * @return The rejection issue that rejected this Task
     */
    @Override
    public OpTask getRejectionIssue() {
        return rejectionIssue;
    }

    /**
     * This method exists merely for completeness. rejectionIssue is a @ReadOnly, @Dynamic field so this method will have no effect.
     * @param rejectionIssue The rejection issue that rejected this Task
     */
    @Override
    public void setRejectionIssue(OpTask rejectionIssue) {
        this.rejectionIssue = rejectionIssue;
    }

    /**
     * the Issue that resolves this Issue
     */
    private OpTask resolveOpTask;

    /**
     * @return the Issue that resolves this Issue
     */
    public OpTask getResolveOpTask() {
        return resolveOpTask;
    }

    /**
     * @param resolveOpTask the Issue that resolves this Issue
     */
    public void setResolveOpTask(OpTask resolveOpTask) {
        // Accepts any OpTask, including this same object, so chains of resolving issues can loop.
        // Code that follows resolveOpTask from one object to the next should stop at an object it
        // has already seen. The same applies to rejectionIssue.
        this.resolveOpTask = resolveOpTask;
    }

    /**
     * Project that is either created to resolve an Issue, or linked to an Issue
     */
    private Project resolveProject;

    /**
     * @return Project that is either created to resolve an Issue, or linked to an Issue
     */
    public Project getResolveProject() {
        return resolveProject;
    }

    /**
     * @param resolveProject Project that is either created to resolve an Issue, or linked to an Issue
     */
    public void setResolveProject(Project resolveProject) {
        this.resolveProject = resolveProject;
    }

    /**
     * Task that is either created to resolve an Issue, or linked to an Issue
     */
    private Task resolveTask;

    /**
     * @return Task that is either created to resolve an Issue, or linked to an Issue
     */
    public Task getResolveTask() {
        return resolveTask;
    }

    /**
     * @param resolveTask Task that is either created to resolve an Issue, or linked to an Issue
     */
    public void setResolveTask(Task resolveTask) {
        this.resolveTask = resolveTask;
    }

    /**
     * The role associated with this object
     */
    private Role role;

    /**
     * @return The role associated with this object
     */
    @Override
    public Role getRole() {
        return role;
    }

    /**
     * @param role The role associated with this object
     */
    @Override
    public void setRole(Role role) {
        this.role = role;
    }

    /**
     * The task to which this task refers
     */
    private Task sourceTask;

    /**
     * @return The task to which this task refers
     */
    public Task getSourceTask() {
        return sourceTask;
    }

    /**
     * @param sourceTask The task to which this task refers
     */
    public void setSourceTask(Task sourceTask) {
        this.sourceTask = sourceTask;
    }

    /**
     * The user who submitted this object
     */
    private User submittedBy;

    /**
     * @return The user who submitted this object
     */
    @Override
    public User getSubmittedBy() {
        return submittedBy;
    }

    /**
     * @param submittedBy The user who submitted this object
     */
    @Override
    public void setSubmittedBy(User submittedBy) {
        this.submittedBy = submittedBy;
    }

    /**
     * The team associated with this object
     */
    private Team team;

    /**
     * @return The team associated with this object
     */
    @Override
    public Team getTeam() {
        return team;
    }

    /**
     * @param team The team associated with this object
     */
    @Override
    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * The team assignment on this object (if one exists)
     */
    private Assignment teamAssignment;

    /**
     * @return The team assignment on this object (if one exists)
     */
    @Override
    public Assignment getTeamAssignment() {
        return teamAssignment;
    }

    /**
     * @param teamAssignment The team assignment on this object (if one exists)
     */
    @Override
    public void setTeamAssignment(Assignment teamAssignment) {
        this.teamAssignment = teamAssignment;
    }

    /**
     * The work item container for the work on this object
     */
    @LazyRead @Dynamic
    private WorkItem workItem;

    /**
     * @return The work item container for the work on this object
     */
    @Override
    public WorkItem getWorkItem() {
        return workItem;
    }

    /**
     * @param workItem The work item container for the work on this object
     */
    @Override
    public void setWorkItem(WorkItem workItem) {
        this.workItem = workItem;
    }

    /**
     * An array of access rules that you can review to determine which roles and users have access to this object and how that access is defined
     */
    private List<AccessRule> accessRules;

    /**
     * @return An array of access rules that you can review to determine which roles and users have access to this object and how that access is defined
     */
    @Override
    public List<AccessRule> getAccessRules() {
        return accessRules;
    }

    /**
     * @param accessRules An array of access rules that you can review to determine which roles and users have access to this object and how that access is defined
     */
    @Override
    public void setAccessRules(List<AccessRule> accessRules) {
        this.accessRules = accessRules;
    }

    /**
     * NOT FOR GENERAL USE: List of all priorites.
     */
    @LazyRead @Dynamic
    private List<CustomEnum> allPriorities;

    /**
     * NOT FOR GENERAL USE: List of all priorites.
     * @return NOT FOR GENERAL USE: List of all priorites.
     */
    @Override
    public List<CustomEnum> getAllPriorities() {
        return allPriorities;
    }

    /**
     * @param allPriorities NOT FOR GENERAL USE: List of all priorites.
     */
    @Override
    public void setAllPriorities(List<CustomEnum> allPriorities) {
        // This list is stored apart from the priority field. A priority value is not checked
        // against its entries, and replacing the list does not change priority.
        this.allPriorities = allPriorities;
    }

    /**
     * Entire object from "List of Severities" in custom forms
     */
    @LazyRead @Dynamic
    private List<CustomEnum> allSeverities;

    /**
     * @return Entire object from "List of Severities" in custom forms
     */
    public List<CustomEnum> getAllSeverities() {
        return allSeverities;
    }

    /**
     * @param allSeverities Entire object from "List of Severities" in custom forms
     */
    public void setAllSeverities(List<CustomEnum> allSeverities) {
        this.allSeverities = allSeverities;
    }

    /**
     * Entire object from Statuses custom enum field.  It is useful to show the human readable Executing and Complete on a task status dropdown
     */
    @LazyRead @Dynamic
    private List<CustomEnum> allStatuses;

    /**
     * @return Entire object from Statuses custom enum field.  It is useful to show the human readable Executing and Complete on a task status dropdown
     */
    @Override
    public List<CustomEnum> getAllStatuses() {
        return allStatuses;
    }

    /**
     * @param allStatuses Entire object from Statuses custom enum field.  It is useful to show the human readable Executing and Complete on a task status dropdown
     */
    @Override
    public void setAllStatuses(List<CustomEnum> allStatuses) {
        this.allStatuses = allStatuses;
    }

    /**
     * An array of approval statuses corresponding to each approval
     */
    private List<ApproverStatus> approverStatuses;

    /**
     * @return An array of approval statuses corresponding to each approval
     */
    @Override
    public List<ApproverStatus> getApproverStatuses() {
        return approverStatuses;
    }

    /**
     * @param approverStatuses An array of approval statuses corresponding to each approval
     */
    @Override
    public void setApproverStatuses(List<ApproverStatus> approverStatuses) {
        this.approverStatuses = approverStatuses;
    }

    /**
     * An array of assignments associated with this object
     */
    private List<Assignment> assignments;

    /**
     * @return An array of assignments associated with this object
     */
    @Override
    public List<Assignment> getAssignments() {
        // Returns the stored list itself. Adding to or removing from the result changes this
        // object's assignments directly. The same holds for every list getter in this class.
        return assignments;
    }

    /**
     * @param assignments An array of assignments associated with this object
     */
    @Override
    public void setAssignments(List<Assignment> assignments) {
        // Keeps the caller's list reference rather than copying it. Null is stored as is, so an
        // object can read null here rather than an empty list.
        this.assignments = assignments;
    }

    /**
     * An array of awaiting approvals associated with this object
     */
    private List<AwaitingApproval> awaitingApprovals;

    /**
     * @return An array of awaiting approvals associated with this object
     */
    @Override
    public List<AwaitingApproval> getAwaitingApprovals() {
        return awaitingApprovals;
    }

    /**
     * @param awaitingApprovals An array of awaiting approvals associated with this object
     */
    @Override
    public void setAwaitingApprovals(List<AwaitingApproval> awaitingApprovals) {
        this.awaitingApprovals = awaitingApprovals;
    }

    /**
     * The document requests associated with this object
     */
    private List<DocumentRequest> documentRequests;

    /**
     * @return The document requests associated with this object
     */
    @Override
    public List<DocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    /**
     * @param documentRequests The document requests associated with this object
     */
    @Override
    public void setDocumentRequests(List<DocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }

    /**
     * The document object associated with this object
     */
    private List<Document> documents;

    /**
     * @return The document object associated with this object
     */
    @Override
    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * @param documents The document object associated with this object
     */
    @Override
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    /**
     * This is an array of custom enum objects with corresponding custom enum labels that represent the status values defined as "DONE statuses".
     */
    @LazyRead @Dynamic
    private List<CustomEnum> doneStatuses;

    /**
     * @return This is an array of custom enum objects with corresponding custom enum labels that represent the status values defined as "DONE statuses".
     */
    @Override
    public List<CustomEnum> getDoneStatuses() {
        return doneStatuses;
    }

    /**
     * @param doneStatuses This is an array of custom enum objects with corresponding custom enum labels that represent the status values defined as "DONE statuses".
     */
    @Override
    public void setDoneStatuses(List<CustomEnum> doneStatuses) {
        // Replacing this list does not recompute isComplete for the current status. The flag and
        // the list are kept separately.
        this.doneStatuses = doneStatuses;
    }

    /**
     * An array of hours associated with this object
     */
    private List<Hour> hours;

    /**
     * @return An array of hours associated with this object
     */
    @Override
    public List<Hour> getHours() {
        return hours;
    }

    /**
     * @param hours An array of hours associated with this object
     */
    @Override
    public void setHours(List<Hour> hours) {
        this.hours = hours;
    }

    /**
     * The notification records associated with this object
     */
    private List<NotificationRecord> notificationRecords;

    /**
     * @return The notification records associated with this object
     */
    @Override
    public List<NotificationRecord> getNotificationRecords() {
        return notificationRecords;
    }

    /**
     * @param notificationRecords The notification records associated with this object
     */
    @Override
    public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
        this.notificationRecords = notificationRecords;
    }

    /**
     * The resolvable children for this object
     */
    private List<OpTask> resolvables;

    /**
     * @return The resolvable children for this object
     */
    @Override
    public List<OpTask> getResolvables() {
        return resolvables;
    }

    /**
     * @param resolvables The resolvable children for this object
     */
    @Override
    public void setResolvables(List<OpTask> resolvables) {
        // The list may contain OpTask objects whose own resolvables lead back to this one. A
        // recursive walk should track the objects it has already visited. Setting this list does
        // not update hasResolvables.
        this.resolvables = resolvables;
    }

    /**
     * Contains the security ancestor objects for this object.
     */
    @ReadOnly
    private List<SecurityAncestor> securityAncestors;

    /**
     * @return Contains the security ancestor objects for this object.
     */
    @Override
    public List<SecurityAncestor> getSecurityAncestors() {
        return securityAncestors;
    }

    /**
     * This method exists merely for completeness. securityAncestors is a @ReadOnly field so this method will have no effect.
     * @param securityAncestors Contains the security ancestor objects for this object.
     */
    @Override
    public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
        this.securityAncestors = securityAncestors;
    }

    /**
     * The update posts associated with this object
     */
    @LazyRead @Dynamic
    private List<Update> updates;

    /**
     * @return The update posts associated with this object
     */
    @Override
    public List<Update> getUpdates() {
        return updates;
    }

    /**
     * @param updates The update posts associated with this object
     */
    @Override
    public void setUpdates(List<Update> updates) {
        this.updates = updates;
    }
}
