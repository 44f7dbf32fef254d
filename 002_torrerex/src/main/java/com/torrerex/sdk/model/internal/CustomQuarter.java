package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

/**
 * Internal-version API object describing a customer-defined quarter by label and date range.
 */
@Version(API.Version.INTERNAL)
public class CustomQuarter extends AbstractAPIObject {
	public static final String OBJCODE = "CSTQRT";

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
	 * The customer whom this custom quarter belongs to. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p/>
	 */
	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return this.customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	/**
	 * The date which the quarter ends. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p/>
	 */
	@NoTime
	@NotGroupable
	private AtDate endDate;

	public AtDate getEndDate() {
		return this.endDate;
	}

	public void setEndDate(AtDate endDate) {
		this.endDate = endDate;
	}

	/**
	 * The label of the quarter. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p/>
	 */
	@FieldValidators({
		// quarterLabel is required and holds at most 100 characters.
		@Validator(rule= ValidationRule.REQUIRED),
		@Validator(rule= ValidationRule.MAX_LENGTH, param= 100)
	})
	@NotGroupable
	private String quarterLabel;

	public String getQuarterLabel() {
		return this.quarterLabel;
	}

	public void setQuarterLabel(String quarterLabel) {
		this.quarterLabel = quarterLabel;
	}

	/**
	 * The date which the quarter starts. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p/>
	 */
	@NoTime
	@NotGroupable
	private AtDate startDate;

	public AtDate getStartDate() {
		return this.startDate;
	}

	public void setStartDate(AtDate startDate) {
		this.startDate = startDate;
	}

	/**
	 * The customer whom this custom quarter belongs to.
	 * <p/>
	 */
	private Customer customer;

	/**
	 * The customer object and customerID are separate fields, and setting one does not update the
	 * other.
	 */
	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
