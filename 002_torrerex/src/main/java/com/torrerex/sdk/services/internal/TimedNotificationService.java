/*
 * Gives typed access to timed notification records under the object code TMNOT by forwarding every
 * call to the inherited helper. Short overloads fill in null for the missing fields or options
 * argument and call the fullest overload, which makes the single helper call. The object code goes
 * to helper for lookups, searches, deletes, reports, counts, metadata and map-based edits. Add,
 * edit and their async forms hand over only the entity objects and fields. The only state the
 * class sets is the flags list in its constructor.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.TimedNotification;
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
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class TimedNotificationService extends AbstractAPIService<TimedNotification> implements AddSupported<TimedNotification>, EditSupported<TimedNotification>, DeleteSupported<TimedNotification>, SearchSupported<TimedNotification>, GetSupported<TimedNotification>, ReportSupported<TimedNotification>, CountSupported<TimedNotification> {

    /**
     * Sent with each ID-based, filter-based and map-based helper call, so changing it retargets
     * all of those calls at once while the entity-based add and edit calls are left as they are.
     */
    public static final String OBJCODE = "TMNOT";

    public TimedNotificationService(API api) {
        super(api);
        // Runs after super(api), so it replaces any flags the superclass constructor set;
        // Arrays.asList gives a fixed-size list, so a later add or remove on it throws
        // UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }
    @Override
    public TimedNotification get(String id) {
        return get(id, null);
    }

    @Override
    public TimedNotification get(String id, List<String> fields) {
        // The helper result is cast to TimedNotification, so a record of another type shows up
        // here as a ClassCastException rather than as a wrong object.
        return (TimedNotification) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<TimedNotification> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<TimedNotification> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<TimedNotification> search(Map<String, Object> filters) {
        // The cast on null is needed because search(Map, ListOptions) also takes a second
        // argument, and a bare null would make the call ambiguous at compile time.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<TimedNotification> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<TimedNotification> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<TimedNotification> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public TimedNotification add(TimedNotification timednotification) {
        return add(timednotification, null);
    }

    @Override
    public TimedNotification add(TimedNotification timednotification, List<String> fields) {
        // Unlike the ID-based calls, this passes no object code, only the entity and the list of
        // fields to return.
        return helper.add(timednotification, fields);
    }

    @Override
    public List<TimedNotification> add(List<TimedNotification> timednotification) {
        return add(timednotification, null);
    }

    @Override
    public List<TimedNotification> add(List<TimedNotification> timednotification, List<String> fields) {
        return helper.add(timednotification, fields);
    }

    @Override
    public BackgroundJob addAsync(List<TimedNotification> timednotification, List<String> fields) {
        return helper.addAsync(timednotification, fields);
    }

    @Override
    public TimedNotification edit(TimedNotification timednotification) {
        return edit(timednotification, null);
    }

    @Override
    public TimedNotification edit(TimedNotification timednotification, List<String> fields) {
        return helper.edit(timednotification, fields);
    }

    @Override
    public List<TimedNotification> edit(List<TimedNotification> timednotification) {
        return edit(timednotification, null);
    }

    @Override
    public List<TimedNotification> edit(List<TimedNotification> timednotification, List<String> fields) {
        return helper.edit(timednotification, fields);
    }

    @Override
    public TimedNotification edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public TimedNotification edit(Map<String, Object> updates, List<String> fields) {
        // This map form is the only edit that sends OBJCODE, since a Map of updates carries no
        // entity type of its own; the result is cast back as in get.
        return (TimedNotification) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<TimedNotification> timednotification, List<String> fields) {
        return helper.editAsync(timednotification, fields);
    }

    @Override
    public void delete(String id) {
        // The boolean is the only difference from forceDelete: false here, true there, with the
        // same code and ID otherwise.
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
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // Hands back helper's BackgroundJob instead of returning void like the synchronous
        // deletes; the force flag is false, as in delete.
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
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

}
