/*
 * Exposes the internal WORK object type through the SDK's generic get, search, report, count and
 * metadata contracts by forwarding each call to the inherited helper with the fixed object code
 * WORK. Many public methods come in pairs, where the shorter overload passes null for the optional
 * field list or list options to the longer one, and the longer one makes the helper call. Named
 * server actions and named queries are each built on a fresh parameter map. Depending on the
 * method, caller filters go under a "filters" key, inside the options map, or straight through as
 * the query's separate parameter argument.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Work;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class WorkService extends AbstractAPIService<Work> implements SearchSupported<Work>, GetSupported<Work>, ReportSupported<Work>, CountSupported<Work>{
	/**
	 * Sent as the object code with every helper call in this class and quoted in the matrix error
	 * message.
	 */
	public  static final String OBJCODE = "WORK";

	/**
	 * The api reference goes to the superclass; the helper field used by every method below is not
	 * declared here and comes from AbstractAPIService.
	 */
	public WorkService(API api) {
		super(api);
	}

	@Override
	public Work get(String string) {
		return get(string, null);
	}

	@Override
	public Work get(String string, List<String> fields) {
		// The helper's result is cast to Work, so a reply of any other type fails with
		// ClassCastException here; fields may be null, as the one-argument overload passes.
		return (Work) helper.get(OBJCODE, string, fields);
	}

	@Override
	public List<Work> get(List<String> strings) {
		return get(strings, null);
	}

	@Override
	public List<Work> get(List<String> strings, List<String> fields) {
		return helper.get(OBJCODE, strings, fields);
	}

	@Override
	public List<Work> search(Map<String, Object> stringObjectMap) {
		// The cast on null selects the field-list overload, because a bare null would be ambiguous
		// with the ListOptions overload.
		return search(stringObjectMap, (List<String>)null);
	}

	@Override
	public List<Work> search(Map<String, Object> stringObjectMap, List<String> fields) {
		return helper.search(OBJCODE, stringObjectMap, fields);
	}

	@Override
	public ListResult<Work> search(Map<String, Object> stringObjectMap, ListOptions listOptions) {
		// A null third argument means no explicit field list is requested alongside the paging
		// options.
		return search(stringObjectMap, listOptions, null);
	}

	@Override
	public ListResult<Work> search(Map<String, Object> stringObjectMap, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, stringObjectMap, listOptions, fields);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> stringObjectMap) {
		return helper.report(OBJCODE, stringObjectMap);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> stringObjectMap, ListOptions listOptions) {
		return helper.report(OBJCODE, stringObjectMap, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> stringObjectMap, ListOptions listOptions) {
		// Matrix reports are refused for WORK, so code that calls this through ReportSupported
		// must expect UnsupportedOperationException.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	@Override
	public int count(Map<String, Object> stringObjectMap) {
		return helper.count(OBJCODE, stringObjectMap);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	public Integer getMyAccomplishmentsCount() {
		Map<String, Object> params = new HashMap<String, Object>();
		// The action runs with no object ID and an empty parameter map; the reply is cast to
		// Integer, so a non-integer result throws ClassCastException.
		return (Integer) helper.action(OBJCODE, null, "getMyAccomplishmentsCount", params);
	}

	public Integer getMyWorkCount() {
		Map<String, Object> params = new HashMap<String, Object>();
		return (Integer) helper.action(OBJCODE, null, "getMyWorkCount", params);
	}

	public Integer getWorkRequestsCount(Map<String, Object> stringObjectMap) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Unlike the other count actions, caller filters are nested under "filters" instead of
		// being the parameter map; a null map is still stored under that key.
		params.put("filters", stringObjectMap);
		return (Integer) helper.action(OBJCODE, null, "getWorkRequestsCount", params);
	}

	public Map<String, Integer> teamRequestsCount() {
		Map<String, Object> params = new HashMap<String, Object>();
		// The cast is unchecked, so a reply whose values are not Integer fails only when a value
		// is read as Integer.
		return (Map<String, Integer>) helper.action(OBJCODE, null, "teamRequestsCount", params);
	}

	public List<Work> getAccomplishmentList(Map<String, Object> params, String userID) {
		return getAccomplishmentList(params, userID, null);
	}

	public List<Work> getAccomplishmentList(Map<String, Object> params, String userID, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		// accomplishmentList carries both filters and userID inside options and passes null as the
		// separate params argument, the reverse of the queries below.
		options.put("filters", params);
		options.put("userID", userID);
		return helper.query(OBJCODE, "accomplishmentList", options, null, returnFields);
	}

	public List<Work> getMyAccomplishments(Map<String, Object> params) {
		return getMyAccomplishments(params, null);
	}

	public List<Work> getMyAccomplishments(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		// For this and the other "my", team and work-request queries, options stays empty and the
		// caller's params go unchanged in the fourth argument.
		return helper.query(OBJCODE, "myAccomplishments", options, params, returnFields);
	}

	public List<Work> getMyAwaitingFeedbackRequests(Map<String, Object> params) {
		return getMyAwaitingFeedbackRequests(params, null);
	}

	public List<Work> getMyAwaitingFeedbackRequests(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		return helper.query(OBJCODE, "myAwaitingFeedbackRequests", options, params, returnFields);
	}

	public List<Work> getMyCompletedRequests(Map<String, Object> params) {
		return getMyCompletedRequests(params, null);
	}

	public List<Work> getMyCompletedRequests(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		return helper.query(OBJCODE, "myCompletedRequests", options, params, returnFields);
	}

	public List<Work> getMyOpenRequests(Map<String, Object> params) {
		return getMyOpenRequests(params, null);
	}

	public List<Work> getMyOpenRequests(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		return helper.query(OBJCODE, "myOpenRequests", options, params, returnFields);
	}

	public List<Work> getMyWork(Map<String, Object> params) {
		return getMyWork(params, null);
	}

	public List<Work> getMyWork(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		return helper.query(OBJCODE, "myWork", options, params, returnFields);
	}

	public List<Work> getTeamRequests(Map<String, Object> params) {
		return getTeamRequests(params, null);
	}

	public List<Work> getTeamRequests(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		return helper.query(OBJCODE, "teamRequests", options, params, returnFields);
	}

	public List<Work> getWorkRequests(Map<String, Object> params) {
		return getWorkRequests(params, null);
	}

	public List<Work> getWorkRequests(Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		return helper.query(OBJCODE, "workRequests", options, params, returnFields);
	}

	public List<Work> getWorkingOn(String userID, Map<String, Object> params) {
		return getWorkingOn(userID, params, null);
	}

	public List<Work> getWorkingOn(String userID, Map<String, Object> params, List<String> returnFields) {
		Map<String, Object> options = new HashMap<String, Object>();
		// workingOn is the only query that puts a userID in options while also passing caller
		// params as the fourth argument.
		options.put("userID", userID);
		return helper.query(OBJCODE, "workingOn", options, params, returnFields);
	}
}
