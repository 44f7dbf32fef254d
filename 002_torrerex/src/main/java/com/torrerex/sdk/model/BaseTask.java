/*
 * Full field set of a task: identity and URL, ownership IDs, cost and revenue settings, and
 * duration and work in several forms. It also covers scheduling flags, leveling delay, parent lag,
 * predecessors and numbering. Each field is a plain getter and setter pair, except getID, which
 * has no setter. The contract does not tie related fields to one another.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.enums.internal.CostType;
import com.torrerex.sdk.enums.internal.DurationType;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.LagType;
import com.torrerex.sdk.enums.internal.RevenueType;
import com.torrerex.sdk.enums.internal.TaskConstraint;
import com.torrerex.sdk.enums.internal.TaskTrackingMode;
import com.torrerex.util.AtDate;

/**
 * Does not extend APIObject, so attribute, permission and metadata access are not part of this
 * contract.
 */
public interface BaseTask {
    String getID();

    String getURL();
    void setURL(String URL);

    String getApprovalProcessID();
    void setApprovalProcessID(String approvalProcessID);

    /**
     * Related records are held only as ID strings; unlike Assignable, no object getters are
     * declared.
     */
    String getAssignedToID();
    void setAssignedToID(String assignedToID);

	double getBillingAmount();
	void setBillingAmount(double billingAmount);

    String getCategoryID();
    void setCategoryID(String categoryID);

	double getCostAmount();
	void setCostAmount(double costAmount);

	CostType getCostType();
	void setCostType(CostType costType);

    String getDescription();
    void setDescription(String description);

	/**
	 * Duration appears as a double amount, an int minute count, a text expression, a DurationType
	 * and a DurationUnit. The interface states no rule that keeps these in step, so setting one
	 * says nothing about the others.
	 */
	double getDuration();
	void setDuration(double duration);

    String getDurationExpression();
    void setDurationExpression(String durationExpression);

	int getDurationMinutes();
	void setDurationMinutes(int durationMinutes);

	DurationType getDurationType();
	void setDurationType(DurationType durationType);

	DurationUnit getDurationUnit();
	void setDurationUnit(DurationUnit durationUnit);

    String getEnteredByID();
    void setEnteredByID(String enteredByID);

	AtDate getEntryDate();
	void setEntryDate(AtDate entryDate);

	boolean getHasDocuments();
	void setHasDocuments(boolean hasDocuments);

	boolean getHasExpenses();
	void setHasExpenses(boolean hasExpenses);

	boolean getHasNotes();
	void setHasNotes(boolean hasNotes);

	boolean getHasTimedNotifications();
	void setHasTimedNotifications(boolean hasTimedNotifications);

	int getIndent();
	void setIndent(int indent);

	boolean getIsCritical();
	void setIsCritical(boolean isCritical);

	boolean getIsDurationLocked();
	void setIsDurationLocked(boolean isDurationLocked);

	boolean getIsLevelingExcluded();
	void setIsLevelingExcluded(boolean isLevelingExcluded);

	boolean getIsWorkRequiredLocked();
	void setIsWorkRequiredLocked(boolean isWorkRequiredLocked);

	/**
	 * Leveling delay follows the same split: a double amount beside an int minute count.
	 */
	double getLevelingStartDelay();
	void setLevelingStartDelay(double levelingStartDelay);

	int getLevelingStartDelayMinutes();
	void setLevelingStartDelayMinutes(int levelingStartDelayMinutes);

    String getName();
    void setName(String name);

	/**
	 * The child count and parent ID are independent fields; nothing here keeps them consistent
	 * with the task tree.
	 */
	int getNumberOfChildren();
	void setNumberOfChildren(int numberOfChildren);

    String getParentID();
    void setParentID(String parentID);

	double getParentLag();
	void setParentLag(double parentLag);

	LagType getParentLagType();
	void setParentLagType(LagType parentLagType);

	/**
	 * Planned cost sits beside separate expense and labor cost values, and no sum rule between
	 * them is declared.
	 */
	double getPlannedCost();
	void setPlannedCost(double plannedCost);

	double getPlannedExpenseCost();
	void setPlannedExpenseCost(double plannedExpenseCost);

	double getPlannedLaborCost();
	void setPlannedLaborCost(double plannedLaborCost);

	double getPlannedRevenue();
	void setPlannedRevenue(double plannedRevenue);

    /**
     * Predecessors are kept in two text forms: a general expression and a string keyed by task
     * number.
     */
    String getPredecessorExpression();
    void setPredecessorExpression(String predecessorExpression);

	int getPriority();
	void setPriority(int priority);

	int getReferenceNumber();
	void setReferenceNumber(int referenceNumber);

	RevenueType getRevenueType();
	void setRevenueType(RevenueType revenueType);

    String getRoleID();
    void setRoleID(String roleID);

	TaskConstraint getTaskConstraint();
	void setTaskConstraint(TaskConstraint taskConstraint);

	int getTaskNumber();
	void setTaskNumber(int taskNumber);

    String getTaskNumberPredecessorString();
    void setTaskNumberPredecessorString(String taskNumberPredecessorString);

    String getTeamID();
    void setTeamID(String teamID);

	TaskTrackingMode getTrackingMode();
	void setTrackingMode(TaskTrackingMode trackingMode);

	/**
	 * Work has a double amount with its own DurationUnit, an int work-required value and a text
	 * expression.
	 */
	double getWork();
	void setWork(double work);

    int getWorkRequired();
	void setWorkRequired(int workRequired);

    String getWorkRequiredExpression();
    void setWorkRequiredExpression(String workRequiredExpression);

	DurationUnit getWorkUnit();
	void setWorkUnit(DurationUnit workUnit);
}
