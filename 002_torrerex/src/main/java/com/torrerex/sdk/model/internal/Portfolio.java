package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Currency;
import java.util.List;
import java.util.Map;

/**
 * Model of a portfolio. Fields are plain storage, and no setter validates, converts or rejects its
 * argument.
 */
@Version(API.Version.INTERNAL)
public class Portfolio extends AbstractAPIObject implements DataExtendible, Reportable, Sharable {

    /**
     * The ObjectCode of the object.
     */
    public static final String OBJCODE = "PORT";

    private String ID;

    @ReadOnly private Permissions permissions;

    @ReadOnly private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Null until set and never replaced with an empty map here. The map is held by reference, so
     * outside changes to it show up in this portfolio.
     */
    private Map<String, Object> parameterValues;

    @ReadOnly @LazyRead @Dynamic @NotGroupable private List accessorIDs;

    /**
     * Starts at negative infinity rather than 0, so a score never loaded or set can be told apart
     * from a real 0.0. Check for it before doing arithmetic: -Infinity plus 100 is still
     * -Infinity, and it would also drag down any average it joins.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable private double aligned = Double.NEGATIVE_INFINITY;

    @NotGroupable private String alignmentScoreCardID;

    /**
     * The array is held and returned by reference. Writing an element through the array returned
     * by getAuditTypes changes this portfolio, and the value is null until set.
     */
    @NotGroupable private AuditType[] auditTypes;

    /**
     * Uses the same negative-infinity start, so an unset budget differs from a budget of 0. Any
     * finite value, negative included, replaces it. This class stores only the number and does not
     * link it to the currency field.
     */
    @NotGroupable @CurrencyField private double budget = Double.NEGATIVE_INFINITY;

    @NotGroupable private String categoryID;

    /**
     * Marked read-only and lazily read, yet setCurrency still stores whatever it is given on this
     * object.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable private Currency currency;

    @NotGroupable private String customerID;

    @NotGroupable private String description;

    @NotGroupable private String enteredByID;

    private AtDate entryDate;

    private String extRefID;

    /**
     * hasDocuments, hasMessages, hasNotes and isActive start false like any boolean field, so "not
     * yet loaded" and "false" read the same.
     */
    private boolean hasDocuments;

    private boolean hasMessages;

    private boolean hasNotes;

    private boolean isActive;

    private AtDate lastUpdateDate;

    @NotGroupable private String lastUpdatedByID;

    /**
     * Required and at most 255 characters are declared here only as annotations. setName stores
     * any string, including null or a longer one, so the rule is applied only where these
     * annotations are read.
     */
    @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
    })
    private String name;

    /**
     * netValue, onBudget, onTime and roi share the negative-infinity start described for aligned,
     * and need the same check before use.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable private double netValue = Double.NEGATIVE_INFINITY;

    @ReadOnly @LazyRead @Dynamic @NotGroupable private double onBudget = Double.NEGATIVE_INFINITY;

    @ReadOnly @LazyRead @Dynamic @NotGroupable private double onTime = Double.NEGATIVE_INFINITY;

    @NotGroupable private String ownerID;

    @ReadOnly @LazyRead @Dynamic @NotGroupable private double roi = Double.NEGATIVE_INFINITY;

    /**
     * Each object field is stored apart from its ID field, such as alignmentScoreCard and
     * alignmentScoreCardID. Setting one leaves the other unchanged.
     */
    private ScoreCard alignmentScoreCard;

    private Category category;

    private Customer customer;

    private User enteredBy;

    private User lastUpdatedBy;

    private User owner;

    /**
     * These collections have no initializer. They are null, not empty, until set, and are held by
     * reference once set.
     */
    private List<AccessRule> accessRules;

    private List<DocumentRequest> documentRequests;

    private List<Document> documents;

    private List<Group> groups;

    private List<Program> programs;

    private List<Project> projects;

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
        // Constant for all instances, taken from OBJCODE.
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

    /**
     * The parameterValues of the object.
     * @return The value of parameterValues
     */
    @Override
    public Map<String, Object> getParameterValues() {
        return parameterValues;
    }

    /**
     * Setter for parameterValues.
     * @param parameterValues The new value of parameterValues
     */
    @Override
    public void setParameterValues(Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

    /**
     * The accessorIDs of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of accessorIDs
     */
    @Override
    public List getAccessorIDs() {
        return accessorIDs;
    }

    /**
     * Setter for accessorIDs.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param accessorIDs The new value of accessorIDs
     */
    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    /**
     * The aligned of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of aligned
     */
    public double getAligned() {
        return aligned;
    }

    /**
     * Setter for aligned.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param aligned The new value of aligned
     */
    public void setAligned(double aligned) {
        this.aligned = aligned;
    }

    /**
     * The alignmentScoreCardID of the object.
     * @return The value of alignmentScoreCardID
     */
    public String getAlignmentScoreCardID() {
        return alignmentScoreCardID;
    }

    /**
     * Setter for alignmentScoreCardID.
     * @param alignmentScoreCardID The new value of alignmentScoreCardID
     */
    public void setAlignmentScoreCardID(String alignmentScoreCardID) {
        this.alignmentScoreCardID = alignmentScoreCardID;
    }

    /**
     * The auditTypes of the object.
     * @return The value of auditTypes
     */
    public AuditType[] getAuditTypes() {
        return auditTypes;
    }

    /**
     * Setter for auditTypes.
     * @param auditTypes The new value of auditTypes
     */
    public void setAuditTypes(AuditType[] auditTypes) {
        this.auditTypes = auditTypes;
    }

    /**
     * The budget of the object.
     * @return The value of budget
     */
    public double getBudget() {
        return budget;
    }

    /**
     * Setter for budget.
     * @param budget The new value of budget
     */
    public void setBudget(double budget) {
        this.budget = budget;
    }

    /**
     * The categoryID of the object.
     * @return The value of categoryID
     */
    @Override
    public String getCategoryID() {
        return categoryID;
    }

    /**
     * Setter for categoryID.
     * @param categoryID The new value of categoryID
     */
    @Override
    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    /**
     * The currency of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of currency
     */
    public Currency getCurrency() {
        return currency;
    }

    /**
     * Setter for currency.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param currency The new value of currency
     */
    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * The customerID of the object.
     * @return The value of customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * Setter for customerID.
     * @param customerID The new value of customerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The description of the object.
     * @return The value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     * @param description The new value of description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The enteredByID of the object.
     * @return The value of enteredByID
     */
    public String getEnteredByID() {
        return enteredByID;
    }

    /**
     * Setter for enteredByID.
     * @param enteredByID The new value of enteredByID
     */
    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    /**
     * The entryDate of the object.
     * @return The value of entryDate
     */
    public AtDate getEntryDate() {
        return entryDate;
    }

    /**
     * Setter for entryDate.
     * @param entryDate The new value of entryDate
     */
    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * The extRefID of the object.
     * @return The value of extRefID
     */
    public String getExtRefID() {
        return extRefID;
    }

    /**
     * Setter for extRefID.
     * @param extRefID The new value of extRefID
     */
    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * The hasDocuments of the object.
     * @return The value of hasDocuments
     */
    public boolean getHasDocuments() {
        return hasDocuments;
    }

    /**
     * Setter for hasDocuments.
     * @param hasDocuments The new value of hasDocuments
     */
    public void setHasDocuments(boolean hasDocuments) {
        this.hasDocuments = hasDocuments;
    }

    /**
     * The hasMessages of the object.
     * @return The value of hasMessages
     */
    public boolean getHasMessages() {
        return hasMessages;
    }

    /**
     * Setter for hasMessages.
     * @param hasMessages The new value of hasMessages
     */
    public void setHasMessages(boolean hasMessages) {
        this.hasMessages = hasMessages;
    }

    /**
     * The hasNotes of the object.
     * @return The value of hasNotes
     */
    public boolean getHasNotes() {
        return hasNotes;
    }

    /**
     * Setter for hasNotes.
     * @param hasNotes The new value of hasNotes
     */
    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    /**
     * The isActive of the object.
     * @return The value of isActive
     */
    public boolean getIsActive() {
        return isActive;
    }

    /**
     * Setter for isActive.
     * @param isActive The new value of isActive
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The lastUpdateDate of the object.
     * @return The value of lastUpdateDate
     */
    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Setter for lastUpdateDate.
     * @param lastUpdateDate The new value of lastUpdateDate
     */
    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * The lastUpdatedByID of the object.
     * @return The value of lastUpdatedByID
     */
    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    /**
     * Setter for lastUpdatedByID.
     * @param lastUpdatedByID The new value of lastUpdatedByID
     */
    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    /**
     * The name of the object.
     * @return The value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Setter for name.
     * @param name The new value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The netValue of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of netValue
     */
    public double getNetValue() {
        return netValue;
    }

    /**
     * Setter for netValue.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param netValue The new value of netValue
     */
    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    /**
     * The onBudget of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of onBudget
     */
    public double getOnBudget() {
        return onBudget;
    }

    /**
     * Setter for onBudget.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param onBudget The new value of onBudget
     */
    public void setOnBudget(double onBudget) {
        this.onBudget = onBudget;
    }

    /**
     * The onTime of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of onTime
     */
    public double getOnTime() {
        return onTime;
    }

    /**
     * Setter for onTime.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param onTime The new value of onTime
     */
    public void setOnTime(double onTime) {
        this.onTime = onTime;
    }

    /**
     * The ownerID of the object.
     * @return The value of ownerID
     */
    public String getOwnerID() {
        return ownerID;
    }

    /**
     * Setter for ownerID.
     * @param ownerID The new value of ownerID
     */
    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    /**
     * The roi of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of roi
     */
    public double getRoi() {
        return roi;
    }

    /**
     * Setter for roi.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param roi The new value of roi
     */
    public void setRoi(double roi) {
        this.roi = roi;
    }

    /**
     * The displayName of the object.
     * If true, the field is read-only and will either be calculated on the server or ignored.
     * @return The value of displayName
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        // Mirrors name even though name is marked required, so it returns null until a name has
        // been set.
        return this.getName();
    }

    /**
     * The alignmentScoreCard of the object.
     * @return The value of alignmentScoreCard
     */
    public ScoreCard getAlignmentScoreCard() {
        return alignmentScoreCard;
    }

    /**
     * Setter for alignmentScoreCard.
     * @param alignmentScoreCard The new value of alignmentScoreCard
     */
    public void setAlignmentScoreCard(ScoreCard alignmentScoreCard) {
        this.alignmentScoreCard = alignmentScoreCard;
    }

    /**
     * The category of the object.
     * @return The value of category
     */
    @Override
    public Category getCategory() {
        return category;
    }

    /**
     * Setter for category.
     * @param category The new value of category
     */
    @Override
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The customer of the object.
     * @return The value of customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Setter for customer.
     * @param customer The new value of customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The enteredBy of the object.
     * @return The value of enteredBy
     */
    public User getEnteredBy() {
        return enteredBy;
    }

    /**
     * Setter for enteredBy.
     * @param enteredBy The new value of enteredBy
     */
    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    /**
     * The lastUpdatedBy of the object.
     * @return The value of lastUpdatedBy
     */
    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Setter for lastUpdatedBy.
     * @param lastUpdatedBy The new value of lastUpdatedBy
     */
    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * The owner of the object.
     * @return The value of owner
     */
    public User getOwner() {
        return owner;
    }

    /**
     * Setter for owner.
     * @param owner The new value of owner
     */
    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * The accessRules of the object.
     * @return The value of accessRules
     */
    @Override
    public List<AccessRule> getAccessRules() {
        return accessRules;
    }

    /**
     * Setter for accessRules.
     * @param accessRules The new value of accessRules
     */
    @Override
    public void setAccessRules(List<AccessRule> accessRules) {
        this.accessRules = accessRules;
    }

    /**
     * The documentRequests of the object.
     * @return The value of documentRequests
     */
    public List<DocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    /**
     * Setter for documentRequests.
     * @param documentRequests The new value of documentRequests
     */
    public void setDocumentRequests(List<DocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }

    /**
     * The documents of the object.
     * @return The value of documents
     */
    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * Setter for documents.
     * @param documents The new value of documents
     */
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    /**
     * The groups of the object.
     * @return The value of groups
     */
    public List<Group> getGroups() {
        return groups;
    }

    /**
     * Setter for groups.
     * @param groups The new value of groups
     */
    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    /**
     * The programs of the object.
     * @return The value of programs
     */
    public List<Program> getPrograms() {
        return programs;
    }

    /**
     * Setter for programs.
     * @param programs The new value of programs
     */
    public void setPrograms(List<Program> programs) {
        this.programs = programs;
    }

    /**
     * The projects of the object.
     * @return The value of projects
     */
    public List<Project> getProjects() {
        return projects;
    }

    /**
     * Setter for projects.
     * @param projects The new value of projects
     */
    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

}
