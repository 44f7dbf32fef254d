/*
 * Holds one rate record: a numeric rateValue plus IDs and embedded copies of the company,
 * customer, project, role and template it relates to. Every method only reads or assigns a field.
 * Through HasSecurityRoot it exposes securityRootID and securityRootObjCode, which are marked
 * ReadOnly yet also have public setters. Nothing here ties rateValue to any linked record or
 * requires any link to be set.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Rate extends AbstractAPIObject implements Reportable, HasSecurityRoot {

    public static final String OBJCODE = "RATE";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;

    /**
     * Five optional owner links. No setter looks at the other links, so any subset can be filled.
     */
    @NotGroupable
    private String companyID;

    @NotGroupable
    private String customerID;

    private String extRefID;

    @NotGroupable
    private String projectID;

    /**
     * Starts at Double.NEGATIVE_INFINITY, so an unassigned rate differs from an explicit 0.0. A
     * check such as rateValue == Double.NEGATIVE_INFINITY detects it.
     */
    @NotGroupable
    private double rateValue = Double.NEGATIVE_INFINITY;

    @NotGroupable
    private String roleID;

    /**
     * Security root ID and its object code are read through HasSecurityRoot. They are set by two
     * separate setters, and nothing keeps them consistent with each other.
     */
    @ReadOnly
    @NotGroupable
    private String securityRootID;

    @ReadOnly
    @NotGroupable
    private String securityRootObjCode;

    @NotGroupable
    private String templateID;

    // Sub-objects:
    private Company company;
    /**
     * Embedded records paired with the ID fields above. setCustomer, for instance, leaves
     * customerID unchanged.
     */
    private Customer customer;
    private Project project;
    private Role role;
    private Template template;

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

    /**
     * Overrides an inherited accessor, whereas in QueueTopic and QueueTopicGroup getAccessorIDs is
     * a plain method. It returns the same list reference it stores.
     */
    @Override
    public List getAccessorIDs() {
        return this.accessorIDs;
    }

    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    public String getCompanyID() {
        return this.companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getExtRefID() {
        return this.extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public String getProjectID() {
        return this.projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    /**
     * Returns Double.NEGATIVE_INFINITY until setRateValue runs.
     */
    public double getRateValue() {
        return this.rateValue;
    }

    public void setRateValue(double rateValue) {
        this.rateValue = rateValue;
    }

    public String getRoleID() {
        return this.roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    @Override
    public String getSecurityRootID() {
        return this.securityRootID;
    }

    public void setSecurityRootID(String securityRootID) {
        this.securityRootID = securityRootID;
    }

    @Override
    public String getSecurityRootObjCode() {
        return this.securityRootObjCode;
    }

    public void setSecurityRootObjCode(String securityRootObjCode) {
        this.securityRootObjCode = securityRootObjCode;
    }

    public String getTemplateID() {
        return this.templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public Company getCompany() {
        return this.company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Project getProject() {
        return this.project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Role getRole() {
        return this.role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Template getTemplate() {
        return this.template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }
}
