/*
 * Exposes the EXTDOC object code through search, metadata and three named queries, and forwards
 * every request to the helper inherited from AbstractAPIService. Each short overload fills in a
 * null fields list and calls its longer twin, so only the longer forms reach the helper. The named
 * queries first pack their parameters into a new HashMap keyed by parameter name. They then call
 * helper.query or helper.querySingleResult with the object code and the query name. No state is
 * kept between calls apart from the inherited helper.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ExternalDocument;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to interact with ExternalDocument
 */
@Version(API.Version.INTERNAL)
public class ExternalDocumentService extends AbstractAPIService<ExternalDocument> implements SearchSupported<ExternalDocument> {
    /**
     * Object code sent with every helper call in this class, so changing it redirects all
     * searches, metadata requests and named queries together.
     */
    public static final String OBJCODE = "EXTDOC";

    public ExternalDocumentService(API api){
        super(api);
    }

    /**
     * The null is cast to List<String> because search(Map, ListOptions) also takes two arguments,
     * and a bare null would be ambiguous and fail to compile.
     */
    @Override
    public List<ExternalDocument> search(Map<String, Object> filters) {
        return search(filters, (List<String>)null);
    }

    @Override
    public List<ExternalDocument> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<ExternalDocument> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<ExternalDocument> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields){
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Short form of getBrowseList that leaves fields null.
     */
    public List<ExternalDocument> getBrowseList(String providerType, String documentProviderID, Map<String, Object> searchParams, Map<String, Object> filters) {
        return getBrowseList(providerType, documentProviderID, searchParams, filters, (List<String>)null);
    }

    /**
     * searchParams travels inside the arguments map, while filters goes to helper.query as a
     * separate argument; swapping them would send each to the wrong place.
     */
    public List<ExternalDocument> getBrowseList(String providerType, String documentProviderID, Map<String, Object> searchParams, Map<String, Object> filters, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("providerType", providerType);
        arguments.put("documentProviderID", documentProviderID);
        arguments.put("searchParams", searchParams);

        return helper.query(OBJCODE, "browseList", arguments, filters, fields);
    }

    public ExternalDocument getGetFolderMetaData(String providerType, String documentProviderID, String folderID) {
        return getGetFolderMetaData(providerType, documentProviderID, folderID, (List<String>)null);
    }

    /**
     * Uses querySingleResult, so one ExternalDocument comes back instead of a list, and filters is
     * always passed as null for this query.
     */
    public ExternalDocument getGetFolderMetaData(String providerType, String documentProviderID, String folderID, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("providerType", providerType);
        arguments.put("documentProviderID", documentProviderID);
        arguments.put("folderID", folderID);

        return helper.querySingleResult(OBJCODE, "getFolderMetaData", arguments, null, fields);
    }

    public List<ExternalDocument> getSearchExternalDocuments(String providerType, String documentProviderID, String searchString, int limit, int offset) {
        return getSearchExternalDocuments(providerType, documentProviderID, searchString, limit, offset, (List<String>)null);
    }

    /**
     * limit and offset are autoboxed to Integer in the map, and no range check happens here, so
     * zero or negative values reach the helper unchanged; filters is null for this query.
     */
    public List<ExternalDocument> getSearchExternalDocuments(String providerType, String documentProviderID, String searchString, int limit, int offset, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("providerType", providerType);
        arguments.put("documentProviderID", documentProviderID);
        arguments.put("searchString", searchString);
        arguments.put("limit", limit);
        arguments.put("offset", offset);

        return helper.query(OBJCODE, "searchExternalDocuments", arguments, null, fields);
    }

    public List<ExternalDocument> getWidenUploadProfileList(String documentProviderID, Boolean uploadMode, Map<String, Object> searchParams, Map<String, Object> filters) {
        return getWidenUploadProfileList(documentProviderID, uploadMode, searchParams, filters, (List<String>)null);
    }

    /**
     * As in getBrowseList, searchParams goes into the arguments while filters stays separate;
     * uploadMode is a Boolean object, and a null is stored as-is because HashMap accepts null
     * values.
     */
    public List<ExternalDocument> getWidenUploadProfileList(String documentProviderID, Boolean uploadMode, Map<String, Object> searchParams, Map<String, Object> filters, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentProviderID", documentProviderID);
        arguments.put("uploadMode", uploadMode);
        arguments.put("searchParams", searchParams);

        return helper.query(OBJCODE, "widenUploadProfileList", arguments, filters, fields);
    }
}
