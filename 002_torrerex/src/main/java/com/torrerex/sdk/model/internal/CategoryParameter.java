/*
 * Links a Parameter into a Category in the INTERNAL API version, holding per-link settings such as
 * display order, the required flag, security levels, row sharing and an optional custom
 * expression. It is a mutable bean in which every scalar field is NotGroupable and the setters
 * store values without checks. Its category, customer, parameter, parameter group and
 * CategoryParameterExpression objects live beside the ID strings and are not kept in sync with
 * them. getObjCode always returns CTGYPA.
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
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ParameterSecurityLevel;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CategoryParameter extends AbstractAPIObject {
    public static final String OBJCODE = "CTGYPA";
    private String ID;
    /**
     * Permissions, formulas and metadata have only getters here, so they read null unless
     * populated outside this class.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String categoryID;
    /**
     * customExpression, isJournaled and updateCalculatedValues carry LazyRead and Dynamic marks.
     * These annotations have no effect inside this class and matter only to code that reads them.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private String customExpression;
    @NotGroupable
    private String customerID;
    /**
     * As a primitive int, an unset display order reads as 0 and cannot be told apart from an
     * explicit 0; negative values are also accepted.
     */
    @NotGroupable
    private int displayOrder;
    /**
     * Primitive booleans default to false, so isInvalidExpression, isRequired and rowShared read
     * false until set.
     */
    @NotGroupable
    private boolean isInvalidExpression;
    /**
     * Unlike the other flags this is a Boolean, so it has three states: null when not loaded or
     * not set, otherwise true or false. Unboxing the getter's null result to boolean throws a
     * NullPointerException.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private Boolean isJournaled;
    @NotGroupable
    private boolean isRequired;
    @NotGroupable
    private String parameterGroupID;
    @NotGroupable
    private String parameterID;
    @NotGroupable
    private boolean rowShared;
    /**
     * securityLevel is the only validated field, with REQUIRED and a MAX_LENGTH of 3 on the enum.
     * setSecurityLevel still accepts null, so these rules apply only where validation code runs.
     */
    @NotGroupable
    @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 3)
    })
    private ParameterSecurityLevel securityLevel;
    /**
     * As a primitive boolean it reads false unless setUpdateCalculatedValues(true) was called on
     * this instance.
     */
    @WriteOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean updateCalculatedValues;
    /**
     * viewSecurityLevel has no validators, so unlike securityLevel it is not declared required and
     * may stay null.
     */
    @NotGroupable
    private ParameterSecurityLevel viewSecurityLevel;

    private Category category;
    /**
     * The expression object is stored independently of the customExpression string; setting either
     * leaves the other unchanged.
     */
    private CategoryParameterExpression categoryParameterExpression;
    private Customer customer;
    private Parameter parameter;
    private ParameterGroup parameterGroup;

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

    public String getCategoryID() {
        return this.categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCustomExpression() {
        return this.customExpression;
    }

    public void setCustomExpression(String customExpression) {
        this.customExpression = customExpression;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean getIsInvalidExpression() {
        return this.isInvalidExpression;
    }

    public void setIsInvalidExpression(boolean isInvalidExpression) {
        this.isInvalidExpression = isInvalidExpression;
    }

    public Boolean getIsJournaled() {
        return this.isJournaled;
    }

    public void setIsJournaled(Boolean isJournaled) {
        this.isJournaled = isJournaled;
    }

    public boolean getIsRequired() {
        return this.isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getParameterGroupID() {
        return this.parameterGroupID;
    }

    public void setParameterGroupID(String parameterGroupID) {
        this.parameterGroupID = parameterGroupID;
    }

    public String getParameterID() {
        return this.parameterID;
    }

    public void setParameterID(String parameterID) {
        this.parameterID = parameterID;
    }

    public boolean getRowShared() {
        return this.rowShared;
    }

    public void setRowShared(boolean rowShared) {
        this.rowShared = rowShared;
    }

    public ParameterSecurityLevel getSecurityLevel() {
        return this.securityLevel;
    }

    public void setSecurityLevel(ParameterSecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }

    public boolean getUpdateCalculatedValues() {
        return this.updateCalculatedValues;
    }

    public void setUpdateCalculatedValues(boolean updateCalculatedValues) {
        this.updateCalculatedValues = updateCalculatedValues;
    }

    public ParameterSecurityLevel getViewSecurityLevel() {
        return this.viewSecurityLevel;
    }

    public void setViewSecurityLevel(ParameterSecurityLevel viewSecurityLevel) {
        this.viewSecurityLevel = viewSecurityLevel;
    }

    public Category getCategory() {
        return this.category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public CategoryParameterExpression getCategoryParameterExpression() {
        return this.categoryParameterExpression;
    }

    public void setCategoryParameterExpression(CategoryParameterExpression categoryParameterExpression) {
        this.categoryParameterExpression = categoryParameterExpression;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Parameter getParameter() {
        return this.parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public ParameterGroup getParameterGroup() {
        return this.parameterGroup;
    }

    public void setParameterGroup(ParameterGroup parameterGroup) {
        this.parameterGroup = parameterGroup;
    }
}
