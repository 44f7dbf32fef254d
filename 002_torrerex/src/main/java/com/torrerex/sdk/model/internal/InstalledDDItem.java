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

/**
 * <p>
 * Represents the <b>Installed DDItem</b> object in the database and is locally available via the API SDK.
 * </p>
 *
 * @torrerex.objCode IDDI
 */
@Version(API.Version.INTERNAL)
public class InstalledDDItem extends AbstractAPIObject {
	/**
	 * getObjCode returns this constant. It must match the IDDI code named in the class comment.
	 */
	public static final String OBJCODE = "IDDI";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Reference to the Object Code for the installed DDItems.
	 */
	@NotGroupable
	private String IDDIObjCode;

	/**
	 * Reference to the Customer who installed this DDItem.
	 */
	@NotGroupable
	private String customerID;

	/**
	 * The key of the source of the AppGlobal.
	 */
	@NotGroupable
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)})
	private String nameKey;

	private Customer customer;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getID() {
		return ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setID(String iD) {
		ID = iD;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * {@inheritDoc}
	 */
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

	public String getIDDIObjCode() {
		return IDDIObjCode;
	}

	/**
	 * The parameter name differs from the field only in the case of its first letter, so the plain
	 * assignment targets the field.
	 */
	public void setIDDIObjCode(String iDDIObjCode) {
		IDDIObjCode = iDDIObjCode;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getNameKey() {
		return nameKey;
	}

	/**
	 * The field's rules make nameKey required and at most 255 characters. This setter stores the
	 * value unchecked.
	 */
	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}

	public Customer getCustomer() {
		return customer;
	}

	/**
	 * Does not update customerID. The ID and the object are stored independently.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

}
