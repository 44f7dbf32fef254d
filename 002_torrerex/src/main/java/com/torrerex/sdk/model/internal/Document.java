/*
 * Holds the state of one document record as a mutable bean in which almost every method returns or
 * stores a single field directly, with no checks. Related records appear twice: once as a string
 * ID (categoryID, ownerID) and once as an object reference (category, owner), plus lists such as
 * versions, shares and approvals. The setters never keep an ID and its reference in step, so
 * callers must set each side they need. Field annotations declare read-only, write-only, lazily
 * read, dynamic and non-groupable properties and validation rules, but nothing in this class
 * checks them; getDisplayName is the only derived value.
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
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.HasSecurityAncestors;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.PublicSharable;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Declared at the INTERNAL API version. The only overrides here are getID, setID and getObjCode;
 * any other methods of the implemented interfaces come from AbstractAPIObject or from the
 * interfaces themselves.
 */
@Version(API.Version.INTERNAL)
public class Document extends AbstractAPIObject implements DataExtendible, Reportable, PublicSharable, Sharable, HasSecurityRoot, HasSecurityAncestors {
	/**
	 * Fixed object code for this type; getObjCode returns it for every instance, so two documents
	 * with different IDs still report the same code.
	 */
	public static final String OBJCODE = "DOCU";
	/**
	 * Null on a new instance until setID is called.
	 */
	private String ID;
	/**
	 * permissions, formulas and metadata have getters but no setters in this class, so on a new
	 * instance they read as null.
	 */
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;
	/**
	 * Unlike the three maps above, this map has a setter and no ReadOnly mark; it is stored by
	 * reference, not copied.
	 */
	private Map<String, Object> parameterValues;
	/**
	 * Raw List with no element type, so the compiler checks nothing about what it holds and
	 * callers must cast each element they read.
	 */
	@ReadOnly @LazyRead @Dynamic @NotGroupable private List accessorIDs;
	@NotGroupable private String categoryID;
	@NotGroupable private String checkedOutByID;
	@NotGroupable private String currentVersionID;
	@NotGroupable private String customerID;
	/**
	 * The validator annotation declares a maximum length parameter of 2000; setDescription itself
	 * stores any length, null included.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 2000)) private String description;
	@NotGroupable private String docObjCode;
	@WriteOnly @LazyRead @Dynamic @NotGroupable private String documentProviderID;
	@NotGroupable private String documentRequestID;
	@LazyRead @Dynamic @NotGroupable private String downloadURL;
	private String extRefID;
	@WriteOnly @LazyRead @Dynamic @NotGroupable private String externalIntegrationType;
	/**
	 * Stored and returned by reference: changing the array after passing it to setFolderIDs, or
	 * changing the one returned by getFolderIDs, changes this document's state too.
	 */
	@WriteOnly @LazyRead @Dynamic @NotGroupable private String[] folderIDs;
	@WriteOnly @LazyRead @Dynamic @NotGroupable private String handle;
	/**
	 * Primitive booleans default to false, so an unset flag cannot be told apart from one
	 * explicitly set to false.
	 */
	private boolean hasNotes;
	private boolean isDir;
	private boolean isPrivate;
	@NotGroupable private boolean isPublic;
	@NotGroupable private String iterationID;
	/**
	 * The AtDate fields all default to null until set.
	 */
	@NotGroupable private AtDate lastModDate;
	@NotGroupable private String lastNoteID;
	@NotGroupable private AtDate lastSyncDate;
	private AtDate lastUpdateDate;
	@NotGroupable private String lastUpdatedByID;
	@NotGroupable private String masterTaskID;
	/**
	 * Declares name as required with a maximum length parameter of 255; setName still stores any
	 * value, null included, and getDisplayName returns whatever is stored here.
	 */
	@FieldValidators({ @Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 255) }) private String name;
	@NotGroupable private String objID;
	@NotGroupable private String opTaskID;
	@NotGroupable private String ownerID;
	@NotGroupable private String portfolioID;
	@LazyRead @Dynamic @NotGroupable private String previewURL;
	@NotGroupable private String programID;
	@NotGroupable private String projectID;
	@ReadOnly @NotGroupable private String publicToken;
	@ReadOnly @LazyRead @Dynamic @NotGroupable private String referenceObjCode;
	@ReadOnly @LazyRead @Dynamic @NotGroupable private String referenceObjID;
	@ReadOnly @LazyRead @Dynamic @NotGroupable private String referenceObjectName;
	@NotGroupable private String releaseVersionID;
	/**
	 * A primitive flag, so it reads false unless set to true; it is kept apart from the
	 * securityAncestors list, and setting one does not change the other.
	 */
	@NotGroupable private boolean securityAncestorsDisabled;
	@ReadOnly @NotGroupable private String securityRootID;
	@ReadOnly @NotGroupable private String securityRootObjCode;
	@NotGroupable private String taskID;
	@NotGroupable private String templateID;
	@NotGroupable private String templateTaskID;
	@NotGroupable private String topDocObjCode;
	@NotGroupable private String topObjID;
	@NotGroupable private String userID;
	/**
	 * Object references for related records begin here; each mirrors a string ID field above
	 * (category with categoryID, checkedOutBy with checkedOutByID), and no setter copies an ID
	 * from an object or fills an object from an ID.
	 */
	private Category category;
	private User checkedOutBy;
	private DocumentVersion currentVersion;
	private Customer customer;
	private DocumentRequest documentRequest;
	private Iteration iteration;
	private Note lastNote;
	private User lastUpdatedBy;
	private MasterTask masterTask;
	private OpTask opTask;
	private User owner;
	private Portfolio portfolio;
	private Program program;
	private Project project;
	private DocumentVersion releaseVersion;
	private Task task;
	private Template template;
	private TemplateTask templateTask;
	private User user;
	/**
	 * Collection fields begin here; each setter stores the given list itself, so later changes to
	 * that list show through the getter, and a null list stays null rather than becoming empty.
	 */
	private List<AccessRule> accessRules;
	private List<DocumentApproval> approvals;
	private List<AwaitingApproval> awaitingApprovals;
	private List<DocumentFolder> folders;
	private List<Group> groups;
	private List<SecurityAncestor> securityAncestors;
	private List<DocumentShare> shares;
	/**
	 * Among the collections only this one carries the ReadOnly, LazyRead and Dynamic marks; its
	 * getter and setter work the same way as the others.
	 */
	@ReadOnly @LazyRead @Dynamic private List<User> subscribers;
	private List<DocumentVersion> versions;

	/**
	 * Returns the stored ID directly; null on a new instance.
	 */
	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * Returns the class constant, not a stored field, so the result is the same for every Document
	 * and does not depend on setID.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	public Permissions getPermissions() {
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public Map<String, Object> getParameterValues() {
		return parameterValues;
	}

	/**
	 * Stores the caller's map itself; changes made to it afterwards are seen through
	 * getParameterValues.
	 */
	public void setParameterValues(Map<String, Object> parameterValues) {
		this.parameterValues = parameterValues;
	}

	public List getAccessorIDs() {
		return accessorIDs;
	}

	/**
	 * Accepts a list of any element type, since the field is raw.
	 */
	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getCheckedOutByID() {
		return checkedOutByID;
	}

	public void setCheckedOutByID(String checkedOutByID) {
		this.checkedOutByID = checkedOutByID;
	}

	public String getCurrentVersionID() {
		return currentVersionID;
	}

	public void setCurrentVersionID(String currentVersionID) {
		this.currentVersionID = currentVersionID;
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

	public String getDocObjCode() {
		return docObjCode;
	}

	public void setDocObjCode(String docObjCode) {
		this.docObjCode = docObjCode;
	}

	public String getDocumentProviderID() {
		return documentProviderID;
	}

	public void setDocumentProviderID(String documentProviderID) {
		this.documentProviderID = documentProviderID;
	}

	public String getDocumentRequestID() {
		return documentRequestID;
	}

	public void setDocumentRequestID(String documentRequestID) {
		this.documentRequestID = documentRequestID;
	}

	public String getDownloadURL() {
		return downloadURL;
	}

	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public String getExternalIntegrationType() {
		return externalIntegrationType;
	}

	public void setExternalIntegrationType(String externalIntegrationType) {
		this.externalIntegrationType = externalIntegrationType;
	}

	/**
	 * Returns the internal array, not a copy.
	 */
	public String[] getFolderIDs() {
		return folderIDs;
	}

	public void setFolderIDs(String[] folderIDs) {
		this.folderIDs = folderIDs;
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	/**
	 * Uses the get prefix instead of is, so JavaBeans introspection derives the property name
	 * hasNotes, matching the field; getIsDir, getIsPrivate and getIsPublic likewise yield isDir,
	 * isPrivate and isPublic.
	 */
	public boolean getHasNotes() {
		return hasNotes;
	}

	public void setHasNotes(boolean hasNotes) {
		this.hasNotes = hasNotes;
	}

	public boolean getIsDir() {
		return isDir;
	}

	public void setIsDir(boolean isDir) {
		this.isDir = isDir;
	}

	public boolean getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public boolean getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public String getIterationID() {
		return iterationID;
	}

	public void setIterationID(String iterationID) {
		this.iterationID = iterationID;
	}

	public AtDate getLastModDate() {
		return lastModDate;
	}

	public void setLastModDate(AtDate lastModDate) {
		this.lastModDate = lastModDate;
	}

	public String getLastNoteID() {
		return lastNoteID;
	}

	public void setLastNoteID(String lastNoteID) {
		this.lastNoteID = lastNoteID;
	}

	public AtDate getLastSyncDate() {
		return lastSyncDate;
	}

	public void setLastSyncDate(AtDate lastSyncDate) {
		this.lastSyncDate = lastSyncDate;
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

	public String getMasterTaskID() {
		return masterTaskID;
	}

	public void setMasterTaskID(String masterTaskID) {
		this.masterTaskID = masterTaskID;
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

	public String getOpTaskID() {
		return opTaskID;
	}

	public void setOpTaskID(String opTaskID) {
		this.opTaskID = opTaskID;
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}

	public String getPortfolioID() {
		return portfolioID;
	}

	public void setPortfolioID(String portfolioID) {
		this.portfolioID = portfolioID;
	}

	public String getPreviewURL() {
		return previewURL;
	}

	public void setPreviewURL(String previewURL) {
		this.previewURL = previewURL;
	}

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String programID) {
		this.programID = programID;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public String getPublicToken() {
		return publicToken;
	}

	public void setPublicToken(String publicToken) {
		this.publicToken = publicToken;
	}

	public String getReferenceObjCode() {
		return referenceObjCode;
	}

	public void setReferenceObjCode(String referenceObjCode) {
		this.referenceObjCode = referenceObjCode;
	}

	public String getReferenceObjID() {
		return referenceObjID;
	}

	public void setReferenceObjID(String referenceObjID) {
		this.referenceObjID = referenceObjID;
	}

	public String getReferenceObjectName() {
		return referenceObjectName;
	}

	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
	}

	public String getReleaseVersionID() {
		return releaseVersionID;
	}

	public void setReleaseVersionID(String releaseVersionID) {
		this.releaseVersionID = releaseVersionID;
	}

	public boolean getSecurityAncestorsDisabled() {
		return securityAncestorsDisabled;
	}

	public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
		this.securityAncestorsDisabled = securityAncestorsDisabled;
	}

	public String getSecurityRootID() {
		return securityRootID;
	}

	public void setSecurityRootID(String securityRootID) {
		this.securityRootID = securityRootID;
	}

	public String getSecurityRootObjCode() {
		return securityRootObjCode;
	}

	public void setSecurityRootObjCode(String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	public String getTemplateTaskID() {
		return templateTaskID;
	}

	public void setTemplateTaskID(String templateTaskID) {
		this.templateTaskID = templateTaskID;
	}

	public String getTopDocObjCode() {
		return topDocObjCode;
	}

	public void setTopDocObjCode(String topDocObjCode) {
		this.topDocObjCode = topDocObjCode;
	}

	public String getTopObjID() {
		return topObjID;
	}

	public void setTopObjID(String topObjID) {
		this.topObjID = topObjID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * Has no field of its own: it calls getName, so a null name gives a null display name and a
	 * later setName changes this result at once. It is marked ReadOnly and has no setter.
	 */
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public User getCheckedOutBy() {
		return checkedOutBy;
	}

	public void setCheckedOutBy(User checkedOutBy) {
		this.checkedOutBy = checkedOutBy;
	}

	public DocumentVersion getCurrentVersion() {
		return currentVersion;
	}

	/**
	 * Independent of currentVersionID: setting this reference leaves the ID field as it was, and
	 * setting the ID leaves this reference as it was.
	 */
	public void setCurrentVersion(DocumentVersion currentVersion) {
		this.currentVersion = currentVersion;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public DocumentRequest getDocumentRequest() {
		return documentRequest;
	}

	public void setDocumentRequest(DocumentRequest documentRequest) {
		this.documentRequest = documentRequest;
	}

	public Iteration getIteration() {
		return iteration;
	}

	public void setIteration(Iteration iteration) {
		this.iteration = iteration;
	}

	public Note getLastNote() {
		return lastNote;
	}

	public void setLastNote(Note lastNote) {
		this.lastNote = lastNote;
	}

	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public MasterTask getMasterTask() {
		return masterTask;
	}

	public void setMasterTask(MasterTask masterTask) {
		this.masterTask = masterTask;
	}

	public OpTask getOpTask() {
		return opTask;
	}

	public void setOpTask(OpTask opTask) {
		this.opTask = opTask;
	}

	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
	}

	public Portfolio getPortfolio() {
		return portfolio;
	}

	public void setPortfolio(Portfolio portfolio) {
		this.portfolio = portfolio;
	}

	public Program getProgram() {
		return program;
	}

	public void setProgram(Program program) {
		this.program = program;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Same type as currentVersion and the versions list; nothing here requires it to appear in
	 * versions or to differ from currentVersion.
	 */
	public DocumentVersion getReleaseVersion() {
		return releaseVersion;
	}

	public void setReleaseVersion(DocumentVersion releaseVersion) {
		this.releaseVersion = releaseVersion;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

	public TemplateTask getTemplateTask() {
		return templateTask;
	}

	public void setTemplateTask(TemplateTask templateTask) {
		this.templateTask = templateTask;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public List<AccessRule> getAccessRules() {
		return accessRules;
	}

	public void setAccessRules(List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

	public List<DocumentApproval> getApprovals() {
		return approvals;
	}

	public void setApprovals(List<DocumentApproval> approvals) {
		this.approvals = approvals;
	}

	public List<AwaitingApproval> getAwaitingApprovals() {
		return awaitingApprovals;
	}

	public void setAwaitingApprovals(List<AwaitingApproval> awaitingApprovals) {
		this.awaitingApprovals = awaitingApprovals;
	}

	/**
	 * folders holds DocumentFolder objects while folderIDs holds strings; the two are separate,
	 * and setting one leaves the other unchanged.
	 */
	public List<DocumentFolder> getFolders() {
		return folders;
	}

	public void setFolders(List<DocumentFolder> folders) {
		this.folders = folders;
	}

	public List<Group> getGroups() {
		return groups;
	}

	public void setGroups(List<Group> groups) {
		this.groups = groups;
	}

	public List<SecurityAncestor> getSecurityAncestors() {
		return securityAncestors;
	}

	public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
		this.securityAncestors = securityAncestors;
	}

	public List<DocumentShare> getShares() {
		return shares;
	}

	public void setShares(List<DocumentShare> shares) {
		this.shares = shares;
	}

	public List<User> getSubscribers() {
		return subscribers;
	}

	public void setSubscribers(List<User> subscribers) {
		this.subscribers = subscribers;
	}

	public List<DocumentVersion> getVersions() {
		return versions;
	}

	/**
	 * Stores the list itself; the document keeps no order or uniqueness rule for versions, so
	 * duplicates and any order pass through unchanged.
	 */
	public void setVersions(List<DocumentVersion> versions) {
		this.versions = versions;
	}
}
