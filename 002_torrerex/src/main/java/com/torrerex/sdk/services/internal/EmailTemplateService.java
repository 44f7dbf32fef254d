package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.EmailTemplate;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object code EMLTPL
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("unused")
public class EmailTemplateService extends AbstractAPIService<EmailTemplate>
	implements AddSupported<EmailTemplate>,
			   EditSupported<EmailTemplate>,
			   DeleteSupported<EmailTemplate>,
			   SearchSupported<EmailTemplate>,
			   GetSupported<EmailTemplate>,
			   ReportSupported<EmailTemplate>,
			   CountSupported<EmailTemplate> {

	/**
	 * Every helper call in this service passes this code, so it must match the server's object
	 * code for EmailTemplate.
	 */
	public static final String OBJCODE = "EMLTPL";

	public EmailTemplateService(API api) {
		super(api);
		
		// Arrays.asList returns a fixed-size list, so any later code that adds to or removes from
		// flags would throw UnsupportedOperationException.
		flags = Arrays.asList(
			"REPORTABLE"
		);
	}

	/**
	 * Gets the {@link EmailTemplate} with the specified {@code id}
	 *
	 * @param id   ID of the object to retrieve
	 */
	@Override
	public EmailTemplate get(String id) {
		// A null field list leaves the choice of returned fields to the helper.
		return get(id, null);
	}

	/**
	 * Gets the {@link EmailTemplate} with the specified {@code id} with the {@code requestedFields} populated
	 *
	 * @param id                   ID of the object to retrieve
	 * @param requestedFields      Fields to populate
	 */
	@Override
	public EmailTemplate get(String id, List<String> requestedFields) {
		return helper.get(OBJCODE, id, requestedFields);
	}

	@Override
	public List<EmailTemplate> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<EmailTemplate> get(List<String> ids, List<String> requestedFields) {
		return helper.get(OBJCODE, ids, requestedFields);
	}

	@Override
	public List<EmailTemplate> search(Map<String, Object> searchParameters) {
		// The cast selects the List<String> overload. A bare null would match both this and the
		// ListOptions overload, and the call would not compile.
		return search(searchParameters, (List<String>) null);
	}

	@Override
	public List<EmailTemplate> search(Map<String, Object> searchParameters, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, requestedFields);
	}

	@Override
	public ListResult<EmailTemplate> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		// This is the paged form. It returns a ListResult rather than a plain list and asks for no
		// particular fields.
		return search(searchParameters, listOptions, null);
	}

	@Override
	public ListResult<EmailTemplate> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, listOptions, requestedFields);
	}

	/**
	 * Adds the {@link EmailTemplate} to the server
	 *
	 * @param toAdd   Object to add to the server
	 */
	@Override
	public EmailTemplate add(EmailTemplate toAdd) {
		return add(toAdd, null);
	}

	/**
	 * Adds the {@link EmailTemplate} to the server and populates fields from the returned object
	 *
	 * @param toAdd                   Object to add to the server
	 * @param fieldsToPopulate        Fields to populate in the object returned from the server
	 */
	@Override
	public EmailTemplate add(EmailTemplate toAdd, List<String> fieldsToPopulate) {
		// No OBJCODE is passed here; the object itself carries its type to the helper. The same
		// holds for the list forms of add and edit.
		return helper.add(toAdd, fieldsToPopulate);
	}

	/**
	 * Adds the {@link EmailTemplate} to the server
	 *
	 * @param emailtemplate   Objects to add
	 */
	@Override
	public List<EmailTemplate> add(List<EmailTemplate> emailtemplate) {
		return add(emailtemplate, null);
	}

	/**
	 * Adds the {@link EmailTemplate} to the server
	 *
	 * @param emailtemplate         Objects to add
	 * @param fieldsToPopulate    Fields to populate in the returned objects
	 */
	@Override
	public List<EmailTemplate> add(List<EmailTemplate> emailtemplate, List<String> fieldsToPopulate) {
		return helper.add(emailtemplate, fieldsToPopulate);
	}

	@Override
	public BackgroundJob addAsync(List<EmailTemplate> toAdd, List<String> fieldsToPopulate) {
		return helper.addAsync(toAdd, fieldsToPopulate);
	}

	/**
	 * Edits the {@link EmailTemplate} on the server
	 *
	 * @param toEdit   Object to edit
	 */
	@Override
	public EmailTemplate edit(EmailTemplate toEdit) {
		return edit(toEdit, null);
	}

	/**
	 * Edits the {@link EmailTemplate} on the server and populates fields from the returned object
	 *
	 * @param toEdit                  Object to edit
	 * @param fieldsToPopulate        Fields to populate in the object returned from the server
	 */
	@Override
	public EmailTemplate edit(EmailTemplate toEdit, List<String> fieldsToPopulate) {
		return helper.edit(toEdit, fieldsToPopulate);
	}

	@Override
	public List<EmailTemplate> edit(List<EmailTemplate> emailtemplate) {
		return edit(emailtemplate, null);
	}

	@Override
	public List<EmailTemplate> edit(List<EmailTemplate> emailtemplate, List<String> fieldsToPopulate) {
		return helper.edit(emailtemplate, fieldsToPopulate);
	}

	@Override
	public EmailTemplate edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public EmailTemplate edit(Map<String, Object> updates, List<String> fieldsToPopulate) {
		// This is the only edit form that names OBJCODE, because a bare map of updates carries no
		// type of its own.
		return helper.edit(OBJCODE, updates, fieldsToPopulate);
	}

	@Override
	public BackgroundJob editAsync(List<EmailTemplate> toEdit, List<String> fieldsToPopulate) {
		return helper.editAsync(toEdit, fieldsToPopulate);
	}

	@Override
	public void delete(String id) {
		// The third argument is the force flag. The delete forms pass false and the forceDelete
		// forms pass true; otherwise the calls are the same.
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

	/**
	 * Deletes the objects with the specified IDs
	 *
	 * @param ids   IDs of the objects to delete
	 */
	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// The caller gets a BackgroundJob handle back, not the outcome of the delete.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	/**
	 * Run a report for {@link EmailTemplate}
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
		// Matrix reports are forwarded to the helper for this type instead of being refused.
		return helper.matrix(OBJCODE, reportParameters, listOptions);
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
	 * Returns a map of entities with ids as keys mapping to another map of handler names as keys and mapping to email subjects
	 *
	 * @param customerID   The ID of the customer
	 * @param handlerNameMap   The map of entity or object IDs and entity type to list of the email handler names
	 * @param objCode   Object type of the IDs
	 * @param objID   The ID of the object
	 * @param eventType   The type of the event
	 */
	public Map<String, Map<String, String>> getEmailSubjects(String customerID, Map<String, List<String>> handlerNameMap, String objCode, String objID, String eventType) {
		// No object ID is sent, so the action targets the EMLTPL type. The nested handler map and
		// the scalar arguments go into the arguments map exactly as given.
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("customerID", customerID);
		arguments.put("handlerNameMap", handlerNameMap);
		arguments.put("objCode", objCode);
		arguments.put("objID", objID);
		arguments.put("eventType", eventType);

		return (Map<String, Map<String, String>>) helper.action(OBJCODE, null, "getEmailSubjects", arguments);
	}

	/**
	 * @param userID   ID of invitee
	 */
	public String getHelpDeskRegistrationEmail(String userID) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);

		// This has the same one-argument shape as getUserInvitationEmail; only the action name
		// differs.
		return (String) helper.action(OBJCODE, null, "getHelpDeskRegistrationEmail", arguments);
	}

	/**
	 * @param userID   ID of invitee
	 */
	public String getUserInvitationEmail(String userID) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);

		return (String) helper.action(OBJCODE, null, "getUserInvitationEmail", arguments);
	}
}
