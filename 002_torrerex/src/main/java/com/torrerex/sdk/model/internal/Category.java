/*
 * Holds one category record for the INTERNAL API version as a plain mutable bean. Beside its
 * string IDs and scalar fields it keeps optional Customer, User and Group objects, plus lists of
 * CategoryCascadeRule and CategoryParameter children. getObjCode always returns CTGY, and
 * getDisplayName delegates to getName. Permissions, formulas and metadata are exposed only through
 * getters. Every setter assigns directly without checks.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.CategoryType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Category extends AbstractAPIObject implements Reportable {
    /**
     * Returned by getObjCode for every instance; being static final, it is shared by all Category
     * objects and fixed at runtime.
     */
    public static final String OBJCODE = "CTGY";
    private String ID;
    /**
     * Permissions, formulas and metadata are marked ReadOnly and have no setter in this class, so
     * they read null unless something outside this class assigns them.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Each validator annotation records a rule and a numeric parameter for its field. Annotations
     * do nothing by themselves, so setCatObjCode accepts any value, including null, unless some
     * validation code inspects them.
     */
    @FieldValidators({
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 6)
    })
    private CategoryType catObjCode;
    @NotGroupable
    private String customerID;
    @FieldValidators({
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 2000)
    })
    private String description;
    @NotGroupable
    private String enteredByID;
    private String extRefID;
    @NotGroupable
    private String groupID;
    /**
     * As a primitive boolean it reads false when unset, so an unloaded value cannot be told apart
     * from an explicit false.
     */
    @NotGroupable
    private boolean hasCalculatedFields;
    private AtDate lastUpdateDate;
    @NotGroupable
    private String lastUpdatedByID;
    /**
     * Name is the only field declared REQUIRED here, with a 200 limit; setName still stores null
     * or longer strings unchanged.
     */
    @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 200)
    })
    private String name;

    /**
     * Each reference object sits beside its own ID string, such as customer with customerID and
     * group with groupID. Setting one never touches the other, so the two can disagree unless both
     * are set together.
     */
    private Customer customer;
    private User enteredBy;
    private Group group;
    private User lastUpdatedBy;
    private List<CategoryCascadeRule> categoryCascadeRules;
    private List<CategoryParameter> categoryParameters;
    private List<Group> otherGroups;

    @Override
    public String getID() {
        return this.ID;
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
        return this.permissions;
    }

    public Map<String, Object> getFormulas() {
        return this.formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return this.metadata;
    }

    public CategoryType getCatObjCode() {
        return this.catObjCode;
    }

    public void setCatObjCode(CategoryType catObjCode) {
        this.catObjCode = catObjCode;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnteredByID() {
        return this.enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    public String getExtRefID() {
        return this.extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public String getGroupID() {
        return this.groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean getHasCalculatedFields() {
        return this.hasCalculatedFields;
    }

    public void setHasCalculatedFields(boolean hasCalculatedFields) {
        this.hasCalculatedFields = hasCalculatedFields;
    }

    public AtDate getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getLastUpdatedByID() {
        return this.lastUpdatedByID;
    }

    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Delegates to getName, so the display name is null whenever name has not been set.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return this.getName();
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public User getEnteredBy() {
        return this.enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    public Group getGroup() {
        return this.group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public User getLastUpdatedBy() {
        return this.lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public List<CategoryCascadeRule> getCategoryCascadeRules() {
        return this.categoryCascadeRules;
    }

    /**
     * Stores the caller's list reference without copying; later changes to that list show through
     * getCategoryCascadeRules, and null is kept as null.
     */
    public void setCategoryCascadeRules(List<CategoryCascadeRule> categoryCascadeRules) {
        this.categoryCascadeRules = categoryCascadeRules;
    }

    public List<CategoryParameter> getCategoryParameters() {
        return this.categoryParameters;
    }

    public void setCategoryParameters(List<CategoryParameter> categoryParameters) {
        this.categoryParameters = categoryParameters;
    }

    public List<Group> getOtherGroups() {
        return this.otherGroups;
    }

    /**
     * otherGroups is independent of the single group field, and nothing here checks for overlap
     * between them.
     */
    public void setOtherGroups(List<Group> otherGroups) {
        this.otherGroups = otherGroups;
    }
}
