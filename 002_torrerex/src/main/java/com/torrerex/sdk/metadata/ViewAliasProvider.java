/*
 * Per-version lookup of an object code's view aliases as a string map.
 */
package com.torrerex.sdk.metadata;

import java.util.Map;

public interface ViewAliasProvider {
    public Map<String, String> getViewAliases(String objCode);
}
