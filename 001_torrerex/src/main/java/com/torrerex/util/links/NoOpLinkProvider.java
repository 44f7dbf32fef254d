/*
 * Always returns an empty string, whatever its arguments.
 */
package com.torrerex.util.links;

public class NoOpLinkProvider implements LinkProvider {
	@Override
	public String getObjectLink( String objCode, String objID, LinkAction action ) {
		return "";
	}
}
