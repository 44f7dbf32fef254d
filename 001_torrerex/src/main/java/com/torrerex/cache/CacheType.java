/*
 * Enumerates the kinds of cache, each carrying a config key and default for its per-entry byte
 * limit, a cache name, a default time to live in seconds, and whether it uses max-idle or
 * time-to-live invalidation. Building each constant also creates a CacheStatistics object and
 * registers it as a JMX MBean named after the constant, which CacheProxy feeds with entry sizes.
 * Cache names and config keys are shared by several constants, so one setting can change the limit
 * of many types.
 */
package com.torrerex.cache;

import com.torrerex.jmx.CacheStatistics;
import com.torrerex.jmx.DynamicMBeanAdapter;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.Config;

import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public enum CacheType {
	/**
	 * Time-to-live values in seconds: RECENT_UPDATES 1800, AGGREGATE_REPORT and COUNT_QUERY 14400,
	 * PROOFHQ_SESSION 43200, WORK_HANDLER 120, CALENDAR_FEED 15, the rest DEFAULT_TTL.
	 */
	DEFAULT("cache.default.max.byte.size", 10 * CacheConstants.MB, "SESSION", Cache.DEFAULT_TTL, InvalidationType.MAXIDLE),
	SESSION("cache.session.max.byte.size", 1 * CacheConstants.MB, "SESSION", Cache.DEFAULT_TTL, InvalidationType.MAXIDLE), //8 hours
	RECENT_UPDATES("cache.session.max.byte.size", 1 * CacheConstants.MB, "RECENT_UPDATES", 30 * 60, InvalidationType.TTL), //30 minutes
	AGGREGATE_REPORT("cache.session.max.byte.size", 1 * CacheConstants.MB, "AGGREGATE_REPORT", 4 * 60 * 60, InvalidationType.TTL), //4 hours
	COUNT_QUERY("cache.session.max.byte.size", 1 * CacheConstants.MB, "AGGREGATE_REPORT", 4 * 60 * 60, InvalidationType.TTL), //4 hours
	PROOFHQ_SESSION("cache.session.max.byte.size", 1 * CacheConstants.MB, "PROOFHQ_SESSION", 12 * 60 * 60, InvalidationType.MAXIDLE), //12 hours
	WORK_HANDLER("cache.default.max.byte.size", 10 * CacheConstants.MB, "WORK_HANDLER", 120, InvalidationType.TTL), //2 minutes
	WEB_CACHE("cache.default.max.byte.size", 10 * CacheConstants.MB, "WORK_HANDLER", Cache.DEFAULT_TTL, InvalidationType.TTL),
	CALENDAR_FEED("cache.default.max.byte.size", 10 * CacheConstants.MB, "CALENDAR_CACHE", 15, InvalidationType.TTL),
	USER_NOTIFICATION_COUNT("cache.default.max.byte.size", 1 * CacheConstants.MB, "AGGREGATE_REPORT", Cache.DEFAULT_TTL, InvalidationType.TTL), //8 hours
	;
	private static final Logger log = Logger.getLogger(CacheType.class);

	private enum InvalidationType {
		MAXIDLE,
		TTL
	}

	private int maxBytesPerEntry;
	private String maxBytesPerEntryConfigKey;
	private boolean checkedConfig;
	private String cacheName;
	private int defaultTimeToLive;
	private InvalidationType invalidationType;
	private CacheStatistics cacheStatistics;

	CacheType(String maxBytesPerEntryConfigKey, int maxBytesPerEntry, String cacheName, int defaultTimeToLive, InvalidationType invalidationType) {
		this.maxBytesPerEntry = maxBytesPerEntry;
		this.maxBytesPerEntryConfigKey = maxBytesPerEntryConfigKey;
		this.cacheName = cacheName;
		this.defaultTimeToLive = defaultTimeToLive;
		this.invalidationType = invalidationType;
		this.initializeCacheStatistics();
	}

	/**
	 * Logs through Logger.getLogger directly because the static log field is not yet set while
	 * enum constants are being constructed.
	 */
	private void initializeCacheStatistics() {
		String name = "TorreRexMonitoring:type=CacheType,name=" + this.name();
		try {
			// Assigned before the ObjectName is built, so getCacheStatistics returns an object
			// even when registration fails.
			cacheStatistics = new CacheStatistics();
			DynamicMBeanAdapter.registerDynamicMBean(cacheStatistics, new ObjectName(name));
		} catch (MalformedObjectNameException e) {
			Logger.getLogger(CacheType.class).error("Invalid ObjectName: " + name, e);
		} catch (MBeanRegistrationException e) {
			Logger.getLogger(CacheType.class).error("Error registering MBean: " + name, e);
		}
	}

	/**
	 * Reads the config on the first call only and keeps the result; the constructor value is the
	 * fallback, so SESSION without cache.session.max.byte.size gives 1048576.
	 */
	public int getMaxBytesPerEntry() {
		if (!checkedConfig) {
			this.maxBytesPerEntry = Config.getInstance().getInt(this.maxBytesPerEntryConfigKey, maxBytesPerEntry);
			this.checkedConfig = true;
		}
		return maxBytesPerEntry;
	}

	public String getCacheName() {
		return cacheName;
	}

	public int getDefaultTimeToLive() {
		return defaultTimeToLive;
	}

	/**
	 * True only for DEFAULT, SESSION and PROOFHQ_SESSION.
	 */
	public boolean useMaxIdle() {
		return invalidationType == InvalidationType.MAXIDLE;
	}

	public CacheStatistics getCacheStatistics() {
		return this.cacheStatistics;
	}
}
