package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.enums.internal.OpTaskAdd;
import com.torrerex.sdk.enums.internal.OpTaskField;
import com.torrerex.sdk.enums.internal.QueueShareMode;
import com.torrerex.sdk.enums.internal.QueueStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.BaseQueue;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

/**
 * Plain holder for a queue definition record. Each accessor reads or writes one field, with no
 * parsing, validation or cross-field checks.
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("UnusedDeclaration")//getters and setters may not be used at compile time
public class QueueDef extends AbstractAPIObject implements BaseQueue, Reportable, HasSecurityRoot {
    /**
     * getObjCode returns this for every instance, regardless of state.
     */
    public static final String OBJCODE = "QUED";

    private String ID;

    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private List accessorIDs;
    @NotGroupable
    private OpTaskAdd addOpTaskStyle;
    /**
     * The legacy and current topic ID arrays are independent. Setting one never clears or fills
     * the other.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private String[] allowedLegacyQueueTopicIDs;
    /**
     * The values are plain strings rather than enum constants. Nothing in this class restricts
     * which strings are accepted.
     */
    @NotGroupable
    @CustomEnumField(value = "OpTaskType", objCode = "OPTASK")
    private String[] allowedOpTaskTypes;
    @LazyRead
    @Dynamic
    @NotGroupable
    private String[] allowedQueueTopicIDs;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private String defaultApprovalProcessID;
    @NotGroupable
    private String defaultCategoryID;
    /**
     * Kept as the raw string. An expression like 3d or 1w is not parsed or checked here, so
     * malformed text is stored as given.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private String defaultDurationExpression;
    /**
     * Primitive int, so it reads 0 until set. It is stored separately from defaultDurationUnit and
     * defaultDurationExpression, and nothing here converts between them. For example, setting the
     * expression to 3d leaves this value unchanged.
     */
    @NotGroupable
    private int defaultDurationMinutes;
    @NotGroupable
    private String defaultDurationUnit;
    @NotGroupable
    private String defaultRouteID;
    @NotGroupable
    private String defaultTopicGroupID;
    private String extRefID;
    /**
     * This flag is set on its own and is not derived from queueTopics. It can read false while
     * that list holds topics, or true while the list is null.
     */
    @NotGroupable
    private boolean hasQueueTopics;
    /**
     * Despite the boolean-style name, this holds a QueueStatus enum. It is null, not false, until
     * set.
     */
    @NotGroupable
    private QueueStatus isPublic;
    @NotGroupable
    private String projectID;
    @NotGroupable
    private ActionType requestorCoreAction;
    /**
     * Arrays in this class are stored and returned by reference, so a caller changing elements
     * changes this object's state.
     */
    @NotGroupable
    private ActionType[] requestorForbiddenActions;
    @ReadOnly
    @NotGroupable
    private String securityRootID;
    @ReadOnly
    @NotGroupable
    private String securityRootObjCode;
    @NotGroupable
    private QueueShareMode shareMode;
    @NotGroupable
    private String templateID;
    @NotGroupable
    private OpTaskField[] visibleOpTaskFields;

    /**
     * These object references are independent of the matching ID fields. Setting project does not
     * update projectID, nor the reverse.
     */
    private Customer customer;
    private ApprovalProcess defaultApprovalProcess;
    private Category defaultCategory;
    private RoutingRule defaultRoute;
    private Project project;
    private Template template;
    /**
     * Null until set rather than empty, so callers must check before iterating.
     */
    private List<QueueTopic> queueTopics;

    /**
     * The unique id of the item
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * The unique id of the item
     */
    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    /**
     * The api code for this type of object
     */
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    /**
     * The set of permissions that the user making the request has for this object
     */
    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * The calculated values of the formulas defined for this object
     */
    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @Override
    /**
     * Metadata that is useful for interacting with the object
     */
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * All Users, Teams or Groups that have access rules on this object
     */
    @Override
    public List getAccessorIDs(){
        return accessorIDs;
    }

    public void setAccessorIDs(List accessorIDs) {
        this.accessorIDs = accessorIDs;
    }

    /**
     * Behavior for how tasks can be added to the queue via requests.
     */
    public OpTaskAdd getAddOpTaskStyle() {
        return addOpTaskStyle;
    }

    public void setAddOpTaskStyle(OpTaskAdd addOpTaskStyle) {
        this.addOpTaskStyle = addOpTaskStyle;
    }

    /**
     * A list of allowed legacy queue topics for this queue
     */
    public String[] getAllowedLegacyQueueTopicIDs() {
        return allowedLegacyQueueTopicIDs;
    }

    public void setAllowedLegacyQueueTopicIDs(String[] allowedLegacyQueueTopicIDs) {
        this.allowedLegacyQueueTopicIDs = allowedLegacyQueueTopicIDs;
    }

    @Override
    /**
     * The optaskTypes that are allowed to be added to the queue
     */
    public String[] getAllowedOpTaskTypes() {
        return allowedOpTaskTypes;
    }

    @Override
    public void setAllowedOpTaskTypes(String[] allowedOpTaskTypes) {
        this.allowedOpTaskTypes = allowedOpTaskTypes;
    }

    /**
     * A list of allowed queue topics for this queue
     */
    public String[] getAllowedQueueTopicIDs() {
        return allowedQueueTopicIDs;
    }

    public void setAllowedQueueTopicIDs(String[] allowedQueueTopicIDs) {
        this.allowedQueueTopicIDs = allowedQueueTopicIDs;
    }

    /**
     * Returns the plain customerID field. It is not read from defaultApprovalProcess or customer.
     */
    @Override
    /**
     * The customer associated with the default approval process.
     */
    public String getCustomerID(){
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * What approval process should be applied to a task when topics are not used.
     */
    @Override
    public String getDefaultApprovalProcessID() {
        return defaultApprovalProcessID;
    }

    public void setDefaultApprovalProcessID(String defaultApprovalProcessID) {
        this.defaultApprovalProcessID = defaultApprovalProcessID;
    }

    @Override
    /**
     * The category used to categorize tasks that arrive to a queue.
     */
    public String getDefaultCategoryID() {
        return defaultCategoryID;
    }

    public void setDefaultCategoryID(String defaultCategoryID) {
        this.defaultCategoryID = defaultCategoryID;
    }

    /**
     * Simple time expression including a numeric value and a lowercase time unit (eg: 3d, 1w). This configures the
     * working time for assigned tasks.
     */
    public String getDefaultDurationExpression() {
        return defaultDurationExpression;
    }

    public void setDefaultDurationExpression(String defaultDurationExpression) {
        this.defaultDurationExpression = defaultDurationExpression;
    }

    @Override
    /**
     * The default duration of tasks that arrive to a queue.
     */
    public int getDefaultDurationMinutes() {
        return defaultDurationMinutes;
    }

    @Override
    public void setDefaultDurationMinutes(int defaultDurationMinutes) {
        this.defaultDurationMinutes = defaultDurationMinutes;
    }

    @Override
    /**
     * The default duration unit of tasks that arrive to a queue.
     */
    public String getDefaultDurationUnit() {
        return defaultDurationUnit;
    }

    @Override
    public void setDefaultDurationUnit(String defaultDurationUnit) {
        this.defaultDurationUnit = defaultDurationUnit;
    }

    @Override
    /**
     * What routing rule should be applied to a task when topics are not used.
     */
    public String getDefaultRouteID() {
        return defaultRouteID;
    }

    public void setDefaultRouteID(String defaultRouteID) {
        this.defaultRouteID = defaultRouteID;
    }

    /**
     * Topic Group to be used.
     */
    public String getDefaultTopicGroupID() {
        return defaultTopicGroupID;
    }

    public void setDefaultTopicGroupID(String defaultTopicGroupID) {
        this.defaultTopicGroupID = defaultTopicGroupID;
    }

    @Override
    /**
     * An external reference code used to identify this object outside of the system
     */
    public String getExtRefID() {
        return extRefID;
    }

    @Override
    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    /**
     * Has queuedeftopics been implemented on this queue?
     */
    public boolean getHasQueueTopics(){
        return hasQueueTopics;
    }

    public void setHasQueueTopics(boolean hasQueueTopics) {
        this.hasQueueTopics = hasQueueTopics;
    }

    /**
     * Can this queue be viewed from outside by external requestors?
     */
    public QueueStatus getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(QueueStatus isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * Which project should newly created tasks be added to.
     */
    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    /**
     * If your external requestors are going to be invited as users, what core action should they get?
     */
    public ActionType getRequestorCoreAction() {
        return requestorCoreAction;
    }

    public void setRequestorCoreAction(ActionType requestorCoreAction) {
        this.requestorCoreAction = requestorCoreAction;
    }

    /**
     * What actions do you want to forbid your external requestors.
     */
    public ActionType[] getRequestorForbiddenActions() {
        return requestorForbiddenActions;
    }

    public void setRequestorForbiddenActions(ActionType[] requestorForbiddenActions) {
        this.requestorForbiddenActions = requestorForbiddenActions;
    }

    @Override
    /**
     * The ID of the object that is providing inheritance behavior for this item
     */
    public String getSecurityRootID() {
        return securityRootID;
    }

    public void setSecurityRootID(String securityRootID) {
        this.securityRootID = securityRootID;
    }

    @Override
    /**
     * The type of the object that is providing inheritance behavior for this item
     */
    public String getSecurityRootObjCode() {
        return securityRootObjCode;
    }

    public void setSecurityRootObjCode(String securityRootObjCode) {
        this.securityRootObjCode = securityRootObjCode;
    }

    /**
     * Null until set. No default mode is applied here.
     */
    public QueueShareMode getShareMode() {
        return shareMode;
    }

    public void setShareMode(QueueShareMode shareMode) {
        this.shareMode = shareMode;
    }

    /**
     * Which template should newly created tasks be added to.
     */
    public String getTemplateID(){
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    /**
     * The optask fields shown in the queue.
     */
    public OpTaskField[] getVisibleOpTaskFields() {
        return visibleOpTaskFields;
    }

    public void setVisibleOpTaskFields(OpTaskField[] visibleOpTaskFields) {
        this.visibleOpTaskFields = visibleOpTaskFields;
    }

    @Override
    /**
     * The customer that this object points to.
     */
    public Customer getCustomer(){
        return customer;
    }

    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    /**
     * The approvalProcess that this object points to as its defaultApprovalProcess.
     */
    public ApprovalProcess getDefaultApprovalProcess() {
        return defaultApprovalProcess;
    }

    @Override
    public void setDefaultApprovalProcess(ApprovalProcess defaultApprovalProcess) {
        this.defaultApprovalProcess = defaultApprovalProcess;
    }

    @Override
    /**
     * The category that this object points to as its defaultCategory.
     */
    public Category getDefaultCategory() {
        return defaultCategory;
    }

    @Override
    public void setDefaultCategory(Category defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    @Override
    /**
     * The routingRule that this object points to as its defaultRoute.
     */
    public RoutingRule getDefaultRoute() {
        return defaultRoute;
    }

    @Override
    public void setDefaultRoute(RoutingRule defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    /**
     * The project that this object points to as its project.
     */
    public Project getProject(){
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    /**
     * The template that this object points to as its template.
     */
    public Template getTemplate(){
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    /**
     * The collection of queue topics that this object points to as its queueTopics.
     */
    public List<QueueTopic> getQueueTopics() {
        return queueTopics;
    }

    public void setQueueTopics(List<QueueTopic> queueTopics) {
        this.queueTopics = queueTopics;
    }

}
