package com.torrerex.ci;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Map&lt;K, Set&lt;V&gt;&gt; implementation that keeps a reverse lookup of Values with their corresponding Keys.
 */
public class MapSet<K, V> {

    /**
     * Create an implementation of MapSet that is thread safe to work with concurrently.
     */
    public static <K, V> MapSet<K, V> createConcurrentMapSet() {
        // Both directions use ConcurrentHashMap, and put backs every inner set with one too, so
        // iterating while other threads put does not throw ConcurrentModificationException.
        return new MapSet<K, V>(new ConcurrentHashMap<K, Set<V>>(), new ConcurrentHashMap<V, Set<K>>());
    }

    /**
     * Actual implementation.
     * Only Map can be iterated over.
     * You must use put to add values.
     */
    private Map<K, Set<V>> map;
    /**
     * Used to create the reference between a Value and Key.
     */
    private Map<V, Set<K>> values;

    private MapSet(Map<K, Set<V>> map, ConcurrentHashMap<V, Set<K>> values) {
        this.map = map;
        this.values = values;
    }

    /**
     * Add a Value to a Collection of Values based on the Key. If the Collection doesn't exist, one is made for you.
     */
    public void put(K key, V value) {
        //Get collection of Values for the key
        Set<V> values = this.map.get(key);
        //If there is no collection of Values for key, make one.
        if (values == null) {
            // The set is backed by a ConcurrentHashMap, so a null value throws
            // NullPointerException; a null key already fails on map.get above.
            values = Collections.newSetFromMap(new ConcurrentHashMap<V, Boolean>());
            Set<V> existing = this.map.putIfAbsent(key, values);
            if (existing != null) {
                values = existing;
            }
        }
        values.add(value);

        //Get a Collection of keys that reference a Value
        Set<K> keys = this.values.get(value);
        //If no keys reference a Value, make a Collection to hold References
        if (keys == null) {
            keys = Collections.newSetFromMap(new ConcurrentHashMap<K, Boolean>());
            this.values.put(value, keys);
        }
        // Keeping the reverse entry lets removeValue find every key holding a value without
        // scanning all keys.
        keys.add(key);
    }

    /**
     * Remove ALL Values that match {@code value}. Note that the Collection of Keys in {@code values} is
     * removed for you.
     * @return the number of {@code value} removed in the Values in {@link #map}
     */
    public int removeValue(V value) {
        int count = 0;
        //Get a Collection of Keys that map a Value that should be removed.
        Set<K> keysWithValue = this.values.remove(value);
        if (keysWithValue != null) {
            for (K key : keysWithValue) {
                //Get all the Values that map a Key that has a corresponding Value that should be removed
                Set<V> valuesForKey = this.map.get(key);
                assert valuesForKey != null : "valuesForKey should not be able to be null";

                //Remove the Value from the Collection of Values that has a key
                //noinspection SuspiciousMethodCalls
                boolean removed = valuesForKey.remove(value);
                if (removed) {
                    // Counts keys, e.g. a value stored under 3 keys returns 3; an unknown value
                    // returns 0.
                    count++;
                }
            }
        }
        return count;
    }

    public Set<V> get(K key) {
        // A key never put gives a null set, which unmodifiableSet rejects with
        // NullPointerException.
        return Collections.unmodifiableSet(this.map.get(key));
    }

    public Map<K, Set<V>> getMap() {
        // Read-only but live: later put and clear calls show through this view.
        return Collections.unmodifiableMap(this.map);
    }

    public void clear() {
        // Both directions are cleared together so the reverse lookup never names keys missing from
        // map.
        this.map.clear();
        this.values.clear();
    }

}
