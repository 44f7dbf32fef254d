/*
 * Service for ACSLVL objects, annotated for the ASP version, offering get, search, report, matrix,
 * count and metadata, each sent to the helper with OBJCODE. The shorter get and search overloads
 * pass null for the missing fields argument and call the fuller overload, so only the fullest form
 * reaches the helper. Its constructor sets the REPORTABLE flag, so hasFlag answers true for that
 * name.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AccessLevel;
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
public class ASPAccessLevelService extends AbstractAPIService<AccessLevel> implements SearchSupported<AccessLevel>, GetSupported<AccessLevel>, ReportSupported<AccessLevel>, CountSupported<AccessLevel> {
	public static final String OBJCODE = "ACSLVL";

	public ASPAccessLevelService(API api) {
		super(api);
		// Arrays.asList gives a fixed-size list, so this single entry stays the whole flag set
		// unless flags is reassigned.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public AccessLevel get(String id) {
		return get(id, null);
	}

	@Override
	public AccessLevel get(String id, List<String> fields) {
		// The helper's single result is cast to AccessLevel; a result of another type would throw
		// ClassCastException here.
		return (AccessLevel) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<AccessLevel> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<AccessLevel> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<AccessLevel> search(Map<String, Object> query) {
		// The cast selects search(Map, List) over search(Map, ListOptions); a bare null would
		// match both and fail to compile.
		return search(query, (List<String>) null);
	}

	@Override
	public List<AccessLevel> search(Map<String, Object> query, List<String> fields) {
		return helper.search(OBJCODE, query, fields);
	}

	@Override
	public ListResult<AccessLevel> search(Map<String, Object> query, ListOptions options) {
		// Only one three-argument overload exists, so the null fields needs no cast.
		return search(query, options, null);
	}

	@Override
	public ListResult<AccessLevel> search(Map<String, Object> query, ListOptions options, List<String> fields) {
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
		// Matrix reports are passed to the helper for this type rather than refused.
		return helper.matrix(OBJCODE, query, options);
	}

	@Override
	public int count(Map<String, Object> filter) {
		// The filter goes to the helper unchanged; the int comes straight from its result.
		return helper.count(OBJCODE, filter);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
