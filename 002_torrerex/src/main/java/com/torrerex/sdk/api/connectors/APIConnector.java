package com.torrerex.sdk.api.connectors;

import com.torrerex.common.TorreRexException;
import com.torrerex.sdk.api.BatchRequest;
import com.torrerex.sdk.api.BatchResult;
import com.torrerex.sdk.api.RequestResult;
import com.torrerex.sdk.api.Session;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.util.TorreRexRunnable;
import com.torrerex.util.ListOptions;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Contract for the API operations. Every call except login and runWithNoSecurity runs as the given
 * Session, so a session from login or loginAsUser must exist first. Failures of the API or the
 * connection are reported as APIException rather than through the return value. The read methods
 * (get, search, report, matrix, count) return a RequestResult whose data holds the requested
 * fields. The write and share methods return the action status. The Async variants return a ticket
 * id rather than the finished data. For action, an empty id means the action is called on the
 * type, not on an object. For batch, cancelOnError decides whether a failed request stops the ones
 * after it. runWithNoSecurity is the one method that declares a checked TorreRexException.
 */
public interface APIConnector {
	/**
	 * @param username the user to log in as
	 * @param password the password for the user
	 * @return the newly created session
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	Session login(String username, String password);

	/**
	 * @param session the session to log in as another user
	 * @param usernameToLoginAs the username of the user to log in as
	 * @return the impersonated session
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection (including missing access to the other user)
	 */
	Session loginAsUser(Session session, String usernameToLoginAs);

	/**
	 * @param session the session to log out of
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	void logout(Session session);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the object to get
	 * @param id      the id of the object
	 * @param fields  the fields to request
	 * @return the request result with the requested fields.
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult get(Session session, String objCode, String id, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to get
	 * @param ids     the ids of the objects to get
	 * @param fields  the fields to request
	 * @return the request result with the data representing a list of the maps with the data for each object
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult get(Session session, String objCode, List<String> ids, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to find
	 * @param params  the search parameters (e.g. "name": "My Custom Form")
	 * @param fields  the fields to request
	 * @return the request result with the data containing
	 * a list of the maps of found objects with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult search(Session session, String objCode, Map<String, Object> params, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to search
	 * @param query   the generic split-token query to find the object
	 * @param params  the additional search parameters (e.g. "myParameter": "myValue"). NOCODE will search by all nocode fields.
	 * @param options options  additional options to pass to the search (e.g. facets, grouping)
	 * @param fields  the fields to request
	 * @return the request result with the data containing
	 * a list of the maps of found objects with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult search(Session session, String objCode, String query, Map<String, Object> params, Map<String, Object> options, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to find
	 * @param params  the search parameters (e.g. "name": "My Custom Form")
	 * @param options  additional options to pass to the search (e.g. facets, grouping)
	 * @param fields  the fields to request
	 * @return the request result with the data containing
	 * a list of the maps of found objects with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult search(Session session, String objCode, Map<String, Object> params, ListOptions options, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to find
	 * @param query   the generic query that can be searched against (such as a NOCODE search)
	 * @param options options to specify on the search
	 * @return the request result with the data containing
	 * a list of the maps of found objects with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult report(Session session, String objCode, Map<String, Object> query, ListOptions options);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to find
	 * @param params  the search parameters (e.g. "name": "My Custom Form")
	 * @param options  options to specify on the matrix
	 * @return the request result with the data containing
	 * a list of the maps of found objects with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult matrix(Session session, String objCode, Map<String, Object> params, ListOptions options);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the objects to find
	 * @param params  the search parameters (e.g. "name": "My Custom Form")
	 * @return the request result with the data containing
	 * the count of objects that matched
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult count(Session session, String objCode, Map<String, Object> params);

	/**
	 * @param session the session to run as
	 * @param object  the object to add
	 * @param fields  the fields to request
	 * @return the request result with the desired fields and the created object
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult add(Session session, APIObject object, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objects the list of objects to add
	 * @param fields  the fields to request
	 * @return the request result with the desired fields and the created objects
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult add(Session session, List<? extends APIObject> objects, List<String> fields);

	/**
	 * Add POST objects to server asynchronously.
	 * @param session the session to run as
	 * @param objects the list of objects to add
	 * @param fields  the fields to request
	 * @return the request result with the ticket id
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult addAsync(Session session, List<? extends APIObject> objects, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the type of object being copied
	 * @param object  the object to copy
	 * @param ids     the ids of the objects to copy the attributes to
	 * @param fields  the fields of the object to request
	 * @return the request the data with the fields requested
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult copy(Session session, String objCode, APIObject object, List<String> ids, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param object  the object to edit
	 * @param fields  the fields of the object to request
	 * @return the request result with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult edit(Session session, APIObject object, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objects the objects to edit
	 * @param fields  the fields of the object to request
	 * @return the request result with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult edit(Session session, List<? extends APIObject> objects, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param objCode the object code for the object
	 * @param updates the updates to push to the server
	 * @param fields  the fields to request
	 * @return the request result with the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult edit(Session session, String objCode, Map<String, Object> updates, List<String> fields);

	/**
	 * Edit POST objects to server asynchronously.
	 * @param session the session to run as
	 * @param objects the list of objects to edit
	 * @param fields  the fields to request
	 * @return the request result with the ticket id
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult editAsync(Session session, List<? extends APIObject> objects, List<String> fields);

	/**
	 * Deletes the object(s)
	 * @param session the session to run as
	 * @param objCode the object code of the object(s) to delete
	 * @param ids     the ids of the objects to delete
	 * @param cascade true if attached objects should be deleted on the server immediately
	 * @return the request result with the status of the action ("success")
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult delete(Session session, String objCode, List<String> ids, boolean cascade);

	/**
	 * Deletes the objects in the background
	 * @param session the session to run as
	 * @param objCode the object code of the object(s) to delete
	 * @param ids     the ids of the objects to delete
	 * @param cascade true if attached objects should be deleted on the server
	 * @return the request result with the status of the action ("success") and the ticket id to get the status
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult deleteAsync(Session session, String objCode, List<String> ids, boolean cascade);

	/**
	 * Replaces all instances of object(s)
	 * @param session the session to run as
	 * @param objCode the object code of the object(s) to replace
	 * @param ids     the ids of the objects to replace
	 * @param replacementId the id of the replacement object
	 * @return the request result with the status of the action
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult replace(Session session, String objCode, List<String> ids, String replacementId);

	/**
	 * @param session            the session to run as
	 * @param objCode            the object code of the object(s) being shared
	 * @param ids                the ids of the objects being shared
	 * @param granteeId          the id of the accessor who is being granted access
	 * @param granteeType        the type of the accessor who is being granted access
	 * @param accessLevel        the level of access
	 * @param grantedAccessRules the list of access rules that the user has been granted access to
	 * @param deniedAccessRules  the list of access rules that the user has been denied access to
	 * @return the request result with the status of the action ("success")
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult share(Session session, String objCode, List<String> ids, String granteeId, String granteeType, ActionType accessLevel, List<ActionType> grantedAccessRules, List<ActionType> deniedAccessRules);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the object(s) being shared
	 * @param ids     the ids of the objects being shared
	 * @param rules   the list of access rules that the user has been granted/denied access to
	 * @param params  the optional params for the share operation
	 * @return the request result with the status of the action ("success")
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult share(Session session, String objCode, List<String> ids, List<APIAccessRule> rules, Map<String, Object> params);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the object(s) being shared
	 * @param ids     the ids of the objects being shared
	 * @param rules   the list of access rules that the user has been granted/denied access to
	 * @param params  the optional params for the bulkShare operation (e.g. to kick off a background job)
	 * @return the request result with the status of the action ("success")
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult bulkShare(Session session, String objCode, List<String> ids, List<APIAccessRule> rules, Map<String, Object> params);

	/**
	 * @param session           the session to run as
	 * @param objCode           the object code of the object being unshared
	 * @param ids               the ids of the objects being unshared
	 * @param ruleId            the id of the rule that the user has been granted access to
	 * @param secondaryObjectId the secondary id of the rule that the user has been granted access to
	 * @return the request result with the status of the action ("success")
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult unshare(Session session, String objCode, List<String> ids, String ruleId, String secondaryObjectId);

	/**
	 * @param session the session to run as
	 * @param objCode the object code of the object being run
	 * @param id      the id of the object being run (if it is a static method, this should be "")
	 * @param action  the action that is being run
	 * @param params  the parameters to the action
	 * @param fields  the fields being requested
	 * @return the request result with the status of the action ("success") and the desired fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	RequestResult action(Session session, String objCode, String id, String action, Map<String, Object> params, List<String> fields);

	/**
	 * @param session the session to run as
	 * @param requests the requests in the batch
	 * @param cancelOnError true if the rest of the operations should be cancelled if one operation fails
	 * @return the results for the batched requests coupled with the batch index of the requests that were run
	 */
	BatchResult batch(Session session, List<BatchRequest> requests, boolean cancelOnError);

	/**
	 * Uploads a file to the API.
	 * @param session  The session to run as
	 * @param document the file that is being uploaded
	 * @return the ID of the uploaded file
	 * @throws com.torrerex.sdk.api.APIException    if there is an error with the API or the underlying connection
	 */
	String uploadFile(Session session, InputStream document);

	/**
	 * @param session   the session to run as
	 * @param objCode   the object code for the object
	 * @param nocodeIds the NOCODE ids to retrieve the meta data for
	 * @return the meta data of the fields
	 * @throws com.torrerex.sdk.api.APIException if there is an error with the API or the underlying connection
	 */
	ServiceMetaData metaData(Session session, String objCode, List<String> nocodeIds);

	<T> T runWithNoSecurity(TorreRexRunnable<T> runnable) throws TorreRexException;
}
