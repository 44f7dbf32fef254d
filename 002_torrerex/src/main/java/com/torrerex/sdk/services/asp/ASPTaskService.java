/*
 * Gives read-only access to TASK objects for the ASP API version, covering get by one or many ids,
 * search with optional paging, plain and matrix reports, counts and metadata. The convenience
 * overloads supply null for the missing field list and call the full forms. The full forms pass
 * OBJCODE with the caller's arguments to the helper inherited from AbstractAPIService.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Task;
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
public class ASPTaskService
	extends AbstractAPIService<Task>
	implements
		SearchSupported<Task>,
		GetSupported<Task>,
		ReportSupported<Task>,
		CountSupported<Task> {

	/**
	 * Every helper call in this class is made under this code.
	 */
	public static final String OBJCODE = "TASK";

	public ASPTaskService(API api) {
		super(api);
		// This service gets four flags, more than the single-flag services nearby. The assignment
		// follows super(api), so it overrides any superclass default. The resulting list is
		// fixed-size.
		this.flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE", "SHARABLE");
	}

	@Override
	public Task get(String id) {
		return get(id, null);
	}

	@Override
	public Task get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Task> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Task> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Task> search(Map<String, Object> filters) {
		// The cast is needed so the compiler picks the field-list overload over the ListOptions
		// one; a bare null would be ambiguous.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Task> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Task> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Task> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Matrix reports are passed to the helper here, unlike the services in this package that
		// throw UnsupportedOperationException.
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
