/*
 * Forwards every WebContext call unchanged to the wrapped context, so a subclass can override only
 * the operations it needs to change. The one-argument attribute methods forward to the delegate's
 * one-argument versions, not to this class's two-argument methods. A subclass that overrides only
 * a two-argument method therefore does not change calls made through the one-argument form.
 */
package com.torrerex.web;

import java.net.URL;
import java.util.Map;

public class WebContextWrapper implements WebContext {
	/**
	 * Protected so that subclasses can call the delegate directly. It is not checked for null, so
	 * a null delegate fails with NullPointerException on the first forwarded call.
	 */
	protected WebContext webContext;

	public WebContextWrapper(final WebContext webContext) {
		this.webContext = webContext;
	}

	@Override
	public URL getRequestURL() {
		return webContext.getRequestURL();
	}

	@Override
	public Map<String, Object> getRequestScope() {
		return webContext.getRequestScope();
	}

	@Override
	public Map<String, String> getRequestParams() {
		return webContext.getRequestParams();
	}

	@Override
	public Map<String, String[]> getRequestParamValues() {
		return webContext.getRequestParamValues();
	}

	@Override
	public Map<String, UploadedFile> getUploadedFiles() {
		return webContext.getUploadedFiles();
	}

	@Override
	public SessionScopeMap getSessionScope() {
		return webContext.getSessionScope();
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		return webContext.getRequestHeaders();
	}

	@Override
	public Map<String, String[]> getRequestHeaderValues() {
		return webContext.getRequestHeaderValues();
	}

	@Override
	public CookieManager getCookieManager() {
		return webContext.getCookieManager();
	}

	@Override
	public boolean hasAttribute(final String name) {
		// Goes straight to the delegate, bypassing any override of the two-argument form in a
		// subclass.
		return webContext.hasAttribute(name);
	}

	@Override
	public boolean hasAttribute(final String name, final Scope scope) {
		return webContext.hasAttribute(name, scope);
	}

	@Override
	public Object getAttribute(final String name) {
		return webContext.getAttribute(name);
	}

	@Override
	public Object getAttribute(final String name, final Scope scope) {
		return webContext.getAttribute(name, scope);
	}

	@Override
	public void putAttribute(final String name, final Object value) {
		webContext.putAttribute(name, value);
	}

	@Override
	public void putAttribute(final String name, final Object value, final Scope scope) {
		webContext.putAttribute(name, value, scope);
	}
}
