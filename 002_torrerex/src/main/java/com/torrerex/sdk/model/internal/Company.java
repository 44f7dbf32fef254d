/*
 * Holds one company record as plain fields with getters and setters, filed under the internal API
 * version and the fixed object code CMPY. Permissions, formulas and metadata are marked read-only
 * and have getters but no setters here. Customer, category, entered-by user and last-updated-by
 * user are each kept twice, as an ID string and as a loaded object, and no setter updates the
 * other half, so callers must set both when both are needed. No method here checks its input; the
 * rules on name are only declared.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.UserInterface;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Company extends AbstractAPIObject implements DataExtendible, Reportable {
	/**
	 * Public so callers can name this type's code without an instance; getObjCode returns this
	 * same constant.
	 */
	public static final String OBJCODE = "CMPY";

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	private String ID;

	@Override
	public String getID() {
		return this.ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}


	/**
	 * Marked read-only and given no setter, so nothing in this class writes it and getPermissions
	 * returns null until something outside this class fills it.
	 */
	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return this.permissions;
	}

	@ReadOnly
	private Map<String, Object> formulas;

	public Map<String, Object> getFormulas() {
		return this.formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return this.metadata;
	}

	/**
	 * The values of the extension fields of this company.
	 */
	private Map<String, Object> parameterValues;

	/**
	 * Returns the stored map itself, not a copy, so changes made through it alter this company's
	 * extension values; null until setParameterValues is called.
	 */
	@Override
	public Map<String, Object> getParameterValues() {
		return this.parameterValues;
	}

	@Override
	public void setParameterValues(Map<String, Object> parameterValues) {
		this.parameterValues = parameterValues;
	}

	/**
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p>/
	 */
	@NotGroupable
	private String categoryID;

	@Override
	public String getCategoryID() {
		return this.categoryID;
	}

	/**
	 * Writes only the ID string; the category object is left as it was, and setCategory does not
	 * change this value either.
	 */
	@Override
	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	/**
	 * The customer whom this object belongs to. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p>/
	 */
	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return this.customerID;
	}

	/**
	 * Independent of the customer field: setting one does not set the other, so the two can point
	 * at different customers.
	 */
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	private UserInterface defaultInterface;

	public UserInterface getDefaultInterface() {
		return this.defaultInterface;
	}

	public void setDefaultInterface(UserInterface defaultInterface) {
		this.defaultInterface = defaultInterface;
	}

	/**
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p>/
	 */
	@NotGroupable
	private String enteredByID;

	public String getEnteredByID() {
		return this.enteredByID;
	}

	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

	private AtDate entryDate;

	public AtDate getEntryDate() {
		return this.entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	private String extRefID;

	public String getExtRefID() {
		return this.extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	/**
	 * A primitive flag, so a company that was never set reads false rather than null; the getter
	 * uses the get prefix, not is.
	 */
	private boolean hasRateOverride;

	public boolean getHasRateOverride() {
		return this.hasRateOverride;
	}

	public void setHasRateOverride(boolean hasRateOverride) {
		this.hasRateOverride = hasRateOverride;
	}

	private boolean isPrimary;

	public boolean getIsPrimary() {
		return this.isPrimary;
	}

	public void setIsPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	private AtDate lastUpdateDate;

	public AtDate getLastUpdateDate() {
		return this.lastUpdateDate;
	}

	public void setLastUpdateDate(AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	/**
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p>/
	 */
	@NotGroupable
	private String lastUpdatedByID;

	public String getLastUpdatedByID() {
		return this.lastUpdatedByID;
	}

	public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	/**
	 * The name of the company.
	 * <p/>
	 */
	@FieldValidators({
		// A value is required and may be at most 200 characters, but setName stores anything,
		// including null or longer text, so these rules only take effect where the annotations are
		// read.
		@Validator(rule= ValidationRule.REQUIRED),
		@Validator(rule= ValidationRule.MAX_LENGTH, param= 200)
	})
	private String name;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The display name is just the name, so it is null whenever name is unset; it is marked
	 * read-only and has no matching setter.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return this.getName();
	}

	private Category category;

	@Override
	public Category getCategory() {
		return this.category;
	}

	@Override
	public void setCategory(Category category) {
		this.category = category;
	}

	/**
	 * The customer whom this object belongs to.
	 * <p/>
	 */
	private Customer customer;

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * The user who entered this object.
	 * <p/>
	 */
	private User enteredBy;

	public User getEnteredBy() {
		return this.enteredBy;
	}

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

	/**
	 * The user who last edited this object.
	 * <p/>
	 */
	private User lastUpdatedBy;

	public User getLastUpdatedBy() {
		return this.lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	/**
	 * The billing rates assigned to the company.
	 * <p/>
	 */
	private List<Rate> rates;

	/**
	 * Returns the list it was given, not a copy, so edits by the caller show up here; null until
	 * setRates is called.
	 */
	public List<Rate> getRates() {
		return this.rates;
	}

	public void setRates(List<Rate> rates) {
		this.rates = rates;
	}
}
