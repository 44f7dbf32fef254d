/*
 * Stores a named integer for a customer: seqName identifies it and seqValue holds its number.
 * Accessors only read and write fields, and nothing here changes the value except setSeqValue.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class Sequence extends AbstractAPIObject {

  public static final String OBJCODE = "SEQ";

  @Override
  public String getObjCode() {
    return OBJCODE;
  }

  private String ID;

  /**
   * Declared required with at most 32 characters; unlike the score card's customer ID, no minimum
   * length is declared, so shorter values pass.
   */
  @NotGroupable
  @FieldValidators({
          @Validator(rule = ValidationRule.REQUIRED),
          @Validator(rule = ValidationRule.MAX_LENGTH, param = 32)
  })
  private String customerID;

  /**
   * Name is declared required, up to 200 characters.
   */
  @NotGroupable
  @FieldValidators({
          @Validator(rule = ValidationRule.REQUIRED),
          @Validator(rule = ValidationRule.MAX_LENGTH, param = 200)
  })
  private String seqName;

  /**
   * The rule is strictly greater than 999, so 1000 is the smallest value that passes and 999
   * fails. A new Sequence holds 0 until set, which fails the rule.
   */
  @NotGroupable
  @FieldValidators({
          @Validator(rule = ValidationRule.GREATER_THAN, param = 999)
  })
  private int seqValue;

  @Override
  public String getID() {
    return ID;
  }

  @Override
  public void setID(String ID) {
    this.ID = ID;
  }

  public String getCustomerID() {
    return customerID;
  }

  public void setCustomerID(String customerID) {
    this.customerID = customerID;
  }

  public String getSeqName() {
    return seqName;
  }

  public void setSeqName(String seqName) {
    this.seqName = seqName;
  }

  public int getSeqValue() {
    return seqValue;
  }

  public void setSeqValue(int seqValue) {
    this.seqValue = seqValue;
  }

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
   * Set separately from customerID; neither setter updates the other.
   */
  private Customer customer;

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

}
