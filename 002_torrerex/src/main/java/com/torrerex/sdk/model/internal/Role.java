/*
 * Holds one role record as a mutable bean: hourly billing and cost rates, a user limit, a name and
 * description, entry details and links to a customer, the entering user and a layout template.
 * getObjCode returns a constant and getDisplayName forwards to getName; every other method reads
 * or replaces one field. Unlike the other records beside it, it has no accessorIDs or
 * security-root fields and implements only Reportable. Validation rules are declared on fields but
 * not enforced by the setters.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.UserInterface;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class Role extends AbstractAPIObject implements Reportable {

	/**
	 * Returned unchanged by getObjCode for every instance.
	 */
	public static final String OBJCODE = "ROLE";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Both rate fields start at negative infinity, so an unset rate reads back as negative
	 * infinity rather than 0.
	 */
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double billingPerHour = Double.NEGATIVE_INFINITY;
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double costPerHour = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String customerID;
	private UserInterface defaultInterface;
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 512))
	private String description;
	@NotGroupable
	private String enteredByID;
	private AtDate entryDate;
	private String extRefID;
	@NotGroupable
	private String layoutTemplateID;
	/**
	 * Plain int defaulting to 0; unlike the rates it has no sentinel, so an unset limit looks the
	 * same as an explicit 0.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0))
	private int maxUsers;
	/**
	 * Two rules apply here together: the name is required, and its length is bounded by 50.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 50)})
	private String name;

	/**
	 * customer, enteredBy and layoutTemplate are kept apart from customerID, enteredByID and
	 * layoutTemplateID; neither side updates the other.
	 */
	private Customer customer;
	private User enteredBy;
	private LayoutTemplate layoutTemplate;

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

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public double getBillingPerHour() {
		return billingPerHour;
	}

	public void setBillingPerHour(double billingPerHour) {
		this.billingPerHour = billingPerHour;
	}

	public double getCostPerHour() {
		return costPerHour;
	}

	public void setCostPerHour(double costPerHour) {
		this.costPerHour = costPerHour;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public UserInterface getDefaultInterface() {
		return defaultInterface;
	}

	public void setDefaultInterface(UserInterface defaultInterface) {
		this.defaultInterface = defaultInterface;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public String getLayoutTemplateID() {
		return layoutTemplateID;
	}

	public void setLayoutTemplateID(String layoutTemplateID) {
		this.layoutTemplateID = layoutTemplateID;
	}

	public int getMaxUsers() {
		return maxUsers;
	}

	public void setMaxUsers(int maxUsers) {
		this.maxUsers = maxUsers;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Carries no state of its own. It calls getName, so it returns null whenever name is unset and
	 * changes as soon as setName is called; there is no setter for it.
	 */
	@ReadOnly
	public String getDisplayName() {
		return this.getName();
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

	public LayoutTemplate getLayoutTemplate() {
		return layoutTemplate;
	}

	public void setLayoutTemplate(LayoutTemplate layoutTemplate) {
		this.layoutTemplate = layoutTemplate;
	}
}
