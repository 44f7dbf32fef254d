package com.torrerex.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class FieldTree implements Map<String, FieldTree> {
    final Map<String, Map> _tree;
    private static final FieldTree __emptyTree = new FieldTree(Collections.<String, Map>emptyMap());
    private static final List<String> __controlPrefixes = Arrays.asList("DE:", "FORMAT:", "FORMULA:", "metadata:");

    public static FieldTree emptyTree() {
        return __emptyTree;
    }

    private FieldTree(Map<String, Map> tree) {
        this._tree = tree;
    }

    private static FieldTree of(Map<String, Map> tree) {
        return tree == null ? emptyTree() : new FieldTree(tree);
    }

    protected Map<String, Map> getTree() {
        return this._tree;
    }

    public FieldTree(Collection<String> fields) {
        _tree = new LinkedHashMap<String,Map>();
        if (fields==null) {
            fields = new ArrayList<String>();
        }
        initialize(fields, _tree);
    }

    protected FieldTree initialize(Collection<String> fields, Map<String, Map> object) {
        for (String field : fields) {
            initialize(object, field);
        }
        return new FieldTree(object);
    }

    // Fields of the form "parent:child" are nested, except control fields such as "DE:..." which stay whole.
    protected void initialize(Map<String, Map> parent, String field) {
        if (!isControlField(field) && field.contains(":")) {
            String[] parts = StringUtils.splitFast(field, ':');
            Map<String, Map> subObject = parent.get(parts[0]);
            if (subObject == null) {
                subObject = new HashMap<String, Map>();
                parent.put(parts[0], subObject);
            }
            initialize(subObject, parts[1]);
        } else {
            parent.put(field, new HashMap());
        }
    }

    public FieldTree get(String key) {
        return of(_tree.get(key));
    }

    public FieldTree get(Object key) {
        return get((String) key);
    }

    public FieldTree put(String key, FieldTree value) {
        return of(_tree.put(key, value._tree));
    }

    public FieldTree remove(Object key) {
        return of(_tree.remove(key));
    }

    public Set<String> keySet() {
        return _tree.keySet();
    }

    public int size() {
        return _tree.size();
    }

    public boolean isEmpty() {
        return _tree.isEmpty();
    }

    /**
     * Determine if this is a field node (leaf). For example if you had a tree built from the fields
     * "targetObjCode" and "dateFields:creationDate" then calling someLoadedFieldTree.get("targetObjCode")
     * would return an empty FieldTree, and if you called .isField() on that then it would return true. Calling
     * someLoadedFieldTree.get("dateFields") would return another field tree, which would not be a leaf node.
     * @return Whether this node is a "leaf" node.
     */
    public boolean isField() {
        return isEmpty();
    }

    /**
     * Determine if this node holds the * for either for defaults properties, or all custom data.
     * @return Whether this tree came from * for either defaults properties, or all custom data.
     */
    public boolean isAsteriskField() {
        return size()==1 && _tree.containsKey("*");
    }

    /**
     * Determines if this node is either a field node (leaf), or if is the special * field.
     * @return Whether this is a leaf node, or a * node.
     */
    public boolean isLeaf() {
        return isField() || isAsteriskField();
    }

    public boolean containsKey(Object key) {
        return _tree.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return _tree.containsValue(value);
    }

    public void clear() {
        _tree.clear();
    }

    public Collection<FieldTree> values() {
        List<FieldTree> trees = new ArrayList<FieldTree>();
        for (final Map map : _tree.values()) {
            trees.add(new FieldTree(map));
        }

        return trees;
    }

    public Set<Entry<String, FieldTree>> entrySet() {
        Set<Entry<String, FieldTree>> trees = new HashSet<Entry<String, FieldTree>>();
        for (final Entry<String, Map> entry : _tree.entrySet()) {
            trees.add(new Entry<String, FieldTree>() {
                public String getKey() {
                    return entry.getKey();
                }

                public FieldTree getValue() {
                    return new FieldTree(entry.getValue());
                }

                public FieldTree setValue(FieldTree value) {
                    return new FieldTree(entry.setValue(value._tree));
                }
            });
        }

        return trees;
    }

    public void putAll(Map<? extends String, ? extends FieldTree> m) {
        for (Entry<? extends String, ? extends FieldTree> entry : m.entrySet()) {
            _tree.put(entry.getKey(), entry.getValue().getTree());
        }
    }

    private boolean isControlField(String field) {
        if (field == null) {
            return false;
        }

        for (String prefix : __controlPrefixes) {
            if (field.startsWith(prefix)) {
                return true;
            }
        }

        return false;
    }
}
