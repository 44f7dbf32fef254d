/*
 * Supplies a callback key generator, building a new SimpleCallbackKeyGenerator on each call.
 */
package com.torrerex.jms;

import com.torrerex.cache.Cache;

public class CallbackKeyGeneratorFactory {
    public static CallbackKeyGenerator getCallbackKeyGenerator(Cache cache){
        return new SimpleCallbackKeyGenerator();
    }
}
