/*
 * Per-version lookup of model classes by object code, plus an immutable set of all of them.
 */
package com.torrerex.sdk.metadata;

import com.torrerex.sdk.model.APIObject;
import com.google.common.collect.ImmutableSet;

public interface ModelClassProvider {
    public Class<? extends APIObject> getModelClass(String objCode);
    public ImmutableSet<Class<? extends APIObject>> getAllModelClasses();
}
