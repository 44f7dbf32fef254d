/*
 * Full create, read, update and delete service for one object type under the ASP API version, plus
 * reports and counts and four named actions. Reads, deletes, reports and counts send this class's
 * object code to the inherited helper. Adds, the asynchronous edit and the object-based edits pass
 * only the objects and field list. The asynchronous add, edit and delete methods return a
 * BackgroundJob from the helper. The named actions each build a fresh argument map and call the
 * helper's action with the object code and a null object id.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Feature;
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

@Version(API.Version.ASP)
public class ASPFeatureService extends AbstractAPIService<Feature> implements AddSupported<Feature>, EditSupported<Feature>, DeleteSupported<Feature>, SearchSupported<Feature>, GetSupported<Feature>, ReportSupported<Feature>, CountSupported<Feature> {
    /**
     * Object code sent on reads, deletes, reports, map-based edits and actions; the add calls and
     * object-based edits do not pass it.
     */
    public static final String OBJCODE = "FEATR";

    public ASPFeatureService(API api) {
        super(api);
        // Assigned after super(api), replacing the inherited flags with a fixed-size single-entry
        // list.
        flags = Arrays.asList("ASP_ONLY");
    }

    @Override
    public Feature get(String objID) {
        return get(objID, null);
    }

    @Override
    public Feature get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    @Override
    public List<Feature> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    @Override
    public List<Feature> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * The cast is required because null alone would match both search(Map, List) and search(Map,
     * ListOptions).
     */
    @Override
    public List<Feature> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<Feature> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    @Override
    public ListResult<Feature> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<Feature> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, queryFields, listOptions, fields);
    }

    @Override
    public Feature add(Feature objectToSave) {
        return add(objectToSave, null);
    }

    /**
     * No object code is passed; the helper receives only the Feature and the field list.
     */
    @Override
    public Feature add(Feature objectToSave, List<String> fields) {
        return helper.add(objectToSave, fields);
    }

    @Override
    public List<Feature> add(List<Feature> objectToSave) {
        return add(objectToSave, null);
    }

    @Override
    public List<Feature> add(List<Feature> objectToSave, List<String> fields) {
        return helper.add(objectToSave, fields);
    }

    /**
     * Unlike the synchronous add, returns the helper's BackgroundJob, not the saved objects.
     */
    @Override
    public BackgroundJob addAsync(List<Feature> objectToSave, List<String> fields) {
        return helper.addAsync(objectToSave, fields);
    }

    @Override
    public Feature edit(Feature objectToSave) {
        return edit(objectToSave, null);
    }

    @Override
    public Feature edit(Feature objectToSave, List<String> fields) {
        return helper.edit(objectToSave, fields);
    }

    @Override
    public List<Feature> edit(List<Feature> objectToSave) {
        return edit(objectToSave, null);
    }

    @Override
    public List<Feature> edit(List<Feature> objectToSave, List<String> fields) {
        return helper.edit(objectToSave, fields);
    }

    /**
     * Edits from a field map instead of a Feature object. The map overloads are the only edits
     * that hand the helper the object code.
     */
    @Override
    public Feature edit(Map<String,Object> objectToSave) {
        return edit(objectToSave, null);
    }

    @Override
    public Feature edit(Map<String,Object> objectToSave, List<String> fields) {
        return helper.edit(OBJCODE, objectToSave, fields);
    }

    @Override
    public BackgroundJob editAsync(List<Feature> objectToSave, List<String> fields) {
        return helper.editAsync(objectToSave, fields);
    }

    /**
     * The false argument marks a normal delete; forceDelete below differs only by passing true.
     */
    @Override
    public void delete(String objID) {
       helper.delete(OBJCODE, objID, false);
    }

    @Override
    public void forceDelete(String objID) {
       helper.delete(OBJCODE, objID, true);
    }

    @Override
    public void delete(List<String> objIDs) {
       helper.delete(OBJCODE, objIDs, false);
    }

    @Override
    public void forceDelete(List<String> objIDs) {
        helper.delete(OBJCODE, objIDs, true);
    }

    /**
     * Asynchronous batch delete without force; returns the helper's BackgroundJob.
     */
    @Override
    public BackgroundJob deleteAsync(List<String> objIDs) {
       return helper.deleteAsync(OBJCODE, objIDs, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> objIDs) {
       return helper.deleteAsync(OBJCODE, objIDs, true);
    }

    @Override
    public Map<String,Object> report(Map<String,Object> queryFields) {
        return helper.report(OBJCODE, queryFields);
    }

    @Override
    public Map<String,Object> report(Map<String,Object> queryFields, ListOptions listOptions) {
        return helper.report(OBJCODE, queryFields, listOptions);
    }

    /**
     * Always throws UnsupportedOperationException, even though this service supports reports and
     * counts.
     */
    @Override
    public Map<String,Object> matrix(Map<String,Object> queryFields, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    @Override
    public int count(Map<String,Object> queryFields) {
        return helper.count(OBJCODE, queryFields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }


    /**
     * Runs the export action with an empty argument map and no object id. A non-null result that
     * is not a String throws ClassCastException.
     */
    public String export() {
        Map<String, Object> arguments = new HashMap<>();
        return (String) helper.action(OBJCODE, null, "export", arguments);
    }

    /**
     * Sends the file handle as the fileHandle argument. The cast to Map<String,String> is
     * unchecked, so its key and value types are only assumed here.
     */
    public Map<String, String> importPitBossConfig(String fileHandle) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("fileHandle", fileHandle);
        return (Map<String,String>) helper.action(OBJCODE, null, "importPitBossConfig", arguments);
    }

    /**
     * Passes the name as the only argument and casts the action result to Boolean. Because the
     * return type is the boxed Boolean, callers that unbox it must handle null.
     */
    public Boolean isEnabled(String name) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("name", name);
        return (Boolean) helper.action(OBJCODE, null, "isEnabled", arguments);
    }

    /**
     * The boolean is autoboxed into the argument map next to the name, and the action's result is
     * discarded.
     */
    public void overrideForSession(String name, boolean value) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("name", name);
        arguments.put("value", value);
         helper.action(OBJCODE, null, "overrideForSession", arguments);
    }
}
