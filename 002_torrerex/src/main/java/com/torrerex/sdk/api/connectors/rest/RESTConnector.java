package com.torrerex.sdk.api.connectors.rest;

import com.torrerex.common.TorreRexException;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.APIException;
import com.torrerex.sdk.api.BatchRequest;
import com.torrerex.sdk.api.BatchResult;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.api.ModelConverter;
import com.torrerex.sdk.api.RequestResult;
import com.torrerex.sdk.api.Session;
import com.torrerex.sdk.api.connectors.APIConnector;
import com.torrerex.sdk.api.connectors.rest.upload.DocumentUploadUtil;
import com.torrerex.sdk.api.serialization.APIDeserializer;
import com.torrerex.sdk.api.serialization.APISerializer;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.util.TorreRexRunnable;
import com.torrerex.util.HTMLUtil;
import com.torrerex.util.ListOptions;
import com.torrerex.util.MapUtil;
import com.torrerex.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * Connector to a remote site for communication using Java and REST. This can also
 * be used for batch requests, as it constructs a list of URIs that still need to be
 * invoked so that they can be turned into a single request.
 *
 */
public class RESTConnector implements APIConnector {
    /**
     * Parameter names and path segments of the wire protocol; changing a value changes what the
     * server receives.
     */
    private static final String LOGIN = "login";
    private static final String LOGOUT = "logout";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String SEARCH = "search";
    private static final String COUNT = "count";
    private static final String REPORT = "report";
    private static final String MATRIX = "matrix";
    private static final String FIELDS = "fields";
    private static final String URI = "uri";
    private static final String ATOMIC = "atomic";
    private static final String BATCH = "batch";
    private static final String OPTIONS = "options";
    private static final String ACTION = "action";
    private static final String FORCE = "force";
    private static final String COPY_SOURCE_ID = "copySourceID";
    private static final String UPLOAD = "upload";
    private static final String UPLOADED_FILE = "uploadedFile";
    private static final String HANDLE = "handle";
    private static final String METHOD = "method";
    private static final String SESSION_ID = "sessionID";
    private static final String PUBLIC_TOKEN = "publicToken";
    private static final String USER_ID = "userID";
    private static final String ID = "ID";
    private static final String REPLACE = "replace";
    private static final String REPLACEMENT_ID = "replacementID";
    private static final String SHARE = "share";
    private static final String BULK_SHARE = "bulkShare";
    private static final String UNSHARE = "unshare";
    private static final String ACCESSOR_OBJCODE = "accessorObjCode";
    private static final String ACCESSOR_ID = "accessorID";
    private static final String CORE_ACTION = "coreAction";
    private static final String SECONDARY_ACTIONS = "secondaryActions";
    private static final String FORBIDDEN_ACTIONS = "forbiddenActions";
    private static final String ACCESS_RULES = "accessRules";
    private static final String SHARING_META_DATA = "metaData";
    private static final String FILTERS = "filters";
    private static final String UPDATES = "updates";
    private static final String GET = "GET";
    private static final String PUT = "PUT";
    private static final String DELETE = "DELETE";
    private static final String POST = "POST";
    private static final String LIST_OPTIONS = "listOptions";
    private static final String ASYNC = "async";
    /**
     * This request header is US Component must sign their requests with.
     */
    public static final String COMPONENT_KEY_REQUEST_HEADER = "ComponentKey";
    
    /**
     * This request header is US Component must sign their requests with.
     */
    public static final String COMPONENT_CUSTOMER_ID_HEADER = "CustomerID";
    
    /**
     * This request header is US Component must sign their requests with.
     */
    public static final String COMPONENT_USER_ID_HEADER = "UserID";
    
    /**
     * This request header is US Component must sign their requests with.
     */
    public static final String COMPONENT_NAME_HEADER = "ComponentName";

    private final String host;
    private final API.Version version;

    private final APISerializer serializer;
    private final APIDeserializer deserializer;
    
    private final String componentName;
    private final String componentKey;
    private final String customerID;
    private final String userID;

    /**
     * Instance state shared by all calls on this connector. While a batch is being built, any call
     * on the same instance, from any thread, is diverted into batchURIs.
     */
    private boolean isBatch = false;
    private List<BatchURI> batchURIs;

    /**
     * Constructor.
     *
     * @param host    The hosted URL of the instance.
     * @param version The version of the API to invoke. If the server doesn't support it, an error will be thrown.
     *                This should always be the latest version.
     */
    public RESTConnector(String host, API.Version version) {
        this.host = normalizeHost(host);
        this.version = version;

        serializer = new APISerializer();
        deserializer = new APIDeserializer();
        // Without component credentials, getHTTP sends no component headers.
        this.componentName = null;
        this.componentKey = null;
        this.customerID = null;
        this.userID = null;

    }
    
    /**
     * @param host The hosted URL of the instance.
     * @param version The version of the API to invoke. If the server doesn't support it, an error will
     * be thrown. This should always be the latest version.
     * @param componentName The component's name
     * @param componentKey The component's secret data
     * @param customerID The component's customer
     * @param userID The component's user (the one who imported the component or a special admin)
     */
    public RESTConnector(String host, API.Version version, String componentName, String componentKey, String customerID, String userID) {
    	this.host = normalizeHost(host);
        this.version = version;

        serializer = new APISerializer();
        deserializer = new APIDeserializer();
        
        this.componentName = componentName;
        this.componentKey = componentKey;
        this.customerID = customerID;
        this.userID = userID;
    }

    /**
     * Attach the method and session to the parameter list. This is how the connector knows what operation to perform
     * server side, and as which user to perform the task.
     *
     * @param session    The session of the user. If null, no session will be passed.
     * @param uri        The uri to make the request against.
     * @param method     The method to invoke the request as. This is to normalize webservers that don't accept PUTs and DELETEs.
     * @param parameters The parameters to use for the request
     * @return A request result of type Object. This is usually Map&lt;String,Object&gt;, List&lt;Map&lt;String,Object&gt;&gt;,
     * or an Object primitive.
     */
    @SuppressWarnings("unchecked")
    private RequestResult doRequest(Session session, String uri, String method, Map<String, Object> parameters) {
        return doRequest(session, uri, method, parameters, null);
    }

    @SuppressWarnings("unchecked")
    private RequestResult doRequest(Session session, String uri, String method, Map<String, Object> parameters, TypeReference returnType) {
        if (parameters == null) {
            parameters = new HashMap<String, Object>();
        }

        // The server reads the verb from this parameter, because getHTTP always sends a POST
        // whenever content is given. Callers' maps are changed in place, so each caller builds a
        // new map.
        parameters.put(METHOD, method);
        // A session ID takes precedence; the public token is sent only when there is no session
        // ID. A null session, as at login, sends neither.
        if (session != null) {
            if (session.getSessionID() != null) {
                parameters.put(SESSION_ID, session.getSessionID());
            } else if (session.getPublicToken() != null) {
                parameters.put(PUBLIC_TOKEN, session.getPublicToken());
            }
        }

        StringBuilder content = new StringBuilder();

        //This code does the following
        //1.  Add each parameter (including method and session) to the content
        //2.  encode each value into the correct key/value pair
        //3.  if it's a collection, add it multiple times
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            content.append(getQueryStringValue(entry.getKey(), entry.getValue()));
        }

        // Never underflows here: METHOD is always put above, so content always holds at least one
        // "key=value&" and only the trailing '&' is cut.
        content.setLength(content.length() - 1); //trim last &

        RequestResult result;
        // In batch mode nothing goes over the wire: the URI and encoded query are recorded, and an
        // empty RequestResult is returned, so callers must not read data from it.
        if (isBatch) {
            registerBatchRequest(uri, content.toString());

            result = new RequestResult();
        } else {
            try {

                if (returnType != null) {

                    result = (RequestResult) deserializer.deserialize(returnType, getHTTP(uri, content.toString()));
                } else {

                    result = deserializer.deserialize(RequestResult.class, getHTTP(uri, content.toString()));
                }

                // A server-reported error is rethrown as the result's own error. Connection and
                // read failures are wrapped in APIException, so callers see only unchecked
                // exceptions.
                if (result.hasError()) {
                    throw result.getError();
                }
            } catch (IOException e) {
                throw new APIException(e);
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Session login(String username, String password) {
        String uri = getBaseURI() + LOGIN;

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(USERNAME, username);
        parameters.put(PASSWORD, password);

        RequestResult result = doRequest(null, uri, POST, parameters);

        return createSessionFromLoginResult(result);
    }

    /**
     * {@inheritDoc}
     */
    public Session loginAsUser(Session session, String username) {
        String uri = getBaseURI() + LOGIN;

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(USERNAME, username);

        RequestResult result = doRequest(session, uri, POST, parameters);

        return createSessionFromLoginResult(result);
    }

    /**
     * {@inheritDoc}
     */
    public void logout(Session session) {
        String uri = getBaseURI() + LOGOUT;
        // Logout bypasses doRequest: it is sent immediately even during a batch. It carries only
        // the session ID, unencoded and without a method parameter.
        String content = SESSION_ID + "=" + session.getSessionID();

        try {
            getHTTP(uri, content);
        } catch (IOException e) {
            throw new APIException(e);
        }
    }

    /**
     * Create a session from the result of the login request.
     *
     * @param result The result of the login request
     * @return A {@link Session} object created from the result
     */
    @SuppressWarnings("unchecked")
    private Session createSessionFromLoginResult(RequestResult result) {
        // The login response data must be a map. Its sessionID and userID become the session, and
        // the whole map is kept alongside them.
        Map<String, Object> data = (Map<String, Object>) result.getData();
        String sessionID = (String) data.get(SESSION_ID);
        String userID = (String) data.get(USER_ID);

        return new Session(sessionID, userID, data);
    }

    /**
     * @return The base uri of the API, including version
     */
    private String getBaseURI() {
        return host + version.getEndPoint();
    }

    /**
     * Get the uri for a specific object and id.
     *
     * @param objCode The objCode to get the uri for
     * @param objID   The objID to get the uri for. If this is null, it will get a base uri for that object code.
     * @return A uri of the form {@code baseURI/objcode/objID/}
     */
    private String getObjectURI(String objCode, String objID) {
        String url = getBaseURI() + objCode + "/";

        // A null objID gives the collection URI. For example, code "task" with ID "12" gives base
        // + "task/12/"; with null it gives base + "task/".
        if (objID != null) {
            url += objID + "/";
        }

        return url;
    }

    /**
     * Invoke a uri and get the response body. If content is given, it is sent via POST together with the
     * component headers that are set.
     *
     * @param url    The URL to invoke.
     * @param content The content to send
     * @return The response body, or the error body if the request failed
     * @throws IOException If the connection fails
     */
    private String getHTTP(String url, String content) throws IOException {

        // The prefix check ignores case here, but normalizeHost checks case-sensitively.
        if (!url.toLowerCase().startsWith("http")) {
            url = "http://" + url;
        }

        // Whenever content is non-null, which is every call from doRequest and logout, the request
        // is a POST with the content as its body. Component headers are set only on such calls,
        // and only the non-blank ones.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        //POST back
        if(content != null) {
        	if (!StringUtils.isBlank(componentName)) {
        		connection.setRequestProperty(RESTConnector.COMPONENT_NAME_HEADER, componentName);
        	}
        	if (!StringUtils.isBlank(componentKey)) {
        		connection.setRequestProperty(RESTConnector.COMPONENT_KEY_REQUEST_HEADER, componentKey);
        	}
        	if (!StringUtils.isBlank(customerID)) {
        		connection.setRequestProperty(RESTConnector.COMPONENT_CUSTOMER_ID_HEADER, customerID);
        	}
        	if (!StringUtils.isBlank(userID)) {
        		connection.setRequestProperty(RESTConnector.COMPONENT_USER_ID_HEADER, userID);
        	}
	        connection.setRequestMethod("POST");
	        connection.setDoOutput(true);
	        OutputStream stream = connection.getOutputStream();
	        PrintWriter writer = new PrintWriter(stream);
	        writer.print(content);
	        writer.close();
	        stream.close();
        }

        //open connection and get data
        connection.connect();

        StringBuilder result = new StringBuilder();
        InputStreamReader inputReader;
        try{
        	// An HTTP error status makes getInputStream throw, so the error body is read instead.
        	// The server's error JSON therefore reaches the deserializer rather than surfacing as
        	// an IOException.
        	inputReader = new InputStreamReader(connection.getInputStream());	
        }catch(IOException ioe) {
        	InputStream errorStream = connection.getErrorStream();
        	if (errorStream == null) {
        		connection.disconnect();
        		throw ioe;
        	}
        	inputReader = new InputStreamReader(errorStream);
        }
        BufferedReader reader = new BufferedReader(inputReader);
        String line;
        try {
            // Lines are joined without separators, so line breaks in the response are dropped.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } finally {
            reader.close();
            connection.disconnect();
        }

        return result.toString();
    }

    /**
     * Put the field information into a map via serializer
     *
     * @param fields The fields to encode
     * @return A map containing the field information with the {@link #FIELDS} key
     */
    private Map<String, Object> getFieldMap(List<String> fields) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(FIELDS, serializer.serialize(fields));
        return map;
    }

    /**
     * Take a list of Strings and turn it into a map with a single entry under key,
     * delimited by commas.
     *
     * @param key  The key to use for the map entry
     * @param list The list to delimit
     * @return A map containing a single entry with key as the key and all the list values
     *         comma-separated.
     */
    private Map<String, Object> getDelimitedListMap(String key, List<String> list) {
        StringBuilder sb = new StringBuilder();
        // Items are joined with commas, with the last comma removed. For example, ["a", "b"] gives
        // "a,b", and an empty list gives an empty value, not a missing key.
        for (String listItem : list) {
            sb.append(listItem).append(",");
        }

        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1); //remove the last comma
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put(key, sb.toString());

        return map;
    }

    /**
     * Convert a list of APIObjects into a JSON string and put it in a Map.
     *
     * @param key        The key to use for this mapping
     * @param apiObjects The objects to convert
     * @return A map entry with key Of key and the value as a String representation of
     *         all the object fields
     */
    private Map<String, Object> getFieldAsJsonList(String key, List<? extends APIObject> apiObjects) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(key, getObjectAsJson(apiObjects));
        return parameters;
    }

    /**
     * Convert a map into a parameter entry. This is used to place the update values into the right
     * group for a put or post.
     *
     * @param key     The key of the map entry to use
     * @param updates The updates to use
     * @return A single parameter, filled with the updates map
     */
    private Map<String, Object> getFieldAsJsonMap(String key, Map<String, Object> updates) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(key, serializer.serialize(updates));
        return parameters;
    }

    /**
     * Convert an {@link com.torrerex.sdk.model.APIObject} into a parameter entry. This is used to place the update
     * values into the right group for a put or post.
     *
     * @param key       The key of the map entry to use
     * @param apiObject The {@link com.torrerex.sdk.model.APIObject} to convert
     * @return A single parameter, filled with the APIObject's data converted using the {@link #getObjectAsJson(Object)}
     *         method
     */
    private Map<String, Object> getFieldAsJsonMap(String key, APIObject apiObject) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(key, getObjectAsJson(apiObject));
        return parameters;
    }

    /**
     * Take an Object and serialize it to JSON. {@link com.torrerex.sdk.model.APIObject}s and lists of them
     * are first converted into Maps.
     *
     * @param object The object to serialize
     * @return The JSON representation of the object
     */
    private String getObjectAsJson(Object object) {
        // APIObjects and lists of them are turned into maps first; any other object, including
        // ListOptions, goes straight to the serializer.
        if (object instanceof APIObject) {
            object = ModelConverter.convertToMap((APIObject) object);
        } else if (object instanceof List && APIObject.class.isAssignableFrom(getListType((List) object))) {
                object = ModelConverter.convertToList((List) object);
        }
        return serializer.serialize(object);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult get(Session session, String objCode, String id, List<String> fields) {
        return doRequest(session, getObjectURI(objCode, id), GET, getFieldMap(fields));
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult get(Session session, String objCode, List<String> ids, List<String> fields) {
        // Several IDs go through the search endpoint as one comma-separated ID value, unlike
        // delete, which repeats the ID key per element.
        Map<String, Object> parameters = getDelimitedListMap(ID, ids);
        parameters.putAll(getFieldMap(fields));
        String uri = getObjectURI(objCode, null) + SEARCH;

        return doRequest(session, uri, GET, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult search(Session session, String objCode, Map<String, Object> filters, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(FILTERS, filters);
        parameters.putAll(getFieldMap(fields));

        String uri = getObjectURI(objCode, null) + SEARCH;

        return doRequest(session, uri, GET, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult search(Session session, String objCode, String queryName, Map<String, Object> arguments, Map<String, Object> filters, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(FILTERS, filters);
        parameters.putAll(arguments);
        parameters.putAll(getFieldMap(fields));

        String uri = getObjectURI(objCode, null) + queryName + "/";

        return doRequest(session, uri, GET, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult search(Session session, String objCode, Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(FILTERS, filters);
        parameters.putAll(getFieldMap(fields));
        parameters.put(LIST_OPTIONS, getObjectAsJson(listOptions));

        String uri = getObjectURI(objCode, null) + SEARCH;

        // The type reference makes the data deserialize as a ListResult instead of a plain map or
        // list.
        TypeReference type = new TypeReference<RequestResult<ListResult<Object>>>() {
        };

        return doRequest(session, uri, GET, parameters, type);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult report(Session session, String objCode, Map<String, Object> filters, ListOptions listOptions) {
        Map<String, Object> parameters = getFieldAsJsonMap(FILTERS, filters);
        parameters.put(LIST_OPTIONS, getObjectAsJson(listOptions));

        String uri = getObjectURI(objCode, null) + REPORT;
        return doRequest(session, uri, GET, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult matrix(Session session, String objCode, Map<String, Object> filters, ListOptions listOptions) {
        Map<String, Object> parameters = getFieldAsJsonMap(FILTERS, filters);
        parameters.put(LIST_OPTIONS, getObjectAsJson(listOptions));

        String uri = getObjectURI(objCode, null) + MATRIX;
        return doRequest(session, uri, GET, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult count(Session session, String objCode, Map<String, Object> filters) {
        Map<String, Object> parameters = getFieldAsJsonMap(FILTERS, filters);

        String uri = getObjectURI(objCode, null) + COUNT;
        return doRequest(session, uri, GET, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult add(Session session, APIObject apiObject, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(UPDATES, apiObject);
        parameters.putAll(getFieldMap(fields));

        return doRequest(session, getObjectURI(apiObject.getObjCode(), null), POST, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult add(Session session, List<? extends APIObject> apiObjects, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonList(UPDATES, apiObjects);
        parameters.putAll(getFieldMap(fields));

        // The URI uses the first object's code for the whole list, so all objects must share one
        // type. An empty list throws IndexOutOfBoundsException before any request is made.
        String objCode = apiObjects.get(0).getObjCode();

        return doRequest(session, getObjectURI(objCode, null), POST, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult addAsync(Session session, List<? extends APIObject> apiObjects, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonList(UPDATES, apiObjects);
        parameters.putAll(getFieldMap(fields));
        // An empty value sends "async=" in the query; only the key's presence carries meaning.
        parameters.put(ASYNC, "");

        String objCode = apiObjects.get(0).getObjCode();

        return doRequest(session, getObjectURI(objCode, null), POST, parameters);

    }

    /**
     * {@inheritDoc}
     */
    public RequestResult copy(Session session, String sourceID, APIObject updates, List<String> options, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(UPDATES, updates);

        // Options are sent comma-joined under one key, and left out entirely when null or empty.
        if (options != null && !options.isEmpty()) {
            parameters.putAll(getDelimitedListMap(OPTIONS, options));
        }

        parameters.putAll(getFieldMap(fields));
        parameters.put(COPY_SOURCE_ID, sourceID);

        return doRequest(session, getObjectURI(updates.getObjCode(), null), POST, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult edit(Session session, APIObject apiObject, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(UPDATES, apiObject);
        parameters.putAll(getFieldMap(fields));

        return doRequest(session, getObjectURI(apiObject.getObjCode(), apiObject.getID()), PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult edit(Session session, List<? extends APIObject> apiObjects, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonList(UPDATES, apiObjects);
        parameters.putAll(getFieldMap(fields));

        String objCode = apiObjects.get(0).getObjCode();

        return doRequest(session, getObjectURI(objCode, null), PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult edit(Session session, String objCode, Map<String, Object> updates, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonMap(UPDATES, updates);
        parameters.putAll(getFieldMap(fields));

        return doRequest(session, getObjectURI(objCode, null), PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult editAsync(Session session, List<? extends APIObject> apiObjects, List<String> fields) {
        Map<String, Object> parameters = getFieldAsJsonList(UPDATES, apiObjects);
        parameters.putAll(getFieldMap(fields));
        parameters.put(ASYNC, "");

        String objCode = apiObjects.get(0).getObjCode();

        return doRequest(session, getObjectURI(objCode, null), PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult delete(Session session, String objCode, List<String> ids, boolean force) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);

        // FORCE is sent only when true; leaving it out is how false is expressed.
        if (force) {
            parameters.put(FORCE, "true");
        }

        return doRequest(session, getObjectURI(objCode, null), DELETE, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult deleteAsync(Session session, String objCode, List<String> ids, boolean force) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);
        parameters.put(ASYNC, "");

        if (force) {
            parameters.put(FORCE, "true");
        }

        return doRequest(session, getObjectURI(objCode, null), DELETE, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult replace(Session session, String objCode, List<String> ids, String replacementID) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);
        parameters.put(REPLACEMENT_ID, replacementID);

        return doRequest(session, getObjectURI(objCode, null) + "/" + REPLACE, PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public RequestResult action(Session session, String objCode, String id, String action, Map<String, Object> arguments, List<String> options) {
        Map<String, Object> parameters = new HashMap<String, Object>();

        if (options != null && !options.isEmpty()) {
            parameters.putAll(getDelimitedListMap(OPTIONS, options));
        }

        // A null arguments map stays null through the conversion and is serialized as-is under
        // UPDATES.
        parameters.putAll(getFieldAsJsonMap(UPDATES, convertActionArguments(arguments)));
        parameters.put(ACTION, action);

        RequestResult result = doRequest(session, getObjectURI(objCode, id), PUT, parameters);
        // Action responses that wrap their value in a "result" key are unwrapped, so callers get
        // the value directly. Any other data is returned unchanged.
        if (result.getData() instanceof Map && ((Map) result.getData()).containsKey("result")) {
            result = new RequestResult(((Map) result.getData()).get("result"), null);
        }
        return result;
    }

    /**
     * Convert a Map of arguments into a format that can be passed through to the server. This is different than
     * {@link #getFieldAsJsonMap(String, java.util.Map)} because it checks for APIObjects and converts those differently
     * than one would expect.
     *
     * @param arguments The arguments to convert
     * @return A map of the same key/values but the APIObjects have been converted to Maps
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> convertActionArguments(Map<String, Object> arguments) {
        if (arguments == null) {
            return null;
        }
        Map<String, Object> convertedArguments = new HashMap<String, Object>();
        for (Map.Entry<String, Object> entrySet : arguments.entrySet()) {
            String key = entrySet.getKey();
            Object value = entrySet.getValue();

            if (value != null) {
                Class type = value.getClass();

                // APIObject arrays, single objects and lists whose first non-null element is an
                // APIObject become maps, and enums become their wire value. Everything else,
                // including nulls, passes through unchanged.
                if (type.isArray() && APIObject.class.isAssignableFrom(type.getComponentType())) {
                    APIObject[] objectArray = (APIObject[]) value;
                    List<Map> mapList = new ArrayList<Map>();
                    for (APIObject apiObject : objectArray) {
                        mapList.add(ModelConverter.convertToMap(apiObject));
                    }
                    value = mapList.toArray(new Map[mapList.size()]);
                } else if (APIObject.class.isAssignableFrom(type)) {
                    value = ModelConverter.convertToMap((APIObject) value);
                } else if (List.class.isAssignableFrom(type) && APIObject.class.isAssignableFrom(getListComponentType((List)value))) {
		                    value = ModelConverter.convertToList((List)value);
                } else if (APIEnum.class.isAssignableFrom(type)) {
                    value = ((APIEnum) value).getValue();
                }
            }
            convertedArguments.put(key, value);
        }
        return convertedArguments;
    }

    /**
     * @param list The list to determine its component type.
     * @return The component type of the list, which is the contained object's type. (the <code>&lt;?&gt;</code> in List&lt;?&gt;.)
     */
    private Class getListComponentType(List list) {
        // Only the first non-null element decides the type, so a mixed list is treated by that
        // element alone. Empty, null and all-null lists give Object, which leaves them
        // unconverted.
        if (list == null || list.isEmpty()) {
            // If we can't determine the component type, default to just an Object.
            return Object.class;
        }
        // A list can have nulls, so we're just going to grab the class from the first non-null object.
        for (Object obj: list) {
            if (obj != null) {
                return obj.getClass();
            }
        }
        // A list of only nulls defaults to Object as well.
        return Object.class;
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult share(Session session, String objCode, List<String> ids, String accessorObjCode, String accessorID,
            ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);
        if (accessorObjCode != null) {
            parameters.put(ACCESSOR_OBJCODE, accessorObjCode);
        }
        parameters.put(ACCESSOR_ID, accessorID);
        // coreAction is required; the action lists are sent as lists of their wire values, one key
        // repetition per entry.
        parameters.put(CORE_ACTION, coreAction.getValue());
        parameters.put(SECONDARY_ACTIONS, MapUtil.getListFromCollection(secondaryActions, "getValue"));
        parameters.put(FORBIDDEN_ACTIONS, MapUtil.getListFromCollection(forbiddenActions, "getValue"));

        return doRequest(session, getObjectURI(objCode, null) + SHARE, PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult share(Session session, String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);
        parameters.put(ACCESS_RULES, getObjectAsJson(accessRules));
        parameters.put(SHARING_META_DATA, serializer.serialize(metaData));

        return doRequest(session, getObjectURI(objCode, null) + SHARE, PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult bulkShare(Session session, String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);
        parameters.put(ACCESS_RULES, getObjectAsJson(accessRules));
        parameters.put(SHARING_META_DATA, serializer.serialize(metaData));

        return doRequest(session, getObjectURI(objCode, null) + BULK_SHARE, PUT, parameters);
    }

    /**
     * {@inheritDoc}
     */
    public RequestResult unshare(Session session, String objCode, List<String> ids, String accessorObjCode, String accessorID) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ID, ids);

        // The accessor is sent only when both the code and the ID are present; otherwise neither
        // is sent.
        if (accessorObjCode != null && accessorID != null) {
            parameters.put(ACCESSOR_OBJCODE, accessorObjCode);
            parameters.put(ACCESSOR_ID, accessorID);
        }

        return doRequest(session, getObjectURI(objCode, null) + UNSHARE, PUT, parameters);
    }

    /**
     * Invoke a batch, with all the requests, and if it should be atomic.
     *
     * @param session  The session to invoke the batch as
     * @param requests The batch requests to invoke
     * @param atomic   If the batch requests should be handled as a single operation
     * @return The result of the batch requests, including the responses and success status
     */
    public BatchResult batch(Session session, List<BatchRequest> requests, boolean atomic) {
        try {
            // While the flag is set, every connector call made by request.invoke(this) is recorded
            // instead of sent. stopBatch runs in finally, so a throwing request cannot leave the
            // connector stuck in batch mode. The exception still propagates, and the batch call is
            // then not made.
            startBatch();

            for (BatchRequest request : requests) {
                request.invoke(this);
            }
        } finally {
            stopBatch();
        }

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(URI, buildBatchParameter(batchURIs));
        if (atomic) {
            parameters.put(ATOMIC, "true");
        }
        // All recorded sub-requests go out as repeated "uri" values in this single PUT.
        RequestResult result = doRequest(session, getBaseURI() + BATCH, PUT, parameters);

        return buildBatchResult(result, atomic);
    }

    /**
     * {@inheritDoc}
     */
    public String uploadFile(Session session, InputStream input) {
        String uri = getBaseURI() + UPLOAD + "?";
        uri += SESSION_ID + "=" + session.getSessionID();
        Map<String, Object> response = DocumentUploadUtil.uploadFile(uri, UPLOADED_FILE, input, null);
        String handle = (String) response.get(HANDLE);
        // A response without a handle means the upload failed, and throws instead of returning
        // null.
        if (handle == null) {
            throw new APIException("unable to upload file - handle not returned");
        }
        return handle;
    }
    
    public ServiceMetaData metaData(Session session, String objCode, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The fields parameter is sent only when fields are given.
        if (fields != null && !fields.isEmpty()) {
            parameters.putAll(getFieldMap(fields));
        }
        String objectURI = getObjectURI(objCode, null) + "metadata";
        TypeReference type = new TypeReference<RequestResult<ServiceMetaData>>() {};
        RequestResult<ServiceMetaData> result = doRequest(session, objectURI, GET, parameters, type);

        return result.getData();
    }
    
    public <T> T runWithNoSecurity(TorreRexRunnable<T> runnable) throws TorreRexException {
    	throw new UnsupportedOperationException();
    }

    //Batch Methods

    /**
     * This request is to be run as a batch.
     */
    private void startBatch() {
        // A fresh list per batch, so sub-requests from an earlier batch are never resent.
        batchURIs = new ArrayList<BatchURI>();
        isBatch = true;
    }

    /**
     * We are done running a batch, so it can be aggregated into valid batch URIs.
     */
    private void stopBatch() {
        isBatch = false;
    }

    /**
     * Register a uri that needs to be added to the batch call.
     *
     * @param uri   The URI that needs to be hit when the batch runs
     * @param query The query string to pass to the uri
     */
    private void registerBatchRequest(String uri, String query) {
        batchURIs.add(new BatchURI(uri, query));
    }

    /**
     * Take the registered uris and build a parameter that can be used in the batch call.
     *
     * @param batchURIs The uris to build a parameter for
     * @return The values for the {@link #URI} parameter of the batch request.
     */
    private List<String> buildBatchParameter(List<BatchURI> batchURIs) {
        List<String> uriStrings = new ArrayList<String>();
        String baseURI = getBaseURI();
        for (BatchURI batchURI : batchURIs) {
            String uri = batchURI.getURI();
            if (uri.startsWith(baseURI)) {
                uri = "/" + uri.substring(baseURI.length());
            }
            if (uri.endsWith("/")) {
                uri = uri.substring(0, uri.length() - 1);
            }
            uriStrings.add(uri + "?" + batchURI.getQuery());
        }
        return uriStrings;
    }

    /**
     * Build the result of the batch request, with either atomic or not. Note: in atomic this is a single request
     * result, and in non-atomic this is multiple request results.
     *
     * @param requestResult The result containing the response from the server.
     * @param atomic        If it's atomic, or non-atomic
     * @return A {@link com.torrerex.sdk.api.BatchResult} built from the requestResult.
     */
    @SuppressWarnings("unchecked")
    private BatchResult buildBatchResult(RequestResult requestResult, boolean atomic) {
        // An atomic batch is one combined result, so the response is wrapped as-is.
        if (atomic) {
            //atomic, which is equivalent to a single result
            return new BatchResult(requestResult);
        } else {
            //build each request result individually
            List<RequestResult> results = new ArrayList<RequestResult>();
            // Non-atomic responses are a list of maps, one per sub-request and in order. Only each
            // map's "data" entry is kept, and its error is passed as null.
            for (Map<String, Object> result : (List<Map<String, Object>>) requestResult.getData()) {
                Object data = result.get("data");
                results.add(new RequestResult(data, null));
            }

            return new BatchResult(results);
        }
    }

    /**
     * Encode the value to a URL-safe equation that can be passed to the server.
     *
     * @param key   The key to use for the query
     * @param value The value to encode
     * @return A URL that can be passed in a String based form.
     */
    private String getQueryStringValue(String key, Object value) {
        StringBuilder content = new StringBuilder();

        List<String> valueList = new ArrayList<String>();
        if (value == null) {
            value = "null";
        }

        // A collection repeats the key once per element, and a null value or element is sent as
        // the text "null". For example, ID with ["a", null] gives "ID=a&ID=null&". Every pair ends
        // in '&', which doRequest trims once at the end.
        if (value instanceof Collection) {
            for (Object obj : (Collection) value) {
                if (obj == null) {
                    obj = "null";
                }
                valueList.add(obj.toString());
            }
        } else {
            valueList.add(value.toString());
        }
        for (String val : valueList) {
            content.append(key).append("=");
            // Only the value is URL-encoded; keys are the fixed constants or caller-supplied names
            // and go out unencoded.
            value = HTMLUtil.encodeURL(val);
            content.append(value);
            content.append("&");
        }
        return content.toString();
    }

    /**
     * Normalize the host name that was passed in. The host : http://example.example/integrations/ to http://example.example/integrations
     *
     * @param host The host to normalize
     * @return Host without a trailing slash.
     */
    private String normalizeHost(String host) {
        if (!host.startsWith("http")) {
            host = "http://" + host;
        }
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }

        return host;
    }

    /**
     * A batch URI to be called with a query string.
     */
    private class BatchURI {
        private String uri;
        private String query;

        public BatchURI(String uri, String query) {
            this.uri = uri;
            this.query = query;
        }

        public String getURI() {
            return uri;
        }

        public String getQuery() {
            return query;
        }
    }

    /**
     * @param list The list to inspect
     * @return The list component type...if possible, and if not possible, class Object.
     */
    private Class getListType(List list) {
        if(list.getClass().getComponentType() != null) {
            return list.getClass().getComponentType();
        }
        else if(list.isEmpty() || list.get(0) == null) {
            return Object.class;
        }
        else {
            return list.get(0).getClass();
        }
    }

}
