/*
 * Holds one selectable option of a score card question: a label, a numeric value, a display order,
 * default and hidden flags, and the IDs of its question and customer. Accessors only store and
 * return fields. The question and customer are also held as objects, which are set independently
 * of their ID fields. Validation rules are declared on the label and value, and permissions,
 * formulas and metadata have getters only.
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
public class ScoreCardOption extends AbstractAPIObject {

    public static final String OBJCODE = "SCOPT";

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    private String ID;

    @NotGroupable
    private String customerID;

    /**
     * Primitive int defaulting to 0; nothing here keeps orders unique, so two options of one
     * question can share an order.
     */
    @NotGroupable
    private int displayOrder;

    /**
     * isDefault and isHidden default to false, and nothing in this class stops more than one
     * option of a question from being marked default.
     */
    @NotGroupable
    private boolean isDefault;

    @NotGroupable
    private boolean isHidden;

    @NotGroupable
    @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
    })
    private String label;

    @NotGroupable
    private String scoreCardQuestionID;

    /**
     * Declared within 0 to 100 inclusive: 0 and 100 pass, while -1 and 101 fail. An option whose
     * value was never set holds 0, which lies inside the range.
     */
    @NotGroupable
    @FieldValidators({
            @Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0),
            @Validator(rule = ValidationRule.LESS_THAN_EQUAL, param = 100)
    })
    private int value;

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

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getScoreCardQuestionID() {
        return scoreCardQuestionID;
    }

    public void setScoreCardQuestionID(String scoreCardQuestionID) {
        this.scoreCardQuestionID = scoreCardQuestionID;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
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


    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Separate from scoreCardQuestionID; setting the object does not change the ID string, nor the
     * reverse.
     */
    private ScoreCardQuestion scoreCardQuestion;

    public ScoreCardQuestion getScoreCardQuestion() {
        return scoreCardQuestion;
    }

    public void setScoreCardQuestion(ScoreCardQuestion scoreCardQuestion) {
        this.scoreCardQuestion = scoreCardQuestion;
    }

}
