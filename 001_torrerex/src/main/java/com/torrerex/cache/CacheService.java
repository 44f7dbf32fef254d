/*
 * Singleton that hands out one Cache per pair of cache type and class loader, each built by the
 * current CacheFactory and wrapped in a CacheProxy. Built caches stay in a concurrent map until
 * reset, setCacheFactory or a config reload clears it, the reload also choosing a fresh factory
 * from Config; after a clear, the next getCache builds a new instance. The service registers
 * itself as a JMX MBean exposing the factory and reset.
 */
package com.torrerex.cache;

import com.torrerex.jmx.DynamicAttribute;
import com.torrerex.jmx.DynamicMBeanAdapter;
import com.torrerex.jmx.DynamicMethod;
import com.torrerex.util.Pair;
import com.torrerex.util.prefs.Config;
import com.torrerex.util.prefs.PreferencesConfig;
import com.torrerex.util.prefs.PreferencesConfigEventManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class CacheService {
	/**
	 * Initial capacity is twice the number of cache types, 20 for the ten types declared.
	 */
	private final Map<Pair<CacheType,ClassLoader>, Cache> cacheMap = new ConcurrentHashMap<>(CacheType.values().length * 2);
	public static final CacheService INSTANCE = new CacheService();
	private volatile CacheFactory cacheFactory;

	private CacheService() {
		cacheFactory = CacheFactory.createFactory(Config.getInstance());
		PreferencesConfigEventManager.get().addListener(Config.class, new PreferencesConfigEventManager.Listener() {
			@Override
			public void onLoad(PreferencesConfig config) {
				cacheFactory = CacheFactory.createFactory(Config.getInstance());
				cacheMap.clear();
			}
		});
		DynamicMBeanAdapter.registerDynamicMBean(this, "TorreRexMonitoring:type=CacheService");
	}

	public static CacheService get() {
		return INSTANCE;
	}

	public void setCacheFactory(CacheFactory cacheFactory) {
		this.cacheFactory = cacheFactory;
		reset();
	}

	@DynamicAttribute()
	public CacheFactory getCacheFactory() {
		return this.cacheFactory;
	}

	public Cache getCache(@NotNull CacheType cacheType) {
		// Uses the calling thread's context class loader, so the same type requested from
		// different loaders gives separate caches.
		return getCache(cacheType, Thread.currentThread().getContextClassLoader());
	}

	public Cache getCache(@NotNull CacheType cacheType, ClassLoader classLoader) {
		Pair<CacheType, ClassLoader> key = new Pair<>(cacheType, classLoader);
		Cache result = cacheMap.get(key);
		if (result == null) {
			result = new CacheProxy(getCacheFactory().createCache(cacheType, classLoader));
			cacheMap.put(key, result);
		}
		return result;
	}

	@DynamicMethod
	public void reset() {
		cacheMap.clear();
	}
}
