/*
 * Named list entry exposing an ID, UI object code and message key.
 */
package com.torrerex.sdk.model;

/**
 * Only the name has a setter; the other three values are read-only here.
 */
public interface ListControl {
    String getID();

    String getName();
	void setName(String name);

    String getUiObjCode();
    String getMsgKey();
}
