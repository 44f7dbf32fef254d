/*
 * Gives read-only access to TMPL objects for the ASP API version, covering id lookups, searches
 * with or without paging, plain and matrix reports, counts and metadata. Overloads without a field
 * list pass null to their fuller forms. The fuller forms send OBJCODE and the caller's arguments
 * to the helper inherited from AbstractAPIService. The flag list set in the constructor is the
 * only state this class adds.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Template;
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
public class ASPTemplateService
	extends AbstractAPIService<Template>
	implements
		SearchSupported<Template>,
		GetSupported<Template>,
		ReportSupported<Template>,
		CountSupported<Template> {

	/**
	 * Every helper call below passes this code to choose the object type.
	 */
	public static final String OBJCODE = "TMPL";

	public ASPTemplateService(API api) {
		super(api);
		// Three flags are set here. Because the assignment follows super(api), it replaces any
		// superclass default, and the fixed-size list rejects later add or remove calls.
		this.flags = Arrays.asList("DATA_EXTENDIBLE", "REPORTABLE", "SHARABLE");
	}

	@Override
	public Template get(String id) {
		return get(id, null);
	}

	@Override
	public Template get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Template> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Template> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Template> search(Map<String, Object> filters) {
		// The cast picks the List<String> overload; a bare null would also match search(Map,
		// ListOptions), and the call would not compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Template> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Template> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Template> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Matrix reports for this type go to the helper rather than being refused.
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
