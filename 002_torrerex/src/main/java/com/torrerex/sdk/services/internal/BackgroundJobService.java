/*
 * Gives typed access to BackgroundJob records by passing OBJCODE, ids, filters or an argument map
 * to the inherited helper and returning its result unchanged. Overloads that omit the field list
 * or list options pass null to the fuller form, so each operation reaches the helper through one
 * method. Besides get, search, add, delete, report and count, it runs named actions through
 * helper.action and one named query through helper.query. Each of those builds a fresh argument
 * map per call and casts the untyped action result to the declared return type. Matrix reports are
 * refused with an exception.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class BackgroundJobService extends AbstractAPIService<BackgroundJob>
    implements AddSupported<BackgroundJob>,
		DeleteSupported<BackgroundJob>,
		SearchSupported<BackgroundJob>,
		GetSupported<BackgroundJob>,
		ReportSupported<BackgroundJob>,
		CountSupported<BackgroundJob> {

	/**
	 * Object code sent with every id-, filter-, action- and query-based request in this class; the
	 * add methods pass only the entities and never use it.
	 */
	public static final String OBJCODE = "BKGJOB";

	/**
	 * Only the api goes to the superclass; unlike BaselineService, BaselineTaskService and
	 * BillingRecordService, this constructor sets no flags list.
	 */
	public BackgroundJobService(API api) {
		super(api);
	}

	@Override
	public BackgroundJob get(String id) {
		// A null field list is handed on as is, so this call and get(id, null) take the same path.
		return get(id, null);
	}

	@Override
	public BackgroundJob get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<BackgroundJob> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<BackgroundJob> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}


	@Override
	public List<BackgroundJob> search(Map<String, Object> filters) {
		// The cast is needed because a bare null would match both search(Map, List) and
		// search(Map, ListOptions) and the call would not compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<BackgroundJob> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<BackgroundJob> search(Map<String, Object> filters, ListOptions listOptions) {
		// The ListOptions forms return a ListResult rather than a plain List; this one fills in
		// null fields and goes to the four-argument form.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<BackgroundJob> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}


	@Override
	public BackgroundJob add(BackgroundJob backgroundjob) {
		return add(backgroundjob, null);
	}

	@Override
	public BackgroundJob add(BackgroundJob backgroundjob, List<String> fields) {
		// No OBJCODE here: the helper receives only the entity and the field list.
		return helper.add(backgroundjob, fields);
	}

	@Override
	public List<BackgroundJob> add(List<BackgroundJob> backgroundjob) {
		return add(backgroundjob, null);
	}

	@Override
	public List<BackgroundJob> add(List<BackgroundJob> backgroundjob, List<String> fields) {
		return helper.add(backgroundjob, fields);
	}

	@Override
	public BackgroundJob addAsync(List<BackgroundJob> backgroundjob, List<String> fields) {
		// Returns a single BackgroundJob instead of the added records.
		return  helper.addAsync(backgroundjob, fields);
	}

	@Override
	public void delete(String id) {
		// The delete methods differ only in the final boolean: false here and in the other plain
		// deletes, true in every forceDelete form.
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
		// Same split as the synchronous deletes, but a BackgroundJob comes back instead of
		// nothing.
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
		// Always throws, whatever the filters or options; report and count still go to the helper
		// for this type.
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
	public Boolean canEnqueueExport() {
         Map<String, Object> arguments = new HashMap<>();
		// The null id means the action is not bound to one job, and the empty map means it takes
		// no arguments. A null result passes the Boolean cast as null; any other type throws
		// ClassCastException.
		return (Boolean) helper.action(OBJCODE, null, "canEnqueueExport", arguments);
	}

	public String fileForCompletedJob(String backgroundjobID, boolean increaseAccessCount) {
         Map<String, Object> arguments = new HashMap<>();
         // The boolean is autoboxed to Boolean when stored; this is the only action here bound to
         // a specific job id.
         arguments.put("increaseAccessCount", increaseAccessCount);
		return (String) helper.action(OBJCODE, backgroundjobID, "fileForCompletedJob", arguments);
	}

	public String migrateJournalFieldWildCard() {
         Map<String, Object> arguments = new HashMap<>();
		// Like canEnqueueExport, but the result is cast to String.
		return (String) helper.action(OBJCODE, null, "migrateJournalFieldWildCard", arguments);
	}

	public String migratePPMToAnaconda() {
         Map<String, Object> arguments = new HashMap<>();
		return (String) helper.action(OBJCODE, null, "migratePPMToAnaconda", arguments);
	}

	public Integer runningJobsCount(String handlerClassName) {
         Map<String, Object> arguments = new HashMap<>();
         // HashMap accepts a null value, so a null handlerClassName is stored and sent without a
         // check. A null result comes back as a null Integer.
         arguments.put("handlerClassName", handlerClassName);
		return (Integer) helper.action(OBJCODE, null, "runningJobsCount", arguments);
	}

	public String startKickStartDownload(Map<String, String[]> exportObjectMap, String[] objcodes, boolean excludeDemoData, boolean newOOXMLFormat, boolean populateExistingData) {
         Map<String, Object> arguments = new HashMap<>();
         // Each of the five parameters is stored under a key equal to its own name, and the three
         // booleans are autoboxed.
         arguments.put("exportObjectMap", exportObjectMap);
         arguments.put("objcodes", objcodes);
         arguments.put("excludeDemoData", excludeDemoData);
         arguments.put("newOOXMLFormat", newOOXMLFormat);
         arguments.put("populateExistingData", populateExistingData);
		return (String) helper.action(OBJCODE, null, "startKickStartDownload", arguments);
	}

	public List<BackgroundJob> getRunningJobs(String handlerClassName) {
		// Passes null fields to the two-argument form.
		return getRunningJobs(handlerClassName, null);
	}

	public List<BackgroundJob> getRunningJobs(String handlerClassName, List<String> fields) {
         Map<String, Object> arguments = new HashMap<>();
         arguments.put("handlerClassName", handlerClassName);
		// Goes through helper.query with the query name "runningJobs" rather than helper.action,
		// and its result needs no cast.
		return helper.query(OBJCODE, "runningJobs", arguments, null, fields);
	}

}
