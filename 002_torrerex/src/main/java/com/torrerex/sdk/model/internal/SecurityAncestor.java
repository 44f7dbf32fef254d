/*
 * Links a referenced object, given by refObjID and refObjCode, to an ancestor object, given by
 * ancestorID and ancestorObjCode, within one customer. Setters store values as given and getters
 * return them, with no check that an ID and its code match. The customer is held both as
 * customerID and as a Customer object, and the two are set separately.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class SecurityAncestor extends AbstractAPIObject {

  /**
   * Object code returned by getObjCode for every instance.
   */
  public static final String OBJCODE = "SECANC";

  @Override
  public String getObjCode() {
    return OBJCODE;
  }

  private String ID;

  /**
   * ancestorID and ancestorObjCode have separate setters, so a caller must set both for the pair
   * to be complete; the same holds for refObjID and refObjCode.
   */
  @NotGroupable
  private String ancestorID;

  @NotGroupable
  private String ancestorObjCode;

  @NotGroupable
  private String customerID;

  @NotGroupable
  private String refObjCode;

  @NotGroupable
  private String refObjID;

  @Override
  public String getID() {
    return ID;
  }

  @Override
  public void setID(String ID) {
    this.ID = ID;
  }

  public String getAncestorID() {
    return ancestorID;
  }

  public void setAncestorID(String ancestorID) {
    this.ancestorID = ancestorID;
  }

  public String getAncestorObjCode() {
    return ancestorObjCode;
  }

  public void setAncestorObjCode(String ancestorObjCode) {
    this.ancestorObjCode = ancestorObjCode;
  }

  public String getCustomerID() {
    return customerID;
  }

  public void setCustomerID(String customerID) {
    this.customerID = customerID;
  }

  public String getRefObjCode() {
    return refObjCode;
  }

  public void setRefObjCode(String refObjCode) {
    this.refObjCode = refObjCode;
  }

  public String getRefObjID() {
    return refObjID;
  }

  public void setRefObjID(String refObjID) {
    this.refObjID = refObjID;
  }

  /**
   * This class has no setter for permissions, formulas or metadata; their getters return the
   * stored references.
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

  private Customer customer;

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

}
