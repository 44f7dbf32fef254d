/*
 * Holds one answer on a score card as a mutable bean of getters and setters with no logic of their
 * own. Each answer links to a card, a question, an option, a project, a template and a customer.
 * These links are stored both as ID strings and as object fields, and the two forms are separate
 * fields, so setting one leaves the other unchanged. The answer also carries a numeric value and a
 * ScoreCardType. Its permissions, formulas and metadata have getters but no setters here.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ScoreCardType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class ScoreCardAnswer extends AbstractAPIObject {

    /**
     * Constant code returned by getObjCode for every answer instance.
     */
    public static final String OBJCODE = "SCANS";

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    private String ID;

    @NotGroupable
    private String customerID;

    /**
     * Primitive int, so an answer whose number was never set reads as 0 and cannot be told apart
     * from an answer of 0.
     */
    @NotGroupable
    private int numberVal;

    /**
     * objID and objObjCode are kept as a pair of strings with separate setters; nothing here
     * checks that they belong together.
     */
    @NotGroupable
    private String objID;

    @NotGroupable
    private String objObjCode;

    @NotGroupable
    private String projectID;

    @NotGroupable
    private String scoreCardID;

    /**
     * Stored as given; nothing in this class checks that the option belongs to the question named
     * in scoreCardQuestionID.
     */
    @NotGroupable
    private String scoreCardOptionID;

    @NotGroupable
    private String scoreCardQuestionID;

    @NotGroupable
    private String templateID;

    /**
     * Enum field that stays null until setType is called.
     */
    @NotGroupable
    private ScoreCardType type;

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

    public int getNumberVal() {
        return numberVal;
    }

    public void setNumberVal(int numberVal) {
        this.numberVal = numberVal;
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

    public String getScoreCardID() {
        return scoreCardID;
    }

    public void setScoreCardID(String scoreCardID) {
        this.scoreCardID = scoreCardID;
    }

    public String getScoreCardOptionID() {
        return scoreCardOptionID;
    }

    public void setScoreCardOptionID(String scoreCardOptionID) {
        this.scoreCardOptionID = scoreCardOptionID;
    }

    public String getScoreCardQuestionID() {
        return scoreCardQuestionID;
    }

    public void setScoreCardQuestionID(String scoreCardQuestionID) {
        this.scoreCardQuestionID = scoreCardQuestionID;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public ScoreCardType getType() {
        return type;
    }

    public void setType(ScoreCardType type) {
        this.type = type;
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

    private Project project;

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    /**
     * Object form of scoreCardID. setScoreCard does not copy the card's ID into scoreCardID, so
     * code that sets only one of them finds the other unchanged.
     */
    private ScoreCard scoreCard;

    public ScoreCard getScoreCard() {
        return scoreCard;
    }

    public void setScoreCard(ScoreCard scoreCard) {
        this.scoreCard = scoreCard;
    }


    private ScoreCardOption scoreCardOption;

    public ScoreCardOption getScoreCardOption() {
        return scoreCardOption;
    }

    public void setScoreCardOption(ScoreCardOption scoreCardOption) {
        this.scoreCardOption = scoreCardOption;
    }

    private ScoreCardQuestion scoreCardQuestion;

    public ScoreCardQuestion getScoreCardQuestion() {
        return scoreCardQuestion;
    }

    public void setScoreCardQuestion(ScoreCardQuestion scoreCardQuestion) {
        this.scoreCardQuestion = scoreCardQuestion;
    }


    private Template template;

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

}
