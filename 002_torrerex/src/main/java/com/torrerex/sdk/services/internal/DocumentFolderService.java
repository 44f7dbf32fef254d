/*
 * Exposes DocumentFolder records under object code DOCFDR through get, search, add, edit, delete,
 * report and count. Each is a thin forward to the inherited helper, with short overloads filling
 * in null fields or a false or true force flag. The constructor assigns no flags, and matrix is
 * refused outright instead of delegated. deleteFoldersAndContents is the one custom action: it
 * bundles a folder ID, an object code and an object ID into an argument map and returns the
 * action's result as a String.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentFolder;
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
 * Service class for DocumentFolder objects.
 */
@Version(API.Version.INTERNAL)
public class DocumentFolderService extends AbstractAPIService<DocumentFolder> implements AddSupported<DocumentFolder>, EditSupported<DocumentFolder>, DeleteSupported<DocumentFolder>, SearchSupported<DocumentFolder>, GetSupported<DocumentFolder>, ReportSupported<DocumentFolder>, CountSupported<DocumentFolder> {

	public DocumentFolderService(API api) {
		// Only the base constructor runs; no flags are assigned, so whatever AbstractAPIService
		// sets stays in effect.
		super(api);
	}

	public static final String OBJCODE = "DOCFDR";

	public DocumentFolder get(String id) {
		return get(id, null);
	}
	public DocumentFolder get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	public List<DocumentFolder> get(List<String> ids) {
		return get(ids, null);
	}
	public List<DocumentFolder> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	public List<DocumentFolder> search(Map<String, Object> filters) {
		// The cast to List<String> chooses this overload over search(Map, ListOptions), since a
		// bare null would fit both.
		return search(filters, (List<String>) null);
	}
	public List<DocumentFolder> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}
	public ListResult<DocumentFolder> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
	public ListResult<DocumentFolder> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	public DocumentFolder add(DocumentFolder documentfolder) {
		return add(documentfolder, null);
	}

	/**
	 * Adds pass no OBJCODE; the helper receives only the folder objects and the requested fields,
	 * for single, list and async forms alike.
	 */
	public DocumentFolder add(DocumentFolder documentfolder, List<String> fields) {
		return helper.add(documentfolder, fields);
	}

	public List<DocumentFolder> add(List<DocumentFolder> documentfolder) {
		return add(documentfolder, null);
	}

	public List<DocumentFolder> add(List<DocumentFolder> documentfolder, List<String> fields) {
		return helper.add(documentfolder, fields);
	}

	public BackgroundJob addAsync(List<DocumentFolder> documentfolder, List<String> fields) {
		return helper.addAsync(documentfolder, fields);
	}

	public DocumentFolder edit(DocumentFolder documentfolder) {
		return edit(documentfolder, null);
	}

	public DocumentFolder edit(DocumentFolder documentfolder, List<String> fields) {
		return helper.edit(documentfolder, fields);
	}

	public List<DocumentFolder> edit(List<DocumentFolder> documentfolder) {
		return edit(documentfolder, null);
	}

	public List<DocumentFolder> edit(List<DocumentFolder> documentfolder, List<String> fields) {
		return helper.edit(documentfolder, fields);
	}

	public DocumentFolder edit(Map<String, Object> updates) {
		return edit(updates, null);
	}
	public DocumentFolder edit(Map<String, Object> updates, List<String> fields) {
		// The map-based edit is the only edit overload that passes OBJCODE, since its input is a
		// map of updates rather than a typed DocumentFolder.
		return helper.edit(OBJCODE, updates, fields);
	}

	public BackgroundJob editAsync(List<DocumentFolder> documentfolder, List<String> fields) {
		return helper.editAsync(documentfolder, fields);
	}

	public void delete(String id) {
		// The boolean is the only difference between delete and forceDelete: false for plain
		// deletes, true for the force variants, including the async batch calls.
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

	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		// Always throws, so a caller using this service through ReportSupported must expect
		// UnsupportedOperationException here, while report and count with the same filters still
		// reach the helper.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'DOCFDR'");

	}

	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}


	public String deleteFoldersAndContents(
			String documentFolderID,
			String objCode,
			String objectID
	) {
		// HashMap stores null values, so any null ID or code is kept as a key mapped to null
		// rather than being left out.
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("documentFolderID", documentFolderID);
		arguments.put("objCode", objCode);
		arguments.put("objectID", objectID);
		// The cast throws ClassCastException if the action returns something other than a String;
		// a null result passes the cast and is returned as null.
		return (String) helper.action(OBJCODE, null, "deleteFoldersAndContents", arguments);
	}

}
