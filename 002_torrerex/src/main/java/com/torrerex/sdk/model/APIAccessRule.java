/*
 * Marker subtype of APIObject that adds no members of its own.
 */
package com.torrerex.sdk.model;

public interface APIAccessRule extends APIObject {

}
