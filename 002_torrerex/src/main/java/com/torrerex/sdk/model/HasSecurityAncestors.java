/*
 * Objects carrying a list of security ancestors and a boolean flag that marks those ancestors
 * disabled.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.SecurityAncestor;

import java.util.List;

public interface HasSecurityAncestors extends APIObject {
    List<SecurityAncestor> getSecurityAncestors();
	void setSecurityAncestors(List<SecurityAncestor> securityAncestors);

	boolean getSecurityAncestorsDisabled();
	void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled);
}
