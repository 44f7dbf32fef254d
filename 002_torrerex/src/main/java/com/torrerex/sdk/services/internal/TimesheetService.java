/*
 * Gives typed access to timesheet records under object code TSHET through the inherited helper,
 * with short overloads supplying null for the missing fields or listOptions and delegating to the
 * fullest form. Records can be read, searched, added, edited, deleted, reported on and counted.
 * OBJCODE goes with the ID-, filter- and map-based calls but not with the entity-based add and
 * edit. Two extra methods pin and unpin an object of any code for a user by sending a three-entry
 * arguments map to a named helper action. The constructor sets the flags list and no other state
 * is kept.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Timesheet;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class TimesheetService extends AbstractAPIService<Timesheet> implements AddSupported<Timesheet>, EditSupported<Timesheet>, DeleteSupported<Timesheet>, SearchSupported<Timesheet>, GetSupported<Timesheet>, ReportSupported<Timesheet>, CountSupported<Timesheet> {

    public static final String OBJCODE = "TSHET";

    public TimesheetService(API api) {
        super(api);
        // Assigned after super(api), so it replaces any flags the superclass set; Arrays.asList
        // makes it fixed-size.
        flags = Arrays.asList("REPORTABLE");
    }
    @Override
    public Timesheet get(String id) {
        return get(id, null);
    }

    @Override
    public Timesheet get(String id, List<String> fields) {
        return (Timesheet) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Timesheet> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Timesheet> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Timesheet> search(Map<String, Object> filters) {
        // Without the cast, null would match both search(Map, List) and search(Map, ListOptions),
        // and the call would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Timesheet> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Timesheet> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<Timesheet> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Timesheet add(Timesheet timesheet) {
        return add(timesheet, null);
    }

    @Override
    public Timesheet add(Timesheet timesheet, List<String> fields) {
        return helper.add(timesheet, fields);
    }

    @Override
    public List<Timesheet> add(List<Timesheet> timesheet) {
        return add(timesheet, null);
    }

    @Override
    public List<Timesheet> add(List<Timesheet> timesheet, List<String> fields) {
        return helper.add(timesheet, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Timesheet> timesheet, List<String> fields) {
        return helper.addAsync(timesheet, fields);
    }

    @Override
    public Timesheet edit(Timesheet timesheet) {
        return edit(timesheet, null);
    }

    @Override
    public Timesheet edit(Timesheet timesheet, List<String> fields) {
        return helper.edit(timesheet, fields);
    }

    @Override
    public List<Timesheet> edit(List<Timesheet> timesheet) {
        return edit(timesheet, null);
    }

    @Override
    public List<Timesheet> edit(List<Timesheet> timesheet, List<String> fields) {
        return helper.edit(timesheet, fields);
    }

    @Override
    public Timesheet edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public Timesheet edit(Map<String, Object> updates, List<String> fields) {
        // Map-based edits are the only edits that carry OBJCODE, since the map names no type; the
        // cast throws ClassCastException if helper returns another entity.
        return (Timesheet) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<Timesheet> timesheet, List<String> fields) {
        return helper.editAsync(timesheet, fields);
    }

    @Override
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        // Identical to delete(String) apart from the force flag being true.
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        // Async counterpart of forceDelete(List): the same code, IDs and true flag, but the caller
        // receives the BackgroundJob instead of void.
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }



    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }



    /**
     * userID, objCode and objID are stored under keys of the same names; objCode is the caller's
     * value for the pinned object and is separate from this class's OBJCODE, under which the
     * action itself is sent.
     */
    public void pinTimesheetObject(String userID, String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userID", userID);
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);
        // The record argument is null and the action's return value is dropped, so the caller gets
        // no result back.
        helper.action(OBJCODE, null, "pinTimesheetObject", arguments);
    }

    /**
     * Builds the same three-key map as pinTimesheetObject and differs only in the action name, so
     * the key names must stay in step between the two methods.
     */
    public void unpinTimesheetObject(String userID, String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userID", userID);
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);
        helper.action(OBJCODE, null, "unpinTimesheetObject", arguments);
    }



}
