/*
 * Holds the field values of one NOTE object as a plain mutable bean, with no logic that links one
 * field to another. Each related record appears twice: once as a string ID such as parentNoteID
 * and once as a typed object such as parentNote. Each setter writes only its own field, so the
 * caller must keep a pair in step. This class declares getters but no setters for permissions,
 * formulas and metadata. The object code comes from the constant OBJCODE, not from stored state.
 * Notes can nest through parentNote and the replies list, and they carry NoteTag entries through
 * tags.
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
import com.torrerex.sdk.enums.internal.AuditType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Note extends AbstractAPIObject implements Reportable, HasSecurityRoot {

	/**
	 * getObjCode returns this constant for every instance whatever the other fields hold. Code
	 * that needs the code without an instance can read it statically.
	 */
	public static final String OBJCODE = "NOTE";

	private String ID;

	/**
	 * No method of this class assigns permissions, formulas or metadata. They keep their initial
	 * null unless something outside these methods sets them.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * A raw List with no element type, so callers must cast each element themselves. The getter
	 * overrides a supertype method, and setAccessorIDs stores the given list reference as is.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;

	@NotGroupable
	private String attachDocumentID;

	@NotGroupable
	private String attachObjCode;

	@NotGroupable
	private String attachObjID;

	@NotGroupable
	private String attachOpTaskID;

	@NotGroupable
	private String attachWorkID;

	/**
	 * Its annotations match those on referenceObjectName, yet setAttachWorkName still assigns it
	 * freely. Nothing inside this class acts on the markers.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String attachWorkName;

	@NotGroupable
	private String attachWorkObjCode;

	@NotGroupable
	private String attachWorkUserID;

	@NotGroupable
	private String auditRecordID;

	private String auditText;

	private AuditType auditType;

	@NotGroupable
	private String customerID;

	@NotGroupable
	private String documentID;

	/**
	 * A primitive boolean starts as false. A Note that never had setEmailUsers called cannot be
	 * told apart from one set to false. The same holds for the other primitive flags, and the int
	 * counters start at 0.
	 */
	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private boolean emailUsers;

	/**
	 * entryDate and formatEntryDate are separate fields. Setting one never recomputes the other,
	 * so they can disagree.
	 */
	private AtDate entryDate;

	@NotGroupable
	private String extRefID;

	@LazyRead
	@Dynamic
	@NotGroupable
	private String formatEntryDate;

	/**
	 * hasReplies, numReplies and the replies list are stored independently. For example,
	 * setReplies with a list of 3 notes leaves getNumReplies() at 0 and getHasReplies() false
	 * until they are set as well.
	 */
	@NotGroupable
	private boolean hasReplies;

	@NotGroupable
	private int indent;

	@NotGroupable
	private boolean isDeleted;

	@NotGroupable
	private boolean isMessage;

	@NotGroupable
	private boolean isPrivate;

	@NotGroupable
	private boolean isReply;

	@NotGroupable
	private String iterationID;

	@NotGroupable
	private String noteObjCode;

	/**
	 * The 4000-character limit is only declared on the field. setNoteText stores a string of any
	 * length, so nothing in this class rejects a longer one.
	 */
	@FieldValidators(
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)
	)
	private String noteText;

	@NotGroupable
	private int numLikes;

	@NotGroupable
	private int numReplies;

	@NotGroupable
	private String objID;

	@NotGroupable
	private String opTaskID;

	@NotGroupable
	private String ownerID;

	@NotGroupable
	private String parentEndorsementID;

	@NotGroupable
	private String parentJournalEntryID;

	@NotGroupable
	private String parentNoteID;

	@NotGroupable
	private String portfolioID;

	@NotGroupable
	private String programID;

	@NotGroupable
	private String projectID;

	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String referenceObjectName; // generated in API, do not send

	/**
	 * getSecurityRootID and getSecurityRootObjCode implement HasSecurityRoot. The two values have
	 * separate setters, so changing one leaves the other unchanged.
	 */
	@ReadOnly
	@NotGroupable
	private String securityRootID;

	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;

	/**
	 * The 200-character limit is declared here only. setSubject does not check it.
	 */
	@FieldValidators(
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 200)
	)
	private String subject;

	@NotGroupable
	private String taskID;

	@NotGroupable
	private String templateID;

	@NotGroupable
	private String templateTaskID;

	@NotGroupable
	private AtDate threadDate;

	@NotGroupable
	private String threadID;

	@NotGroupable
	private String timesheetID;

	@NotGroupable
	private String topNoteObjCode;

	@NotGroupable
	private String topObjID;

	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String topReferenceObjectName; // generated in API, do not send

	@NotGroupable
	private String userID;
	/**
	 * These fields are the typed counterparts of the string IDs above, for example attachDocument
	 * to attachDocumentID and owner to ownerID. No setter copies an object's ID into its string
	 * field or the reverse.
	 */
	private Document attachDocument;

	private OpTask attachOpTask;

	private User attachWorkUser;

	private AuditLoginAsSession auditRecord;

	private Customer customer;

	private Document document;

	private Iteration iteration;

	private OpTask opTask;

	private User owner;

	private Endorsement parentEndorsement;

	private JournalEntry parentJournalEntry;

	/**
	 * A Note can reference another Note as parent and hold Notes as replies, and nothing here
	 * stops a note from being its own ancestor. Any recursive walk over parentNote or replies
	 * therefore needs its own guard against cycles. setParentNote(n) where n.getID() is "A" still
	 * leaves getParentNoteID() null.
	 */
	private Note parentNote;

	private Portfolio portfolio;

	private Program program;

	private Project project;

	private Task task;

	private Template template;

	private TemplateTask templateTask;

	private Timesheet timesheet;

	private User user;
	/**
	 * setReplies keeps the caller's list reference rather than a copy. Later changes to that list
	 * show through getReplies, and a null list stays null.
	 */
	private List<Note> replies;

	/**
	 * Tags point back through NoteTag.note and NoteTag.noteID, but setTags updates neither. A tag
	 * added here still returns null from getNote() unless that is set separately.
	 */
	private List<NoteTag> tags;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * Returns "NOTE" through OBJCODE, never a per-instance value, so this method cannot vary
	 * between instances.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	/**
	 * Returns the stored raw list itself. A caller that modifies it changes this note's state.
	 */
	@Override
	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public String getAttachDocumentID() {
		return attachDocumentID;
	}

	public void setAttachDocumentID(String attachDocumentID) {
		this.attachDocumentID = attachDocumentID;
	}

	public String getAttachObjCode() {
		return attachObjCode;
	}

	public void setAttachObjCode(String attachObjCode) {
		this.attachObjCode = attachObjCode;
	}

	public String getAttachObjID() {
		return attachObjID;
	}

	public void setAttachObjID(String attachObjID) {
		this.attachObjID = attachObjID;
	}

	public String getAttachOpTaskID() {
		return attachOpTaskID;
	}

	public void setAttachOpTaskID(String attachOpTaskID) {
		this.attachOpTaskID = attachOpTaskID;
	}

	public String getAttachWorkID() {
		return attachWorkID;
	}

	public void setAttachWorkID(String attachWorkID) {
		this.attachWorkID = attachWorkID;
	}

	public String getAttachWorkName() {
		return attachWorkName;
	}

	public void setAttachWorkName(String attachWorkName) {
		this.attachWorkName = attachWorkName;
	}

	public String getAttachWorkObjCode() {
		return attachWorkObjCode;
	}

	public void setAttachWorkObjCode(String attachWorkObjCode) {
		this.attachWorkObjCode = attachWorkObjCode;
	}

	public String getAttachWorkUserID() {
		return attachWorkUserID;
	}

	public void setAttachWorkUserID(String attachWorkUserID) {
		this.attachWorkUserID = attachWorkUserID;
	}

	public String getAuditRecordID() {
		return auditRecordID;
	}

	public void setAuditRecordID(String auditRecordID) {
		this.auditRecordID = auditRecordID;
	}

	public String getAuditText() {
		return auditText;
	}

	public void setAuditText(String auditText) {
		this.auditText = auditText;
	}

	public AuditType getAuditType() {
		return auditType;
	}

	public void setAuditType(AuditType auditType) {
		this.auditType = auditType;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

	public boolean getEmailUsers() {
		return emailUsers;
	}

	public void setEmailUsers(boolean emailUsers) {
		this.emailUsers = emailUsers;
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

	public String getFormatEntryDate() {
		return formatEntryDate;
	}

	public void setFormatEntryDate(String formatEntryDate) {
		this.formatEntryDate = formatEntryDate;
	}

	public boolean getHasReplies() {
		return hasReplies;
	}

	public void setHasReplies(boolean hasReplies) {
		this.hasReplies = hasReplies;
	}

	public int getIndent() {
		return indent;
	}

	public void setIndent(int indent) {
		this.indent = indent;
	}

	/**
	 * The get prefix on a boolean follows the JavaBeans rule that getX names property X.
	 * getIsDeleted therefore exposes a property named isDeleted, matching the field name, as do
	 * getIsMessage, getIsPrivate, getIsReply, getHasReplies and getEmailUsers.
	 */
	public boolean getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public boolean getIsMessage() {
		return isMessage;
	}

	public void setIsMessage(boolean isMessage) {
		this.isMessage = isMessage;
	}

	public boolean getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public boolean getIsReply() {
		return isReply;
	}

	public void setIsReply(boolean isReply) {
		this.isReply = isReply;
	}

	public String getIterationID() {
		return iterationID;
	}

	public void setIterationID(String iterationID) {
		this.iterationID = iterationID;
	}

	public String getNoteObjCode() {
		return noteObjCode;
	}

	public void setNoteObjCode(String noteObjCode) {
		this.noteObjCode = noteObjCode;
	}

	public String getNoteText() {
		return noteText;
	}

	/**
	 * Assigns without trimming, null checking or length checking.
	 */
	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	public int getNumLikes() {
		return numLikes;
	}

	public void setNumLikes(int numLikes) {
		this.numLikes = numLikes;
	}

	public int getNumReplies() {
		return numReplies;
	}

	public void setNumReplies(int numReplies) {
		this.numReplies = numReplies;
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

	public String getParentEndorsementID() {
		return parentEndorsementID;
	}

	public void setParentEndorsementID(String parentEndorsementID) {
		this.parentEndorsementID = parentEndorsementID;
	}

	public String getParentJournalEntryID() {
		return parentJournalEntryID;
	}

	public void setParentJournalEntryID(String parentJournalEntryID) {
		this.parentJournalEntryID = parentJournalEntryID;
	}

	public String getParentNoteID() {
		return parentNoteID;
	}

	public void setParentNoteID(String parentNoteID) {
		this.parentNoteID = parentNoteID;
	}

	public String getPortfolioID() {
		return portfolioID;
	}

	public void setPortfolioID(String portfolioID) {
		this.portfolioID = portfolioID;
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

	public String getReferenceObjectName() {
		return referenceObjectName;
	}

	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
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

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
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

	public AtDate getThreadDate() {
		return threadDate;
	}

	public void setThreadDate(AtDate threadDate) {
		this.threadDate = threadDate;
	}

	public String getThreadID() {
		return threadID;
	}

	public void setThreadID(String threadID) {
		this.threadID = threadID;
	}

	public String getTimesheetID() {
		return timesheetID;
	}

	public void setTimesheetID(String timesheetID) {
		this.timesheetID = timesheetID;
	}

	public String getTopNoteObjCode() {
		return topNoteObjCode;
	}

	public void setTopNoteObjCode(String topNoteObjCode) {
		this.topNoteObjCode = topNoteObjCode;
	}

	public String getTopObjID() {
		return topObjID;
	}

	public void setTopObjID(String topObjID) {
		this.topObjID = topObjID;
	}

	public String getTopReferenceObjectName() {
		return topReferenceObjectName;
	}

	public void setTopReferenceObjectName(String topReferenceObjectName) {
		this.topReferenceObjectName = topReferenceObjectName;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public Document getAttachDocument() {
		return attachDocument;
	}

	public void setAttachDocument(Document attachDocument) {
		this.attachDocument = attachDocument;
	}

	public OpTask getAttachOpTask() {
		return attachOpTask;
	}

	public void setAttachOpTask(OpTask attachOpTask) {
		this.attachOpTask = attachOpTask;
	}

	public User getAttachWorkUser() {
		return attachWorkUser;
	}

	public void setAttachWorkUser(User attachWorkUser) {
		this.attachWorkUser = attachWorkUser;
	}

	public AuditLoginAsSession getAuditRecord() {
		return auditRecord;
	}

	public void setAuditRecord(AuditLoginAsSession auditRecord) {
		this.auditRecord = auditRecord;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public Iteration getIteration() {
		return iteration;
	}

	public void setIteration(Iteration iteration) {
		this.iteration = iteration;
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

	public Endorsement getParentEndorsement() {
		return parentEndorsement;
	}

	public void setParentEndorsement(Endorsement parentEndorsement) {
		this.parentEndorsement = parentEndorsement;
	}

	public JournalEntry getParentJournalEntry() {
		return parentJournalEntry;
	}

	public void setParentJournalEntry(JournalEntry parentJournalEntry) {
		this.parentJournalEntry = parentJournalEntry;
	}

	public Note getParentNote() {
		return parentNote;
	}

	/**
	 * Only parentNote changes. parentNoteID, isReply and the parent's replies list stay as they
	 * were and must be updated by the caller if they should match.
	 */
	public void setParentNote(Note parentNote) {
		this.parentNote = parentNote;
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

	public Timesheet getTimesheet() {
		return timesheet;
	}

	public void setTimesheet(Timesheet timesheet) {
		this.timesheet = timesheet;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public List<Note> getReplies() {
		return replies;
	}

	public void setReplies(List<Note> replies) {
		this.replies = replies;
	}

	public List<NoteTag> getTags() {
		return tags;
	}

	public void setTags(List<NoteTag> tags) {
		this.tags = tags;
	}
}
