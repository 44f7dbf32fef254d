/*
 * Records connector calls instead of running them. Each supported APIConnector method looks up the
 * method of the same name on the wrapped connector's class by reflection, stores it with its
 * arguments as a BatchRequest, and returns a placeholder. getRequests exposes the recorded list,
 * which matches the list parameter of batch, so the calls can be run later in one pass against a
 * real connector. Calls that open or close sessions, upload files, read metadata, run nested
 * batches or run asynchronously are not recorded and throw instead. Requests keep the order in
 * which the calls were made.
 */
package com.torrerex.sdk.api;

import com.torrerex.common.TorreRexException;
import com.torrerex.sdk.api.connectors.APIConnector;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.util.TorreRexRunnable;
import com.torrerex.util.ListOptions;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BatchConnector implements APIConnector{
	/**
	 * Used only to resolve Method objects when a call is recorded; this class never calls a method
	 * on it.
	 */
	private APIConnector baseConnector;
	/**
	 * Grows with every recorded call and is never cleared here, so one instance gathers every
	 * request made through it.
	 */
	List<BatchRequest> requests = new ArrayList<>();
	/**
	 * One shared result with null data and null error, returned by most of the recording methods.
	 * It carries nothing of the real outcome, which exists only after the requests are run.
	 */
	RequestResult emptyResult = new RequestResult();

	public BatchConnector(APIConnector baseConnector){
		this.baseConnector = baseConnector;
	}

	/**
	 * Returns a read-only view, not a copy. Calls recorded afterwards show up in it, but callers
	 * cannot add or remove entries.
	 */
	public List<BatchRequest> getRequests(){
		return Collections.unmodifiableList(requests);
	}

	/**
	 * parmTypes must match the wrapped connector's public method signature exactly, because
	 * getMethod does no widening. A List parameter needs List.class rather than the argument's
	 * runtime class, and a primitive parameter needs its primitive class.
	 */
	private void registerBatchRequest(String methodName, Class[] parmTypes, Object... args){
		Method method;
		try {
			method = baseConnector.getClass().getMethod(methodName, parmTypes);
		} catch (NoSuchMethodException e) {
			// A mismatch between parmTypes and the base connector shows up here, as an
			// APIException when the call is recorded, not when the batch runs.
			throw new APIException(e);
		}
		requests.add(new BatchRequest(method, args));
	}

	@Override
	public Session login(String username, String password) {
		// Session handling is not part of a batch, so these calls fail at once instead of being
		// recorded.
		throw new APIException(new UnsupportedOperationException("login"));
	}

	@Override
	public Session loginAsUser(Session session, String userID) {
		throw new APIException(new UnsupportedOperationException("loginAsUser"));
	}

	@Override
	public void logout(Session session) {
		throw new APIException(new UnsupportedOperationException("logout"));
	}

	@Override
	public RequestResult get(Session session, String objCode, String id, List<String> fields) {
		// Generics are erased, so List.class stands for List<String> and List<? extends APIObject>
		// alike. The two get overloads are told apart only by String.class versus List.class in
		// the third slot.
		registerBatchRequest("get", new Class[]{Session.class, String.class, String.class, List.class}, session, objCode, id, fields);
		return emptyResult;
	}

	@Override
	public RequestResult get(Session session, String objCode, List<String> ids, List<String> fields) {
		registerBatchRequest("get", new Class[]{Session.class, String.class, List.class, List.class}, session, objCode, ids, fields);
		return emptyResult;
	}

	@Override
	public RequestResult search(Session session, String objCode, Map<String, Object> filters, List<String> fields) {
		registerBatchRequest("search", new Class[]{Session.class, String.class, Map.class, List.class}, session, objCode, filters, fields);
		return emptyResult;
	}

	@Override
	public RequestResult search(Session session, String objCode, String queryName, Map<String, Object> parameters, Map<String, Object> filters, List<String> fields) {
		registerBatchRequest("search", new Class[]{Session.class, String.class, String.class, Map.class, Map.class, List.class}, session, objCode, queryName, parameters, filters, fields);
		return emptyResult;
	}

	@Override
	public RequestResult search(Session session, String objCode, Map<String, Object> filters,
			ListOptions listOptions, List<String> fields) {
		// This overload is refused, while report and matrix, which also take ListOptions, are
		// recorded.
		throw new APIException(new UnsupportedOperationException("search with listOptions is not supported in batch operations"));
	}

	@Override
	public RequestResult report(Session session, String objCode, Map<String, Object> filters, ListOptions listOptions) {
		registerBatchRequest("report", new Class[]{Session.class, String.class, Map.class, ListOptions.class}, session, objCode, filters, listOptions);
		return emptyResult;
	}

	@Override
	public RequestResult matrix(Session session, String objCode, Map<String, Object> filters, ListOptions listOptions) {
		registerBatchRequest("matrix", new Class[]{Session.class, String.class, Map.class, ListOptions.class}, session, objCode, filters, listOptions);
		return emptyResult;
	}

	@Override
	public RequestResult count(Session session, String objCode, Map<String, Object> filters) {
		registerBatchRequest("count", new Class[]{Session.class, String.class, Map.class}, session, objCode, filters);
		return emptyResult;
	}

	@Override
	public RequestResult add(Session session, APIObject apiObject, List<String> fields) {
		// Differs from the list overload below only by APIObject.class in the second slot, which
		// selects the single-object method on the base connector.
		registerBatchRequest("add", new Class[]{Session.class, APIObject.class, List.class}, session, apiObject, fields);
		return emptyResult;
	}

	@Override
	public RequestResult add(Session session, List<? extends APIObject> apiObjects, List<String> fields) {
		registerBatchRequest("add", new Class[]{Session.class, List.class, List.class}, session, apiObjects, fields);
		return emptyResult;
	}

	@Override
	public RequestResult addAsync(Session session, List<? extends APIObject> batch, List<String> fields) {
		// The asynchronous variants throw UnsupportedOperationException directly, without the
		// APIException wrapper used by login and the other refused calls.
		throw new UnsupportedOperationException();
	}

	@Override
	public RequestResult copy(Session session, String source, APIObject apiObject, List<String> copyOptions, List<String> fields) {
		registerBatchRequest("copy", new Class[]{Session.class, String.class, APIObject.class, List.class, List.class}, session, source, apiObject, copyOptions, fields);
		return emptyResult;
	}

	@Override
	public RequestResult edit(Session session, APIObject apiObject, List<String> fields) {
		registerBatchRequest("edit", new Class[]{Session.class, APIObject.class, List.class}, session, apiObject, fields);
		return emptyResult;
	}

	@Override
	public RequestResult edit(Session session, List<? extends APIObject> apiObjects, List<String> fields) {
		registerBatchRequest("edit", new Class[]{Session.class, List.class, List.class}, session, apiObjects, fields);
		return emptyResult;
	}

	@Override
	public RequestResult edit(Session session, String objCode, Map<String, Object> updates, List<String> fields) {
		registerBatchRequest("edit", new Class[]{Session.class, String.class, Map.class, List.class}, session, objCode, updates, fields);
		return emptyResult;
	}

	@Override
	public RequestResult editAsync(Session session, List<? extends APIObject> batch, List<String> fields) {
		throw new UnsupportedOperationException();
	}

	@Override
	public RequestResult delete(Session session, String objCode, List<String> ids, boolean force) {
		// The force flag is declared as boolean.class because Boolean.class would not match the
		// primitive parameter. The autoboxed Boolean argument is unboxed again when the method is
		// invoked.
		registerBatchRequest("delete", new Class[]{Session.class, String.class, List.class, boolean.class}, session, objCode, ids, force);
		return emptyResult;
	}

	@Override
	public RequestResult deleteAsync(Session session, String objCode, List<String> ids, boolean force) {
		throw new UnsupportedOperationException();
	}

	@Override
	public RequestResult replace(Session session, String objCode, List<String> ids, String replacementId) {
		registerBatchRequest("replace", new Class[]{Session.class, String.class, List.class, String.class}, session, objCode, ids, replacementId);
		return emptyResult;
	}

	@Override
	public RequestResult action(Session session, String objCode, String id, String action, Map<String, Object> arguments, List<String> fields) {
		registerBatchRequest("action", new Class[]{Session.class, String.class, String.class, String.class, Map.class, List.class}, session, objCode, id, action, arguments, fields);
		return emptyResult;
	}

	@Override
	public RequestResult share(Session session, String objCode, List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		registerBatchRequest("share", new Class[]{Session.class, String.class, List.class, String.class, String.class, ActionType.class, List.class, List.class}, session, objCode, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
		// Unlike the calls above, the share, bulkShare and unshare recorders return null rather
		// than emptyResult, so their return value must not be dereferenced.
		return null;
	}

	@Override
	public RequestResult share(Session session, String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		registerBatchRequest("share", new Class[]{Session.class, String.class, List.class, List.class, Map.class}, session, objCode, ids, accessRules, metaData);
		return null;
	}

	@Override
	public RequestResult bulkShare(Session session, String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		registerBatchRequest("bulkShare", new Class[]{Session.class, String.class, List.class, List.class, Map.class}, session, objCode, ids, accessRules, metaData);
		return null;
	}

	@Override
	public RequestResult unshare(Session session, String objCode, List<String> ids, String accessorObjCode, String accessorID) {
		registerBatchRequest("unshare", new Class[]{Session.class, String.class, List.class, String.class, String.class}, session, objCode, ids, accessorObjCode, accessorID);
		return null;
	}

	@Override
	public BatchResult batch(Session session, List<BatchRequest> batch, boolean failOnError) {
		// A batch cannot itself be queued inside a batch.
		throw new APIException(new UnsupportedOperationException("batch"));
	}

	@Override
	public String uploadFile(Session session, InputStream data) {
		throw new APIException(new UnsupportedOperationException("uploadFile"));
	}

	@Override
	public ServiceMetaData metaData(Session session, String objCode, List<String> fields) {
		throw new APIException(new UnsupportedOperationException("metaData"));
	}

	@Override
	public <T> T runWithNoSecurity(TorreRexRunnable<T> runnable) throws TorreRexException {
		throw new UnsupportedOperationException();
	}
}
