/*
 * Exposes announcement records of the ASP API version as a service in which each operation but
 * matrix forwards to the inherited helper, tagged with the object code OBJCODE. The short
 * overloads of get, search and add pass null for fields or list options and call the fuller
 * overload, so every such path ends in one helper call. Besides reads, searches, reports and
 * counts, it creates and deletes records, either directly or as a BackgroundJob. It also runs two
 * named actions through helper.action, and refuses matrix reports with an exception.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Announcement;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPAnnouncementService extends AbstractAPIService<Announcement> implements AddSupported<Announcement>, DeleteSupported<Announcement>, SearchSupported<Announcement>, GetSupported<Announcement>, ReportSupported<Announcement>, CountSupported<Announcement> {
	/**
	 * Object code given as the first argument to every helper call that takes one; add and
	 * addAsync pass only the objects and fields.
	 */
	public static final String OBJCODE = "ANCMNT";

	public ASPAnnouncementService(API api) {
		super(api);
		// Runs after super(api), so this value replaces whatever the superclass constructor left
		// in flags; Arrays.asList yields a fixed-size list, so adding to it later throws
		// UnsupportedOperationException.
		flags = Arrays.asList("ASP_ONLY");
	}

	@Override
	public Announcement get(String id) {
		return get(id, null);
	}

	@Override
	public Announcement get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Announcement> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Announcement> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Announcement> search(Map<String, Object> searchParams) {
		// The raw List cast picks search(Map, List); a bare null would also match search(Map,
		// ListOptions), and the call would not compile.
		return search(searchParams, (List) null);
	}

	@Override
	public List<Announcement> search(Map<String, Object> searchParams, List<String> fields) {
		return helper.search(OBJCODE, searchParams, fields);
	}

	@Override
	public ListResult<Announcement> search(Map<String, Object> searchParams, ListOptions listOptions) {
		return search(searchParams, listOptions, null);
	}

	@Override
	public ListResult<Announcement> search(Map<String, Object> searchParams, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, searchParams, listOptions, fields);
	}

	@Override
	public Announcement add(Announcement obj) {
		return add(obj, null);
	}

	@Override
	public Announcement add(Announcement obj, List<String> fields) {
		return helper.add(obj, fields);
	}

	@Override
	public List<Announcement> add(List<Announcement> obj) {
		return add(obj, null);
	}

	@Override
	public List<Announcement> add(List<Announcement> obj, List<String> fields) {
		return helper.add(obj, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Announcement> obj, List<String> fields) {
		return helper.addAsync(obj, fields);
	}

	@Override
	public void delete(String id) {
		// false selects the ordinary delete, while forceDelete passes true to the same helper
		// method; the list and async variants follow the same pairing.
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
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> searchParams) {
		return helper.report(OBJCODE, searchParams);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> searchParams, ListOptions listOptions) {
		return helper.report(OBJCODE, searchParams, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> searchParams, ListOptions listOptions) {
		// Matrix is refused for this object type: callers get an UnsupportedOperationException
		// naming OBJCODE, and no helper call is made.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	@Override
	public int count(Map<String, Object> searchParams) {
		return helper.count(OBJCODE, searchParams);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	/**
	 * Runs the fileHandle action with a null record id and a one-entry map keyed attachmentID,
	 * then casts the helper result to String; a non-String result throws ClassCastException, while
	 * null passes through.
	 */
	public String fileHandle(String attachmentID) {
		Map<String, Object> params = new HashMap<>();
		params.put("attachmentID", attachmentID);
		return (String) helper.action(OBJCODE, null, "fileHandle", params);
	}

	/**
	 * Same pattern as fileHandle, keyed by announcementID; the returned String is whatever the
	 * zipAnnouncementAttachments action yields.
	 */
	public String zipAnnouncementAttachments(String announcementID) {
		Map<String, Object> params = new HashMap<>();
		params.put("announcementID", announcementID);
		return (String) helper.action(OBJCODE, null, "zipAnnouncementAttachments", params);
	}


}
