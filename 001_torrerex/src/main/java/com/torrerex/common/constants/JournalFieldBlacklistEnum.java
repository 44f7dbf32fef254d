/*
 * Defines, for each journalable object code, a list of field names held together with a message
 * key, and registers the six constants in a static list that getEnum searches. The values PROJ,
 * TASK, OPTASK, PORT, PRGM and USER are the same strings that JournalableObjCodeEnum returns from
 * getObjCode. A code taken from that enum can therefore be passed to getEnum here to fetch its
 * field list. Callers read the list through getFieldNames, and setFieldNames replaces the list
 * held by the shared constant.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.Arrays;
import java.util.List;

public class JournalFieldBlacklistEnum extends StringEnum {
	/**
	 * Delegates to StringEnum.getEnum with the registry below, so only values added in the static
	 * block can match. The cast holds because every registered entry is a
	 * JournalFieldBlacklistEnum.
	 */
	public static JournalFieldBlacklistEnum getEnum(String val) {
		return (JournalFieldBlacklistEnum)getEnum(val, getAllEnums());
	}

	/**
	 * Every list is built with Arrays.asList, which is fixed-size. set works, but add or remove
	 * throws UnsupportedOperationException. To change the set of names, build a new list and hand
	 * it to setFieldNames. Names are kept exactly as written, with no trimming or case folding
	 * here, e.g. "ID" and "BCCompletionState".
	 */
	public static final JournalFieldBlacklistEnum PROJECT = new JournalFieldBlacklistEnum("PROJ", "enum.journalfieldblacklistenum.project", Arrays.asList(
			"BCCompletionState",
			"ID",
			"actualCost",
			"actualDurationMinutes",
			"actualExpenseCost",
			"actualLaborCost",
			"actualRevenue",
			"actualRiskCost",
			"actualValue",
			"actualWorkRequired",
			"approvalProcessID",
			"auditTypes",
			"autoBaselineRecurOn",
			"autoBaselineRecurrenceType",
			"billedRevenue",
			"budgetedCompletionDate",
			"budgetedCost",
			"budgetedHours",
			"budgetedLaborCost",
			"budgetedStartDate",
			"convertedOpTaskOriginatorID",
			"cpi",
			"csi",
			"currentApprovalStepID",
			"customerID",
			"deliverableScoreCardID",
			"displayOrder",
			"durationMinutes",
			"eac",
			"enableAutoBaselines",
			"enteredByID",
			"entryDate",
			"estCompletionDate",
			"estStartDate",
			"exchangeRateID",
			"financeLastUpdateDate",
			"hasBudgetConflict",
			"hasCalcError",
			"hasCompletionConstraint",
			"hasDocuments",
			"hasExpenses",
			"hasMessages",
			"hasNotes",
			"hasOpenOpTasks",
			"hasRateOverride",
			"hasResolvableOpTasks",
			"hasResolvables",
			"hasStartConstraint",
			"hasTimedNotifications",
			"lastCalcDate",
			"lastConditionNoteID",
			"lastNoteID",
			"lastUpdateDate",
			"lastUpdatedByID",
			"nextAutoBaselineDate",
			"numberOpenOpTasks",
			"olv",
			"optimizationScore",
			"ownerPrivileges",
			"percentComplete",
			"personal",
			"plannedCost",
			"plannedExpenseCost",
			"plannedLaborCost",
			"plannedRevenue",
			"plannedRiskCost",
			"plannedValue",
			"popAccountID",
			"previousStatus",
			"progressStatus",
			"projectedCompletionDate",
			"projectedStartDate",
			"queueDefID",
			"referenceNumber",
			"rejectionIssueID",
			"remainingCost",
			"remainingRevenue",
			"remainingRiskCost",
			"riskPerformanceIndex",
			"selectedOnPortfolioOptimizer",
			"spi",
			"statusUpdate",
			"submittedByID",
			"templateID",
			"version",
			"workRequired"));
	public static final JournalFieldBlacklistEnum TASK = new JournalFieldBlacklistEnum("TASK", "enum.journalfieldblacklistenum.task", Arrays.asList(
			"ID",
			"actualCost",
			"actualDurationMinutes",
			"actualExpenseCost",
			"actualLaborCost",
			"actualRevenue",
			"actualRevenue",
			"actualWorkRequired",
			"approvalEstStartDate",
			"approvalPlannedStartDate",
			"approvalProcessID",
			"approvalProjectedStartDate",
			"assignedToID",
			"auditTypes",
			"backlogOrder",
			"billingRecordID",
			"canStart",
			"completionPendingDate",
			"completionPendingDate",
			"convertedOpTaskOriginatorID",
			"cpi",
			"csi",
			"currentApprovalStepID",
			"customerID",
			"eac",
			"enteredByID",
			"entryDate",
			"estCompletionDate",
			"estStartDate",
			"estimate",
			"exchangeRateID",
			"groupID",
			"handoffDate",
			"hasCompletionConstraint",
			"hasDocuments",
			"hasExpenses",
			"hasHours",
			"hasMessages",
			"hasNotes",
			"hasResolvables",
			"hasStartConstraint",
			"hasTimedNotifications",
			"indent",
			"isCritical",
			"isDurationLocked",
			"isWorkRequiredLocked",
			"iterationID",
			"lastConditionNoteID",
			"lastNoteID",
			"lastUpdateDate",
			"lastUpdatedByID",
			"masterTaskID",
			"numberOfChildren",
			"numberOpenOpTasks",
			"originalDuration",
			"originalWorkRequired",
			"originalWorkRequired",
			"parentID",
			"personal",
			"plannedCost",
			"plannedExpenseCost",
			"plannedLaborCost",
			"plannedRevenue",
			"previousStatus",
			"projectedCompletionDate",
			"projectedDuration",
			"projectedDurationHourField",
			"projectedDurationMinutes",
			"projectedStartDate",
			"recurrenceNumber",
			"recurrenceRuleID",
			"referenceNumber",
			"rejectionIssueID",
			"remainingDurationMinutes",
			"reservedTimeID",
			"roleID",
			"securityRootObjCode",
			"securityRootID",
			"slackDate",
			"spi",
			"statusUpdate",
			"submittedByID",
			"taskNumber",
			"teamID",
			"templateTaskID",
			"wbs",
			"workPerDay",
			"workingDays"));
	/**
	 * The value here is the full "OPTASK", not a four-letter code like PROJ, PORT or PRGM, so
	 * getEnum must be called with exactly that string.
	 */
	public static final JournalFieldBlacklistEnum OPTASK = new JournalFieldBlacklistEnum("OPTASK", "enum.journalfieldblacklistenum.optask", Arrays.asList(
			"ID",
			"actualCost",
			"actualWorkRequired",
			"approvalProcessID",
			"assignedToID",
			"auditTypes",
			"autoClosureDate",
			"currentApprovalStepID",
			"customerID",
			"enteredByID",
			"entryDate",
			"exchangeRateID",
			"hasDocuments",
			"hasMessages",
			"hasNotes",
			"hasResolvableOpTasks",
			"hasResolvables",
			"hasTimedNotifications",
			"isComplete",
			"isHelpDesk",
			"lastConditionNoteID",
			"lastNoteID",
			"lastUpdateDate",
			"lastUpdatedByID",
			"objID",
			"previousStatus",
			"projectGroupID",
			"projectOwnerID",
			"projectPortfolioID",
			"projectProgramID",
			"projectUserIDs",
			"projectedCompletionDate",
			"projectedDuration",
			"projectedDurationMinutes",
			"projectedStartDate",
			"queueTopicID",
			"referenceNumber",
			"referenceObjID",
			"rejectionIssueID",
			"remainingDurationMinutes",
			"resolveOpTaskID",
			"resolveProjectID",
			"resolveTaskID",
			"resolvingObjCode",
			"resolvingObjID",
			"roleID",
			"securityRootID",
			"securityRootObjCode",
			"sourceObjCode",
			"sourceObjID",
			"sourceTaskID",
			"statusUpdate",
			"submittedByID",
			"teamID",
			"userID"));
	public static final JournalFieldBlacklistEnum PORTFOLIO = new JournalFieldBlacklistEnum("PORT", "enum.journalfieldblacklistenum.portfolio", Arrays.asList(
			"auditTypes",
			"buget",
			"customerID",
			"enteredByID",
			"entryDate",
			"hasDocuments",
			"hasMessages",
			"hasNotes",
			"ID",
			"lastNoteID",
			"lastUpdateDate",
			"lastUpdatedByID"));
	/**
	 * Holds twelve names, as PORTFOLIO does. Eleven are shared; PROGRAM has portfolioID where
	 * PORTFOLIO has buget.
	 */
	public static final JournalFieldBlacklistEnum PROGRAM = new JournalFieldBlacklistEnum("PRGM", "enum.journalfieldblacklistenum.program", Arrays.asList(
			"auditTypes",
			"customerID",
			"enteredByID",
			"entryDate",
			"hasDocuments",
			"hasMessages",
			"hasNotes",
			"ID",
			"lastNoteID",
			"lastUpdateDate",
			"lastUpdatedByID",
			"portfolioID"));
	/**
	 * Besides the audit fields shared with the other lists, this one names credential and token
	 * fields such as password, apiKey, ssoKey and several refresh tokens.
	 */
	public static final JournalFieldBlacklistEnum USER = new JournalFieldBlacklistEnum("USER","enum.journalfieldblacklistenum.user", Arrays.asList(
			"apiKey",
			"avatarSize",
			"avatarX",
			"avatarY",
			"boxRefreshToken",
			"sharePointRefreshToken",
			"customerID",
			"defaultInterface",
			"dropBoxToken",
			"dropBoxTokenSecret",
			"enteredByID",
			"entryDate",
			"externalUsername",
			"failedLoginAttempts",
			"failedLoginDate",
			"googleRefreshToken",
			"hasAPIAccess",
			"hasDocuments",
			"hasMessages",
			"hasNotes",
			"hasProofLicense",
			"hasReservedTimes",
			"ID",
			"lastEnteredNoteID",
			"lastLoginDate",
			"lastNoteID",
			"lastUpdateDate",
			"lastUpdatedByID",
			"latestUpdateNoteID",
			"lastWhatsNew",
			"licenseType",
			"loginCount",
			"password",
			"passwordDate",
			"passwordHistory",
			"portalProfileID",
			"proofAccountPassword",
			"registrationExpireDate",
			"registrationToken",
			"resetPasswordExpireDate",
			"resetPasswordToken",
			"statusUpdate",
			"ssoKey",
			"ssoUsername",
			"statusUpdate",
			"timesheetProfileID",
			"uiCode",
			"username",
			"webDAVProfile"
	));
	
	/**
	 * Set by the private constructor from the literal lists above. There is one instance per
	 * constant, so a list swapped in through setFieldNames is what every later caller of that
	 * constant sees.
	 */
	private List<String> fieldNames;
	/**
	 * Must stay below the six constants. Static initializers run in source order, so the static
	 * block sees them already built; placed above them, the adds would store null. A new constant
	 * must also be added in that block, or getEnum will not find it.
	 */
	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	static {
		__allEnums.add(PROJECT);
		__allEnums.add(TASK);
		__allEnums.add(OPTASK);
		__allEnums.add(PORTFOLIO);
		__allEnums.add(PROGRAM);
		__allEnums.add(USER);
	}

	/**
	 * Returns the registry itself, not a copy, as a raw List.
	 */
	public static List getAllEnums() {
		return __allEnums;
    }
	/**
	 * Private, so the six constants above are the only instances. The second argument is a message
	 * key passed on to StringEnum as the label.
	 */
	private JournalFieldBlacklistEnum(String val, String label, List<String> fieldNames) {
		super(val, label);
		this.fieldNames = fieldNames;
    }

	public List<String> getFieldNames() {
		return fieldNames;
	}

	public void setFieldNames(List<String> fieldNames) {
		this.fieldNames = fieldNames;
	}
}
