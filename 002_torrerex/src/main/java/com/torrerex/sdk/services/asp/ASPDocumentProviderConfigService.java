/*
 * Gives read-only access to one object type through the inherited helper, covering lookup by id or
 * id list, filtered search with optional paging, reports, counts and metadata. Convenience
 * overloads pass null for the fields list and call the overload that takes it, and that overload
 * alone calls helper with OBJCODE. Matrix reports throw instead of reaching helper. The class
 * declares no add, edit or delete methods.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentProviderConfig;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPDocumentProviderConfigService extends AbstractAPIService<DocumentProviderConfig> implements SearchSupported<DocumentProviderConfig>,
                                                                                                            GetSupported<DocumentProviderConfig>,
                                                                                                            ReportSupported<DocumentProviderConfig>,
                                                                                                            CountSupported<DocumentProviderConfig> {

    /**
     * Object code sent with every helper call and quoted in the matrix exception message.
     */
    public static final String OBJCODE = "DOCCFG";

    /**
     * No flags are assigned here, so the service keeps whatever the base constructor set.
     */
    public ASPDocumentProviderConfigService(API api) {
        super(api);
    }

    public DocumentProviderConfig get(String id) {
        return get(id, null);
    }

    public DocumentProviderConfig get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    /**
     * Batch lookup: all ids go to helper in a single call, with null fields.
     */
    public List<DocumentProviderConfig> get(List<String> ids) {
        return get(ids, null);
    }

    public List<DocumentProviderConfig> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * Without the cast, null would match both search(Map, List) and search(Map, ListOptions), and
     * the call would not compile.
     */
    public List<DocumentProviderConfig> search(Map<String, Object> filters) {
        return search(filters, (List<String>) null);
    }

    public List<DocumentProviderConfig> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Paged search returning a ListResult; the call below needs no cast because only one
     * three-argument overload exists.
     */
    public ListResult<DocumentProviderConfig> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<DocumentProviderConfig> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
     * Refused for this type: always throws UnsupportedOperationException naming OBJCODE, so
     * callers must avoid matrix here.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }
    /**
     * Forwards the requested field list unchanged to helper.metaData together with the object
     * code.
     */
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
