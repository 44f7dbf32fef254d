/*
 * Holds one mapping record as plain fields behind getter and setter pairs, with a fixed object
 * code returned by getObjCode. Scalar IDs such as customerID sit beside the matching Customer
 * object, and the list of SSOMappingRule children is held as its own field. Each value is stored
 * separately, so setting one never updates another. No method validates, copies or derives a
 * value, and no order of calls is required.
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

@Version(API.Version.INTERNAL)
public class SSOMapping extends AbstractAPIObject {

    /**
     * getObjCode returns this constant for every instance, whatever its ID, and each of the other
     * classes beside this one uses a different code.
     */
    public static final String OBJCODE = "SSOMAP";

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
     * Permissions, formulas and metadata have getters but no setter, and no method here assigns
     * them, so each returns null on a newly built instance.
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

    @NotGroupable
    private String defaultAttribute;
    public String getDefaultAttribute() {
        return defaultAttribute;
    }
    public void setDefaultAttribute(String defaultAttribute) {
        this.defaultAttribute = defaultAttribute;
    }

    /**
     * Primitive flags default to false, so a mapping that was never set reads the same as one set
     * to false. This flag is also kept apart from mappingRules, so a non-empty list does not make
     * it true.
     */
    @NotGroupable
    private boolean hasMappingRules;
    public boolean getHasMappingRules() {
        return hasMappingRules;
    }
    public void setHasMappingRules(boolean hasMappingRules) {
        this.hasMappingRules = hasMappingRules;
    }

    @NotGroupable
    private boolean overrideAttribute;
    public boolean getOverrideAttribute() {
        return overrideAttribute;
    }
    public void setOverrideAttribute(boolean overrideAttribute) {
        this.overrideAttribute = overrideAttribute;
    }

    @NotGroupable
    private String remoteAttribute;
    public String getRemoteAttribute() {
        return remoteAttribute;
    }
    public void setRemoteAttribute(String remoteAttribute) {
        this.remoteAttribute = remoteAttribute;
    }

    @NotGroupable
    private String ssoOptionID;
    public String getSsoOptionID() {
        return ssoOptionID;
    }
    public void setSsoOptionID(String ssoOptionID) {
        this.ssoOptionID = ssoOptionID;
    }

    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The getter hands back the stored list itself, so adding or removing rules through it changes
     * this mapping. setMappingRules keeps the caller's list rather than a copy.
     */
    private List<SSOMappingRule> mappingRules;
    public List<SSOMappingRule> getMappingRules() {
        return mappingRules;
    }
    public void setMappingRules(List<SSOMappingRule> mappingRules) {
        this.mappingRules = mappingRules;
    }

}
