/*
 * Stand-in for the product's REST API server, the host program that the SDK's RESTConnector (002)
 * and 004's component services talk to; it is not part of this project. It answers their protocol
 * with the JDK's HTTP server on this machine: login and sessions, public tokens, component
 * headers, and an in-memory ObjectStore. Every answer is computed from what it was sent and holds.
 *
 * Start: java com.torrerex.stub.rest.RestServerStub <port> [user:password ...] [component=key ...]
 */
package com.torrerex.stub.rest;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.codehaus.jackson.map.ObjectMapper;

public class RestServerStub {
    private static final Pattern ENDPOINT = Pattern.compile("^/torrerex/api(-internal|-asp|-unsupported|/v\\d\\.\\d)/");
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String ID = ObjectStore.ID;

    private final HttpServer server;
    private final ObjectStore store = new ObjectStore();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> userIDs = new HashMap<>();
    private final Map<String, String> componentKeys = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, Object>> calls = new ArrayList<>();

    /** Who a request acts as: a session's user, a component's user or customer, or a public token. */
    private record Caller(String userID, String customerID, String token) {
    }

    public RestServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        RestServerStub stub = new RestServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            int equals = args[i].indexOf('=');
            if (colon > 0 && (equals < 0 || colon < equals)) {
                stub.addUser(args[i].substring(0, colon), args[i].substring(colon + 1));
            } else if (equals > 0) {
                stub.addComponent(args[i].substring(0, equals), args[i].substring(equals + 1));
            }
        }
        stub.start();
        System.out.println("REST server stand-in listening on http://localhost:" + stub.getPort());
    }

    /** Adds a user who can log in, stored as a USER object; returns its ID. */
    public synchronized String addUser(String username, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", username);
        user.put("username", username);
        String id = (String) store.put("USER", user).get(ID);
        passwords.put(username, password);
        userIDs.put(username, id);
        return id;
    }

    /** Admits requests carrying ComponentName and this ComponentKey. */
    public synchronized void addComponent(String name, String key) {
        componentKeys.put(name, key);
    }

    /** The named actions and queries received, in order. */
    public synchronized List<Map<String, Object>> getCalls() {
        return new ArrayList<>(calls);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json";
        byte[] reply;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            Matcher endpoint = ENDPOINT.matcher(rawPath);
            if (!endpoint.find()) {
                throw new Failure(404, "NotFound", "no API endpoint at " + rawPath);
            }
            String path = rawPath.substring(endpoint.end());
            Map<String, List<String>> params = form(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Headers headers = exchange.getRequestHeaders();
            synchronized (this) {
                if (path.startsWith("upload/")) {
                    caller(params, headers);
                    reply = uploads.get(path.substring("upload/".length()));
                    if (reply == null) {
                        throw new Failure(404, "NotFound", "no file " + path);
                    }
                    type = "application/octet-stream";
                } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    reply = JSON.writeValueAsBytes(map("data", upload(body, contentType, params, headers)));
                } else {
                    form(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> params.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
                    reply = JSON.writeValueAsBytes(map("data", dispatch(path, params, headers, exchange.getRequestMethod())));
                }
            }
        } catch (Failure f) {
            status = f.status;
            reply = JSON.writeValueAsBytes(map("error", error(f.title, f)));
        } catch (Exception e) {
            status = 500;
            reply = JSON.writeValueAsBytes(map("error", error("Error", e)));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, Object> error(String title, Exception e) {
        return map("message", String.valueOf(e.getMessage()), "title", title, "class", e.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(String path, Map<String, List<String>> p, Headers headers, String httpMethod) throws IOException {
        String[] seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        if (seg.length == 0) {
            throw new Failure(404, "NotFound", "no objCode given");
        } else if (seg[0].equals("login")) {
            return login(p, headers);
        } else if (seg[0].equals("logout")) {
            return sessions.remove(one(p, "sessionID")) != null;
        }
        Caller caller = caller(p, headers);
        String method = p.containsKey("method") ? one(p, "method") : httpMethod;
        if (seg[0].equals("batch")) {
            return batch(p, headers);
        } else if (caller.token() != null && !method.equals("GET")) {
            throw new Failure(403, "Forbidden", "a public token only reads");
        }
        String obj = seg[0];
        String op = seg.length > 1 ? seg[1] : "";
        List<String> fields = (List<String>) json(one(p, "fields"));
        Map<String, Object> filters = jsonMap(one(p, "filters"));
        if (caller.token() != null) {
            filters.put("publicToken", caller.token());
        }
        Map<String, Object> listOptions = jsonMap(one(p, "listOptions"));
        Object updates = json(one(p, "updates"));
        boolean async = p.containsKey("async");
        switch (method) {
            case "GET":
                switch (op) {
                    case "search":
                        if (p.containsKey(ID)) {
                            return Arrays.stream(one(p, ID).split(",")).map(id -> store.view(readable(obj, id, caller), fields)).collect(Collectors.toList());
                        }
                        List<Map<String, Object>> found = store.search(obj, filters);
                        return p.containsKey("listOptions") ? listResult(found, listOptions, fields) : views(found, fields);
                    case "count":
                        return map("count", store.search(obj, filters).size());
                    case "report":
                        return report(store.search(obj, filters), listOptions);
                    case "matrix":
                        return matrix(store.search(obj, filters), listOptions);
                    case "metadata":
                        return store.metadata(obj, fields);
                    default:
                        if (p.containsKey("filters")) {
                            Map<String, Object> arguments = new LinkedHashMap<>();
                            p.forEach((k, v) -> arguments.put(k, v.size() == 1 ? v.get(0) : v));
                            arguments.keySet().removeAll(List.of("method", "sessionID", "publicToken", "filters", "fields"));
                            calls.add(map("type", "query", "objCode", obj, "name", op, "arguments", arguments, "filters", filters));
                            return views(store.search(obj, filters), fields);
                        }
                        return store.view(readable(obj, op, caller), fields);
                }
            case "POST":
                if (p.containsKey("copySourceID")) {
                    return store.view(copy(obj, one(p, "copySourceID"), (Map<String, Object>) updates), fields);
                }
                List<Map<String, Object>> added = async || updates instanceof List ? new ArrayList<>() : null;
                Supplier<Object> add = () -> updates instanceof List ? views(each(updates, u -> add(obj, u, caller), added), fields)
                        : store.view(add(obj, (Map<String, Object>) updates, caller), fields);
                return async ? job(add, added) : add.get();
            case "PUT":
                if (p.containsKey("action")) {
                    Object arguments = json(one(p, "updates"));
                    if (!op.isEmpty()) {
                        store.require(obj, op);
                    }
                    calls.add(map("type", "action", "objCode", obj, ID, op.isEmpty() ? null : op, "name", one(p, "action"), "arguments", arguments, "options", one(p, "options")));
                    return map("result", arguments);
                } else if (op.equals("share") || op.equals("bulkShare")) {
                    return share(obj, p);
                } else if (op.equals("unshare")) {
                    return unshare(obj, p);
                } else if (op.equals("replace")) {
                    return replace(obj, p.get(ID), one(p, "replacementID"));
                } else if (!op.isEmpty()) {
                    return store.view(edit(store.require(obj, op), (Map<String, Object>) updates), fields);
                }
                List<Map<String, Object>> edited = new ArrayList<>();
                Supplier<Object> edit = () -> updates instanceof List ? views(each(updates, u -> edit(store.require(obj, (String) u.get(ID)), u), edited), fields)
                        : store.view(edit(store.require(obj, (String) ((Map<String, Object>) updates).get(ID)), (Map<String, Object>) updates), fields);
                return async ? job(edit, edited) : edit.get();
            case "DELETE":
                List<Map<String, Object>> deleted = new ArrayList<>();
                Supplier<Object> delete = () -> {
                    p.get(ID).forEach(id -> deleted.add(store.require(obj, id)));
                    p.get(ID).forEach(store::remove);
                    return null;
                };
                return async ? job(delete, deleted) : delete.get();
            default:
                throw new Failure(400, "BadRequest", "unknown method " + method);
        }
    }

    private Caller caller(Map<String, List<String>> p, Headers headers) {
        String sessionID = one(p, "sessionID");
        if (sessionID != null) {
            Map<String, Object> session = sessions.get(sessionID);
            if (session == null) {
                throw new Failure(401, "NotLoggedIn", "no session " + sessionID);
            }
            return new Caller((String) session.get("userID"), null, null);
        }
        String component = headers.getFirst("ComponentName");
        if (component != null) {
            if (!componentKeys.containsKey(component) || !componentKeys.get(component).equals(headers.getFirst("ComponentKey"))) {
                throw new Failure(401, "NotAuthorized", "component " + component + " is not authorized");
            }
            return new Caller(headers.getFirst("UserID"), headers.getFirst("CustomerID"), null);
        }
        if (one(p, "publicToken") != null) {
            return new Caller(null, null, one(p, "publicToken"));
        }
        throw new Failure(401, "NotLoggedIn", "not logged in");
    }

    private Map<String, Object> login(Map<String, List<String>> p, Headers headers) {
        String username = one(p, "username");
        if (!p.containsKey("password")) {
            caller(p, headers);
        } else if (!passwords.containsKey(username) || !passwords.get(username).equals(one(p, "password"))) {
            throw new Failure(401, "LoginFailed", "invalid username or password");
        }
        if (!userIDs.containsKey(username)) {
            throw new Failure(404, "NotFound", "no user " + username);
        }
        Map<String, Object> session = map("sessionID", ObjectStore.newID(), "userID", userIDs.get(username), "username", username);
        sessions.put((String) session.get("sessionID"), session);
        return session;
    }

    private Map<String, Object> readable(String obj, String id, Caller caller) {
        Map<String, Object> o = store.require(obj, id);
        if (caller.token() != null && !caller.token().equals(o.get("publicToken"))) {
            throw new Failure(403, "Forbidden", "the public token does not give access to " + id);
        }
        return o;
    }

    private Map<String, Object> add(String obj, Map<String, Object> updates, Caller caller) {
        Map<String, Object> o = new LinkedHashMap<>(updates);
        o.remove(ID);
        o.remove("publicToken");
        if (caller.userID() != null) {
            o.put("enteredByID", caller.userID());
        }
        if (caller.customerID() != null) {
            o.put("customerID", caller.customerID());
        }
        return publicState(store.put(obj, o));
    }

    private Map<String, Object> edit(Map<String, Object> o, Map<String, Object> updates) {
        updates.forEach((k, v) -> {
            if (!k.equals(ID) && !k.equals(ObjectStore.OBJCODE) && !k.equals("publicToken")) {
                o.put(k, v);
            }
        });
        return publicState(o);
    }

    /** A copy of the source with the non-null updates applied, under a new ID. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> copy(String obj, String sourceID, Map<String, Object> updates) throws IOException {
        Map<String, Object> copy = JSON.readValue(JSON.writeValueAsString(store.require(obj, sourceID)), Map.class);
        copy.keySet().removeAll(List.of(ID, "publicToken", "accessRules"));
        updates.forEach((k, v) -> {
            if (v != null && !k.equals(ID)) {
                copy.put(k, v);
            }
        });
        return publicState(store.put(obj, copy));
    }

    /** An object marked isPublic holds a public token that reads it; others hold none. */
    private Map<String, Object> publicState(Map<String, Object> o) {
        if (Boolean.TRUE.equals(o.get("isPublic"))) {
            o.putIfAbsent("publicToken", ObjectStore.newID());
        } else {
            o.remove("publicToken");
        }
        return o;
    }

    /** Runs the work at once and stores a background job saying how it went and what it changed. */
    private Map<String, Object> job(Supplier<Object> work, List<Map<String, Object>> changed) {
        Map<String, Object> job = new LinkedHashMap<>();
        try {
            work.get();
            job.put("status", "SUCCESS");
        } catch (Failure f) {
            job.put("status", "FAILED");
            job.put("errorMessage", f.getMessage());
        }
        job.put("changedObjects", changed.stream().map(o -> (String) o.get(ID)).collect(Collectors.joining(",")));
        return store.put("BKGJOB", job);
    }

    @SuppressWarnings("unchecked")
    private Object share(String obj, Map<String, List<String>> p) {
        List<Map<String, Object>> rules = new ArrayList<>();
        Object given = json(one(p, "accessRules"));
        json(one(p, "metaData")); // the sharing metadata comes as JSON; other text is refused
        if (given instanceof List) {
            rules.addAll((List<Map<String, Object>>) given);
        } else {
            rules.add(map("accessorObjCode", one(p, "accessorObjCode"), "accessorID", one(p, "accessorID"), "coreAction", one(p, "coreAction"),
                    "secondaryActions", actions(p, "secondaryActions"), "forbiddenActions", actions(p, "forbiddenActions")));
        }
        for (String id : p.get(ID)) {
            Map<String, Object> o = store.require(obj, id);
            List<Object> accessRules = (List<Object>) o.computeIfAbsent("accessRules", k -> new ArrayList<>());
            for (Map<String, Object> sentRule : rules) {
                Map<String, Object> rule = new LinkedHashMap<>(sentRule);
                rule.put(ObjectStore.OBJCODE, "ACSRUL");
                rule.put(ID, ObjectStore.newID());
                rule.put("securityObjCode", obj);
                rule.put("securityObjID", id);
                accessRules.add(rule);
                if ("PUBLIC".equals(rule.get("accessorID"))) {
                    o.put("isPublic", true);
                }
            }
            publicState(o);
        }
        return null;
    }

    /** The action values sent under key; a null list arrives as the text "null". */
    private static List<String> actions(Map<String, List<String>> p, String key) {
        return p.getOrDefault(key, List.of()).stream().filter(v -> !v.equals("null")).collect(Collectors.toList());
    }

    /** Removes the accessor's rules, or all of them when no accessor is named. */
    @SuppressWarnings("unchecked")
    private Object unshare(String obj, Map<String, List<String>> p) {
        String accessorID = one(p, "accessorID");
        for (String id : p.get(ID)) {
            Map<String, Object> o = store.require(obj, id);
            if (o.get("accessRules") instanceof List) {
                ((List<Map<String, Object>>) o.get("accessRules")).removeIf(r -> accessorID == null || accessorID.equals(r.get("accessorID")));
            }
            if ((accessorID == null || accessorID.equals("PUBLIC")) && o.containsKey("isPublic")) {
                o.put("isPublic", false);
            }
            publicState(o);
        }
        return null;
    }

    /** Points every reference to the replaced objects at the replacement, then deletes them. */
    private Object replace(String obj, List<String> ids, String replacementID) {
        store.require(obj, replacementID);
        ids.forEach(id -> store.require(obj, id));
        for (Map<String, Object> o : store.all()) {
            o.replaceAll((k, v) -> !k.equals(ID) && k.endsWith(ID) && ids.contains(v) ? replacementID : v);
        }
        ids.forEach(store::remove);
        return null;
    }

    private Map<String, Object> listResult(List<Map<String, Object>> found, Map<String, Object> options, List<String> fields) {
        found = store.sort(found, (String) options.get("sort1"));
        int total = found.size();
        Number size = (Number) options.get("pageSize");
        if (size != null && size.intValue() > 0) {
            Number page = (Number) options.get("pageNumber");
            int from = Math.min(total, (Math.max(1, page == null ? 1 : page.intValue()) - 1) * size.intValue());
            found = found.subList(from, Math.min(total, from + size.intValue()));
        }
        Map<String, Object> result = map("metaData", map("count", total), "items", views(found, fields));
        if (options.get("groupID") != null) {
            Map<String, Object> groups = new LinkedHashMap<>();
            store.group(found, (String) options.get("groupID")).forEach((k, v) -> groups.put(k, map("metaData", map("count", v.size()), "items", views(v, fields))));
            result.put("groups", groups);
        }
        return result;
    }

    /** The count and the sum of each numeric field, and the count of each group when listOptions name a groupID field. */
    private Map<String, Object> report(List<Map<String, Object>> found, Map<String, Object> options) {
        Map<String, Object> sums = new LinkedHashMap<>();
        for (Map<String, Object> o : found) {
            o.forEach((k, v) -> {
                if (v instanceof Number) {
                    sums.merge(k, ((Number) v).doubleValue(), (a, b) -> (Double) a + (Double) b);
                }
            });
        }
        Map<String, Object> report = map("count", found.size(), "sum", sums);
        if (options.get("groupID") != null) {
            Map<String, Object> groups = new LinkedHashMap<>();
            store.group(found, (String) options.get("groupID")).forEach((k, v) -> groups.put(k, v.size()));
            report.put("groups", groups);
        }
        return report;
    }

    /** Counts by two fields: rows by listOptions' groupID, columns by its sort1. */
    private Map<String, Object> matrix(List<Map<String, Object>> found, Map<String, Object> options) {
        String rows = (String) options.get("groupID");
        String columns = (String) options.get("sort1");
        if (rows == null || columns == null) {
            throw new Failure(400, "BadRequest", "a matrix needs listOptions groupID (rows) and sort1 (columns)");
        }
        List<String> columnValues = new ArrayList<>(store.group(found, columns).keySet());
        Map<String, List<Map<String, Object>>> byRow = store.group(found, rows);
        List<List<String>> content = new ArrayList<>();
        byRow.values().forEach(row -> content.add(columnValues.stream()
                .map(c -> String.valueOf(row.stream().filter(o -> c.equals(String.valueOf(store.value(o, columns)))).count()))
                .collect(Collectors.toList())));
        return map("metaData", map("count", found.size()), "leftHeader", header(rows, byRow.keySet()), "topHeader", header(columns, columnValues),
                "content", content);
    }

    private static Map<String, Object> header(String label, Collection<String> values) {
        return map("value", null, "subHeaderLabel", label, "subHeaders", values.stream().map(v -> map("value", v)).collect(Collectors.toList()));
    }

    /** Runs each recorded sub-request; a list of their results in order, or for an atomic batch all or nothing. */
    private Object batch(Map<String, List<String>> p, Headers headers) throws IOException {
        boolean atomic = "true".equals(one(p, "atomic"));
        String snapshot = JSON.writeValueAsString(store.snapshot());
        List<Object> results = new ArrayList<>();
        for (String uri : p.getOrDefault("uri", List.of())) {
            int query = uri.indexOf('?');
            try {
                Object data = dispatch(query < 0 ? uri : uri.substring(0, query), form(query < 0 ? null : uri.substring(query + 1)), headers, "GET");
                results.add(atomic ? data : map("data", data));
            } catch (Failure f) {
                if (atomic) {
                    store.restore(JSON.readValue(snapshot, Map.class));
                    throw f;
                }
                results.add(map("error", error(f.title, f)));
            }
        }
        return results;
    }

    private Object upload(byte[] body, String contentType, Map<String, List<String>> p, Headers headers) {
        caller(p, headers);
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int content = text.indexOf("\r\n\r\n", Math.max(start, 0));
        int end = text.indexOf("\r\n" + boundary, Math.max(content, 0));
        if (start < 0 || content < 0 || end < 0 || !text.substring(start, content).contains("name=\"uploadedFile\"")) {
            throw new Failure(400, "BadRequest", "no uploadedFile part");
        }
        String handle = ObjectStore.newID();
        uploads.put(handle, Arrays.copyOfRange(body, content + 4, end));
        return map("handle", handle);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> each(Object list, Function<Map<String, Object>, Map<String, Object>> action,
            List<Map<String, Object>> done) {
        for (Map<String, Object> item : (List<Map<String, Object>>) list) {
            done.add(action.apply(item));
        }
        return done;
    }

    private List<Map<String, Object>> views(List<Map<String, Object>> list, List<String> fields) {
        return list.stream().map(o -> store.view(o, fields)).collect(Collectors.toList());
    }

    private static Object json(String text) {
        try {
            return text == null ? null : JSON.readValue(text, Object.class);
        } catch (IOException e) {
            throw new Failure(400, "BadRequest", "not JSON: " + text);
        }
    }

    /** A JSON object sent as text; an empty map when it is absent or "null". */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> jsonMap(String text) {
        Object value = json(text);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    private static String one(Map<String, List<String>> p, String key) {
        List<String> values = p.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static Map<String, List<String>> form(String raw) {
        Map<String, List<String>> p = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                p.computeIfAbsent(eq < 0 ? pair : pair.substring(0, eq), k -> new ArrayList<>()).add(value);
            }
        }
        return p;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
