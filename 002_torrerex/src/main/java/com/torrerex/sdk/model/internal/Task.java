/*
 * Holds one task record as a plain mutable bean: private fields, each read or assigned by a
 * get/set pair that does nothing else, with no checks, conversion or side effects. Scalar fields
 * hold the task's own values, String fields ending in ID hold keys of related records, and object
 * and List fields hold those related records themselves. A key and its matching object are stored
 * separately, and no accessor keeps them in step. The field annotations declare validation rules
 * and access traits, but nothing in this class reads them, so every setter accepts any value.
 * Accessors can be called in any order, and an untouched instance reports Java defaults, except
 * that its double fields hold the sentinel described below.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.PercentField;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.Condition;
import com.torrerex.sdk.enums.internal.CostType;
import com.torrerex.sdk.enums.internal.DurationType;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.LagType;
import com.torrerex.sdk.enums.internal.PlannedDatesAlignment;
import com.torrerex.sdk.enums.internal.PlannedHoursAlignment;
import com.torrerex.sdk.enums.internal.ProgressStatus;
import com.torrerex.sdk.enums.internal.RevenueType;
import com.torrerex.sdk.enums.internal.TaskConstraint;
import com.torrerex.sdk.enums.internal.TaskResourceScope;
import com.torrerex.sdk.enums.internal.TaskTrackingMode;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.ApprovalAttachable;
import com.torrerex.sdk.model.Assignable;
import com.torrerex.sdk.model.BaseTask;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.HasSecurityAncestors;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Task extends AbstractAPIObject implements Assignable, Work, Approval, ApprovalAttachable, BaseTask, DataExtendible, Reportable, Sharable, HasSecurityRoot, HasSecurityAncestors{
	/**
	 * getObjCode returns this constant. The same literal appears as objCode in the CustomEnumField
	 * annotations on previousStatus, status and priority, so changing it here would leave those
	 * annotations naming the old code.
	 */
	public static final String OBJCODE = "TASK";

	/**
	 * Starts as null until setID is called. Nothing here checks the format or uniqueness of the
	 * key.
	 */
	private String ID;

	/**
	 * Code in this class never assigns permissions, formulas or metadata, and they have getters
	 * only, so they stay null unless something outside these accessors fills them.
	 */
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String,Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The map is held by reference. getParameterValues returns the same instance that was passed
	 * to setParameterValues, so a caller that edits the returned map changes this task's state
	 * directly.
	 */
	private Map<String,Object> parameterValues;

	/**
	 * The annotation declares a 500-character limit, but setURL stores a longer string unchanged.
	 * Any length check depends on code that reads the annotation.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 500))
	private String URL;
	/**
	 * Declared as a raw List with no element type, so elements come back as Object and callers
	 * must cast them.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	private AtDate actualCompletionDate;
	
	/**
	 * Every double field in this class starts at Double.NEGATIVE_INFINITY rather than 0, so an
	 * unset amount can be told apart from a real zero. A new Task returns -Infinity from
	 * getActualCost until setActualCost is called, and setActualCost(0.0) then returns 0.0. Tests
	 * should compare against Double.NEGATIVE_INFINITY, because arithmetic on an unset value
	 * spreads the sentinel: -Infinity + 125.0 is still -Infinity.
	 */
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualCost = Double.NEGATIVE_INFINITY;
	/**
	 * actualDuration (double) and actualDurationMinutes (int) are separate fields. For example,
	 * setActualDuration(2.0) leaves actualDurationMinutes at 0.
	 */
	@NotGroupable
	private double actualDuration = Double.NEGATIVE_INFINITY;
	/**
	 * Int fields such as this one default to 0, so unlike the doubles, an unset value cannot be
	 * told apart from an explicit zero.
	 */
	@NotGroupable
	private int actualDurationMinutes;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualExpenseCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualLaborCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualRevenue = Double.NEGATIVE_INFINITY;
	private AtDate actualStartDate;
	/**
	 * Holds the same negative-infinity sentinel as the cost fields. It is independent of
	 * actualWorkRequired, which is an int that starts at 0.
	 */
	@NotGroupable
	private double actualWork = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private int actualWorkRequired;
	private AtDate approvalEstStartDate;
	private AtDate approvalPlannedStartDate;
	/**
	 * This is a double, so it uses the sentinel: it reads as -Infinity, not 0, until something
	 * assigns it.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double approvalPlannedStartDay = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String approvalProcessID;
	private AtDate approvalProjectedStartDate;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String approversString;
	
	/**
	 * This key is independent of the assignedTo object field. setAssignedTo(user) does not fill
	 * assignedToID, and changing the key does not clear a previously set User.
	 */
	@NotGroupable
	private String assignedToID;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String assignmentsListString; 
	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String auditNote; 
	/**
	 * The array is stored and returned as the same instance, with no copy. Writing into the
	 * returned array changes this task's audit types.
	 */
	@NotGroupable
	private AuditType[] auditTypes;	
	/**
	 * The getter returns whatever was last stored here, including null. Like auditTypes, the array
	 * is shared with the caller rather than copied.
	 */
	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String[] auditUserIDs;
	/**
	 * Defaults to 0, which is the same value as an explicit first position.
	 */
	private int backlogOrder;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double billingAmount = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String billingRecordID;
	/**
	 * The boolean accessors use a get prefix, and for fields named is..., the prefix stays inside
	 * the accessor name (getIsAgile). Every pair therefore reads as get/set plus the field name
	 * with its first letter capitalized.
	 */
	@NotGroupable
	private boolean canStart;
	@NotGroupable
	private String categoryID;
	/**
	 * Stored as free text; no format is declared or checked.
	 */
	@NotGroupable
	private String color;
	private AtDate commitDate;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String commitDateRange;
	/**
	 * All AtDate fields default to null, so callers must check for null before using a date.
	 */
	private AtDate completionPendingDate;
	private Condition condition;
	private AtDate constraintDate;
	@NotGroupable
	private AtDate convertedOpTaskEntryDate;
	@NotGroupable
	private String convertedOpTaskName;
	@NotGroupable
	private String convertedOpTaskOriginatorID;
	/**
	 * This is the only cost field whose validator annotation is written without spaces around the
	 * equals sign. The rule and the default are the same as on the other currency fields.
	 */
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule=ValidationRule.CURRENCY))
	private double costAmount = Double.NEGATIVE_INFINITY;
	
	private CostType costType; 
	/**
	 * cpi, csi, spi and eac hold the negative-infinity sentinel but carry no currency or validator
	 * annotations, unlike the cost and revenue amounts.
	 */
	private double cpi = Double.NEGATIVE_INFINITY;
	private double csi = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String currentApprovalStepID;
	@NotGroupable
	private String customerID;
	/**
	 * An int with default 0, so a fresh task reports 0 days late even though no value was ever
	 * assigned.
	 */
	@LazyRead
	@Dynamic
	@NotGroupable
	private int daysLate; 
	/**
	 * The declared limit is 4000 characters, eight times the URL limit. The setter does not
	 * enforce it.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)) 
	private String description;
	@ReadOnly @LazyRead @Dynamic
	@NotGroupable
	private AtDate dueDate;
	/**
	 * Four fields describe duration: duration (double sentinel), durationExpression (string),
	 * durationMinutes (int) and durationUnit (enum). Setting any one of them leaves the other
	 * three untouched.
	 */
	@NotGroupable
	private double duration = Double.NEGATIVE_INFINITY;
	@LazyRead @Dynamic
	@NotGroupable
	private String durationExpression;
	/**
	 * The declared rule is >= 0, and the int default of 0 already meets it. setDurationMinutes(-5)
	 * is stored without complaint.
	 */
	@NotGroupable
	@FieldValidators(@Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0))
	private int durationMinutes;
	private DurationType durationType;
	
	@NotGroupable
	private DurationUnit durationUnit;
	/**
	 * This double is not derived here from the cost fields. It holds -Infinity until it is
	 * assigned.
	 */
	private double eac = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String enteredByID;
	private AtDate entryDate;
	private AtDate estCompletionDate;
	private AtDate estStartDate;
	@LazyRead @Dynamic
	@NotGroupable
	private double estimate = Double.NEGATIVE_INFINITY;
	/**
	 * A free-form external key with no length rule declared.
	 */
	private String extRefID; 
	@NotGroupable
	private String groupID;
	private AtDate handoffDate;
	/**
	 * hasCompletionConstraint and hasStartConstraint are plain booleans. They are not computed
	 * here from taskConstraint or constraintDate, so they only change through their setters.
	 */
	@ReadOnly @Dynamic
	@NotGroupable
	private boolean hasCompletionConstraint;
	private boolean hasDocuments;
	private boolean hasExpenses;
	@NotGroupable
	private boolean hasMessages;
	@NotGroupable
	private boolean hasNotes;
	@NotGroupable
	private boolean hasResolvables;
	@ReadOnly @Dynamic
	@NotGroupable
	private boolean hasStartConstraint;
	private boolean hasTimedNotifications;
	/**
	 * Starts at -Infinity. A calculation such as work / hoursPerPoint on a fresh task would
	 * produce -0.0 or NaN rather than a count.
	 */
	private double hoursPerPoint = Double.NEGATIVE_INFINITY;
	/**
	 * Defaults to 0, the same value as a top-level indent.
	 */
	@NotGroupable
	private int indent;
	private boolean isAgile;
	@NotGroupable
	private boolean isCritical;
	@NotGroupable
	private boolean isDurationLocked;
	private boolean isLevelingExcluded;
	private boolean isReady;
	@NotGroupable
	private boolean isWorkRequiredLocked;
	@NotGroupable
	private String iterationID;
	@NotGroupable
	private String lastConditionNoteID;
	@NotGroupable
	private String lastNoteID;
	private AtDate lastUpdateDate;
	@NotGroupable
	private String lastUpdatedByID;
	/**
	 * levelingStartDelay (double sentinel), levelingStartDelayExpression and
	 * levelingStartDelayMinutes (int, starting at 0) are three independent fields.
	 */
	@NotGroupable
	private double levelingStartDelay = Double.NEGATIVE_INFINITY; 
	@LazyRead @Dynamic
	@NotGroupable
	private String levelingStartDelayExpression;
	@NotGroupable
	private int levelingStartDelayMinutes;
	@NotGroupable
	private String masterTaskID;
	@NotGroupable
	private String milestoneID;
	/**
	 * This field carries two declared rules: REQUIRED and a maximum of 255 characters. A new Task
	 * has a null name, so it breaks the REQUIRED rule until setName is called. getDisplayName
	 * returns this value.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED),@Validator(rule = ValidationRule.MAX_LENGTH,param = 255)})
	private String name;
	/**
	 * Not derived from the children list. After setChildren with three tasks, getNumberOfChildren
	 * still returns 0 unless setNumberOfChildren is called too.
	 */
	private int numberOfChildren;
	@NotGroupable
	private int numberOpenOpTasks;
	/**
	 * originalDuration and originalWorkRequired are ints that start at 0. They are unrelated to
	 * the double duration and work fields.
	 */
	private int originalDuration;
	private int originalWorkRequired;
	/**
	 * parentID, parent, parentLag and parentLagType are set separately. parentLag holds the
	 * negative-infinity sentinel and parentLagType is null until assigned.
	 */
	@NotGroupable
	private String parentID;
	private double parentLag = Double.NEGATIVE_INFINITY;
	private LagType parentLagType;
	@ReadOnly @LazyRead @Dynamic
	private boolean pendingPredecessors;
	/**
	 * The declared range is 0 to 100 inclusive. The -Infinity default lies outside that range,
	 * which marks the value as unset rather than 0 percent. setPercentComplete(150) is stored as
	 * is.
	 */
	@PercentField
	@FieldValidators({@Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0), @Validator(rule = ValidationRule.LESS_THAN_EQUAL, param = 100)})
	private double percentComplete = Double.NEGATIVE_INFINITY;
	private boolean personal;

	private AtDate plannedCompletionDate;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedCost = Double.NEGATIVE_INFINITY;
	/**
	 * The field name uses the singular "Date", but its enum type is PlannedDatesAlignment. The
	 * accessors follow the field name.
	 */
	@Dynamic @NotGroupable @ReadOnly @LazyRead
	private PlannedDatesAlignment plannedDateAlignment;
	/**
	 * plannedDuration (double sentinel) and plannedDurationMinutes (int, starting at 0) are
	 * independent, as with the actual and projected duration fields.
	 */
	@NotGroupable
	private double plannedDuration = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private int plannedDurationMinutes;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedExpenseCost = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private PlannedHoursAlignment plannedHoursAlignment;

	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedLaborCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField @FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedRevenue = Double.NEGATIVE_INFINITY;
	private AtDate plannedStartDate;
	@WriteOnly @LazyRead @Dynamic
	@NotGroupable
	private String predecessorExpression;
	/**
	 * status and previousStatus are plain strings linked to the TaskStatus custom enum under
	 * object code TASK. setStatus does not copy the old value into previousStatus, so callers must
	 * set both.
	 */
	@NotGroupable
	@CustomEnumField(value = "TaskStatus", objCode = "TASK")
	private String previousStatus;
	/**
	 * An int linked to the TimelinePriority custom enum. The default is 0, so an unset priority
	 * cannot be told apart from a priority whose value is 0.
	 */
	@CustomEnumField(value = "TimelinePriority", objCode = "TASK")
	private int priority;
	private ProgressStatus progressStatus;
	@NotGroupable
	private String projectID;
	private AtDate projectedCompletionDate;
	@NotGroupable
	private int projectedDurationMinutes;
	private AtDate projectedStartDate;
	@NotGroupable
	private int recurrenceNumber;
	@NotGroupable
	private String recurrenceRuleID;
	/**
	 * The declared rule is strictly greater than 0. The int default of 0 does not meet it, so a
	 * fresh task breaks this rule until setReferenceNumber is called.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.GREATER_THAN, param = 0))
	private int referenceNumber;
	@NotGroupable
	private String rejectionIssueID;
	@NotGroupable
	private int remainingDurationMinutes;
	@NotGroupable
	private String reservedTimeID;
	@NotGroupable
	private TaskResourceScope resourceScope; 
	private RevenueType revenueType;
	@NotGroupable
	private String roleID;
	/**
	 * securityAncestorsDisabled is a plain flag. It does not empty or block the securityAncestors
	 * list; both are stored on their own.
	 */
	@NotGroupable
	private boolean securityAncestorsDisabled;
	@ReadOnly @NotGroupable
	private String securityRootID;
	@ReadOnly @NotGroupable
	private String securityRootObjCode;
	/**
	 * The NoTime annotation only declares that the time part is not used. setSlackDate stores the
	 * AtDate with whatever time it carries.
	 */
	@NoTime
	private AtDate slackDate; 
	private double spi = Double.NEGATIVE_INFINITY;
	@CustomEnumField(value = "TaskStatus", objCode = "TASK")
	private String status;
	@LazyRead
	@Dynamic
	@NotGroupable
	private String statusEquatesWith;
	@NotGroupable
	private String statusUpdate;
	@NotGroupable
	private String submittedByID;
	
	/**
	 * taskConstraint and constraintDate are separate fields, so setting a constraint type does not
	 * require or clear a date here.
	 */
	private TaskConstraint taskConstraint;
	/**
	 * An int with default 0. Nothing here checks that it is unique within a project.
	 */
	private int taskNumber;
	@ReadOnly @LazyRead @Dynamic
	@NotGroupable
	private String taskNumberPredecessorString;
	
	@NotGroupable
	private String teamID;
	@NotGroupable
	private String templateTaskID;
	private TaskTrackingMode trackingMode;
	/**
	 * Stored as an opaque string. No numbering is parsed from it or kept in step with indent or
	 * parentID.
	 */
	@NotGroupable
	private String wbs;
	/**
	 * work holds the double sentinel and workRequired holds an int that starts at 0. The two are
	 * never converted into each other.
	 */
	@NotGroupable
	private double work = Double.NEGATIVE_INFINITY;
	
	/**
	 * The declared rule is DURATION with param 0. The setter accepts any int.
	 */
	@NotGroupable
	@FieldValidators(@Validator(rule = ValidationRule.DURATION, param = 0))
	private int workRequired;
    @LazyRead @Dynamic
	@NotGroupable
	private String workRequiredExpression;
	/**
	 * Has a getter despite the WriteOnly annotation, and the getter returns the last stored value
	 * or null. It is separate from durationUnit.
	 */
	@WriteOnly @Dynamic
	@LazyRead
	@NotGroupable
	private DurationUnit workUnit;

	/**
	 * Each related-object field below is separate from its key field above. An object can be set
	 * with its key left null, or the reverse, and no accessor reconciles them.
	 */
	private ApprovalProcess approvalProcess; 
	private User assignedTo; 
	private BillingRecord billingRecord; 
	private Category category; 
	private User convertedOpTaskOriginator; 
	private ApprovalStep currentApprovalStep; 
	private Customer customer; 
	/**
	 * defaultBaselineTask, primaryAssignment, teamAssignment and workItem have no matching key
	 * field in this class, so the object field is the only place these links are held.
	 */
	private BaselineTask defaultBaselineTask;
	private User enteredBy; 
	private Group group; 
	private Iteration iteration; 
	private Note lastConditionNote; 
	private Note lastNote; 
	private User lastUpdatedBy; 
	private MasterTask masterTask; 
	private Milestone milestone; 
	/**
	 * parent and children use the Task type itself, so tasks can form a tree. The setters link
	 * only one side: setParent(p) does not add this task to p's children list.
	 */
	private Task parent; 
	@LazyRead
	@Dynamic
	private Assignment primaryAssignment; 
	private Project project; 
	private RecurrenceRule recurrenceRule; 
	private OpTask rejectionIssue; 
	private ReservedTime reservedTime; 
	private Role role; 
	private User submittedBy; 
	private Team team; 
	private Assignment teamAssignment; 
	private TemplateTask templateTask;
	@LazyRead
	@Dynamic
	private WorkItem workItem;
    /**
     * Every list field starts as null, not empty. Each getter returns the stored list itself, so
     * callers must check for null, and edits to the returned list change this task.
     */
    private List<AccessRule> accessRules;
	/**
	 * allPriorities, allStatuses and doneStatuses all hold CustomEnum entries. None of them is
	 * filtered or checked against status or priority here.
	 */
	@LazyRead @Dynamic
	private List<CustomEnum> allPriorities; 
	@LazyRead @Dynamic
	private List<CustomEnum> allStatuses; 
	private List<ApproverStatus> approverStatuses; 
	private List<Assignment> assignments;
	private List<AwaitingApproval> awaitingApprovals; 
	/**
	 * children is not kept in step with numberOfChildren or with each child's parent and parentID
	 * fields.
	 */
	private List<Task> children;
	private List<DocumentRequest> documentRequests;
	private List<Document> documents;
	@LazyRead @Dynamic
	private List<CustomEnum> doneStatuses;
	private List<Expense> expenses; 
	private List<Hour> hours;
	private List<NotificationRecord> notificationRecords; 
	private List<OpTask> opTasks; 	
	/**
	 * opTasks, openOpTasks and numberOpenOpTasks are stored independently. An entry in openOpTasks
	 * does not have to appear in opTasks, and the count is not computed from either list.
	 */
	private List<OpTask> openOpTasks;
	/**
	 * predecessors and successors both hold Predecessor entries but are two unrelated lists.
	 * Adding a link to one does not add the reverse link to the other.
	 */
	private List<Predecessor> predecessors; 
	private List<OpTask> resolvables;
	/**
	 * Carries the ReadOnly annotation but has an overriding setter, which assigns the list like
	 * any other setter.
	 */
	@ReadOnly
	private List<SecurityAncestor> securityAncestors;
	private List<Predecessor> successors; 
	@LazyRead @Dynamic
	private List<Update> updates;


	/**
	 * Returns the raw key field, which is null for a task that has not been given an ID.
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
	 * Always returns the same constant, whatever the state of the task.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	public Permissions getPermissions() {
		return permissions;
	}

     /**
      * Returns the map reference or null. No formulas are computed here.
      */
     public Map<String, Object> getFormulas() {
		return formulas;
     }

	public ObjectMetaData getMetadata() {
		return metadata;
	}

    /**
     * Returns the map passed to setParameterValues, or null if setParameterValues was never
     * called.
     */
    @Override
    public Map<String, Object> getParameterValues() {
        return parameterValues;
    }

    @Override
    public void setParameterValues(final Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

	public String getURL() {
		return this.URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public List getAccessorIDs() {
		return this.accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public AtDate getActualCompletionDate() {
		return this.actualCompletionDate;
	}

	public void setActualCompletionDate(AtDate actualCompletionDate) {
		this.actualCompletionDate = actualCompletionDate;
	}

	public double getActualCost() {
		return this.actualCost;
	}

	/**
	 * To mark the cost as unset again, pass Double.NEGATIVE_INFINITY. Passing 0.0 records a real
	 * zero.
	 */
	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
	}

	public double getActualDuration() {
		return this.actualDuration;
	}

	public void setActualDuration(double actualDuration) {
		this.actualDuration = actualDuration;
	}

	public int getActualDurationMinutes() {
		return this.actualDurationMinutes;
	}

	public void setActualDurationMinutes(int actualDurationMinutes) {
		this.actualDurationMinutes = actualDurationMinutes;
	}

	public double getActualExpenseCost() {
		return this.actualExpenseCost;
	}

	public void setActualExpenseCost(double actualExpenseCost) {
		this.actualExpenseCost = actualExpenseCost;
	}

	public double getActualLaborCost() {
		return this.actualLaborCost;
	}

	public void setActualLaborCost(double actualLaborCost) {
		this.actualLaborCost = actualLaborCost;
	}

	public double getActualRevenue() {
		return this.actualRevenue;
	}

	public void setActualRevenue(double actualRevenue) {
		this.actualRevenue = actualRevenue;
	}

	public AtDate getActualStartDate() {
		return this.actualStartDate;
	}

	public void setActualStartDate(AtDate actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	public double getActualWork() {
		return this.actualWork;
	}

	public void setActualWork(double actualWork) {
		this.actualWork = actualWork;
	}

	public int getActualWorkRequired() {
		return this.actualWorkRequired;
	}

	public void setActualWorkRequired(int actualWorkRequired) {
		this.actualWorkRequired = actualWorkRequired;
	}

	public AtDate getApprovalEstStartDate() {
		return this.approvalEstStartDate;
	}

	public void setApprovalEstStartDate(AtDate approvalEstStartDate) {
		this.approvalEstStartDate = approvalEstStartDate;
	}

	public AtDate getApprovalPlannedStartDate() {
		return this.approvalPlannedStartDate;
	}

	public void setApprovalPlannedStartDate(AtDate approvalPlannedStartDate) {
		this.approvalPlannedStartDate = approvalPlannedStartDate;
	}

	public double getApprovalPlannedStartDay() {
		return this.approvalPlannedStartDay;
	}

	public void setApprovalPlannedStartDay(double approvalPlannedStartDay) {
		this.approvalPlannedStartDay = approvalPlannedStartDay;
	}

	public String getApprovalProcessID() {
		return this.approvalProcessID;
	}

	public void setApprovalProcessID(String approvalProcessID) {
		this.approvalProcessID = approvalProcessID;
	}

	public AtDate getApprovalProjectedStartDate() {
		return this.approvalProjectedStartDate;
	}

	public void setApprovalProjectedStartDate(AtDate approvalProjectedStartDate) {
		this.approvalProjectedStartDate = approvalProjectedStartDate;
	}

	public String getApproversString() {
		return this.approversString;
	}

	public void setApproversString(String approversString) {
		this.approversString = approversString;
	}

	public String getAssignedToID() {
		return this.assignedToID;
	}

	public void setAssignedToID(String assignedToID) {
		this.assignedToID = assignedToID;
	}

	public String getAssignmentsListString() {
		return this.assignmentsListString;
	}

	public void setAssignmentsListString(String assignmentsListString) {
		this.assignmentsListString = assignmentsListString;
	}

	public String getAuditNote() {
		return this.auditNote;
	}

	public void setAuditNote(String auditNote) {
		this.auditNote = auditNote;
	}

	public AuditType[] getAuditTypes() {
		return this.auditTypes;
	}

	/**
	 * Keeps the caller's array. Later writes to that array by the caller show up in getAuditTypes.
	 */
	public void setAuditTypes(AuditType[] auditTypes) {
		this.auditTypes = auditTypes;
	}	

	public String[] getAuditUserIDs() {
		return this.auditUserIDs;
	}

	public void setAuditUserIDs(String[] auditUserIDs) {
		this.auditUserIDs = auditUserIDs;
	}	
	
	public int getBacklogOrder() {
		return this.backlogOrder;
	}

	public void setBacklogOrder(int backlogOrder) {
		this.backlogOrder = backlogOrder;
	}

	public double getBillingAmount() {
		return this.billingAmount;
	}

	public void setBillingAmount(double billingAmount) {
		this.billingAmount = billingAmount;
	}

	public String getBillingRecordID() {
		return this.billingRecordID;
	}

	public void setBillingRecordID(String billingRecordID) {
		this.billingRecordID = billingRecordID;
	}

	public boolean getCanStart() {
		return this.canStart;
	}

	public void setCanStart(boolean canStart) {
		this.canStart = canStart;
	}

	public String getCategoryID() {
		return this.categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getColor() {
		return this.color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public AtDate getCommitDate() {
		return this.commitDate;
	}

	public void setCommitDate(AtDate commitDate) {
		this.commitDate = commitDate;
	}

	public String getCommitDateRange() {
		return this.commitDateRange;
	}

	public void setCommitDateRange(String commitDateRange) {
		this.commitDateRange = commitDateRange;
	}

	public AtDate getCompletionPendingDate() {
		return this.completionPendingDate;
	}

	public void setCompletionPendingDate(AtDate completionPendingDate) {
		this.completionPendingDate = completionPendingDate;
	}

	public Condition getCondition() {
		return this.condition;
	}

	public void setCondition(Condition condition) {
		this.condition = condition;
	}

	public AtDate getConstraintDate() {
		return this.constraintDate;
	}

	public void setConstraintDate(AtDate constraintDate) {
		this.constraintDate = constraintDate;
	}

	public AtDate getConvertedOpTaskEntryDate() {
		return this.convertedOpTaskEntryDate;
	}

	public void setConvertedOpTaskEntryDate(AtDate convertedOpTaskEntryDate) {
		this.convertedOpTaskEntryDate = convertedOpTaskEntryDate;
	}

	public String getConvertedOpTaskName() {
		return this.convertedOpTaskName;
	}

	public void setConvertedOpTaskName(String convertedOpTaskName) {
		this.convertedOpTaskName = convertedOpTaskName;
	}

	public String getConvertedOpTaskOriginatorID() {
		return this.convertedOpTaskOriginatorID;
	}

	public void setConvertedOpTaskOriginatorID(String convertedOpTaskOriginatorID) {
		this.convertedOpTaskOriginatorID = convertedOpTaskOriginatorID;
	}

	public double getCostAmount() {
		return this.costAmount;
	}

	public void setCostAmount(double costAmount) {
		this.costAmount = costAmount;
	}

	public CostType getCostType() {
		return this.costType;
	}

	public void setCostType(CostType costType) {
		this.costType = costType;
	}

	public double getCpi() {
		return this.cpi;
	}

	public void setCpi(double cpi) {
		this.cpi = cpi;
	}

	public double getCsi() {
		return this.csi;
	}

	public void setCsi(double csi) {
		this.csi = csi;
	}

	public String getCurrentApprovalStepID() {
		return this.currentApprovalStepID;
	}

	public void setCurrentApprovalStepID(String currentApprovalStepID) {
		this.currentApprovalStepID = currentApprovalStepID;
	}

	public String getCustomerID() {
		return this.customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public int getDaysLate() {
		return this.daysLate;
	}

	public void setDaysLate(int daysLate) {
		this.daysLate = daysLate;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public AtDate getDueDate() {
		return this.dueDate;
	}

	public void setDueDate(AtDate dueDate) {
		this.dueDate = dueDate;
	}

	public double getDuration() {
		return this.duration;
	}

	public void setDuration(double duration) {
		this.duration = duration;
	}

	public String getDurationExpression() {
		return this.durationExpression;
	}

	public void setDurationExpression(String durationExpression) {
		this.durationExpression = durationExpression;
	}

	public int getDurationMinutes() {
		return this.durationMinutes;
	}

	/**
	 * Stores the int as given. Neither duration nor durationUnit is recalculated.
	 */
	public void setDurationMinutes(int durationMinutes) {
		this.durationMinutes = durationMinutes;
	}

	public DurationType getDurationType() {
		return this.durationType;
	}

	public void setDurationType(DurationType durationType) {
		this.durationType = durationType;
	}

	public DurationUnit getDurationUnit() {
		return this.durationUnit;
	}

	public void setDurationUnit(DurationUnit durationUnit) {
		this.durationUnit = durationUnit;
	}

	public double getEac() {
		return this.eac;
	}

	public void setEac(double eac) {
		this.eac = eac;
	}

	public String getEnteredByID() {
		return this.enteredByID;
	}

	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

	public AtDate getEntryDate() {
		return this.entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public AtDate getEstCompletionDate() {
		return this.estCompletionDate;
	}

	public void setEstCompletionDate(AtDate estCompletionDate) {
		this.estCompletionDate = estCompletionDate;
	}

	public AtDate getEstStartDate() {
		return this.estStartDate;
	}

	public void setEstStartDate(AtDate estStartDate) {
		this.estStartDate = estStartDate;
	}

	public double getEstimate() {
		return this.estimate;
	}

	public void setEstimate(double estimate) {
		this.estimate = estimate;
	}

	public String getExtRefID() {
		return this.extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public String getGroupID() {
		return this.groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public AtDate getHandoffDate() {
		return this.handoffDate;
	}

	public void setHandoffDate(AtDate handoffDate) {
		this.handoffDate = handoffDate;
	}

	public boolean getHasCompletionConstraint() {
		return this.hasCompletionConstraint;
	}

	public void setHasCompletionConstraint(boolean hasCompletionConstraint) {
		this.hasCompletionConstraint = hasCompletionConstraint;
	}

	public boolean getHasDocuments() {
		return this.hasDocuments;
	}

	public void setHasDocuments(boolean hasDocuments) {
		this.hasDocuments = hasDocuments;
	}

	public boolean getHasExpenses() {
		return this.hasExpenses;
	}

	public void setHasExpenses(boolean hasExpenses) {
		this.hasExpenses = hasExpenses;
	}

	public boolean getHasMessages() {
		return this.hasMessages;
	}

	public void setHasMessages(boolean hasMessages) {
		this.hasMessages = hasMessages;
	}

	public boolean getHasNotes() {
		return this.hasNotes;
	}

	public void setHasNotes(boolean hasNotes) {
		this.hasNotes = hasNotes;
	}

	public boolean getHasResolvables() {
		return this.hasResolvables;
	}

	public void setHasResolvables(boolean hasResolvables) {
		this.hasResolvables = hasResolvables;
	}

	public boolean getHasStartConstraint() {
		return this.hasStartConstraint;
	}

	public void setHasStartConstraint(boolean hasStartConstraint) {
		this.hasStartConstraint = hasStartConstraint;
	}

	public boolean getHasTimedNotifications() {
		return this.hasTimedNotifications;
	}

	public void setHasTimedNotifications(boolean hasTimedNotifications) {
		this.hasTimedNotifications = hasTimedNotifications;
	}

	public double getHoursPerPoint() {
		return this.hoursPerPoint;
	}

	public void setHoursPerPoint(double hoursPerPoint) {
		this.hoursPerPoint = hoursPerPoint;
	}

	public int getIndent() {
		return this.indent;
	}

	public void setIndent(int indent) {
		this.indent = indent;
	}

	public boolean getIsAgile() {
		return this.isAgile;
	}

	public void setIsAgile(boolean isAgile) {
		this.isAgile = isAgile;
	}

	public boolean getIsCritical() {
		return this.isCritical;
	}

	public void setIsCritical(boolean isCritical) {
		this.isCritical = isCritical;
	}

	public boolean getIsDurationLocked() {
		return this.isDurationLocked;
	}

	public void setIsDurationLocked(boolean isDurationLocked) {
		this.isDurationLocked = isDurationLocked;
	}

	public boolean getIsLevelingExcluded() {
		return this.isLevelingExcluded;
	}

	public void setIsLevelingExcluded(boolean isLevelingExcluded) {
		this.isLevelingExcluded = isLevelingExcluded;
	}

	public boolean getIsReady() {
		return this.isReady;
	}

	public void setIsReady(boolean isReady) {
		this.isReady = isReady;
	}

	public boolean getIsWorkRequiredLocked() {
		return this.isWorkRequiredLocked;
	}

	public void setIsWorkRequiredLocked(boolean isWorkRequiredLocked) {
		this.isWorkRequiredLocked = isWorkRequiredLocked;
	}

	public String getIterationID() {
		return this.iterationID;
	}

	public void setIterationID(String iterationID) {
		this.iterationID = iterationID;
	}

	public String getLastConditionNoteID() {
		return this.lastConditionNoteID;
	}

	public void setLastConditionNoteID(String lastConditionNoteID) {
		this.lastConditionNoteID = lastConditionNoteID;
	}

	public String getLastNoteID() {
		return this.lastNoteID;
	}

	public void setLastNoteID(String lastNoteID) {
		this.lastNoteID = lastNoteID;
	}

	public AtDate getLastUpdateDate() {
		return this.lastUpdateDate;
	}

	public void setLastUpdateDate(AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public String getLastUpdatedByID() {
		return this.lastUpdatedByID;
	}

	public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	public double getLevelingStartDelay() {
		return this.levelingStartDelay;
	}

	public void setLevelingStartDelay(double levelingStartDelay) {
		this.levelingStartDelay = levelingStartDelay;
	}

	public String getLevelingStartDelayExpression() {
		return this.levelingStartDelayExpression;
	}

	public void setLevelingStartDelayExpression(String levelingStartDelayExpression) {
		this.levelingStartDelayExpression = levelingStartDelayExpression;
	}

	public int getLevelingStartDelayMinutes() {
		return this.levelingStartDelayMinutes;
	}

	public void setLevelingStartDelayMinutes(int levelingStartDelayMinutes) {
		this.levelingStartDelayMinutes = levelingStartDelayMinutes;
	}

	public String getMasterTaskID() {
		return this.masterTaskID;
	}

	public void setMasterTaskID(String masterTaskID) {
		this.masterTaskID = masterTaskID;
	}

	public String getMilestoneID() {
		return this.milestoneID;
	}

	public void setMilestoneID(String milestoneID) {
		this.milestoneID = milestoneID;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Accepts null and strings of any length, so both declared name rules can be broken through
	 * this setter.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int getNumberOfChildren() {
		return this.numberOfChildren;
	}

	public void setNumberOfChildren(int numberOfChildren) {
		this.numberOfChildren = numberOfChildren;
	}

	public int getNumberOpenOpTasks() {
		return this.numberOpenOpTasks;
	}

	public void setNumberOpenOpTasks(int numberOpenOpTasks) {
		this.numberOpenOpTasks = numberOpenOpTasks;
	}

	public int getOriginalDuration() {
		return this.originalDuration;
	}

	public void setOriginalDuration(int originalDuration) {
		this.originalDuration = originalDuration;
	}

	public int getOriginalWorkRequired() {
		return this.originalWorkRequired;
	}

	public void setOriginalWorkRequired(int originalWorkRequired) {
		this.originalWorkRequired = originalWorkRequired;
	}

	public String getParentID() {
		return this.parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public double getParentLag() {
		return this.parentLag;
	}

	public void setParentLag(double parentLag) {
		this.parentLag = parentLag;
	}

	public LagType getParentLagType() {
		return this.parentLagType;
	}

	public void setParentLagType(LagType parentLagType) {
		this.parentLagType = parentLagType;
	}

	public boolean getPendingPredecessors() {
		return this.pendingPredecessors;
	}

	public void setPendingPredecessors(boolean pendingPredecessors) {
		this.pendingPredecessors = pendingPredecessors;
	}

	public double getPercentComplete() {
		return this.percentComplete;
	}

	/**
	 * No range check happens here. Values below 0 or above 100 are stored unchanged, and
	 * Double.NEGATIVE_INFINITY puts the field back into its unset state.
	 */
	public void setPercentComplete(double percentComplete) {
		this.percentComplete = percentComplete;
	}

	public boolean getPersonal() {
		return this.personal;
	}

	public void setPersonal(boolean personal) {
		this.personal = personal;
	}

	public AtDate getPlannedCompletionDate() {
		return this.plannedCompletionDate;
	}

	public void setPlannedCompletionDate(AtDate plannedCompletionDate) {
		this.plannedCompletionDate = plannedCompletionDate;
	}

	public double getPlannedCost() {
		return this.plannedCost;
	}

	public void setPlannedCost(double plannedCost) {
		this.plannedCost = plannedCost;
	}

	public PlannedDatesAlignment getPlannedDateAlignment() {
		return this.plannedDateAlignment;
	}

	public void setPlannedDateAlignment(PlannedDatesAlignment plannedDateAlignment) {
		this.plannedDateAlignment = plannedDateAlignment;
	}

	public double getPlannedDuration() {
		return this.plannedDuration;
	}

	public void setPlannedDuration(double plannedDuration) {
		this.plannedDuration = plannedDuration;
	}

	public int getPlannedDurationMinutes() {
		return this.plannedDurationMinutes;
	}

	public void setPlannedDurationMinutes(int plannedDurationMinutes) {
		this.plannedDurationMinutes = plannedDurationMinutes;
	}

	public double getPlannedExpenseCost() {
		return this.plannedExpenseCost;
	}

	public void setPlannedExpenseCost(double plannedExpenseCost) {
		this.plannedExpenseCost = plannedExpenseCost;
	}

	public PlannedHoursAlignment getPlannedHoursAlignment() {
		return this.plannedHoursAlignment;
	}

	public void setPlannedHoursAlignment(PlannedHoursAlignment plannedHoursAlignment) {
		this.plannedHoursAlignment = plannedHoursAlignment;
	}

	public double getPlannedLaborCost() {
		return this.plannedLaborCost;
	}

	public void setPlannedLaborCost(double plannedLaborCost) {
		this.plannedLaborCost = plannedLaborCost;
	}

	public double getPlannedRevenue() {
		return this.plannedRevenue;
	}

	public void setPlannedRevenue(double plannedRevenue) {
		this.plannedRevenue = plannedRevenue;
	}

	public AtDate getPlannedStartDate() {
		return this.plannedStartDate;
	}

	public void setPlannedStartDate(AtDate plannedStartDate) {
		this.plannedStartDate = plannedStartDate;
	}

	public String getPredecessorExpression() {
		return this.predecessorExpression;
	}

	public void setPredecessorExpression(String predecessorExpression) {
		this.predecessorExpression = predecessorExpression;
	}

	public String getPreviousStatus() {
		return this.previousStatus;
	}

	public void setPreviousStatus(String previousStatus) {
		this.previousStatus = previousStatus;
	}

	public int getPriority() {
		return this.priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public ProgressStatus getProgressStatus() {
		return this.progressStatus;
	}

	public void setProgressStatus(ProgressStatus progressStatus) {
		this.progressStatus = progressStatus;
	}

	public String getProjectID() {
		return this.projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public AtDate getProjectedCompletionDate() {
		return this.projectedCompletionDate;
	}

	public void setProjectedCompletionDate(AtDate projectedCompletionDate) {
		this.projectedCompletionDate = projectedCompletionDate;
	}

	public int getProjectedDurationMinutes() {
		return this.projectedDurationMinutes;
	}

	public void setProjectedDurationMinutes(int projectedDurationMinutes) {
		this.projectedDurationMinutes = projectedDurationMinutes;
	}

	public AtDate getProjectedStartDate() {
		return this.projectedStartDate;
	}

	public void setProjectedStartDate(AtDate projectedStartDate) {
		this.projectedStartDate = projectedStartDate;
	}

	public int getRecurrenceNumber() {
		return this.recurrenceNumber;
	}

	public void setRecurrenceNumber(int recurrenceNumber) {
		this.recurrenceNumber = recurrenceNumber;
	}

	public String getRecurrenceRuleID() {
		return this.recurrenceRuleID;
	}

	public void setRecurrenceRuleID(String recurrenceRuleID) {
		this.recurrenceRuleID = recurrenceRuleID;
	}

	public int getReferenceNumber() {
		return this.referenceNumber;
	}

	public void setReferenceNumber(int referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getRejectionIssueID() {
		return this.rejectionIssueID;
	}

	public void setRejectionIssueID(String rejectionIssueID) {
		this.rejectionIssueID = rejectionIssueID;
	}

	public int getRemainingDurationMinutes() {
		return this.remainingDurationMinutes;
	}

	public void setRemainingDurationMinutes(int remainingDurationMinutes) {
		this.remainingDurationMinutes = remainingDurationMinutes;
	}

	public String getReservedTimeID() {
		return this.reservedTimeID;
	}

	public void setReservedTimeID(String reservedTimeID) {
		this.reservedTimeID = reservedTimeID;
	}

	public TaskResourceScope getResourceScope() {
		return this.resourceScope;
	}

	public void setResourceScope(TaskResourceScope resourceScope) {
		this.resourceScope = resourceScope;
	}

	public RevenueType getRevenueType() {
		return this.revenueType;
	}

	public void setRevenueType(RevenueType revenueType) {
		this.revenueType = revenueType;
	}

	public String getRoleID() {
		return this.roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public boolean getSecurityAncestorsDisabled() {
		return this.securityAncestorsDisabled;
	}

	public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
		this.securityAncestorsDisabled = securityAncestorsDisabled;
	}

	public String getSecurityRootID() {
		return this.securityRootID;
	}

	public void setSecurityRootID(String securityRootID) {
		this.securityRootID = securityRootID;
	}

	public String getSecurityRootObjCode() {
		return this.securityRootObjCode;
	}

	public void setSecurityRootObjCode(String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

	public AtDate getSlackDate() {
		return this.slackDate;
	}

	public void setSlackDate(AtDate slackDate) {
		this.slackDate = slackDate;
	}

	public double getSpi() {
		return this.spi;
	}

	public void setSpi(double spi) {
		this.spi = spi;
	}

	public String getStatus() {
		return this.status;
	}

	/**
	 * Replaces status without touching previousStatus or statusEquatesWith. Those have to be set
	 * separately if they must stay consistent.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusEquatesWith() {
		return this.statusEquatesWith;
	}

	public void setStatusEquatesWith(String statusEquatesWith) {
		this.statusEquatesWith = statusEquatesWith;
	}

	public String getStatusUpdate() {
		return this.statusUpdate;
	}

	public void setStatusUpdate(String statusUpdate) {
		this.statusUpdate = statusUpdate;
	}

	public String getSubmittedByID() {
		return this.submittedByID;
	}

	public void setSubmittedByID(String submittedByID) {
		this.submittedByID = submittedByID;
	}

	public TaskConstraint getTaskConstraint() {
		return this.taskConstraint;
	}

	public void setTaskConstraint(TaskConstraint taskConstraint) {
		this.taskConstraint = taskConstraint;
	}

	public int getTaskNumber() {
		return this.taskNumber;
	}

	public void setTaskNumber(int taskNumber) {
		this.taskNumber = taskNumber;
	}

	public String getTaskNumberPredecessorString() {
		return this.taskNumberPredecessorString;
	}

	public void setTaskNumberPredecessorString(String taskNumberPredecessorString) {
		this.taskNumberPredecessorString = taskNumberPredecessorString;
	}

	public String getTeamID() {
		return this.teamID;
	}

	public void setTeamID(String teamID) {
		this.teamID = teamID;
	}

	public String getTemplateTaskID() {
		return this.templateTaskID;
	}

	public void setTemplateTaskID(String templateTaskID) {
		this.templateTaskID = templateTaskID;
	}

	public TaskTrackingMode getTrackingMode() {
		return this.trackingMode;
	}

	public void setTrackingMode(TaskTrackingMode trackingMode) {
		this.trackingMode = trackingMode;
	}

	public String getWbs() {
		return this.wbs;
	}

	public void setWbs(String wbs) {
		this.wbs = wbs;
	}

	public double getWork() {
		return this.work;
	}

	public void setWork(double work) {
		this.work = work;
	}

	public int getWorkRequired() {
		return this.workRequired;
	}

	public void setWorkRequired(int workRequired) {
		this.workRequired = workRequired;
	}

	public String getWorkRequiredExpression() {
		return this.workRequiredExpression;
	}

	public void setWorkRequiredExpression(String workRequiredExpression) {
		this.workRequiredExpression = workRequiredExpression;
	}

	public DurationUnit getWorkUnit() {
		return this.workUnit;
	}

	public void setWorkUnit(DurationUnit workUnit) {
		this.workUnit = workUnit;
	}

	/**
	 * Takes its value from getName() rather than the field, so a subclass that overrides getName
	 * changes this result too. It returns null while no name is set, and it has no setter.
	 */
	@ReadOnly
	public String getDisplayName() {
		return this.getName();
	}	

	public ApprovalProcess getApprovalProcess() {
		return this.approvalProcess;
	}

	public void setApprovalProcess(ApprovalProcess approvalProcess) {
		this.approvalProcess = approvalProcess;
	}

	public User getAssignedTo() {
		return this.assignedTo;
	}

	/**
	 * Assigns only the User object. assignedToID keeps whatever key it had before.
	 */
	public void setAssignedTo(User assignedTo) {
		this.assignedTo = assignedTo;
	}

	public BillingRecord getBillingRecord() {
		return this.billingRecord;
	}

	public void setBillingRecord(BillingRecord billingRecord) {
		this.billingRecord = billingRecord;
	}

	public Category getCategory() {
		return this.category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public User getConvertedOpTaskOriginator() {
		return this.convertedOpTaskOriginator;
	}

	public void setConvertedOpTaskOriginator(User convertedOpTaskOriginator) {
		this.convertedOpTaskOriginator = convertedOpTaskOriginator;
	}

	public ApprovalStep getCurrentApprovalStep() {
		return this.currentApprovalStep;
	}

	public void setCurrentApprovalStep(ApprovalStep currentApprovalStep) {
		this.currentApprovalStep = currentApprovalStep;
	}

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public BaselineTask getDefaultBaselineTask() {
		return this.defaultBaselineTask;
	}

	public void setDefaultBaselineTask(BaselineTask defaultBaselineTask) {
		this.defaultBaselineTask = defaultBaselineTask;
	}

	public User getEnteredBy() {
		return this.enteredBy;
	}

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public Iteration getIteration() {
		return this.iteration;
	}

	public void setIteration(Iteration iteration) {
		this.iteration = iteration;
	}

	public Note getLastConditionNote() {
		return this.lastConditionNote;
	}

	public void setLastConditionNote(Note lastConditionNote) {
		this.lastConditionNote = lastConditionNote;
	}

	public Note getLastNote() {
		return this.lastNote;
	}

	public void setLastNote(Note lastNote) {
		this.lastNote = lastNote;
	}

	public User getLastUpdatedBy() {
		return this.lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public MasterTask getMasterTask() {
		return this.masterTask;
	}

	public void setMasterTask(MasterTask masterTask) {
		this.masterTask = masterTask;
	}

	public Milestone getMilestone() {
		return this.milestone;
	}

	public void setMilestone(Milestone milestone) {
		this.milestone = milestone;
	}

	public Task getParent() {
		return this.parent;
	}

	/**
	 * Sets only this task's parent reference. It does not update parentID, and it does not add
	 * this task to the parent's children.
	 */
	public void setParent(Task parent) {
		this.parent = parent;
	}

	public Assignment getPrimaryAssignment() {
		return this.primaryAssignment;
	}

	public void setPrimaryAssignment(Assignment primaryAssignment) {
		this.primaryAssignment = primaryAssignment;
	}

	public Project getProject() {
		return this.project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public RecurrenceRule getRecurrenceRule() {
		return this.recurrenceRule;
	}

	public void setRecurrenceRule(RecurrenceRule recurrenceRule) {
		this.recurrenceRule = recurrenceRule;
	}

	public OpTask getRejectionIssue() {
		return this.rejectionIssue;
	}

	public void setRejectionIssue(OpTask rejectionIssue) {
		this.rejectionIssue = rejectionIssue;
	}

	public ReservedTime getReservedTime() {
		return this.reservedTime;
	}

	public void setReservedTime(ReservedTime reservedTime) {
		this.reservedTime = reservedTime;
	}

	public Role getRole() {
		return this.role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public User getSubmittedBy() {
		return this.submittedBy;
	}

	public void setSubmittedBy(User submittedBy) {
		this.submittedBy = submittedBy;
	}

	public Team getTeam() {
		return this.team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public Assignment getTeamAssignment() {
		return this.teamAssignment;
	}

	public void setTeamAssignment(Assignment teamAssignment) {
		this.teamAssignment = teamAssignment;
	}

	public TemplateTask getTemplateTask() {
		return this.templateTask;
	}

	public void setTemplateTask(TemplateTask templateTask) {
		this.templateTask = templateTask;
	}

	public WorkItem getWorkItem() {
		return workItem;
	}

	public void setWorkItem(final WorkItem workItem) {
		this.workItem = workItem;
	}

	public List<AccessRule> getAccessRules() {
		return this.accessRules;
	}

	public void setAccessRules(List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

	public List<CustomEnum> getAllPriorities() {
		return this.allPriorities;
	}

	public void setAllPriorities(List<CustomEnum> allPriorities) {
		this.allPriorities = allPriorities;
	}

	public List<CustomEnum> getAllStatuses() {
		return this.allStatuses;
	}

	public void setAllStatuses(List<CustomEnum> allStatuses) {
		this.allStatuses = allStatuses;
	}

	public List<ApproverStatus> getApproverStatuses() {
		return this.approverStatuses;
	}

	public void setApproverStatuses(List<ApproverStatus> approverStatuses) {
		this.approverStatuses = approverStatuses;
	}
  
	public List<Assignment> getAssignments() {
		return this.assignments;
	}

	public void setAssignments(List<Assignment> assignments) {
		this.assignments = assignments;
	}

	public List<AwaitingApproval> getAwaitingApprovals() {
		return this.awaitingApprovals;
	}

	public void setAwaitingApprovals(List<AwaitingApproval> awaitingApprovals) {
		this.awaitingApprovals = awaitingApprovals;
	}

	public List<Task> getChildren() {
		return this.children;
	}

	/**
	 * Stores the caller's list as is. numberOfChildren and the children's parent fields are left
	 * unchanged.
	 */
	public void setChildren(List<Task> children) {
		this.children = children;
	}

	public List<DocumentRequest> getDocumentRequests() {
		return this.documentRequests;
	}

	public void setDocumentRequests(List<DocumentRequest> documentRequests) {
		this.documentRequests = documentRequests;
	}

	public List<Document> getDocuments() {
		return this.documents;
	}

	public void setDocuments(List<Document> documents) {
		this.documents = documents;
	}

	public List<CustomEnum> getDoneStatuses() {
		return this.doneStatuses;
	}

	public void setDoneStatuses(List<CustomEnum> doneStatuses) {
		this.doneStatuses = doneStatuses;
	}

	public List<Expense> getExpenses() {
		return this.expenses;
	}

	public void setExpenses(List<Expense> expenses) {
		this.expenses = expenses;
	}

	public List<Hour> getHours() {
		return this.hours;
	}

	public void setHours(List<Hour> hours) {
		this.hours = hours;
	}

	public List<NotificationRecord> getNotificationRecords() {
		return this.notificationRecords;
	}

	public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
		this.notificationRecords = notificationRecords;
	}

	public List<OpTask> getOpTasks() {
		return this.opTasks;
	}

	public void setOpTasks(List<OpTask> opTasks) {
		this.opTasks = opTasks;
	}

	public List<OpTask> getOpenOpTasks() {
		return this.openOpTasks;
	}

	/**
	 * Replaces only the open list. opTasks and numberOpenOpTasks are untouched.
	 */
	public void setOpenOpTasks(List<OpTask> openOpTasks) {
		this.openOpTasks = openOpTasks;
	}

	public List<Predecessor> getPredecessors() {
		return this.predecessors;
	}

	/**
	 * Only the predecessor list changes. successors and predecessorExpression keep their old
	 * values.
	 */
	public void setPredecessors(List<Predecessor> predecessors) {
		this.predecessors = predecessors;
	}

	@Override
	public List<OpTask> getResolvables() {
		return this.resolvables;
	}

	@Override
	public void setResolvables(List<OpTask> resolvables) {
		this.resolvables = resolvables;
	}

	@Override
	public List<SecurityAncestor> getSecurityAncestors() {
		return this.securityAncestors;
	}

	@Override
	public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
		this.securityAncestors = securityAncestors;
	}

	public List<Predecessor> getSuccessors() {
		return this.successors;
	}

	public void setSuccessors(List<Predecessor> successors) {
		this.successors = successors;
	}

	public List<Update> getUpdates() {
		return this.updates;
	}

	/**
	 * Stores the list passed in, which may be null. getUpdates then returns that same instance.
	 */
	public void setUpdates(List<Update> updates) {
		this.updates = updates;
	}

}
