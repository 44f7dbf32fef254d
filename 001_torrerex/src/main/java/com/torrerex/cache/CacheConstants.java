/*
 * Shared constants for cache setup; MB is 1024 * 1024 = 1048576 bytes, and
 * CACHE_USE_SOFT_REFERENCES is the default CacheManager passes on.
 */
package com.torrerex.cache;

import com.torrerex.common.RedRockConstants;

public interface CacheConstants extends RedRockConstants {
	String HOST_KEY = "$torrerexHostKey";
	String SELECTOR_KEY = "$torrerexSelectorKey";

	int MB = 1024 * 1024;
	String DEFAULT_CACHE_NAME = "defaultCache";
	String REPORT_CACHE_NAME = "reportCache";
    boolean CACHE_USE_SOFT_REFERENCES=true;
}
