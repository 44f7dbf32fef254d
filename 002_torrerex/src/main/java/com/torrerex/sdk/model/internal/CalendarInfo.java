/*
 * Models a calendar with the CALEND object code: its user and run-as user, its customer, its
 * sections, its sharing data and its security-root and ancestor data. It implements four
 * interfaces. The @Override accessors are the methods those interfaces or AbstractAPIObject
 * declare; the rest are plain field accessors. Every setter only assigns its field, so lists
 * passed in are kept by reference and ID strings never sync with the User or Customer objects
 * beside them. The boolean flags start false, so a new instance reads isPublic false and
 * securityAncestorsDisabled false until they are set.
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
import com.torrerex.sdk.model.HasSecurityAncestors;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.PublicSharable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class CalendarInfo extends AbstractAPIObject implements PublicSharable, Sharable, HasSecurityRoot, HasSecurityAncestors {

	public static final String OBJCODE = "CALEND";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * A raw List with no element type, so elements read through getAccessorIDs come back as Object
	 * and callers must cast them.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	@NotGroupable
	private String customerID;
	/**
	 * A primitive boolean, so it defaults to false and cannot represent a missing value; it is
	 * exposed through getIsPublic rather than isPublic.
	 */
	@NotGroupable
	private boolean isPublic;
    @NotGroupable

	private String name;
    @NotGroupable

	private String publicToken;
    @NotGroupable

	private String runAsUserID;
    @NotGroupable

	private boolean securityAncestorsDisabled;
	@ReadOnly
	@NotGroupable
	private String securityRootID;
	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;
	@NotGroupable
	private String userID;
	private Customer customer;
	private User runAsUser;
	private User user;
	/**
	 * accessRules, calendarSections and securityAncestors are held by reference; null means the
	 * field was never set, which is distinct from an empty list.
	 */
	private List<AccessRule> accessRules;
	private List<CalendarSection> calendarSections;
	@ReadOnly
	private List<SecurityAncestor> securityAncestors;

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
		// Returns the CALEND constant, shared by all instances.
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

	@Override
	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@Override
	public boolean getIsPublic() {
		return isPublic;
	}

	@Override
	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getPublicToken() {
		return publicToken;
	}

	public void setPublicToken(String publicToken) {
		this.publicToken = publicToken;
	}

	/**
	 * runAsUserID and runAsUser are separate fields, and setRunAsUser does not update runAsUserID.
	 */
	public String getRunAsUserID() {
		return runAsUserID;
	}

	public void setRunAsUserID(String runAsUserID) {
		this.runAsUserID = runAsUserID;
	}

	@Override
	public boolean getSecurityAncestorsDisabled() {
		return securityAncestorsDisabled;
	}

	@Override
	public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
		this.securityAncestorsDisabled = securityAncestorsDisabled;
	}

	@Override
	public String getSecurityRootID() {
		return securityRootID;
	}

	public void setSecurityRootID(String securityRootID) {
		this.securityRootID = securityRootID;
	}

	@Override
	public String getSecurityRootObjCode() {
		return securityRootObjCode;
	}

	public void setSecurityRootObjCode(String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	@Override
	@ReadOnly
	public String getDisplayName() {
		// Delegates to getName, so it is null when no name has been set.
		return getName();
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getRunAsUser() {
		return runAsUser;
	}

	public void setRunAsUser(User runAsUser) {
		this.runAsUser = runAsUser;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public List<AccessRule> getAccessRules() {
		return accessRules;
	}

	@Override
	public void setAccessRules(List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

	public List<CalendarSection> getCalendarSections() {
		return calendarSections;
	}

	public void setCalendarSections(List<CalendarSection> calendarSections) {
		this.calendarSections = calendarSections;
	}

	@Override
	public List<SecurityAncestor> getSecurityAncestors() {
		return securityAncestors;
	}

	@Override
	public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
		this.securityAncestors = securityAncestors;
	}

}
