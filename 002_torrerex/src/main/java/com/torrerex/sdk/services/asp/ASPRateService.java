/*
 * Provides Rate lookups for the ASP API version: get by id or ids, search by filters with or
 * without ListOptions, report, matrix, count and metadata. Calls that omit a field list pass null
 * to the matching full overload, and every full overload passes the object code RATE to the
 * inherited helper. Rate differs from the neighbouring queue services only in its flag list, which
 * has two entries rather than one. Nothing here adds, edits or deletes a rate.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Rate;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Objcode : RATE
 */
@Version(API.Version.ASP)
public class ASPRateService extends AbstractAPIService<Rate> implements
		SearchSupported<Rate>,
		GetSupported<Rate>,
		ReportSupported<Rate>,
		CountSupported<Rate>
		{
	/**
	 * Object code sent with each helper call so requests address Rate data.
	 */
	public static final String OBJCODE = "RATE";

    public ASPRateService(API api) {
        super(api);
        // Two flags, INLINE_EDITABLE then REPORTABLE, in a fixed-size list; code that checks
        // membership sees both, and any attempt to grow the list throws.
        this.flags = Arrays.asList("INLINE_EDITABLE","REPORTABLE");
    }


	@Override
	public Rate get(String id) {
		return get(id, (List<String>)null);
	}

	@Override
	public Rate get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Rate> get(List<String> ids) {
		// Passes the whole id list with a null field list to the batch get.
		return get(ids, (List<String>)null);
	}

	@Override
	public List<Rate> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Rate> search(Map<String, Object> filters) {
		// The cast is needed because null alone would match both search(Map, List<String>) and
		// search(Map, ListOptions).
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Rate> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Rate> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<Rate> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

	@Override
	public Map<String, Object> report(final Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(final Map<String, Object> filters, final ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
		// Matrix requests are forwarded, so this type supports all three report forms shown.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(final Map<String, Object> filters) {
		// Counts records matching the filter map through the helper, under the RATE object code.
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
