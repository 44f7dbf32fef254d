/*
 * Service for ACSCP objects, annotated for the ASP version, offering get, search, report, count
 * and metadata through the helper with OBJCODE, but no add, edit or delete. Matrix always throws
 * before any request is made. No flags are assigned, so flags stays null and hasFlag returns false
 * for every name.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AccessScope;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPAccessScopeService extends AbstractAPIService<AccessScope> implements SearchSupported<AccessScope>, GetSupported<AccessScope>, ReportSupported<AccessScope>, CountSupported<AccessScope> {
	public static final String OBJCODE = "ACSCP";

	public ASPAccessScopeService(API api) {
		// Only the API is set; flags is left null.
		super(api);
	}

	@Override
	public AccessScope get(String id) {
		return get(id, null);
	}

	@Override
	public AccessScope get(String id, List<String> fields) {
		// The helper's result is cast to AccessScope, so a result of another type throws
		// ClassCastException.
		return (AccessScope) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<AccessScope> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<AccessScope> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<AccessScope> search(Map<String, Object> query) {
		// The cast picks the List overload, since a bare null would also fit search(Map,
		// ListOptions).
		return search(query, (List<String>) null);
	}

	@Override
	public List<AccessScope> search(Map<String, Object> query, List<String> fields) {
		return helper.search(OBJCODE, query, fields);
	}

	@Override
	public ListResult<AccessScope> search(Map<String, Object> query, ListOptions options) {
		// With three arguments only one overload fits, so null for fields needs no cast.
		return search(query, options, null);
	}

	@Override
	public ListResult<AccessScope> search(Map<String, Object> query, ListOptions options, List<String> fields) {
		return helper.search(OBJCODE, query, options, fields);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> query) {
		return helper.report(OBJCODE, query);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> query, ListOptions options) {
		return helper.report(OBJCODE, query, options);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> query, ListOptions options) {
		// Throws on every call whatever the arguments; for this type the message ends "object type
		// 'ACSCP'".
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE+"'");
	}

	@Override
	public int count(Map<String, Object> filter) {
		// The filter is handed to the helper unchanged and its count returned as is.
		return helper.count(OBJCODE, filter);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
