/*
 * Objects naming a security root by object code and ID, plus accessor IDs.
 */
package com.torrerex.sdk.model;

import java.util.List;

public interface HasSecurityRoot extends APIObject {
    String getSecurityRootObjCode();
    String getSecurityRootID();

	List<String> getAccessorIDs();
}
