/*
 * Carries a work handler's result under a string key. When useCacheToReturnWorkHandlerResults is
 * true, which is the default, the value goes into the WORK_HANDLER cache and only the key travels
 * with this object. Otherwise the value is stored in the object itself.
 */
package com.torrerex.jms;

import com.torrerex.cache.Cache;
import com.torrerex.cache.CacheException;
import com.torrerex.cache.CacheService;
import com.torrerex.cache.CacheType;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.AdvancedConfig;

import java.io.Serializable;

public class CallbackMessageResult<T extends Serializable> implements Serializable {
    private static Logger log = Logger.getLogger(CallbackMessageResult.class);

    private static Cache getWorkHandlerCache() {
        return CacheService.get().getCache(CacheType.WORK_HANDLER);
    }

    private String key;
    private T result;

    public CallbackMessageResult(String key, T result) throws CacheException {
        this.key = key;
        if(AdvancedConfig.getInstance().getBoolean("useCacheToReturnWorkHandlerResults", true)) {
            Cache cache = getWorkHandlerCache();
            cache.put(key, result);
        } else {
            this.result = result;
        }
    }

    public T getResult() {
        // A null result means the constructor put the value in the cache (or the value was itself
        // null), so it is fetched by key.
        if(result == null) {
            try {
                result = (T) getWorkHandlerCache().get(key);
            } catch (CacheException e) {
                throw new TorreRexRuntimeException(e);
            } finally {
                // Removal is scheduled in finally, so it happens even when the cache read throws.
                getWorkHandlerCache().removeAsync(key);
            }
        }
        return result;
    }
}
