/*
 * One-method contract for building an object link.
 */
package com.torrerex.util.links;

public interface LinkProvider {
	public String getObjectLink( String objCode, String objID, LinkAction action );
}
