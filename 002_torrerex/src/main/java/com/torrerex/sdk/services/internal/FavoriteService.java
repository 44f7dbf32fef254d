/*
 * Provides get, search, add, delete, report, count and metadata for the FVRITE object code, with
 * no edit support, plus three operations specific to favorites. Each short overload supplies null
 * fields and forwards to its longer overload, which calls the helper inherited from
 * AbstractAPIService. Renaming goes through the updateFavoriteName action, since this class offers
 * no edit method. Lookup by object and the menu list use named queries. The constructor flags the
 * service REPORTABLE.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Favorite;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to interact with Favorite
 */
@Version(API.Version.INTERNAL)
public class FavoriteService extends AbstractAPIService<Favorite> implements AddSupported<Favorite>, DeleteSupported<Favorite>, SearchSupported<Favorite>, GetSupported<Favorite>, ReportSupported<Favorite>, CountSupported<Favorite> {
    /**
     * Object code sent on every identifier, filter, report, metadata, action and query call in
     * this class.
     */
    public static final String OBJCODE = "FVRITE";

    public FavoriteService(API api){
        super(api);
        // Sets the inherited flags field; the fixed-size list from Arrays.asList cannot be grown
        // afterwards.
        flags = Arrays.asList("REPORTABLE");
    }

	@Override
    public Favorite get(String id){
        return get(id, (List<String>) null);
    }

    @Override
    public Favorite get(String id, List<String> fields){
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Favorite> get(List<String> id){
        return get(id, (List<String>) null);
    }

    @Override
    public List<Favorite> get(List<String> id, List<String> fields){
        return helper.get(OBJCODE, id, fields);
    }

    /**
     * The null is cast so that the call resolves to search(Map, List) and not to the two-argument
     * ListOptions overload.
     */
    @Override
    public List<Favorite> search(Map<String, Object> filters) {
        return search(filters, (List<String>)null);
    }

    @Override
    public List<Favorite> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Favorite> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<Favorite> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Favorite add(Favorite favorite) {
        return add(favorite, (List<String>) null);
    }

    /**
     * Entity-based add passes no object code; the Favorite itself is handed to the helper.
     */
    @Override
    public Favorite add(Favorite favorite, List<String> fields) {
        return helper.add(favorite, fields);
    }

    @Override
    public List<Favorite> add(List<Favorite> favorite) {
        return add(favorite, (List<String>) null);
    }

    @Override
    public List<Favorite> add(List<Favorite> favorite, List<String> fields) {
        return helper.add(favorite, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Favorite> favorite, List<String> fields) {
        return helper.addAsync(favorite, fields);
    }


    /**
     * Every delete form shares one helper method per arity, and only the force variants pass true
     * as the last flag.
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
     * Asynchronous deletes return a BackgroundJob handle for the whole id list instead of
     * finishing in place.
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
     * Both parameters are Strings in the order name, then favoriteID, so swapped arguments still
     * compile; the action's result is discarded and nothing is returned.
     */
    public void updateFavoriteName(String name, String favoriteID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("name", name);
        arguments.put("favoriteID", favoriteID);

        helper.action(OBJCODE, null, "updateFavoriteName", arguments);
    }

    public Favorite getFavorite(String objCode, String objID) {
        return getFavorite(objCode, objID, (List<String>) null);
    }

    /**
     * Looks up the favorite for one object by its code and id through querySingleResult with null
     * filters, so a single Favorite is returned rather than a list.
     */
    public Favorite getFavorite(String objCode, String objID, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);

        return helper.querySingleResult(OBJCODE, "favorite", arguments, null, fields);
    }

    public List<Favorite> getFavoriteMenuItems() {
        return getFavoriteMenuItems((List<String>) null);
    }

    /**
     * The query takes no parameters, so an empty map is sent rather than null, and filters is null
     * as well.
     */
    public List<Favorite> getFavoriteMenuItems(List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return helper.query(OBJCODE, "favoriteMenuItems", arguments, null, fields);
    }
}
