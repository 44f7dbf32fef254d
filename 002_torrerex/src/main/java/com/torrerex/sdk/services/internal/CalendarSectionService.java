/*
 * Serves calendar section records through the full set of get, search, add, edit, delete, report
 * and count operations, plus four named server actions. Each method is a one-line call to the
 * inherited helper. Overloads without a fields list pass null to the fuller overload. Each delete
 * variant calls the same helper method and differs only in a final boolean: false for a plain
 * delete, true for a forced one. The custom actions build a fresh argument map, call helper.action
 * with the object code and a null target ID, and cast the result where they return one.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CalendarSection;
import com.torrerex.sdk.model.internal.CallableExpression;
import com.torrerex.sdk.model.internal.UIFilter;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the portal section service, this one also implements edit and delete, and its constructor
 * sets no flags.
 */
@Version(API.Version.INTERNAL)
public class CalendarSectionService
		extends AbstractAPIService<CalendarSection>
	implements AddSupported<CalendarSection>,
			   EditSupported<CalendarSection>,
			   DeleteSupported<CalendarSection>,
			   SearchSupported<CalendarSection>,
			   GetSupported<CalendarSection>,
			   ReportSupported<CalendarSection>,
			   CountSupported<CalendarSection>{

	/**
	 * Passed to every helper call except the entity-based add, edit and async edit calls, which
	 * give the helper the entity itself.
	 */
	public static final String OBJCODE = "CALSEC";

	public CalendarSectionService(API api) {
		super(api);
	}

	@Override
	public CalendarSection get(String id) {
		return get(id, null);
	}

	@Override
	public CalendarSection get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<CalendarSection> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<CalendarSection> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<CalendarSection> search(Map<String, Object> filters) {
		// The cast is needed because a bare null would match both the List<String> and ListOptions
		// overloads.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<CalendarSection> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<CalendarSection> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<CalendarSection> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public CalendarSection add(CalendarSection calendarsection) {
		return add(calendarsection, null);
	}

	@Override
	public CalendarSection add(CalendarSection calendarsection, List<String> fields) {
		return helper.add(calendarsection, fields);
	}

	@Override
	public List<CalendarSection> add(List<CalendarSection> calendarsection) {
		return add(calendarsection, null);
	}

	@Override
	public List<CalendarSection> add(List<CalendarSection> calendarsection, List<String> fields) {
		return helper.add(calendarsection, fields);
	}

	@Override
	public BackgroundJob addAsync(List<CalendarSection> calendarsection, List<String> fields) {
		return helper.addAsync(calendarsection, fields);
	}

	@Override
	public CalendarSection edit(CalendarSection calendarsection) {
		return edit(calendarsection, null);
	}

	@Override
	public CalendarSection edit(CalendarSection calendarsection, List<String> fields) {
		return helper.edit(calendarsection, fields);
	}

	@Override
	public List<CalendarSection> edit(List<CalendarSection> calendarsection) {
		return edit(calendarsection, null);
	}

	@Override
	public List<CalendarSection> edit(List<CalendarSection> calendarsection, List<String> fields) {
		return helper.edit(calendarsection, fields);
	}

	@Override
	public CalendarSection edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	/**
	 * The one edit path that takes a map of field updates instead of an entity, so it must pass
	 * the object code to say which record type the map applies to.
	 */
	@Override
	public CalendarSection edit(Map<String, Object> updates, List<String> fields) {
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<CalendarSection> calendarsection, List<String> fields) {
		return helper.editAsync(calendarsection, fields);
	}

	@Override
	public void delete(String id) {
		// For example, delete("x") becomes helper.delete(OBJCODE, "x", false), and
		// forceDelete("x") makes the same call with true.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// The async variants hand back a BackgroundJob instead of completing the deletion within
		// the call.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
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
		// Every call throws, with a message such as "Matrix report is not available for object
		// type 'CALSEC'". Plain reports still go through report.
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

	public void editCallableExpression(CallableExpression callableExpression) {
		// Each action builds a new map, so no arguments carry over between calls.
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("CallableExpression", callableExpression);
		// The expression goes under the key "CallableExpression", with a null target ID so the
		// action is not bound to one section record. Any helper result is discarded.
		helper.action(OBJCODE, null, "editCallableExpression", arguments);
	}

	public void editFilter(UIFilter uiFilter) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("UIFilter", uiFilter);
		// Same pattern as editCallableExpression, with the filter under the key "UIFilter".
		helper.action(OBJCODE, null, "editFilter", arguments);
	}

	public String getConcatenatedExpressionForm(String expression) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("expression", expression);
		// The helper result is cast to String. A result of another type throws ClassCastException,
		// and a null result is returned as null.
		return (String)helper.action(OBJCODE, null, "getConcatenatedExpressionForm", arguments);
	}

	public String getPrettyExpressionForm(String expression) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("expression", expression);
		// Sends the expression exactly as getConcatenatedExpressionForm does and differs only in
		// the action name.
		return (String)helper.action(OBJCODE, null, "getPrettyExpressionForm", arguments);
	}

}
