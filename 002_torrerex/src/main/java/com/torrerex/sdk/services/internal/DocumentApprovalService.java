/*
 * Provides create, read, update, delete, reporting and counting for DocumentApproval records under
 * object code DOCAPL by forwarding each call to the inherited helper. Short overloads call the
 * fuller ones, filling in null for the optional fields list, or a fixed false or true for the
 * force flag, so each operation reaches the helper in one place. The constructor marks the service
 * REPORTABLE through the inherited flags list. report, matrix and count pass their filters
 * straight through. notifyApprover is the one custom action and sends the approval ID inside its
 * argument map.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentApproval;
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
 * Service class for DocumentApproval objects.
 */
@Version(API.Version.INTERNAL)
public class DocumentApprovalService extends AbstractAPIService<DocumentApproval> implements AddSupported<DocumentApproval>, EditSupported<DocumentApproval>, DeleteSupported<DocumentApproval>, SearchSupported<DocumentApproval>, GetSupported<DocumentApproval>, ReportSupported<DocumentApproval>, CountSupported<DocumentApproval> {

	public DocumentApprovalService(API api) {
		super(api);
		// Replaces the inherited flags with a fixed-size list holding only REPORTABLE; a list from
		// Arrays.asList rejects add and remove, so later code cannot grow it in place.
		flags = Arrays.asList("REPORTABLE");
	}

	public static final String OBJCODE = "DOCAPL";

	public DocumentApproval get(String id) {
		return get(id, null);
	}
	public DocumentApproval get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	public List<DocumentApproval> get(List<String> ids) {
		return get(ids, null);
	}
	public List<DocumentApproval> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	public List<DocumentApproval> search(Map<String, Object> filters) {
		// The cast to List<String> picks the fields overload over search(Map, ListOptions); an
		// uncast null would not compile as ambiguous.
		return search(filters, (List<String>) null);
	}
	public List<DocumentApproval> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}
	public ListResult<DocumentApproval> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
	public ListResult<DocumentApproval> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	public DocumentApproval add(DocumentApproval documentapproval) {
		return add(documentapproval, null);
	}

	/**
	 * No OBJCODE is passed for adds; the helper gets only the objects and the fields list, and the
	 * same holds for the batch and async forms.
	 */
	public DocumentApproval add(DocumentApproval documentapproval, List<String> fields) {
		return helper.add(documentapproval, fields);
	}

	public List<DocumentApproval> add(List<DocumentApproval> documentapproval) {
		return add(documentapproval, null);
	}

	public List<DocumentApproval> add(List<DocumentApproval> documentapproval, List<String> fields) {
		return helper.add(documentapproval, fields);
	}

	public BackgroundJob addAsync(List<DocumentApproval> documentapproval, List<String> fields) {
		return helper.addAsync(documentapproval, fields);
	}

	public DocumentApproval edit(DocumentApproval documentapproval) {
		return edit(documentapproval, null);
	}

	public DocumentApproval edit(DocumentApproval documentapproval, List<String> fields) {
		return helper.edit(documentapproval, fields);
	}

	public List<DocumentApproval> edit(List<DocumentApproval> documentapproval) {
		return edit(documentapproval, null);
	}

	public List<DocumentApproval> edit(List<DocumentApproval> documentapproval, List<String> fields) {
		return helper.edit(documentapproval, fields);
	}

	/**
	 * This edit takes a map of updates rather than a model object, and it passes OBJCODE, which
	 * the object-based edit overloads leave out.
	 */
	public DocumentApproval edit(Map<String, Object> updates) {
		return edit(updates, null);
	}
	public DocumentApproval edit(Map<String, Object> updates, List<String> fields) {
		return helper.edit(OBJCODE, updates, fields);
	}

	public BackgroundJob editAsync(List<DocumentApproval> documentapproval, List<String> fields) {
		return helper.editAsync(documentapproval, fields);
	}

	/**
	 * delete and forceDelete differ only in the boolean handed to the helper: false here, true in
	 * the force variants. The same split applies to single IDs, ID lists and the async batch form.
	 */
	public void delete(String id) {
		helper.delete(OBJCODE, id, false);
	}
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	public BackgroundJob deleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, false);
	}
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	/**
	 * The one-argument report passes no ListOptions at all rather than null, so it reaches a
	 * separate two-argument helper overload.
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}


	/**
	 * Notifies the approver of the document approval with the given ID
	 */
	public void notifyApprover(
			String ID
	) {
		// The ID travels in the argument map under the key ID, while action's object ID parameter
		// is null, so the approval is named only by the map entry.
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("ID", ID);
		helper.action(OBJCODE, null, "notifyApprover", arguments);
	}

}
