/*
 * Declares the accessor contract for a work record as getter and setter pairs over scalar values,
 * ID strings, resolved related objects and lists of related records. It extends Assignable, and
 * the members marked @Override restate ones inherited from a supertype, while the rest are new
 * here. No method has a body, so all behaviour is left to the implementing class, including null
 * handling, copying and keeping an ID in step with its object. The constant gives the object code
 * for this type.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.Condition;
import com.torrerex.sdk.enums.internal.PlannedDatesAlignment;
import com.torrerex.sdk.enums.internal.PlannedHoursAlignment;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.Assignable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public interface Work extends Assignable {

	/**
	 * Interface fields are implicitly public, static and final, so this is a compile-time constant
	 * shared by every implementation rather than per-object state.
	 */
	String OBJCODE = "WORK";

	@Override
	String getID();

	@Override
	void setID(String id);

	@Override
	String getObjCode();

	@Override
	Permissions getPermissions();

	Map<String, Object> getFormulas();

	@Override
	ObjectMetaData getMetadata();

	@Override
	void setAttribute(String attributeName, Object value);

	@Override
	Object getAttribute(String attributeName);

	@Override
	boolean hasAttribute(String attributeName);

	@Override
	Map<String, Object> getAttributes();

	/**
	 * Raw List with no type argument: the compiler checks no element type, so reading elements
	 * needs a cast, and assigning the result to a typed list gives an unchecked warning.
	 */
	java.util.List getAccessorIDs();

	void setAccessorIDs(java.util.List accessorIDs);

	AtDate getActualCompletionDate();

	void setActualCompletionDate(AtDate actualCompletionDate);

	/**
	 * Cost is a primitive double, so it has no null to mark an absent value.
	 */
	double getActualCost();

	void setActualCost(double actualCost);

	AtDate getActualStartDate();

	void setActualStartDate(AtDate actualStartDate);

	/**
	 * Work amounts and the duration fields below are primitive int, so values above 2147483647
	 * cannot be held and there is no null for an unset amount.
	 */
	int getActualWorkRequired();

	void setActualWorkRequired(int actualWorkRequired);

	AtDate getApprovalEstStartDate();

	void setApprovalEstStartDate(AtDate approvalEstStartDate);

	AtDate getApprovalPlannedStartDate();

	void setApprovalPlannedStartDate(AtDate approvalPlannedStartDate);

	double getApprovalPlannedStartDay();

	void setApprovalPlannedStartDay(double approvalPlannedStartDay);

	String getApprovalProcessID();

	void setApprovalProcessID(String approvalProcessID);

	AtDate getApprovalProjectedStartDate();

	void setApprovalProjectedStartDate(AtDate approvalProjectedStartDate);

	String getApproversString();

	void setApproversString(String approversString);

	@Override
	String getAssignedToID();

	@Override
	void setAssignedToID(String assignedToID);

	/**
	 * Audit types travel as an array, and the interface does not say whether the getter returns
	 * the stored array or a copy, so callers should rely on neither.
	 */
	AuditType[] getAuditTypes();

	void setAuditTypes(AuditType[] auditTypes);

	boolean getCanStart();

	void setCanStart(boolean canStart);

	String getCategoryID();

	void setCategoryID(String categoryID);

	AtDate getCommitDate();

	void setCommitDate(AtDate commitDate);

	String getCommitDateRange();

	void setCommitDateRange(String commitDateRange);

	Condition getCondition();

	void setCondition(Condition condition);

	String getCurrentApprovalStepID();

	void setCurrentApprovalStepID(String currentApprovalStepID);

	String getCustomerID();

	void setCustomerID(String customerID);

	String getDescription();

	void setDescription(String description);

	AtDate getDueDate();

	void setDueDate(AtDate dueDate);

	String getEnteredByID();

	void setEnteredByID(String enteredByID);

	AtDate getEntryDate();

	void setEntryDate(AtDate entryDate);

	String getExtRefID();

	void setExtRefID(String extRefID);

	boolean getHasDocuments();

	void setHasDocuments(boolean hasDocuments);

	boolean getHasMessages();

	void setHasMessages(boolean hasMessages);

	boolean getHasNotes();

	void setHasNotes(boolean hasNotes);

	boolean getHasResolvables();

	void setHasResolvables(boolean hasResolvables);

	boolean getHasTimedNotifications();

	void setHasTimedNotifications(boolean hasTimedNotifications);

	String getLastConditionNoteID();

	void setLastConditionNoteID(String lastConditionNoteID);

	String getLastNoteID();

	void setLastNoteID(String lastNoteID);

	AtDate getLastUpdateDate();

	void setLastUpdateDate(AtDate lastUpdateDate);

	String getLastUpdatedByID();

	void setLastUpdatedByID(String lastUpdatedByID);

	String getName();

	void setName(String name);

	int getNumberOfChildren();

	void setNumberOfChildren(int numberOfChildren);

	AtDate getPlannedCompletionDate();

	void setPlannedCompletionDate(AtDate plannedCompletionDate);

	/**
	 * Alignment settings are typed enums, so only the constants of PlannedDatesAlignment and
	 * PlannedHoursAlignment, or null, can be passed.
	 */
	PlannedDatesAlignment getPlannedDateAlignment();

	void setPlannedDateAlignment(PlannedDatesAlignment plannedDateAlignment);

	int getPlannedDurationMinutes();

	void setPlannedDurationMinutes(int plannedDurationMinutes);

	PlannedHoursAlignment getPlannedHoursAlignment();

	void setPlannedHoursAlignment(PlannedHoursAlignment plannedHoursAlignment);

	AtDate getPlannedStartDate();

	void setPlannedStartDate(AtDate plannedStartDate);

	/**
	 * Status and previous status are plain Strings, not enums, so any text compiles; the
	 * CustomEnum status lists further down are separate members, and nothing here checks a status
	 * against them.
	 */
	String getPreviousStatus();

	void setPreviousStatus(String previousStatus);

	int getPriority();

	void setPriority(int priority);

	String getProjectID();

	void setProjectID(String projectID);

	@Override
	AtDate getProjectedCompletionDate();

	void setProjectedCompletionDate(AtDate projectedCompletionDate);

	int getProjectedDurationMinutes();

	void setProjectedDurationMinutes(int projectedDurationMinutes);

	@Override
	AtDate getProjectedStartDate();

	void setProjectedStartDate(AtDate projectedStartDate);

	int getReferenceNumber();

	void setReferenceNumber(int referenceNumber);

	String getRejectionIssueID();

	void setRejectionIssueID(String rejectionIssueID);

	int getRemainingDurationMinutes();

	void setRemainingDurationMinutes(int remainingDurationMinutes);

	@Override
	String getRoleID();

	@Override
	void setRoleID(String roleID);

	boolean getSecurityAncestorsDisabled();

	void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled);

	String getSecurityRootID();

	void setSecurityRootID(String securityRootID);

	String getSecurityRootObjCode();

	void setSecurityRootObjCode(String securityRootObjCode);

	String getStatus();

	void setStatus(String status);

	String getStatusUpdate();

	void setStatusUpdate(String statusUpdate);

	String getSubmittedByID();

	void setSubmittedByID(String submittedByID);

	@Override
	String getTeamID();

	@Override
	void setTeamID(String teamID);

	@Override
	int getWorkRequired();

	@Override
	void setWorkRequired(int workRequired);

	/**
	 * The expression String sits beside the int work amount, and the interface does not say how
	 * one relates to the other.
	 */
	String getWorkRequiredExpression();

	void setWorkRequiredExpression(String workRequiredExpression);

	/**
	 * From here each related object has its own getter and setter next to the matching ID accessor
	 * above, for example getApprovalProcess and getApprovalProcessID; the interface declares no
	 * rule that keeps the pair in step.
	 */
	ApprovalProcess getApprovalProcess();

	void setApprovalProcess(ApprovalProcess approvalProcess);

	@Override
	User getAssignedTo();

	@Override
	void setAssignedTo(User assignedTo);

	Category getCategory();

	void setCategory(Category category);

	ApprovalStep getCurrentApprovalStep();

	void setCurrentApprovalStep(ApprovalStep currentApprovalStep);

	Customer getCustomer();

	void setCustomer(Customer customer);

	User getEnteredBy();

	void setEnteredBy(User enteredBy);

	Note getLastConditionNote();

	void setLastConditionNote(Note lastConditionNote);

	Note getLastNote();

	void setLastNote(Note lastNote);

	User getLastUpdatedBy();

	void setLastUpdatedBy(User lastUpdatedBy);

	/**
	 * The parent is typed as Task, and the interface declares no parent ID accessor, so this
	 * relation is reached only through the object.
	 */
	Task getParent();

	void setParent(Task parent);

	Assignment getPrimaryAssignment();

	void setPrimaryAssignment(Assignment primaryAssignment);

	Project getProject();

	void setProject(Project project);

	OpTask getRejectionIssue();

	void setRejectionIssue(OpTask rejectionIssue);

	@Override
	Role getRole();

	@Override
	void setRole(Role role);

	User getSubmittedBy();

	void setSubmittedBy(User submittedBy);

	@Override
	Team getTeam();

	@Override
	void setTeam(Team team);

	@Override
	Assignment getTeamAssignment();

	@Override
	void setTeamAssignment(Assignment teamAssignment);

	WorkItem getWorkItem();

	void setWorkItem(WorkItem workItem);

	/**
	 * Collection-valued relations start here, each as a typed List, and the interface does not say
	 * whether a getter may return null or an empty list.
	 */
	java.util.List<AccessRule> getAccessRules();

	void setAccessRules(java.util.List<AccessRule> accessRules);

	/**
	 * Priorities come back as CustomEnum objects while getPriority returns an int, and the
	 * interface links the two in no way.
	 */
	java.util.List<CustomEnum> getAllPriorities();

	void setAllPriorities(java.util.List<CustomEnum> allPriorities);

	java.util.List<CustomEnum> getAllStatuses();

	void setAllStatuses(java.util.List<CustomEnum> allStatuses);

	java.util.List<ApproverStatus> getApproverStatuses();

	void setApproverStatuses(java.util.List<ApproverStatus> approverStatuses);

	@Override
	java.util.List<Assignment> getAssignments();

	@Override
	void setAssignments(java.util.List<Assignment> assignments);

	java.util.List<AwaitingApproval> getAwaitingApprovals();

	void setAwaitingApprovals(java.util.List<AwaitingApproval> awaitingApprovals);

	java.util.List<DocumentRequest> getDocumentRequests();

	void setDocumentRequests(java.util.List<DocumentRequest> documentRequests);

	java.util.List<Document> getDocuments();

	void setDocuments(java.util.List<Document> documents);

	java.util.List<CustomEnum> getDoneStatuses();

	void setDoneStatuses(java.util.List<CustomEnum> doneStatuses);

	java.util.List<Hour> getHours();

	void setHours(java.util.List<Hour> hours);

	java.util.List<NotificationRecord> getNotificationRecords();

	void setNotificationRecords(java.util.List<NotificationRecord> notificationRecords);

	java.util.List<OpTask> getResolvables();

	void setResolvables(java.util.List<OpTask> resolvables);

	java.util.List<SecurityAncestor> getSecurityAncestors();

	void setSecurityAncestors(java.util.List<SecurityAncestor> securityAncestors);

	java.util.List<Update> getUpdates();

	void setUpdates(java.util.List<Update> updates);

}
