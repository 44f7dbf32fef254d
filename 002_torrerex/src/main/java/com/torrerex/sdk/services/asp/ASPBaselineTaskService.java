/*
 * Gives read-only access to baseline task records of the ASP API version by forwarding get,
 * search, report, matrix, count and metaData to the inherited helper together with OBJCODE. The
 * single-id and id-list get overloads, and both search forms, have shorter variants that supply
 * null and call the full variant. No add or delete methods exist on this service.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BaselineTask;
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
public class ASPBaselineTaskService extends AbstractAPIService<BaselineTask> implements SearchSupported<BaselineTask>, GetSupported<BaselineTask>, ReportSupported<BaselineTask>, CountSupported<BaselineTask> {
	/**
	 * Object code sent with each helper call so that requests address baseline task records.
	 */
	public static final String OBJCODE = "BSTSK";

	public ASPBaselineTaskService(API api) {
		super(api);
		// Assigned after super(api), so this one-entry, fixed-size list replaces the superclass
		// value of flags.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public BaselineTask get(String id) {
		// Shorthand for get(id, null); the null fields list is passed unchanged down to
		// helper.get.
		return get(id, null);
	}

	@Override
	public BaselineTask get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<BaselineTask> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<BaselineTask> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<BaselineTask> search(Map<String, Object> searchParams) {
		// Without the raw cast, null would match both search(Map, List) and search(Map,
		// ListOptions), making the call ambiguous.
		return search(searchParams, (List) null);
	}

	@Override
	public List<BaselineTask> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<BaselineTask> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<BaselineTask> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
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
