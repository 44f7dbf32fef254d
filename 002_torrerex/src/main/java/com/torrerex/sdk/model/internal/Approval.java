/*
 * Declares the accessor contract for an approval record and holds no data itself: the members are
 * abstract getters and setters, plus generic attribute access by name. Scalar values such as
 * dates, costs, work amounts and statuses come first, then references to related objects, then
 * lists of related records. Many related objects appear both as an ID string and as an object, for
 * example getApprovalProcessID with getApprovalProcess and getTeamID with getTeam. The interface
 * does not require the two to agree. No member has a default body, so an implementing class must
 * supply all of them.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.PlannedDatesAlignment;
import com.torrerex.sdk.enums.internal.PlannedHoursAlignment;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public interface Approval extends APIObject {

    /**
     * A field in an interface is implicitly public, static and final, so this is one constant
     * shared by all implementations. It is eight characters long.
     */
    String OBJCODE = "APPROVAL";

    /**
     * Methods declared here carry no modifier and are therefore public and abstract.
     */
    String getID();
    void setID(String ID);

    String getObjCode();
    Permissions getPermissions();
    Map<String,Object> getFormulas();
    ObjectMetaData getMetadata();

    /**
     * Name-based access sits alongside the typed getters and setters. The interface does not
     * define how the two views relate or what getAttribute returns for an unknown name, so that is
     * left to each implementation.
     */
    void setAttribute(String attributeName, Object value);

    Object getAttribute(String attributeName);

    boolean hasAttribute(String attributeName);

    Map<String, Object> getAttributes();

   /**
    * Declared with the raw List type, so the compiler checks the element type neither when reading
    * nor when writing.
    */
   List getAccessorIDs();
    void setAccessorIDs(List accessorIDs);

    AtDate getActualCompletionDate();
    void setActualCompletionDate(AtDate actualCompletionDate);

    /**
     * Cost and work values are primitives, so an implementation must always return a number. The
     * contract gives no separate way to report that a value was never recorded.
     */
    double getActualCost();
    void setActualCost(double actualCost);

    AtDate getActualStartDate();
    void setActualStartDate(AtDate actualStartDate);

    int getActualWorkRequired();
    void setActualWorkRequired(int actualWorkRequired);

    AtDate getApprovalEstStartDate();
    void setApprovalEstStartDate(AtDate approvalEstStartDate);

    AtDate getApprovalPlannedStartDate();
    void setApprovalPlannedStartDate(AtDate approvalPlannedStartDate);

    /**
     * A double day count, unlike the AtDate values around it, so it can carry fractional days such
     * as 1.5.
     */
    double getApprovalPlannedStartDay();
    void setApprovalPlannedStartDay(double approvalPlannedStartDay);

    String getApprovalProcessID();
    void setApprovalProcessID(String approvalProcessID);

    AtDate getApprovalProjectedStartDate();
    void setApprovalProjectedStartDate(AtDate approvalProjectedStartDate);

    String getApproversString();
    void setApproversString(String approversString);

    AuditType[] getAuditTypes();
    void setAuditTypes(AuditType[] auditTypes);

    String getCategoryID();
    void setCategoryID(String categoryID);

    String getCurrentApprovalStepID();
    void setCurrentApprovalStepID(String currentApprovalStepID);

    String getCustomerID();
    void setCustomerID(String customerID);

    String getDescription();
    void setDescription(String description);

    String getEnteredByID();
    void setEnteredByID(String enteredByID);

    AtDate getEntryDate();
    void setEntryDate(AtDate entryDate);

    String getExtRefID();
    void setExtRefID(String extRefID);

    /**
     * The boolean flags use a get prefix rather than is, which keeps the same getX/setX naming as
     * the other fields.
     */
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

    AtDate getPlannedCompletionDate();
    void setPlannedCompletionDate(AtDate plannedCompletionDate);

    PlannedDatesAlignment getPlannedDateAlignment();
    void setPlannedDateAlignment(PlannedDatesAlignment plannedDateAlignment);

    PlannedHoursAlignment getPlannedHoursAlignment();
    void setPlannedHoursAlignment(PlannedHoursAlignment plannedHoursAlignment);

    AtDate getPlannedStartDate();
    void setPlannedStartDate(AtDate plannedStartDate);

    String getPreviousStatus();
    void setPreviousStatus(String previousStatus);

    int getPriority();
    void setPriority(int priority);

    AtDate getProjectedCompletionDate();
    void setProjectedCompletionDate(AtDate projectedCompletionDate);

    AtDate getProjectedStartDate();
    void setProjectedStartDate(AtDate projectedStartDate);

    int getReferenceNumber();
    void setReferenceNumber(int referenceNumber);

    String getRejectionIssueID();
    void setRejectionIssueID(String rejectionIssueID);

    boolean getSecurityAncestorsDisabled();
    void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled);

    String getStatus();
    void setStatus(String status);

    String getStatusUpdate();
    void setStatusUpdate(String statusUpdate);

    String getSubmittedByID();
    void setSubmittedByID(String submittedByID);

    String getTeamID();
    void setTeamID(String teamID);

    int getWorkRequired();
    void setWorkRequired(int workRequired);

    String getWorkRequiredExpression();
    void setWorkRequiredExpression(String workRequiredExpression);


    /**
     * The object references start here. Most pair with an ID accessor above, and setting one side
     * of a pair through this interface promises no change to the other.
     */
    ApprovalProcess getApprovalProcess();
    void setApprovalProcess(ApprovalProcess approvalProcess);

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
     * getProject has no matching project ID accessor in this interface.
     */
    Project getProject();
    void setProject(Project project);

    /**
     * The rejection issue is typed as OpTask and pairs with getRejectionIssueID.
     */
    OpTask getRejectionIssue();
    void setRejectionIssue(OpTask rejectionIssue);

    User getSubmittedBy();
    void setSubmittedBy(User submittedBy);

    Team getTeam();
    void setTeam(Team team);


    /**
     * List-valued relations; the interface does not say whether an absent list is returned as null
     * or as empty.
     */
    List<AccessRule> getAccessRules();
    void setAccessRules(List<AccessRule> accessRules);

    List<CustomEnum> getAllPriorities();
    void setAllPriorities(List<CustomEnum> allPriorities);

    List<CustomEnum> getAllStatuses();
    void setAllStatuses(List<CustomEnum> allStatuses);

    List<ApproverStatus> getApproverStatuses();
    void setApproverStatuses(List<ApproverStatus> approverStatuses);

    List<AwaitingApproval> getAwaitingApprovals();
    void setAwaitingApprovals(List<AwaitingApproval> awaitingApprovals);

    List<DocumentRequest> getDocumentRequests();
    void setDocumentRequests(List<DocumentRequest> documentRequests);

    List<Document> getDocuments();
    void setDocuments(List<Document> documents);

    List<Hour> getHours();
    void setHours(List<Hour> hours);

    List<NotificationRecord> getNotificationRecords();
    void setNotificationRecords(List<NotificationRecord> notificationRecords);

    /**
     * Resolvables are OpTask records, like the rejection issue. getHasResolvables is a separate
     * boolean that nothing in this interface ties to this list.
     */
    List<OpTask> getResolvables();
    void setResolvables(List<OpTask> resolvables);

    List<SecurityAncestor> getSecurityAncestors();
    void setSecurityAncestors(List<SecurityAncestor> securityAncestors);

    List<Update> getUpdates();
    void setUpdates(List<Update> updates);
}
