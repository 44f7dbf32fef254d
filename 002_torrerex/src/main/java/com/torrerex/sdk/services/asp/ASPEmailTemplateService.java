package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.EmailTemplate;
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
 * This class provides get, search, report and count operations for the ASP version of the API for the EmailTemplate object.
 */
@Version(API.Version.ASP)
public class ASPEmailTemplateService extends AbstractAPIService<EmailTemplate>
		implements SearchSupported<EmailTemplate>, GetSupported<EmailTemplate>, ReportSupported<EmailTemplate>, CountSupported<EmailTemplate> {

	/**
	 * Object code supplied to the helper in every method below.
	 */
	public static final String OBJCODE = "EMLTPL";

	public ASPEmailTemplateService(API api) {
		super(api);

        // Overwrites the flags field after base construction with a fixed-size list, so later add
        // or remove calls on it throw UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public EmailTemplate get(String id) {
		// Passes null fields, and the helper decides what a null field selection returns.
		return get(id, null);
	}

	@Override
	public EmailTemplate get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<EmailTemplate> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<EmailTemplate> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<EmailTemplate> search(Map<String, Object> filters) {
		// The explicit cast resolves the overload between the List and ListOptions forms, because
		// a plain null would be ambiguous.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<EmailTemplate> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<EmailTemplate> search(Map<String, Object> filters, ListOptions listOptions) {
		// Adds null fields so the call lands on the four-argument search.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<EmailTemplate> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Filters and list options go to the helper unchanged, along with OBJCODE.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		// Returns the helper's count for these filters without changing it.
		return helper.count(OBJCODE, filters);
	}


	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
