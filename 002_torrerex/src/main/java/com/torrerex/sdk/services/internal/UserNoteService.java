/*
 * Wraps the USRNOT object type. Standard add, get, search, report, count and metadata calls
 * forward to the inherited helper with OBJCODE, and the short overloads pass null for the field
 * list. Unlike the availability and preference services, it implements no delete contract. Custom
 * actions build a fresh argument map and call helper.action, casting its untyped result to each
 * method's declared return type. acknowledge and unacknowledge pass the note ID as the target,
 * while every other action passes null and carries its inputs in the map. Custom queries work the
 * same way through helper.query and helper.querySingleResult, most of them with an empty map.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UserNote;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UserNoteService extends AbstractAPIService<UserNote> implements
    AddSupported<UserNote>,
    SearchSupported<UserNote>,
    GetSupported<UserNote>,
    ReportSupported<UserNote>,
    CountSupported<UserNote> {
    //==================================================================================================================
    // Static Fields
    public static final String OBJCODE = "USRNOT";

    //==================================================================================================================
    // Constructors
    public UserNoteService(API api) {
        // Only passes the API to the superclass; helper is inherited, not created here.
        super(api);
    }

    //==================================================================================================================
    // AddSupported Implementation
    @Override
    public UserNote add(UserNote object) {
        // A null field list routes this call through the two-argument overload.
        return add(object, null);
    }

    @Override
    public UserNote add(UserNote object, List<String> fields) {
        // No OBJCODE is passed for add; the object and field list go straight to the helper.
        return helper.add(object, fields);
    }

    @Override
    public List<UserNote> add(List<UserNote> objects) {
        return add(objects, null);
    }

    @Override
    public List<UserNote> add(List<UserNote> objects, List<String> fields) {
        // The whole list reaches the helper in a single call; no per-note loop happens here.
        return helper.add(objects, fields);
    }

    @Override
    public com.torrerex.sdk.model.internal.BackgroundJob addAsync(List<UserNote> objects, List<String> fields) {
        // Async bulk add returns a BackgroundJob rather than the created notes.
        return helper.addAsync(objects, fields);
    }

    //==================================================================================================================
    // GetSupported Implementation
    @Override
    public UserNote get(String id) {
        return get(id, null);
    }

    @Override
    public UserNote get(String id, List<String> fields) {
        // The helper result is cast, so anything other than a UserNote or null throws
        // ClassCastException here.
        return (UserNote) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UserNote> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UserNote> get(List<String> ids, List<String> fields) {
        // The list form needs no cast; helper.get supplies the list result directly.
        return helper.get(OBJCODE, ids, fields);
    }

    //==================================================================================================================
    // SearchSupported Implementation
    @Override
    public List<UserNote> search(Map<String, Object> objectFilters) {
        // Casting null to List<String> selects search(Map, List<String>). Without the cast, the
        // call would be ambiguous with search(Map, ListOptions).
        return search(objectFilters, (List<String>) null);
    }

    @Override
    public List<UserNote> search(Map<String, Object> objectFilters, List<String> fields) {
        return helper.search(OBJCODE, objectFilters, fields);
    }

    @Override
    public ListResult<UserNote> search(Map<String, Object> objectFilters, ListOptions listOptions) {
        // Fills only fields with null; the caller's ListOptions reaches the helper unchanged.
        return search(objectFilters, listOptions, null);
    }

    @Override
    public ListResult<UserNote> search(Map<String, Object> objectFilters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, objectFilters, listOptions, fields);
    }

    //==================================================================================================================
    // ReportSupported Implementation
    @Override
    public Map<String, Object> report(Map<String, Object> objectFilters) {
        // Reports take no field list; the ListOptions form below is the only one that passes
        // options on.
        return helper.report(OBJCODE, objectFilters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> objectFilters, ListOptions listOptions) {
        return helper.report(OBJCODE, objectFilters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Always throws UnsupportedOperationException, so matrix cannot be used for notes even
        // though ReportSupported declares it.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'USRNOT'");
    }

    //==================================================================================================================
    // CountSupported Implementation
    @Override
    public int count(Map<String, Object> objectFilters) {
        // Uses the same filter-map format as search and returns a primitive int.
        return helper.count(OBJCODE, objectFilters);
    }

    //==================================================================================================================
    // Metadata Implementation
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Metadata lookup needs only OBJCODE and the requested fields.
        return helper.metaData(OBJCODE, fields);
    }

    //==================================================================================================================
    // Custom Actions

    public String acknowledge(String usernoteID) {
        // The map stays empty because the note ID goes as the action's target in the second
        // argument, not as a map entry.
        Map<String, Object> arguments = new HashMap<String, Object>();
        // Casting to String means a non-String return throws ClassCastException, while null passes
        // through.
        return (String) helper.action(OBJCODE, usernoteID, "acknowledge", arguments);

    }

    /**
     * Sends no target and no arguments: the action runs with a null ID and an empty map.
     */
    public List<String> acknowledgeAll() {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // The List<String> cast is unchecked, so elements are not type-checked at this point.
        return (java.util.List<String>) helper.action(OBJCODE,
                null,
                "acknowledgeAll",
                arguments);

    }

    public List<String> acknowledgeMany(List<String> objIDs) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // IDs are sent as one list under objIDs. An empty or null list is stored as is, with no
        // check here.
        arguments.put("objIDs", objIDs);
        return (java.util.List<String>) helper.action(OBJCODE,
                null,
                "acknowledgeMany",
                arguments);

    }

    /**
     * Takes a map from object code to a collection of IDs. The caller's map object itself is
     * stored under objCodeIDs, since put keeps the reference rather than a copy.
     */
    public List<String> acknowledgeManyByObjCode(java.util.Map<String, Collection<String>> objCodeIDs) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        arguments.put("objCodeIDs", objCodeIDs);
        return (java.util.List<String>) helper.action(OBJCODE,
                null,
                "acknowledgeManyByObjCode",
                arguments);

    }

    /**
     * The type enum constant is stored as the constant itself, not its name, so the form it is
     * sent in depends on the helper.
     */
    public java.util.Collection<String> addTeamNote(String teamID, String objCode, String targetID, com.torrerex.sdk.enums.internal.UserNoteEvent type) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        arguments.put("teamID", teamID);
        arguments.put("objCode", objCode);
        arguments.put("targetID", targetID);
        arguments.put("type", type);
        // Returns a Collection of strings through an unchecked cast. addUserNote, by contrast,
        // returns a single String.
        return (java.util.Collection<String>) helper.action(OBJCODE,
                null,
                "addTeamNote",
                arguments);

    }

    /**
     * Plural of addTeamNote: the same objCode, targetID and type apply to every team in teamIDs,
     * and the IDs go under teamIDs instead of teamID.
     */
    public java.util.Collection<String> addTeamsNotes(java.util.Collection<String> teamIDs, String objCode, String targetID, com.torrerex.sdk.enums.internal.UserNoteEvent type) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        arguments.put("teamIDs", teamIDs);
        arguments.put("objCode", objCode);
        arguments.put("targetID", targetID);
        arguments.put("type", type);
        return (java.util.Collection<String>) helper.action(OBJCODE,
                null,
                "addTeamsNotes",
                arguments);

    }

    /**
     * Single-user form. Its result is cast to String rather than to a collection.
     */
    public String addUserNote(String userID, String objCode, String targetID, com.torrerex.sdk.enums.internal.UserNoteEvent type) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        arguments.put("userID", userID);
        arguments.put("objCode", objCode);
        arguments.put("targetID", targetID);
        arguments.put("type", type);
        return (String) helper.action(OBJCODE,
                null,
                "addUserNote",
                arguments);

    }

    /**
     * Same shape as addTeamsNotes but keyed userIDs; one objCode, targetID and type triple applies
     * to every user in the collection.
     */
    public java.util.Collection<String> addUsersNotes(java.util.Collection<String> userIDs, String objCode, String targetID, com.torrerex.sdk.enums.internal.UserNoteEvent type) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        arguments.put("userIDs", userIDs);
        arguments.put("objCode", objCode);
        arguments.put("targetID", targetID);
        arguments.put("type", type);
        return (java.util.Collection<String>) helper.action(OBJCODE,
                null,
                "addUsersNotes",
                arguments);

    }

    /**
     * Takes no arguments. The AtDate cast accepts null, so callers must handle a missing date.
     */
    public com.torrerex.util.AtDate getMyNotificationLastViewDate() {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        return (com.torrerex.util.AtDate) helper.action(OBJCODE,
                null,
                "getMyNotificationLastViewDate",
                arguments);

    }

    /**
     * Mirrors acknowledge: the ID is the target and the map is empty, but any result is discarded.
     */
    public void unacknowledge(String usernoteID) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        helper.action(OBJCODE,
                usernoteID,
                "unacknowledge",
                arguments);
    }

    /**
     * Returns a boxed Integer, so a null result stays null here; unboxing it into an int at the
     * caller would throw NullPointerException.
     */
    public java.lang.Integer unacknowledgedAnnouncementCount() {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        return (java.lang.Integer) helper.action(OBJCODE,
                null,
                "unacknowledgedAnnouncementCount",
                arguments);

    }

    /**
     * Same pattern as unacknowledgedAnnouncementCount; only the action name differs.
     */
    public java.lang.Integer unacknowledgedCount() {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        return (java.lang.Integer) helper.action(OBJCODE,
                null,
                "unacknowledgedCount",
                arguments);

    }

    //==================================================================================================================
    // Custom Queries

    public java.util.List<UserNote> getAnnouncementNotifications(int pageNumber) {
        // Passes null fields to the two-argument form.
        return getAnnouncementNotifications(pageNumber, null);
    }

    public java.util.List<UserNote> getAnnouncementNotifications(int pageNumber, java.util.List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // The int page number is autoboxed into the map. No range check is made, so zero or
        // negative values reach the helper unchanged.
        arguments.put("pageNumber", pageNumber);
        return helper.query(OBJCODE,
                "announcementNotifications",
                arguments,
                null,
                fields);
    }

    public UserNote getMyNewestNotification() {
        return getMyNewestNotification(null);
    }

    public UserNote getMyNewestNotification(List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // querySingleResult returns at most one note, cast to UserNote; null passes through.
        return (UserNote) helper.querySingleResult(OBJCODE,
                "myNewestNotification",
                arguments,
                null,
                fields);
    }

    public java.util.List<UserNote> getMyNotifications() {
        return getMyNotifications(null);
    }

    public java.util.List<UserNote> getMyNotifications(java.util.List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // With an empty map and a null fourth argument, the query name alone decides which notes
        // come back.
        return helper.query(OBJCODE,
                "myNotifications",
                arguments,
                null,
                fields);
    }

    public java.util.List<UserNote> getMyNotificationsQuickList() {
        return getMyNotificationsQuickList(null);
    }

    public java.util.List<UserNote> getMyNotificationsQuickList(java.util.List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // Same call shape as getMyNotifications; only the query name differs.
        return helper.query(OBJCODE,
                "myNotificationsQuickList",
                arguments,
                null,
                fields);
    }

    public java.util.List<UserNote> getMyUnreadNotifications() {
        return getMyUnreadNotifications(null);
    }

    public java.util.List<UserNote> getMyUnreadNotifications(java.util.List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // Same call shape again; only the query name selects the unread set.
        return helper.query(OBJCODE,
                "myUnreadNotifications",
                arguments,
                null,
                fields);
    }

    public java.util.List<UserNote> getNotificationQuickList() {
        return getNotificationQuickList(null);
    }

    public java.util.List<UserNote> getNotificationQuickList(java.util.List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        // Same call shape; this name carries no "my" prefix, unlike the queries above.
        return helper.query(OBJCODE,
                "notificationQuickList",
                arguments,
                null,
                fields);
    }

}
