/*
 * Holds one selectable option of a parameter: a label and a value, each declared with required and
 * 255-character maximum rules, a display order, default and hidden flags, and the owning parameter
 * and customer by ID and by reference. Accessors only read or write their fields, and no method
 * here applies the declared rules, so setLabel and setValue store any string, null included.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class ParameterOption extends AbstractAPIObject {
    /** This is the API code for ParameterOption */
    public static final String OBJCODE = "POPT";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String customerID;

    /**
     * A primitive int, so it is 0 on a new instance and a never-set order cannot be told apart
     * from an explicit 0; no range is enforced, so negative values are stored as well.
     */
    @NotGroupable
    private int displayOrder;

    @NotGroupable
    private String extRefID;

    /**
     * This flag and isHidden are primitives that default to false; nothing in this class stops
     * several options of one parameter from all having isDefault set to true.
     */
    @NotGroupable
    private boolean isDefault;

    @NotGroupable
    private boolean isHidden;

    /**
     * Two rules are declared here: REQUIRED, and MAX_LENGTH with param 255. A 300-character label
     * is still accepted by setLabel, because no method in this class reads these annotations.
     */
    @NotGroupable
    @FieldValidators(
            {
                    @Validator(rule = ValidationRule.REQUIRED),
                    @Validator(rule = ValidationRule.MAX_LENGTH,
                               param = 255)
            })
    private String label;

    @NotGroupable
    private String parameterID;

    @NotGroupable
    @FieldValidators(
            {
                    @Validator(rule = ValidationRule.REQUIRED),
                    @Validator(rule = ValidationRule.MAX_LENGTH,
                               param = 255)
            })
    private String value;

    /**
     * Held apart from customerID, just as parameter is held apart from parameterID, so setting
     * either reference leaves the matching ID string as it was.
     */
    private Customer customer;

    private Parameter parameter;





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

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getParameterID() {
        return parameterID;
    }

    public void setParameterID(String parameterID) {
        this.parameterID = parameterID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

}
