/*
 * View of the current request: its URL, parameters, headers, cookies, uploaded files, and request
 * and session attribute maps, plus attribute lookup and storage that take a scope. The
 * one-argument attribute methods leave the choice of scope to the implementation.
 */
package com.torrerex.web;

import java.net.URL;
import java.util.Map;

public interface WebContext {
	public URL getRequestURL();

	public Map<String,Object> getRequestScope();

	public Map<String,String> getRequestParams();

	public Map<String,String[]> getRequestParamValues();

	public Map<String,UploadedFile> getUploadedFiles();

	public SessionScopeMap getSessionScope();

	public Map<String, String> getRequestHeaders();

	public Map<String, String[]> getRequestHeaderValues();

	public CookieManager getCookieManager();

	public boolean hasAttribute(final String name);

	public boolean hasAttribute(final String name, final Scope scope);

	public Object getAttribute(final String name);

	public Object getAttribute(final String name, final Scope scope);

	public void putAttribute(final String name, final Object value);

	public void putAttribute(final String name, final Object value, final Scope scope);
}
