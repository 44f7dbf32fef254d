package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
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
@SuppressWarnings("UnusedDeclaration")//getters and setters may not be used at compile time
public class Program extends AbstractAPIObject implements DataExtendible, Reportable, Sharable, HasSecurityRoot, HasSecurityAncestors {
    /**
     * getObjCode returns this for every instance, regardless of state.
     */
    public static final String OBJCODE = "PRGM";

    private String ID;

    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    /**
     * Unlike most fields, this one carries no annotations. Its getter and setter are overrides, so
     * the field is part of an inherited contract.
     */
    private Map<String, Object> parameterValues;

    /**
     * Raw list with no element type, so callers must cast the entries. The same list instance is
     * stored and returned.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;
    /**
     * The array is stored and returned by reference, so changing its elements changes this
     * object's state.
     */
    @NotGroupable
    private AuditType[] auditTypes;
    @NotGroupable
    private String categoryID;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private String description;
    @NotGroupable
    private String enteredByID;
    /**
     * Dates stay null until set. Nothing here compares or orders entryDate and lastUpdateDate.
     */
    private AtDate entryDate;
    private String extRefID;
    /**
     * Primitive flags default to false. An object where these were never set cannot be told apart
     * from one where the value is false.
     */
    private boolean hasDocuments;
    private boolean hasMessages;
    private boolean hasNotes;
    private AtDate lastUpdateDate;
    @NotGroupable
    private String lastUpdatedByID;
    /**
     * This is also the source of getDisplayName, so changing name changes the display name.
     */
    private String name;
    @NotGroupable
    private String ownerID;
    @NotGroupable
    private String portfolioID;
    /**
     * This is also a primitive, so it reads false until set and never reports a missing value.
     */
    @NotGroupable
    private boolean securityAncestorsDisabled;
    @ReadOnly
    @NotGroupable
    private String securityRootID;
    /**
     * The security root ID and object code are held as two separate strings. Nothing here keeps
     * them consistent.
     */
    @ReadOnly
    @NotGroupable
    private String securityRootObjCode;

    /**
     * These object references are independent of the ID fields above. Setting owner does not
     * update ownerID, nor the reverse, so the two can disagree.
     */
    private Category category;
    private Customer customer;
    private User enteredBy;
    private User lastUpdatedBy;
    private User owner;
    private Portfolio portfolio;
    /**
     * Collections stay null until set rather than starting empty. Callers must check for null
     * before iterating.
     */
    private List<AccessRule> accessRules;
    private List<DocumentRequest> documentRequests;
    private List<Document> documents;
    private List<Project> projects;
    private List<SecurityAncestor> securityAncestors;

    /**
     * The unique id of the item
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * The unique id of the item
     */
    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    /**
     * The api code for this type of object
     */
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    /**
     * The set of permissions that the user making the request has for this object
     */
    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * The calculated values of the formulas defined for this object
     */
    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @Override
    /**
     * Metadata that is useful for interacting with the object
     */
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    @Override
    /**
     * Internal use only - unused
     */
    public Map<String, Object> getParameterValues(){
        return parameterValues;
    }

    @Override
    public void setParameterValues(Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

    /**
     * All Users, Teams or Groups that have access rules on this object
     */
    @Override
    public List getAccessorIDs(){
        return accessorIDs;
    }

    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    /**
     * Types of audit to be tracked for this object
     */
    public AuditType[] getAuditTypes() {
        return auditTypes;
    }

    public void setAuditTypes(AuditType[] auditTypes) {
        this.auditTypes = auditTypes;
    }

    /**
     * Category which this object belongs to. Categories can establish behavior like security and assignment of
     * Parameters.
     */
    @Override
    public String getCategoryID(){
        return categoryID;
    }

    @Override
    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    /**
     * The customer for which this object was entered
     */
    public String getCustomerID(){
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * A description of the object for display purposes
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * User who initially entered the object into the system; note that this value can not be changed.
     */
    public String getEnteredByID() {
        return enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    /**
     * The date on which this object was first entered into the system
     */
    public AtDate getEntryDate(){
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * An external reference code used to identify this object outside of the system
     */
    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * Boolean indicator of whether or not this object has any documents associated
     */
    public boolean getHasDocuments() {
        return hasDocuments;
    }

    public void setHasDocuments(boolean hasDocuments) {
        this.hasDocuments = hasDocuments;
    }

    /**
     * Boolean indicator of whether or not this object has any messages associated
     */
    public boolean getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(boolean hasMessages) {
        this.hasMessages = hasMessages;
    }

    /**
     * Boolean indicator of whether or not this object has any notes associated
     */
    public boolean getHasNotes() {
        return hasNotes;
    }

    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    /**
     * The date on which this object was last updated
     */
    public AtDate getLastUpdateDate(){
        return lastUpdateDate;
    }

    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * User who last updated this object
     */
    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    /**
     * A human readable name for this item
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The User who owns this object
     */
    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    /**
     * Portfolio which this object belongs to. Portfolios can establish behavior like assigning Parameters, Users,
     * Roles, Procedures, Message Rules, and Notification Rules.
     */
    public String getPortfolioID(){
        return portfolioID;
    }

    public void setPortfolioID(String portfolioID) {
        this.portfolioID = portfolioID;
    }

    @Override
    /**
     * Flag indicating whether or not any Security Ancestors are being inherited
     */
    public boolean getSecurityAncestorsDisabled() {
        return securityAncestorsDisabled;
    }

    @Override
    public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
        this.securityAncestorsDisabled = securityAncestorsDisabled;
    }

    @Override
    /**
     * The ID of the object that is providing inheritance behavior for this item
     */
    public String getSecurityRootID() {
        return securityRootID;
    }

    public void setSecurityRootID(String securityRootID) {
        this.securityRootID = securityRootID;
    }

    @Override
    /**
     * The type of the object that is providing inheritance behavior for this item
     */
    public String getSecurityRootObjCode() {
        return securityRootObjCode;
    }

    public void setSecurityRootObjCode(String securityRootObjCode) {
        this.securityRootObjCode = securityRootObjCode;
    }

    /**
     * This has no field of its own. It reads name on every call, so it returns null while name is
     * unset and follows any later setName call.
     */
    @Override
    @ReadOnly
    /**
     * Just an alias for name
     */
    public String getDisplayName() {
        return getName();
    }

    /**
     * The category that this object points to. Categories can establish behavior like security and assignment of
     * Parameters.
     */
    @Override
    public Category getCategory(){
        return category;
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The customer that this object points to.
     */
    public Customer getCustomer(){
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The user that this object points to as its enteredBy.
     */
    public User getEnteredBy(){
        return enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    /**
     * The user that this object points to as its lastUpdatedBy.
     */
    public User getLastUpdatedBy(){
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * The user that this object points to as its owner.
     */
    public User getOwner(){
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * The portfolio that this object belongs to. Portfolios can establish behavior like assigning Parameters, Users,
     * Roles, Procedures, Message Rules, and Notification Rules.
     */
    public Portfolio getPortfolio(){
        return portfolio;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    /**
     * The collection of access rules that this object points to as its accessRules.
     */
    @Override
    public List<AccessRule> getAccessRules() {
        return accessRules;
    }

    @Override
    public void setAccessRules(List<AccessRule> accessRules) {
        this.accessRules = accessRules;
    }

    /**
     * The collection of document requests that this object points to as its documentRequests.
     */
    public List<DocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    public void setDocumentRequests(List<DocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }

    /**
     * The collection of documents that this object points to as its documents.
     */
    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    /**
     * The collection of projects that this object points to as its projects.
     */
    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    @Override
    /**
     * The collection of security ancestors that this object points to as its securityAncestors.
     */
    public List<SecurityAncestor> getSecurityAncestors() {
        return securityAncestors;
    }

    @Override
    public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
        this.securityAncestors = securityAncestors;
    }

}
