package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentShare;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * This class provides get, search, report and count operations for the ASP version of the API for the DocumentShare object.
 */
@Version(API.Version.ASP)
public class ASPDocumentShareService extends AbstractAPIService<DocumentShare>
		implements SearchSupported<DocumentShare>, GetSupported<DocumentShare>, ReportSupported<DocumentShare>, CountSupported<DocumentShare> {

	/**
	 * Object code sent with each helper call here; all forwarding methods read this one constant.
	 */
	public static final String OBJCODE = "DOCSHR";

	/**
	 * Only the base constructor runs, and the flags field is not assigned in this class.
	 */
	public ASPDocumentShareService(API api) {
		super(api);
	}

	@Override
	public DocumentShare get(String id) {
		// Delegates with null fields, and the two-argument form makes the helper call.
		return get(id, null);
	}

	@Override
	public DocumentShare get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<DocumentShare> get(List<String> ids) {
		// Same delegation for a list of ids; what the helper does with an empty or null list is
		// decided there.
		return get(ids, null);
	}

	@Override
	public List<DocumentShare> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<DocumentShare> search(Map<String, Object> filters) {
		// Without the cast, null would fit both search(Map, List) and search(Map, ListOptions),
		// and the call would not compile.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<DocumentShare> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<DocumentShare> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<DocumentShare> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Every call fails with UnsupportedOperationException whose message includes OBJCODE,
		// before any helper call is made.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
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
