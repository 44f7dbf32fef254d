package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Internal-version link object tying a parent CustomMenu to a child CustomMenu, scoped to a
 * customer.
 */
@Version(API.Version.INTERNAL)
public class CustomMenuCustomMenu extends AbstractAPIObject {
	public static final String OBJCODE = "CMSCMS";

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
	 * The ID of the child menu in this nested menu setup. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p/>
	 */
	@NotGroupable
	private String childID;

	public String getChildID() {
		return this.childID;
	}

	public void setChildID(String childID) {
		this.childID = childID;
	}

	/**
	 * The customer whom this menu belongs to. <p>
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
	 * This order lives on the link and is separate from the child's own CustomMenu.displayOrder.
	 * An unset value reads 0.
	 */
	@NotGroupable
	private int displayOrder;

	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * The parent of this item in a nested menu setup. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p/>
	 */
	@NotGroupable
	private String parentID;

	public String getParentID() {
		return this.parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	/**
	 * The child menu in this nested menu setup.
	 * <p/>
	 */
	private CustomMenu child;

	/**
	 * The child and parent objects are stored apart from childID and parentID. Updating one does
	 * not update the other.
	 */
	public CustomMenu getChild() {
		return this.child;
	}

	public void setChild(CustomMenu child) {
		this.child = child;
	}

	/**
	 * The customer whom this menu belongs to.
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
	 * The parent of this item in a nested menu setup.
	 * <p/>
	 */
	private CustomMenu parent;

	/**
	 * The parent has the same type as the child, so any menu item can appear on either side of a
	 * link.
	 */
	public CustomMenu getParent() {
		return this.parent;
	}

	public void setParent(CustomMenu parent) {
		this.parent = parent;
	}
}
