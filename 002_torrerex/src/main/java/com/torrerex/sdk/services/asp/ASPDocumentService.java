package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Document;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This class provides get, search, report and count operations for the ASP version of the API for the Document object.
 */
@Version(API.Version.ASP)
public class ASPDocumentService extends AbstractAPIService<Document>
		implements SearchSupported<Document>, GetSupported<Document>, ReportSupported<Document>, CountSupported<Document> {

	/**
	 * Object code given to every helper call in this class; every operation below depends on it.
	 */
	public static final String OBJCODE = "DOCU";

	public ASPDocumentService(API api) {
		super(api);

        // Replaces any list the base constructor left in the flags field with these four names.
        // Arrays.asList returns a fixed-size list, so adding or removing entries later throws
        // UnsupportedOperationException.
        flags = Arrays.asList("DATA_EXTENDIBLE", "REPORTABLE", "SHARABLE", "PUBLIC_SHARABLE");
	}

	@Override
	public Document get(String id) {
		return get(id, null);
	}

	@Override
	public Document get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Document> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Document> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Document> search(Map<String, Object> filters) {
		// Casting null to List<String> picks the fields overload, because an uncast null would be
		// ambiguous with the ListOptions overload.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Document> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Document> search(Map<String, Object> filters, ListOptions listOptions) {
		// Fills in null fields and reaches the helper through the four-argument search.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Document> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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

	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		// Forwards filters and list options unchanged, and the helper builds the matrix result for
		// this object code.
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
}
