package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.CustomMenuWindow;
import com.torrerex.sdk.enums.internal.PortalSectionInterface;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

/**
 * Internal-version API object for one custom menu item, which may be top-level or nested under
 * another item.
 */
@Version(API.Version.INTERNAL)
public class CustomMenu extends AbstractAPIObject {
	public static final String OBJCODE = "CSTMNU";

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
	 * The customer whom this custom menu item belongs to. <p>
	 * <strong>Constraints:</strong>
	 *     Cannot be Grouped
	 * <p>/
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
	 * The position of this item among the menu items with the same parent.<br>
	 * The default value is 0.
	 * <p/>
	 */
	private int displayOrder;

	/**
	 * Primitive int, so an unset order reads 0, matching the documented default.
	 */
	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * Determines whether this item is a top-level item <p/>
	 */
	private boolean isParent;

	/**
	 * Primitive boolean, so an item reads as not top-level until set to true.
	 */
	public boolean getIsParent() {
		return this.isParent;
	}

	public void setIsParent(boolean isParent) {
		this.isParent = isParent;
	}

	/**
	 * Unlike Company.name, label carries no REQUIRED or MAX_LENGTH validators.
	 */
	private String label;

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@NotGroupable
	private String menuObjCode;

	/**
	 * menuObjCode and objID are plain strings with no object counterpart in this class.
	 */
	public String getMenuObjCode() {
		return this.menuObjCode;
	}

	public void setMenuObjCode(String menuObjCode) {
		this.menuObjCode = menuObjCode;
	}

	@NotGroupable
	private String objID;

	public String getObjID() {
		return this.objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	/**
	 * The interface which the custom menu item will take over
	 * <p/>
	 */
	private PortalSectionInterface objInterface;

	/**
	 * The enum value is stored as given, and null is allowed.
	 */
	public PortalSectionInterface getObjInterface() {
		return this.objInterface;
	}

	public void setObjInterface(PortalSectionInterface objInterface) {
		this.objInterface = objInterface;
	}

	@NotGroupable
	private String targetExternalSectionID;

	/**
	 * Each target ID and its matching target object are stored separately, and setting one leaves
	 * the other unchanged.
	 */
	public String getTargetExternalSectionID() {
		return this.targetExternalSectionID;
	}

	public void setTargetExternalSectionID(String targetExternalSectionID) {
		this.targetExternalSectionID = targetExternalSectionID;
	}

	/**
	 * The objCode for the action item to take
	 * <p/>
	 */
	@NotGroupable
	private String targetObjCode;

	public String getTargetObjCode() {
		return this.targetObjCode;
	}

	public void setTargetObjCode(String targetObjCode) {
		this.targetObjCode = targetObjCode;
	}

	/**
	 * The objID for the menu item to open
	 * <p/>
	 */
	@NotGroupable
	private String targetObjID;

	public String getTargetObjID() {
		return this.targetObjID;
	}

	public void setTargetObjID(String targetObjID) {
		this.targetObjID = targetObjID;
	}

	@NotGroupable
	private String targetPortalSectionID;

	public String getTargetPortalSectionID() {
		return this.targetPortalSectionID;
	}

	public void setTargetPortalSectionID(String targetPortalSectionID) {
		this.targetPortalSectionID = targetPortalSectionID;
	}

	@NotGroupable
	private String targetPortalTabID;

	public String getTargetPortalTabID() {
		return this.targetPortalTabID;
	}

	public void setTargetPortalTabID(String targetPortalTabID) {
		this.targetPortalTabID = targetPortalTabID;
	}

	/**
	 * Determines whether an item should be the only object on a
	 * particular page or viewable by scrolling an overflow of items.
	 * <p/>
	 */
	private CustomMenuWindow window;

	/**
	 * A null window is allowed, and nothing in this class fills in a default.
	 */
	public CustomMenuWindow getWindow() {
		return this.window;
	}

	public void setWindow(CustomMenuWindow window) {
		this.window = window;
	}

	/**
	 * The customer whom this custom menu item belongs to.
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
	 * The portal profile associated with this menu.
	 * <p/>
	 */
	private PortalProfile portalProfile;

	public PortalProfile getPortalProfile() {
		return this.portalProfile;
	}

	public void setPortalProfile(PortalProfile portalProfile) {
		this.portalProfile = portalProfile;
	}

	private ExternalSection targetExternalSection;

	public ExternalSection getTargetExternalSection() {
		return this.targetExternalSection;
	}

	public void setTargetExternalSection(ExternalSection targetExternalSection) {
		this.targetExternalSection = targetExternalSection;
	}

	private PortalSection targetPortalSection;

	public PortalSection getTargetPortalSection() {
		return this.targetPortalSection;
	}

	public void setTargetPortalSection(PortalSection targetPortalSection) {
		this.targetPortalSection = targetPortalSection;
	}

	private PortalTab targetPortalTab;

	public PortalTab getTargetPortalTab() {
		return this.targetPortalTab;
	}

	public void setTargetPortalTab(PortalTab targetPortalTab) {
		this.targetPortalTab = targetPortalTab;
	}

	/**
	 * The children of this menu in the case this item is a parent.
	 * <p/>
	 */
	private List<CustomMenuCustomMenu> childrenMenus;

	/**
	 * Children are held through CustomMenuCustomMenu link objects, not as CustomMenu directly, so
	 * each link can carry its own displayOrder. The stored list is returned without copying.
	 */
	public List<CustomMenuCustomMenu> getChildrenMenus() {
		return this.childrenMenus;
	}

	public void setChildrenMenus(List<CustomMenuCustomMenu> childrenMenus) {
		this.childrenMenus = childrenMenus;
	}
}
