/*
 * Holds one project record as a plain data object whose fields are read and written through
 * getters and setters, and which fills the contracts of the interfaces it implements. No method
 * computes anything: getters return their field and setters overwrite it; the two exceptions are
 * getObjCode, which returns the constant, and getDisplayName, which forwards to getName. An ID
 * string and its related object, such as ownerID and owner, are separate fields, and no setter
 * keeps the two in step. Unset doubles start at Double.NEGATIVE_INFINITY, while ints and booleans
 * start at 0 and false, so for those types an unset value looks like a real one.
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
import com.torrerex.sdk.annotations.NotFilterable;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.PercentField;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.BusinessCaseDetailSection;
import com.torrerex.sdk.enums.internal.CompletionType;
import com.torrerex.sdk.enums.internal.EacCalculationMethod;
import com.torrerex.sdk.enums.internal.PerformanceIndexMethod;
import com.torrerex.sdk.enums.internal.PlannedDatesAlignment;
import com.torrerex.sdk.enums.internal.PlannedHoursAlignment;
import com.torrerex.sdk.enums.internal.ProgressStatus;
import com.torrerex.sdk.enums.internal.ProjectCondition;
import com.torrerex.sdk.enums.internal.ProjectConditionType;
import com.torrerex.sdk.enums.internal.ProjectOwnerPrivilegeType;
import com.torrerex.sdk.enums.internal.ProjectResourceBudget;
import com.torrerex.sdk.enums.internal.ProjectScheduleMode;
import com.torrerex.sdk.enums.internal.ProjectUpdateType;
import com.torrerex.sdk.enums.internal.Recurrence;
import com.torrerex.sdk.enums.internal.ResourceLevelingCalculationMode;
import com.torrerex.sdk.enums.internal.RiskLevel;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.ApprovalAttachable;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.HasSecurityAncestors;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * The class declares no constructor, so instances come from the implicit no-argument constructor.
 * Every field then starts at its declared initializer, or at the Java default of null, 0 or false.
 */
@Version(API.Version.INTERNAL)
public class Project extends AbstractAPIObject
		implements Approval, ApprovalAttachable, DataExtendible, Reportable, Sharable, HasSecurityAncestors {
	/**
	 * Returned by getObjCode. The CustomEnumField annotations on previousStatus, status and
	 * priority repeat the literal "PROJ" on their own, so changing this constant leaves those
	 * annotations unchanged.
	 */
	public static final String OBJCODE = "PROJ";
	/**
	 * Stays null on a new instance until setID is called. No validator annotation or format check
	 * applies to it in this class.
	 */
	private String ID;
	/**
	 * Permissions, formulas and metadata have getters here but no setters, and nothing in this
	 * class assigns them. On a plain new instance they therefore stay null.
	 */
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Only the map reference is kept. Changes the caller later makes to the map passed in show
	 * through getParameterValues, and changes made to the map returned by the getter alter this
	 * object.
	 */
	private Map<String, Object> parameterValues;
	/**
	 * Neither the setter nor the getter copies this array. Writing an element into the returned
	 * array changes this object's state directly.
	 */
	@NotGroupable
	private BusinessCaseDetailSection[] BCCompletionState;
	/**
	 * The 500-character limit exists only as validator metadata on the field. setURL stores any
	 * string, including a longer one or null, without checking it.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 500))
	private String URL;
	/**
	 * Declared as a raw List with no element type, so the compiler checks nothing about its
	 * contents. Code reading an element has to cast it and can fail at run time if the element has
	 * another type.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	/* Double.NEGATIVE_INFINITY marks a numeric value that has not been set */
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualBenefit = Double.NEGATIVE_INFINITY;
	/**
	 * Date fields have no sentinel value: they start as null, and null is their only unset marker.
	 * Callers must null-check an AtDate before using it.
	 */
	private AtDate actualCompletionDate;
	/**
	 * ReadOnly is annotation metadata here. setActualCost still assigns whatever double it
	 * receives, including Double.NEGATIVE_INFINITY to mark the value as unset again.
	 */
	@ReadOnly
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualCost = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String actualDurationExpression;
	/**
	 * This int defaults to 0 and has no unset marker, so a stored 0 cannot be told apart from a
	 * value that was never set. The double fields differ because they start at
	 * Double.NEGATIVE_INFINITY.
	 */
	@NotGroupable
	private int actualDurationMinutes;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualExpenseCost = Double.NEGATIVE_INFINITY;
	/**
	 * The four monthly hour fields are independent doubles, and nothing here sums them. Each may
	 * still hold the unset marker, so callers must check before adding: 10.0 +
	 * Double.NEGATIVE_INFINITY gives -Infinity, not 10.0.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double actualHoursLastMonth = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double actualHoursLastThreeMonths = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double actualHoursThisMonth = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double actualHoursTwoMonthsAgo = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualLaborCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualRevenue = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualRiskCost = Double.NEGATIVE_INFINITY;
	private AtDate actualStartDate;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualValue = Double.NEGATIVE_INFINITY;
	/**
	 * The int value and actualWorkRequiredExpression below are separate fields. Setting one never
	 * updates the other, so the two can disagree.
	 */
	@NotGroupable
	private int actualWorkRequired;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String actualWorkRequiredExpression;
	/**
	 * Carries the unset marker like the amounts around it, but has no currency annotation and no
	 * validator.
	 */
	private double alignment = Double.NEGATIVE_INFINITY;
	/**
	 * The matching object is held in alignmentScoreCard, and the two are set separately. After
	 * setAlignmentScoreCardID, the object field still holds its earlier value or null.
	 */
	@NotGroupable
	private String alignmentScoreCardID;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double allApprovedHours = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double allUnapprovedHours = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private AtDate approvalEstStartDate;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private AtDate approvalPlannedStartDate;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double approvalPlannedStartDay = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String approvalProcessID;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private AtDate approvalProjectedStartDate;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String approversString;
	/**
	 * Stored and returned by reference, in the same way as the other enum arrays in this class.
	 */
	@NotGroupable
	private AuditType[] auditTypes;
	/**
	 * The automatic baseline settings are four separate fields: this int, the recurrence type,
	 * enableAutoBaselines and nextAutoBaselineDate. Nothing here checks that they agree; for
	 * example, enableAutoBaselines can be false while nextAutoBaselineDate is still set.
	 */
	@NotGroupable
	private int autoBaselineRecurOn;
	@NotGroupable
	private Recurrence autoBaselineRecurrenceType;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double billedRevenue = Double.NEGATIVE_INFINITY;
	/**
	 * budget and the budgeted cost, labor cost and hours below are all separate stored values.
	 * None of them is derived from another in this class.
	 */
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double budget = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private ProjectResourceBudget budgetStatus;
	/**
	 * NoTime is metadata only in this class. The setter stores the AtDate exactly as passed and
	 * does not remove any time part.
	 */
	@NoTime
	private AtDate budgetedCompletionDate;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double budgetedCost = Double.NEGATIVE_INFINITY;
	/**
	 * Holds hours rather than an amount, so it has the unset marker but no currency annotation or
	 * validator.
	 */
	private double budgetedHours = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double budgetedLaborCost = Double.NEGATIVE_INFINITY;
	@NoTime
	private AtDate budgetedStartDate;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String businessCaseStatusLabel;
	@NotGroupable
	private String categoryID;
	@NotGroupable
	private String companyID;
	@NotGroupable
	private CompletionType completionType;
	/**
	 * condition and conditionType are distinct enums kept in separate fields, and nothing here
	 * derives one from the other.
	 */
	private ProjectCondition condition;
	@NotFilterable
	@NotGroupable
	private ProjectConditionType conditionType;
	/**
	 * The three convertedOpTask fields are set independently of each other.
	 * convertedOpTaskOriginatorID is not linked to the convertedOpTaskOriginator user object.
	 */
	@NotFilterable
	@NotGroupable
	private AtDate convertedOpTaskEntryDate;
	@NotFilterable
	@NotGroupable
	private String convertedOpTaskName;
	@NotFilterable
	@NotGroupable
	private String convertedOpTaskOriginatorID;
	/**
	 * cpi and csi start at the unset marker. Because Double.NEGATIVE_INFINITY ==
	 * Double.NEGATIVE_INFINITY is true, a plain == test detects the unset state; the same test
	 * would fail if the marker were NaN.
	 */
	private double cpi = Double.NEGATIVE_INFINITY;
	private double csi = Double.NEGATIVE_INFINITY;
	/**
	 * A free string with no validator. No code in this class links it to the currency-annotated
	 * amounts.
	 */
	@NotGroupable
	private String currency;
	@NotGroupable
	private String currentApprovalStepID;
	@NotGroupable
	private String customerID;
	/**
	 * The three forbidden-action arrays are independent. These setters do not add an action to, or
	 * remove it from, the other arrays.
	 */
	@NotGroupable
	private ActionType[] defaultForbiddenContributeActions;
	@NotGroupable
	private ActionType[] defaultForbiddenManageActions;
	@NotGroupable
	private ActionType[] defaultForbiddenViewActions;
	@NotGroupable
	private String deliverableScoreCardID;
	/**
	 * The score can be written, while its ratio below is ReadOnly metadata. Neither is computed
	 * from the other here.
	 */
	@NotGroupable
	private double deliverableSuccessScore = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double deliverableSuccessScoreRatio = Double.NEGATIVE_INFINITY;
	/**
	 * The 4000-character limit is validator metadata only. setDescription stores any string, or
	 * null, unchecked.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000))
	private String description;
	/**
	 * An int that defaults to 0. Nothing here makes it unique, so several projects can share one
	 * value.
	 */
	@NotGroupable
	private int displayOrder;
	/**
	 * The expression string and durationMinutes below are stored separately. Setting minutes does
	 * not rewrite the expression, and setting the expression does not rewrite the minutes.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String durationExpression;
	@NotGroupable
	private int durationMinutes;
	/**
	 * eac and eacCalculationMethod are stored separately. Choosing a different method does not
	 * recalculate eac in this class.
	 */
	private double eac = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private EacCalculationMethod eacCalculationMethod;
	/**
	 * A primitive boolean that defaults to false, so a new instance reports automatic baselines as
	 * off until the setter is called.
	 */
	@NotGroupable
	private boolean enableAutoBaselines;
	@NotGroupable
	private String enteredByID;
	private AtDate entryDate;
	private AtDate estCompletionDate;
	private AtDate estStartDate;
	private String extRefID;
	@NotGroupable
	private boolean filterHourTypes;
	@NotGroupable
	private AtDate financeLastUpdateDate;
	/**
	 * Fixed amounts are plain stored values. To clear one back to unset, pass
	 * Double.NEGATIVE_INFINITY, because 0.0 counts as a real amount.
	 */
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double fixedCost = Double.NEGATIVE_INFINITY;
	/**
	 * The fixed end date and fixedStartDate are stored independently. No check here keeps the end
	 * date on or after the start date.
	 */
	private AtDate fixedEndDate;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double fixedRevenue = Double.NEGATIVE_INFINITY;
	private AtDate fixedStartDate;
	@NotGroupable
	private String groupID;
	/**
	 * Flags like this one are primitive booleans that default to false. None of them is derived
	 * from another field in this class.
	 */
	@NotGroupable
	private boolean hasBudgetConflict;
	@NotGroupable
	private boolean hasCalcError;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private boolean hasCompletionConstraint;
	/**
	 * hasDocuments is independent of the documents list. Setting the list does not update the
	 * flag, so an empty list and a true flag can exist together; the same holds for hasExpenses
	 * and the expenses list.
	 */
	private boolean hasDocuments;
	private boolean hasExpenses;
	private boolean hasMessages;
	private boolean hasNotes;
	private boolean hasRateOverride;
	@NotGroupable
	private boolean hasResolvables;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private boolean hasStartConstraint;
	@NotGroupable
	private boolean hasTimedNotifications;
	@NotGroupable
	private AtDate lastCalcDate;
	@NotGroupable
	private String lastConditionNoteID;
	@NotGroupable
	private String lastNoteID;
	/**
	 * lastUpdateDate, lastUpdatedByID and the lastUpdatedBy object are three unrelated
	 * assignments. Updating one does not stamp the others.
	 */
	private AtDate lastUpdateDate;
	@NotGroupable
	private String lastUpdatedByID;
	@NotGroupable
	private ResourceLevelingCalculationMode levelingMode;
	@ReadOnly
	@NotGroupable
	private AtDate lucidMigrationDate;
	@NotGroupable
	private String milestonePathID;
	/**
	 * Declared as both required and at most 255 characters, yet setName enforces neither rule.
	 * getDisplayName returns this field, so a project without a name has a null display name.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 255)})
	private String name;
	@NotGroupable
	private AtDate nextAutoBaselineDate;
	@NotGroupable
	private int numberOpenOpTasks;
	@NotGroupable
	private int olv;
	/**
	 * An int score without the unset marker that the double scores use, so 0 is also the value it
	 * has when never set.
	 */
	private int optimizationScore;
	@NotGroupable
	private String ownerID;
	/**
	 * Stored and returned by reference. It is independent of ownerID and of the owner object.
	 */
	@NotGroupable
	private ProjectOwnerPrivilegeType[] ownerPrivileges;
	/**
	 * Starts at the unset marker. Code that formats or combines this value must check it first:
	 * Double.NEGATIVE_INFINITY * 0.0 gives NaN, and NaN compares false with every value.
	 */
	@PercentField
	private double percentComplete = Double.NEGATIVE_INFINITY;
	private PerformanceIndexMethod performanceIndexMethod;
	@NotGroupable
	private boolean personal;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedBenefit = Double.NEGATIVE_INFINITY;
	/**
	 * The planned, projected, estimated and budgeted dates are four separate sets of fields. No
	 * setter copies one set into another.
	 */
	private AtDate plannedCompletionDate;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedCost = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private PlannedDatesAlignment plannedDateAlignment;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedExpenseCost = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private PlannedHoursAlignment plannedHoursAlignment;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedLaborCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedRevenue = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedRiskCost = Double.NEGATIVE_INFINITY;
	private AtDate plannedStartDate;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double plannedValue = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String popAccountID;
	@NotGroupable
	private String portfolioID;
	private int portfolioPriority;
	/**
	 * status and previousStatus are both strings tagged with the same custom enum. setStatus does
	 * not move the old value into previousStatus, so callers that need both must set both.
	 */
	@NotGroupable
	@CustomEnumField(value = "ProjectStatus", objCode = "PROJ")
	private String previousStatus;
	/**
	 * A plain int tagged as a custom enum value. It defaults to 0 and is unrelated to
	 * portfolioPriority.
	 */
	@CustomEnumField(value = "TimelinePriority", objCode = "PROJ")
	private int priority;
	@NotGroupable
	private String programID;
	private ProgressStatus progressStatus;
	private AtDate projectedCompletionDate;
	private AtDate projectedStartDate;
	@NotGroupable
	private String queueDefID;
	/**
	 * The greater-than-zero rule is declared metadata. The int default of 0 does not meet it, and
	 * setReferenceNumber stores any value, including 0 and negative numbers.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.GREATER_THAN, param = 0))
	private int referenceNumber;
	@NotGroupable
	private String rejectionIssueID;
	/**
	 * The remaining amounts are stored, not computed. Planned 100.0 and actual 40.0 do not make
	 * remainingCost 60.0 unless a caller sets it to that value.
	 */
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double remainingCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double remainingRevenue = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double remainingRiskCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String resourcePoolID;
	private RiskLevel risk;
	/**
	 * Uses the unset marker but has no annotation, so it can take any double, including negative
	 * values.
	 */
	private double riskPerformanceIndex = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double roi = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String scheduleID;
	private ProjectScheduleMode scheduleMode;
	/**
	 * The disabled flag and the securityAncestors list are separate fields. Setting the flag to
	 * true leaves the list unchanged.
	 */
	@NotGroupable
	private boolean securityAncestorsDisabled;
	@NotGroupable
	private boolean selectedOnPortfolioOptimizer;
	private double spi = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String sponsorID;
	@CustomEnumField(value = "ProjectStatus", objCode = "PROJ")
	private String status;
	@NotGroupable
	private String statusUpdate;
	@NotGroupable
	private String submittedByID;
	@NotGroupable
	private CompletionType summaryCompletionType;
	@NotGroupable
	private String teamID;
	@NotGroupable
	private String templateID;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private double totalHours = Double.NEGATIVE_INFINITY;
	/**
	 * Both counts are marked ReadOnly yet have setters. They are not kept in step with the tasks
	 * or openOpTasks lists.
	 */
	@ReadOnly
	@NotGroupable
	private int totalOpTaskCount;
	@ReadOnly
	@NotGroupable
	private int totalTaskCount;
	private ProjectUpdateType updateType;
	@NotGroupable
	private int version;
	@NotGroupable
	private int workRequired;
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String workRequiredExpression;
	/**
	 * The single related objects begin here. Each starts as null and is independent of the
	 * matching ID field declared above.
	 */
	private ScoreCard alignmentScoreCard;
	private ApprovalProcess approvalProcess;
	private Category category;
	private Company company;
	private User convertedOpTaskOriginator;
	private ApprovalStep currentApprovalStep;
	private Customer customer;
	private Baseline defaultBaseline;
	private ScoreCard deliverableScoreCard;
	private User enteredBy;
	private ExchangeRate exchangeRate;
	private Group group;
	private Note lastConditionNote;
	private Note lastNote;
	private User lastUpdatedBy;
	private MilestonePath milestonePath;
	private User owner;
	private PopAccount popAccount;
	private Portfolio portfolio;
	private Program program;
	/**
	 * A field of the class's own type. getProject returns whatever was stored: null by default,
	 * and not this instance unless a caller sets it that way.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	private Project project;
	private QueueDef queueDef;
	private OpTask rejectionIssue;
	private ResourcePool resourcePool;
	private Schedule schedule;
	private SharingSettings sharingSettings;
	private User sponsor;
	private User submittedBy;
	private Team team;
	private Template template;
	/**
	 * The list relations begin here. Each starts as null rather than as an empty list, so callers
	 * must null-check before iterating.
	 */
	private List<AccessRule> accessRules;
	private List<ScoreCardAnswer> alignmentValues;
	@ReadOnly
	@LazyRead
	@Dynamic
	private List<Hour> allHours;
	@ReadOnly
	@LazyRead
	@Dynamic
	private List<CustomEnum> allPriorities;
	@ReadOnly
	@LazyRead
	@Dynamic
	private List<CustomEnum> allStatuses;
	private List<ApproverStatus> approverStatuses;
	private List<AwaitingApproval> awaitingApprovals;
	private List<Baseline> baselines;
	private List<BillingRecord> billingRecords;
	private List<ScoreCardAnswer> deliverableValues;
	private List<DocumentRequest> documentRequests;
	private List<Document> documents;
	private List<ExchangeRate> exchangeRates;
	private List<Expense> expenses;
	private List<HourType> hourTypes;
	private List<Hour> hours;
	private List<NotificationRecord> notificationRecords;
	private List<OpTask> openOpTasks;
	private List<ProjectUserRole> projectUserRoles;
	private List<ProjectUser> projectUsers;
	private List<Rate> rates;
	private List<OpTask> resolvables;
	private List<ResourceAllocation> resourceAllocations;
	private List<Risk> risks;
	private List<Role> roles;
	private List<RoutingRule> routingRules;
	/**
	 * Marked ReadOnly, yet setSecurityAncestors still replaces it.
	 */
	@ReadOnly
	private List<SecurityAncestor> securityAncestors;
	private List<Task> tasks;
	@ReadOnly
	@LazyRead
	@Dynamic
	private List<Update> updates;

	/**
	 * Returns the stored value unchanged: null until setID has run, with no fallback to extRefID
	 * or any other field.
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
	 * Always returns the class constant, whatever state the instance is in.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	@Override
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
	 * Replaces the whole map reference instead of merging entries, so passing null discards every
	 * earlier parameter.
	 */
	@Override
	public void setParameterValues(Map<String, Object> parameterValues) {
		this.parameterValues = parameterValues;
	}

	public BusinessCaseDetailSection[] getBCCompletionState() {
		return BCCompletionState;
	}

	/**
	 * Keeps the caller's array rather than a copy of it.
	 */
	public void setBCCompletionState(BusinessCaseDetailSection[] BCCompletionState) {
		this.BCCompletionState = BCCompletionState;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	/**
	 * Returns the raw list itself, so elements added through the returned list become part of this
	 * object.
	 */
	@Override
	public List getAccessorIDs() {
		return accessorIDs;
	}

	@Override
	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public double getActualBenefit() {
		return actualBenefit;
	}

	/**
	 * Stores the value as given. Pass Double.NEGATIVE_INFINITY to mark the benefit unset again;
	 * 0.0 would be read as a real amount of zero.
	 */
	public void setActualBenefit(double actualBenefit) {
		this.actualBenefit = actualBenefit;
	}

	@Override
	public AtDate getActualCompletionDate() {
		return actualCompletionDate;
	}

	@Override
	public void setActualCompletionDate(AtDate actualCompletionDate) {
		this.actualCompletionDate = actualCompletionDate;
	}

	@Override
	public double getActualCost() {
		return actualCost;
	}

	@Override
	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
	}

	public String getActualDurationExpression() {
		return actualDurationExpression;
	}

	public void setActualDurationExpression(String actualDurationExpression) {
		this.actualDurationExpression = actualDurationExpression;
	}

	public int getActualDurationMinutes() {
		return actualDurationMinutes;
	}

	public void setActualDurationMinutes(int actualDurationMinutes) {
		this.actualDurationMinutes = actualDurationMinutes;
	}

	public double getActualExpenseCost() {
		return actualExpenseCost;
	}

	public void setActualExpenseCost(double actualExpenseCost) {
		this.actualExpenseCost = actualExpenseCost;
	}

	public double getActualHoursLastMonth() {
		return actualHoursLastMonth;
	}

	public void setActualHoursLastMonth(double actualHoursLastMonth) {
		this.actualHoursLastMonth = actualHoursLastMonth;
	}

	public double getActualHoursLastThreeMonths() {
		return actualHoursLastThreeMonths;
	}

	public void setActualHoursLastThreeMonths(double actualHoursLastThreeMonths) {
		this.actualHoursLastThreeMonths = actualHoursLastThreeMonths;
	}

	public double getActualHoursThisMonth() {
		return actualHoursThisMonth;
	}

	public void setActualHoursThisMonth(double actualHoursThisMonth) {
		this.actualHoursThisMonth = actualHoursThisMonth;
	}

	public double getActualHoursTwoMonthsAgo() {
		return actualHoursTwoMonthsAgo;
	}

	public void setActualHoursTwoMonthsAgo(double actualHoursTwoMonthsAgo) {
		this.actualHoursTwoMonthsAgo = actualHoursTwoMonthsAgo;
	}

	/**
	 * Returns the raw stored value with no unset handling. For example, 1200.0 labor plus an unset
	 * expense cost of Double.NEGATIVE_INFINITY sums to -Infinity, so callers should test each
	 * value first.
	 */
	public double getActualLaborCost() {
		return actualLaborCost;
	}

	public void setActualLaborCost(double actualLaborCost) {
		this.actualLaborCost = actualLaborCost;
	}

	public double getActualRevenue() {
		return actualRevenue;
	}

	public void setActualRevenue(double actualRevenue) {
		this.actualRevenue = actualRevenue;
	}

	public double getActualRiskCost() {
		return actualRiskCost;
	}

	public void setActualRiskCost(double actualRiskCost) {
		this.actualRiskCost = actualRiskCost;
	}

	@Override
	public AtDate getActualStartDate() {
		return actualStartDate;
	}

	@Override
	public void setActualStartDate(AtDate actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	public double getActualValue() {
		return actualValue;
	}

	public void setActualValue(double actualValue) {
		this.actualValue = actualValue;
	}

	/**
	 * Returns the int as stored, 0 when never set. It does not parse actualWorkRequiredExpression.
	 */
	@Override
	public int getActualWorkRequired() {
		return actualWorkRequired;
	}

	@Override
	public void setActualWorkRequired(int actualWorkRequired) {
		this.actualWorkRequired = actualWorkRequired;
	}

	public String getActualWorkRequiredExpression() {
		return actualWorkRequiredExpression;
	}

	public void setActualWorkRequiredExpression(String actualWorkRequiredExpression) {
		this.actualWorkRequiredExpression = actualWorkRequiredExpression;
	}

	public double getAlignment() {
		return alignment;
	}

	public void setAlignment(double alignment) {
		this.alignment = alignment;
	}

	public String getAlignmentScoreCardID() {
		return alignmentScoreCardID;
	}

	public void setAlignmentScoreCardID(String alignmentScoreCardID) {
		this.alignmentScoreCardID = alignmentScoreCardID;
	}

	public double getAllApprovedHours() {
		return allApprovedHours;
	}

	public void setAllApprovedHours(double allApprovedHours) {
		this.allApprovedHours = allApprovedHours;
	}

	public double getAllUnapprovedHours() {
		return allUnapprovedHours;
	}

	public void setAllUnapprovedHours(double allUnapprovedHours) {
		this.allUnapprovedHours = allUnapprovedHours;
	}

	@Override
	public AtDate getApprovalEstStartDate() {
		return approvalEstStartDate;
	}

	@Override
	public void setApprovalEstStartDate(AtDate approvalEstStartDate) {
		this.approvalEstStartDate = approvalEstStartDate;
	}

	@Override
	public AtDate getApprovalPlannedStartDate() {
		return approvalPlannedStartDate;
	}

	@Override
	public void setApprovalPlannedStartDate(AtDate approvalPlannedStartDate) {
		this.approvalPlannedStartDate = approvalPlannedStartDate;
	}

	@Override
	public double getApprovalPlannedStartDay() {
		return approvalPlannedStartDay;
	}

	@Override
	public void setApprovalPlannedStartDay(double approvalPlannedStartDay) {
		this.approvalPlannedStartDay = approvalPlannedStartDay;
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
	public AtDate getApprovalProjectedStartDate() {
		return approvalProjectedStartDate;
	}

	@Override
	public void setApprovalProjectedStartDate(AtDate approvalProjectedStartDate) {
		this.approvalProjectedStartDate = approvalProjectedStartDate;
	}

	@Override
	public String getApproversString() {
		return approversString;
	}

	@Override
	public void setApproversString(String approversString) {
		this.approversString = approversString;
	}

	@Override
	public AuditType[] getAuditTypes() {
		return auditTypes;
	}

	@Override
	public void setAuditTypes(AuditType[] auditTypes) {
		this.auditTypes = auditTypes;
	}

	public int getAutoBaselineRecurOn() {
		return autoBaselineRecurOn;
	}

	public void setAutoBaselineRecurOn(int autoBaselineRecurOn) {
		this.autoBaselineRecurOn = autoBaselineRecurOn;
	}

	public Recurrence getAutoBaselineRecurrenceType() {
		return autoBaselineRecurrenceType;
	}

	public void setAutoBaselineRecurrenceType(Recurrence autoBaselineRecurrenceType) {
		this.autoBaselineRecurrenceType = autoBaselineRecurrenceType;
	}

	public double getBilledRevenue() {
		return billedRevenue;
	}

	public void setBilledRevenue(double billedRevenue) {
		this.billedRevenue = billedRevenue;
	}

	/**
	 * Returns Double.NEGATIVE_INFINITY, not 0.0, when no budget has been set.
	 */
	public double getBudget() {
		return budget;
	}

	public void setBudget(double budget) {
		this.budget = budget;
	}

	public ProjectResourceBudget getBudgetStatus() {
		return budgetStatus;
	}

	public void setBudgetStatus(ProjectResourceBudget budgetStatus) {
		this.budgetStatus = budgetStatus;
	}

	public AtDate getBudgetedCompletionDate() {
		return budgetedCompletionDate;
	}

	public void setBudgetedCompletionDate(AtDate budgetedCompletionDate) {
		this.budgetedCompletionDate = budgetedCompletionDate;
	}

	public double getBudgetedCost() {
		return budgetedCost;
	}

	public void setBudgetedCost(double budgetedCost) {
		this.budgetedCost = budgetedCost;
	}

	public double getBudgetedHours() {
		return budgetedHours;
	}

	public void setBudgetedHours(double budgetedHours) {
		this.budgetedHours = budgetedHours;
	}

	public double getBudgetedLaborCost() {
		return budgetedLaborCost;
	}

	public void setBudgetedLaborCost(double budgetedLaborCost) {
		this.budgetedLaborCost = budgetedLaborCost;
	}

	public AtDate getBudgetedStartDate() {
		return budgetedStartDate;
	}

	public void setBudgetedStartDate(AtDate budgetedStartDate) {
		this.budgetedStartDate = budgetedStartDate;
	}

	public String getBusinessCaseStatusLabel() {
		return businessCaseStatusLabel;
	}

	public void setBusinessCaseStatusLabel(String businessCaseStatusLabel) {
		this.businessCaseStatusLabel = businessCaseStatusLabel;
	}

	@Override
	public String getCategoryID() {
		return categoryID;
	}

	@Override
	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public CompletionType getCompletionType() {
		return completionType;
	}

	public void setCompletionType(CompletionType completionType) {
		this.completionType = completionType;
	}

	public ProjectCondition getCondition() {
		return condition;
	}

	public void setCondition(ProjectCondition condition) {
		this.condition = condition;
	}

	public ProjectConditionType getConditionType() {
		return conditionType;
	}

	public void setConditionType(ProjectConditionType conditionType) {
		this.conditionType = conditionType;
	}

	public AtDate getConvertedOpTaskEntryDate() {
		return convertedOpTaskEntryDate;
	}

	public void setConvertedOpTaskEntryDate(AtDate convertedOpTaskEntryDate) {
		this.convertedOpTaskEntryDate = convertedOpTaskEntryDate;
	}

	public String getConvertedOpTaskName() {
		return convertedOpTaskName;
	}

	public void setConvertedOpTaskName(String convertedOpTaskName) {
		this.convertedOpTaskName = convertedOpTaskName;
	}

	public String getConvertedOpTaskOriginatorID() {
		return convertedOpTaskOriginatorID;
	}

	public void setConvertedOpTaskOriginatorID(String convertedOpTaskOriginatorID) {
		this.convertedOpTaskOriginatorID = convertedOpTaskOriginatorID;
	}

	public double getCpi() {
		return cpi;
	}

	public void setCpi(double cpi) {
		this.cpi = cpi;
	}

	public double getCsi() {
		return csi;
	}

	public void setCsi(double csi) {
		this.csi = csi;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public String getCurrentApprovalStepID() {
		return currentApprovalStepID;
	}

	@Override
	public void setCurrentApprovalStepID(String currentApprovalStepID) {
		this.currentApprovalStepID = currentApprovalStepID;
	}

	@Override
	public String getCustomerID() {
		return customerID;
	}

	@Override
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public ActionType[] getDefaultForbiddenContributeActions() {
		return defaultForbiddenContributeActions;
	}

	public void setDefaultForbiddenContributeActions(ActionType[] defaultForbiddenContributeActions) {
		this.defaultForbiddenContributeActions = defaultForbiddenContributeActions;
	}

	public ActionType[] getDefaultForbiddenManageActions() {
		return defaultForbiddenManageActions;
	}

	public void setDefaultForbiddenManageActions(ActionType[] defaultForbiddenManageActions) {
		this.defaultForbiddenManageActions = defaultForbiddenManageActions;
	}

	public ActionType[] getDefaultForbiddenViewActions() {
		return defaultForbiddenViewActions;
	}

	public void setDefaultForbiddenViewActions(ActionType[] defaultForbiddenViewActions) {
		this.defaultForbiddenViewActions = defaultForbiddenViewActions;
	}

	public String getDeliverableScoreCardID() {
		return deliverableScoreCardID;
	}

	public void setDeliverableScoreCardID(String deliverableScoreCardID) {
		this.deliverableScoreCardID = deliverableScoreCardID;
	}

	public double getDeliverableSuccessScore() {
		return deliverableSuccessScore;
	}

	public void setDeliverableSuccessScore(double deliverableSuccessScore) {
		this.deliverableSuccessScore = deliverableSuccessScore;
	}

	public double getDeliverableSuccessScoreRatio() {
		return deliverableSuccessScoreRatio;
	}

	public void setDeliverableSuccessScoreRatio(double deliverableSuccessScoreRatio) {
		this.deliverableSuccessScoreRatio = deliverableSuccessScoreRatio;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getDurationExpression() {
		return durationExpression;
	}

	public void setDurationExpression(String durationExpression) {
		this.durationExpression = durationExpression;
	}

	public int getDurationMinutes() {
		return durationMinutes;
	}

	public void setDurationMinutes(int durationMinutes) {
		this.durationMinutes = durationMinutes;
	}

	public double getEac() {
		return eac;
	}

	public void setEac(double eac) {
		this.eac = eac;
	}

	public EacCalculationMethod getEacCalculationMethod() {
		return eacCalculationMethod;
	}

	public void setEacCalculationMethod(EacCalculationMethod eacCalculationMethod) {
		this.eacCalculationMethod = eacCalculationMethod;
	}

	public boolean getEnableAutoBaselines() {
		return enableAutoBaselines;
	}

	public void setEnableAutoBaselines(boolean enableAutoBaselines) {
		this.enableAutoBaselines = enableAutoBaselines;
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

	public AtDate getEstCompletionDate() {
		return estCompletionDate;
	}

	public void setEstCompletionDate(AtDate estCompletionDate) {
		this.estCompletionDate = estCompletionDate;
	}

	public AtDate getEstStartDate() {
		return estStartDate;
	}

	public void setEstStartDate(AtDate estStartDate) {
		this.estStartDate = estStartDate;
	}

	@Override
	public String getExtRefID() {
		return extRefID;
	}

	@Override
	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public boolean getFilterHourTypes() {
		return filterHourTypes;
	}

	public void setFilterHourTypes(boolean filterHourTypes) {
		this.filterHourTypes = filterHourTypes;
	}

	public AtDate getFinanceLastUpdateDate() {
		return financeLastUpdateDate;
	}

	public void setFinanceLastUpdateDate(AtDate financeLastUpdateDate) {
		this.financeLastUpdateDate = financeLastUpdateDate;
	}

	public double getFixedCost() {
		return fixedCost;
	}

	public void setFixedCost(double fixedCost) {
		this.fixedCost = fixedCost;
	}

	public AtDate getFixedEndDate() {
		return fixedEndDate;
	}

	public void setFixedEndDate(AtDate fixedEndDate) {
		this.fixedEndDate = fixedEndDate;
	}

	public double getFixedRevenue() {
		return fixedRevenue;
	}

	public void setFixedRevenue(double fixedRevenue) {
		this.fixedRevenue = fixedRevenue;
	}

	public AtDate getFixedStartDate() {
		return fixedStartDate;
	}

	public void setFixedStartDate(AtDate fixedStartDate) {
		this.fixedStartDate = fixedStartDate;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public boolean getHasBudgetConflict() {
		return hasBudgetConflict;
	}

	public void setHasBudgetConflict(boolean hasBudgetConflict) {
		this.hasBudgetConflict = hasBudgetConflict;
	}

	public boolean getHasCalcError() {
		return hasCalcError;
	}

	public void setHasCalcError(boolean hasCalcError) {
		this.hasCalcError = hasCalcError;
	}

	public boolean getHasCompletionConstraint() {
		return hasCompletionConstraint;
	}

	public void setHasCompletionConstraint(boolean hasCompletionConstraint) {
		this.hasCompletionConstraint = hasCompletionConstraint;
	}

	@Override
	public boolean getHasDocuments() {
		return hasDocuments;
	}

	@Override
	public void setHasDocuments(boolean hasDocuments) {
		this.hasDocuments = hasDocuments;
	}

	public boolean getHasExpenses() {
		return hasExpenses;
	}

	public void setHasExpenses(boolean hasExpenses) {
		this.hasExpenses = hasExpenses;
	}

	@Override
	public boolean getHasMessages() {
		return hasMessages;
	}

	@Override
	public void setHasMessages(boolean hasMessages) {
		this.hasMessages = hasMessages;
	}

	@Override
	public boolean getHasNotes() {
		return hasNotes;
	}

	@Override
	public void setHasNotes(boolean hasNotes) {
		this.hasNotes = hasNotes;
	}

	public boolean getHasRateOverride() {
		return hasRateOverride;
	}

	public void setHasRateOverride(boolean hasRateOverride) {
		this.hasRateOverride = hasRateOverride;
	}

	@Override
	public boolean getHasResolvables() {
		return hasResolvables;
	}

	@Override
	public void setHasResolvables(boolean hasResolvables) {
		this.hasResolvables = hasResolvables;
	}

	public boolean getHasStartConstraint() {
		return hasStartConstraint;
	}

	public void setHasStartConstraint(boolean hasStartConstraint) {
		this.hasStartConstraint = hasStartConstraint;
	}

	@Override
	public boolean getHasTimedNotifications() {
		return hasTimedNotifications;
	}

	@Override
	public void setHasTimedNotifications(boolean hasTimedNotifications) {
		this.hasTimedNotifications = hasTimedNotifications;
	}

	public AtDate getLastCalcDate() {
		return lastCalcDate;
	}

	public void setLastCalcDate(AtDate lastCalcDate) {
		this.lastCalcDate = lastCalcDate;
	}

	@Override
	public String getLastConditionNoteID() {
		return lastConditionNoteID;
	}

	@Override
	public void setLastConditionNoteID(String lastConditionNoteID) {
		this.lastConditionNoteID = lastConditionNoteID;
	}

	@Override
	public String getLastNoteID() {
		return lastNoteID;
	}

	@Override
	public void setLastNoteID(String lastNoteID) {
		this.lastNoteID = lastNoteID;
	}

	@Override
	public AtDate getLastUpdateDate() {
		return lastUpdateDate;
	}

	@Override
	public void setLastUpdateDate(AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	@Override
	public String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

	@Override
	public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	public ResourceLevelingCalculationMode getLevelingMode() {
		return levelingMode;
	}

	public void setLevelingMode(ResourceLevelingCalculationMode levelingMode) {
		this.levelingMode = levelingMode;
	}

	/**
	 * Marked ReadOnly, yet this setter stores any AtDate, including null.
	 */
	public AtDate getLucidMigrationDate() {
		return lucidMigrationDate;
	}

	public void setLucidMigrationDate(AtDate lucidMigrationDate) {
		this.lucidMigrationDate = lucidMigrationDate;
	}

	public String getMilestonePathID() {
		return milestonePathID;
	}

	public void setMilestonePathID(String milestonePathID) {
		this.milestonePathID = milestonePathID;
	}

	/**
	 * Returns the raw name, which can be null or longer than the declared limit, because setName
	 * checks nothing.
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public AtDate getNextAutoBaselineDate() {
		return nextAutoBaselineDate;
	}

	public void setNextAutoBaselineDate(AtDate nextAutoBaselineDate) {
		this.nextAutoBaselineDate = nextAutoBaselineDate;
	}

	public int getNumberOpenOpTasks() {
		return numberOpenOpTasks;
	}

	public void setNumberOpenOpTasks(int numberOpenOpTasks) {
		this.numberOpenOpTasks = numberOpenOpTasks;
	}

	public int getOlv() {
		return olv;
	}

	public void setOlv(int olv) {
		this.olv = olv;
	}

	public int getOptimizationScore() {
		return optimizationScore;
	}

	public void setOptimizationScore(int optimizationScore) {
		this.optimizationScore = optimizationScore;
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}

	public ProjectOwnerPrivilegeType[] getOwnerPrivileges() {
		return ownerPrivileges;
	}

	public void setOwnerPrivileges(ProjectOwnerPrivilegeType[] ownerPrivileges) {
		this.ownerPrivileges = ownerPrivileges;
	}

	/**
	 * Returns the unset marker until a value has been stored; the method does not clamp the value
	 * to any range.
	 */
	public double getPercentComplete() {
		return percentComplete;
	}

	public void setPercentComplete(double percentComplete) {
		this.percentComplete = percentComplete;
	}

	public PerformanceIndexMethod getPerformanceIndexMethod() {
		return performanceIndexMethod;
	}

	public void setPerformanceIndexMethod(PerformanceIndexMethod performanceIndexMethod) {
		this.performanceIndexMethod = performanceIndexMethod;
	}

	public boolean getPersonal() {
		return personal;
	}

	public void setPersonal(boolean personal) {
		this.personal = personal;
	}

	public double getPlannedBenefit() {
		return plannedBenefit;
	}

	public void setPlannedBenefit(double plannedBenefit) {
		this.plannedBenefit = plannedBenefit;
	}

	@Override
	public AtDate getPlannedCompletionDate() {
		return plannedCompletionDate;
	}

	@Override
	public void setPlannedCompletionDate(AtDate plannedCompletionDate) {
		this.plannedCompletionDate = plannedCompletionDate;
	}

	public double getPlannedCost() {
		return plannedCost;
	}

	public void setPlannedCost(double plannedCost) {
		this.plannedCost = plannedCost;
	}

	@Override
	public PlannedDatesAlignment getPlannedDateAlignment() {
		return plannedDateAlignment;
	}

	@Override
	public void setPlannedDateAlignment(PlannedDatesAlignment plannedDateAlignment) {
		this.plannedDateAlignment = plannedDateAlignment;
	}

	public double getPlannedExpenseCost() {
		return plannedExpenseCost;
	}

	public void setPlannedExpenseCost(double plannedExpenseCost) {
		this.plannedExpenseCost = plannedExpenseCost;
	}

	@Override
	public PlannedHoursAlignment getPlannedHoursAlignment() {
		return plannedHoursAlignment;
	}

	@Override
	public void setPlannedHoursAlignment(PlannedHoursAlignment plannedHoursAlignment) {
		this.plannedHoursAlignment = plannedHoursAlignment;
	}

	public double getPlannedLaborCost() {
		return plannedLaborCost;
	}

	public void setPlannedLaborCost(double plannedLaborCost) {
		this.plannedLaborCost = plannedLaborCost;
	}

	public double getPlannedRevenue() {
		return plannedRevenue;
	}

	public void setPlannedRevenue(double plannedRevenue) {
		this.plannedRevenue = plannedRevenue;
	}

	public double getPlannedRiskCost() {
		return plannedRiskCost;
	}

	public void setPlannedRiskCost(double plannedRiskCost) {
		this.plannedRiskCost = plannedRiskCost;
	}

	@Override
	public AtDate getPlannedStartDate() {
		return plannedStartDate;
	}

	@Override
	public void setPlannedStartDate(AtDate plannedStartDate) {
		this.plannedStartDate = plannedStartDate;
	}

	public double getPlannedValue() {
		return plannedValue;
	}

	public void setPlannedValue(double plannedValue) {
		this.plannedValue = plannedValue;
	}

	public String getPopAccountID() {
		return popAccountID;
	}

	public void setPopAccountID(String popAccountID) {
		this.popAccountID = popAccountID;
	}

	public String getPortfolioID() {
		return portfolioID;
	}

	public void setPortfolioID(String portfolioID) {
		this.portfolioID = portfolioID;
	}

	public int getPortfolioPriority() {
		return portfolioPriority;
	}

	public void setPortfolioPriority(int portfolioPriority) {
		this.portfolioPriority = portfolioPriority;
	}

	@Override
	public String getPreviousStatus() {
		return previousStatus;
	}

	@Override
	public void setPreviousStatus(String previousStatus) {
		this.previousStatus = previousStatus;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String programID) {
		this.programID = programID;
	}

	public ProgressStatus getProgressStatus() {
		return progressStatus;
	}

	public void setProgressStatus(ProgressStatus progressStatus) {
		this.progressStatus = progressStatus;
	}

	@Override
	public AtDate getProjectedCompletionDate() {
		return projectedCompletionDate;
	}

	@Override
	public void setProjectedCompletionDate(AtDate projectedCompletionDate) {
		this.projectedCompletionDate = projectedCompletionDate;
	}

	@Override
	public AtDate getProjectedStartDate() {
		return projectedStartDate;
	}

	@Override
	public void setProjectedStartDate(AtDate projectedStartDate) {
		this.projectedStartDate = projectedStartDate;
	}

	public String getQueueDefID() {
		return queueDefID;
	}

	public void setQueueDefID(String queueDefID) {
		this.queueDefID = queueDefID;
	}

	/**
	 * Returns 0 on a new instance, which is below the declared greater-than-zero rule.
	 */
	@Override
	public int getReferenceNumber() {
		return referenceNumber;
	}

	@Override
	public void setReferenceNumber(int referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	@Override
	public String getRejectionIssueID() {
		return rejectionIssueID;
	}

	@Override
	public void setRejectionIssueID(String rejectionIssueID) {
		this.rejectionIssueID = rejectionIssueID;
	}

	public double getRemainingCost() {
		return remainingCost;
	}

	public void setRemainingCost(double remainingCost) {
		this.remainingCost = remainingCost;
	}

	public double getRemainingRevenue() {
		return remainingRevenue;
	}

	public void setRemainingRevenue(double remainingRevenue) {
		this.remainingRevenue = remainingRevenue;
	}

	public double getRemainingRiskCost() {
		return remainingRiskCost;
	}

	public void setRemainingRiskCost(double remainingRiskCost) {
		this.remainingRiskCost = remainingRiskCost;
	}

	public String getResourcePoolID() {
		return resourcePoolID;
	}

	public void setResourcePoolID(String resourcePoolID) {
		this.resourcePoolID = resourcePoolID;
	}

	public RiskLevel getRisk() {
		return risk;
	}

	public void setRisk(RiskLevel risk) {
		this.risk = risk;
	}

	public double getRiskPerformanceIndex() {
		return riskPerformanceIndex;
	}

	public void setRiskPerformanceIndex(double riskPerformanceIndex) {
		this.riskPerformanceIndex = riskPerformanceIndex;
	}

	public double getRoi() {
		return roi;
	}

	public void setRoi(double roi) {
		this.roi = roi;
	}

	public String getScheduleID() {
		return scheduleID;
	}

	public void setScheduleID(String scheduleID) {
		this.scheduleID = scheduleID;
	}

	public ProjectScheduleMode getScheduleMode() {
		return scheduleMode;
	}

	public void setScheduleMode(ProjectScheduleMode scheduleMode) {
		this.scheduleMode = scheduleMode;
	}

	/**
	 * Returns only the flag. It does not look at the securityAncestors list.
	 */
	@Override
	public boolean getSecurityAncestorsDisabled() {
		return securityAncestorsDisabled;
	}

	@Override
	public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
		this.securityAncestorsDisabled = securityAncestorsDisabled;
	}

	public boolean getSelectedOnPortfolioOptimizer() {
		return selectedOnPortfolioOptimizer;
	}

	public void setSelectedOnPortfolioOptimizer(boolean selectedOnPortfolioOptimizer) {
		this.selectedOnPortfolioOptimizer = selectedOnPortfolioOptimizer;
	}

	public double getSpi() {
		return spi;
	}

	public void setSpi(double spi) {
		this.spi = spi;
	}

	public String getSponsorID() {
		return sponsorID;
	}

	public void setSponsorID(String sponsorID) {
		this.sponsorID = sponsorID;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String getStatusUpdate() {
		return statusUpdate;
	}

	@Override
	public void setStatusUpdate(String statusUpdate) {
		this.statusUpdate = statusUpdate;
	}

	@Override
	public String getSubmittedByID() {
		return submittedByID;
	}

	@Override
	public void setSubmittedByID(String submittedByID) {
		this.submittedByID = submittedByID;
	}

	public CompletionType getSummaryCompletionType() {
		return summaryCompletionType;
	}

	public void setSummaryCompletionType(CompletionType summaryCompletionType) {
		this.summaryCompletionType = summaryCompletionType;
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

	public double getTotalHours() {
		return totalHours;
	}

	public void setTotalHours(double totalHours) {
		this.totalHours = totalHours;
	}

	public int getTotalOpTaskCount() {
		return totalOpTaskCount;
	}

	public void setTotalOpTaskCount(int totalOpTaskCount) {
		this.totalOpTaskCount = totalOpTaskCount;
	}

	public int getTotalTaskCount() {
		return totalTaskCount;
	}

	public void setTotalTaskCount(int totalTaskCount) {
		this.totalTaskCount = totalTaskCount;
	}

	public ProjectUpdateType getUpdateType() {
		return updateType;
	}

	public void setUpdateType(ProjectUpdateType updateType) {
		this.updateType = updateType;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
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

	/**
	 * Reads through getName rather than the field, so a subclass that overrides getName also
	 * changes this result. Because there is no separate display-name field, the result is null
	 * while the name is null.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public ScoreCard getAlignmentScoreCard() {
		return alignmentScoreCard;
	}

	public void setAlignmentScoreCard(ScoreCard alignmentScoreCard) {
		this.alignmentScoreCard = alignmentScoreCard;
	}

	@Override
	public ApprovalProcess getApprovalProcess() {
		return approvalProcess;
	}

	@Override
	public void setApprovalProcess(ApprovalProcess approvalProcess) {
		this.approvalProcess = approvalProcess;
	}

	@Override
	public Category getCategory() {
		return category;
	}

	@Override
	public void setCategory(Category category) {
		this.category = category;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public User getConvertedOpTaskOriginator() {
		return convertedOpTaskOriginator;
	}

	public void setConvertedOpTaskOriginator(User convertedOpTaskOriginator) {
		this.convertedOpTaskOriginator = convertedOpTaskOriginator;
	}

	@Override
	public ApprovalStep getCurrentApprovalStep() {
		return currentApprovalStep;
	}

	@Override
	public void setCurrentApprovalStep(ApprovalStep currentApprovalStep) {
		this.currentApprovalStep = currentApprovalStep;
	}

	@Override
	public Customer getCustomer() {
		return customer;
	}

	@Override
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Baseline getDefaultBaseline() {
		return defaultBaseline;
	}

	/**
	 * Sets the single default baseline without adding it to the baselines list or checking whether
	 * the list contains it.
	 */
	public void setDefaultBaseline(Baseline defaultBaseline) {
		this.defaultBaseline = defaultBaseline;
	}

	public ScoreCard getDeliverableScoreCard() {
		return deliverableScoreCard;
	}

	public void setDeliverableScoreCard(ScoreCard deliverableScoreCard) {
		this.deliverableScoreCard = deliverableScoreCard;
	}

	@Override
	public User getEnteredBy() {
		return enteredBy;
	}

	@Override
	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

	public ExchangeRate getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * Replaces only this single exchange rate. The exchangeRates list is a separate field that
	 * this setter leaves unchanged.
	 */
	public void setExchangeRate(ExchangeRate exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	@Override
	public Note getLastConditionNote() {
		return lastConditionNote;
	}

	@Override
	public void setLastConditionNote(Note lastConditionNote) {
		this.lastConditionNote = lastConditionNote;
	}

	@Override
	public Note getLastNote() {
		return lastNote;
	}

	@Override
	public void setLastNote(Note lastNote) {
		this.lastNote = lastNote;
	}

	@Override
	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	@Override
	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public MilestonePath getMilestonePath() {
		return milestonePath;
	}

	public void setMilestonePath(MilestonePath milestonePath) {
		this.milestonePath = milestonePath;
	}

	/**
	 * Returns the stored user object, which is independent of ownerID. The two can refer to
	 * different users if only one was updated.
	 */
	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
	}

	public PopAccount getPopAccount() {
		return popAccount;
	}

	public void setPopAccount(PopAccount popAccount) {
		this.popAccount = popAccount;
	}

	public Portfolio getPortfolio() {
		return portfolio;
	}

	public void setPortfolio(Portfolio portfolio) {
		this.portfolio = portfolio;
	}

	public Program getProgram() {
		return program;
	}

	public void setProgram(Program program) {
		this.program = program;
	}

	/**
	 * Returns the stored reference, null by default. It does not return this.
	 */
	@Override
	public Project getProject() {
		return project;
	}

	@Override
	public void setProject(Project project) {
		this.project = project;
	}

	public QueueDef getQueueDef() {
		return queueDef;
	}

	public void setQueueDef(QueueDef queueDef) {
		this.queueDef = queueDef;
	}

	@Override
	public OpTask getRejectionIssue() {
		return rejectionIssue;
	}

	@Override
	public void setRejectionIssue(OpTask rejectionIssue) {
		this.rejectionIssue = rejectionIssue;
	}

	public ResourcePool getResourcePool() {
		return resourcePool;
	}

	public void setResourcePool(ResourcePool resourcePool) {
		this.resourcePool = resourcePool;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	public SharingSettings getSharingSettings() {
		return sharingSettings;
	}

	public void setSharingSettings(SharingSettings sharingSettings) {
		this.sharingSettings = sharingSettings;
	}

	public User getSponsor() {
		return sponsor;
	}

	public void setSponsor(User sponsor) {
		this.sponsor = sponsor;
	}

	@Override
	public User getSubmittedBy() {
		return submittedBy;
	}

	@Override
	public void setSubmittedBy(User submittedBy) {
		this.submittedBy = submittedBy;
	}

	@Override
	public Team getTeam() {
		return team;
	}

	@Override
	public void setTeam(Team team) {
		this.team = team;
	}

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

	/**
	 * Returns the list reference itself, null until set.
	 */
	@Override
	public List<AccessRule> getAccessRules() {
		return accessRules;
	}

	@Override
	public void setAccessRules(List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

	public List<ScoreCardAnswer> getAlignmentValues() {
		return alignmentValues;
	}

	public void setAlignmentValues(List<ScoreCardAnswer> alignmentValues) {
		this.alignmentValues = alignmentValues;
	}

	/**
	 * allHours and the hours list are separate fields. Setting one leaves the other as it was.
	 */
	public List<Hour> getAllHours() {
		return allHours;
	}

	public void setAllHours(List<Hour> allHours) {
		this.allHours = allHours;
	}

	@Override
	public List<CustomEnum> getAllPriorities() {
		return allPriorities;
	}

	@Override
	public void setAllPriorities(List<CustomEnum> allPriorities) {
		this.allPriorities = allPriorities;
	}

	@Override
	public List<CustomEnum> getAllStatuses() {
		return allStatuses;
	}

	@Override
	public void setAllStatuses(List<CustomEnum> allStatuses) {
		this.allStatuses = allStatuses;
	}

	@Override
	public List<ApproverStatus> getApproverStatuses() {
		return approverStatuses;
	}

	@Override
	public void setApproverStatuses(List<ApproverStatus> approverStatuses) {
		this.approverStatuses = approverStatuses;
	}

	@Override
	public List<AwaitingApproval> getAwaitingApprovals() {
		return awaitingApprovals;
	}

	@Override
	public void setAwaitingApprovals(List<AwaitingApproval> awaitingApprovals) {
		this.awaitingApprovals = awaitingApprovals;
	}

	/**
	 * Returns the list without any ordering or filtering; defaultBaseline may or may not be among
	 * its elements.
	 */
	public List<Baseline> getBaselines() {
		return baselines;
	}

	public void setBaselines(List<Baseline> baselines) {
		this.baselines = baselines;
	}

	public List<BillingRecord> getBillingRecords() {
		return billingRecords;
	}

	public void setBillingRecords(List<BillingRecord> billingRecords) {
		this.billingRecords = billingRecords;
	}

	public List<ScoreCardAnswer> getDeliverableValues() {
		return deliverableValues;
	}

	public void setDeliverableValues(List<ScoreCardAnswer> deliverableValues) {
		this.deliverableValues = deliverableValues;
	}

	@Override
	public List<DocumentRequest> getDocumentRequests() {
		return documentRequests;
	}

	@Override
	public void setDocumentRequests(List<DocumentRequest> documentRequests) {
		this.documentRequests = documentRequests;
	}

	@Override
	public List<Document> getDocuments() {
		return documents;
	}

	@Override
	public void setDocuments(List<Document> documents) {
		this.documents = documents;
	}

	public List<ExchangeRate> getExchangeRates() {
		return exchangeRates;
	}

	public void setExchangeRates(List<ExchangeRate> exchangeRates) {
		this.exchangeRates = exchangeRates;
	}

	public List<Expense> getExpenses() {
		return expenses;
	}

	public void setExpenses(List<Expense> expenses) {
		this.expenses = expenses;
	}

	public List<HourType> getHourTypes() {
		return hourTypes;
	}

	public void setHourTypes(List<HourType> hourTypes) {
		this.hourTypes = hourTypes;
	}

	@Override
	public List<Hour> getHours() {
		return hours;
	}

	@Override
	public void setHours(List<Hour> hours) {
		this.hours = hours;
	}

	@Override
	public List<NotificationRecord> getNotificationRecords() {
		return notificationRecords;
	}

	@Override
	public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
		this.notificationRecords = notificationRecords;
	}

	public List<OpTask> getOpenOpTasks() {
		return openOpTasks;
	}

	public void setOpenOpTasks(List<OpTask> openOpTasks) {
		this.openOpTasks = openOpTasks;
	}

	public List<ProjectUserRole> getProjectUserRoles() {
		return projectUserRoles;
	}

	public void setProjectUserRoles(List<ProjectUserRole> projectUserRoles) {
		this.projectUserRoles = projectUserRoles;
	}

	public List<ProjectUser> getProjectUsers() {
		return projectUsers;
	}

	public void setProjectUsers(List<ProjectUser> projectUsers) {
		this.projectUsers = projectUsers;
	}

	public List<Rate> getRates() {
		return rates;
	}

	public void setRates(List<Rate> rates) {
		this.rates = rates;
	}

	@Override
	public List<OpTask> getResolvables() {
		return resolvables;
	}

	@Override
	public void setResolvables(List<OpTask> resolvables) {
		this.resolvables = resolvables;
	}

	public List<ResourceAllocation> getResourceAllocations() {
		return resourceAllocations;
	}

	public void setResourceAllocations(List<ResourceAllocation> resourceAllocations) {
		this.resourceAllocations = resourceAllocations;
	}

	public List<Risk> getRisks() {
		return risks;
	}

	public void setRisks(List<Risk> risks) {
		this.risks = risks;
	}

	public List<Role> getRoles() {
		return roles;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}

	public List<RoutingRule> getRoutingRules() {
		return routingRules;
	}

	public void setRoutingRules(List<RoutingRule> routingRules) {
		this.routingRules = routingRules;
	}

	/**
	 * Returns the stored list even when securityAncestorsDisabled is true, because the getter does
	 * not read the flag.
	 */
	@Override
	public List<SecurityAncestor> getSecurityAncestors() {
		return securityAncestors;
	}

	@Override
	public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
		this.securityAncestors = securityAncestors;
	}

	public List<Task> getTasks() {
		return tasks;
	}

	public void setTasks(List<Task> tasks) {
		this.tasks = tasks;
	}

	@Override
	public List<Update> getUpdates() {
		return updates;
	}

	/**
	 * Stores the caller's list reference, with no copy, even though the field is marked ReadOnly.
	 */
	@Override
	public void setUpdates(List<Update> updates) {
		this.updates = updates;
	}
}
