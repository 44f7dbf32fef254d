/*
 * Represents one cascade rule attached to a category in the INTERNAL API version, as a mutable
 * bean with no behaviour beyond field access. Its scalar fields are IDs, a rule type and the
 * toEndOfForm flag. Beside them sit optional objects for the category, the customer, the next and
 * otherwise parameters and the next parameter group, plus a list of CategoryCascadeRuleMatch
 * children. Every scalar field is marked NotGroupable, and getObjCode always returns CTCSRL.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.CategoryCascadeRuleType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class CategoryCascadeRule extends AbstractAPIObject {
    public static final String OBJCODE = "CTCSRL";
    private String ID;
    /**
     * These ReadOnly fields have no setter in this class, so they remain null unless assigned
     * elsewhere.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String categoryID;
    @NotGroupable
    private String customerID;
    /**
     * Three targets are stored side by side: next parameter group, next parameter and otherwise
     * parameter. Nothing here requires that only one is set or that they agree with toEndOfForm.
     */
    @NotGroupable
    private String nextParameterGroupID;
    @NotGroupable
    private String nextParameterID;
    @NotGroupable
    private String otherwiseParameterID;
    @NotGroupable
    private CategoryCascadeRuleType ruleType;
    /**
     * As a primitive boolean it defaults to false, so an unset flag cannot be told apart from an
     * explicit false.
     */
    @NotGroupable
    private boolean toEndOfForm;

    private Category category;
    private Customer customer;
    /**
     * These object references duplicate the matching ID strings but are set independently; for
     * example, setNextParameter does not change nextParameterID.
     */
    private Parameter nextParameter;
    private ParameterGroup nextParameterGroup;
    private Parameter otherwiseParameter;
    /**
     * Holds the match rows for this rule. Each CategoryCascadeRuleMatch points back through
     * categoryCascadeRuleID and categoryCascadeRule, but neither side updates the other.
     */
    private List<CategoryCascadeRuleMatch> categoryCascadeRuleMatches;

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

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getNextParameterGroupID() {
        return this.nextParameterGroupID;
    }

    public void setNextParameterGroupID(String nextParameterGroupID) {
        this.nextParameterGroupID = nextParameterGroupID;
    }

    public String getNextParameterID() {
        return this.nextParameterID;
    }

    public void setNextParameterID(String nextParameterID) {
        this.nextParameterID = nextParameterID;
    }

    public String getOtherwiseParameterID() {
        return this.otherwiseParameterID;
    }

    public void setOtherwiseParameterID(String otherwiseParameterID) {
        this.otherwiseParameterID = otherwiseParameterID;
    }

    public CategoryCascadeRuleType getRuleType() {
        return this.ruleType;
    }

    public void setRuleType(CategoryCascadeRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public boolean getToEndOfForm() {
        return this.toEndOfForm;
    }

    public void setToEndOfForm(boolean toEndOfForm) {
        this.toEndOfForm = toEndOfForm;
    }

    public Category getCategory() {
        return this.category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Parameter getNextParameter() {
        return this.nextParameter;
    }

    public void setNextParameter(Parameter nextParameter) {
        this.nextParameter = nextParameter;
    }

    public ParameterGroup getNextParameterGroup() {
        return this.nextParameterGroup;
    }

    public void setNextParameterGroup(ParameterGroup nextParameterGroup) {
        this.nextParameterGroup = nextParameterGroup;
    }

    public Parameter getOtherwiseParameter() {
        return this.otherwiseParameter;
    }

    public void setOtherwiseParameter(Parameter otherwiseParameter) {
        this.otherwiseParameter = otherwiseParameter;
    }

    public List<CategoryCascadeRuleMatch> getCategoryCascadeRuleMatches() {
        return this.categoryCascadeRuleMatches;
    }

    /**
     * Keeps the given list reference as is, without copying, so the caller's later edits are
     * visible here.
     */
    public void setCategoryCascadeRuleMatches(List<CategoryCascadeRuleMatch> categoryCascadeRuleMatches) {
        this.categoryCascadeRuleMatches = categoryCascadeRuleMatches;
    }
}
