/*
 * Read-only view of a recent item: target object ID, object code and name.
 */
package com.torrerex.sdk.model;

public interface RecentMenu {
    String getObjID();
    String getObjObjCode();
    String getName();
}
