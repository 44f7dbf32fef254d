/*
 * Gives typed access to ScoreCard records by forwarding every operation to the inherited helper
 * and casting the untyped results back to ScoreCard. Calls that name records by ID, filter or
 * update map pass the object code "SCORE" so the helper knows the record type; add, copy and the
 * edits that take ScoreCard objects pass the objects without it. Shorter overloads fill their
 * missing arguments with null and call the fullest overload, so each operation reaches the helper
 * from a single place. The constructor sets the flags list, and no other state is kept between
 * calls.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ScoreCard;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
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

/**
 * API Service Implementation for ScoreCard.
 * See the AbstractAPIService for details on the flags parameter.
 *
 * @see com.torrerex.sdk.services.AbstractAPIService
 */
@Version(API.Version.INTERNAL)
public class ScoreCardService extends AbstractAPIService<ScoreCard> implements AddSupported<ScoreCard>, EditSupported<ScoreCard>, DeleteSupported<ScoreCard>,
                                                         SearchSupported<ScoreCard>, GetSupported<ScoreCard>, ReportSupported<ScoreCard>, CountSupported<ScoreCard>, CopySupported<ScoreCard> {

    /**
     * Sent with every ID-, filter- and map-based call; changing it points all of those calls at a
     * different record type.
     */
    public static final String OBJCODE = "SCORE";

    public ScoreCardService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so later code can replace this list but cannot
        // add or remove flags in place.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public ScoreCard get(String id) {
        // A null fields list leaves the choice of returned fields to the helper's default.
        return get(id, null);
    }

    @Override
    public ScoreCard get(String id, List<String> fields) {
        return (ScoreCard)helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<ScoreCard> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<ScoreCard> get(List<String> ids, List<String> fields) {
        // The double cast through raw List retypes the helper's list without checking its
        // elements; a wrong element type only fails when an element is read as a ScoreCard.
        return (List<ScoreCard>)(List)helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<ScoreCard> search(Map<String, Object> filters) {
        // Casting null to List<String> selects the fields overload, since a bare null would be
        // ambiguous with the ListOptions overload.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<ScoreCard> search(Map<String, Object> filters, List<String> fields) {
        return (List<ScoreCard>)(List)helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<ScoreCard> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<ScoreCard> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        // The paged variant lets listOptions shape the page, and the helper already returns a
        // typed ListResult, so no cast is needed.
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public ScoreCard add(ScoreCard scorecard) {
        return add(scorecard, null);
    }

    @Override
    public ScoreCard add(ScoreCard scorecard, List<String> fields) {
        // No object code is passed here; the helper works from the ScoreCard object itself.
        return helper.add(scorecard, fields);
    }

    @Override
    public List<ScoreCard> add(List<ScoreCard> scorecard) {
        return add(scorecard, null);
    }

    @Override
    public List<ScoreCard> add(List<ScoreCard> scorecard, List<String> fields) {
        return helper.add(scorecard, fields);
    }

    @Override
    public BackgroundJob addAsync(List<ScoreCard> scorecard, List<String> fields) {
        // Returns a BackgroundJob handle for the batch instead of the saved records.
        return helper.addAsync(scorecard, fields);
    }

    @Override
    public ScoreCard edit(ScoreCard scorecard) {
        return edit(scorecard, null);
    }

    @Override
    public ScoreCard edit(ScoreCard scorecard, List<String> fields) {
        return helper.edit(scorecard, fields);
    }

    @Override
    public List<ScoreCard> edit(List<ScoreCard> scorecard) {
        return edit(scorecard, null);
    }

    @Override
    public List<ScoreCard> edit(List<ScoreCard> scorecard, List<String> fields) {
        return helper.edit(scorecard, fields);
    }

    @Override
    public ScoreCard edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public ScoreCard edit(Map<String, Object> updates, List<String> fields) {
        // Unlike the object-based edits, this one passes the object code alongside the map of
        // updates.
        return (ScoreCard)helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<ScoreCard> scorecard, List<String> fields) {
        return helper.editAsync(scorecard, fields);
    }

    @Override
    public void delete(String id) {
        // The final false selects a plain delete; the forceDelete methods call the same helper
        // method with true.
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
        // Takes the same arguments as the paged report but calls a separate helper method.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ScoreCard copy(String sourceID, ScoreCard overrides) {
        return copy(sourceID, overrides, null);
    }

    @Override
    public ScoreCard copy(String sourceID, ScoreCard overrides, List<String> fields) {
        // Null options fills the gap before fields, so all three copy overloads end in the single
        // helper call below.
        return copy(sourceID, overrides, null, fields);
    }

    @Override
    public ScoreCard copy(String sourceID, ScoreCard overrides, List<String> options, List<String> fields) {
        // sourceID names the record to copy and overrides supplies the values that should differ;
        // no object code is passed.
        return helper.copy(sourceID, overrides, options, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Metadata is looked up by the object code and the requested fields only.
        return helper.metaData(OBJCODE,fields);
    }

}
