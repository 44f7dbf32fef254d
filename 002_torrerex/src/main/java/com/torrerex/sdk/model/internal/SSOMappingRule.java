/*
 * Describes one rule inside a mapping as a plain bean: matchingRule, the two attribute names and
 * the owning IDs are stored as given, and getObjCode returns the class constant. ssoMappingID and
 * customerID are plain strings held next to the Customer reference with no link between them, so
 * callers must keep them in step themselves.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.SSOMatchingType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class SSOMappingRule extends AbstractAPIObject {

    public static final String OBJCODE = "SSOMR";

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
     * Permissions, formulas and metadata can only be read through this class. No method assigns
     * them, so they stay null until something outside these accessors fills them.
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

    @NotGroupable
    private String torrerexAttribute;
    public String getTorrerexAttribute() {
        return torrerexAttribute;
    }
    public void setTorrerexAttribute(String torrerexAttribute) {
        this.torrerexAttribute = torrerexAttribute;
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
     * This field is null until set. Its enum type means only SSOMatchingType constants can be
     * stored, and no default is chosen when it is absent.
     */
    @NotGroupable
    private SSOMatchingType matchingRule;
    public SSOMatchingType getMatchingRule() {
        return matchingRule;
    }
    public void setMatchingRule(SSOMatchingType matchingRule) {
        this.matchingRule = matchingRule;
    }

    @NotGroupable
    private String remoteAttribute;
    public String getRemoteAttribute() {
        return remoteAttribute;
    }
    public void setRemoteAttribute(String remoteAttribute) {
        this.remoteAttribute = remoteAttribute;
    }

    /**
     * Stored without any check against the ID of an SSOMapping object, so a rule placed in a
     * mapping's list keeps whatever value was set here.
     */
    @NotGroupable
    private String ssoMappingID;
    public String getSsoMappingID() {
        return ssoMappingID;
    }
    public void setSsoMappingID(String ssoMappingID) {
        this.ssoMappingID = ssoMappingID;
    }

    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

}
