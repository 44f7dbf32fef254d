/*
 * Gives read access to one object type through the inherited helper, with every call tagged by
 * OBJCODE. It supports fetching one record or a batch, plain and paged search, report, count and
 * metadata. Each shorter overload forwards to a longer one with null for the omitted argument, so
 * every public call ends in exactly one helper call. Matrix reports are refused locally with an
 * exception and never reach the helper. The constructor sets no flags.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Branding;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPBrandingService extends AbstractAPIService<Branding>
    implements SearchSupported<Branding>,
               GetSupported<Branding>,
               ReportSupported<Branding>,
               CountSupported<Branding> {

    /**
     * Object code passed as the first argument to every helper call below; changing it points the
     * whole service at a different object type at once.
     */
    public static final String OBJCODE = "BRND";

    public ASPBrandingService(API api) {
        super(api);
    }

    public Branding get(String id) {
        // Passes a null field list to the two-argument form, so any field selection is left
        // entirely to the helper.
        return get(id, null);
    }

    public Branding get(String id, List<String> fields) {
        return helper.<Branding>get(OBJCODE, id, fields);
    }

    public List<Branding> get(List<String> ids) {
        return get(ids, null);
    }

    public List<Branding> get(List<String> ids, List<String> fields) {
        return helper.<Branding>get(OBJCODE, ids, fields);
    }

    public List<Branding> search(Map<String, Object> params) {
        // The cast is needed because a bare null would match both search(Map, List<String>) and
        // search(Map, ListOptions), and the call would fail to compile as ambiguous.
        return search(params, (List<String>) null);
    }

    public List<Branding> search(Map<String, Object> params, List<String> fields) {
        return helper.<Branding>search(OBJCODE, params, fields);
    }

    public ListResult<Branding> search(Map<String, Object> params, ListOptions listOptions) {
        return search(params, listOptions, null);
    }

    public ListResult<Branding> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Throws UnsupportedOperationException on every call without contacting the helper, so
        // callers must be ready for this exception rather than an empty map.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
