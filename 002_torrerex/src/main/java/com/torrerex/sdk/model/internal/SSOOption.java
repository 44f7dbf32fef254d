/*
 * Holds the settings of one SSO option as independent fields: provider and domain strings, a port
 * number, several boolean flags, an exclusion set and the list of SSOMapping objects beneath it.
 * Every field is set and read directly through its accessor pair, with no checks, derived values
 * or side effects. Nothing here ties one setting to another, for example providerPort to
 * providerURL. getObjCode returns the fixed constant, and the Customer reference and the
 * customerID string are held independently.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Version(API.Version.INTERNAL)
public class SSOOption extends AbstractAPIObject {
    
    public static final String OBJCODE = "SSOPT";

    private String ID;
    @Override public String getID() {
        return ID;
    }
    @Override public void setID(String ID) {
        this.ID = ID;
    }

    @Override public String getObjCode() {
        return OBJCODE;
    }

    /**
     * The three read-only fields below have getters only and are never assigned in this class, so
     * they read null on a new instance.
     */
    @ReadOnly
    private Permissions permissions;
    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    @ReadOnly
    private Map<String, Object> formulas;
    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @ReadOnly
    private ObjectMetaData metadata;
    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * This field is primitive, so it reads false until set. The getters for every boolean here use
     * the get prefix rather than is, and callers must use those names.
     */
    @NotGroupable
    private boolean SSOEnabled;
    public boolean getSSOEnabled() {
        return SSOEnabled;
    }
    public void setSSOEnabled(boolean SSOEnabled) {
        this.SSOEnabled = SSOEnabled;
    }

    @NotGroupable
    private String activeDirectoryDomain;
    public String getActiveDirectoryDomain() {
        return activeDirectoryDomain;
    }
    public void setActiveDirectoryDomain(String activeDirectoryDomain) {
        this.activeDirectoryDomain = activeDirectoryDomain;
    }

    @NotGroupable
    private String authenticationType;
    public String getAuthenticationType() {
        return authenticationType;
    }
    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    @NotGroupable
    private String bindingType;
    public String getBindingType() {
        return bindingType;
    }
    public void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    /**
     * Kept as an opaque string with no parsing or format check, so this class accepts any text,
     * including null or empty.
     */
    @NotGroupable
    private String certificate;
    public String getCertificate() {
        return certificate;
    }
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    @NotGroupable
    private String changePasswordURL;
    public String getChangePasswordURL() {
        return changePasswordURL;
    }
    public void setChangePasswordURL(String changePasswordURL) {
        this.changePasswordURL = changePasswordURL;
    }

    @NotGroupable
    private String customerID;
    public String getCustomerID() {
        return customerID;
    }
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * A raw Set, so any element type can be stored and reading elements needs a cast. The getter
     * returns the stored set itself, so changes made through it alter this option.
     */
    @NotGroupable
    private Set excludeUsers;
    public Set getExcludeUsers() {
        return excludeUsers;
    }
    public void setExcludeUsers(Set excludeUsers) {
        this.excludeUsers = excludeUsers;
    }

    @NotGroupable
    private String hostedEntityID;
    public String getHostedEntityID() {
        return hostedEntityID;
    }
    public void setHostedEntityID(String hostedEntityID) {
        this.hostedEntityID = hostedEntityID;
    }

    @NotGroupable
    private boolean isAdminBackDoorAccessAllowed;
    public boolean getIsAdminBackDoorAccessAllowed() {
        return isAdminBackDoorAccessAllowed;
    }
    public void setIsAdminBackDoorAccessAllowed(boolean isAdminBackDoorAccessAllowed) {
        this.isAdminBackDoorAccessAllowed = isAdminBackDoorAccessAllowed;
    }

    /**
     * A plain int with no range check. It is 0 when unset, and a negative value or an out-of-range
     * number such as 70000 is stored unchanged.
     */
    @NotGroupable
    private int providerPort;
    public int getProviderPort() {
        return providerPort;
    }
    public void setProviderPort(int providerPort) {
        this.providerPort = providerPort;
    }

    @NotGroupable
    private String providerURL;
    public String getProviderURL() {
        return providerURL;
    }
    public void setProviderURL(String providerURL) {
        this.providerURL = providerURL;
    }

    /**
     * Like the other booleans, this defaults to false and is independent of excludeUsers; setting
     * it neither reads nor changes that set.
     */
    @NotGroupable
    private boolean provisionUsers;
    public boolean getProvisionUsers() {
        return provisionUsers;
    }
    public void setProvisionUsers(boolean provisionUsers) {
        this.provisionUsers = provisionUsers;
    }

    @NotGroupable
    private String remoteEntityID;
    public String getRemoteEntityID() {
        return remoteEntityID;
    }
    public void setRemoteEntityID(String remoteEntityID) {
        this.remoteEntityID = remoteEntityID;
    }

    @NotGroupable
    private boolean requireSSLConnection;
    public boolean getRequireSSLConnection() {
        return requireSSLConnection;
    }
    public void setRequireSSLConnection(boolean requireSSLConnection) {
        this.requireSSLConnection = requireSSLConnection;
    }

    @NotGroupable
    private String searchAttribute;
    public String getSearchAttribute() {
        return searchAttribute;
    }
    public void setSearchAttribute(String searchAttribute) {
        this.searchAttribute = searchAttribute;
    }

    @NotGroupable
    private String searchBase;
    public String getSearchBase() {
        return searchBase;
    }
    public void setSearchBase(String searchBase) {
        this.searchBase = searchBase;
    }

    @NotGroupable
    private String signoutURL;
    public String getSignoutURL() {
        return signoutURL;
    }
    public void setSignoutURL(String signoutURL) {
        this.signoutURL = signoutURL;
    }

    @NotGroupable
    private String trustedDomain;
    public String getTrustedDomain() {
        return trustedDomain;
    }
    public void setTrustedDomain(String trustedDomain) {
        this.trustedDomain = trustedDomain;
    }

    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Returned as the same list instance that was set, with no copy. Mappings added through it
     * become part of this option, and their own ssoOptionID values are not updated to match.
     */
    private List<SSOMapping> ssoMappings;
    public List<SSOMapping> getSsoMappings() {
        return ssoMappings;
    }
    public void setSsoMappings(List<SSOMapping> ssoMappings) {
        this.ssoMappings = ssoMappings;
    }

}
