/*
 * Holds one billing record as plain state, with a getter for each field and, for most fields, a
 * setter that stores the given value unchanged. Field annotations declare validation limits, such
 * as a required description of at most 512 characters and invoice and PO numbers of at most 35,
 * but no method here checks them. Both amounts start at negative infinity, so an unset amount can
 * be told apart from zero. Customer and project are held both as ID strings and as linked objects
 * that the setters never reconcile, and lists are stored and returned by reference.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.BillingStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class BillingRecord extends AbstractAPIObject implements Reportable {

	public static final String OBJCODE = "BILL";
	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Raw List with no element type, so elements come back as Object and callers must cast them.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	/**
	 * Negative infinity until set, like otherAmount, so an explicit 0.0 differs from unset; only
	 * this amount carries the currency validator.
	 */
	@CurrencyField
	@NotGroupable
	@FieldValidators(@Validator(rule= ValidationRule.CURRENCY))
	private double amount = Double.NEGATIVE_INFINITY;
	private AtDate billingDate;
	@NotGroupable
	private String customerID;
	@FieldValidators({@Validator(rule= ValidationRule.MAX_LENGTH, param=512),
			@Validator(rule= ValidationRule.REQUIRED)})
	private String description;
	/**
	 * Unlike BaselineTask, where the display name is read from name, this is a stored field that
	 * changes only through setDisplayName.
	 */
	@ReadOnly
	@Dynamic
	@NotGroupable
	private String displayName;
	private String extRefID;
	@FieldValidators({@Validator(rule= ValidationRule.MAX_LENGTH, param=35)})
	private String invoiceID;
	@NotGroupable
	private double otherAmount = Double.NEGATIVE_INFINITY;
	@FieldValidators({@Validator(rule= ValidationRule.MAX_LENGTH, param=35)})
	private String poNumber;
	@NotGroupable
	private String projectID;
	private BillingStatus status;
	private Customer customer;
	private Project project;
	/**
	 * Each list field keeps the caller's reference and its getter hands back that same list, so
	 * edits made through a getter's result show up in this record; all three are null until set.
	 */
	private List<Task> billableTasks;
	private List<Expense> expenses;
	private List<Hour> hours;

	public String getID() {
		return this.ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * Returns the class constant, the same for every BillingRecord instance.
	 */
	public String getObjCode() {
		return OBJCODE;
	}

	public Permissions getPermissions() {
		return this.permissions;
	}

	public Map<String, Object> getFormulas() {
		return this.formulas;
	}

	public ObjectMetaData getMetadata() {
		return this.metadata;
	}

	/**
	 * Returns exactly the list last passed to setAccessorIDs, or null if it was never set.
	 */
	public List getAccessorIDs() {
		return this.accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public double getAmount() {
		return this.amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public AtDate getBillingDate() {
		return this.billingDate;
	}

	public void setBillingDate(AtDate billingDate) {
		this.billingDate = billingDate;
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

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getExtRefID() {
		return this.extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public String getInvoiceID() {
		return this.invoiceID;
	}

	public void setInvoiceID(String invoiceID) {
		this.invoiceID = invoiceID;
	}

	public double getOtherAmount() {
		return this.otherAmount;
	}

	public void setOtherAmount(double otherAmount) {
		this.otherAmount = otherAmount;
	}

	public String getPoNumber() {
		return this.poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getProjectID() {
		return this.projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public BillingStatus getStatus() {
		return this.status;
	}

	public void setStatus(BillingStatus status) {
		this.status = status;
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

	public List<Task> getBillableTasks() {
		return this.billableTasks;
	}

	public void setBillableTasks(List<Task> billableTasks) {
		this.billableTasks = billableTasks;
	}

	public List<Expense> getExpenses() {
		return this.expenses;
	}

	public void setExpenses(List<Expense> expenses) {
		this.expenses = expenses;
	}

	public List<Hour> getHours() {
		return this.hours;
	}

	public void setHours(List<Hour> hours) {
		this.hours = hours;
	}
}
