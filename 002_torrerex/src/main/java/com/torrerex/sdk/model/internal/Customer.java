/*
 * Holds one customer account as a plain data object: each property is a private field with a
 * getter that returns it and a setter that stores exactly what it is given, with no checks or
 * conversion. Annotations on the fields declare per-field rules such as read-only, write-only,
 * lazy read, not groupable and validators, but no method in this class reads or applies them.
 * Besides scalar values, the object keeps string IDs of related records, the related objects
 * themselves, and lists of child records. Each ID, reference and list is a separate field, so
 * setting one never updates another. The overridden superclass methods supply the object code, ID,
 * permissions, metadata and display name.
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
import com.torrerex.sdk.enums.internal.BizRuleExclusions;
import com.torrerex.sdk.enums.internal.CustomEnumType;
import com.torrerex.sdk.enums.internal.CustomerStatus;
import com.torrerex.sdk.enums.internal.LucidMigrationMode;
import com.torrerex.sdk.enums.internal.LucidMigrationStatus;
import com.torrerex.sdk.enums.internal.LucidMigrationStep;
import com.torrerex.sdk.enums.internal.OnDemandOptions;
import com.torrerex.sdk.enums.internal.SSOType;
import com.torrerex.sdk.enums.internal.SecurityModelType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Marked for the internal API version and built on AbstractAPIObject, whose accessor contract the
 * overridden methods below fill in.
 */
@Version(API.Version.INTERNAL)
public class Customer extends AbstractAPIObject {

    /**
     * Static and final, so every Customer reports the same code, and getObjCode returns it even
     * before an ID is assigned.
     */
    public static final String OBJCODE = "CUST";

    /**
     * Starts as null and keeps whatever string setID stores, including null or an empty string.
     */
    private String ID;

    /**
     * Overrides the superclass accessor by reading the local ID field directly, with no lookup.
     */
    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the class constant, not any per-instance value, so the result is the same for every
     * instance in every state.
     */
    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    /**
     * No method in this class assigns this private field, so it stays null unless something sets
     * it reflectively.
     */
    @ReadOnly
    private Permissions permissions;

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * Has no setter here and starts as null. The getter hands back the map itself, so a caller
     * that changes the returned map changes this object's formulas.
     */
    @ReadOnly
    private Map<String, Object> formulas;

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    /**
     * As with permissions, nothing in this class assigns it, so getMetadata returns null unless
     * the field is set reflectively.
     */
    @ReadOnly
    private ObjectMetaData metadata;

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * A primitive int, so an unset limit reads as 0 and cannot be told apart from a limit set to
     * 0.
     */
    @NotGroupable
    private int accessRulesPerObjectLimit;

    public int getAccessRulesPerObjectLimit() {
        return accessRulesPerObjectLimit;
    }

    public void setAccessRulesPerObjectLimit(int accessRulesPerObjectLimit) {
        this.accessRulesPerObjectLimit = accessRulesPerObjectLimit;
    }

    /**
     * Kept apart from the accountRep reference further down: setAccountRepID("x") leaves
     * getAccountRep() unchanged, so callers that need both must set both.
     */
    @NotGroupable
    private String accountRepID;

    public String getAccountRepID() {
        return accountRepID;
    }

    public void setAccountRepID(String accountRepID) {
        this.accountRepID = accountRepID;
    }

    @NotGroupable
    private String accountRepresentative;

    public String getAccountRepresentative() {
        return accountRepresentative;
    }

    public void setAccountRepresentative(String accountRepresentative) {
        this.accountRepresentative = accountRepresentative;
    }

    @NotGroupable
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @NotGroupable
    private String address2;

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @NotGroupable
    private String adminAcctName;

    public String getAdminAcctName() {
        return adminAcctName;
    }

    public void setAdminAcctName(String adminAcctName) {
        this.adminAcctName = adminAcctName;
    }

    /**
     * The annotations only mark this field. The Java getter below still returns whatever
     * setAdminAcctPassword stored, and null until then.
     */
    @WriteOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String adminAcctPassword;

    public String getAdminAcctPassword() {
        return adminAcctPassword;
    }

    public void setAdminAcctPassword(String adminAcctPassword) {
        this.adminAcctPassword = adminAcctPassword;
    }

    /**
     * Independent of the adminUser reference. Storing an ID here does not load or replace the User
     * object, and the reverse also holds.
     */
    @NotGroupable
    private String adminUserID;

    public String getAdminUserID() {
        return adminUserID;
    }

    public void setAdminUserID(String adminUserID) {
        this.adminUserID = adminUserID;
    }

    @NotGroupable
    private int apiConcurrencyLimit;

    public int getApiConcurrencyLimit() {
        return apiConcurrencyLimit;
    }

    public void setApiConcurrencyLimit(int apiConcurrencyLimit) {
        this.apiConcurrencyLimit = apiConcurrencyLimit;
    }

    /**
     * The array is stored and returned by reference, so later writes into the caller's array show
     * up here. A null array and an empty array are kept as different values.
     */
    @NotGroupable
    private BizRuleExclusions[] bizRuleExclusions;

    public BizRuleExclusions[] getBizRuleExclusions() {
        return bizRuleExclusions;
    }

    public void setBizRuleExclusions(BizRuleExclusions[] bizRuleExclusions) {
        this.bizRuleExclusions = bizRuleExclusions;
    }

    @NotGroupable
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Exposed through getCloneable rather than an is-prefixed getter. Bean introspection still
     * reads this as the boolean property "cloneable".
     */
    @NotGroupable
    private boolean cloneable;

    public boolean getCloneable() {
        return cloneable;
    }

    public void setCloneable(boolean cloneable) {
        this.cloneable = cloneable;
    }

    /**
     * The validator declares a maximum length of 50 but is not applied here. setCountry with a
     * 60-character string stores all 60 characters, so any limit depends on code that reads the
     * annotation.
     */
    @NotGroupable
    @FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 50))
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @NotGroupable
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Like bizRuleExclusions, this enum array is kept by reference, with no copy made and no
     * duplicate check.
     */
    @NotGroupable
    private CustomEnumType[] customEnumTypes;

    public CustomEnumType[] getCustomEnumTypes() {
        return customEnumTypes;
    }

    public void setCustomEnumTypes(CustomEnumType[] customEnumTypes) {
        this.customEnumTypes = customEnumTypes;
    }

    /**
     * Stores only the ID. The matching Preference object is held in customerConfigMap, and the two
     * fields are never synchronised.
     */
    @NotGroupable
    private String customerConfigMapID;

    public String getCustomerConfigMapID() {
        return customerConfigMapID;
    }

    public void setCustomerConfigMapID(String customerConfigMapID) {
        this.customerConfigMapID = customerConfigMapID;
    }

    @NotGroupable
    private String customerURLConfigMapID;

    public String getCustomerURLConfigMapID() {
        return customerURLConfigMapID;
    }

    public void setCustomerURLConfigMapID(String customerURLConfigMapID) {
        this.customerURLConfigMapID = customerURLConfigMapID;
    }

    @NotGroupable
    private int ddSVNVersion;

    public int getDdSVNVersion() {
        return ddSVNVersion;
    }

    public void setDdSVNVersion(int ddSVNVersion) {
        this.ddSVNVersion = ddSVNVersion;
    }

    /**
     * This and the other AtDate fields start as null, and the setters accept null to clear a date.
     */
    @NotGroupable
    private AtDate demoBaselineDate;

    public AtDate getDemoBaselineDate() {
        return demoBaselineDate;
    }

    public void setDemoBaselineDate(AtDate demoBaselineDate) {
        this.demoBaselineDate = demoBaselineDate;
    }

    @NotGroupable
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @NotGroupable
    private AtDate disabledDate;

    public AtDate getDisabledDate() {
        return disabledDate;
    }

    public void setDisabledDate(AtDate disabledDate) {
        this.disabledDate = disabledDate;
    }

    /**
     * The only field with a non-default initial value. new Customer().getDocumentSize() returns
     * negative infinity, while setDocumentSize(0) makes it return 0.0, so an unset size differs
     * from an explicit zero.
     */
    @NotGroupable
    private double documentSize = Double.NEGATIVE_INFINITY;

    public double getDocumentSize() {
        return documentSize;
    }

    public void setDocumentSize(double documentSize) {
        this.documentSize = documentSize;
    }

    /**
     * Carries a DOMAIN validator, which setDomain does not run; any string, including null, is
     * stored unchanged.
     */
    @NotGroupable
    @FieldValidators({
        @Validator(rule = ValidationRule.DOMAIN, param = 0)
    })
    private String domain;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @NotGroupable
    private String emailAddr;

    public String getEmailAddr() {
        return emailAddr;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    @NotGroupable
    private AtDate entryDate;

    public AtDate getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    @NotGroupable
    private AtDate evalExpDate;

    public AtDate getEvalExpDate() {
        return evalExpDate;
    }

    public void setEvalExpDate(AtDate evalExpDate) {
        this.evalExpDate = evalExpDate;
    }

    @NotGroupable
    private AtDate expDate;

    public AtDate getExpDate() {
        return expDate;
    }

    public void setExpDate(AtDate expDate) {
        this.expDate = expDate;
    }

    @NotGroupable
    private String extRefID;

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * An int amount that is independent of the useExternalDocumentStorage flag. Setting the amount
     * does not switch the flag on, and clearing the flag does not reset the amount.
     */
    @NotGroupable
    private int externalDocumentStorage;

    public int getExternalDocumentStorage() {
        return externalDocumentStorage;
    }

    public void setExternalDocumentStorage(int externalDocumentStorage) {
        this.externalDocumentStorage = externalDocumentStorage;
    }

    /**
     * Independent of externalUsersGroupID and the externalUsersGroup reference, so enabling the
     * flag does not require a group to be set.
     */
    @NotGroupable
    private boolean externalUsersEnabled;

    public boolean getExternalUsersEnabled() {
        return externalUsersEnabled;
    }

    public void setExternalUsersEnabled(boolean externalUsersEnabled) {
        this.externalUsersEnabled = externalUsersEnabled;
    }

    @NotGroupable
    private String externalUsersGroupID;

    public String getExternalUsersGroupID() {
        return externalUsersGroupID;
    }

    public void setExternalUsersGroupID(String externalUsersGroupID) {
        this.externalUsersGroupID = externalUsersGroupID;
    }

    @NotGroupable
    private int extraDocumentStorage;

    public int getExtraDocumentStorage() {
        return extraDocumentStorage;
    }

    public void setExtraDocumentStorage(int extraDocumentStorage) {
        this.extraDocumentStorage = extraDocumentStorage;
    }

    @NotGroupable
    private String financeRepresentative;

    public String getFinanceRepresentative() {
        return financeRepresentative;
    }

    public void setFinanceRepresentative(String financeRepresentative) {
        this.financeRepresentative = financeRepresentative;
    }

    @NotGroupable
    private String firstname;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    @NotGroupable
    private int fullUsers;

    public int getFullUsers() {
        return fullUsers;
    }

    public void setFullUsers(int fullUsers) {
        this.fullUsers = fullUsers;
    }

    @NotGroupable
    private boolean golden;

    public boolean getGolden() {
        return golden;
    }

    public void setGolden(boolean golden) {
        this.golden = golden;
    }

    @NotGroupable
    private boolean hasDocuments;

    public boolean getHasDocuments() {
        return hasDocuments;
    }

    public void setHasDocuments(boolean hasDocuments) {
        this.hasDocuments = hasDocuments;
    }

    @NotGroupable
    private boolean hasPreviewAccess;

    public boolean getHasPreviewAccess() {
        return hasPreviewAccess;
    }

    public void setHasPreviewAccess(boolean hasPreviewAccess) {
        this.hasPreviewAccess = hasPreviewAccess;
    }

    @NotGroupable
    private boolean hasTimedNotifications;

    public boolean getHasTimedNotifications() {
        return hasTimedNotifications;
    }

    public void setHasTimedNotifications(boolean hasTimedNotifications) {
        this.hasTimedNotifications = hasTimedNotifications;
    }

    @NotGroupable
    private String helpDeskConfigMapID;

    public String getHelpDeskConfigMapID() {
        return helpDeskConfigMapID;
    }

    public void setHelpDeskConfigMapID(String helpDeskConfigMapID) {
        this.helpDeskConfigMapID = helpDeskConfigMapID;
    }

    @NotGroupable
    private String inlineJavaScriptConfigMapID;

    public String getInlineJavaScriptConfigMapID() {
        return inlineJavaScriptConfigMapID;
    }

    public void setInlineJavaScriptConfigMapID(String inlineJavaScriptConfigMapID) {
        this.inlineJavaScriptConfigMapID = inlineJavaScriptConfigMapID;
    }

    /**
     * The field name already starts with "is", so the getter is getIsAPIEnabled. Under bean
     * introspection the property is named "isAPIEnabled", not "APIEnabled".
     */
    @NotGroupable
    private boolean isAPIEnabled;

    public boolean getIsAPIEnabled() {
        return isAPIEnabled;
    }

    public void setIsAPIEnabled(boolean isAPIEnabled) {
        this.isAPIEnabled = isAPIEnabled;
    }

    @NotGroupable
    private boolean isAdvancedDocMgmtEnabled;

    public boolean getIsAdvancedDocMgmtEnabled() {
        return isAdvancedDocMgmtEnabled;
    }

    public void setIsAdvancedDocMgmtEnabled(boolean isAdvancedDocMgmtEnabled) {
        this.isAdvancedDocMgmtEnabled = isAdvancedDocMgmtEnabled;
    }

    @NotGroupable
    private boolean isCustomQuarterEnabled;

    public boolean getIsCustomQuarterEnabled() {
        return isCustomQuarterEnabled;
    }

    public void setIsCustomQuarterEnabled(boolean isCustomQuarterEnabled) {
        this.isCustomQuarterEnabled = isCustomQuarterEnabled;
    }

    @NotGroupable
    private boolean isDamEnabled;

    public boolean getIsDamEnabled() {
        return isDamEnabled;
    }

    public void setIsDamEnabled(boolean isDamEnabled) {
        this.isDamEnabled = isDamEnabled;
    }

    /**
     * Stands apart from disabledDate and status. Setting this to true leaves disabledDate null and
     * status unchanged unless those are set too.
     */
    @NotGroupable
    private boolean isDisabled;

    public boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    @NotGroupable
    private boolean isEnterprise;

    public boolean getIsEnterprise() {
        return isEnterprise;
    }

    public void setIsEnterprise(boolean isEnterprise) {
        this.isEnterprise = isEnterprise;
    }

    @NotGroupable
    private boolean isMigratedToAnaconda;

    public boolean getIsMigratedToAnaconda() {
        return isMigratedToAnaconda;
    }

    public void setIsMigratedToAnaconda(boolean isMigratedToAnaconda) {
        this.isMigratedToAnaconda = isMigratedToAnaconda;
    }

    @NotGroupable
    private boolean isPortalProfileMigrated;

    public boolean getIsPortalProfileMigrated() {
        return isPortalProfileMigrated;
    }

    public void setIsPortalProfileMigrated(boolean isPortalProfileMigrated) {
        this.isPortalProfileMigrated = isPortalProfileMigrated;
    }

    @NotGroupable
    private boolean isProofingEnabled;

    public boolean getIsProofingEnabled() {
        return isProofingEnabled;
    }

    public void setIsProofingEnabled(boolean isProofingEnabled) {
        this.isProofingEnabled = isProofingEnabled;
    }

    @NotGroupable
    private boolean isSOAPEnabled;

    public boolean getIsSOAPEnabled() {
        return isSOAPEnabled;
    }

    public void setIsSOAPEnabled(boolean isSOAPEnabled) {
        this.isSOAPEnabled = isSOAPEnabled;
    }

    @NotGroupable
    private boolean isSearchEnabled;

    public boolean getIsSearchEnabled() {
        return isSearchEnabled;
    }

    public void setIsSearchEnabled(boolean isSearchEnabled) {
        this.isSearchEnabled = isSearchEnabled;
    }

    @NotGroupable
    private boolean isSearchIndexActive;

    public boolean getIsSearchIndexActive() {
        return isSearchIndexActive;
    }

    public void setIsSearchIndexActive(boolean isSearchIndexActive) {
        this.isSearchIndexActive = isSearchIndexActive;
    }

    @NotGroupable
    private boolean isUserAvailActive;

    public boolean getIsUserAvailActive() {
        return isUserAvailActive;
    }

    public void setIsUserAvailActive(boolean isUserAvailActive) {
        this.isUserAvailActive = isUserAvailActive;
    }

    @NotGroupable
    private boolean isWarningDisabled;

    public boolean getIsWarningDisabled() {
        return isWarningDisabled;
    }

    public void setIsWarningDisabled(boolean isWarningDisabled) {
        this.isWarningDisabled = isWarningDisabled;
    }

    /**
     * Declares a minimum of 0 that setJournalFieldLimit does not check, so
     * setJournalFieldLimit(-1) stores -1. Nothing compares this limit with the size of
     * journalFields.
     */
    @NotGroupable
    @FieldValidators({
        @Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0)
    })
    private int journalFieldLimit;

    public int getJournalFieldLimit() {
        return journalFieldLimit;
    }

    public void setJournalFieldLimit(int journalFieldLimit) {
        this.journalFieldLimit = journalFieldLimit;
    }

    @NotGroupable
    private AtDate lastRemindDate;

    public AtDate getLastRemindDate() {
        return lastRemindDate;
    }

    public void setLastRemindDate(AtDate lastRemindDate) {
        this.lastRemindDate = lastRemindDate;
    }

    @NotGroupable
    private AtDate lastUsageReportDate;

    public AtDate getLastUsageReportDate() {
        return lastUsageReportDate;
    }

    public void setLastUsageReportDate(AtDate lastUsageReportDate) {
        this.lastUsageReportDate = lastUsageReportDate;
    }

    @NotGroupable
    private String lastname;

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @NotGroupable
    private int limitedUsers;

    public int getLimitedUsers() {
        return limitedUsers;
    }

    public void setLimitedUsers(int limitedUsers) {
        this.limitedUsers = limitedUsers;
    }

    @NotGroupable
    private String locale;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /* Read-Only */
    @ReadOnly
    @NotGroupable
    private AtDate lucidMigrationDate;

    public AtDate getLucidMigrationDate() {
        return lucidMigrationDate;
    }

    /**
     * The field is annotated read-only, yet this setter is public and assigns directly. The
     * annotation does not stop Java callers, only code that checks it.
     */
    public void setLucidMigrationDate(AtDate lucidMigrationDate) {
        this.lucidMigrationDate = lucidMigrationDate;
    }

    /* Read-Only */
    @ReadOnly
    @NotGroupable
    private LucidMigrationMode lucidMigrationMode;

    public LucidMigrationMode getLucidMigrationMode() {
        return lucidMigrationMode;
    }

    public void setLucidMigrationMode(LucidMigrationMode lucidMigrationMode) {
        this.lucidMigrationMode = lucidMigrationMode;
    }

    /* Read-Only */
    @ReadOnly
    @NotGroupable
    private String lucidMigrationOptions;

    public String getLucidMigrationOptions() {
        return lucidMigrationOptions;
    }

    public void setLucidMigrationOptions(String lucidMigrationOptions) {
        this.lucidMigrationOptions = lucidMigrationOptions;
    }

    /* Read-Only */
    @ReadOnly
    @NotGroupable
    private LucidMigrationStatus lucidMigrationStatus;

    public LucidMigrationStatus getLucidMigrationStatus() {
        return lucidMigrationStatus;
    }

    public void setLucidMigrationStatus(LucidMigrationStatus lucidMigrationStatus) {
        this.lucidMigrationStatus = lucidMigrationStatus;
    }

    /* Read-Only */
    @ReadOnly
    @NotGroupable
    private LucidMigrationStep lucidMigrationStep;

    public LucidMigrationStep getLucidMigrationStep() {
        return lucidMigrationStep;
    }

    public void setLucidMigrationStep(LucidMigrationStep lucidMigrationStep) {
        this.lucidMigrationStep = lucidMigrationStep;
    }

    /**
     * Also serves as the display name, because getDisplayName returns this value.
     */
    @NotGroupable
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @NotGroupable
    private boolean needLicenseAgreement;

    public boolean getNeedLicenseAgreement() {
        return needLicenseAgreement;
    }

    public void setNeedLicenseAgreement(boolean needLicenseAgreement) {
        this.needLicenseAgreement = needLicenseAgreement;
    }

    @NotGroupable
    private AtDate nextUsageReportDate;

    public AtDate getNextUsageReportDate() {
        return nextUsageReportDate;
    }

    public void setNextUsageReportDate(AtDate nextUsageReportDate) {
        this.nextUsageReportDate = nextUsageReportDate;
    }

    @NotGroupable
    private String notificationConfigMapID;

    public String getNotificationConfigMapID() {
        return notificationConfigMapID;
    }

    public void setNotificationConfigMapID(String notificationConfigMapID) {
        this.notificationConfigMapID = notificationConfigMapID;
    }

    /**
     * An array held by reference like the other enum arrays; null means no options were set, which
     * differs from an empty array.
     */
    @NotGroupable
    private OnDemandOptions[] onDemandOptions;

    public OnDemandOptions[] getOnDemandOptions() {
        return onDemandOptions;
    }

    public void setOnDemandOptions(OnDemandOptions[] onDemandOptions) {
        this.onDemandOptions = onDemandOptions;
    }

    @NotGroupable
    private int opTaskCountLimit;

    public int getOpTaskCountLimit() {
        return opTaskCountLimit;
    }

    public void setOpTaskCountLimit(int opTaskCountLimit) {
        this.opTaskCountLimit = opTaskCountLimit;
    }

    @NotGroupable
    private String passwordConfigMapID;

    public String getPasswordConfigMapID() {
        return passwordConfigMapID;
    }

    public void setPasswordConfigMapID(String passwordConfigMapID) {
        this.passwordConfigMapID = passwordConfigMapID;
    }

    @NotGroupable
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @NotGroupable
    private String portfolioManagementConfigMapID;

    public String getPortfolioManagementConfigMapID() {
        return portfolioManagementConfigMapID;
    }

    public void setPortfolioManagementConfigMapID(String portfolioManagementConfigMapID) {
        this.portfolioManagementConfigMapID = portfolioManagementConfigMapID;
    }

    @NotGroupable
    private String postalCode;

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @NotGroupable
    private String projectManagementConfigMapID;

    public String getProjectManagementConfigMapID() {
        return projectManagementConfigMapID;
    }

    public void setProjectManagementConfigMapID(String projectManagementConfigMapID) {
        this.projectManagementConfigMapID = projectManagementConfigMapID;
    }

    @NotGroupable
    private String proofAccountID;

    public String getProofAccountID() {
        return proofAccountID;
    }

    public void setProofAccountID(String proofAccountID) {
        this.proofAccountID = proofAccountID;
    }

    /**
     * Marked as lazy and dynamic without being write-only. As a primitive it reads 0 until set, so
     * an unloaded value looks like a limit of 0.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private int queryLimit;

    public int getQueryLimit() {
        return queryLimit;
    }

    public void setQueryLimit(int queryLimit) {
        this.queryLimit = queryLimit;
    }

    /**
     * Has the same declared lower bound of 0 as journalFieldLimit, and the setter below does not
     * enforce it either. taskCountLimit and opTaskCountLimit declare no bound at all.
     */
    @NotGroupable
    @FieldValidators({
        @Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0)
    })
    private int recordLimit;

    public int getRecordLimit() {
        return recordLimit;
    }

    public void setRecordLimit(int recordLimit) {
        this.recordLimit = recordLimit;
    }

    @NotGroupable
    private int requestorUsers;

    public int getRequestorUsers() {
        return requestorUsers;
    }

    public void setRequestorUsers(int requestorUsers) {
        this.requestorUsers = requestorUsers;
    }

    @NotGroupable
    private String resellerID;

    public String getResellerID() {
        return resellerID;
    }

    public void setResellerID(String resellerID) {
        this.resellerID = resellerID;
    }

    @NotGroupable
    private int reviewUsers;

    public int getReviewUsers() {
        return reviewUsers;
    }

    public void setReviewUsers(int reviewUsers) {
        this.reviewUsers = reviewUsers;
    }

    /**
     * Kept apart from sandboxRefreshing, so a count of 0 with refreshing set to true is accepted
     * as stored.
     */
    @NotGroupable
    private int sandboxCount;

    public int getSandboxCount() {
        return sandboxCount;
    }

    public void setSandboxCount(int sandboxCount) {
        this.sandboxCount = sandboxCount;
    }

    @NotGroupable
    private boolean sandboxRefreshing;

    public boolean getSandboxRefreshing() {
        return sandboxRefreshing;
    }

    public void setSandboxRefreshing(boolean sandboxRefreshing) {
        this.sandboxRefreshing = sandboxRefreshing;
    }

    @NotGroupable
    private SecurityModelType securityModelType;

    public SecurityModelType getSecurityModelType() {
        return securityModelType;
    }

    public void setSecurityModelType(SecurityModelType securityModelType) {
        this.securityModelType = securityModelType;
    }

    @NotGroupable
    private SSOType ssoType;

    public SSOType getSsoType() {
        return ssoType;
    }

    public void setSsoType(SSOType ssoType) {
        this.ssoType = ssoType;
    }

    /**
     * Declares a maximum length of 20, which setState does not check; a 25-character value is
     * stored whole.
     */
    @NotGroupable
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

    /**
     * Starts as null rather than any CustomerStatus constant, so callers must handle a missing
     * status.
     */
    @NotGroupable
    private CustomerStatus status;

    public CustomerStatus getStatus() {
        return status;
    }

    public void setStatus(CustomerStatus status) {
        this.status = status;
    }

    @NotGroupable
    private String styleSheet;

    public String getStyleSheet() {
        return styleSheet;
    }

    public void setStyleSheet(String styleSheet) {
        this.styleSheet = styleSheet;
    }

    @NotGroupable
    private int taskCountLimit;

    public int getTaskCountLimit() {
        return taskCountLimit;
    }

    public void setTaskCountLimit(int taskCountLimit) {
        this.taskCountLimit = taskCountLimit;
    }

    @NotGroupable
    private int teamUsers;

    public int getTeamUsers() {
        return teamUsers;
    }

    public void setTeamUsers(int teamUsers) {
        this.teamUsers = teamUsers;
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
    private String timesheetConfigMapID;

    public String getTimesheetConfigMapID() {
        return timesheetConfigMapID;
    }

    public void setTimesheetConfigMapID(String timesheetConfigMapID) {
        this.timesheetConfigMapID = timesheetConfigMapID;
    }

    @NotGroupable
    private boolean trial;

    public boolean getTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    @NotGroupable
    private String uiConfigMapID;

    public String getUiConfigMapID() {
        return uiConfigMapID;
    }

    public void setUiConfigMapID(String uiConfigMapID) {
        this.uiConfigMapID = uiConfigMapID;
    }

    @NotGroupable
    private int usageReportAttempts;

    public int getUsageReportAttempts() {
        return usageReportAttempts;
    }

    public void setUsageReportAttempts(int usageReportAttempts) {
        this.usageReportAttempts = usageReportAttempts;
    }

    @NotGroupable
    private boolean useExternalDocumentStorage;

    public boolean getUseExternalDocumentStorage() {
        return useExternalDocumentStorage;
    }

    public void setUseExternalDocumentStorage(boolean useExternalDocumentStorage) {
        this.useExternalDocumentStorage = useExternalDocumentStorage;
    }

    @NotGroupable
    private String userInviteConfigMapID;

    public String getUserInviteConfigMapID() {
        return userInviteConfigMapID;
    }

    public void setUserInviteConfigMapID(String userInviteConfigMapID) {
        this.userInviteConfigMapID = userInviteConfigMapID;
    }

    /**
     * Delegates to getName, so the display name is null whenever name is unset, and changes as
     * soon as setName is called.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
    }

    /* references */

    private AccountRep accountRep;

    /**
     * From here on, reference and list fields carry no annotations, unlike the scalar fields
     * above. The getter returns the exact object passed to setAccountRep, with no lookup by
     * accountRepID.
     */
    public AccountRep getAccountRep() {
        return accountRep;
    }

    public void setAccountRep(AccountRep accountRep) {
        this.accountRep = accountRep;
    }
    /**
     * Held apart from adminUserID and adminAcctName, so the three can disagree unless the caller
     * keeps them aligned.
     */
    private User adminUser;

    public User getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(User adminUser) {
        this.adminUser = adminUser;
    }
    /**
     * Each config-map slot below is its own Preference field. The same Preference instance may be
     * stored in several slots, and changes made through one getter then show in all of them.
     */
    private Preference customerConfigMap;

    public Preference getCustomerConfigMap() {
        return customerConfigMap;
    }

    public void setCustomerConfigMap(Preference customerConfigMap) {
        this.customerConfigMap = customerConfigMap;
    }
    private Preference customerURLConfigMap;

    public Preference getCustomerURLConfigMap() {
        return customerURLConfigMap;
    }

    public void setCustomerURLConfigMap(Preference customerURLConfigMap) {
        this.customerURLConfigMap = customerURLConfigMap;
    }
    /**
     * Independent of externalUsersGroupID and of the groups list. Setting it neither adds the
     * group to groups nor fills in the ID.
     */
    private Group externalUsersGroup;

    public Group getExternalUsersGroup() {
        return externalUsersGroup;
    }

    public void setExternalUsersGroup(Group externalUsersGroup) {
        this.externalUsersGroup = externalUsersGroup;
    }
    private Preference helpDeskConfigMap;

    public Preference getHelpDeskConfigMap() {
        return helpDeskConfigMap;
    }

    public void setHelpDeskConfigMap(Preference helpDeskConfigMap) {
        this.helpDeskConfigMap = helpDeskConfigMap;
    }
    private Preference inlineJavaScriptConfigMap;

    public Preference getInlineJavaScriptConfigMap() {
        return inlineJavaScriptConfigMap;
    }

    public void setInlineJavaScriptConfigMap(Preference inlineJavaScriptConfigMap) {
        this.inlineJavaScriptConfigMap = inlineJavaScriptConfigMap;
    }
    private Preference notificationConfigMap;

    public Preference getNotificationConfigMap() {
        return notificationConfigMap;
    }

    public void setNotificationConfigMap(Preference notificationConfigMap) {
        this.notificationConfigMap = notificationConfigMap;
    }
    private Preference passwordConfigMap;

    public Preference getPasswordConfigMap() {
        return passwordConfigMap;
    }

    public void setPasswordConfigMap(Preference passwordConfigMap) {
        this.passwordConfigMap = passwordConfigMap;
    }
    private Preference portfolioManagementConfigMap;

    public Preference getPortfolioManagementConfigMap() {
        return portfolioManagementConfigMap;
    }

    public void setPortfolioManagementConfigMap(Preference portfolioManagementConfigMap) {
        this.portfolioManagementConfigMap = portfolioManagementConfigMap;
    }
    private Preference projectManagementConfigMap;

    public Preference getProjectManagementConfigMap() {
        return projectManagementConfigMap;
    }

    public void setProjectManagementConfigMap(Preference projectManagementConfigMap) {
        this.projectManagementConfigMap = projectManagementConfigMap;
    }
    /**
     * Not derived from resellerID. A Reseller whose own ID differs from resellerID is still stored
     * as given.
     */
    private Reseller reseller;

    public Reseller getReseller() {
        return reseller;
    }

    public void setReseller(Reseller reseller) {
        this.reseller = reseller;
    }
    /**
     * Kept separately from the ssoType enum, and the class does not check that the option matches
     * the type.
     */
    private SSOOption ssoOption;

    public SSOOption getSsoOption() {
        return ssoOption;
    }

    public void setSsoOption(SSOOption ssoOption) {
        this.ssoOption = ssoOption;
    }
    private Preference timesheetConfigMap;

    public Preference getTimesheetConfigMap() {
        return timesheetConfigMap;
    }

    public void setTimesheetConfigMap(Preference timesheetConfigMap) {
        this.timesheetConfigMap = timesheetConfigMap;
    }
    private Preference uiConfigMap;

    public Preference getUiConfigMap() {
        return uiConfigMap;
    }

    public void setUiConfigMap(Preference uiConfigMap) {
        this.uiConfigMap = uiConfigMap;
    }
    private Preference userInviteConfigMap;

    public Preference getUserInviteConfigMap() {
        return userInviteConfigMap;
    }

    public void setUserInviteConfigMap(Preference userInviteConfigMap) {
        this.userInviteConfigMap = userInviteConfigMap;
    }

    /* lists */

    private List<AccessLevel> accessLevels;

    /**
     * The list getters return the stored list itself, or null if no setter has run, so callers
     * must check for null before iterating.
     */
    public List<AccessLevel> getAccessLevels() {
        return accessLevels;
    }

    /**
     * Stores the caller's list without copying. Later adds or removes on that list change this
     * customer's access levels as well.
     */
    public void setAccessLevels(List<AccessLevel> accessLevels) {
        this.accessLevels = accessLevels;
    }
    private List<AccessScope> accessScopes;

    public List<AccessScope> getAccessScopes() {
        return accessScopes;
    }

    public void setAccessScopes(List<AccessScope> accessScopes) {
        this.accessScopes = accessScopes;
    }
    private List<AppEvent> appEvents;

    public List<AppEvent> getAppEvents() {
        return appEvents;
    }

    public void setAppEvents(List<AppEvent> appEvents) {
        this.appEvents = appEvents;
    }
    private List<ApprovalProcess> approvalProcesses;

    public List<ApprovalProcess> getApprovalProcesses() {
        return approvalProcesses;
    }

    public void setApprovalProcesses(List<ApprovalProcess> approvalProcesses) {
        this.approvalProcesses = approvalProcesses;
    }
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
    private List<CustomEnum> customEnums;

    public List<CustomEnum> getCustomEnums() {
        return customEnums;
    }

    public void setCustomEnums(List<CustomEnum> customEnums) {
        this.customEnums = customEnums;
    }
    private List<CustomMenu> customMenus;

    public List<CustomMenu> getCustomMenus() {
        return customMenus;
    }

    public void setCustomMenus(List<CustomMenu> customMenus) {
        this.customMenus = customMenus;
    }
    /**
     * Kept independent of isCustomQuarterEnabled, so quarters can be present while the flag is
     * false.
     */
    private List<CustomQuarter> customQuarters;

    public List<CustomQuarter> getCustomQuarters() {
        return customQuarters;
    }

    public void setCustomQuarters(List<CustomQuarter> customQuarters) {
        this.customQuarters = customQuarters;
    }
    /**
     * The field is named for tabs but holds PortalTab elements. Its getter and setter use the
     * field name, getCustomTabs and setCustomTabs.
     */
    private List<PortalTab> customTabs;

    public List<PortalTab> getCustomTabs() {
        return customTabs;
    }

    public void setCustomTabs(List<PortalTab> customTabs) {
        this.customTabs = customTabs;
    }
    private List<DocumentRequest> documentRequests;

    public List<DocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    public void setDocumentRequests(List<DocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }
    /**
     * Not linked to hasDocuments. A non-empty list with hasDocuments false, or the reverse, is
     * stored without complaint.
     */
    private List<Document> documents;

    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }
    private List<EmailTemplate> emailTemplates;

    public List<EmailTemplate> getEmailTemplates() {
        return emailTemplates;
    }

    public void setEmailTemplates(List<EmailTemplate> emailTemplates) {
        this.emailTemplates = emailTemplates;
    }
    private List<EventHandler> eventHandlers;

    public List<EventHandler> getEventHandlers() {
        return eventHandlers;
    }

    public void setEventHandlers(List<EventHandler> eventHandlers) {
        this.eventHandlers = eventHandlers;
    }
    private List<ExpenseType> expenseTypes;

    public List<ExpenseType> getExpenseTypes() {
        return expenseTypes;
    }

    public void setExpenseTypes(List<ExpenseType> expenseTypes) {
        this.expenseTypes = expenseTypes;
    }
    private List<ExternalSection> externalSections;

    public List<ExternalSection> getExternalSections() {
        return externalSections;
    }

    public void setExternalSections(List<ExternalSection> externalSections) {
        this.externalSections = externalSections;
    }
    /**
     * An ordinary list with no duplicate check. Adding the same Group twice keeps both entries.
     */
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }
    private List<HourType> hourTypes;

    public List<HourType> getHourTypes() {
        return hourTypes;
    }

    public void setHourTypes(List<HourType> hourTypes) {
        this.hourTypes = hourTypes;
    }
    private List<ImportTemplate> importTemplates;

    public List<ImportTemplate> getImportTemplates() {
        return importTemplates;
    }

    public void setImportTemplates(List<ImportTemplate> importTemplates) {
        this.importTemplates = importTemplates;
    }
    private List<InstalledDDItem> installedDDItems;

    public List<InstalledDDItem> getInstalledDDItems() {
        return installedDDItems;
    }

    public void setInstalledDDItems(List<InstalledDDItem> installedDDItems) {
        this.installedDDItems = installedDDItems;
    }
    /**
     * Its size is never checked against journalFieldLimit. With a limit of 5, setJournalFields
     * with 10 entries still stores all 10.
     */
    private List<JournalField> journalFields;

    public List<JournalField> getJournalFields() {
        return journalFields;
    }

    public void setJournalFields(List<JournalField> journalFields) {
        this.journalFields = journalFields;
    }
    private List<LayoutTemplate> layoutTemplates;

    public List<LayoutTemplate> getLayoutTemplates() {
        return layoutTemplates;
    }

    public void setLayoutTemplates(List<LayoutTemplate> layoutTemplates) {
        this.layoutTemplates = layoutTemplates;
    }
    private List<LicenseOrder> licenseOrders;

    public List<LicenseOrder> getLicenseOrders() {
        return licenseOrders;
    }

    public void setLicenseOrders(List<LicenseOrder> licenseOrders) {
        this.licenseOrders = licenseOrders;
    }
    private List<MilestonePath> milestonePaths;

    public List<MilestonePath> getMilestonePaths() {
        return milestonePaths;
    }

    public void setMilestonePaths(List<MilestonePath> milestonePaths) {
        this.milestonePaths = milestonePaths;
    }
    private List<ParameterGroup> parameterGroups;

    public List<ParameterGroup> getParameterGroups() {
        return parameterGroups;
    }

    public void setParameterGroups(List<ParameterGroup> parameterGroups) {
        this.parameterGroups = parameterGroups;
    }
    private List<Parameter> parameters;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }
    private List<PortalProfile> portalProfiles;

    public List<PortalProfile> getPortalProfiles() {
        return portalProfiles;
    }

    public void setPortalProfiles(List<PortalProfile> portalProfiles) {
        this.portalProfiles = portalProfiles;
    }
    private List<PortalSection> portalSections;

    public List<PortalSection> getPortalSections() {
        return portalSections;
    }

    public void setPortalSections(List<PortalSection> portalSections) {
        this.portalSections = portalSections;
    }
    private List<ResourcePool> resourcePools;

    public List<ResourcePool> getResourcePools() {
        return resourcePools;
    }

    public void setResourcePools(List<ResourcePool> resourcePools) {
        this.resourcePools = resourcePools;
    }
    private List<RiskType> riskTypes;

    public List<RiskType> getRiskTypes() {
        return riskTypes;
    }

    public void setRiskTypes(List<RiskType> riskTypes) {
        this.riskTypes = riskTypes;
    }
    private List<Role> roles;

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
    private List<Schedule> schedules;

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        this.schedules = schedules;
    }
    private List<ScoreCard> scoreCards;

    public List<ScoreCard> getScoreCards() {
        return scoreCards;
    }

    public void setScoreCards(List<ScoreCard> scoreCards) {
        this.scoreCards = scoreCards;
    }
    /**
     * Independent of the hasTimedNotifications flag, which is not recomputed when this list
     * changes.
     */
    private List<TimedNotification> timedNotifications;

    public List<TimedNotification> getTimedNotifications() {
        return timedNotifications;
    }

    public void setTimedNotifications(List<TimedNotification> timedNotifications) {
        this.timedNotifications = timedNotifications;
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

    /**
     * Like every list setter, it accepts null, which clears the views, and then getUiViews returns
     * null.
     */
    public void setUiViews(List<UIView> uiViews) {
        this.uiViews = uiViews;
    }
}
