/*
 * Provides query-only access to background job records of the ASP API version; get, search,
 * report, count and metaData forward to the inherited helper with OBJCODE, while matrix always
 * throws. The overloads without fields or list options pass null and call the fuller overload.
 * Unlike the other services in this package, the constructor sets no flags. BackgroundJob is also
 * the type returned by the async add and delete calls of other services.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPBackgroundJobService extends AbstractAPIService<BackgroundJob> implements SearchSupported<BackgroundJob>, GetSupported<BackgroundJob>, ReportSupported<BackgroundJob>, CountSupported<BackgroundJob> {
	/**
	 * Object code that every helper call here uses to address background job records.
	 */
	public static final String OBJCODE = "BKGJOB";

	public ASPBackgroundJobService(API api) {
		// No flags assignment follows, so flags keeps whatever value the superclass constructor
		// gives it.
		super(api);
	}

	@Override
	public BackgroundJob get(String id) {
		return get(id, null);
	}

	@Override
	public BackgroundJob get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<BackgroundJob> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<BackgroundJob> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<BackgroundJob> search(Map<String, Object> searchParams) {
		// Casting null to List selects search(Map, List); an uncast null would also fit
		// search(Map, ListOptions) and fail to compile.
		return search(searchParams, (List) null);
	}

	@Override
	public List<BackgroundJob> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<BackgroundJob> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<BackgroundJob> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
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
		// Matrix reports are refused for this type with an UnsupportedOperationException that
		// names OBJCODE; no request reaches the helper.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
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
