/*
 * Gives read-only access to one object type through the inherited helper: single and batch get,
 * plain and paged search, reports, counts and metadata. Every short overload supplies null for its
 * missing fields list and delegates to the fuller overload, which is the only one that calls
 * helper. The object code comes from one constant. Matrix reports are refused, and no write
 * methods are declared.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentFolder;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPDocumentFolderService extends AbstractAPIService<DocumentFolder> implements SearchSupported<DocumentFolder>,
                                                                                            GetSupported<DocumentFolder>,
                                                                                            ReportSupported<DocumentFolder>,
                                                                                            CountSupported<DocumentFolder> {

    /**
     * Object code used in every helper call in this service and in the matrix exception message.
     */
    public static final String OBJCODE = "DOCFDR";

    /**
     * Leaves flags as the base constructor set them, unlike services that assign their own list
     * after super.
     */
    public ASPDocumentFolderService(API api) {
        super(api);
    }

    public DocumentFolder get(String id) {
        return get(id, null);
    }

    public DocumentFolder get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    public List<DocumentFolder> get(List<String> ids) {
        return get(ids, null);
    }

    public List<DocumentFolder> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * The cast steers overload resolution to search(Map, List); without it, null matches
     * search(Map, ListOptions) too and compilation fails.
     */
    public List<DocumentFolder> search(Map<String, Object> filters) {
        return search(filters, (List<String>) null);
    }

    public List<DocumentFolder> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Returns a ListResult instead of a List; the three-argument overload it calls has no rival,
     * so its null needs no cast.
     */
    public ListResult<DocumentFolder> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<DocumentFolder> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
     * Calling this always throws UnsupportedOperationException; the message includes OBJCODE so
     * the rejected type is visible.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    /**
     * Only the filters are forwarded; the count comes back as a primitive int.
     */
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
