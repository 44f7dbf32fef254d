package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.EndorsementShare;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * This class provides get, search, report and count operations for the ASP version of the API for the EndorsementShare object.
 */
@Version(API.Version.ASP)
public class ASPEndorsementShareService extends AbstractAPIService<EndorsementShare>
		implements SearchSupported<EndorsementShare>, GetSupported<EndorsementShare>, ReportSupported<EndorsementShare>, CountSupported<EndorsementShare> {

	/**
	 * Object code passed to every helper call in this class; changing it changes what every method
	 * here requests.
	 */
	public static final String OBJCODE = "ENDSHR";

	/**
	 * Delegates setup to the base constructor, which provides the helper used below.
	 */
	public ASPEndorsementShareService(API api) {
		super(api);
	}

	@Override
	public EndorsementShare get(String id) {
		// Null fields are forwarded, and the helper decides their meaning.
		return get(id, null);
	}

	@Override
	public EndorsementShare get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<EndorsementShare> get(List<String> ids) {
		// The list-of-ids form delegates in the same way, with null fields.
		return get(ids, null);
	}

	@Override
	public List<EndorsementShare> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<EndorsementShare> search(Map<String, Object> filters) {
		// The cast is required because null alone fits both the List and ListOptions overloads of
		// search, which would be a compile error.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<EndorsementShare> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<EndorsementShare> search(Map<String, Object> filters, ListOptions listOptions) {
		// Supplies null fields so the paged search reaches the four-argument helper call.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<EndorsementShare> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Every call throws UnsupportedOperationException naming OBJCODE, so matrix reports cannot
		// be obtained through this service.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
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
