/*
 * Serves calendar portal section records through methods that each make one call to the inherited
 * helper. Calls that name a record type pass the fixed object code with them. Overloads without a
 * fields list pass null to their fuller sibling, so every read ends in a single helper call. Add
 * operations give the helper the entity itself and no object code. The constructor passes the API
 * to the superclass before setting flags.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CalendarPortalSection;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Supports get, search, add, report and count only; it implements no edit, delete or copy
 * interface, so records of this type can't be changed or removed through this service.
 */
@Version(API.Version.INTERNAL)
public class CalendarPortalSectionService
		extends AbstractAPIService<CalendarPortalSection>
	implements AddSupported<CalendarPortalSection>,
			   SearchSupported<CalendarPortalSection>,
			   GetSupported<CalendarPortalSection>,
			   ReportSupported<CalendarPortalSection>,
			   CountSupported<CalendarPortalSection>{

	/**
	 * Sent with every get, search, report, matrix, count and metadata request; changing it sends
	 * all of them to another record type.
	 */
	public static final String OBJCODE = "CALPTL";

	public CalendarPortalSectionService(API api) {
		super(api);
		// Arrays.asList returns a fixed-size list, so any later add or remove on flags throws
		// UnsupportedOperationException.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public CalendarPortalSection get(String id) {
		return get(id, null);
	}

	@Override
	public CalendarPortalSection get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<CalendarPortalSection> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<CalendarPortalSection> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<CalendarPortalSection> search(Map<String, Object> filters) {
		// The cast selects the List<String> overload; a bare null would be ambiguous with the
		// ListOptions overload and would not compile.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<CalendarPortalSection> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<CalendarPortalSection> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<CalendarPortalSection> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public CalendarPortalSection add(CalendarPortalSection calendarportalsection) {
		return add(calendarportalsection, null);
	}

	@Override
	public CalendarPortalSection add(CalendarPortalSection calendarportalsection, List<String> fields) {
		return helper.add(calendarportalsection, fields);
	}

	@Override
	public List<CalendarPortalSection> add(List<CalendarPortalSection> calendarportalsection) {
		return add(calendarportalsection, null);
	}

	@Override
	public List<CalendarPortalSection> add(List<CalendarPortalSection> calendarportalsection, List<String> fields) {
		return helper.add(calendarportalsection, fields);
	}

	/**
	 * Returns a BackgroundJob instead of the added entities, and has no overload without a fields
	 * list.
	 */
	@Override
	public BackgroundJob addAsync(List<CalendarPortalSection> calendarportalsection, List<String> fields) {
		return helper.addAsync(calendarportalsection, fields);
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
