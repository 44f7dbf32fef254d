/*
 * Holds one approval process record as a data object: an ID, a name and description, the type it
 * applies to, its status values, who entered and last changed it and when, and links to a
 * customer, users and approval paths. Each setter only stores its argument and each getter returns
 * the stored field, so no method here checks or changes a value. Length, required, read-only and
 * grouping rules are declared only as field annotations. ID fields and the related objects they
 * name are separate fields, so setting customerID leaves customer untouched, and the reverse.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ApprovalProcessType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Marked with the INTERNAL version constant. It answers the Reportable and HasSecurityRoot
 * contracts through the overridden getters below.
 */
@Version(API.Version.INTERNAL)
public class ApprovalProcess extends AbstractAPIObject implements Reportable, HasSecurityRoot {
    /**
     * getObjCode returns this fixed code for every instance, and no setter can change it.
     */
    public static final String OBJCODE = "ARVPRC";

    private String ID;

    /**
     * Permissions, formulas and metadata are read-only and have getters but no setters, so no
     * method in this class assigns them.
     */
    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * A raw List with no element type, so reads give back Object elements and the compiler checks
     * nothing about what is stored. Unlike permissions, formulas and metadata, this read-only
     * field also has a setter.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;

    @NotGroupable
    private ApprovalProcessType approvalObjCode;

    /**
     * The setter stores the caller's array and the getter hands back that same array. Changing its
     * elements after setting it therefore changes this object too.
     */
    @NotGroupable
    private String[] approvalStatuses;

    @NotGroupable
    private String customerID;

    /**
     * Carries only a MAX_LENGTH rule with parameter 512. Unlike name, it has no REQUIRED rule.
     */
    @NotGroupable
    @FieldValidators(
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 512
            )
    )
    private String description;

    /**
     * A primitive int has no unset state: a new object reports 0 minutes, and a caller cannot tell
     * that from an explicit 0.
     */
    @NotGroupable
    private int durationMinutes;

    @NotGroupable
    private String enteredByID;

    /**
     * Among the data fields from accessorIDs down to securityRootObjCode, entryDate and
     * lastUpdateDate are the only ones without the NotGroupable mark.
     */
    private AtDate entryDate;

    @NotGroupable
    private String extRefID;

    /**
     * A primitive boolean that is false on a new object. The accessors are getIsPrivate and
     * setIsPrivate, so JavaBeans naming derives the property name isPrivate from them.
     */
    @NotGroupable
    private boolean isPrivate;

    private AtDate lastUpdateDate;

    @NotGroupable
    private String lastUpdatedByID;

    /**
     * name is the only field in this class with a REQUIRED rule, and it also carries MAX_LENGTH
     * 255. getDisplayName returns it, so the same value also serves as the display name.
     */
    @NotGroupable
    @FieldValidators({
            @Validator(
                    rule = ValidationRule.REQUIRED
            ),
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 255
            )
    })
    private String name;

    /**
     * The security root ID and object code are marked read-only yet have public setters. The two
     * HasSecurityRoot getters return these fields unchanged.
     */
    @ReadOnly
    @NotGroupable
    private String securityRootID;

    @ReadOnly
    @NotGroupable
    private String securityRootObjCode;

    /**
     * customer, enteredBy and lastUpdatedBy pair with customerID, enteredByID and lastUpdatedByID.
     * Each setter assigns only its own field, so an ID and its object can disagree unless the
     * caller sets both.
     */
    private Customer customer;

    private User enteredBy;

    private User lastUpdatedBy;

    /**
     * Null until set. getApprovalPaths returns the stored list itself, so edits made through it
     * show up in this object.
     */
    private List<ApprovalPath> approvalPaths;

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
    public List getAccessorIDs() {
        return accessorIDs;
    }

    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    public ApprovalProcessType getApprovalObjCode() {
        return approvalObjCode;
    }

    public void setApprovalObjCode(ApprovalProcessType approvalObjCode) {
        this.approvalObjCode = approvalObjCode;
    }

    public String[] getApprovalStatuses() {
        return approvalStatuses;
    }

    public void setApprovalStatuses(String[] approvalStatuses) {
        this.approvalStatuses = approvalStatuses;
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

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getSecurityRootID() {
        return securityRootID;
    }

    public void setSecurityRootID(String securityRootID) {
        this.securityRootID = securityRootID;
    }

    @Override
    public String getSecurityRootObjCode() {
        return securityRootObjCode;
    }

    public void setSecurityRootObjCode(String securityRootObjCode) {
        this.securityRootObjCode = securityRootObjCode;
    }

    /**
     * Delegates to getName, so it returns null while name is unset and follows every later setName
     * call.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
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

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public List<ApprovalPath> getApprovalPaths() {
        return approvalPaths;
    }

    public void setApprovalPaths(List<ApprovalPath> approvalPaths) {
        this.approvalPaths = approvalPaths;
    }
}
