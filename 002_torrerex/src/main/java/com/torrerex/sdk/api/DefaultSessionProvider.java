/*
 * Returns the same Session given at construction on every getSession call, including null.
 */
package com.torrerex.sdk.api;

public class DefaultSessionProvider implements SessionProvider{
	private Session session;

	public DefaultSessionProvider(Session session){
		this.session = session;
	}

	@Override
	public Session getSession() {
		return session;
	}
}
