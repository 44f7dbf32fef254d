/*
 * Holds one queue topic record as plain state: scalar settings, IDs of related records, and
 * optional embedded copies of those records. Each getter and setter only reads or assigns its
 * field. Nothing here validates, loads or links data. The annotations on the fields carry the
 * rules, such as the required name with its 255-character cap, for whatever code reads them. An ID
 * field and its matching sub-object field are stored separately, so setting one never changes the
 * other. A topic can point to a parent topic and to a parent topic group, which lets records form
 * a hierarchy.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.BaseQueue;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class QueueTopic extends AbstractAPIObject implements BaseQueue, Reportable {

    /**
     * Shared by all instances and returned as-is by getObjCode, whatever the fields hold.
     */
    public static final String OBJCODE = "QUET";

    private String ID;

    /**
     * Permissions, formulas and metadata are marked ReadOnly, and this class declares no setter
     * for them. Its own methods therefore never assign them, and they stay null unless set by
     * other means.
     */
    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Untyped list stored and returned as the same reference. A caller that adds to the list from
     * getAccessorIDs changes this object's list.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;

    /**
     * Annotated as a custom enum field named OpTaskType on objCode OPTASK. The array is stored and
     * returned by reference, so editing it in place changes this object.
     */
    @NotGroupable
    @CustomEnumField(value = "OpTaskType", objCode = "OPTASK")
    private String[] allowedOpTaskTypes;

    @LazyRead
    @Dynamic
    @NotGroupable
    private String allowedOpTaskTypesPrettyPrint;

    @NotGroupable
    private String customerID;

    @NotGroupable
    private String defaultApprovalProcessID;

    @NotGroupable
    private String defaultCategoryID;

    /**
     * Starts at Double.NEGATIVE_INFINITY instead of 0.0, so a value never assigned can be told
     * apart from a real zero by comparing with that constant. defaultDurationMinutes is an int and
     * starts at 0, so it has no such marker.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private double defaultDuration = Double.NEGATIVE_INFINITY;

    @LazyRead
    @Dynamic
    @NotGroupable
    private String defaultDurationExpression;

    @NotGroupable
    private int defaultDurationMinutes;

    @NotGroupable
    private String defaultDurationUnit;

    @NotGroupable
    private String defaultRouteID;

    /**
     * Carries only a MAX_LENGTH rule of 2000, with no REQUIRED rule, unlike name.
     */
    @FieldValidators(
            @Validator(
                    rule = ValidationRule.MAX_LENGTH,
                    param = 2000
            )
    )
    private String description;

    private String extRefID;

    @LazyRead
    @Dynamic
    @NotGroupable
    private String indentedName;

    /**
     * Two rules: REQUIRED and MAX_LENGTH 255. setName does not apply them: a 300-character name is
     * stored unchanged, and only the annotation records the limit.
     */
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

    /**
     * A topic may name a parent topic group, a parent topic, both or neither. The setters accept
     * any combination.
     */
    @NotGroupable
    private String parentTopicGroupID;

    @NotGroupable
    private String parentTopicID;

    @NotGroupable
    private String queueDefID;

    // Sub-objects:
    private Customer customer;
    /**
     * Embedded records paired with the ID fields above. setDefaultApprovalProcess, for example,
     * leaves defaultApprovalProcessID as it was, so callers keep the two in step themselves.
     */
    private ApprovalProcess defaultApprovalProcess;
    private Category defaultCategory;
    private RoutingRule defaultRoute;
    /**
     * Same type as this class, so topics can nest. Nothing here walks or bounds the chain of
     * parents.
     */
    private QueueTopic parentTopic;
    private QueueTopicGroup parentTopicGroup;
    private QueueDef queueDef;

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

    /**
     * Returns the stored array itself, or null if never set.
     */
    @Override
    public String[] getAllowedOpTaskTypes() {
        return this.allowedOpTaskTypes;
    }

    @Override
    public void setAllowedOpTaskTypes(String[] allowedOpTaskTypes) {
        this.allowedOpTaskTypes = allowedOpTaskTypes;
    }

    public String getAllowedOpTaskTypesPrettyPrint() {
        return this.allowedOpTaskTypesPrettyPrint;
    }

    public void setAllowedOpTaskTypesPrettyPrint(String allowedOpTaskTypesPrettyPrint) {
        this.allowedOpTaskTypesPrettyPrint = allowedOpTaskTypesPrettyPrint;
    }

    @Override
    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    @Override
    public String getDefaultApprovalProcessID() {
        return this.defaultApprovalProcessID;
    }

    public void setDefaultApprovalProcessID(String defaultApprovalProcessID) {
        this.defaultApprovalProcessID = defaultApprovalProcessID;
    }

    @Override
    public String getDefaultCategoryID() {
        return this.defaultCategoryID;
    }

    public void setDefaultCategoryID(String defaultCategoryID) {
        this.defaultCategoryID = defaultCategoryID;
    }

    /**
     * Returns Double.NEGATIVE_INFINITY until setDefaultDuration runs.
     */
    public double getDefaultDuration() {
        return this.defaultDuration;
    }

    public void setDefaultDuration(double defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    public String getDefaultDurationExpression() {
        return this.defaultDurationExpression;
    }

    public void setDefaultDurationExpression(String defaultDurationExpression) {
        this.defaultDurationExpression = defaultDurationExpression;
    }

    /**
     * Independent of defaultDuration, defaultDurationExpression and defaultDurationUnit. Setting
     * any one of them does not recompute the others.
     */
    @Override
    public int getDefaultDurationMinutes() {
        return this.defaultDurationMinutes;
    }

    @Override
    public void setDefaultDurationMinutes(int defaultDurationMinutes) {
        this.defaultDurationMinutes = defaultDurationMinutes;
    }

    @Override
    public String getDefaultDurationUnit() {
        return this.defaultDurationUnit;
    }

    @Override
    public void setDefaultDurationUnit(String defaultDurationUnit) {
        this.defaultDurationUnit = defaultDurationUnit;
    }

    @Override
    public String getDefaultRouteID() {
        return this.defaultRouteID;
    }

    public void setDefaultRouteID(String defaultRouteID) {
        this.defaultRouteID = defaultRouteID;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getExtRefID() {
        return this.extRefID;
    }

    @Override
    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public String getIndentedName() {
        return this.indentedName;
    }

    public void setIndentedName(String indentedName) {
        this.indentedName = indentedName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentTopicGroupID() {
        return this.parentTopicGroupID;
    }

    public void setParentTopicGroupID(String parentTopicGroupID) {
        this.parentTopicGroupID = parentTopicGroupID;
    }

    public String getParentTopicID() {
        return this.parentTopicID;
    }

    public void setParentTopicID(String parentTopicID) {
        this.parentTopicID = parentTopicID;
    }

    public String getQueueDefID() {
        return this.queueDefID;
    }

    public void setQueueDefID(String queueDefID) {
        this.queueDefID = queueDefID;
    }

    /**
     * Delegates to getName, so the display name follows name exactly, including null before a name
     * is set.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return this.getName();
    }

    @Override
    public Customer getCustomer() {
        return this.customer;
    }

    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public ApprovalProcess getDefaultApprovalProcess() {
        return this.defaultApprovalProcess;
    }

    @Override
    public void setDefaultApprovalProcess(ApprovalProcess defaultApprovalProcess) {
        this.defaultApprovalProcess = defaultApprovalProcess;
    }

    @Override
    public Category getDefaultCategory() {
        return this.defaultCategory;
    }

    @Override
    public void setDefaultCategory(Category defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    @Override
    public RoutingRule getDefaultRoute() {
        return this.defaultRoute;
    }

    @Override
    public void setDefaultRoute(RoutingRule defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    /**
     * Returns the embedded parent object. It may be null even when parentTopicID holds a value,
     * since the two are stored separately.
     */
    public QueueTopic getParentTopic() {
        return this.parentTopic;
    }

    public void setParentTopic(QueueTopic parentTopic) {
        this.parentTopic = parentTopic;
    }

    public QueueTopicGroup getParentTopicGroup() {
        return this.parentTopicGroup;
    }

    public void setParentTopicGroup(QueueTopicGroup parentTopicGroup) {
        this.parentTopicGroup = parentTopicGroup;
    }

    public QueueDef getQueueDef() {
        return this.queueDef;
    }

    public void setQueueDef(QueueDef queueDef) {
        this.queueDef = queueDef;
    }
}
