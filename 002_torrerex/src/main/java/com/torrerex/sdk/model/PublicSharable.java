/*
 * Objects with a settable public flag and a token that has no setter.
 */
package com.torrerex.sdk.model;

public interface PublicSharable extends APIObject {
	String getPublicToken();
	boolean getIsPublic();
	void setIsPublic(boolean isPublic);
}
