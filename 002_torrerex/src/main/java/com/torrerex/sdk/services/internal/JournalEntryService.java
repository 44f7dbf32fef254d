/*
 * Gives read access to journal entries, code JRNLE: get, search, report, count and metadata, plus
 * actions that list field names, return liked entry ids, and like or unlike one entry. The class
 * implements only the search, get, report and count interfaces, and matrix throws instead of
 * calling the helper. Each other method either defaults the field list to null and calls its
 * fuller overload, or passes OBJCODE and its arguments to the helper inherited from
 * AbstractAPIService.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.JournalEntry;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service provides access to the JournalEntry object type of the TorreRex API.
 * This object is for internal use only.
 *
 * @see JournalEntry
 */
@Version(API.Version.INTERNAL)
public class JournalEntryService extends AbstractAPIService<JournalEntry> implements SearchSupported<JournalEntry>, GetSupported<JournalEntry>, ReportSupported<JournalEntry>, CountSupported<JournalEntry> {

    public static final String OBJCODE = "JRNLE";

    public JournalEntryService(API api) {
        super(api);
    }

    @Override
    public JournalEntry get(String id) {
        return get(id, null);
    }

    @Override
    public JournalEntry get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<JournalEntry> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<JournalEntry> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<JournalEntry> search(Map<String, Object> filters) {
        // The cast picks the List<String> overload; a bare null would also fit search(Map,
        // ListOptions) and fail to compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<JournalEntry> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<JournalEntry> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, (List<String>) null);
    }

    @Override
    public ListResult<JournalEntry> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    /**
     * Throws UnsupportedOperationException with the object code in the message, e.g. "Matrix
     * report is not available for object type 'JRNLE'", so only the report methods reach the
     * helper for reports.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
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
     * The helper result is cast to List<String> and copied into a String array. toArray(new
     * String[0]) sizes the array to the list, so an empty list gives an empty array, while a null
     * result throws NullPointerException at toArray.
     */
    public String[] editFieldNames(String parameterID, String fieldName) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("parameterID", parameterID);
        arguments.put("fieldName", fieldName);
        return ((List<String>) helper.action(OBJCODE, null, "editFieldNames", arguments)).toArray(new String[0]);
    }

    /**
     * Sends the whole id list as one argument. The result is cast to List<String>, which at run
     * time checks only that it is a List.
     */
    @SuppressWarnings("unchecked")
    public List<String> getLikedJournalEntryIDs(List<String> journalEntryIDs) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("journalEntryIDs", journalEntryIDs);
        return (List<String>) helper.action(OBJCODE, null, "getLikedJournalEntryIDs", arguments);
    }

    /**
     * Unlike the type-level actions, like and unlike pass the entry id as the target, together
     * with an empty argument map.
     */
    public void like(String journalentryID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action(OBJCODE, journalentryID, "like", arguments);
    }

    public void unlike(String journalentryID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action(OBJCODE, journalentryID, "unlike", arguments);
    }
}
