/*
 * Describes one match condition of a CategoryCascadeRule in the INTERNAL API version: a parameter,
 * a match type and a string value, together with the owning rule and the customer. It is a plain
 * mutable bean whose setters store values unchecked. Its object reference fields mirror the ID
 * fields but are kept separately. getObjCode always returns CTCSRM.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.CategoryCascadeRuleMatchType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CategoryCascadeRuleMatch extends AbstractAPIObject {
    public static final String OBJCODE = "CTCSRM";
    private String ID;
    /**
     * No setter exists for these ReadOnly fields in this class, so they start and stay null unless
     * filled elsewhere.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String categoryCascadeRuleID;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private CategoryCascadeRuleMatchType matchType;
    @NotGroupable
    private String parameterID;
    /**
     * Held as a String whatever the parameter's type, so any conversion or comparison depends on
     * code outside this class; null is stored as given.
     */
    @NotGroupable
    private String value;

    /**
     * Back reference to the owning rule. Setting it neither adds this match to that rule's
     * categoryCascadeRuleMatches list nor updates categoryCascadeRuleID.
     */
    private CategoryCascadeRule categoryCascadeRule;
    private Customer customer;
    private Parameter parameter;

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

    public String getCategoryCascadeRuleID() {
        return this.categoryCascadeRuleID;
    }

    public void setCategoryCascadeRuleID(String categoryCascadeRuleID) {
        this.categoryCascadeRuleID = categoryCascadeRuleID;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public CategoryCascadeRuleMatchType getMatchType() {
        return this.matchType;
    }

    public void setMatchType(CategoryCascadeRuleMatchType matchType) {
        this.matchType = matchType;
    }

    public String getParameterID() {
        return this.parameterID;
    }

    public void setParameterID(String parameterID) {
        this.parameterID = parameterID;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CategoryCascadeRule getCategoryCascadeRule() {
        return this.categoryCascadeRule;
    }

    public void setCategoryCascadeRule(CategoryCascadeRule categoryCascadeRule) {
        this.categoryCascadeRule = categoryCascadeRule;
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

    /**
     * Stores the Parameter object only; parameterID keeps its previous value until setParameterID
     * is called.
     */
    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }
}
