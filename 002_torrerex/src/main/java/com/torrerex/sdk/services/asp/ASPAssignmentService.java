/*
 * Offers query-only access to assignment records of the ASP API version, forwarding each get,
 * search, report, matrix, count and metaData call to the inherited helper along with OBJCODE.
 * Convenience overloads without a fields list or list options pass null and delegate to the fuller
 * overload, so each result comes from a single helper method. Nothing here creates or deletes
 * records.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Assignment;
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
public class ASPAssignmentService extends AbstractAPIService<Assignment> implements SearchSupported<Assignment>, GetSupported<Assignment>, ReportSupported<Assignment>, CountSupported<Assignment> {
	/**
	 * Object code passed with every helper request, so all results refer to this record type.
	 */
	public static final String OBJCODE = "ASSGN";

	public ASPAssignmentService(API api) {
		super(api);
		// Overwrites the flags left by the superclass constructor; the Arrays.asList result is
		// fixed in size.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Assignment get(String id) {
		// Passing null for fields delegates to get(id, fields), which hands the null unchanged to
		// the helper.
		return get(id, null);
	}

	@Override
	public Assignment get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Assignment> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Assignment> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Assignment> search(Map<String, Object> searchParams) {
		// The raw cast resolves null to the List overload rather than the ListOptions one, which a
		// plain null could not do.
		return search(searchParams, (List) null);
	}

	@Override
	public List<Assignment> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<Assignment> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<Assignment> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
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
		// Delegates to helper.matrix, so matrix reports are available for this object type.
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
