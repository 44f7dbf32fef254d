/*
 * Holds the fields of a task inside a template as a plain data object: about ninety private
 * fields, each read and written through a direct getter and setter with no logic between them. The
 * class-level OBJCODE identifies the type, and getDisplayName takes its value from name. The
 * fields fall into three groups: scalar values such as costs, durations, flags and IDs; single
 * related objects; and lists of related objects. No setter copies, validates or converts its
 * argument. No accessor touches another field, so related fields keep no links between them. Each
 * ID string and its matching object reference, parent and children, and numberOfChildren and the
 * children list are set and read separately.
 */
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
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.CostType;
import com.torrerex.sdk.enums.internal.DurationType;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.LagType;
import com.torrerex.sdk.enums.internal.RevenueType;
import com.torrerex.sdk.enums.internal.TaskConstraint;
import com.torrerex.sdk.enums.internal.TaskTrackingMode;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.ApprovalAttachable;
import com.torrerex.sdk.model.BaseTask;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class TemplateTask extends AbstractAPIObject implements ApprovalAttachable, BaseTask, DataExtendible, Reportable {
	/**
	 * getObjCode returns this constant, so every instance reports the same code whatever its field
	 * values.
	 */
	public static final String OBJCODE = "TTSK";
	
	/**
	 * Only a getter is declared for permissions, and none of this class's methods assign it, so it
	 * holds null unless something outside these methods sets it.
	 */
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	/**
	 * getMetadata returns this field, which no method in this class assigns.
	 */
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * The map passed to setParameterValues is stored as is, so later changes the caller makes to
	 * that map show through this object.
	 */
	private Map<String, Object> parameterValues;
	/**
	 * The 500-character limit is declared only as an annotation; setURL stores a longer string
	 * without complaint.
	 */
	@FieldValidators(
		@Validator(rule = ValidationRule.MAX_LENGTH, param = 500)
	)
	private String URL;
	/**
	 * accessorIDs is a raw List, so its element type is not checked when it is compiled, and its
	 * getter and setter also use the raw type.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	@NotGroupable
	private String approvalProcessID;
	@NotGroupable
	private String assignedToID;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String assignmentsListString;
	/**
	 * The array is shared by reference: writing into the array returned by getAuditTypes changes
	 * this object's contents.
	 */
	@NotGroupable
	private AuditType[] auditTypes;
	/**
	 * The double fields start at Double.NEGATIVE_INFINITY instead of the default 0.0. A fresh
	 * instance therefore returns negative infinity until the setter runs, and a real 0.0 can be
	 * told apart from a value never assigned.
	 */
	@NotGroupable
	@CurrencyField
	@FieldValidators(
	  @Validator(rule = ValidationRule.CURRENCY)
	)
	private double billingAmount = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String categoryID;
	private double completionDay = Double.NEGATIVE_INFINITY;
	private double constraintDay = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
	  @Validator(rule = ValidationRule.CURRENCY)
	)
	private double costAmount = Double.NEGATIVE_INFINITY;
	/**
	 * costType starts as null, unlike the double cost fields beside it, which start at negative
	 * infinity.
	 */
	private CostType costType;
	@NotGroupable
	private String customerID;
	@FieldValidators(
		@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)
	)
	private String description;
	/**
	 * duration is a double that starts at negative infinity, while durationMinutes is an int that
	 * starts at 0. The two are stored separately, and setting one does not update the other.
	 */
	@NotGroupable
	private double duration = Double.NEGATIVE_INFINITY;
	@LazyRead
	@Dynamic
	@NotGroupable
	private String durationExpression;
	/**
	 * The declared rule is "at least 0". The int default of 0 meets it, but setDurationMinutes
	 * accepts a negative number without any check.
	 */
	@NotGroupable
	@FieldValidators(
	  @Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0)
	)
	private int durationMinutes;
	@NotGroupable
	private DurationType durationType;
	@NotGroupable
	private DurationUnit durationUnit;
	@NotGroupable
	private String enteredByID;
	@NotGroupable
	private AtDate entryDate;
	private String extRefID;
	private boolean hasDocuments;
	private boolean hasExpenses;
	private boolean hasNotes;
	@NotGroupable
	private boolean hasTimedNotifications;
	/**
	 * indent is a plain int that starts at 0, and setIndent stores any value, including a negative
	 * one.
	 */
	@NotGroupable
	private int indent;
	private boolean isCritical;
	@NotGroupable
	private boolean isDurationLocked;
	private boolean isLevelingExcluded;
	@NotGroupable
	private boolean isWorkRequiredLocked;
	@NotGroupable
	private String lastNoteID;
	private AtDate lastUpdateDate;
	@NotGroupable
	private String lastUpdatedByID;
	@NotGroupable
	private double levelingStartDelay = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private int levelingStartDelayMinutes;
	@NotGroupable
	private String masterTaskID;
	@NotGroupable
	private String milestoneID;
	/**
	 * name carries two rules, required and at most 255 characters. getDisplayName returns it, so a
	 * task whose name is never set reports a null display name.
	 */
	@FieldValidators({
		@Validator(rule = ValidationRule.REQUIRED),
		@Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
	})
	private String name;
	/**
	 * numberOfChildren is a stored count, not a value computed from the children list. After
	 * setChildren with three tasks it still reads 0 until setNumberOfChildren(3) is called.
	 */
	private int numberOfChildren;
	@NotGroupable
	private int originalDuration;
	@NotGroupable
	private int originalWorkRequired;
	@NotGroupable
	private String parentID;
	/**
	 * parentLag starts at negative infinity, while its companion parentLagType starts at null.
	 * Each must be set on its own.
	 */
	private double parentLag = Double.NEGATIVE_INFINITY;
	private LagType parentLagType;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
	  @Validator(rule = ValidationRule.CURRENCY)
	)
	private double plannedCost = Double.NEGATIVE_INFINITY;
	/**
	 * plannedDuration and plannedDurationMinutes are ints that start at 0, unlike the double
	 * planned-cost fields below, which start at negative infinity.
	 */
	@NotGroupable
	private int plannedDuration;
	@NotGroupable
	private int plannedDurationMinutes;
	@NotGroupable
	@CurrencyField
	private double plannedExpenseCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
	  @Validator(rule = ValidationRule.CURRENCY)
	)
	private double plannedLaborCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
	  @Validator(rule = ValidationRule.CURRENCY)
	)
	private double plannedRevenue = Double.NEGATIVE_INFINITY;
	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String predecessorExpression;
	/**
	 * The custom enum is declared against the object code "TASK", not against this class's
	 * OBJCODE. The int itself starts at 0.
	 */
	@CustomEnumField(value = "TimelinePriority", objCode = "TASK")
	private int priority;
	@NotGroupable
	private int recurrenceNumber;
	@NotGroupable
	private String recurrenceRuleID;
	/**
	 * The declared rule is "greater than 0", so the default value of 0 falls outside it until
	 * setReferenceNumber stores a positive number.
	 */
	@NotGroupable
	@FieldValidators(
	  @Validator(rule = ValidationRule.GREATER_THAN, param = 0)
	)
	private int referenceNumber;
	private RevenueType revenueType;
	@NotGroupable
	private String roleID;
	private double startDay = Double.NEGATIVE_INFINITY;
	private TaskConstraint taskConstraint;
	/**
	 * taskNumber is a separate int from referenceNumber, and neither setter updates the other.
	 */
	private int taskNumber;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String taskNumberPredecessorString;
	@NotGroupable
	private String teamID;
	@NotGroupable
	private String templateID;
	private TaskTrackingMode trackingMode;
	/**
	 * work is a double that starts at negative infinity, while workRequired is an int that starts
	 * at 0. They are stored separately.
	 */
	@NotGroupable
	private double work = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private int workRequired;
	@LazyRead
	@Dynamic
	@NotGroupable
	private String workRequiredExpression;
	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private DurationUnit workUnit;
	
	/**
	 * Each related object below has a matching ID string field above, for example approvalProcess
	 * and approvalProcessID. The setters change only one of the pair, so a caller who replaces the
	 * object must update the ID as well to keep them in step.
	 */
	private ApprovalProcess approvalProcess;
	private User assignedTo;
	private Category category;
	private Customer customer;
	private User enteredBy;
	private Note lastNote;
	private User lastUpdatedBy;
	private MasterTask masterTask;
	private Milestone milestone;
	/**
	 * parent has the same type as this class, which allows a chain of ancestors. setParent does
	 * not add this task to the parent's children list.
	 */
	private TemplateTask parent;
	private RecurrenceRule recurrenceRule;
	private Role role;
	private Team team;
	private TemplateAssignment teamAssignment;
	private Template template;
	
	/**
	 * Every list is stored and returned by reference. A list passed to a setter, or received from
	 * a getter, stays shared with this object, and each list starts as null rather than empty.
	 */
	private List<TemplateAssignment> assignments;
	private List<TemplateTask> children;
	private List<DocumentRequest> documentRequests;
	private List<Document> documents;
	private List<Expense> expenses;
	private List<NotificationRecord> notificationRecords;
	private List<TemplatePredecessor> predecessors;
	private List<TemplatePredecessor> successors;
	
	/**
	 * ID starts as null, so getID returns null until setID is called.
	 */
	private String ID;

	/**
	 * getID returns the stored string directly, with no fallback when it is null.
	 */
	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * getObjCode returns the static constant rather than reading any instance field, so the result
	 * is the same for every instance.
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

	@Override
	public Map<String, Object> getParameterValues() {
		return parameterValues;
	}

	/**
	 * setParameterValues keeps the caller's map reference and replaces any earlier map entirely,
	 * without merging the old entries.
	 */
	@Override
	public void setParameterValues(Map<String, Object> parameterValues) {
		this.parameterValues = parameterValues;
	}

	@Override
	public String getURL() {
		return URL;
	}

	/**
	 * setURL stores any string, null included, and does not apply the length rule declared on the
	 * field.
	 */
	@Override
	public void setURL(String URL) {
		this.URL = URL;
	}

	
	/**
	 * getAccessorIDs returns the raw list, so callers must cast its elements themselves.
	 */
	public List getAccessorIDs() {
		return accessorIDs;
	}

	
	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	@Override
	public String getApprovalProcessID() {
		return approvalProcessID;
	}

	@Override
	public void setApprovalProcessID(String approvalProcessID) {
		this.approvalProcessID = approvalProcessID;
	}

	@Override
	public String getAssignedToID() {
		return assignedToID;
	}

	@Override
	public void setAssignedToID(String assignedToID) {
		this.assignedToID = assignedToID;
	}

	
	public String getAssignmentsListString() {
		return assignmentsListString;
	}

	
	public void setAssignmentsListString(String assignmentsListString) {
		this.assignmentsListString = assignmentsListString;
	}

	
	/**
	 * getAuditTypes returns the same array object, not a copy, so changes the caller makes to its
	 * elements show up here.
	 */
	public AuditType[] getAuditTypes() {
		return auditTypes;
	}

	
	public void setAuditTypes(AuditType[] auditTypes) {
		this.auditTypes = auditTypes;
	}

	@Override
	public double getBillingAmount() {
		return billingAmount;
	}

	/**
	 * setBillingAmount stores the value as given, so passing Double.NEGATIVE_INFINITY puts the
	 * field back to its starting state.
	 */
	@Override
	public void setBillingAmount(double billingAmount) {
		this.billingAmount = billingAmount;
	}

	@Override
	public String getCategoryID() {
		return categoryID;
	}

	@Override
	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	
	/**
	 * getCompletionDay returns negative infinity on an instance where setCompletionDay has never
	 * been called.
	 */
	public double getCompletionDay() {
		return completionDay;
	}

	
	public void setCompletionDay(double completionDay) {
		this.completionDay = completionDay;
	}

	
	public double getConstraintDay() {
		return constraintDay;
	}

	
	public void setConstraintDay(double constraintDay) {
		this.constraintDay = constraintDay;
	}

	@Override
	public double getCostAmount() {
		return costAmount;
	}

	@Override
	public void setCostAmount(double costAmount) {
		this.costAmount = costAmount;
	}

	@Override
	public CostType getCostType() {
		return costType;
	}

	@Override
	public void setCostType(CostType costType) {
		this.costType = costType;
	}

	
	public String getCustomerID() {
		return customerID;
	}

	
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public double getDuration() {
		return duration;
	}

	@Override
	public void setDuration(double duration) {
		this.duration = duration;
	}

	@Override
	public String getDurationExpression() {
		return durationExpression;
	}

	@Override
	public void setDurationExpression(String durationExpression) {
		this.durationExpression = durationExpression;
	}

	@Override
	public int getDurationMinutes() {
		return durationMinutes;
	}

	/**
	 * setDurationMinutes does not update duration or durationUnit, and those three fields can
	 * disagree.
	 */
	@Override
	public void setDurationMinutes(int durationMinutes) {
		this.durationMinutes = durationMinutes;
	}

	@Override
	public DurationType getDurationType() {
		return durationType;
	}

	@Override
	public void setDurationType(DurationType durationType) {
		this.durationType = durationType;
	}

	@Override
	public DurationUnit getDurationUnit() {
		return durationUnit;
	}

	@Override
	public void setDurationUnit(DurationUnit durationUnit) {
		this.durationUnit = durationUnit;
	}

	@Override
	public String getEnteredByID() {
		return enteredByID;
	}

	@Override
	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

	@Override
	public AtDate getEntryDate() {
		return entryDate;
	}

	@Override
	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	
	public String getExtRefID() {
		return extRefID;
	}

	
	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	@Override
	public boolean getHasDocuments() {
		return hasDocuments;
	}

	@Override
	public void setHasDocuments(boolean hasDocuments) {
		this.hasDocuments = hasDocuments;
	}

	@Override
	public boolean getHasExpenses() {
		return hasExpenses;
	}

	@Override
	public void setHasExpenses(boolean hasExpenses) {
		this.hasExpenses = hasExpenses;
	}

	@Override
	public boolean getHasNotes() {
		return hasNotes;
	}

	@Override
	public void setHasNotes(boolean hasNotes) {
		this.hasNotes = hasNotes;
	}

	@Override
	public boolean getHasTimedNotifications() {
		return hasTimedNotifications;
	}

	@Override
	public void setHasTimedNotifications(boolean hasTimedNotifications) {
		this.hasTimedNotifications = hasTimedNotifications;
	}

	@Override
	public int getIndent() {
		return indent;
	}

	@Override
	public void setIndent(int indent) {
		this.indent = indent;
	}

	@Override
	public boolean getIsCritical() {
		return isCritical;
	}

	@Override
	public void setIsCritical(boolean isCritical) {
		this.isCritical = isCritical;
	}

	@Override
	public boolean getIsDurationLocked() {
		return isDurationLocked;
	}

	@Override
	public void setIsDurationLocked(boolean isDurationLocked) {
		this.isDurationLocked = isDurationLocked;
	}

	@Override
	public boolean getIsLevelingExcluded() {
		return isLevelingExcluded;
	}

	@Override
	public void setIsLevelingExcluded(boolean isLevelingExcluded) {
		this.isLevelingExcluded = isLevelingExcluded;
	}

	@Override
	public boolean getIsWorkRequiredLocked() {
		return isWorkRequiredLocked;
	}

	@Override
	public void setIsWorkRequiredLocked(boolean isWorkRequiredLocked) {
		this.isWorkRequiredLocked = isWorkRequiredLocked;
	}

	
	public String getLastNoteID() {
		return lastNoteID;
	}

	
	public void setLastNoteID(String lastNoteID) {
		this.lastNoteID = lastNoteID;
	}

	
	public AtDate getLastUpdateDate() {
		return lastUpdateDate;
	}

	
	public void setLastUpdateDate(AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	
	public String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

	
	public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	@Override
	public double getLevelingStartDelay() {
		return levelingStartDelay;
	}

	@Override
	public void setLevelingStartDelay(double levelingStartDelay) {
		this.levelingStartDelay = levelingStartDelay;
	}

	@Override
	public int getLevelingStartDelayMinutes() {
		return levelingStartDelayMinutes;
	}

	@Override
	public void setLevelingStartDelayMinutes(int levelingStartDelayMinutes) {
		this.levelingStartDelayMinutes = levelingStartDelayMinutes;
	}

	
	public String getMasterTaskID() {
		return masterTaskID;
	}

	
	public void setMasterTaskID(String masterTaskID) {
		this.masterTaskID = masterTaskID;
	}

	
	public String getMilestoneID() {
		return milestoneID;
	}

	
	public void setMilestoneID(String milestoneID) {
		this.milestoneID = milestoneID;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * setName stores the value without checking length or null. getDisplayName reads it back
	 * through getName on each call.
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int getNumberOfChildren() {
		return numberOfChildren;
	}

	/**
	 * setNumberOfChildren does not touch the children list, and the children list does not update
	 * this count.
	 */
	@Override
	public void setNumberOfChildren(int numberOfChildren) {
		this.numberOfChildren = numberOfChildren;
	}

	
	public int getOriginalDuration() {
		return originalDuration;
	}

	
	public void setOriginalDuration(int originalDuration) {
		this.originalDuration = originalDuration;
	}

	
	public int getOriginalWorkRequired() {
		return originalWorkRequired;
	}

	
	public void setOriginalWorkRequired(int originalWorkRequired) {
		this.originalWorkRequired = originalWorkRequired;
	}

	@Override
	public String getParentID() {
		return parentID;
	}

	@Override
	public void setParentID(String parentID) {
		// setParentID changes only the ID string. The parent field keeps whatever object it held
		// before.
		this.parentID = parentID;
	}

	@Override
	public double getParentLag() {
		return parentLag;
	}

	@Override
	public void setParentLag(double parentLag) {
		this.parentLag = parentLag;
	}

	@Override
	public LagType getParentLagType() {
		return parentLagType;
	}

	@Override
	public void setParentLagType(LagType parentLagType) {
		this.parentLagType = parentLagType;
	}

	@Override
	public double getPlannedCost() {
		return plannedCost;
	}

	@Override
	public void setPlannedCost(double plannedCost) {
		this.plannedCost = plannedCost;
	}

	
	/**
	 * getPlannedDuration returns an int, while getDuration returns a double. The two values are
	 * stored on their own fields.
	 */
	public int getPlannedDuration() {
		return plannedDuration;
	}

	
	public void setPlannedDuration(int plannedDuration) {
		this.plannedDuration = plannedDuration;
	}

	
	public int getPlannedDurationMinutes() {
		return plannedDurationMinutes;
	}

	
	public void setPlannedDurationMinutes(int plannedDurationMinutes) {
		this.plannedDurationMinutes = plannedDurationMinutes;
	}

	@Override
	public double getPlannedExpenseCost() {
		return plannedExpenseCost;
	}

	@Override
	public void setPlannedExpenseCost(double plannedExpenseCost) {
		this.plannedExpenseCost = plannedExpenseCost;
	}

	@Override
	public double getPlannedLaborCost() {
		return plannedLaborCost;
	}

	@Override
	public void setPlannedLaborCost(double plannedLaborCost) {
		this.plannedLaborCost = plannedLaborCost;
	}

	@Override
	public double getPlannedRevenue() {
		return plannedRevenue;
	}

	@Override
	public void setPlannedRevenue(double plannedRevenue) {
		this.plannedRevenue = plannedRevenue;
	}

	@Override
	public String getPredecessorExpression() {
		return predecessorExpression;
	}

	@Override
	public void setPredecessorExpression(String predecessorExpression) {
		this.predecessorExpression = predecessorExpression;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}

	
	public int getRecurrenceNumber() {
		return recurrenceNumber;
	}

	
	public void setRecurrenceNumber(int recurrenceNumber) {
		this.recurrenceNumber = recurrenceNumber;
	}

	
	public String getRecurrenceRuleID() {
		return recurrenceRuleID;
	}

	
	public void setRecurrenceRuleID(String recurrenceRuleID) {
		this.recurrenceRuleID = recurrenceRuleID;
	}

	@Override
	public int getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * setReferenceNumber accepts 0 or a negative number, even though the field declares a "greater
	 * than 0" rule.
	 */
	@Override
	public void setReferenceNumber(int referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	@Override
	public RevenueType getRevenueType() {
		return revenueType;
	}

	@Override
	public void setRevenueType(RevenueType revenueType) {
		this.revenueType = revenueType;
	}

	@Override
	public String getRoleID() {
		return roleID;
	}

	@Override
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	
	public double getStartDay() {
		return startDay;
	}

	
	public void setStartDay(double startDay) {
		this.startDay = startDay;
	}

	@Override
	public TaskConstraint getTaskConstraint() {
		return taskConstraint;
	}

	@Override
	public void setTaskConstraint(TaskConstraint taskConstraint) {
		this.taskConstraint = taskConstraint;
	}

	@Override
	public int getTaskNumber() {
		return taskNumber;
	}

	@Override
	public void setTaskNumber(int taskNumber) {
		this.taskNumber = taskNumber;
	}

	@Override
	public String getTaskNumberPredecessorString() {
		return taskNumberPredecessorString;
	}

	@Override
	public void setTaskNumberPredecessorString(String taskNumberPredecessorString) {
		this.taskNumberPredecessorString = taskNumberPredecessorString;
	}

	@Override
	public String getTeamID() {
		return teamID;
	}

	@Override
	public void setTeamID(String teamID) {
		this.teamID = teamID;
	}

	
	public String getTemplateID() {
		return templateID;
	}

	
	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	@Override
	public TaskTrackingMode getTrackingMode() {
		return trackingMode;
	}

	@Override
	public void setTrackingMode(TaskTrackingMode trackingMode) {
		this.trackingMode = trackingMode;
	}

	/**
	 * getWork returns the double field, which starts at negative infinity. getWorkRequired returns
	 * a separate int.
	 */
	@Override
	public double getWork() {
		return work;
	}

	@Override
	public void setWork(double work) {
		this.work = work;
	}

	@Override
	public int getWorkRequired() {
		return workRequired;
	}

	@Override
	public void setWorkRequired(int workRequired) {
		this.workRequired = workRequired;
	}

	@Override
	public String getWorkRequiredExpression() {
		return workRequiredExpression;
	}

	@Override
	public void setWorkRequiredExpression(String workRequiredExpression) {
		this.workRequiredExpression = workRequiredExpression;
	}

	@Override
	public DurationUnit getWorkUnit() {
		return workUnit;
	}

	@Override
	public void setWorkUnit(DurationUnit workUnit) {
		this.workUnit = workUnit;
	}

	/**
	 * getDisplayName calls getName, not the field directly, so a subclass that overrides getName
	 * also changes the display name.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	@Override
	public ApprovalProcess getApprovalProcess() {
		return approvalProcess;
	}

	@Override
	public void setApprovalProcess(ApprovalProcess approvalProcess) {
		this.approvalProcess = approvalProcess;
	}
	
	/**
	 * getAssignedTo returns the stored User object, which is independent of assignedToID.
	 */
	public User getAssignedTo() {
		return assignedTo;
	}

	/**
	 * setAssignedTo does not change assignedToID, so callers update both when they reassign the
	 * task.
	 */
	public void setAssignedTo(User assignedTo) {
		this.assignedTo = assignedTo;
	}
	
	@Override
	public Category getCategory() {
		return category;
	}

	@Override
	public void setCategory(Category category) {
		this.category = category;
	}
	
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}
	
	public Note getLastNote() {
		return lastNote;
	}

	public void setLastNote(Note lastNote) {
		this.lastNote = lastNote;
	}
	
	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}
	
	public MasterTask getMasterTask() {
		return masterTask;
	}

	public void setMasterTask(MasterTask masterTask) {
		this.masterTask = masterTask;
	}
	
	public Milestone getMilestone() {
		return milestone;
	}

	public void setMilestone(Milestone milestone) {
		this.milestone = milestone;
	}
	
	/**
	 * getParent returns null until setParent is called, even when parentID holds a value.
	 */
	public TemplateTask getParent() {
		return parent;
	}

	/**
	 * setParent links only in one direction, from this task to its parent. The parent's children
	 * list is left unchanged.
	 */
	public void setParent(TemplateTask parent) {
		this.parent = parent;
	}
	
	public RecurrenceRule getRecurrenceRule() {
		return recurrenceRule;
	}

	public void setRecurrenceRule(RecurrenceRule recurrenceRule) {
		this.recurrenceRule = recurrenceRule;
	}
	
	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}
	
	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}
	
	/**
	 * teamAssignment holds a single TemplateAssignment that is separate from the assignments list,
	 * and setting one does not affect the other.
	 */
	public TemplateAssignment getTeamAssignment() {
		return teamAssignment;
	}

	public void setTeamAssignment(TemplateAssignment teamAssignment) {
		this.teamAssignment = teamAssignment;
	}
	
	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}
	
	/**
	 * getAssignments returns the stored list, which can be null, so callers should check for null
	 * before they iterate.
	 */
	public List<TemplateAssignment> getAssignments() {
		return assignments;
	}

	public void setAssignments(List<TemplateAssignment> assignments) {
		this.assignments = assignments;
	}
	
	public List<TemplateTask> getChildren() {
		return children;
	}

	/**
	 * setChildren neither sets each child's parent field nor updates numberOfChildren. Callers
	 * keep those in step themselves.
	 */
	public void setChildren(List<TemplateTask> children) {
		this.children = children;
	}
	
	public List<DocumentRequest> getDocumentRequests() {
		return documentRequests;
	}

	public void setDocumentRequests(List<DocumentRequest> documentRequests) {
		this.documentRequests = documentRequests;
	}
	
	public List<Document> getDocuments() {
		return documents;
	}

	public void setDocuments(List<Document> documents) {
		this.documents = documents;
	}
	
	public List<Expense> getExpenses() {
		return expenses;
	}

	public void setExpenses(List<Expense> expenses) {
		this.expenses = expenses;
	}
	
	public List<NotificationRecord> getNotificationRecords() {
		return notificationRecords;
	}

	public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
		this.notificationRecords = notificationRecords;
	}
	
	/**
	 * predecessors and successors share the element type TemplatePredecessor but are stored as two
	 * separate lists. Adding a link to one does not add it to the other.
	 */
	public List<TemplatePredecessor> getPredecessors() {
		return predecessors;
	}

	public void setPredecessors(List<TemplatePredecessor> predecessors) {
		this.predecessors = predecessors;
	}
	
	public List<TemplatePredecessor> getSuccessors() {
		return successors;
	}

	/**
	 * setSuccessors replaces the whole list reference. The predecessors list, and the lists on
	 * other tasks, stay as they were.
	 */
	public void setSuccessors(List<TemplatePredecessor> successors) {
		this.successors = successors;
	}
}
