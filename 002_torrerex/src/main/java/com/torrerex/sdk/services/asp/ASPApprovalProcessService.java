/*
 * Gives read-only access to approval process records of the ASP API version: get, search, report,
 * matrix, count and metaData each forward to the inherited helper with OBJCODE as the object code.
 * Shorter get and search overloads fill in null for the missing fields or list options and call
 * the fuller overload. No add or delete operations are declared, so records can only be queried
 * through this service.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ApprovalProcess;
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
public class ASPApprovalProcessService extends AbstractAPIService<ApprovalProcess> implements SearchSupported<ApprovalProcess>, GetSupported<ApprovalProcess>, ReportSupported<ApprovalProcess>, CountSupported<ApprovalProcess> {
	/**
	 * Object code that selects the record type in every helper call of this service.
	 */
	public static final String OBJCODE = "ARVPRC";

	public ASPApprovalProcessService(API api) {
		super(api);
		// Set after super(api), replacing the inherited flags value with a fixed-size one-entry
		// list.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public ApprovalProcess get(String id) {
		return get(id, null);
	}

	@Override
	public ApprovalProcess get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ApprovalProcess> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<ApprovalProcess> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<ApprovalProcess> search(Map<String, Object> searchParams) {
		// The cast sends null to search(Map, List); without it, search(Map, ListOptions) would
		// match equally and the call would be ambiguous.
		return search(searchParams, (List) null);
	}

	@Override
	public List<ApprovalProcess> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<ApprovalProcess> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<ApprovalProcess> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, searchParams, listOptions, fields);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> searchParams) {
		return helper.report(OBJCODE, searchParams);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> searchParams, ListOptions listOptions) {
		return helper.report(OBJCODE, searchParams, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> searchParams, ListOptions listOptions) {
		// Matrix reports are forwarded to the helper here, unlike the services in this package
		// that throw for them.
		return helper.matrix(OBJCODE, searchParams, listOptions);
	}

	@Override
	public int count(Map<String, Object> searchParams) {
		return helper.count(OBJCODE, searchParams);
	}


	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
