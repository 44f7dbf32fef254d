/*
 * Supplies callback keys by returning a GUID from a generator obtained once from
 * GUIDGeneratorFactory.
 */
package com.torrerex.jms;

import com.torrerex.util.guids.GUIDGenerator;
import com.torrerex.util.guids.GUIDGeneratorFactory;

public class SimpleCallbackKeyGenerator implements CallbackKeyGenerator {
    private GUIDGenerator guidGenerator = GUIDGeneratorFactory.getInstance();

    public String getKey() {
        return guidGenerator.createGUID();
    }
}
