/*
 * Manages what's-new entries: lookup, search, add, delete, reports, counts and metadata, plus two
 * product-toggle queries. Lookups, deletes, reports and queries pass OBJCODE to the inherited
 * helper. Adds pass only the entities and fields. Short overloads supply null for omitted fields
 * or options. Delete and forced delete differ only in the boolean they hand on, and the async
 * variants return a BackgroundJob from the helper instead of waiting.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.WhatsNew;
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

@Version(value = API.Version.ASP)
public class ASPWhatsNewService extends AbstractAPIService<WhatsNew> implements AddSupported<WhatsNew>, DeleteSupported<WhatsNew>, SearchSupported<WhatsNew>, GetSupported<WhatsNew>, ReportSupported<WhatsNew>, CountSupported<WhatsNew> {
    /**
     * Object code for every helper call that names a type; the add methods do not use it.
     */
    public static final String OBJCODE = "WTSN";

    public ASPWhatsNewService(API api) {
        super(api);
        // Assigned after super(api), replacing any flags the base constructor set; the list from
        // Arrays.asList cannot grow or shrink.
        this.flags = Arrays.asList("ASP_ONLY");
    }

    @Override
    public WhatsNew get(String id) {
        return get(id, null);
    }

    @Override
    public WhatsNew get(String id, List<String> fields) {
        // The single lookup result is cast, so a result of another class throws ClassCastException
        // here.
        return (WhatsNew) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<WhatsNew> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<WhatsNew> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<WhatsNew> search(Map<String, Object> filters) {
        // The cast picks the List<String> overload; a plain null would be ambiguous against the
        // ListOptions overload.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<WhatsNew> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<WhatsNew> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<WhatsNew> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public WhatsNew add(WhatsNew whatsnew) {
        return add(whatsnew, null);
    }

    @Override
    public WhatsNew add(WhatsNew whatsnew, List<String> fields) {
        // No object code is passed here; the helper receives only the entity and the requested
        // fields.
        return helper.add(whatsnew, fields);
    }

    @Override
    public List<WhatsNew> add(List<WhatsNew> whatsnew) {
        return add(whatsnew, null);
    }

    @Override
    public List<WhatsNew> add(List<WhatsNew> whatsnew, List<String> fields) {
        return helper.add(whatsnew, fields);
    }

    @Override
    public BackgroundJob addAsync(List<WhatsNew> whatsnew, List<String> fields) {
        return helper.addAsync(whatsnew, fields);
    }

    @Override
    public void delete(String id) {
        // The false flag is the only difference from forceDelete, which passes true with the same
        // code and id.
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
        // Returns the helper's BackgroundJob for the batch rather than blocking; forceDeleteAsync
        // differs only by passing true.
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
        // Thrown before any helper call, so filters and options are never examined.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'WTSN'");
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
     * Asks the server through a named action whether what's-new content exists for the given
     * toggle. The int is autoboxed into the argument map under the key productToggle. Null is
     * passed where an id would go, since no single record is targeted. The result is cast to
     * Boolean, so a result of another class throws ClassCastException.
     */
    public Boolean isWhatsNewAvailable(int productToggle) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        arguments.put("productToggle", productToggle);
        return (Boolean) helper.action(OBJCODE, null, "isWhatsNewAvailable", arguments);
    }

    public WhatsNew getReleaseData(int productToggle) {
        // Delegates with null fields.
        return getReleaseData(productToggle, null);
    }

    public WhatsNew getReleaseData(int productToggle, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        arguments.put("productToggle", productToggle);
        // Runs the named query releaseData with the toggle argument and the requested fields, and
        // casts the single result to WhatsNew; a result of another class throws
        // ClassCastException.
        return (WhatsNew) helper.querySingleResult(OBJCODE, "releaseData", arguments, null, fields);
    }
}
