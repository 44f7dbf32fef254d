/*
 * Gives get, search, report, count and metadata access to DocumentRequest objects under the ASP
 * API version. Each call is handed to the inherited helper together with the fixed OBJCODE.
 * Overloads without a fields list pass null to the fuller overload, so every public path ends in
 * one helper call. Matrix reports are refused with an exception instead of being forwarded. The
 * class keeps no state of its own beyond what the base class holds.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentRequest;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * This class provides get, search, report and count operations for the ASP version of the API for the DocumentRequest object.
 */
@Version(API.Version.ASP)
public class ASPDocumentRequestService extends AbstractAPIService<DocumentRequest>
		implements SearchSupported<DocumentRequest>, GetSupported<DocumentRequest>, ReportSupported<DocumentRequest>, CountSupported<DocumentRequest> {

	/**
	 * Object code passed as the first argument to every helper call in this class, so changing it
	 * changes the object type that every operation here names.
	 */
	public static final String OBJCODE = "DOCREQ";

	/**
	 * Leaves all setup to the base constructor and assigns no flags, so the inherited flags field
	 * keeps whatever the base class gave it.
	 */
	public ASPDocumentRequestService(API api) {
		super(api);
	}

	@Override
	public DocumentRequest get(String id) {
		// A null fields list is passed on, and the helper decides what a null selection returns.
		return get(id, null);
	}

	@Override
	public DocumentRequest get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<DocumentRequest> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<DocumentRequest> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<DocumentRequest> search(Map<String, Object> filters) {
		// The cast selects search(Map, List) rather than search(Map, ListOptions), because a bare
		// null would match both and fail to compile.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<DocumentRequest> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<DocumentRequest> search(Map<String, Object> filters, ListOptions listOptions) {
		// Adds a null fields list so the paged search reaches the four-argument helper call.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<DocumentRequest> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Throws UnsupportedOperationException on every call and names OBJCODE in the message, so
		// callers must avoid matrix reports for this type or catch the exception.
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
