/*
 * Serves baseline records of the ASP API version for reading and reporting only: get, search,
 * report, matrix, count and metaData each forward to the inherited helper with OBJCODE. Overloads
 * lacking fields or list options pass null and delegate to the fuller form. The constructor marks
 * the service with two flags, one more than the single-flag query services in this package.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Baseline;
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
public class ASPBaselineService extends AbstractAPIService<Baseline> implements SearchSupported<Baseline>, GetSupported<Baseline>, ReportSupported<Baseline>, CountSupported<Baseline> {
	/**
	 * Object code identifying baseline records in every helper call made by this class.
	 */
	public static final String OBJCODE = "BLIN";

	public ASPBaselineService(API api) {
		super(api);
		// Replaces the inherited flags with a fixed-size two-entry list; since Arrays.asList is
		// fixed in size, further entries cannot be added to it later.
		flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
	}

	@Override
	public Baseline get(String id) {
		return get(id, null);
	}

	@Override
	public Baseline get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Baseline> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Baseline> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Baseline> search(Map<String, Object> searchParams) {
		// The raw List cast is needed because null alone fits both two-argument search overloads.
		return search(searchParams, (List) null);
	}

	@Override
	public List<Baseline> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<Baseline> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<Baseline> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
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
		// Forwarded to helper.matrix; this type, unlike announcements and background jobs here,
		// does not refuse matrix reports.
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
