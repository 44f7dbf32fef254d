/*
 * Stand-in for the product's REST API server (the host program is not part of this project):
 * its object storage, an in-memory map of JSON objects by ID, each carrying its objCode.
 * Searches, counts, reports, matrices and metadata are computed from what is stored.
 */
package com.torrerex.stub.rest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

class ObjectStore {
    static final String OBJCODE = "objCode";
    static final String ID = "ID";
    private static final String MOD = "_Mod";

    private final Map<String, Map<String, Object>> objects = new LinkedHashMap<>();

    static String newID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    Map<String, Object> put(String objCode, Map<String, Object> values) {
        Map<String, Object> o = new LinkedHashMap<>(values);
        o.put(OBJCODE, objCode);
        o.putIfAbsent(ID, newID());
        objects.put((String) o.get(ID), o);
        return o;
    }

    Map<String, Object> require(String objCode, String id) {
        Map<String, Object> o = objects.get(id);
        if (o == null || !objCode.equals(o.get(OBJCODE))) {
            throw new Failure(404, "NotFound", objCode + " with ID " + id + " not found");
        }
        return o;
    }

    void remove(String id) {
        objects.remove(id);
    }

    Collection<Map<String, Object>> all() {
        return objects.values();
    }

    Map<String, Map<String, Object>> snapshot() {
        Map<String, Map<String, Object>> copy = new LinkedHashMap<>();
        objects.forEach((id, o) -> copy.put(id, new LinkedHashMap<>(o)));
        return copy;
    }

    void restore(Map<String, Map<String, Object>> snapshot) {
        objects.clear();
        objects.putAll(snapshot);
    }

    /** The stored objects of one objCode that match every filter, in insertion order. */
    List<Map<String, Object>> search(String objCode, Map<String, Object> filters) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> o : objects.values()) {
            if (objCode.equals(o.get(OBJCODE)) && matches(o, filters)) {
                result.add(o);
            }
        }
        return result;
    }

    private boolean matches(Map<String, Object> o, Map<String, Object> filters) {
        if (filters == null) {
            return true;
        }
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            String field = filter.getKey();
            if (field.endsWith(MOD)) {
                continue;
            }
            Object mod = filters.get(field + MOD);
            if (!matches(value(o, field), mod == null ? "eq" : mod.toString(), filter.getValue())) {
                return false;
            }
        }
        return true;
    }

    private boolean matches(Object value, String mod, Object wanted) {
        String text = value == null ? "" : value.toString();
        String want = wanted == null ? "" : wanted.toString();
        switch (mod) {
            case "eq":
                return wanted instanceof List ? ((List<?>) wanted).stream().anyMatch(w -> same(value, w)) : same(value, wanted);
            case "ne":
                return !same(value, wanted);
            case "cieq":
                return text.equalsIgnoreCase(want);
            case "in":
            case "notin":
                List<?> list = wanted instanceof List ? (List<?>) wanted : List.of(wanted);
                return list.stream().anyMatch(w -> same(value, w)) == mod.equals("in");
            case "contains":
                return text.contains(want);
            case "cicontains":
                return text.toLowerCase().contains(want.toLowerCase());
            case "notcontains":
                return !text.contains(want);
            case "startswith":
                return text.startsWith(want);
            case "isnull":
                return text.isEmpty();
            case "notnull":
                return !text.isEmpty();
            case "lt":
                return value != null && compare(value, wanted) < 0;
            case "lte":
                return value != null && compare(value, wanted) <= 0;
            case "gt":
                return value != null && compare(value, wanted) > 0;
            case "gte":
                return value != null && compare(value, wanted) >= 0;
            default:
                throw new Failure(400, "BadRequest", "unsupported filter modifier " + mod);
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** A field's value; "DE:x" reads the custom data, "rel:field" follows relID to the related object. */
    @SuppressWarnings("unchecked")
    Object value(Map<String, Object> o, String field) {
        if (field.startsWith("DE:")) {
            Object custom = o.get("parameterValues");
            return custom instanceof Map ? ((Map<String, Object>) custom).get(field) : o.get(field);
        }
        int colon = field.indexOf(':');
        if (colon > 0) {
            Map<String, Object> related = objects.get(String.valueOf(o.get(field.substring(0, colon) + ID)));
            return related == null ? null : value(related, field.substring(colon + 1));
        }
        return o.get(field);
    }

    /** What a reply shows of an object: all of it for "*" or no fields, else ID, objCode and the named fields. */
    Map<String, Object> view(Map<String, Object> o, List<String> fields) {
        Map<String, Object> view = new LinkedHashMap<>();
        if (fields == null || fields.isEmpty() || fields.contains("*")) {
            view.putAll(o);
        } else {
            view.put(ID, o.get(ID));
            view.put(OBJCODE, o.get(OBJCODE));
        }
        if (fields == null) {
            return view;
        }
        for (String field : fields) {
            int colon = field.indexOf(':');
            if (colon < 0) {
                if (o.containsKey(field)) {
                    view.put(field, o.get(field));
                }
                continue;
            }
            String relation = field.substring(0, colon);
            Map<String, Object> related = objects.get(String.valueOf(o.get(relation + ID)));
            if (related != null) {
                view.put(relation, view(related, List.of(field.substring(colon + 1))));
            }
        }
        return view;
    }

    List<Map<String, Object>> sort(List<Map<String, Object>> list, String field) {
        if (field == null || field.isEmpty()) {
            return list;
        }
        Comparator<Map<String, Object>> order = Comparator.comparing(o -> String.valueOf(value(o, field)));
        return list.stream().sorted(order).collect(Collectors.toList());
    }

    /** Objects grouped by the value of one field, groups in order of first appearance. */
    Map<String, List<Map<String, Object>>> group(List<Map<String, Object>> list, String field) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> o : list) {
            groups.computeIfAbsent(String.valueOf(value(o, field)), k -> new ArrayList<>()).add(o);
        }
        return groups;
    }

    /** The fields seen on the stored objects of objCode with the JSON type of their values. */
    Map<String, Object> metadata(String objCode, List<String> only) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map<String, Object> o : search(objCode, null)) {
            for (Map.Entry<String, Object> e : o.entrySet()) {
                if ((only == null || only.contains(e.getKey())) && (e.getValue() != null || !fields.containsKey(e.getKey()))) {
                    Map<String, Object> field = new LinkedHashMap<>();
                    field.put("label", e.getKey());
                    field.put("fieldType", typeOf(e.getValue()));
                    fields.put(e.getKey(), field);
                }
            }
        }
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put(OBJCODE, objCode);
        metadata.put("fields", fields);
        return metadata;
    }

    private static String typeOf(Object value) {
        if (value instanceof Boolean) {
            return "boolean";
        } else if (value instanceof Integer || value instanceof Long) {
            return "int";
        } else if (value instanceof Number) {
            return "double";
        } else if (value instanceof Map) {
            return "map";
        } else if (value instanceof List) {
            return "list";
        }
        return "string";
    }
}
