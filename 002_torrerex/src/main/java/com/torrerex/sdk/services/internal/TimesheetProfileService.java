/*
 * Gives typed access to timesheet profile records under object code TSPRO, forwarding each call to
 * the inherited helper after short overloads fill in null for missing fields, options or
 * listOptions. Besides the get, search, add, edit, delete, report and count paths, it copies a
 * profile by ID with an updates entity and replaces one or many profiles by a replacement ID. It
 * also runs two named actions by packing their inputs into an arguments map for helper.action.
 * OBJCODE goes with every ID-, filter- and map-based call, while entity-based add and edit and
 * copy pass none. The constructor sets the flags list and no other state is kept.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.TimesheetProfile;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReplaceSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class TimesheetProfileService extends AbstractAPIService<TimesheetProfile> implements AddSupported<TimesheetProfile>, EditSupported<TimesheetProfile>, DeleteSupported<TimesheetProfile>, SearchSupported<TimesheetProfile>, GetSupported<TimesheetProfile>, ReportSupported<TimesheetProfile>, CountSupported<TimesheetProfile>, CopySupported<TimesheetProfile>, ReplaceSupported<TimesheetProfile> {

    public static final String OBJCODE = "TSPRO";

    public TimesheetProfileService(API api) {
        super(api);
        // Set after super(api) returns, so it overrides any flags the superclass gave; the list
        // from Arrays.asList is fixed-size.
        flags = Arrays.asList("REPORTABLE");
    }
    @Override
    public TimesheetProfile get(String id) {
        return get(id, null);
    }

    @Override
    public TimesheetProfile get(String id, List<String> fields) {
        return (TimesheetProfile) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<TimesheetProfile> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<TimesheetProfile> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<TimesheetProfile> search(Map<String, Object> filters) {
        // The null is cast to List<String> because search(Map, ListOptions) also exists, and a
        // bare null would not compile as an unambiguous call.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<TimesheetProfile> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<TimesheetProfile> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<TimesheetProfile> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public TimesheetProfile add(TimesheetProfile timesheetprofile) {
        return add(timesheetprofile, null);
    }

    @Override
    public TimesheetProfile add(TimesheetProfile timesheetprofile, List<String> fields) {
        return helper.add(timesheetprofile, fields);
    }

    @Override
    public List<TimesheetProfile> add(List<TimesheetProfile> timesheetprofile) {
        return add(timesheetprofile, null);
    }

    @Override
    public List<TimesheetProfile> add(List<TimesheetProfile> timesheetprofile, List<String> fields) {
        return helper.add(timesheetprofile, fields);
    }

    @Override
    public BackgroundJob addAsync(List<TimesheetProfile> timesheetprofile, List<String> fields) {
        return helper.addAsync(timesheetprofile, fields);
    }

    @Override
    public TimesheetProfile edit(TimesheetProfile timesheetprofile) {
        return edit(timesheetprofile, null);
    }

    @Override
    public TimesheetProfile edit(TimesheetProfile timesheetprofile, List<String> fields) {
        return helper.edit(timesheetprofile, fields);
    }

    @Override
    public List<TimesheetProfile> edit(List<TimesheetProfile> timesheetprofile) {
        return edit(timesheetprofile, null);
    }

    @Override
    public List<TimesheetProfile> edit(List<TimesheetProfile> timesheetprofile, List<String> fields) {
        return helper.edit(timesheetprofile, fields);
    }

    @Override
    public TimesheetProfile edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public TimesheetProfile edit(Map<String, Object> updates, List<String> fields) {
        // The only edit path that sends OBJCODE, because a plain Map of updates names no entity
        // type; a result of another type would fail the cast with ClassCastException.
        return (TimesheetProfile) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<TimesheetProfile> timesheetprofile, List<String> fields) {
        return helper.editAsync(timesheetprofile, fields);
    }

    @Override
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        // Same call as delete(List) except the force flag is true.
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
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
    public TimesheetProfile copy(String id, TimesheetProfile updates) {
        return copy(id, updates, null);
    }

    @Override
    public TimesheetProfile copy(String id, TimesheetProfile updates, List<String> fields) {
        // Chains through the four-argument copy with options set to null, so copy(id, updates)
        // reaches helper as copy(id, updates, null, null).
        return copy(id, updates, null, fields);
    }

    @Override
    public TimesheetProfile copy(String id, TimesheetProfile updates, List<String> options, List<String> fields) {
        // No object code is sent here, only the source ID, the updates entity, options and fields.
        return helper.copy(id, updates, options, fields);
    }


    @Override
    public void replace(List<String> ids, String replacementID) {
        // Both replace overloads send OBJCODE and the same replacementID; they differ only in
        // whether one ID or a list of IDs is passed to helper.
        helper.replace(OBJCODE, ids, replacementID);
    }

    @Override
    public void replace(String id, String replacementID) {
        helper.replace(OBJCODE, id, replacementID);
    }


    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }



    /**
     * The IDs go into the arguments map under the key objIDs and the second helper.action argument
     * is null, so no single record is named; whatever the action returns is discarded.
     */
    public void generateCustomerTimesheets(List objIDs) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("objIDs", objIDs);
        helper.action(OBJCODE, null, "generateCustomerTimesheets", arguments);
    }

    public Boolean hasReference(String[] ids) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("ids", ids);
        // Casting to the boxed Boolean lets a null action result come back as null instead of
        // throwing, while any non-Boolean result throws ClassCastException; the ids array is put
        // into the map as is, under the key ids.
        return (Boolean) helper.action(OBJCODE, null, "hasReference", arguments);
    }

}
