/*
 * Exposes one remote object type, tagged by the code in OBJCODE, through fetch, search, add, edit,
 * delete, report, count and metadata calls, plus acknowledge and unacknowledge actions. Every
 * method builds its arguments and hands them to the inherited helper, and keeps no state of its
 * own beyond that constant. The short overloads fill in null for the field list and then call the
 * fuller overload. So each request reaches the helper only once, from the longest overload in its
 * group. The custom actions pack their inputs into a map keyed by argument name, and some cast the
 * action result to a concrete type.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Acknowledgement;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL) public class AcknowledgementService extends AbstractAPIService<Acknowledgement> implements AddSupported<Acknowledgement>, EditSupported<Acknowledgement>, DeleteSupported<Acknowledgement>, SearchSupported<Acknowledgement>, GetSupported<Acknowledgement>, ReportSupported<Acknowledgement>, CountSupported<Acknowledgement> {

    /**
     * Goes as the first argument to the helper for get, search, delete, report, count, metadata
     * and action calls. The add, edit and async calls that take entities do not pass it.
     */
    public static final String OBJCODE = "ACK";

    public AcknowledgementService(API api) {
        super(api);
    }

    /**
     * Passes a null field list. The request therefore names no fields, which leaves the choice of
     * returned fields to the helper.
     */
    public Acknowledgement get(String id) {
        return get(id, null);
    }

    public Acknowledgement get(String id, List<String> fields) {
        // The helper result is cast. A non-null object of another type throws ClassCastException,
        // while a null result passes through as null.
        return (Acknowledgement) helper.get(OBJCODE, id, fields);
    }

    public List<Acknowledgement> get(List<String> ids) {
        return get(ids, null);
    }

    public List<Acknowledgement> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }


    public List<Acknowledgement> search(Map<String, Object> filters) {
        // The cast on null is needed because search(filters, null) would match both the
        // List<String> and the ListOptions overloads, and the compiler would reject it as
        // ambiguous.
        return search(filters, (List<String>) null);
    }

    public List<Acknowledgement> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Unlike the plain-list searches, this returns a ListResult shaped by listOptions, with fields
     * left null.
     */
    public ListResult<Acknowledgement> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<Acknowledgement> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    public Acknowledgement add(Acknowledgement acknowledgement) {
        return add(acknowledgement, null);
    }

    public Acknowledgement add(Acknowledgement acknowledgement, List<String> fields) {
        return helper.add(acknowledgement, fields);
    }

    public List<Acknowledgement> add(List<Acknowledgement> acknowledgement) {
        return add(acknowledgement, null);
    }

    public List<Acknowledgement> add(List<Acknowledgement> acknowledgement, List<String> fields) {
        return helper.add(acknowledgement, fields);
    }

    /**
     * Returns a BackgroundJob rather than the saved entities. There is no overload without fields,
     * so callers pass null themselves.
     */
    public BackgroundJob addAsync(List<Acknowledgement> acknowledgement, List<String> fields) {
        return helper.addAsync(acknowledgement, fields);
    }

    public Acknowledgement edit(Acknowledgement acknowledgement) {
        return edit(acknowledgement, null);
    }

    public Acknowledgement edit(Acknowledgement acknowledgement, List<String> fields) {
        return helper.edit(acknowledgement, fields);
    }

    public List<Acknowledgement> edit(List<Acknowledgement> acknowledgement) {
        return edit(acknowledgement, null);
    }

    public List<Acknowledgement> edit(List<Acknowledgement> acknowledgement, List<String> fields) {
        return helper.edit(acknowledgement, fields);
    }

    /**
     * Edits from a map of updates instead of an entity, so the type code is passed explicitly and
     * the helper result is cast as in get.
     */
    public Acknowledgement edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public Acknowledgement edit(Map<String, Object> updates, List<String> fields) {
        return (Acknowledgement) helper.edit(OBJCODE, updates, fields);
    }

    public BackgroundJob editAsync(List<Acknowledgement> acknowledgement, List<String> fields) {
        return helper.editAsync(acknowledgement, fields);
    }

    /**
     * Differs from forceDelete only in the false it passes as the helper's third argument.
     */
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * The async pair passes the same false and true flags as the blocking deletes but returns a
     * BackgroundJob.
     */
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    /**
     * Always throws, whatever the arguments, before any helper call. Code that handles several
     * services generically must not rely on matrix for this type.
     */
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type 'ACK'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Sends the two values under the keys "objCode" and "objID". The key spellings are part of the
     * action call, so renaming them changes the request. The second helper argument is null, as in
     * every action in this class.
     */
    public String acknowledge(String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);
        // The result is cast to String. Any other non-null type throws ClassCastException here.
        return (String) helper.action(OBJCODE, null, "acknowledge", arguments);
    }

    /**
     * The whole map, keyed by object code with a collection of ids for each, goes in as the single
     * argument "objCodeIDs".
     */
    public List<String> acknowledgeMany(Map<String, Collection<String>> objCodeIDs) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objCodeIDs", objCodeIDs);
        // The cast to List<String> is unchecked. A list whose elements are not strings passes here
        // and only fails with ClassCastException when an element is read.
        return (List<String>) helper.action(OBJCODE, null, "acknowledgeMany", arguments);
    }

    /**
     * Uses the same argument keys as acknowledge but discards the action result.
     */
    public void unacknowledge(String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);
        helper.action(OBJCODE, null, "unacknowledge", arguments);
    }
}
