/*
 * Create, read, update and delete access to queue topic group records under object code QUETGP,
 * with no copy or share methods. Id-, filter- and delete-based calls pass OBJCODE to the inherited
 * helper, while add and edit hand over the objects themselves. Overloads without fields pass null
 * down to the full form. getQueueTopicGroups runs the named query queueTopicGroups through
 * helper.query with an empty argument map and the caller's filters.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.QueueTopicGroup;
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

@Version(API.Version.INTERNAL)
public class QueueTopicGroupService extends AbstractAPIService<QueueTopicGroup> implements AddSupported<QueueTopicGroup>,
		EditSupported<QueueTopicGroup>, DeleteSupported<QueueTopicGroup>, SearchSupported<QueueTopicGroup>,
		GetSupported<QueueTopicGroup>, ReportSupported<QueueTopicGroup>,
		CountSupported<QueueTopicGroup>{

	/**
	 * Object code sent with id-, filter- and delete-based calls and with the map-based edit, but
	 * not with object-based add and edit.
	 */
	public static final String OBJCODE = "QUETGP";

	public QueueTopicGroupService(API api) {
		super(api);
		// Replaces the inherited flags with a fixed-size single-entry list after super(api) runs.
		flags = Arrays.asList("REPORTABLE");
	}

	public QueueTopicGroup get(String id) {
		return get(id, null);
	}

	public QueueTopicGroup get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	public List<QueueTopicGroup> get(List<String> ids) {
		return get(ids, null);
	}

	public List<QueueTopicGroup> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	public List<QueueTopicGroup> search(Map<String, Object> filters) {
		// Cast needed so a null fields argument selects the List<String> overload rather than the
		// ListOptions one.
		return search(filters, (List<String>) null);
	}

	public List<QueueTopicGroup> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	public ListResult<QueueTopicGroup> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	public ListResult<QueueTopicGroup> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * Delegates with null fields; the helper takes the object itself with no OBJCODE.
	 */
	public QueueTopicGroup add(QueueTopicGroup queuetopicgroup) {
		return add(queuetopicgroup, null);
	}

	public QueueTopicGroup add(QueueTopicGroup queuetopicgroup, List<String> fields) {
		return helper.add(queuetopicgroup, fields);
	}

	public List<QueueTopicGroup> add(List<QueueTopicGroup> queuetopicgroup) {
		return add(queuetopicgroup, null);
	}

	public List<QueueTopicGroup> add(List<QueueTopicGroup> queuetopicgroup, List<String> fields) {
		return helper.add(queuetopicgroup, fields);
	}

	/**
	 * Async add returns a BackgroundJob instead of created records, and has no overload without
	 * fields.
	 */
	public BackgroundJob addAsync(List<QueueTopicGroup> queuetopicgroup, List<String> fields) {
		return helper.addAsync(queuetopicgroup, fields);
	}
	public QueueTopicGroup edit(QueueTopicGroup queuetopicgroup) {
		return edit(queuetopicgroup, null);
	}
	public QueueTopicGroup edit(QueueTopicGroup queuetopicgroup, List<String> fields) {
		return helper.edit(queuetopicgroup, fields);
	}
	public List<QueueTopicGroup> edit(List<QueueTopicGroup> queuetopicgroup) {
		return edit(queuetopicgroup, null);
	}
	public List<QueueTopicGroup> edit(List<QueueTopicGroup> queuetopicgroup, List<String> fields) {
		return helper.edit(queuetopicgroup, fields);
	}
	public QueueTopicGroup edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	/**
	 * Map-based edit sends OBJCODE because no typed object identifies the record type, and returns
	 * one QueueTopicGroup.
	 */
	public QueueTopicGroup edit(Map<String, Object> updates, List<String> fields) {
		return helper.edit(OBJCODE, updates, fields);
	}

	public BackgroundJob editAsync(List<QueueTopicGroup> queuetopicgroup, List<String> fields) {
		return helper.editAsync(queuetopicgroup, fields);
	}

	/**
	 * false selects a plain delete; forceDelete passes true on the same helper call.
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

	/**
	 * Returns a BackgroundJob; forceDeleteAsync differs only in passing true as the force flag.
	 */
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

	/**
	 * Matrix report over filters and listOptions, returned as a raw map.
	 */
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	public List<QueueTopicGroup> getQueueTopicGroups(Map<String, Object> filters) {
		return getQueueTopicGroups(filters, null);
	}

	/**
	 * An empty argument map is sent with the caller's filters and fields under the query name
	 * queueTopicGroups.
	 */
	public List<QueueTopicGroup> getQueueTopicGroups(Map<String, Object> filters, List<String> fields) {
		Map<String, Object> arguments = new HashMap<>();
		return helper.query(OBJCODE, "queueTopicGroups", arguments, filters, fields);
	}

}
