/*
 * Gives get, search, add, report and count access to document version records through the
 * inherited helper, with OBJCODE identifying the type. It implements no edit, delete or share
 * interface, so add is its only CRUD write operation. Two custom actions return file handles as
 * strings. One targets a version by its ID; the other leaves the target null and carries the
 * version ID and a public token in its argument map.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentVersion;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocumentVersionService extends AbstractAPIService<DocumentVersion> implements AddSupported<DocumentVersion>,
		SearchSupported<DocumentVersion>, GetSupported<DocumentVersion>, ReportSupported<DocumentVersion>,
		CountSupported<DocumentVersion>
{
	/**
	 * Object code for document versions, sent with each helper call that takes a type.
	 */
	public static final String OBJCODE = "DOCV";

    public DocumentVersionService(API api) {
        super(api);
        // A fixed-size, single-entry list from Arrays.asList, holding only REPORTABLE, unlike the
        // four flags set on DocumentService.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public DocumentVersion get(String id) {
        return get(id, null);
    }

    @Override
    public DocumentVersion get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<DocumentVersion> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<DocumentVersion> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<DocumentVersion> search(Map<String, Object> filters) {
        // The (List) cast selects the List overload of search; without it, null would be ambiguous
        // against ListOptions.
        return search(filters, (List)null);
    }

    @Override
    public List<DocumentVersion> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<DocumentVersion> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<DocumentVersion> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public DocumentVersion add(DocumentVersion documentversion) {
        return add(documentversion, null);
    }

    @Override
    public DocumentVersion add(DocumentVersion documentversion, List<String> fields) {
        // Only the entity and fields go to helper.add, with no OBJCODE.
        return helper.add(documentversion, fields);
    }

    @Override
    public List<DocumentVersion> add(List<DocumentVersion> documentversion) {
        return add(documentversion, null);
    }

    @Override
    public List<DocumentVersion> add(List<DocumentVersion> documentversion, List<String> fields) {
        return helper.add(documentversion , fields);
    }

    @Override
    public BackgroundJob addAsync(List <DocumentVersion> documentversion, List<String> fields) {
        // The async add returns a BackgroundJob instead of the created versions.
        return helper.addAsync(documentversion, fields);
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
        // Matrix reports are delegated for versions, whereas DocumentShareService throws on the
        // same call.
        return helper.matrix(OBJCODE, filters, listOptions);
    }
    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }



    public String fileHandle(String documentversionID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        // The version ID is the action target and the argument map is empty. A non-String result
        // would throw ClassCastException at the cast.
        return (String) helper.action(OBJCODE, documentversionID, "fileHandle", arguments);
    }

    public String publicFileHandle(String versionID, String publicToken) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("versionID", versionID);
        arguments.put("publicToken", publicToken);

        // The target is null here; versionID and publicToken travel in arguments, the same split
        // used by the public thumbnail actions on DocumentService.
        return (String) helper.action(OBJCODE, null, "publicFileHandle", arguments);
    }

}
