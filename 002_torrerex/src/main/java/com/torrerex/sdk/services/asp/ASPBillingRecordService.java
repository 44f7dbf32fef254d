/*
 * Provides query and reporting access to billing record records of the ASP API version. Each of
 * get, search, report, matrix, count and metaData forwards to the inherited helper with OBJCODE as
 * the object code. Shorter overloads of get and search pass null for fields or list options and
 * call the fuller overload, so each result comes from one helper method. There are no add or
 * delete operations.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BillingRecord;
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
public class ASPBillingRecordService extends AbstractAPIService<BillingRecord> implements SearchSupported<BillingRecord>, GetSupported<BillingRecord>, ReportSupported<BillingRecord>, CountSupported<BillingRecord> {
	/**
	 * Object code passed to the helper on every call so that billing records are the ones
	 * addressed.
	 */
	public static final String OBJCODE = "BILL";

	public ASPBillingRecordService(API api) {
		super(api);
		// Replaces the superclass flags with a fixed-size two-entry list; both entries are set
		// here at construction.
		flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
	}

	@Override
	public BillingRecord get(String id) {
		// Delegates with a null fields list, which get(id, fields) passes straight to helper.get.
		return get(id, null);
	}

	@Override
	public BillingRecord get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<BillingRecord> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<BillingRecord> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<BillingRecord> search(Map<String, Object> searchParams) {
		// The cast steers null to the List overload; an uncast null fits the ListOptions overload
		// too and would not compile.
		return search(searchParams, (List) null);
	}

	@Override
	public List<BillingRecord> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<BillingRecord> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<BillingRecord> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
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
		// Forwards matrix requests to the helper instead of throwing, as the services supporting
		// this report do.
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
