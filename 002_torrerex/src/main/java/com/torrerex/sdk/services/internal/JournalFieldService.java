/*
 * Exposes journal fields, code JRNLF, through get, search, add, edit, delete, report, count and
 * metadata calls, plus two type-level actions. Each method either defaults the field list to null
 * and calls its fuller overload, or forwards its arguments to the helper inherited from
 * AbstractAPIService. It adds OBJCODE wherever the call names the type rather than passing
 * JournalField objects. matrix is the exception, since it throws rather than reach the helper.
 * Synchronous and Async add, edit and delete differ only in the helper method used, and the Async
 * forms return a BackgroundJob.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.JournalField;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service provides access to the JournalField object type of the TorreRex API.
 * This object is for internal use only.
 *
 * @see JournalField
 */
@Version(API.Version.INTERNAL)
public class JournalFieldService extends AbstractAPIService<JournalField> implements AddSupported<JournalField>, EditSupported<JournalField>, DeleteSupported<JournalField>, SearchSupported<JournalField>, GetSupported<JournalField>, ReportSupported<JournalField>, CountSupported<JournalField> {

    public static final String OBJCODE = "JRNLF";

    /**
     * Only calls super(api); unlike IterationService, no flags list is assigned here.
     */
    public JournalFieldService(API api) {
        super(api);
    }

    @Override
    public JournalField get(String id) {
        return get(id, null);
    }

    @Override
    public JournalField get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<JournalField> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<JournalField> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<JournalField> search(Map<String, Object> filters) {
        // The cast selects search(Map, List) over search(Map, ListOptions), because a bare null
        // matches both and would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<JournalField> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<JournalField> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, (List<String>) null);
    }

    @Override
    public ListResult<JournalField> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public JournalField add(JournalField journalfield) {
        return add(journalfield, null);
    }

    /**
     * The helper gets the JournalField and field list without OBJCODE, as in every object-based
     * add and edit here.
     */
    @Override
    public JournalField add(JournalField journalfield, List<String> fields) {
        return helper.add(journalfield, fields);
    }

    /**
     * Delegates with a null field list; the helper call returns a List, like the single-object
     * form returns one object.
     */
    @Override
    public List<JournalField> add(List<JournalField> journalfield) {
        return add(journalfield, null);
    }

    @Override
    public List<JournalField> add(List<JournalField> journalfield, List<String> fields) {
        return helper.add(journalfield, fields);
    }

    /**
     * The only async add form takes a field list and returns the helper's BackgroundJob rather
     * than the added fields.
     */
    @Override
    public BackgroundJob addAsync(List<JournalField> journalfield, List<String> fields) {
        return helper.addAsync(journalfield, fields);
    }

    @Override
    public JournalField edit(JournalField journalfield) {
        return edit(journalfield, null);
    }

    @Override
    public JournalField edit(JournalField journalfield, List<String> fields) {
        return helper.edit(journalfield, fields);
    }

    @Override
    public List<JournalField> edit(List<JournalField> journalfield) {
        return edit(journalfield, null);
    }

    @Override
    public List<JournalField> edit(List<JournalField> journalfield, List<String> fields) {
        return helper.edit(journalfield, fields);
    }

    @Override
    public JournalField edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    /**
     * This edit takes a map of updates instead of a JournalField, so it passes OBJCODE with the
     * map.
     */
    @Override
    public JournalField edit(Map<String, Object> updates, List<String> fields) {
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<JournalField> journalfield, List<String> fields) {
        return helper.editAsync(journalfield, fields);
    }

    /**
     * The third helper argument is the force flag: false here and true in forceDelete, which is
     * otherwise the same call.
     */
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
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * Asynchronous counterpart of delete(List) with force false, returning a BackgroundJob.
     */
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

    /**
     * Throws UnsupportedOperationException whose message names the code, e.g. "Matrix report is
     * not available for object type 'JRNLF'".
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
     * Type-level action with a null target and an empty argument map; the helper's result is
     * discarded.
     */
    public void migrateWildCardJournalFields() {
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action(OBJCODE, null, "migrateWildCardJournalFields", arguments);
    }

    /**
     * objCode is a caller-supplied object code, separate from this service's JRNLF. The
     * JournalField array goes into the arguments as given, under the key messages, and the result
     * is cast to List<String> with only a List check at run time.
     */
    @SuppressWarnings("unchecked")
    public List<String> setJournalFieldsForObjCode(String objCode, JournalField[] messages) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objCode", objCode);
        arguments.put("messages", messages);
        return (List<String>) helper.action(OBJCODE, null, "setJournalFieldsForObjCode", arguments);
    }
}
