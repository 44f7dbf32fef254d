/*
 * Holds one expense record as a plain data object: every method only stores or returns a field,
 * with no computation, checks or side effects, and getObjCode always returns the fixed code EXPNS.
 * Each linked object appears twice, once as an ID string such as projectID and once as a loaded
 * object such as project. The two setters are independent, so setting one never updates or clears
 * the other. Numeric amounts start at negative infinity rather than zero, and the field
 * annotations record validation, currency, date and grouping rules that none of these accessors
 * enforce.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Implements DataExtendible through the parameterValues pair, alongside Reportable and
 * HasSecurityRoot. The security root is carried as two read-only strings, securityRootID and
 * securityRootObjCode.
 */
@Version(API.Version.INTERNAL)
public class Expense extends AbstractAPIObject implements DataExtendible, Reportable, HasSecurityRoot {
    /**
     * Returned by getObjCode for every instance regardless of any field, so it identifies the type
     * rather than one record.
     */
    public static final String OBJCODE = "EXPNS";

    /**
     * Plain string identifier; setID stores it unchanged, including null.
     */
    private String ID;

    /**
     * Has a getter but no setter in this class, as do formulas and metadata below.
     */
    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    // DataExtendible interface
    private Map<String, Object> parameterValues;

    /**
     * Raw List with no element type, so nothing here restricts what it holds. It carries the
     * read-only annotation and also has a public setter, setAccessorIDs.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;

    // fields
    @NotGroupable
    @CurrencyField
    @FieldValidators(@Validator(rule= ValidationRule.CURRENCY))
    private double actualAmount = Double.NEGATIVE_INFINITY;

    /**
     * Starts at Double.NEGATIVE_INFINITY like actualAmount above, so a getter called before any
     * setter returns negative infinity, not 0.0. Comparing against that value separates an amount
     * never set from a real zero. Its rule is a non-strict number, unlike the currency rule on the
     * two amount fields.
     */
    @NotGroupable
    @FieldValidators(@Validator(rule= ValidationRule.NUMBER_NONSTRICT))
    private double actualUnitAmount= Double.NEGATIVE_INFINITY;

    /**
     * ID half of the billingRecord pair further down; setBillingRecordID does not touch
     * billingRecord, so the two can disagree until both are set.
     */
    @NotGroupable
    private String billingRecordID;

    @NotGroupable
    private String categoryID;

    @NotGroupable
    private String customerID;

    /**
     * The 2000-character limit is only declared here; setDescription stores a 2001-character
     * string without complaint.
     */
    @NotGroupable
    @FieldValidators(@Validator(rule=ValidationRule.MAX_LENGTH, param=2000))
    private String description;

    /**
     * Marked with NoTime, as plannedDate is, while entryDate and lastUpdateDate are not.
     */
    @NoTime
    private AtDate effectiveDate;

    @NotGroupable
    private String enteredByID;

    private AtDate entryDate;

    @NotGroupable
    private String expObjCode;

    @NotGroupable
    private String expenseTypeID;

    private String extRefID;

    /**
     * Primitive booleans default to false, so an unset flag reads the same as an explicit false,
     * unlike the amounts, which have a distinct unset value.
     */
    private boolean isBillable;

    private boolean isReimbursable;

    private boolean isReimbursed;

    private AtDate lastUpdateDate;

    @NotGroupable
    private String lastUpdatedByID;

    @NotGroupable
    private String masterTaskID;

    /**
     * No object field matches objID, unlike the ID fields that have a loaded object below.
     */
    @NotGroupable
    private String objID;

    /**
     * Same negative-infinity start and currency rule as actualAmount; setPlannedAmount stores any
     * double, including NaN or negative values.
     */
    @NotGroupable
    @CurrencyField
    @FieldValidators(@Validator(rule= ValidationRule.CURRENCY))
    private double plannedAmount = Double.NEGATIVE_INFINITY;

    @NoTime
    private AtDate plannedDate;

    @NotGroupable
    @FieldValidators(@Validator(rule = ValidationRule.NUMBER_NONSTRICT))
    private double plannedUnitAmount = Double.NEGATIVE_INFINITY;

    @NotGroupable
    private String projectID;

    /**
     * This field and the other reference and top-reference strings carry the read-only, lazy and
     * dynamic markers, yet each keeps a public setter that stores the value directly.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String referenceObjCode;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String referenceObjID;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String referenceObjectName;

    /**
     * The security root is held as an ID and an object code in two separate fields; neither setter
     * checks that they belong together.
     */
    @ReadOnly @NotGroupable private String securityRootID;
    @ReadOnly @NotGroupable private String securityRootObjCode;

    @NotGroupable
    private String taskID;

    @NotGroupable
    private String templateID;

    @NotGroupable
    private String templateTaskID;

    /**
     * Settable top object code and ID; the read-only topReference pair further down is kept in
     * separate fields and is not derived from these.
     */
    @NotGroupable
    private String topObjCode;

    @NotGroupable
    private String topObjID;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String topReferenceObjCode;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String topReferenceObjID;

    /**
     * Loaded objects start null and stay null until their setter runs. Getters return the stored
     * reference itself, so changes made through it affect the same object this expense holds.
     */
    private BillingRecord billingRecord;

    private Category category;

    private Customer customer;

    /**
     * enteredBy and lastUpdatedBy are both of type User and are stored independently, so the same
     * User may fill both.
     */
    private User enteredBy;

    private ExpenseType expenseType;

    private User lastUpdatedBy;

    private MasterTask masterTask;

    private Project project;

    private Task task;

    private Template template;

    private TemplateTask templateTask;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Ignores instance state and returns OBJCODE, so it works before ID or any other field is set.
     */
    public String getObjCode() {
        return OBJCODE;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * Returns the map given to setParameterValues, or null if none was given; edits through it
     * change the map this object holds.
     */
    public Map<String, Object> getParameterValues() {
        return parameterValues;
    }

    public void setParameterValues(Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setAccessorIDs runs.
     */
    @Override
    public List getAccessorIDs() {
        return accessorIDs;
    }

    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    /**
     * Returns negative infinity until setActualAmount is called. A caller summing amounts must
     * skip that value, since for example 10.0 plus negative infinity gives negative infinity.
     */
    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public double getActualUnitAmount() {
        return actualUnitAmount;
    }

    public void setActualUnitAmount(double actualUnitAmount) {
        this.actualUnitAmount = actualUnitAmount;
    }

    public String getBillingRecordID() {
        return billingRecordID;
    }

    public void setBillingRecordID(String billingRecordID) {
        this.billingRecordID = billingRecordID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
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

    public AtDate getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(AtDate effectiveDate) {
        this.effectiveDate = effectiveDate;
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

    public String getExpObjCode() {
        return expObjCode;
    }

    public void setExpObjCode(String expObjCode) {
        this.expObjCode = expObjCode;
    }

    public String getExpenseTypeID() {
        return expenseTypeID;
    }

    public void setExpenseTypeID(String expenseTypeID) {
        this.expenseTypeID = expenseTypeID;
    }

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * Named getIsBillable rather than isBillable; returns false when never set.
     */
    public boolean getIsBillable() {
        return isBillable;
    }

    public void setIsBillable(boolean isBillable) {
        this.isBillable = isBillable;
    }

    public boolean getIsReimbursable() {
        return isReimbursable;
    }

    public void setIsReimbursable(boolean isReimbursable) {
        this.isReimbursable = isReimbursable;
    }

    public boolean getIsReimbursed() {
        return isReimbursed;
    }

    public void setIsReimbursed(boolean isReimbursed) {
        this.isReimbursed = isReimbursed;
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

    public String getMasterTaskID() {
        return masterTaskID;
    }

    public void setMasterTaskID(String masterTaskID) {
        this.masterTaskID = masterTaskID;
    }

    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public double getPlannedAmount() {
        return plannedAmount;
    }

    public void setPlannedAmount(double plannedAmount) {
        this.plannedAmount = plannedAmount;
    }

    public AtDate getPlannedDate() {
        return plannedDate;
    }

    public void setPlannedDate(AtDate plannedDate) {
        this.plannedDate = plannedDate;
    }

    public double getPlannedUnitAmount() {
        return plannedUnitAmount;
    }

    public void setPlannedUnitAmount(double plannedUnitAmount) {
        this.plannedUnitAmount = plannedUnitAmount;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getReferenceObjCode() {
        return referenceObjCode;
    }

    public void setReferenceObjCode(String referenceObjCode) {
        this.referenceObjCode = referenceObjCode;
    }

    public String getReferenceObjID() {
        return referenceObjID;
    }

    public void setReferenceObjID(String referenceObjID) {
        this.referenceObjID = referenceObjID;
    }

    public String getReferenceObjectName() {
        return referenceObjectName;
    }

    public void setReferenceObjectName(String referenceObjectName) {
        this.referenceObjectName = referenceObjectName;
    }

    /**
     * Part of the security root pair; returns null until setSecurityRootID runs.
     */
    public String getSecurityRootID() {
        return securityRootID;
    }

    public void setSecurityRootID(String securityRootID) {
        this.securityRootID = securityRootID;
    }

    public String getSecurityRootObjCode() {
        return securityRootObjCode;
    }

    public void setSecurityRootObjCode(String securityRootObjCode) {
        this.securityRootObjCode = securityRootObjCode;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public String getTemplateTaskID() {
        return templateTaskID;
    }

    public void setTemplateTaskID(String templateTaskID) {
        this.templateTaskID = templateTaskID;
    }

    public String getTopObjCode() {
        return topObjCode;
    }

    public void setTopObjCode(String topObjCode) {
        this.topObjCode = topObjCode;
    }

    public String getTopObjID() {
        return topObjID;
    }

    public void setTopObjID(String topObjID) {
        this.topObjID = topObjID;
    }

    public String getTopReferenceObjCode() {
        return topReferenceObjCode;
    }

    public void setTopReferenceObjCode(String topReferenceObjCode) {
        this.topReferenceObjCode = topReferenceObjCode;
    }

    public String getTopReferenceObjID() {
        return topReferenceObjID;
    }

    public void setTopReferenceObjID(String topReferenceObjID) {
        this.topReferenceObjID = topReferenceObjID;
    }

    public BillingRecord getBillingRecord() {
        return billingRecord;
    }

    /**
     * Replaces only the object; billingRecordID keeps its old value, so a caller changing the link
     * should set both.
     */
    public void setBillingRecord(BillingRecord billingRecord) {
        this.billingRecord = billingRecord;
    }

    public Category getCategory() {
        return category;
    }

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

    public ExpenseType getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(ExpenseType expenseType) {
        this.expenseType = expenseType;
    }

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public MasterTask getMasterTask() {
        return masterTask;
    }

    public void setMasterTask(MasterTask masterTask) {
        this.masterTask = masterTask;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public TemplateTask getTemplateTask() {
        return templateTask;
    }

    /**
     * Last of the object setters; like the others it accepts null and leaves the matching ID,
     * templateTaskID, unchanged.
     */
    public void setTemplateTask(TemplateTask templateTask) {
        this.templateTask = templateTask;
    }
}
