package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Endorsement;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * This class provides get, search, report and count operations for the ASP version of the API for the Endorsement object.
 */
@Version(API.Version.ASP)
public class ASPEndorsementService extends AbstractAPIService<Endorsement>
		implements SearchSupported<Endorsement>, GetSupported<Endorsement>, ReportSupported<Endorsement>, CountSupported<Endorsement> {

	/**
	 * Object code given to each helper call here; all operations share this constant.
	 */
	public static final String OBJCODE = "ENDR";

	/**
	 * Only base construction happens, and the inherited flags are left untouched.
	 */
	public ASPEndorsementService(API api) {
		super(api);
	}

	@Override
	public Endorsement get(String id) {
		// Forwards with null fields to the two-argument get, which calls the helper.
		return get(id, null);
	}

	@Override
	public Endorsement get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Endorsement> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Endorsement> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Endorsement> search(Map<String, Object> filters) {
		// Casting null to List<String> steers the call to the fields overload, since an uncast
		// null would match search(Map, ListOptions) too.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Endorsement> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Endorsement> search(Map<String, Object> filters, ListOptions listOptions) {
		// Null fields complete the arguments for the paged helper search.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Endorsement> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Throws UnsupportedOperationException unconditionally, with OBJCODE in the message, so a
		// generic caller that tries matrix on every service must handle it.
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
