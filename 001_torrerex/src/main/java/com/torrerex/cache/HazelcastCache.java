/*
 * Keeps values in a Hazelcast distributed map reached through one client that every HazelcastCache
 * in the JVM shares. Values are marshalled to byte arrays with JBoss Marshalling, using the class
 * loader given at construction, and unmarshalled on read. Counters live in Hazelcast atomic longs
 * named by the key. Each operation first goes through validateState, which connects or reconnects
 * lazily. get, put and remove report to the cache type's CacheStatistics and wrap runtime failures
 * in CacheException.
 */
package com.torrerex.cache;

import com.torrerex.jmx.CacheStatistics;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.Config;
import com.hazelcast.client.HazelcastClient;
import com.hazelcast.client.config.ClientConfig;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class HazelcastCache extends BaseAsyncCache {
    private static Logger log = Logger.getLogger(HazelcastCache.class);
    /**
     * Hazelcast treats a time-to-live of 0 as no expiry.
     */
    private static final int INFINITE = 0;

    /**
     * Shared by all instances and built lazily in getGlobalClient; volatile so the double-checked
     * lock publishes a fully built client.
     */
    private static volatile HazelcastInstance __globalClient;
    private volatile IMap hazelcastMap;
    private volatile HazelcastInstance hazelcastInstance;
    private final JBossMarshallingSerializationProvider serializer;

    public HazelcastCache(CacheType cacheType, ClassLoader classLoader) {
        this.cacheType = cacheType;
        this.classLoader = classLoader;
        serializer = new JBossMarshallingSerializationProvider(classLoader);
    }

    @Override
    public void incr(String key) {
        validateState();
        // Counters are cluster-wide atomic longs keyed by the raw key, separate from the map, so
        // the cache type's name and expiry do not apply to them.
        hazelcastInstance.getAtomicLong(key).incrementAndGet();
    }

    @Override
    public Object get(String key) throws CacheException {
        try {
            getCacheStatistics().startGetOperation();

            // Values are stored as marshalled byte arrays; a null result is the only case counted
            // as a miss.
            byte[] bytes = (byte[]) getHazelcastMap().get(key);
            if (bytes == null) {
                getCacheStatistics().addCacheMiss();
                return null;
            }
            return deserialize(bytes);
        } catch (RuntimeException e) {
            getCacheStatistics().addError();
            throw new CacheException(e.getMessage(), e);
        } finally {
            getCacheStatistics().endGetOperation();
        }
    }

    @Override
    public Object getIfAvailable(String key) {
        // Any CacheException is logged and read as a miss.
        try {
            return get(key);
        } catch (CacheException e) {
            log.warn(e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void put(String key, Serializable value) throws CacheException {
        // Uses the cache type's default time-to-live in seconds.
        put(key, value, getCacheType().getDefaultTimeToLive());
    }

    @Override
    public void put(String key, Serializable value, int timeoutInSeconds) throws CacheException {
        try {
            getCacheStatistics().startPutOperation();
            byte[] bytes = null;
            if (value != null) {
                bytes = serialize(value);
            }
            // With max-idle caching the given timeout is ignored and the entry is set with no
            // expiry; for example, put(k, v, 60) then never expires by age.
            if (getCacheType().useMaxIdle()) {
                getHazelcastMap().set(key, bytes, INFINITE, TimeUnit.SECONDS);
            }
            else {
                getHazelcastMap().set(key, bytes, timeoutInSeconds, TimeUnit.SECONDS);
            }
        } catch (RuntimeException e) {
            getCacheStatistics().addError();
            throw new CacheException(e.getMessage(), e);
        } finally {
            getCacheStatistics().endPutOperation();
        }
    }

    @Override
    public void putIfAvailable(String key, Serializable value) {
        // Uses the cache type's default time-to-live, as put(key, value) does.
        putIfAvailable(key, value, getCacheType().getDefaultTimeToLive());
    }

    @Override
    public void remove(String key) throws CacheException {
        try {
            getCacheStatistics().startRemoveOperation();
            getHazelcastMap().remove(key);
        } catch (RuntimeException e) {
            throw new CacheException(e.getMessage(), e);
        } finally {
            getCacheStatistics().endRemoveOperation();
        }
    }

    @Override
    public Future removeAsync(String key) {
        // Returns Hazelcast's future directly, with no statistics or exception wrapping; failures
        // show up when the future is read.
        return getHazelcastMap().removeAsync(key);
    }

    @Override
    public Object getCacheProvider() {
        // Null until some operation has called validateState.
        return hazelcastInstance;
    }

    private CacheStatistics getCacheStatistics() {
        return cacheType.getCacheStatistics();
    }

    private IMap getHazelcastMap() {
        validateState();
        return hazelcastMap;
    }

    private void validateState() {
        // The unsynchronized check keeps the common path lock-free, and the second check under the
        // lock stops racing threads from rebinding twice. A client that is no longer running
        // counts as absent, so the next call reconnects.
        if (hazelcastInstance == null || !hazelcastInstance.getLifecycleService().isRunning()) {
            synchronized (this) {
                if (hazelcastInstance == null || !hazelcastInstance.getLifecycleService().isRunning()) {
                    HazelcastInstance client = getGlobalClient();
                    // The map name is the cache name with underscores removed, for example
                    // "report_cache" becomes "reportcache". The map is assigned before the
                    // volatile instance, so a thread that sees a live instance also sees its map.
                    hazelcastMap = client.getMap(cacheType.getCacheName().replaceAll("_", ""));
                    hazelcastInstance = client;
                }
            }
        }
    }

    private static HazelcastInstance getGlobalClient() {
        if (__globalClient == null || !__globalClient.getLifecycleService().isRunning()) {
            synchronized (HazelcastCache.class) {
                if (__globalClient == null || !__globalClient.getLifecycleService().isRunning()) {
                    ClientConfig config = new ClientConfig();
                    // Caps client connection attempts at two.
                    config.getNetworkConfig().setConnectionAttemptLimit(2);
                    // Group name and password come from Config, with built-in defaults when unset.
                    config.getGroupConfig()
                            .setName(Config.getInstance().getString("hazelcastGroup", "cachecluster"))
                            .setPassword(Config.getInstance().getString("hazelcastPassword", "<HAZELCAST_PASSWORD>"));

                    // Member addresses are one semicolon-separated Config value; for example,
                    // "hostA;hostB" gives two addresses.
                    String[] addresses = Config.getInstance().getString("hazelcastAddresses", "127.0.0.1").split(";");
                    config.getNetworkConfig().addAddress(addresses);

                    __globalClient = HazelcastClient.newHazelcastClient(config);
                }
            }
        }

        return __globalClient;
    }

    /**
     * IOExceptions from unmarshalling are counted as errors and rethrown as
     * CacheSerializationException.
     */
    private Object deserialize(byte[] bytes) throws CacheSerializationException {
        try {
            return serializer.unmarshall(bytes);
        } catch (IOException e) {
            getCacheStatistics().addError();
            throw new CacheSerializationException(e.getMessage(), e);
        }
    }

    private byte[] serialize(Serializable value) throws CacheSerializationException {
        try {
            return serializer.marshall(value);
        } catch (IOException e) {
            getCacheStatistics().addError();
            throw new CacheSerializationException(e.getMessage(), e);
        }
    }

    @Override
    public long getCounter(String key) throws CacheException {
        validateState();
        // A key that was never incremented reads as 0.
        return hazelcastInstance.getAtomicLong(key).get();
    }
}
