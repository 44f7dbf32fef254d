/*
 * Carries a custom expression string for a CategoryParameter in the INTERNAL API version, with a
 * hasFinanceFields flag, the customer ID, and optional CategoryParameter and Customer objects. It
 * is a mutable bean whose setters store values unchecked, and getObjCode always returns CTGPEX.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CategoryParameterExpression extends AbstractAPIObject {
    public static final String OBJCODE = "CTGPEX";
    private String ID;
    /**
     * These ReadOnly fields have only getters, so they stay null unless set outside this class.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String customExpression;
    @NotGroupable
    private String customerID;
    /**
     * As a primitive boolean it reads false until set; nothing here derives it from
     * customExpression.
     */
    @NotGroupable
    private boolean hasFinanceFields;

    /**
     * Back reference to the owning CategoryParameter. Setting it does not update that object's
     * categoryParameterExpression field, and this class has no ID field for it.
     */
    private CategoryParameter categoryParameter;
    private Customer customer;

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

    public boolean getHasFinanceFields() {
        return this.hasFinanceFields;
    }

    public void setHasFinanceFields(boolean hasFinanceFields) {
        this.hasFinanceFields = hasFinanceFields;
    }

    public CategoryParameter getCategoryParameter() {
        return this.categoryParameter;
    }

    public void setCategoryParameter(CategoryParameter categoryParameter) {
        this.categoryParameter = categoryParameter;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
