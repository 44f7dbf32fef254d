package com.torrerex.cache.core;

import net.sf.ehcache.CacheManager;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Exposes the service's CacheManager as a Spring bean. Because isSingleton is false, Spring asks
 * the service for its current manager on each lookup.
 */
@Component
public class CacheManagerFactory implements FactoryBean<CacheManager> {
	private CacheManagerService cacheManagerService;

	public CacheManager getObject() throws Exception {
		return cacheManagerService.getManager();
	}

	public Class<?> getObjectType() {
		return CacheManager.class;
	}

	public boolean isSingleton() {
		return false;
	}

	@Autowired
	public void setCacheManagerService(CacheManagerService cacheManagerService) {
		this.cacheManagerService = cacheManagerService;
	}
}
