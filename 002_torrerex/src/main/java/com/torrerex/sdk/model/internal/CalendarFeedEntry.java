/*
 * Describes one calendar feed row as a flattened record with the CALITM object code. It carries a
 * date range, assignee details, status, percent complete, colour and references to a project,
 * task, op task or calendar event. It is a plain bean: each getter returns its field and each
 * setter assigns it, with no checks. Several values sit beside the object they relate to, such as
 * assignedToName next to assignedToID and projectDisplayName next to project, and nothing here
 * keeps them in step. Unlike CalendarEvent, it does not implement Reportable.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CalendarFeedEntry extends AbstractAPIObject {

	public static final String OBJCODE = "CALITM";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;

	private String assignedToID;
	private String assignedToName;
	private String assignedToTitle;
	private String calendarEventID;
	/**
	 * Holds several section IDs at once, so one entry can relate to more than one CalendarSection.
	 * The array is stored and returned by reference, so element changes a caller makes after
	 * setCalendarSectionIDs show through getCalendarSectionIDs.
	 */
	private String[] calendarSectionIDs;
	private String color;
	/**
	 * dueDate, endDate and startDate are separate AtDate values, and no ordering between them is
	 * checked here.
	 */
	private AtDate dueDate;
	private AtDate endDate;
	private String objCode;
	private String opTaskID;
	/**
	 * Kept as a String, so callers parse it themselves; any text, including null or a non-numeric
	 * value, is accepted.
	 */
	private String percentComplete;
	private String projectDisplayName;
	private String projectID;
	/**
	 * refName, refObjCode and refObjID are three strings set separately, and nothing here ties
	 * them to the typed references below.
	 */
	private String refName;
	private String refObjCode;
	private String refObjID;
	private AtDate startDate;
	private String status;
	private String taskID;
	/**
	 * These typed references mirror calendarEventID, opTaskID, projectID and taskID, and each pair
	 * is set independently.
	 */
	private CalendarEvent calendarEvent;
	private OpTask opTask;
	private Project project;
	private Task task;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	@Override
	public String getObjCode() {
		// Returns the CALITM constant whatever the instance's other fields hold.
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

	public String getAssignedToID() {
		return assignedToID;
	}

	public void setAssignedToID(String assignedToID) {
		this.assignedToID = assignedToID;
	}

	public String getAssignedToName() {
		return assignedToName;
	}

	public void setAssignedToName(String assignedToName) {
		this.assignedToName = assignedToName;
	}

	public String getAssignedToTitle() {
		return assignedToTitle;
	}

	public void setAssignedToTitle(String assignedToTitle) {
		this.assignedToTitle = assignedToTitle;
	}

	public String getCalendarEventID() {
		return calendarEventID;
	}

	public void setCalendarEventID(String calendarEventID) {
		this.calendarEventID = calendarEventID;
	}

	public String[] getCalendarSectionIDs() {
		return calendarSectionIDs;
	}

	public void setCalendarSectionIDs(String[] calendarSectionIDs) {
		this.calendarSectionIDs = calendarSectionIDs;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public AtDate getDueDate() {
		return dueDate;
	}

	public void setDueDate(AtDate dueDate) {
		this.dueDate = dueDate;
	}

	public AtDate getEndDate() {
		return endDate;
	}

	public void setEndDate(AtDate endDate) {
		this.endDate = endDate;
	}

	public String getOpTaskID() {
		return opTaskID;
	}

	public void setOpTaskID(String opTaskID) {
		this.opTaskID = opTaskID;
	}

	public String getPercentComplete() {
		return percentComplete;
	}

	public void setPercentComplete(String percentComplete) {
		this.percentComplete = percentComplete;
	}

	public String getProjectDisplayName() {
		return projectDisplayName;
	}

	public void setProjectDisplayName(String projectDisplayName) {
		this.projectDisplayName = projectDisplayName;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public String getRefName() {
		return refName;
	}

	public void setRefName(String refName) {
		this.refName = refName;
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

	public AtDate getStartDate() {
		return startDate;
	}

	public void setStartDate(AtDate startDate) {
		this.startDate = startDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public CalendarEvent getCalendarEvent() {
		return calendarEvent;
	}

	public void setCalendarEvent(CalendarEvent calendarEvent) {
		this.calendarEvent = calendarEvent;
	}

	public OpTask getOpTask() {
		return opTask;
	}

	public void setOpTask(OpTask opTask) {
		this.opTask = opTask;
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

}
