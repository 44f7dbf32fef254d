/*
 * Gives read-only access to one object type through the inherited helper: get by one id or a list,
 * search with or without paging options, reports, counts and metadata. Each shorter overload
 * passes null for its fields list to the overload that takes one, and only that overload calls
 * helper with OBJCODE. Matrix reports are refused with an exception, and no write methods are
 * declared.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentProvider;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPDocumentProviderService extends AbstractAPIService<DocumentProvider> implements SearchSupported<DocumentProvider>,
                                                                                                GetSupported<DocumentProvider>,
                                                                                                ReportSupported<DocumentProvider>,
                                                                                                CountSupported<DocumentProvider> {

    /**
     * Object code given to helper on every call and quoted in the matrix exception message.
     */
    public static final String OBJCODE = "DOCPRO";

    /**
     * Does not touch flags, so the base constructor's value stands.
     */
    public ASPDocumentProviderService(API api) {
        super(api);
    }

    public DocumentProvider get(String id) {
        return get(id, null);
    }

    public DocumentProvider get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    public List<DocumentProvider> get(List<String> ids) {
        return get(ids, null);
    }

    public List<DocumentProvider> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * The cast decides between search(Map, List) and search(Map, ListOptions); an uncast null
     * would be ambiguous and fail to compile.
     */
    public List<DocumentProvider> search(Map<String, Object> filters) {
        return search(filters, (List<String>) null);
    }

    public List<DocumentProvider> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Returns a ListResult rather than a List; the null forwarded to the three-argument overload
     * needs no cast because that overload is unique.
     */
    public ListResult<DocumentProvider> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<DocumentProvider> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
     * Always throws UnsupportedOperationException, with OBJCODE in the message, rather than
     * calling helper.matrix.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    /**
     * Passes only the filters and returns the count as a primitive int.
     */
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
