package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.PortalPages;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.LegacySharable;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Model of a portal tab as sent to and from the API. Every setter stores exactly what it is given,
 * including null, with no checks, and no method here talks to the server.
 */
@Version(API.Version.INTERNAL)
public class PortalTab extends AbstractAPIObject implements LegacySharable, Reportable, Sharable {

    /**
     * The ObjectCode of the object.
     */
    public static final String OBJCODE = "PTLTAB";

    /**
     * This is the only identity the object carries. getID and setID read and write it directly,
     * and nothing here checks its format.
     */
    private String ID;

    /**
     * Permissions, formulas and metadata are marked read-only and have no setters in this class,
     * so they stay null unless filled in from outside it.
     */
    @ReadOnly private Permissions permissions;

    @ReadOnly private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Declared as a raw List, so the compiler checks no element type and whatever reads it must
     * cast each entry.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable private List accessorIDs;

    @NotGroupable private String customerID;

    @NotGroupable private String description;

    /**
     * An int field starts at 0, so a tab whose order was never set cannot be told apart from one
     * explicitly given order 0.
     */
    @NotGroupable private int displayOrder;

    @NotGroupable private PortalPages docID;

    private String extRefID;

    /**
     * Starts false like any boolean field, so an unset flag and an explicit false read the same.
     */
    private boolean isPublic;

    private AtDate lastUpdateDate;

    @NotGroupable private String lastUpdatedByID;

    @NotGroupable private String name;

    @NotGroupable private String nameKey;

    /**
     * Each ID field and its matching object field, such as portalProfileID and portalProfile, are
     * stored apart. Setting one leaves the other unchanged, so the two can disagree.
     */
    @NotGroupable private String portalProfileID;

    @NotGroupable private String tabname;

    @NotGroupable private String userID;

    private Customer customer;

    private User lastUpdatedBy;

    private PortalProfile portalProfile;

    private User user;

    /**
     * accessRules, linkedRoles and linkedTeams have no initializer. They are null, not empty,
     * until set, so callers must check for null before iterating.
     */
    private List<AccessRule> accessRules;

    private List<Role> linkedRoles;

    private List<Team> linkedTeams;

    /**
     * Marked write-only, yet the getter below still returns whatever was last set here, or null.
     */
    @WriteOnly @LazyRead @Dynamic private List<User> linkedUsers;

    /**
     * Held by reference. A caller that later changes the list it passed in, or the list it got
     * back, changes this tab's list too.
     */
    private List<PortalTabSection> portalTabSections;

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
        // Every instance reports the same code from OBJCODE, whatever its field values are.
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

    /**
     * The accessorIDs of the object.
     * If true, the field is dynamic meaning it is one or both of:
     * <ul>
     *     <li>Writable, whether explicitly writable, or "Write Only" on the server</li>
     *     <li>Read Only on the server, but subject to change outside of it when data is synced in</li>
     * </ul>
     * @return The value of accessorIDs
     */
    @Override
    public List getAccessorIDs() {
        return accessorIDs;
    }

    /**
     * Setter for accessorIDs.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param accessorIDs The new value of accessorIDs
     */
    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    /**
     * The customerID of the object.
     * @return The value of customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * Setter for customerID.
     * @param customerID The new value of customerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The description of the object.
     * @return The value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     * @param description The new value of description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The displayOrder of the object.
     * @return The value of displayOrder
     */
    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Setter for displayOrder.
     * @param displayOrder The new value of displayOrder
     */
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * The docID of the object.
     * @return The value of docID
     */
    public PortalPages getDocID() {
        return docID;
    }

    /**
     * Setter for docID.
     * @param docID The new value of docID
     */
    public void setDocID(PortalPages docID) {
        this.docID = docID;
    }

    /**
     * The extRefID of the object.
     * @return The value of extRefID
     */
    public String getExtRefID() {
        return extRefID;
    }

    /**
     * Setter for extRefID.
     * @param extRefID The new value of extRefID
     */
    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * The isPublic of the object.
     * @return The value of isPublic
     */
    public boolean getIsPublic() {
        return isPublic;
    }

    /**
     * Setter for isPublic.
     * @param isPublic The new value of isPublic
     */
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * The lastUpdateDate of the object.
     * @return The value of lastUpdateDate
     */
    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Setter for lastUpdateDate.
     * @param lastUpdateDate The new value of lastUpdateDate
     */
    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * The lastUpdatedByID of the object.
     * @return The value of lastUpdatedByID
     */
    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    /**
     * Setter for lastUpdatedByID.
     * @param lastUpdatedByID The new value of lastUpdatedByID
     */
    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    /**
     * The name of the object.
     * @return The value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Setter for name.
     * @param name The new value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The nameKey of the object.
     * @return The value of nameKey
     */
    public String getNameKey() {
        return nameKey;
    }

    /**
     * Setter for nameKey.
     * @param nameKey The new value of nameKey
     */
    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    /**
     * The portalProfileID of the object.
     * @return The value of portalProfileID
     */
    public String getPortalProfileID() {
        return portalProfileID;
    }

    /**
     * Setter for portalProfileID.
     * @param portalProfileID The new value of portalProfileID
     */
    public void setPortalProfileID(String portalProfileID) {
        this.portalProfileID = portalProfileID;
    }

    /**
     * The tabname of the object.
     * @return The value of tabname
     */
    public String getTabname() {
        return tabname;
    }

    /**
     * Setter for tabname.
     * @param tabname The new value of tabname
     */
    public void setTabname(String tabname) {
        this.tabname = tabname;
    }

    /**
     * The userID of the object.
     * @return The value of userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Setter for userID.
     * @param userID The new value of userID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * The displayName of the object.
     * If true, the field is read-only and will either be calculated on the server or ignored.
     * @return The value of displayName
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        // Follows name exactly. It is null whenever name is null and changes as soon as setName
        // runs.
        return this.getName();
    }

    /**
     * The customer of the object.
     * @return The value of customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Setter for customer.
     * @param customer The new value of customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The lastUpdatedBy of the object.
     * @return The value of lastUpdatedBy
     */
    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Setter for lastUpdatedBy.
     * @param lastUpdatedBy The new value of lastUpdatedBy
     */
    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * The portalProfile of the object.
     * @return The value of portalProfile
     */
    public PortalProfile getPortalProfile() {
        return portalProfile;
    }

    /**
     * Setter for portalProfile.
     * @param portalProfile The new value of portalProfile
     */
    public void setPortalProfile(PortalProfile portalProfile) {
        this.portalProfile = portalProfile;
    }

    /**
     * The user of the object.
     * @return The value of user
     */
    public User getUser() {
        return user;
    }

    /**
     * Setter for user.
     * @param user The new value of user
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The accessRules of the object.
     * @return The value of accessRules
     */
    @Override
    public List<AccessRule> getAccessRules() {
        return accessRules;
    }

    /**
     * Setter for accessRules.
     * @param accessRules The new value of accessRules
     */
    @Override
    public void setAccessRules(List<AccessRule> accessRules) {
        this.accessRules = accessRules;
    }

    /**
     * The linkedRoles of the object.
     * @return The value of linkedRoles
     */
    @Override
    public List<Role> getLinkedRoles() {
        return linkedRoles;
    }

    /**
     * Setter for linkedRoles.
     * @param linkedRoles The new value of linkedRoles
     */
    @Override
    public void setLinkedRoles(List<Role> linkedRoles) {
        this.linkedRoles = linkedRoles;
    }

    /**
     * The linkedTeams of the object.
     * @return The value of linkedTeams
     */
    @Override
    public List<Team> getLinkedTeams() {
        return linkedTeams;
    }

    /**
     * Setter for linkedTeams.
     * @param linkedTeams The new value of linkedTeams
     */
    @Override
    public void setLinkedTeams(List<Team> linkedTeams) {
        this.linkedTeams = linkedTeams;
    }

    /**
     * The linkedUsers of the object.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @return The value of linkedUsers
     */
    @Override
    public List<User> getLinkedUsers() {
        return linkedUsers;
    }

    /**
     * Setter for linkedUsers.
     * If fields in this object are flagged as "Dynamic" and not writable,
     * they will be written to the server but will not be used or saved.
     * @param linkedUsers The new value of linkedUsers
     */
    @Override
    public void setLinkedUsers(List<User> linkedUsers) {
        this.linkedUsers = linkedUsers;
    }

    /**
     * The portalTabSections of the object.
     * @return The value of portalTabSections
     */
    public List<PortalTabSection> getPortalTabSections() {
        return portalTabSections;
    }

    /**
     * Setter for portalTabSections.
     * @param portalTabSections The new value of portalTabSections
     */
    public void setPortalTabSections(List<PortalTabSection> portalTabSections) {
        this.portalTabSections = portalTabSections;
    }

}
