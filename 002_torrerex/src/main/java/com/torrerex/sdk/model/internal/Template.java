/*
 * Holds one template record as a plain data object: a version-tagged subclass of AbstractAPIObject
 * that also implements the approval, data-extension, reporting and sharing interfaces. Its state
 * sits in three groups of private fields: scalar attributes with foreign-key ID strings, related
 * sub-objects, and lists of child records. Most fields are reached through a getter and setter
 * that only read or assign the field, with no checks, copying or derived values. Annotations on
 * the fields carry per-field rules such as length limits, currency checks and read-only, grouping
 * and filtering markers, but nothing in this class applies them. An ID string and its matching
 * sub-object are held in separate fields, and no method here keeps the two in step.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotFilterable;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.enums.internal.CompletionType;
import com.torrerex.sdk.enums.internal.PerformanceIndexMethod;
import com.torrerex.sdk.enums.internal.ProjectConditionType;
import com.torrerex.sdk.enums.internal.ProjectOwnerPrivilegeType;
import com.torrerex.sdk.enums.internal.ProjectScheduleMode;
import com.torrerex.sdk.enums.internal.ProjectUpdateType;
import com.torrerex.sdk.enums.internal.Recurrence;
import com.torrerex.sdk.enums.internal.ResourceLevelingCalculationMode;
import com.torrerex.sdk.enums.internal.RiskLevel;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.ApprovalAttachable;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * The Version annotation ties the type to API.Version.INTERNAL; the interfaces implemented here
 * are why several accessors below carry Override.
 */
@Version(API.Version.INTERNAL)
public class Template extends AbstractAPIObject implements ApprovalAttachable, DataExtendible, Reportable, Sharable {
	/**
	 * Object code that getObjCode returns; being static and final, it is one shared value that no
	 * instance can change.
	 */
	public static final String OBJCODE = "TMPL";

	//Force read-only fields for this class
	@ReadOnly
	private Permissions permissions;

	/**
	 * A map from string keys to untyped values. Like permissions and metadata, it has a getter but
	 * no setter in this class, so no public method here can replace it.
	 */
	@ReadOnly
	private Map<String, Object> formulas;

	/**
	 * Backs the overridden getMetadata. No method in this class assigns it, so it stays null
	 * unless something other than these methods sets it.
	 */
	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Unlike the three read-only fields above, this map has a public setter. The reference is
	 * stored and returned as given, so a change made through the caller's map or the getter's
	 * result is visible through both.
	 */
	private Map<String, Object> parameterValues;

	/**
	 * Backs the overridden getID and setID. It is null until set, and setID stores any string,
	 * including null or an empty one.
	 */
	private String ID;

	/* Generated Fields */
	@FieldValidators(
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 500)
	)
	private String URL;
	/**
	 * A raw List with no element type, so its elements come back as Object and need casts. It
	 * carries the ReadOnly, LazyRead, Dynamic and NotGroupable markers, and setAccessorIDs below
	 * assigns it directly.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	@NotGroupable
	private String approvalProcessID;
	/**
	 * A plain int, so a value never set reads as 0 and can't be told apart from an explicit 0,
	 * unlike the double fields that start at negative infinity.
	 */
	@NotGroupable
	private int autoBaselineRecurOn;
	@NotGroupable
	private Recurrence autoBaselineRecurrenceType;
	/**
	 * The double amount fields in this class start at Double.NEGATIVE_INFINITY instead of 0.0, so
	 * an amount never assigned differs from every finite value, including a real 0.0. Arithmetic
	 * keeps that start value: while budget is unset, budget + 100.0 is still negative infinity, so
	 * sums or comparisons should test for it first.
	 */
	@NotGroupable
	@CurrencyField
	@FieldValidators(
			@Validator(rule = ValidationRule.CURRENCY)
	)
	private double budget = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String categoryID;
	@NotGroupable
	private String companyID;
	/**
	 * Carries no currency rule or NotGroupable marker, but shares the negative-infinity start
	 * value with the amount fields; startDay works the same way.
	 */
	private double completionDay = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private CompletionType completionType;
	/**
	 * The only field in this class marked both NotFilterable and NotGroupable.
	 */
	@NotFilterable
	@NotGroupable
	private ProjectConditionType conditionType;
	@NotGroupable
	private String currency;
	@NotGroupable
	private String customerID;
	/**
	 * The ActionType arrays are stored and returned by reference. Writing into an element of an
	 * array taken from a getter changes this object's state, and the same holds for the manage and
	 * view arrays and for ownerPrivileges.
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
	 * A score with the negative-infinity start value but, unlike the amounts above it, no
	 * CurrencyField marker or currency rule.
	 */
	@NotGroupable
	private double deliverableSuccessScore = Double.NEGATIVE_INFINITY;
	/**
	 * The 4000-character limit is declared only through the annotation; setDescription stores
	 * longer text unchanged.
	 */
	@FieldValidators(
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)
	)
	private String description;
	/**
	 * Marked ReadOnly, LazyRead and Dynamic like accessorIDs. It sits beside the plain int
	 * durationMinutes, and neither setter updates the other field.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String durationExpression;
	@NotGroupable
	private int durationMinutes;
	/**
	 * This flag and the two recurrence fields above are set independently; nothing here requires a
	 * recurrence type when the flag is true.
	 */
	@NotGroupable
	private boolean enableAutoBaselines;
	@NotGroupable
	private String enteredByID;
	private AtDate entryDate;
	private String extRefID;
	@NotGroupable
	private boolean filterHourTypes;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
			@Validator(rule = ValidationRule.CURRENCY)
	)
	private double fixedCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
			@Validator(rule = ValidationRule.CURRENCY)
	)
	private double fixedRevenue = Double.NEGATIVE_INFINITY;
	/**
	 * The has-flags are separate booleans that default to false. Assigning the documents, expenses
	 * or notes-related fields does not change them.
	 */
	private boolean hasDocuments;
	private boolean hasExpenses;
	@NotGroupable
	private boolean hasNotes;
	@NotGroupable
	private boolean hasTimedNotifications;
	@NotGroupable
	private String lastNoteID;
	private AtDate lastUpdateDate;
	@NotGroupable
	private String lastUpdatedByID;
	@NotGroupable
	private ResourceLevelingCalculationMode levelingMode;
	@NotGroupable
	private String milestonePathID;
	/**
	 * The only field with a REQUIRED rule, and it is also capped at 255 characters. getDisplayName
	 * returns it, so a template whose name was never set reports a null display name.
	 */
	@FieldValidators({
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
	})
	private String name;
	@NotGroupable
	private int olv;
	@NotGroupable
	private String ownerID;
	@NotGroupable
	private ProjectOwnerPrivilegeType[] ownerPrivileges;
	private PerformanceIndexMethod performanceIndexMethod;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
			@Validator(rule = ValidationRule.CURRENCY)
	)
	private double plannedBenefit = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
			@Validator(rule = ValidationRule.CURRENCY)
	)
	private double plannedCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	@CurrencyField
	@FieldValidators(
			@Validator(rule = ValidationRule.CURRENCY)
	)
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
	/**
	 * Unlike the five planned amounts above it, this one has no CurrencyField marker or currency
	 * rule, though it keeps the negative-infinity start value.
	 */
	@NotGroupable
	private double plannedRiskCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String portfolioID;
	/**
	 * The annotation names the custom enumeration TimelinePriority under object code PROJ, which
	 * differs from this class's OBJCODE. The field is a bare int that reads 0 when unset, and the
	 * setter accepts any int.
	 */
	@CustomEnumField(value = "TimelinePriority", objCode = "PROJ")
	private int priority;
	@NotGroupable
	private String programID;
	@NotGroupable
	private String queueDefID;
	@NotGroupable
	private int referenceNumber;
	private RiskLevel risk;
	@NotGroupable
	private String scheduleID;
	private ProjectScheduleMode scheduleMode;
	@NotGroupable
	private String sponsorID;
	private double startDay = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private CompletionType summaryCompletionType;
	@NotGroupable
	private String teamID;
	private ProjectUpdateType updateType;
	/**
	 * Like olv, an int that defaults to 0; setVersion stores any value, negatives included,
	 * without checks.
	 */
	@NotGroupable
	private int version;
	@NotGroupable
	private int workRequired;

	/* Generated Sub Objects */
	private ApprovalProcess approvalProcess;
	/**
	 * Each sub-object field holds a whole related object separate from the matching ID field
	 * above, such as categoryID beside category. setCategory leaves categoryID as it was and
	 * setCategoryID leaves category as it was, so the two can disagree if only one is assigned.
	 */
	private Category category;
	private Company company;
	private Customer customer;
	private ScoreCard deliverableScoreCard;
	/**
	 * enteredBy, lastUpdatedBy, owner and sponsor are all User fields, each paired with its own ID
	 * string and set independently of it.
	 */
	private User enteredBy;
	/**
	 * Unlike most sub-objects here, exchangeRate and sharingSettings have no matching ID string
	 * among the fields above.
	 */
	private ExchangeRate exchangeRate;
	private Note lastNote;
	private User lastUpdatedBy;
	private MilestonePath milestonePath;
	private User owner;
	private Portfolio portfolio;
	private Program program;
	private QueueDef queueDef;
	private Schedule schedule;
	private SharingSettings sharingSettings;
	private User sponsor;
	private Team team;

	/* Generated Lists */
	private List<AccessRulePreference> accessRulePreferences;
	/**
	 * Backs the overridden getAccessRules and setAccessRules, which store and return this list
	 * reference unchanged.
	 */
	private List<AccessRule> accessRules;
	private List<ScoreCardAnswer> deliverableValues;
	private List<DocumentRequest> documentRequests;
	private List<Document> documents;
	private List<Expense> expenses;
	private List<Group> groups;
	private List<HourType> hourTypes;
	private List<NotificationRecord> notificationRecords;
	private List<Rate> rates;
	private List<Risk> risks;
	private List<Role> roles;
	private List<RoutingRule> routingRules;
	private List<TemplateTask> templateTasks;
	private List<TemplateUserRole> templateUserRoles;
	private List<TemplateUser> templateUsers;
	/**
	 * Carries the same ReadOnly, LazyRead and Dynamic markers as accessorIDs, while setUpdates
	 * below assigns it directly.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	private List<Update> updates;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * Returns the static constant, so every Template reports the same code whatever its field
	 * values.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * Returns the read-only permissions field. No method in this class assigns it, so it is null
	 * unless something other than these methods sets it.
	 */
	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * Returns the stored map itself, so a caller's edits to it show up in later reads from this
	 * object.
	 */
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

	@Override
	public void setParameterValues(Map<String, Object> parameterValues) {
		this.parameterValues = parameterValues;
	}

	public String getURL() {
		return URL;
	}

	/**
	 * Stores the value without enforcing the 500-character limit declared on the field, so a
	 * longer string is kept as it is.
	 */
	public void setURL(String URL) {
		this.URL = URL;
	}

	/**
	 * Returns the raw list reference; the matching setter below has no Override marker.
	 */
	@Override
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

	public void setApprovalProcessID(String approvalProcessID) {
		this.approvalProcessID = approvalProcessID;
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

	/**
	 * Returns Double.NEGATIVE_INFINITY when no budget was ever set.
	 */
	public double getBudget() {
		return budget;
	}

	/**
	 * Stores any double, including NaN, negative amounts or negative infinity itself. Setting
	 * negative infinity makes the field look unset again, and the CURRENCY rule is not applied
	 * here.
	 */
	public void setBudget(double budget) {
		this.budget = budget;
	}

	@Override
	public String getCategoryID() {
		return categoryID;
	}

	/**
	 * Changes only the ID string; any Category object already held in category stays as it was.
	 */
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

	public double getCompletionDay() {
		return completionDay;
	}

	public void setCompletionDay(double completionDay) {
		this.completionDay = completionDay;
	}

	public CompletionType getCompletionType() {
		return completionType;
	}

	public void setCompletionType(CompletionType completionType) {
		this.completionType = completionType;
	}

	public ProjectConditionType getConditionType() {
		return conditionType;
	}

	public void setConditionType(ProjectConditionType conditionType) {
		this.conditionType = conditionType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	/**
	 * Returns the array itself rather than a copy, so changing its elements changes this
	 * template's stored actions.
	 */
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDurationExpression() {
		return durationExpression;
	}

	/**
	 * Assigns the field even though it is marked read-only; durationMinutes is left unchanged.
	 */
	public void setDurationExpression(String durationExpression) {
		this.durationExpression = durationExpression;
	}

	public int getDurationMinutes() {
		return durationMinutes;
	}

	public void setDurationMinutes(int durationMinutes) {
		this.durationMinutes = durationMinutes;
	}

	/**
	 * Boolean accessors in this class use the get prefix rather than is, and each returns the
	 * stored flag with false as its default.
	 */
	public boolean getEnableAutoBaselines() {
		return enableAutoBaselines;
	}

	public void setEnableAutoBaselines(boolean enableAutoBaselines) {
		this.enableAutoBaselines = enableAutoBaselines;
	}

	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public boolean getFilterHourTypes() {
		return filterHourTypes;
	}

	public void setFilterHourTypes(boolean filterHourTypes) {
		this.filterHourTypes = filterHourTypes;
	}

	public double getFixedCost() {
		return fixedCost;
	}

	public void setFixedCost(double fixedCost) {
		this.fixedCost = fixedCost;
	}

	public double getFixedRevenue() {
		return fixedRevenue;
	}

	public void setFixedRevenue(double fixedRevenue) {
		this.fixedRevenue = fixedRevenue;
	}

	public boolean getHasDocuments() {
		return hasDocuments;
	}

	public void setHasDocuments(boolean hasDocuments) {
		this.hasDocuments = hasDocuments;
	}

	public boolean getHasExpenses() {
		return hasExpenses;
	}

	public void setHasExpenses(boolean hasExpenses) {
		this.hasExpenses = hasExpenses;
	}

	public boolean getHasNotes() {
		return hasNotes;
	}

	public void setHasNotes(boolean hasNotes) {
		this.hasNotes = hasNotes;
	}

	public boolean getHasTimedNotifications() {
		return hasTimedNotifications;
	}

	public void setHasTimedNotifications(boolean hasTimedNotifications) {
		this.hasTimedNotifications = hasTimedNotifications;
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

	public ResourceLevelingCalculationMode getLevelingMode() {
		return levelingMode;
	}

	public void setLevelingMode(ResourceLevelingCalculationMode levelingMode) {
		this.levelingMode = levelingMode;
	}

	public String getMilestonePathID() {
		return milestonePathID;
	}

	public void setMilestonePathID(String milestonePathID) {
		this.milestonePathID = milestonePathID;
	}

	public String getName() {
		return name;
	}

	/**
	 * Accepts null and strings over 255 characters; the REQUIRED and MAX_LENGTH rules on the field
	 * are not checked here.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int getOlv() {
		return olv;
	}

	public void setOlv(int olv) {
		this.olv = olv;
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}

	/**
	 * Returns the stored array reference, which is null until set; changing its elements changes
	 * this object's privileges.
	 */
	public ProjectOwnerPrivilegeType[] getOwnerPrivileges() {
		return ownerPrivileges;
	}

	public void setOwnerPrivileges(ProjectOwnerPrivilegeType[] ownerPrivileges) {
		this.ownerPrivileges = ownerPrivileges;
	}

	public PerformanceIndexMethod getPerformanceIndexMethod() {
		return performanceIndexMethod;
	}

	public void setPerformanceIndexMethod(PerformanceIndexMethod performanceIndexMethod) {
		this.performanceIndexMethod = performanceIndexMethod;
	}

	public double getPlannedBenefit() {
		return plannedBenefit;
	}

	public void setPlannedBenefit(double plannedBenefit) {
		this.plannedBenefit = plannedBenefit;
	}

	public double getPlannedCost() {
		return plannedCost;
	}

	public void setPlannedCost(double plannedCost) {
		this.plannedCost = plannedCost;
	}

	public double getPlannedExpenseCost() {
		return plannedExpenseCost;
	}

	public void setPlannedExpenseCost(double plannedExpenseCost) {
		this.plannedExpenseCost = plannedExpenseCost;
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

	public String getPortfolioID() {
		return portfolioID;
	}

	public void setPortfolioID(String portfolioID) {
		this.portfolioID = portfolioID;
	}

	/**
	 * Returns the raw int; 0 means either never set or set to 0, since the two can't be told
	 * apart.
	 */
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String programID) {
		this.programID = programID;
	}

	public String getQueueDefID() {
		return queueDefID;
	}

	public void setQueueDefID(String queueDefID) {
		this.queueDefID = queueDefID;
	}

	public int getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(int referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public RiskLevel getRisk() {
		return risk;
	}

	public void setRisk(RiskLevel risk) {
		this.risk = risk;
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

	public String getSponsorID() {
		return sponsorID;
	}

	public void setSponsorID(String sponsorID) {
		this.sponsorID = sponsorID;
	}

	/**
	 * Returns Double.NEGATIVE_INFINITY when no start day was ever assigned.
	 */
	public double getStartDay() {
		return startDay;
	}

	public void setStartDay(double startDay) {
		this.startDay = startDay;
	}

	public CompletionType getSummaryCompletionType() {
		return summaryCompletionType;
	}

	public void setSummaryCompletionType(CompletionType summaryCompletionType) {
		this.summaryCompletionType = summaryCompletionType;
	}

	public String getTeamID() {
		return teamID;
	}

	public void setTeamID(String teamID) {
		this.teamID = teamID;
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

	public int getWorkRequired() {
		return workRequired;
	}

	public void setWorkRequired(int workRequired) {
		this.workRequired = workRequired;
	}

	/**
	 * Delegates to getName, so it always matches the name field and returns null while the name is
	 * unset.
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

	/**
	 * Replaces only the approvalProcess object; approvalProcessID keeps its old value.
	 */
	@Override
	public void setApprovalProcess(ApprovalProcess approvalProcess) {
		this.approvalProcess = approvalProcess;
	}

	@Override
	public Category getCategory() {
		return category;
	}

	/**
	 * Replaces the category object only; categoryID keeps whatever value it held before.
	 */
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

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public ScoreCard getDeliverableScoreCard() {
		return deliverableScoreCard;
	}

	public void setDeliverableScoreCard(ScoreCard deliverableScoreCard) {
		this.deliverableScoreCard = deliverableScoreCard;
	}

	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

	/**
	 * Returns the exchange-rate object, which no ID field or other method in this class sets or
	 * reads.
	 */
	public ExchangeRate getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(ExchangeRate exchangeRate) {
		this.exchangeRate = exchangeRate;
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

	public MilestonePath getMilestonePath() {
		return milestonePath;
	}

	public void setMilestonePath(MilestonePath milestonePath) {
		this.milestonePath = milestonePath;
	}

	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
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

	public QueueDef getQueueDef() {
		return queueDef;
	}

	public void setQueueDef(QueueDef queueDef) {
		this.queueDef = queueDef;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	/**
	 * Returns the sharing-settings object as stored; nothing here derives it from accessRules or
	 * accessRulePreferences.
	 */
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

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	/**
	 * List getters in this class return the stored reference, which is null until its setter runs,
	 * never an empty list made here.
	 */
	public List<AccessRulePreference> getAccessRulePreferences() {
		return accessRulePreferences;
	}

	public void setAccessRulePreferences(List<AccessRulePreference> accessRulePreferences) {
		this.accessRulePreferences = accessRulePreferences;
	}

	/**
	 * Overrides an inherited accessor; the list is returned as stored, so adding to it changes
	 * this template's access rules.
	 */
	@Override
	public List<AccessRule> getAccessRules() {
		return accessRules;
	}

	@Override
	public void setAccessRules(List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

	public List<ScoreCardAnswer> getDeliverableValues() {
		return deliverableValues;
	}

	public void setDeliverableValues(List<ScoreCardAnswer> deliverableValues) {
		this.deliverableValues = deliverableValues;
	}

	public List<DocumentRequest> getDocumentRequests() {
		return documentRequests;
	}

	public void setDocumentRequests(List<DocumentRequest> documentRequests) {
		this.documentRequests = documentRequests;
	}

	/**
	 * Returns the list as stored. hasDocuments is not derived from it, so the flag and the list
	 * can disagree.
	 */
	public List<Document> getDocuments() {
		return documents;
	}

	public void setDocuments(List<Document> documents) {
		this.documents = documents;
	}

	/**
	 * Returns the stored expenses list; hasExpenses is kept separately and is not updated from it.
	 */
	public List<Expense> getExpenses() {
		return expenses;
	}

	public void setExpenses(List<Expense> expenses) {
		this.expenses = expenses;
	}

	public List<Group> getGroups() {
		return groups;
	}

	public void setGroups(List<Group> groups) {
		this.groups = groups;
	}

	public List<HourType> getHourTypes() {
		return hourTypes;
	}

	public void setHourTypes(List<HourType> hourTypes) {
		this.hourTypes = hourTypes;
	}

	public List<NotificationRecord> getNotificationRecords() {
		return notificationRecords;
	}

	public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
		this.notificationRecords = notificationRecords;
	}

	public List<Rate> getRates() {
		return rates;
	}

	public void setRates(List<Rate> rates) {
		this.rates = rates;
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
	 * Returns the stored template-task list reference; adding or removing entries through it
	 * changes this template's tasks.
	 */
	public List<TemplateTask> getTemplateTasks() {
		return templateTasks;
	}

	public void setTemplateTasks(List<TemplateTask> templateTasks) {
		this.templateTasks = templateTasks;
	}

	public List<TemplateUserRole> getTemplateUserRoles() {
		return templateUserRoles;
	}

	public void setTemplateUserRoles(List<TemplateUserRole> templateUserRoles) {
		this.templateUserRoles = templateUserRoles;
	}

	public List<TemplateUser> getTemplateUsers() {
		return templateUsers;
	}

	public void setTemplateUsers(List<TemplateUser> templateUsers) {
		this.templateUsers = templateUsers;
	}

	/**
	 * Returns whatever list setUpdates last stored, or null if it was never called.
	 */
	public List<Update> getUpdates() {
		return updates;
	}

	/**
	 * Replaces the list reference outright; the ReadOnly marker on the field does not stop this
	 * assignment within the class.
	 */
	public void setUpdates(List<Update> updates) {
		this.updates = updates;
	}

}
