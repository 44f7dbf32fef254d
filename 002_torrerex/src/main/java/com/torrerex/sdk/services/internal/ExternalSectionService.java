/*
 * Exposes the EXTSEC object code through get, search, add, edit, delete, report, matrix, count and
 * metadata, plus two URL-calculating actions, all by forwarding to the helper inherited from
 * AbstractAPIService. Short overloads supply a null fields list and call their longer twin, so
 * only the longer forms reach the helper. Calls that work from identifiers, filters or update maps
 * pass OBJCODE, while add and edit of entity objects hand the entities over without it. The
 * constructor marks the service REPORTABLE through the inherited flags field. No state is kept
 * between calls.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ExternalSection;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to interact with ExternalSection
 */
@Version(API.Version.INTERNAL)
public class ExternalSectionService extends AbstractAPIService<ExternalSection> implements AddSupported<ExternalSection>, EditSupported<ExternalSection>, DeleteSupported<ExternalSection>, SearchSupported<ExternalSection>, GetSupported<ExternalSection>, ReportSupported<ExternalSection>, CountSupported<ExternalSection> {
    /**
     * Object code passed to every identifier, filter, report, metadata and action call in this
     * class.
     */
    public static final String OBJCODE = "EXTSEC";

    public ExternalSectionService(API api){
        super(api);
        // Replaces the inherited flags with a one-entry list; Arrays.asList gives a fixed-size
        // list, so adding to it later would throw UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }

	@Override
    public ExternalSection get(String id){
        return get(id, (List<String>) null);
    }

    @Override
    public ExternalSection get(String id, List<String> fields){
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<ExternalSection> get(List<String> id){
        return get(id, (List<String>) null);
    }

    @Override
    public List<ExternalSection> get(List<String> id, List<String> fields){
        return helper.get(OBJCODE, id, fields);
    }

    /**
     * The cast on null picks the List<String> overload, because a two-argument search taking
     * ListOptions also exists.
     */
    @Override
    public List<ExternalSection> search(Map<String, Object> filters) {
        return search(filters, (List<String>)null);
    }

    @Override
    public List<ExternalSection> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<ExternalSection> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<ExternalSection> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public ExternalSection add(ExternalSection externalsection) {
        return add(externalsection, (List<String>) null);
    }

    /**
     * Entity-based add passes no object code; the helper is given the ExternalSection itself.
     */
    @Override
    public ExternalSection add(ExternalSection externalsection, List<String> fields) {
        return helper.add(externalsection, fields);
    }

    @Override
    public List<ExternalSection> add(List<ExternalSection> externalsection) {
        return add(externalsection, (List<String>) null);
    }

    @Override
    public List<ExternalSection> add(List<ExternalSection> externalsection, List<String> fields) {
        return helper.add(externalsection, fields);
    }

    /**
     * Returns a BackgroundJob handle instead of the added sections, and the whole list is handed
     * over in one call.
     */
    @Override
    public BackgroundJob addAsync(List<ExternalSection> externalsection, List<String> fields) {
        return helper.addAsync(externalsection, fields);
    }

    @Override
    public ExternalSection edit(ExternalSection externalsection) {
        return edit(externalsection, (List<String>) null);
    }

    @Override
    public ExternalSection edit(ExternalSection externalsection, List<String> fields) {
        return helper.edit(externalsection, fields);
    }

    @Override
    public List<ExternalSection> edit(List<ExternalSection> externalsection) {
        return edit(externalsection, (List<String>) null);
    }

    @Override
    public List<ExternalSection> edit(List<ExternalSection> externalsection, List<String> fields) {
        return helper.edit(externalsection, fields);
    }

    @Override
    public ExternalSection edit(Map<String, Object> updates) {
        return edit(updates, (List<String>) null);
    }

    /**
     * Map-based edit has to pass OBJCODE, because the updates map carries no entity type of its
     * own.
     */
    @Override
    public ExternalSection edit(Map<String, Object> updates, List<String> fields) {
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<ExternalSection> externalsection, List<String> fields) {
        return helper.editAsync(externalsection, fields);
    }

    /**
     * delete and forceDelete share one helper method and differ only in the last flag, which is
     * false here and true in each force variant.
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
    public void delete(List<String> id) {
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(List<String> id) {
        helper.delete(OBJCODE, id, true);
    }

    /**
     * The asynchronous variants return a BackgroundJob handle instead of finishing in place; here,
     * too, only the force form passes true.
     */
    @Override
    public BackgroundJob deleteAsync(List<String> id) {
        return helper.deleteAsync(OBJCODE, id, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> id) {
        return helper.deleteAsync(OBJCODE, id, true);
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
     * matrix takes the same filters and list options as report but goes through a separate helper
     * method.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        return helper.matrix(OBJCODE, filters, listOptions);
    }

	@Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }


    @Override
    public ServiceMetaData metaData(List<String> fields){
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Sends the three values as named arguments to the calculateURL action with a null object id;
     * the result is cast to String, so any other result type raises ClassCastException here.
     */
    public String calculateURL(String externalSectionID, String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("externalSectionID", externalSectionID);
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);

        return (String) helper.action(OBJCODE, null, "calculateURL", arguments);
    }

    /**
     * The collection of section ids is put into the map unchanged. The cast to Map<String, String>
     * is unchecked: because generics are erased, only the Map type is checked now, and a value of
     * another type would fail later, where it is read as a String.
     */
    public Map<String, String> calculateURLS(Collection<String> externalSectionIDs, String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("externalSectionIDs", externalSectionIDs);
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);

        return (Map<String, String>)helper.action(OBJCODE, null, "calculateURLS", arguments);
    }
}
