/*
 * Wraps another Cache and adds checks and copying before delegating to it. Every put first
 * serializes the value to measure it against the per-entry byte limit of the wrapped cache's type,
 * records the size in that type's statistics, and throws when the value is too large. Values
 * passing through put, get and getIfAvailable go through cloneObject, so a Map or List held by the
 * caller and the one held by the cache are different containers. Counter, removal, provider and
 * class loader calls pass straight through.
 */
package com.torrerex.cache;

import com.torrerex.util.MapUtil;
import com.torrerex.util.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class CacheProxy implements Cache {
	private static Logger log = Logger.getLogger(CacheProxy.class);
	private Cache cache;

	public CacheProxy(Cache cache) {
		this.cache = cache;
	}

	@Override
	public void put(String key, Serializable value, int timeToLive) throws CacheException {
		validateCacheEntrySize(value);
		cache.put(key, cloneObject(value), timeToLive);
	}

	private void validateCacheEntrySize(Serializable value) throws CacheException {
		ByteArrayOutputStream stream;
		// A ByteArrayOutputStream is measured by its own contents instead of being serialized
		// again.
		if (value instanceof ByteArrayOutputStream) {
			stream = (ByteArrayOutputStream) value;
		} else {
			stream = CacheUtil.convertSerializableToByteArrayOutputStream(value);
		}
		byte[] data = stream.toByteArray();
		// Example: a SESSION limit of 1048576 bytes rejects a value serializing to 2000000 bytes,
		// counting a validation error and throwing; a 5000-byte value is recorded as a put size
		// and allowed.
		if (data.length > getCacheType().getMaxBytesPerEntry()) {
			getCacheType().getCacheStatistics().addPutSizeValidationError(data.length);
			throw new CacheException("Byte size limitation exceeded for " + this.getCacheType().name() + ": " + data.length + "\n" + this.getCacheEntryDetailedExceptionData(value));
		} else {
			getCacheType().getCacheStatistics().addPutEntrySize(data.length);
		}
	}

	/**
	 * Builds the text appended to the size-limit exception; a Map is listed one line per key with
	 * a byte size in parentheses, a null entry counting as 0, and any other value uses its
	 * toString.
	 */
	private String getCacheEntryDetailedExceptionData(Serializable value) {
		StringBuilder builder = new StringBuilder();
		builder.append("CACHE-CONTENT {\n");
		// Any failure while describing the value appends "error" instead, so the size exception is
		// still thrown.
		try {
			if (value instanceof Map) {
				Map map = (Map) value;
				for (Object key : map.keySet()) {
					Object entry = map.get(key);
					int size = entry == null
							   ? 0
							   : CacheUtil.convertSerializableToByteArrayOutputStream((Serializable) entry)
									   .toByteArray().length;
					builder.append("\t" + key + ":");
					entry = key == null ? null : key.getClass().getSimpleName();
					builder.append(entry + "(" + size + ")\n");
				}
			} else {
				builder.append(value + "");
			}
		} catch (Exception e) {
			builder.append("error");
		}
		builder.append("}");
		return builder.toString();
	}

	@Override
	public void put(String key, Serializable obj) throws CacheException {
		put(key, obj, getCacheType().getDefaultTimeToLive());
	}

	@Override
	public void remove(String key) throws CacheException {
		cache.remove(key);
	}

	@Override
	public CacheType getCacheType() {
		return cache.getCacheType();
	}

	@Override
	public Object getCacheProvider() {
		return cache.getCacheProvider();
	}

	@Override
	public Object get(String key) throws CacheException {
		return cloneObject((Serializable) cache.get(key));
	}

	@Override
	public Object getIfAvailable(String key) {
		return cloneObject((Serializable) cache.getIfAvailable(key));
	}

	@Override
	public void putIfAvailable(String key, Serializable obj) {
		// Any exception, including an oversized value, is logged as a warning and not passed on.
		try {
			put(key, obj);
		} catch (Exception ignore) {
			log.warn(ignore.getMessage(), ignore);
		}
	}

	@Override
	public void putIfAvailable(String key, Serializable obj, int timeToLive) {
		try {
			put(key, obj, timeToLive);
		} catch (Exception ignore) {
			log.warn(ignore.getMessage(), ignore);
		}
	}

	/**
	 * Maps are copied via MapUtil.deepCopy and Lists into a new ArrayList holding the same element
	 * objects; any other value, including null, is returned unchanged.
	 */
	public Serializable cloneObject(Serializable obj) {
		if (obj instanceof Map) {
			return (Serializable) MapUtil.deepCopy((Map) obj);
		} else if (obj instanceof List) {
			List src = (List) obj;
			ArrayList dest = new ArrayList(src.size());
			dest.addAll(src);
			return dest;
		}
		return obj;
	}

	@Override
	public Future putAsync(String key, Serializable obj) throws CacheException {
		return putAsync(key, obj, getCacheType().getDefaultTimeToLive());
	}

	@Override
	public Future putAsync(String key, Serializable obj, int timeoutInSeconds) throws CacheException {
		// A size failure throws here, before the wrapped cache schedules anything.
		validateCacheEntrySize(obj);
		return cache.putAsync(key, obj, timeoutInSeconds);
	}

	@Override
	public Future removeAsync(String key) {
		return cache.removeAsync(key);
	}

	@Override
	public ClassLoader getClassLoader() {
		return cache.getClassLoader();
	}

	@Override
	public void incr(String key) {
		cache.incr(key);
	}

	@Override
	public long getCounter(String key) throws CacheException {
		return cache.getCounter(key);
	}
}
