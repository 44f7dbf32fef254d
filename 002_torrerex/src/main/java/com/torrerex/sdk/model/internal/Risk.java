/*
 * Holds one risk record as a mutable bean: money amounts, a probability, descriptive text, a
 * status and links to customer, project, risk type and template. Apart from getObjCode, which
 * returns a constant, every method simply reads or replaces one field, so no call order is
 * required. Validation rules are only declared through annotations on the fields; the setters
 * accept any value, including null or over-length text. ID fields and the matching linked objects
 * are independent, so a caller changing projectID must also change project if both are used.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.PercentField;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.RiskStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Risk extends AbstractAPIObject implements Reportable, HasSecurityRoot {

	/**
	 * Same value for every instance, returned by getObjCode without touching any field.
	 */
	public static final String OBJCODE = "RISK";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Raw List; elements come back untyped, and the field stays null until setAccessorIDs is
	 * called.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	/**
	 * Each currency double starts at negative infinity, so a cost never set reads as negative
	 * infinity rather than 0; actualCost, estimatedEffect and mitigationCost all follow this.
	 */
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	@NotGroupable
	private double actualCost = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String customerID;
	/**
	 * The only text field carrying a REQUIRED rule; the setter itself still stores null without
	 * complaint.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.REQUIRED))
	private String description;
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	@NotGroupable
	private double estimatedEffect = Double.NEGATIVE_INFINITY;
	private String extRefID;
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	@NotGroupable
	private double mitigationCost = Double.NEGATIVE_INFINITY;
	/**
	 * The 4000 passed as param is the bound for the MAX_LENGTH rule; setMitigationDescription does
	 * no length check of its own.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000))
	private String mitigationDescription;
	/**
	 * Also starts at negative infinity, so an unset probability is distinguishable from 0.
	 */
	@PercentField
	@NotGroupable
	private double probability = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String projectID;
	@NotGroupable
	private String riskTypeID;
	@ReadOnly
	@NotGroupable
	private String securityRootID;
	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;
	/**
	 * Enum reference, null until setStatus is called.
	 */
	private RiskStatus status;
	@NotGroupable
	private String templateID;

	private Customer customer;
	private Project project;
	private RiskType riskType;
	private Template template;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getObjCode() {
		return OBJCODE;
	}

	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * Returns the live map, not a copy; edits through it change this object's formulas.
	 */
	public Map<String, Object> getFormulas() {
		return formulas;
	}

	/**
	 * Returned as stored; there is no setter here, so it is only filled from outside these
	 * methods.
	 */
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public double getActualCost() {
		return actualCost;
	}

	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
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

	public double getEstimatedEffect() {
		return estimatedEffect;
	}

	public void setEstimatedEffect(double estimatedEffect) {
		this.estimatedEffect = estimatedEffect;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public double getMitigationCost() {
		return mitigationCost;
	}

	public void setMitigationCost(double mitigationCost) {
		this.mitigationCost = mitigationCost;
	}

	public String getMitigationDescription() {
		return mitigationDescription;
	}

	public void setMitigationDescription(String mitigationDescription) {
		this.mitigationDescription = mitigationDescription;
	}

	public double getProbability() {
		return probability;
	}

	public void setProbability(double probability) {
		this.probability = probability;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public String getRiskTypeID() {
		return riskTypeID;
	}

	public void setRiskTypeID(String riskTypeID) {
		this.riskTypeID = riskTypeID;
	}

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

	public RiskStatus getStatus() {
		return status;
	}

	public void setStatus(RiskStatus status) {
		this.status = status;
	}

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public RiskType getRiskType() {
		return riskType;
	}

	public void setRiskType(RiskType riskType) {
		this.riskType = riskType;
	}

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}
}
