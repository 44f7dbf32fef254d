/*
 * Gives read-only access to one object type through the inherited helper: get by one or many ids,
 * search with or without paging options, reports including matrix reports, counts and metadata.
 * Shorter overloads pass null for the fields list and forward to the fuller overload, which calls
 * helper with OBJCODE. No add, edit or delete method is declared. The constructor also replaces
 * the service flags with a fixed one-entry list.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentApproval;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPDocumentApprovalService extends AbstractAPIService<DocumentApproval> implements SearchSupported<DocumentApproval>,
                                                                                           GetSupported<DocumentApproval>,
                                                                                           ReportSupported<DocumentApproval>,
                                                                                           CountSupported<DocumentApproval> {

    /**
     * Object code passed to every helper call made by this service.
     */
    public static final String OBJCODE = "DOCAPL";

    public ASPDocumentApprovalService(API api) {
        super(api);
        // Assigned after super(api), so it overrides any flags set by the base constructor; the
        // list from Arrays.asList is fixed-size.
        flags = Arrays.asList(
            "REPORTABLE"
        );
    }

    public DocumentApproval get(String id) {
        return get(id, null);
    }

    public DocumentApproval get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    public List<DocumentApproval> get(List<String> ids) {
        return get(ids, null);
    }

    public List<DocumentApproval> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * Casting null to List<String> is what makes this call resolve to search(Map, List); a plain
     * null also fits the ListOptions overload and would not compile.
     */
    public List<DocumentApproval> search(Map<String, Object> filters) {
        return search(filters, (List<String>) null);
    }

    public List<DocumentApproval> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Paged variant: returns a ListResult, and the null passed to the three-argument overload
     * needs no cast because only one such overload exists.
     */
    public ListResult<DocumentApproval> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<DocumentApproval> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
     * Unlike the services here that throw in matrix, this one forwards matrix requests to helper
     * with the same filters and options.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    /**
     * Returns a primitive int from helper.count; this method takes only the filters and no paging
     * options.
     */
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
