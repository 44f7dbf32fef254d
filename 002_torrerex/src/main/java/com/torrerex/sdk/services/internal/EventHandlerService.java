package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.EventHandler;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object code EVNTH
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("unused")
public class EventHandlerService extends AbstractAPIService<EventHandler>
	implements EditSupported<EventHandler>,
			   SearchSupported<EventHandler>,
			   GetSupported<EventHandler>,
			   ReportSupported<EventHandler>,
			   CountSupported<EventHandler> {

	/**
	 * This service implements no AddSupported or DeleteSupported, so event handlers can only be
	 * read, searched, reported, counted and edited through it.
	 */
	public static final String OBJCODE = "EVNTH";

	public EventHandlerService(API api) {
		super(api);
	}

	/**
	 * Gets the {@link EventHandler} with the specified {@code id}
	 *
	 * @param id   ID of the object to retrieve
	 */
	@Override
	public EventHandler get(String id) {
		return get(id, null);
	}

	/**
	 * Gets the {@link EventHandler} with the specified {@code id} with the {@code requestedFields} populated
	 *
	 * @param id                   ID of the object to retrieve
	 * @param requestedFields      Fields to populate
	 */
	@Override
	public EventHandler get(String id, List<String> requestedFields) {
		return helper.get(OBJCODE, id, requestedFields);
	}

	@Override
	public List<EventHandler> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<EventHandler> get(List<String> ids, List<String> requestedFields) {
		return helper.get(OBJCODE, ids, requestedFields);
	}

	@Override
	public List<EventHandler> search(Map<String, Object> searchParameters) {
		// The cast selects the List<String> overload; a bare null would be ambiguous with the
		// ListOptions overload.
		return search(searchParameters, (List<String>) null);
	}

	@Override
	public List<EventHandler> search(Map<String, Object> searchParameters, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, requestedFields);
	}

	@Override
	public ListResult<EventHandler> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		return search(searchParameters, listOptions, null);
	}

	@Override
	public ListResult<EventHandler> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, listOptions, requestedFields);
	}

	/**
	 * Edits the {@link EventHandler} on the server
	 *
	 * @param toEdit   Object to edit
	 */
	@Override
	public EventHandler edit(EventHandler toEdit) {
		return edit(toEdit, null);
	}

	/**
	 * Edits the {@link EventHandler} on the server and populates fields from the returned object
	 *
	 * @param toEdit                  Object to edit
	 * @param fieldsToPopulate        Fields to populate in the object returned from the server
	 */
	@Override
	public EventHandler edit(EventHandler toEdit, List<String> fieldsToPopulate) {
		return helper.edit(toEdit, fieldsToPopulate);
	}

	@Override
	public List<EventHandler> edit(List<EventHandler> eventhandler) {
		return edit(eventhandler, null);
	}

	@Override
	public List<EventHandler> edit(List<EventHandler> eventhandler, List<String> fieldsToPopulate) {
		return helper.edit(eventhandler, fieldsToPopulate);
	}

	@Override
	public EventHandler edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public EventHandler edit(Map<String, Object> updates, List<String> fieldsToPopulate) {
		// This is the only edit form that names OBJCODE, because a map of updates carries no type
		// of its own.
		return helper.edit(OBJCODE, updates, fieldsToPopulate);
	}

	@Override
	public BackgroundJob editAsync(List<EventHandler> toEdit, List<String> fieldsToPopulate) {
		return helper.editAsync(toEdit, fieldsToPopulate);
	}

	/**
	 * Run a report for {@link EventHandler}
	 *
	 * @param reportParameters   List of parameters to send to the server
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> reportParameters) {
		return helper.report(OBJCODE, reportParameters);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> reportParameters, ListOptions listOptions) {
		return helper.report(OBJCODE, reportParameters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> reportParameters, ListOptions listOptions) {
		// matrix is required by ReportSupported but is not offered for EVNTH, so it throws before
		// any server call.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'EVNTH'");
	}

	/**
	 * Count objects on the server matching {@code searchParameters}
	 *
	 * @param searchParameters   Search parameters to use to filter the objects to count
	 */
	@Override
	public int count(Map<String, Object> searchParameters) {
		return helper.count(OBJCODE, searchParameters);
	}

	/**
	 * Get metadata for object type
	 *
	 * @param fields   Fields to return metadata for
	 */
	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	/**
	 * Resets the subjects of the given email handlers to their defaults
	 *
	 * @param eventHandlerIDs   The IDs of the email handlers to reset
	 */
	public String[] resetSubjectsToDefault(String[] eventHandlerIDs) {
		Map<String, Object> arguments = new HashMap<>();
		// The array goes into the map as a single value. With no object ID, the action applies to
		// the EVNTH type.
		arguments.put("eventHandlerIDs", eventHandlerIDs);

		return ((List<String>) helper.action(OBJCODE, null, "resetSubjectsToDefault", arguments)).toArray(new String[0]);
	}

	/**
	 * Sets custom subjects on the event handler
	 *
	 * @param eventhandlerID   The ID of the EventHandler to set with the custom subjects
	 * @param customSubjects   The custom subjects for the email handler properties
	 * @param customSubjectProperties   The custom subject properties to set
	 */
	public String setCustomSubject(String eventhandlerID, String[] customSubjects, String[] customSubjectProperties) {
		Map<String, Object> arguments = new HashMap<>();
		// eventhandlerID is not put in the map; it is passed as the action's object ID. Nothing
		// here checks that the two arrays have the same length.
		arguments.put("customSubjects", customSubjects);
		arguments.put("customSubjectProperties", customSubjectProperties);

		return (String) helper.action(OBJCODE, eventhandlerID, "setCustomSubject", arguments);
	}

	/**
	 * Get all event handlers matching {@code filters}
	 *
	 * @param filters   Parameters to filter on
	 */
	public List<EventHandler> getEventHandlers(Map<String, Object> filters) {
		// A null field list leaves the choice of populated fields to the helper.
		return getEventHandlers(filters, null);
	}

	/**
	 * Get all event handlers matching {@code filters} with the {@code fields} filled
	 *
	 * @param filters   Parameters to filter on
	 * @param fields   Fields to populate on EventHandler objects
	 */
	public List<EventHandler> getEventHandlers(Map<String, Object> filters, List<String> fields) {
		// The arguments map stays empty. Filtering comes only from filters, which is passed to the
		// eventHandlers query separately.
		Map<String, Object> arguments = new HashMap<>();
		return helper.query(OBJCODE, "eventHandlers", arguments, filters, fields);
	}
}
