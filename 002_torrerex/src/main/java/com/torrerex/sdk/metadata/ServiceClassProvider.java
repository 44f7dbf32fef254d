/*
 * Per-version lookup of the service class for an object code.
 */
package com.torrerex.sdk.metadata;

import com.torrerex.sdk.services.APIService;

public interface ServiceClassProvider {
    public Class<? extends APIService> getServiceClass(String objCode);
}
