package com.torrerex.sdk.api;

import com.torrerex.sdk.api.connectors.APIConnector;
import com.torrerex.sdk.api.connectors.rest.RESTConnector;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.APIAliasManager;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.services.APIService;
import com.torrerex.util.ListOptions;
import com.torrerex.util.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A convenience class for making API queries.
 */
public class API {
    /**
     * Shared by every instance; only used to record stream-close failures in uploadFile.
     */
    private static Logger log = Logger.getLogger(API.class);
    private SessionProvider sessionProvider;
    /**
     * The connector given at construction. While a batch is open, getConnector returns the
     * session's batch connector instead of this one.
     */
    private APIConnector connector;
    private Version version;

    /**
     * Uses Version.DEFAULT, so the endpoint is "/torrerex/api/v2.0/".
     */
    public static API create(String host) {
        return create(host, Version.DEFAULT);
    }

    /**
     * The same version is given to the connector and kept on this instance, so endpoint paths and
     * alias lookups agree.
     */
    public static API create(String host, Version version) {
        return create(version, new RESTConnector(host, version));
    }

    public static API create(Version version, APIConnector connector) {
        return new API(version, connector);
    }

    /**
     * No session provider is set yet, so getSession() returns null until login, setSession or
     * setSessionProvider is called.
     */
    public API(Version version, APIConnector connector) {
        this.version = version;
        this.connector = connector;
    }

    public SessionProvider getSessionProvider() {
        return sessionProvider;
    }

    /**
     * Set the class responsible for managing Session storage and retrieval.
     */
    public void setSessionProvider(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * Set the Session to use with requests of this API instance.
     */
    public void setSession(Session session) {
        // Replaces any provider set through setSessionProvider. Every login method goes through
        // here, so a custom provider does not survive a login.
        this.sessionProvider = new DefaultSessionProvider(session);
    }

    public Session getSession() {
        if (sessionProvider == null) {
            return null;
        }
        return sessionProvider.getSession();
    }

    /**
     * Every request method calls this on each use, so calls made inside a batch block are routed
     * to the batch connector rather than sent straight away.
     */
    public APIConnector getConnector() {
        if (getBatchConnector() != null) {
            return getBatchConnector();
        }
        return connector;
    }

    private BatchConnector getBatchConnector() {
        // getSession() is called twice, so a provider that returns different sessions on each call
        // may yield a different session for the second call.
        if (getSession() != null) {
            return getSession().getBatchConnector();
        }
        return null;
    }

    public Version getVersion() {
        return version;
    }

    public void login(String username, String password) {
        // The connector performs the login without a session. The returned session becomes current
        // even if it is null.
        Session session = getConnector().login(username, password);
        setSession(session);
    }

    public void loginAsUser(String username) {
        // Uses the current session to switch users. A null result leaves the current session in
        // place.
        Session session = getConnector().loginAsUser(getSession(), username);
        if (session != null) {
            setSession(session);
        }
    }

    /**
     * Set session to a "public session", which allows anonymous access to anyone with the correct token.
     * @param token The object token.
     */
    public void loginAsPublic(String token) {
        // No further session values are set. Access relies only on the public token set below.
        Session session = new Session(null, null, new HashMap<String, Object>());
        session.setPublicToken(token);
        setSession(session);
    }

    public void logout() {
        // The current session must be passed to the connector before it is cleared on the next
        // line. Reversing the two steps would log out with a null session.
        getConnector().logout(getSession());
        setSession(null);
    }

    public BatchResult batch(Runnable runnable) {
        return batch(runnable, false);
    }

    /**
     * An expressive little method to signify that a block of API calls needs the results of the call immediately.
     * Use this when setting up batch requests where results are needed.
     */
    public void needBatchResults(Runnable runnable, boolean atomic) {
        runnable.run();
    }

    /**
     * A session must already be set. Otherwise getSession() returns null and the first
     * setBatchConnector call throws a NullPointerException.
     */
    public BatchResult batch(Runnable runnable, boolean atomic) {
        // The batch connector is built before it is attached to the session, so it wraps the
        // connector that was current at that point.
        BatchConnector batchConnector = new BatchConnector(getConnector());
        try {
            getSession().setBatchConnector(batchConnector);
            runnable.run();
        } finally {
            getSession().setBatchConnector(null);
        }

        // The requests collected while the block ran. getConnector() below now returns the
        // non-batch connector again, so the batch call itself is sent rather than collected.
        List<BatchRequest> requests = batchConnector.getRequests();
        return getConnector().batch(getSession(), requests, atomic);
    }

    public APIService getAPIService(String objCode) {
        // The service is resolved from this instance's version and objCode. An unknown objCode
        // fails fast with an APIException.
        Class<? extends APIService> serviceClass = APIAliasManager.getInstance().getServiceClass(version, objCode);
        if (serviceClass == null) {
            throw new APIException("Unable to find service for objCode " + objCode);
        }
        try {
            // The service class needs a public constructor that takes an API. Any reflection
            // failure, or an exception the constructor throws, is wrapped in an APIException.
            return serviceClass.getConstructor(API.class).newInstance(this);
        } catch (Exception e) {
            throw new APIException(e);
        }
    }

    /**
     * Get a single object with the id provided, and the fields provided
     *
     * @param objCode
     *            The API ObjCode of the object
     * @param id
     *            The ID of the object to return.
     * @param fields
     *            The fields to return
     * @return A Request result where data is an APIObject (or list with 1 APIObject depending on API version)
     */
    public RequestResult get(String objCode, String id, List<String> fields) {
        // Read results pass through setViewAllowed. Report, count and write results do not.
        return setViewAllowed(getConnector().get(getSession(), objCode, id, fields));
    }

    /**
     * Get multiple objects with the ids provided, and the fields provided
     *
     * @param objCode
     *            The API ObjCode of the object
     * @param ids
     *            A list of object ids
     * @param fields
     *            The fields to return
     * @return A Request result where data is a List of APIObject objects
     */
    public RequestResult get(String objCode, List<String> ids, List<String> fields) {
        return setViewAllowed(getConnector().get(getSession(), objCode, ids, fields));
    }

    /**
     * Search for APIObjects that match filters
     *
     * @param objCode
     *            The API ObjCode of the object
     * @param filters
     *            The filters for the search
     * @param fields
     *            A list of fields to search
     * @return A Request result where data is a list of API Objects
     */
    public RequestResult search(String objCode, Map<String, Object> filters, List<String> fields) {
        return setViewAllowed(getConnector().search(getSession(), objCode, filters, fields));
    }

    /**
     * Search for APIObjects using the search parameters provided.
     *
     * @param objCode
     *            The API objCode to search on
     * @param filters
     *            The filters for the search
     * @param listOptions
     *            The list options for the search
     * @param fields
     *            The fields to return
     * @return A Request result where data is a list {@link com.torrerex.sdk.api.ListResult}
     */
    public RequestResult search(String objCode, Map<String, Object> filters, ListOptions listOptions,
            List<String> fields) {
        return setViewAllowed(getConnector().search(getSession(), objCode, filters, listOptions, fields));
    }

    public RequestResult search(String objCode, String queryName, Map<String, Object> queryArguments,
            Map<String, Object> filters, List<String> fields) {
        return setViewAllowed(getConnector().search(getSession(), objCode, queryName, queryArguments, filters, fields));
    }

    /**
     * Report on APIObjects that match filters
     *
     * @param objCode
     *            The API ObjCode of the object
     * @param filters
     *            The filters for the report
     * @param listOptions
     *            The list options for the report
     */
    public RequestResult report(String objCode, Map<String, Object> filters, ListOptions listOptions) {
        return getConnector().report(getSession(), objCode, filters, listOptions);
    }

    /**
     * Build a matrix report on APIObjects that match filters
     *
     * @param objCode
     *            The API ObjCode of the object
     * @param filters
     *            The filters for the report
     * @param listOptions
     *            The list options for the report
     */
    public RequestResult matrix(String objCode, Map<String, Object> filters, ListOptions listOptions) {
        return getConnector().matrix(getSession(), objCode, filters, listOptions);
    }

    /**
     * Count the objects matching some filter.
     *
     * @param objCode
     *            The API objCode to search on
     * @param filters
     *            The filters for the search
     * @return A Request result where data is a Map with a single key ("count") that holds the count
     */
    public RequestResult count(String objCode, Map<String, Object> filters) {
        return getConnector().count(getSession(), objCode, filters);
    }

    /**
     * Save an APIObject to the server and return the added object.
     *
     * @param apiObject
     *            The APIObject to insert
     * @param fields
     *            The fields to return
     * @return A Request result where data is an APIObject (or list with 1 APIObject depending on API version)
     */
    public RequestResult add(APIObject apiObject, List<String> fields) {
        return getConnector().add(getSession(), apiObject, fields);
    }

    /**
     * Save a list of APIObjects to the server and return the added objects.
     *
     * @param list
     *            A list of APIObjects to save to the server
     * @param fields
     *            The fields to return
     * @return A Request result where data is a list of APIObjectS
     */
    public RequestResult add(List<? extends APIObject> list, List<String> fields) {
        return getConnector().add(getSession(), list, fields);
    }

    public RequestResult addAsync(List<? extends APIObject> list, List<String> fields) {
        return getConnector().addAsync(getSession(), list, fields);
    }

    /**
     * Make a copy of an existing APIObject
     *
     * @param id
     *            The id of the API Object to copy
     * @param updates
     *            An APIObject holding the fields to change on the copy
     * @param options
     *            A list of options for the copy
     * @param fields
     *            The fields to return
     * @return A Request result holding the copy
     */
    public RequestResult copy(String id, APIObject updates, List<String> options, List<String> fields) {
        return getConnector().copy(getSession(), id, updates, options, fields);
    }

    /**
     * Edit an APIObject
     *
     * @param apiObject
     *            The APIObject to save
     * @param fields
     *            The fields to return
     * @return A Request result where data is an APIObject (or list with 1 APIObject depending on API version)
     */
    public RequestResult edit(APIObject apiObject, List<String> fields) {
        return getConnector().edit(getSession(), apiObject, fields);
    }

    /**
     * Edit a list of APIObjects
     *
     * @param apiObjects
     *            The list of APIObjects (can contain a mix of different APIObjects)
     * @param fields
     *            The fields to return
     * @return A Request result where data is a list of APIObjects
     */
    public RequestResult edit(List<? extends APIObject> apiObjects, List<String> fields) {
        return getConnector().edit(getSession(), apiObjects, fields);
    }

    public RequestResult edit(String objCode, Map<String, Object> updates, List<String> fields) {
        return getConnector().edit(getSession(), objCode, updates, fields);
    }

    /**
     * Edit a list of APIObjects asynchronously
     *
     * @param apiObjects
     *            The APIObjects to save
     * @param fields
     *            The fields to return
     */
    public RequestResult editAsync(List<? extends APIObject> apiObjects, List<String> fields) {
        return getConnector().editAsync(getSession(), apiObjects, fields);
    }

    /**
     * Delete an APIObject
     *
     * @param objCode
     *            The type of the object to delete
     * @param ids
     *            The ID of the item to delete
     * @param force
     *            Whether to hard delete this object or not
     * @return (deleted) {@link com.torrerex.sdk.api.RequestResult}
     */
    public RequestResult delete(String objCode, List<String> ids, boolean force) {
        return getConnector().delete(getSession(), objCode, ids, force);
    }

    /**
     * Delete an APIObject asynchronously
     *
     * @param objCode
     *            The type of the object to delete
     * @param ids
     *            The ID of the item to delete
     * @param force
     *            Whether to hard delete this object or not
     */
    public RequestResult deleteAsync(String objCode, List<String> ids, boolean force) {
        return getConnector().deleteAsync(getSession(), objCode, ids, force);
    }

    /**
     * Replace the uses of an APIObject
     *
     * @param objCode
     *            The type of the object to replace
     * @param ids
     *            The IDs of the items to replace
     * @param replacementId
     *            The ID of the item to use instead
     * @return {@link com.torrerex.sdk.api.RequestResult}
     */
    public RequestResult replace(String objCode, List<String> ids, String replacementId) {
        return getConnector().replace(getSession(), objCode, ids, replacementId);
    }

    /**
     * Perform an action on the API.
     *
     * @param objCode
     *            The objCode on which the action should be performed.
     * @param id
     *            The id on which the action should be performed
     * @param action
     *            The name of the action to be performed.
     * @param updates
     *            The map of values to pass to the server to perform the action.
     * @param options
     *            An optional list of options to affect the action.
     * @return A request result containing the results of the action.
     */
    public RequestResult action(String objCode, String id, String action, Map<String, Object> updates, List<String> options) {
        return getConnector().action(getSession(), objCode, id, action, updates, options);
    }

    /**
     * Share an APIObject
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param ids
     *            The ids of the items being shared
     * @param accessorObjCode
     *            The objCode of the accessor
     * @param accessorID
     *            The id of the accessor to share with
     * @param coreAction
     *            The core action to share with
     * @param secondaryActions
     *            The secondary actions to add to the share
     * @param forbiddenActions
     *            The secondary actions to remove from the share
     * @return A RequestResult
     */
    public RequestResult share(String objCode, List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        return getConnector().share(getSession(), objCode, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    /**
     * Share an APIObject
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param ids
     *            The ids of the objects to share
     * @param accessRules
     *            the access rules to apply to the shares
     * @param metaData
     *            additional data for the share
     * @return A RequestResult
     */
    public RequestResult share(String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        return getConnector().share(getSession(), objCode, ids, accessRules, metaData);
    }

    /**
     * Share an APIObject
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param ids
     *            The ids of the items being shared
     * @param accessRules
     *            A list of limited access rules
     * @param metaData
     *            additional data for the share
     * @return A RequestResult
     */
    public RequestResult bulkShare(String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        return getConnector().bulkShare(getSession(), objCode, ids, accessRules, metaData);
    }

    /**
     * Unshare an APIObject
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param ids
     *            The ids of the items being shared
     * @param accessorObjCode
     *            The objCode of the accessor
     * @param accessorID
     *            The id of the accessor to unshare with
     * @return A RequestResult
     */
    public RequestResult unshare(String objCode, List<String> ids, String accessorObjCode, String accessorID) {
        return getConnector().unshare(getSession(), objCode, ids, accessorObjCode, accessorID);
    }

    /**
     * Marks returned objects as viewable. This covers data that is a single APIObject or a List;
     * non-APIObject list elements, null data and any other data type are left untouched. The same
     * RequestResult is returned.
     */
    protected RequestResult setViewAllowed(RequestResult requestResult) {
        Object data = requestResult.getData();
        if (data instanceof APIObject) {
            ((APIObject)data).setViewAllowed(true);
        } else if (data instanceof List) {
            for (Object object : (List) data) {
                if (object instanceof APIObject) {
                    ((APIObject) object).setViewAllowed(true);
                }
            }
        }
        return requestResult;
    }

    /**
     * Upload a File to the server and return the ID that can be recognizes by the server.
     *
     * @param file
     *            A file to upload
     * @return The Id of the file on the server
     */
    public String uploadFile(File file) {
        InputStream input = null;
        try {
            // A missing or unreadable file throws an IOException (FileNotFoundException), which is
            // wrapped in an APIException.
            input = new FileInputStream(file);
            return uploadFile(input);
        } catch (IOException e) {
            throw new APIException(e);
        } finally {
            // The stream is closed even if the upload fails. A close failure is only logged at
            // debug level, so it cannot hide the upload result or exception.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ioe) {
                    log.debug(ioe);
                }
            }
        }
    }

    /**
     * Upload a File to the server and return the ID that can be recognizes by the server.
     *
     * @param file
     *            A file to upload
     * @return The Id of the file on the server
     */
    public String uploadFile(InputStream file) {
        return getConnector().uploadFile(getSession(), file);
    }

    /**
     * Get the meta data for an objCode.
     *
     * @return The Meta Data
     */
    public ServiceMetaData metaData(String objCode, List<String> fields) {
        return getConnector().metaData(getSession(), objCode, fields);
    }

    public enum Version {
        V1_0,
        V2_0,
        V3_0,
        V4_0,
        INTERNAL("/torrerex/api-internal/"),
        UNSUPPORTED("/torrerex/api-unsupported/"),
        ASP("/torrerex/api-asp/");

        /**
         * Used by create(String host).
         */
        private static final Version DEFAULT = V2_0;

        private String endPoint;

        /**
         * Derives the endpoint from the constant name, for example V4_0 gives "/torrerex/api/v4.0/".
         */
        Version() {
            this.endPoint = "/torrerex/api/" + name().toLowerCase().replace('_', '.') + "/";
        }

        /**
         * INTERNAL, UNSUPPORTED and ASP use fixed paths instead of a name-derived one.
         */
        Version(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getEndPoint() {
            return endPoint;
        }

    }
}
