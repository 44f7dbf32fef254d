/*
 * Gives read-only access to TASSGN objects for the ASP API version: get by id or id list, search
 * with optional paging, plain reports, counts and metadata. The shorter overloads pass null for
 * the missing field list and call the fuller forms. The fuller forms send OBJCODE and the caller's
 * arguments to the helper inherited from AbstractAPIService. Matrix reports are refused, and the
 * constructor leaves the flag list as the superclass sets it.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.TemplateAssignment;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPTemplateAssignmentService
	extends AbstractAPIService<TemplateAssignment>
	implements
		SearchSupported<TemplateAssignment>,
		GetSupported<TemplateAssignment>,
		ReportSupported<TemplateAssignment>,
		CountSupported<TemplateAssignment> {

	/**
	 * Every helper call in this class sends this code to name the object type.
	 */
	public static final String OBJCODE = "TASSGN";

	public ASPTemplateAssignmentService(API api) {
		// Unlike the other services here, this constructor assigns no flags, so the field keeps
		// whatever value AbstractAPIService gives it.
		super(api);
	}

	@Override
	public TemplateAssignment get(String id) {
		return get(id, null);
	}

	@Override
	public TemplateAssignment get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<TemplateAssignment> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<TemplateAssignment> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<TemplateAssignment> search(Map<String, Object> filters) {
		// Casting null to List<String> resolves the clash with search(Map, ListOptions); without
		// the cast, the call does not compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<TemplateAssignment> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<TemplateAssignment> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<TemplateAssignment> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
		// Throws before any helper call; the message for this class reads "Matrix report is not
		// available for object type 'TASSGN'". Callers that go through ReportSupported should
		// expect this exception.
		throw new UnsupportedOperationException("Matrix report is not available for object type '"+OBJCODE+"'");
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
