/*
 * Holds one user record as a flat set of fields, each reached through a plain getter and, for
 * most, a setter that stores its argument as given. Scalar fields, ID strings, referenced objects
 * and lists of related objects sit side by side with no code linking them, so an ID and its
 * matching object, a flag and its matching list, or a name and its parts change only when each is
 * set on its own. Annotations on the fields attach validation rules and markers for outside code
 * to read; nothing in this class acts on them. Unset references and lists stay null, ints start at
 * 0, booleans at false, and three doubles start at negative infinity.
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
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.LicenseType;
import com.torrerex.sdk.enums.internal.UserInterface;
import com.torrerex.sdk.enums.internal.WebDAVProject;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class User extends AbstractAPIObject implements DataExtendible, Reportable {

    /**
     * Shared by every instance, so getObjCode gives the same code for all users rather than a
     * per-object value, and changing it changes what every User reports.
     */
    public static final String OBJCODE = "USER";

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    /**
     * Null until setID is called; the setter takes any string, null included, without checking it.
     */
    private String ID;

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Only a getter is declared here and no code in this class assigns the field, so a new User
     * returns null until the field is filled from outside the class.
     */
    @ReadOnly
    private Permissions permissions;

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * Like permissions, this class never assigns it; once filled, the getter hands back the map
     * itself, so changes a caller makes to it are seen by this object.
     */
    @ReadOnly
    private Map<String, Object> formulas;

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    /**
     * Has no setter in this class and is never assigned here, so getMetadata returns null on a new
     * User.
     */
    @ReadOnly
    private ObjectMetaData metadata;

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * The setter keeps the caller's map reference and the getter returns that same reference, so
     * both sides share one map; passing null makes the getter return null.
     */
    private Map<String, Object> parameterValues;

    @Override
    public Map<String, Object> getParameterValues() {
        return parameterValues;
    }

    @Override
    public void setParameterValues(Map<String, Object> parameterValues) {
        this.parameterValues = parameterValues;
    }

    /**
     * Independent of the accessLevel field further down: setting this ID leaves accessLevel
     * unchanged and the reverse, so a caller that needs the two to agree must set both.
     */
    @NotGroupable
    private String accessLevelID;

    public String getAccessLevelID() {
        return accessLevelID;
    }

    public void setAccessLevelID(String accessLevelID) {
        this.accessLevelID = accessLevelID;
    }

    /**
     * Length rules are only declared as annotations for outside validation; the setter accepts any
     * string, including null or one longer than the declared 255.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
})
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Carries the same rule as address but is stored and set on its own, so clearing address
     * leaves this value in place.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
})
    private String address2;

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * Kept apart from the avatar size and offset fields; setting one does not touch the others.
     */
    @NotGroupable
    private AtDate avatarDate;

    public AtDate getAvatarDate() {
        return avatarDate;
    }

    public void setAvatarDate(AtDate avatarDate) {
        this.avatarDate = avatarDate;
    }

    /**
     * Held as a plain string; the class neither parses it as a URL nor builds it from the avatar
     * fields.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private String avatarDownloadURL;

    public String getAvatarDownloadURL() {
        return avatarDownloadURL;
    }

    public void setAvatarDownloadURL(String avatarDownloadURL) {
        this.avatarDownloadURL = avatarDownloadURL;
    }

    /**
     * Being an int, an unset size reads as 0 and cannot be told apart from a size explicitly set
     * to 0.
     */
    @NotGroupable
    private int avatarSize;

    public int getAvatarSize() {
        return avatarSize;
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    /**
     * Same zero default as avatarSize; avatarX and avatarY are set independently and nothing ties
     * either one to avatarSize.
     */
    @NotGroupable
    private int avatarX;

    public int getAvatarX() {
        return avatarX;
    }

    public void setAvatarX(int avatarX) {
        this.avatarX = avatarX;
    }

    @NotGroupable
    private int avatarY;

    public int getAvatarY() {
        return avatarY;
    }

    public void setAvatarY(int avatarY) {
        this.avatarY = avatarY;
    }

    /**
     * Starts at negative infinity instead of 0.0, so an unset rate can be told from a real zero
     * rate: a fresh User gives -Infinity and Double.isInfinite on it is true, while after
     * setBillingPerHour(0.0) it is false.
     */
    @CurrencyField
    @FieldValidators({
    @Validator(rule = ValidationRule.CURRENCY, param = 15)
})
    private double billingPerHour = Double.NEGATIVE_INFINITY;

    /**
     * Returns negative infinity if never set; arithmetic on that value spreads it, so 8 hours
     * times it gives -Infinity and 0 hours times it gives NaN, and callers should check before
     * computing.
     */
    public double getBillingPerHour() {
        return billingPerHour;
    }

    public void setBillingPerHour(double billingPerHour) {
        this.billingPerHour = billingPerHour;
    }

    /**
     * Overrides a supertype accessor; kept apart from the category object field, so each must be
     * set on its own.
     */
    private String categoryID;

    @Override
    public String getCategoryID() {
        return categoryID;
    }

    @Override
    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 100)
})
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Independent of the company object field; setting this ID does not load or replace company.
     */
    private String companyID;

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * Same negative infinity start as billingPerHour; with both unset, a margin such as
     * billingPerHour minus costPerHour is NaN, because -Infinity minus -Infinity is NaN.
     */
    @CurrencyField
    @FieldValidators({
    @Validator(rule = ValidationRule.CURRENCY, param = 15)
})
    private double costPerHour = Double.NEGATIVE_INFINITY;

    public double getCostPerHour() {
        return costPerHour;
    }

    public void setCostPerHour(double costPerHour) {
        this.costPerHour = costPerHour;
    }

    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 50)
})
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Independent of the customer object field; the two can disagree unless a caller sets both.
     */
    @NotGroupable
    private String customerID;

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * Separate from both defaultHourType and the hourTypes list; nothing here checks that this ID
     * names one of the listed hour types.
     */
    private String defaultHourTypeID;

    public String getDefaultHourTypeID() {
        return defaultHourTypeID;
    }

    public void setDefaultHourTypeID(String defaultHourTypeID) {
        this.defaultHourTypeID = defaultHourTypeID;
    }

    /**
     * Null until set, so code switching on the enum value must handle null first or it will throw
     * a NullPointerException.
     */
    private UserInterface defaultInterface;

    public UserInterface getDefaultInterface() {
        return defaultInterface;
    }

    public void setDefaultInterface(UserInterface defaultInterface) {
        this.defaultInterface = defaultInterface;
    }

    /**
     * Two rules are declared, an EMAIL format rule and a MAX_LENGTH rule with param 150; the
     * setter itself applies neither and stores any string.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.EMAIL),
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 150)
})
    private String emailAddr;

    public String getEmailAddr() {
        return emailAddr;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    /**
     * Independent of the enteredBy object field; setting the ID does not set the User reference.
     */
    @NotGroupable
    private String enteredByID;

    public String getEnteredByID() {
        return enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    /**
     * Not stamped by this class; it holds whatever AtDate the caller passes, or null.
     */
    private AtDate entryDate;

    public AtDate getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    private String extRefID;

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * One of four fields, with lastName, password and username, that carry a REQUIRED rule; it is
     * null on a new User until set, and setting it does not change name or getDisplayName.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.REQUIRED),
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 100)
})
    private String firstName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Same negative infinity start as the two rate fields but with no currency marker or
     * validator; an explicit 0.0 is distinct from the unset state.
     */
    private double fte = Double.NEGATIVE_INFINITY;

    public double getFte() {
        return fte;
    }

    public void setFte(double fte) {
        this.fte = fte;
    }

    @NotGroupable
    private boolean hasAPIAccess;

    /**
     * Boolean accessors in this class use the get prefix, as in getHasAPIAccess, rather than is;
     * the field itself starts false.
     */
    public boolean getHasAPIAccess() {
        return hasAPIAccess;
    }

    public void setHasAPIAccess(boolean hasAPIAccess) {
        this.hasAPIAccess = hasAPIAccess;
    }

    /**
     * Not derived from the documents list: an empty or null documents list can sit beside true
     * here, and the reverse.
     */
    private boolean hasDocuments;

    public boolean getHasDocuments() {
        return hasDocuments;
    }

    public void setHasDocuments(boolean hasDocuments) {
        this.hasDocuments = hasDocuments;
    }

    /**
     * Set on its own; no note field or list in this class updates it.
     */
    @NotGroupable
    private boolean hasNotes;

    public boolean getHasNotes() {
        return hasNotes;
    }

    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    /**
     * Separate from the password field: setPassword does not set this flag, and setting this flag
     * neither stores nor clears a password.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean hasPassword;

    public boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    /**
     * Plain flag with a false default; no license field or enum value here is consulted to compute
     * it.
     */
    @NotGroupable
    private boolean hasProofLicense;

    public boolean getHasProofLicense() {
        return hasProofLicense;
    }

    public void setHasProofLicense(boolean hasProofLicense) {
        this.hasProofLicense = hasProofLicense;
    }

    /**
     * Not derived from the reservedTimes list, so the flag and the list can disagree unless both
     * are set together.
     */
    @NotGroupable
    private boolean hasReservedTimes;

    public boolean getHasReservedTimes() {
        return hasReservedTimes;
    }

    public void setHasReservedTimes(boolean hasReservedTimes) {
        this.hasReservedTimes = hasReservedTimes;
    }

    /**
     * Independent of the homeGroup object and of the otherGroups list; nothing here keeps them in
     * agreement.
     */
    private String homeGroupID;

    public String getHomeGroupID() {
        return homeGroupID;
    }

    public void setHomeGroupID(String homeGroupID) {
        this.homeGroupID = homeGroupID;
    }

    /**
     * Independent of the homeTeam object and of the teams list.
     */
    private String homeTeamID;

    public String getHomeTeamID() {
        return homeTeamID;
    }

    public void setHomeTeamID(String homeTeamID) {
        this.homeTeamID = homeTeamID;
    }

    /**
     * Defaults to false, so a User built with no further calls reads as inactive until
     * setIsActive(true).
     */
    private boolean isActive;

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Stored as given and starts false; nothing here derives it from roleID, role or roles.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isAdmin;

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * One of five parallel authentication flags in a row, each its own boolean with its own
     * setter; setting one leaves the others as they were, and each starts false.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isBoxAuthenticated;

    public boolean getIsBoxAuthenticated() {
        return isBoxAuthenticated;
    }

    public void setIsBoxAuthenticated(boolean isBoxAuthenticated) {
        this.isBoxAuthenticated = isBoxAuthenticated;
    }

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isDropBoxAuthenticated;

    public boolean getIsDropBoxAuthenticated() {
        return isDropBoxAuthenticated;
    }

    public void setIsDropBoxAuthenticated(boolean isDropBoxAuthenticated) {
        this.isDropBoxAuthenticated = isDropBoxAuthenticated;
    }

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isGoogleAuthenticated;

    public boolean getIsGoogleAuthenticated() {
        return isGoogleAuthenticated;
    }

    public void setIsGoogleAuthenticated(boolean isGoogleAuthenticated) {
        this.isGoogleAuthenticated = isGoogleAuthenticated;
    }

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isSharePointAuthenticated;

    public boolean getIsSharePointAuthenticated() {
        return isSharePointAuthenticated;
    }

    public void setIsSharePointAuthenticated(boolean isSharePointAuthenticated) {
        this.isSharePointAuthenticated = isSharePointAuthenticated;
    }

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isWebDAMAuthenticated;

    public boolean getIsWebDAMAuthenticated() {
        return isWebDAMAuthenticated;
    }

    public void setIsWebDAMAuthenticated(boolean isWebDAMAuthenticated) {
        this.isWebDAMAuthenticated = isWebDAMAuthenticated;
    }

    /**
     * Independent of the lastEnteredNote object; the ID and the object can name different notes.
     */
    @NotGroupable
    private String lastEnteredNoteID;

    public String getLastEnteredNoteID() {
        return lastEnteredNoteID;
    }

    public void setLastEnteredNoteID(String lastEnteredNoteID) {
        this.lastEnteredNoteID = lastEnteredNoteID;
    }

    /**
     * Not updated by setLoginCount, nor does setting it change loginCount.
     */
    private AtDate lastLoginDate;

    public AtDate getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(AtDate lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    /**
     * Carries the same REQUIRED and 100-character rules as firstName; the two are set separately
     * and neither feeds name.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.REQUIRED),
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 100)
})
    private String lastName;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Independent of the lastNote object and of the messages list.
     */
    @NotGroupable
    private String lastNoteID;

    public String getLastNoteID() {
        return lastNoteID;
    }

    public void setLastNoteID(String lastNoteID) {
        this.lastNoteID = lastNoteID;
    }

    /**
     * Kept apart from lastUpdatedByID; setting one does not set the other.
     */
    private AtDate lastUpdateDate;

    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * Independent of the lastUpdatedBy object field.
     */
    @NotGroupable
    private String lastUpdatedByID;

    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    @NotGroupable
    private AtDate lastWhatsNew;

    public AtDate getLastWhatsNew() {
        return lastWhatsNew;
    }

    public void setLastWhatsNew(AtDate lastWhatsNew) {
        this.lastWhatsNew = lastWhatsNew;
    }

    /**
     * Independent of the latestUpdateNote object field.
     */
    @NotGroupable
    private String latestUpdateNoteID;

    public String getLatestUpdateNoteID() {
        return latestUpdateNoteID;
    }

    public void setLatestUpdateNoteID(String latestUpdateNoteID) {
        this.latestUpdateNoteID = latestUpdateNoteID;
    }

    /**
     * Separate from layoutTemplate and from effectiveLayoutTemplate; none of the three is derived
     * from another here.
     */
    @NotGroupable
    private String layoutTemplateID;

    public String getLayoutTemplateID() {
        return layoutTemplateID;
    }

    public void setLayoutTemplateID(String layoutTemplateID) {
        this.layoutTemplateID = layoutTemplateID;
    }

    /**
     * Null until set; code switching on it must handle null first.
     */
    private LicenseType licenseType;

    public LicenseType getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    @NotGroupable
    private String locale;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * The class offers no increment, so a caller counting a login must read, add one and set: a
     * value of 4 becomes setLoginCount(5); past Integer.MAX_VALUE the sum wraps to a negative
     * number.
     */
    private int loginCount;

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    /**
     * Independent of the manager object field and of any directReports list.
     */
    private String managerID;

    public String getManagerID() {
        return managerID;
    }

    public void setManagerID(String managerID) {
        this.managerID = managerID;
    }

    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 40)
})
    private String mobilePhoneNumber;

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    private String myInfo;

    public String getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(String myInfo) {
        this.myInfo = myInfo;
    }

    /**
     * getDisplayName returns this field, so a User with firstName and lastName set but no name has
     * a null display name.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter returns exactly the string last passed to the setter; neither hasPassword nor
     * passwordDate changes when it is set.
     */
    @WriteOnly
    @NotGroupable
    @FieldValidators({
    @Validator(rule = ValidationRule.REQUIRED),
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
})
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Not stamped by setPassword; it holds only what a caller sets.
     */
    @NotGroupable
    private AtDate passwordDate;

    public AtDate getPasswordDate() {
        return passwordDate;
    }

    public void setPasswordDate(AtDate passwordDate) {
        this.passwordDate = passwordDate;
    }

    @NotGroupable
    private String persona;

    public String getPersona() {
        return persona;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    /**
     * Has its own 20-character rule, separate from the 40-character rule on phoneNumber.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 20)
})
    private String phoneExtension;

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 40)
})
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @NotGroupable
    private String portalProfileID;

    public String getPortalProfileID() {
        return portalProfileID;
    }

    public void setPortalProfileID(String portalProfileID) {
        this.portalProfileID = portalProfileID;
    }

    /**
     * Held as a string so leading zeros and letters are kept as given.
     */
    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 25)
})
    private String postalCode;

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Only stored; nothing here compares it with the current date.
     */
    @NotGroupable
    private AtDate registrationExpireDate;

    public AtDate getRegistrationExpireDate() {
        return registrationExpireDate;
    }

    public void setRegistrationExpireDate(AtDate registrationExpireDate) {
        this.registrationExpireDate = registrationExpireDate;
    }

    /**
     * Only stored; no code here checks whether it has passed.
     */
    @NotGroupable
    private AtDate resetPasswordExpireDate;

    public AtDate getResetPasswordExpireDate() {
        return resetPasswordExpireDate;
    }

    public void setResetPasswordExpireDate(AtDate resetPasswordExpireDate) {
        this.resetPasswordExpireDate = resetPasswordExpireDate;
    }

    @NotGroupable
    private String resourcePoolID;

    public String getResourcePoolID() {
        return resourcePoolID;
    }

    public void setResourcePoolID(String resourcePoolID) {
        this.resourcePoolID = resourcePoolID;
    }

    /**
     * Independent of the role object and of the roles list, so this ID need not match either.
     */
    private String roleID;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    @NotGroupable
    private String scheduleID;

    public String getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    /**
     * Independent of ssoUsername and externalUsername; it can be true while both are null.
     */
    @NotGroupable
    private boolean ssoAccessOnly;

    public boolean getSsoAccessOnly() {
        return ssoAccessOnly;
    }

    public void setSsoAccessOnly(boolean ssoAccessOnly) {
        this.ssoAccessOnly = ssoAccessOnly;
    }

    /**
     * A plain string kept apart from the externalUsername object, so the two can differ.
     */
    @NotGroupable
    private String ssoUsername;

    public String getSsoUsername() {
        return ssoUsername;
    }

    public void setSsoUsername(String ssoUsername) {
        this.ssoUsername = ssoUsername;
    }

    @FieldValidators({
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 20)
})
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @NotGroupable
    private String statusUpdate;

    public String getStatusUpdate() {
        return statusUpdate;
    }

    public void setStatusUpdate(String statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    @NotGroupable
    private String timeZone;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @NotGroupable
    private String timesheetProfileID;

    public String getTimesheetProfileID() {
        return timesheetProfileID;
    }

    public void setTimesheetProfileID(String timesheetProfileID) {
        this.timesheetProfileID = timesheetProfileID;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Carries a REQUIRED rule and a 250-character limit; the setter applies neither and accepts
     * null.
     */
    @NotGroupable
    @FieldValidators({
    @Validator(rule = ValidationRule.REQUIRED),
    @Validator(rule = ValidationRule.MAX_LENGTH, param = 250)
})
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The setter keeps the caller's array and the getter returns that same array, so writing an
     * element through either reference changes what this User holds; an unset profile is null, not
     * an empty array.
     */
    @NotGroupable
    private WebDAVProject[] webDAVProfile;

    public WebDAVProject[] getWebDAVProfile() {
        return webDAVProfile;
    }

    public void setWebDAVProfile(WebDAVProject[] webDAVProfile) {
        this.webDAVProfile = webDAVProfile;
    }

    /**
     * Delegates to getName, so it is null whenever name is unset and follows every later setName
     * call; a subclass overriding getName changes this result too.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
    }

    /**
     * Stored without reference to accessLevelID.
     */
    private AccessLevel accessLevel;

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * Overrides a supertype accessor; independent of categoryID.
     */
    private Category category;

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
    }

    private Company company;

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    private HourType defaultHourType;

    public HourType getDefaultHourType() {
        return defaultHourType;
    }

    public void setDefaultHourType(HourType defaultHourType) {
        this.defaultHourType = defaultHourType;
    }

    /**
     * A separate field from layoutTemplate; nothing here computes it from layoutTemplate, so the
     * two can differ.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    private LayoutTemplate effectiveLayoutTemplate;

    public LayoutTemplate getEffectiveLayoutTemplate() {
        return effectiveLayoutTemplate;
    }

    public void setEffectiveLayoutTemplate(LayoutTemplate effectiveLayoutTemplate) {
        this.effectiveLayoutTemplate = effectiveLayoutTemplate;
    }

    /**
     * Can point at any User, this one included; code that walks enteredBy, lastUpdatedBy or
     * manager links recursively can loop, since nothing here stops a user referring to itself.
     */
    private User enteredBy;

    public User getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    /**
     * Independent of the ssoUsername string field.
     */
    private SSOUsername externalUsername;

    public SSOUsername getExternalUsername() {
        return externalUsername;
    }

    public void setExternalUsername(SSOUsername externalUsername) {
        this.externalUsername = externalUsername;
    }

    /**
     * Not picked from the workItems list; it holds whatever is set, which need not be an element
     * of that list.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    private WorkItem highPriorityWorkItem;

    public WorkItem getHighPriorityWorkItem() {
        return highPriorityWorkItem;
    }

    public void setHighPriorityWorkItem(WorkItem highPriorityWorkItem) {
        this.highPriorityWorkItem = highPriorityWorkItem;
    }

    /**
     * Whether otherGroups also holds this group is up to the caller; nothing here adds or removes
     * it.
     */
    private Group homeGroup;

    public Group getHomeGroup() {
        return homeGroup;
    }

    public void setHomeGroup(Group homeGroup) {
        this.homeGroup = homeGroup;
    }

    private Team homeTeam;

    public Team getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    private Note lastEnteredNote;

    public Note getLastEnteredNote() {
        return lastEnteredNote;
    }

    public void setLastEnteredNote(Note lastEnteredNote) {
        this.lastEnteredNote = lastEnteredNote;
    }

    private Note lastNote;

    public Note getLastNote() {
        return lastNote;
    }

    public void setLastNote(Note lastNote) {
        this.lastNote = lastNote;
    }

    @ReadOnly
    @LazyRead
    @Dynamic
    private Note lastStatusNote;

    public Note getLastStatusNote() {
        return lastStatusNote;
    }

    public void setLastStatusNote(Note lastStatusNote) {
        this.lastStatusNote = lastStatusNote;
    }

    private User lastUpdatedBy;

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    private Note latestUpdateNote;

    public Note getLatestUpdateNote() {
        return latestUpdateNote;
    }

    public void setLatestUpdateNote(Note latestUpdateNote) {
        this.latestUpdateNote = latestUpdateNote;
    }

    private LayoutTemplate layoutTemplate;

    public LayoutTemplate getLayoutTemplate() {
        return layoutTemplate;
    }

    public void setLayoutTemplate(LayoutTemplate layoutTemplate) {
        this.layoutTemplate = layoutTemplate;
    }

    /**
     * Not kept in step with directReports: setManager on one User does not add it to the manager's
     * directReports list.
     */
    private User manager;

    public User getManager() {
        return manager;
    }

    public void setManager(User manager) {
        this.manager = manager;
    }

    private PortalProfile portalProfile;

    public PortalProfile getPortalProfile() {
        return portalProfile;
    }

    public void setPortalProfile(PortalProfile portalProfile) {
        this.portalProfile = portalProfile;
    }

    private ResourcePool resourcePool;

    public ResourcePool getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(ResourcePool resourcePool) {
        this.resourcePool = resourcePool;
    }

    private Role role;

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    private TimesheetProfile timesheetProfile;

    public TimesheetProfile getTimesheetProfile() {
        return timesheetProfile;
    }

    public void setTimesheetProfile(TimesheetProfile timesheetProfile) {
        this.timesheetProfile = timesheetProfile;
    }

    /**
     * List fields start null, not empty; getters return the list reference itself, so callers must
     * check for null, and any add or remove made through the getter changes this User's list.
     */
    private List<AccessRulePreference> accessRulePreferences;

    public List<AccessRulePreference> getAccessRulePreferences() {
        return accessRulePreferences;
    }

    public void setAccessRulePreferences(List<AccessRulePreference> accessRulePreferences) {
        this.accessRulePreferences = accessRulePreferences;
    }

    /**
     * Three separate lists hold the same element type, customTabs, linkedPortalTabs and
     * portalTabs; an item set in one is not copied into the others.
     */
    private List<PortalTab> customTabs;

    public List<PortalTab> getCustomTabs() {
        return customTabs;
    }

    public void setCustomTabs(List<PortalTab> customTabs) {
        this.customTabs = customTabs;
    }

    /**
     * Filled only through its setter; it is not rebuilt from other users' manager fields.
     */
    private List<User> directReports;

    public List<User> getDirectReports() {
        return directReports;
    }

    public void setDirectReports(List<User> directReports) {
        this.directReports = directReports;
    }

    private List<DocumentRequest> documentRequests;

    public List<DocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    public void setDocumentRequests(List<DocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }

    private List<Document> documents;

    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    private List<ExternalSection> externalSections;

    public List<ExternalSection> getExternalSections() {
        return externalSections;
    }

    public void setExternalSections(List<ExternalSection> externalSections) {
        this.externalSections = externalSections;
    }

    private List<Favorite> favorites;

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }

    private List<HourType> hourTypes;

    public List<HourType> getHourTypes() {
        return hourTypes;
    }

    public void setHourTypes(List<HourType> hourTypes) {
        this.hourTypes = hourTypes;
    }

    private List<PortalTab> linkedPortalTabs;

    public List<PortalTab> getLinkedPortalTabs() {
        return linkedPortalTabs;
    }

    public void setLinkedPortalTabs(List<PortalTab> linkedPortalTabs) {
        this.linkedPortalTabs = linkedPortalTabs;
    }

    /**
     * A list of notes separate from lastNote, lastEnteredNote and latestUpdateNote; none of those
     * is taken from this list.
     */
    private List<Note> messages;

    public List<Note> getMessages() {
        return messages;
    }

    public void setMessages(List<Note> messages) {
        this.messages = messages;
    }

    /**
     * Independent of homeGroup; whether it contains that group depends on what the caller passed.
     */
    private List<Group> otherGroups;

    public List<Group> getOtherGroups() {
        return otherGroups;
    }

    public void setOtherGroups(List<Group> otherGroups) {
        this.otherGroups = otherGroups;
    }

    private List<PortalSection> portalSections;

    public List<PortalSection> getPortalSections() {
        return portalSections;
    }

    public void setPortalSections(List<PortalSection> portalSections) {
        this.portalSections = portalSections;
    }

    private List<PortalTab> portalTabs;

    public List<PortalTab> getPortalTabs() {
        return portalTabs;
    }

    public void setPortalTabs(List<PortalTab> portalTabs) {
        this.portalTabs = portalTabs;
    }

    private List<ReservedTime> reservedTimes;

    public List<ReservedTime> getReservedTimes() {
        return reservedTimes;
    }

    public void setReservedTimes(List<ReservedTime> reservedTimes) {
        this.reservedTimes = reservedTimes;
    }

    /**
     * Independent of roleID and role; the single role need not appear in this list.
     */
    private List<Role> roles;

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    /**
     * Independent of homeTeam; the home team need not appear in this list.
     */
    private List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    private List<TimesheetTemplate> timesheetTemplates;

    public List<TimesheetTemplate> getTimesheetTemplates() {
        return timesheetTemplates;
    }

    public void setTimesheetTemplates(List<TimesheetTemplate> timesheetTemplates) {
        this.timesheetTemplates = timesheetTemplates;
    }

    private List<UIFilter> uiFilters;

    public List<UIFilter> getUiFilters() {
        return uiFilters;
    }

    public void setUiFilters(List<UIFilter> uiFilters) {
        this.uiFilters = uiFilters;
    }

    private List<UIGroupBy> uiGroupBys;

    public List<UIGroupBy> getUiGroupBys() {
        return uiGroupBys;
    }

    public void setUiGroupBys(List<UIGroupBy> uiGroupBys) {
        this.uiGroupBys = uiGroupBys;
    }

    private List<UIView> uiViews;

    public List<UIView> getUiViews() {
        return uiViews;
    }

    public void setUiViews(List<UIView> uiViews) {
        this.uiViews = uiViews;
    }

    /**
     * Like the other lists, it is null until set, and its markers do not change what the getter
     * and setter do in this class.
     */
    @LazyRead
    @Dynamic
    private List<Update> updates;

    public List<Update> getUpdates() {
        return updates;
    }

    public void setUpdates(List<Update> updates) {
        this.updates = updates;
    }

    private List<UserActivity> userActivities;

    public List<UserActivity> getUserActivities() {
        return userActivities;
    }

    public void setUserActivities(List<UserActivity> userActivities) {
        this.userActivities = userActivities;
    }

    private List<UserPrefValue> userPrefValues;

    public List<UserPrefValue> getUserPrefValues() {
        return userPrefValues;
    }

    public void setUserPrefValues(List<UserPrefValue> userPrefValues) {
        this.userPrefValues = userPrefValues;
    }

    /**
     * A List, so the same entry object added twice is held twice; nothing here removes duplicates.
     */
    private List<WatchListEntry> watchList;

    public List<WatchListEntry> getWatchList() {
        return watchList;
    }

    public void setWatchList(List<WatchListEntry> watchList) {
        this.watchList = watchList;
    }

    /**
     * Shared by reference with whoever set it, so passing an unmodifiable list makes later add
     * calls through the getter throw UnsupportedOperationException.
     */
    private List<WorkItem> workItems;

    public List<WorkItem> getWorkItems() {
        return workItems;
    }

    public void setWorkItems(List<WorkItem> workItems) {
        this.workItems = workItems;
    }

}
