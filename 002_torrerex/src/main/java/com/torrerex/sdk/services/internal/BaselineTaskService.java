/*
 * Gives read-only access to BaselineTask records: get, search, report, matrix, count and metadata,
 * each forwarding to the inherited helper with OBJCODE. It has no add, edit or delete. Overloads
 * that omit the field list or list options pass null to the fuller form.
 */
package com.torrerex.sdk.services.internal;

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

@Version(API.Version.INTERNAL)
public class BaselineTaskService extends AbstractAPIService<BaselineTask>
    implements SearchSupported<BaselineTask>,
		GetSupported<BaselineTask>,
		ReportSupported<BaselineTask>,
		CountSupported<BaselineTask> {

	/**
	 * Object code used by every call in this class, since all of them are id- or filter-based.
	 */
	public static final String OBJCODE = "BSTSK";

	public BaselineTaskService(API api) {
		super(api);
		// Sets a single flag, and the class implements no EditSupported; Arrays.asList makes the
		// list fixed-size.
		this.flags = Arrays.asList("REPORTABLE" );
	}

	@Override
	public BaselineTask get(String id) {
		// A null field list is passed on unchanged to the two-argument get.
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
	public List<BaselineTask> search(Map<String, Object> filters) {
		// The cast resolves the overload; a plain null would match both the List and the
		// ListOptions forms of search.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<BaselineTask> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<BaselineTask> search(Map<String, Object> filters, ListOptions listOptions) {
		// Paged variant: returns ListResult and goes through the four-argument search with null
		// fields.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<BaselineTask> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Matrix reports are forwarded to the helper with the filters and list options.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		// Counts matches for the filters without fetching records.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

}
