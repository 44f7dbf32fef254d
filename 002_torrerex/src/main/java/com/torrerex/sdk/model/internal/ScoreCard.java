/*
 * Holds one score card record as a mutable bean whose getters and setters store and return fields
 * without checks or side effects, while field annotations declare validation rules and flags for
 * whatever code reads them. Related records appear twice, once as ID strings and once as loaded
 * objects (customer, enteredBy, lastUpdatedBy, project, template). The two forms are separate
 * fields set independently, so nothing here keeps them in step. Permissions, formulas and metadata
 * have getters but no setters in this class, and the card's questions are held as a list.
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
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class ScoreCard extends AbstractAPIObject implements Reportable, HasSecurityRoot {

  /**
   * Returned by getObjCode for every instance, so changing it changes the code all score cards
   * report.
   */
  public static final String OBJCODE = "SCORE";

  @Override
  public String getObjCode() {
    return OBJCODE;
  }

  private String ID;
  /**
   * The security root is kept as an ID plus an object code, matching the two getters that
   * implement HasSecurityRoot; setting one leaves the other unchanged.
   */
  @ReadOnly @NotGroupable private String securityRootID;
  @ReadOnly @NotGroupable private String securityRootObjCode;

  private String description;

  private String extRefID;

  /**
   * Primitive, so a flag that was never set reads as false rather than null.
   */
  private boolean isPublic;

  /**
   * Declared required with at most 255 characters; getDisplayName passes this field through, so a
   * card with no name has a null display name.
   */
  @FieldValidators({
          @Validator(rule = ValidationRule.REQUIRED),
          @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
  })
  private String name;

  @NotGroupable private String objID;

  @NotGroupable private String objObjCode;

  @NotGroupable private String projectID;

  @NotGroupable private String templateID;

  /**
   * Raw List with no element type, so the compiler does not check what is stored in it;
   * getAccessorIDs returns this same reference, so changes a caller makes to the list are seen
   * here.
   */
  @ReadOnly
  @LazyRead
  @NotGroupable
  @Dynamic
  private List accessorIDs;

  /**
   * Minimum and maximum length are both 32, so only a value of exactly 32 characters passes: 31
   * characters fails the minimum and 33 fails the maximum.
   */
  @NotGroupable
  @FieldValidators({
          @Validator(rule = ValidationRule.REQUIRED),
          @Validator(rule = ValidationRule.MIN_LENGTH, param = 32),
          @Validator(rule = ValidationRule.MAX_LENGTH, param = 32)
  })
  private String customerID;

  @NotGroupable private String enteredByID;

  /**
   * entryDate and lastUpdateDate change only through their setters; nothing in this class stamps
   * them when other fields change.
   */
  private AtDate entryDate;

  private AtDate lastUpdateDate;

  @NotGroupable private String lastUpdatedByID;

  @Override
  public String getID() {
    return ID;
  }

  @Override
  public void setID(String ID) {
    this.ID = ID;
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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getEnteredByID() {
    return enteredByID;
  }

  public void setEnteredByID(String enteredByID) {
    this.enteredByID = enteredByID;
  }

  public AtDate getEntryDate() {
    return entryDate;
  }

  public void setEntryDate(AtDate entryDate) {
    this.entryDate = entryDate;
  }

  public String getExtRefID() {
    return extRefID;
  }

  public void setExtRefID(String extRefID) {
    this.extRefID = extRefID;
  }

  public boolean getIsPublic() {
    return isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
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

  public String getProjectID() {
    return projectID;
  }

  public void setProjectID(String projectID) {
    this.projectID = projectID;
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

  public String getTemplateID() {
    return templateID;
  }

  public void setTemplateID(String templateID) {
    this.templateID = templateID;
  }

  /**
   * Reads the name through getName rather than the field, so a subclass that overrides getName
   * also changes the display name.
   */
  @Override
  @ReadOnly
  public String getDisplayName() {
    return getName();
  }

  @ReadOnly
  private Permissions permissions;

  @Override
  public Permissions getPermissions() {
    return permissions;
  }

  /**
   * No setter in this class; the getter returns the stored map itself, so callers share it with
   * this object.
   */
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
   * Held apart from customerID; setCustomer does not update customerID, and setCustomerID does not
   * update this field.
   */
  private Customer customer;

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  private User enteredBy;

  public User getEnteredBy() {
    return enteredBy;
  }

  public void setEnteredBy(User enteredBy) {
    this.enteredBy = enteredBy;
  }

  private User lastUpdatedBy;

  public User getLastUpdatedBy() {
    return lastUpdatedBy;
  }

  public void setLastUpdatedBy(User lastUpdatedBy) {
    this.lastUpdatedBy = lastUpdatedBy;
  }

  private Project project;

  public Project getProject() {
    return project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  private Template template;

  public Template getTemplate() {
    return template;
  }

  public void setTemplate(Template template) {
    this.template = template;
  }
  /**
   * The setter keeps the caller's list itself, so later changes to that list are visible through
   * getScoreCardQuestions.
   */
  private List<ScoreCardQuestion> scoreCardQuestions;

  public List<ScoreCardQuestion> getScoreCardQuestions() {
    return scoreCardQuestions;
  }

  public void setScoreCardQuestions(List<ScoreCardQuestion> scoreCardQuestions) {
    this.scoreCardQuestions = scoreCardQuestions;
  }

}
