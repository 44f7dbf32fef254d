/*
 * Supplies the Session that calls should use; DefaultSessionProvider returns a fixed one.
 */
package com.torrerex.sdk.api;

public interface SessionProvider {
	public Session getSession();
}
