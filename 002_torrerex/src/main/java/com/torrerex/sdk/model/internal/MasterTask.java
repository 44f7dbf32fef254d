/*
 * Holds the fields of one MTSK record of the internal API as a plain bean. Every method reads or
 * writes a single field, except getObjCode, which returns the class constant, and getDisplayName,
 * which forwards to getName. Scalar IDs such as assignedToID sit beside object fields such as
 * assignedTo and beside the lists of related records. The setters never keep these in step, so a
 * caller that changes one must change the other itself. No order of calls is required. Unset
 * references read as null, int fields as 0, booleans as false, and the four double fields as
 * negative infinity.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.enums.internal.CostType;
import com.torrerex.sdk.enums.internal.DurationType;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.RevenueType;
import com.torrerex.sdk.enums.internal.TaskTrackingMode;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class MasterTask extends AbstractAPIObject implements DataExtendible {

    /**
     * getObjCode returns this constant for every instance, and no field or setter can change it.
     */
    public static final String OBJCODE = "MTSK";

    private String ID;
    /**
     * permissions, formulas and metadata have getters but no setters here, so no method of this
     * class assigns them.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    /**
     * Unlike formulas, parameterValues has a setter and is not read-only. The map is stored by
     * reference, so later changes made through that map show up in getParameterValues.
     */
    private Map<String, Object> parameterValues;

    private String URL;
    @NotGroupable
    private String assignedToID;
    @NotGroupable
    private AuditType[] auditTypes;
    /**
     * This field starts at Double.NEGATIVE_INFINITY rather than 0, as do costAmount, plannedCost
     * and plannedRevenue. getBillingAmount therefore returns negative infinity until the setter
     * runs, so a stored 0.0 stays distinguishable from an untouched field.
     */
    @NotGroupable
    private double billingAmount = Double.NEGATIVE_INFINITY;
    @NotGroupable
    private String categoryID;
    @NotGroupable
    private double costAmount = Double.NEGATIVE_INFINITY;
    @NotGroupable
    private CostType costType;
    @NotGroupable
    private String customerID;
    /**
     * The 4000-character limit is only declared in this annotation. setDescription does no length
     * check itself and stores a string of any length.
     */
    @FieldValidators({@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)})
    private String description;
    /**
     * durationMinutes, workRequired and priority are ints that default to 0. Unlike the double
     * fields, an unset value here cannot be told from a stored 0.
     */
    @NotGroupable
    private int durationMinutes;
    @NotGroupable
    private DurationType durationType;
    @NotGroupable
    private DurationUnit durationUnit;
    @NotGroupable
    private String enteredByID;
    private AtDate entryDate;
    private String extRefID;
    private boolean hasDocuments;
    private boolean hasExpenses;
    @NotGroupable
    private boolean isDurationLocked;
    @NotGroupable
    private boolean isWorkRequiredLocked;
    @NotGroupable
    private String lastNoteID;
    private AtDate lastUpdateDate;
    @NotGroupable
    private String lastUpdatedByID;
    @NotGroupable
    private String milestoneID;
    private String name;
    @NotGroupable
    private double plannedCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    private double plannedRevenue = Double.NEGATIVE_INFINITY;
    /**
     * The custom enum is declared with objCode TASK rather than this class's own OBJCODE. The
     * field itself is a bare int that the setter stores unchecked.
     */
    @CustomEnumField(value = "TimelinePriority", objCode = "TASK")
    private int priority;
    @NotGroupable
    private RevenueType revenueType;
    @NotGroupable
    private String roleID;
    @NotGroupable
    private String teamID;
    private TaskTrackingMode trackingMode;
    @NotGroupable
    private int workRequired;

    /**
     * Most of these references pair with an ID field above, for example assignedTo with
     * assignedToID, customer with customerID and team with teamID. Each half of a pair is set on
     * its own, and nothing here checks that both name the same record.
     */
    private User assignedTo;
    private Category category;
    private Customer customer;
    private User enteredBy;
    private Note lastNote;
    private User lastUpdatedBy;
    private Milestone milestone;
    private Role role;
    private Team team;
    private TemplateAssignment teamAssignment;

    /**
     * Each list is held by reference: the setter keeps the caller's list and the getter hands back
     * that same list. Edits through either side change this object's state, and a list that was
     * never set reads as null, not empty.
     */
    private List<TemplateAssignment> assignments;
    private List<DocumentRequest> documentRequests;
    private List<Document> documents;
    private List<Expense> expenses;
    private List<Group> groups;
    private List<NotificationRecord> notificationRecords;


    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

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

    @Override
    public void setParameterValues(Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getAssignedToID() {
        return assignedToID;
    }

    public void setAssignedToID(String assignedToID) {
        this.assignedToID = assignedToID;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this object's audit
     * types without any call to setAuditTypes.
     */
    public AuditType[] getAuditTypes() {
        return auditTypes;
    }

    public void setAuditTypes(AuditType[] auditTypes) {
        this.auditTypes = auditTypes;
    }

    public double getBillingAmount() {
        return billingAmount;
    }

    /**
     * Accepts any double. Passing Double.NEGATIVE_INFINITY puts the field back to its initial
     * value.
     */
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

    public double getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public CostType getCostType() {
        return costType;
    }

    public void setCostType(CostType costType) {
        this.costType = costType;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public DurationType getDurationType() {
        return durationType;
    }

    public void setDurationType(DurationType durationType) {
        this.durationType = durationType;
    }

    public DurationUnit getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(DurationUnit durationUnit) {
        this.durationUnit = durationUnit;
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

    /**
     * hasDocuments and hasExpenses are stored booleans of their own. Neither is derived from the
     * documents or expenses lists, nor updated when those lists are set.
     */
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

    /**
     * This and isWorkRequiredLocked are stored flags only. setDurationMinutes and setWorkRequired
     * do not consult either flag and change their fields regardless.
     */
    public boolean getIsDurationLocked() {
        return isDurationLocked;
    }

    public void setIsDurationLocked(boolean isDurationLocked) {
        this.isDurationLocked = isDurationLocked;
    }

    public boolean getIsWorkRequiredLocked() {
        return isWorkRequiredLocked;
    }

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

    public String getMilestoneID() {
        return milestoneID;
    }

    public void setMilestoneID(String milestoneID) {
        this.milestoneID = milestoneID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPlannedCost() {
        return plannedCost;
    }

    public void setPlannedCost(double plannedCost) {
        this.plannedCost = plannedCost;
    }

    public double getPlannedRevenue() {
        return plannedRevenue;
    }

    public void setPlannedRevenue(double plannedRevenue) {
        this.plannedRevenue = plannedRevenue;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public RevenueType getRevenueType() {
        return revenueType;
    }

    public void setRevenueType(RevenueType revenueType) {
        this.revenueType = revenueType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public TaskTrackingMode getTrackingMode() {
        return trackingMode;
    }

    public void setTrackingMode(TaskTrackingMode trackingMode) {
        this.trackingMode = trackingMode;
    }

    public int getWorkRequired() {
        return workRequired;
    }

    public void setWorkRequired(int workRequired) {
        this.workRequired = workRequired;
    }

    /**
     * Forwards to getName, so the display name is null until setName runs and follows every later
     * name change. There is no separate setter.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
    }

    public User getAssignedTo() {
        return assignedTo;
    }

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

    public Milestone getMilestone() {
        return milestone;
    }

    public void setMilestone(Milestone milestone) {
        this.milestone = milestone;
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
     * teamAssignment is a single TemplateAssignment kept apart from the assignments list. Setting
     * one neither adds to nor removes from the other.
     */
    public TemplateAssignment getTeamAssignment() {
        return teamAssignment;
    }

    public void setTeamAssignment(TemplateAssignment teamAssignment) {
        this.teamAssignment = teamAssignment;
    }

    public List<TemplateAssignment> getAssignments() {
        return assignments;
    }

    public void setAssignments(List<TemplateAssignment> assignments) {
        this.assignments = assignments;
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

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public List<NotificationRecord> getNotificationRecords() {
        return notificationRecords;
    }

    public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
        this.notificationRecords = notificationRecords;
    }
}
