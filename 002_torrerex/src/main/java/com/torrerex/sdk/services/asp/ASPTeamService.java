/*
 * Gives read-only access to TEAMOB objects for the ASP API version: id lookups, searches with or
 * without paging, plain and matrix reports, counts and metadata. The short overloads pass null for
 * the missing field list and call the longer ones. The longer ones send OBJCODE and the caller's
 * arguments to the helper inherited from AbstractAPIService. The flag list set in the constructor
 * is the only state this class adds.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Team;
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
public class ASPTeamService
	extends AbstractAPIService<Team>
	implements
		SearchSupported<Team>,
		GetSupported<Team>,
		ReportSupported<Team>,
		CountSupported<Team> {

	/**
	 * Every helper call below passes this code to choose the object type.
	 */
	public static final String OBJCODE = "TEAMOB";

	public ASPTeamService(API api) {
		super(api);
		// This assignment overrides any superclass default, because it runs after super(api).
		// Arrays.asList returns a list whose size cannot change.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Team get(String id) {
		return get(id, null);
	}

	@Override
	public Team get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Team> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Team> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Team> search(Map<String, Object> filters) {
		// The cast steers the call to the field-list overload. An uncast null would also match
		// search(Map, ListOptions), and the call would not compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Team> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Team> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search overload exists, so a plain null compiles here.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Team> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
