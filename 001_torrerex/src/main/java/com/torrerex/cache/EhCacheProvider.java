/*
 * Stores values in a named cache of one EhCache CacheManager that all instances share statically.
 * The static initializer builds that manager once per class load. It prefers an ehcache.xml in the
 * TORREREX_DOC_HOME directory, merges in caches from EhCache's default configuration, and falls
 * back to a classpath configuration when no caches were found. Each instance binds to one cache
 * when it is constructed and can wrap stored values in SoftReferences, which put creates and get
 * unwraps.
 */
package com.torrerex.cache;

import com.torrerex.util.Environment;
import com.torrerex.util.log.Logger;

import java.io.File;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.ConfigurationHelper;

/**
 * EhCache implementation of {@link com.torrerex.cache.CacheProvider}.
 */
public class EhCacheProvider implements CacheProvider {

	//these object is thread save
	private net.sf.ehcache.Cache cache = null;
	/**
	 * Static and shared: every provider takes its cache from this manager, so it must be set
	 * before any constructor runs.
	 */
	private static net.sf.ehcache.CacheManager manager = null;
	/**
	 * When true, values are stored as SoftReference wrappers that the garbage collector may clear
	 * under memory pressure; the no-argument and single-argument constructors turn it on.
	 */
	private boolean useSoftReference = false;

	public static final String DEFAULT_CACHE_NAME = "defaultCache";
	public static final String REPORT_CACHE_NAME = "reportCache";

	private static Logger log =Logger.getLogger(EhCacheProvider.class);

	//read file and create caches.
	static{
		//our configuration file.
		File configFile = null;
		try{
			configFile = new File(Environment.getProperty("TORREREX_DOC_HOME"),
					"ehcache.xml");
		}
		catch(Exception e){
			log.error(e);
		}

		// A failed property lookup leaves configFile null, and a bad directory yields a path that
		// fails the existence or read check; either way only the classpath fallback below can
		// supply the manager.
		if(configFile == null|| !configFile.exists()|| !configFile.canRead()){
			log.warn("file called ehcache.xml doesn't exist or isn't accessable in TORREREX_DOC_HOME folder, " +
					 "trying to look for a file in classpath.");
		}
		else{
			//create cache manager
			try{
				manager =net.sf.ehcache.CacheManager.create(configFile.getAbsolutePath());
				log.debug("Configuring EHCache using TORREREX_DOC->ehcache.xml");
			}
			catch(Exception e){
				log.error(e);
			}
			
	        // Parses EhCache's default configuration; its caches are added only where the
	        // file-based manager has no cache of the same name, so TORREREX_DOC_HOME definitions
	        // take precedence.
	        final net.sf.ehcache.config.Configuration configuration =
	        	net.sf.ehcache.config.ConfigurationFactory.parseConfiguration();
	        
	        if (manager != null) {
	            ConfigurationHelper helper = new ConfigurationHelper(manager, configuration);
	            
	            helper.createCaches();
                for (Object cache1 : helper.createCaches()) {
                    Ehcache cache = (Ehcache) cache1;
                    if (!manager.cacheExists(cache.getName())) {
                        manager.addCache(cache);
                    }
                }
	        }
		}

		//fall back to default cache
		if(manager== null ||manager.getCacheNames()== null ||manager.getCacheNames().length<1){
			log.warn("trying to look for ehcache.xml file in classpath.");
			manager =net.sf.ehcache.CacheManager.newInstance();
			log.debug("Configuring EHCache using classpath->ehcache.xml");
		}
	}

	public EhCacheProvider(){
		this(DEFAULT_CACHE_NAME);
	}

	public EhCacheProvider(String cacheName){
		this(cacheName, true);
	}

	public EhCacheProvider(String cacheName, boolean useSoftReference){
		this.useSoftReference =useSoftReference;
		// A null name selects defaultCache; an unknown name fails at once with
		// IllegalStateException instead of leaving a provider with no cache.
		cacheName = (cacheName == null)? DEFAULT_CACHE_NAME : cacheName;
		cache = manager.getCache(cacheName);

		//verify cache exists
		if(cache== null){
			throw new IllegalStateException("Cache called "+ cacheName +" doesn't exists.");
		}
	}

	@Override
	public void put(Object key, Object value){
		put(key, value, -1);
	}

	public void put(Object key, Object value, int timeoutSec) {
		Element element = null;

		if(useSoftReference){
			element = new Element(key, new java.lang.ref.SoftReference(value));
		}
		else{
			element = new Element(key, value);
		}

		// Zero or negative timeouts, including the -1 used by put(key, value), leave the element
		// with the cache's configured expiry.
		if(timeoutSec>0){
			element.setTimeToLive(timeoutSec);
		}

		cache.put(element);
	}

	@Override
	public Object get(Object key){
		Object cacheValue = null;
		Element element =cache.get(key);

		if(useSoftReference){
			java.lang.ref.SoftReference softReference = (element== null)? null :(java.lang.ref.SoftReference)element.getObjectValue();
			cacheValue = (softReference== null)? null : softReference.get();

			// The entry exists but its referent was collected, so it is removed so that later
			// lookups miss directly instead of unwrapping an empty reference again.
			if(element!= null&& cacheValue== null ){
				cache.remove(key);
			}
		}
		else{
			cacheValue = (element== null)? null : element.getObjectValue();
		}

		return cacheValue;
	}

	@Override
	public void remove(Object key){
		cache.remove(key);
	}

	@Override
	public void removeAll(){
		cache.removeAll();
	}

	/**
	 * Gives access to the raw cache, as EhCacheCache uses for putIfAbsent; values stored that way
	 * skip the SoftReference wrapping done by put.
	 */
	protected net.sf.ehcache.Cache getUnderlyingCache() {
		return cache;
	}

	protected net.sf.ehcache.CacheManager getUnderlyingCacheManager() {
		return manager;
	}
}
