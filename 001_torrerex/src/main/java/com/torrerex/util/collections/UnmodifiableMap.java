package com.torrerex.util.collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only view of a map: lookups go to the map, and every change throws
 * UnsupportedOperationException.
 */
public class UnmodifiableMap<K, V> extends AbstractMap<K, V> implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map<K, V> map;

	protected UnmodifiableMap(Map<K, V> map) {
		this.map = Collections.unmodifiableMap(map);
	}

	/**
	 * @return the map itself when it is already an UnmodifiableMap, else a read-only view of it
	 */
	public static <K, V> UnmodifiableMap<K, V> decorate(Map<K, V> map) {
		if (map instanceof UnmodifiableMap) {
			return (UnmodifiableMap<K, V>) map;
		}
		return new UnmodifiableMap<K, V>(map);
	}

	@Override
	public Set<Entry<K, V>> entrySet() {
		return map.entrySet();
	}

	@Override
	public V get(Object key) {
		return map.get(key);
	}

	@Override
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	@Override
	public int size() {
		return map.size();
	}
}
