/*
 * Holds one layout-template record as a plain bean: a name and description, navigation settings,
 * license type and update stamps, plus links to pages, roles, teams, users and UI filters,
 * group-bys and views. Each getter returns its field and each setter overwrites it, with no
 * validation or copying. getObjCode always returns LYTMPL, and getDisplayName delegates to
 * getName, so the display name changes whenever the name does. The class also implements
 * Reportable. Related records appear both as ID strings and as objects or lists, and the setters
 * keep no link between the two forms.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.LicenseType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class LayoutTemplate extends AbstractAPIObject implements Reportable {
	/**
	 * The same constant is returned by getObjCode for every instance.
	 */
	public static final String OBJCODE = "LYTMPL";

	private String ID;
	/**
	 * permissions, formulas and metadata have getters but no setters in this class.
	 */
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	@NotGroupable
	private String appGlobalID;
	@NotGroupable
	private String customerID;
	@NotGroupable
	private String defaultNavItem;
	private String description;
	@NotGroupable
	private String descriptionKey;
	private String extRefID;
	private AtDate lastUpdateDate;
	@NotGroupable
	private String lastUpdatedByID;
	@NotGroupable
	private LicenseType licenseType;
	/**
	 * The annotations declare the name as required and at most 255 characters; setName itself
	 * accepts null or any length.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)})
	private String name;
	@NotGroupable
	private String nameKey;
	@NotGroupable
	private String navBar;
	/**
	 * setNavItems stores the caller's array reference, so later changes the caller makes to that
	 * array show through getNavItems.
	 */
	@NotGroupable
	private String[] navItems;
	@NotGroupable
	private String objID;
	@NotGroupable
	private String objObjCode;

	/**
	 * These objects sit beside appGlobalID, customerID and lastUpdatedByID; setting one does not
	 * update the matching ID string.
	 */
	private AppGlobal appGlobal;
	private Customer customer;
	private User lastUpdatedBy;
	/**
	 * The list is stored by reference; LayoutTemplatePage also holds a layoutTemplate
	 * back-reference, and neither side's setter fills in the other.
	 */
	private List<LayoutTemplatePage> layoutTemplatePages;
	/**
	 * The three linked lists carry WriteOnly, LazyRead and Dynamic, yet each still has a plain
	 * getter and setter here.
	 */
	@WriteOnly
	@LazyRead
	@Dynamic
	private List<Role> linkedRoles;
	@WriteOnly
	@LazyRead
	@Dynamic
	private List<Team> linkedTeams;
	@WriteOnly
	@LazyRead
	@Dynamic
	private List<User> linkedUsers;
	/**
	 * The UI lists are stored and returned as given, so null and an empty list stay distinct.
	 */
	private List<UIFilter> uiFilters;
	private List<UIGroupBy> uiGroupBys;
	private List<UIView> uiViews;

	@Override
	public String getID() {
		return ID;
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
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public String getAppGlobalID() {
		return appGlobalID;
	}

	public void setAppGlobalID(String appGlobalID) {
		this.appGlobalID = appGlobalID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getDefaultNavItem() {
		return defaultNavItem;
	}

	public void setDefaultNavItem(String defaultNavItem) {
		this.defaultNavItem = defaultNavItem;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescriptionKey() {
		return descriptionKey;
	}

	public void setDescriptionKey(String descriptionKey) {
		this.descriptionKey = descriptionKey;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public AtDate getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

	public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	public LicenseType getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameKey() {
		return nameKey;
	}

	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}

	public String getNavBar() {
		return navBar;
	}

	public void setNavBar(String navBar) {
		this.navBar = navBar;
	}

	public String[] getNavItems() {
		return navItems;
	}

	public void setNavItems(String[] navItems) {
		this.navItems = navItems;
	}

	public String getObjID() {
		return objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	public String getObjObjCode() {
		return objObjCode;
	}

	public void setObjObjCode(String objObjCode) {
		this.objObjCode = objObjCode;
	}

	/**
	 * There is no displayName field; the value is always read through getName, so a null name
	 * gives a null display name.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public AppGlobal getAppGlobal() {
		return appGlobal;
	}

	public void setAppGlobal(AppGlobal appGlobal) {
		this.appGlobal = appGlobal;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public List<LayoutTemplatePage> getLayoutTemplatePages() {
		return layoutTemplatePages;
	}

	public void setLayoutTemplatePages(List<LayoutTemplatePage> layoutTemplatePages) {
		this.layoutTemplatePages = layoutTemplatePages;
	}

	public List<Role> getLinkedRoles() {
		return linkedRoles;
	}

	public void setLinkedRoles(List<Role> linkedRoles) {
		this.linkedRoles = linkedRoles;
	}

	public List<Team> getLinkedTeams() {
		return linkedTeams;
	}

	public void setLinkedTeams(List<Team> linkedTeams) {
		this.linkedTeams = linkedTeams;
	}

	public List<User> getLinkedUsers() {
		return linkedUsers;
	}

	public void setLinkedUsers(List<User> linkedUsers) {
		this.linkedUsers = linkedUsers;
	}

	public List<UIFilter> getUiFilters() {
		return uiFilters;
	}

	public void setUiFilters(List<UIFilter> uiFilters) {
		this.uiFilters = uiFilters;
	}

	public List<UIGroupBy> getUiGroupBys() {
		return uiGroupBys;
	}

	public void setUiGroupBys(List<UIGroupBy> uiGroupBys) {
		this.uiGroupBys = uiGroupBys;
	}

	public List<UIView> getUiViews() {
		return uiViews;
	}

	public void setUiViews(List<UIView> uiViews) {
		this.uiViews = uiViews;
	}
}
