/*
 * Holds one queue topic group as plain state, with getters and setters that only read or assign
 * fields. A group links upward through parentID or the embedded parent. It links downward through
 * lists of child groups and of QueueTopic records, so groups and topics can form a tree.
 * Validation rules live in annotations: name is required and capped at 255 characters, description
 * is capped at 2000, and queueDefID is required. As in QueueTopic, ID fields and embedded objects
 * are stored separately and never synced.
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
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class QueueTopicGroup extends AbstractAPIObject implements Reportable {

    public static final String OBJCODE = "QUETGP";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Same untyped list handling as in QueueTopic: the stored reference is returned, not a copy.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;

    /**
     * Stored count marked ReadOnly. getAssociatedTopics returns this int, which is 0 until
     * assigned; it is not derived from the size of queueTopics.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private int associatedTopics;

    @NotGroupable
    private String customerID;

    @FieldValidators(
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 2000
            )
    )
    private String description;

    @FieldValidators({
            @Validator(
                    rule = ValidationRule.REQUIRED
            ),
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 255
            )
    })
    private String name;

    @NotGroupable
    private String parentID;

    /**
     * Carries a REQUIRED rule here, whereas QueueTopic.queueDefID has no validator.
     */
    @NotGroupable
    @FieldValidators(
             @Validator(
                    rule = ValidationRule.REQUIRED
            )
    )
    private String queueDefID;

    // Sub-objects:
    private Customer customer;
    /**
     * parent and parentID are independent. Adding a group to queueTopicGroups does not set that
     * child's parent or parentID.
     */
    private QueueTopicGroup parent;
    private QueueDef queueDef;
    /**
     * Both lists are stored by reference. Their getters return null, not an empty list, until a
     * setter runs.
     */
    private List<QueueTopicGroup> queueTopicGroups;
    private List<QueueTopic> queueTopics;

    @Override
    public String getID() {
        return this.ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    public Permissions getPermissions() {
        return this.permissions;
    }

    public Map<String, Object> getFormulas() {
        return this.formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return this.metadata;
    }

    public List getAccessorIDs() {
        return this.accessorIDs;
    }

    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    public int getAssociatedTopics() {
        return this.associatedTopics;
    }

    public void setAssociatedTopics(int associatedTopics) {
        this.associatedTopics = associatedTopics;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentID() {
        return this.parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getQueueDefID() {
        return this.queueDefID;
    }

    public void setQueueDefID(String queueDefID) {
        this.queueDefID = queueDefID;
    }

    /**
     * Returns getName, so it is null whenever name is.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return this.getName();
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public QueueTopicGroup getParent() {
        return this.parent;
    }

    public void setParent(QueueTopicGroup parent) {
        this.parent = parent;
    }

    public QueueDef getQueueDef() {
        return this.queueDef;
    }

    public void setQueueDef(QueueDef queueDef) {
        this.queueDef = queueDef;
    }

    public List<QueueTopicGroup> getQueueTopicGroups() {
        return this.queueTopicGroups;
    }

    public void setQueueTopicGroups(List<QueueTopicGroup> queueTopicGroups) {
        this.queueTopicGroups = queueTopicGroups;
    }

    public List<QueueTopic> getQueueTopics() {
        return this.queueTopics;
    }

    public void setQueueTopics(List<QueueTopic> queueTopics) {
        this.queueTopics = queueTopics;
    }
}
