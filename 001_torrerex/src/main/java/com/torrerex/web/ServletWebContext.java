/*
 * Adapts one servlet request and response, plus a session map supplied by the caller, to the
 * WebContext interface. The constructor builds the URL and the views over attributes, parameters,
 * headers and cookies once. Uploaded files are parsed only on first request and then cached.
 * Attribute lookups search request scope, then request parameters, then session, and stop at the
 * first hit. Writes go only to request or session scope.
 */
package com.torrerex.web;

import com.torrerex.util.FileUtil;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class ServletWebContext implements WebContext {
	private HttpServletRequest request;

	private URL requestURL;

	private Map<String,Object> requestScope;

	private Map<String,String> requestParams;

	private Map<String,String[]> requestParamValues;

	private SessionScopeMap sessionScope;

	private Map<String,String> requestHeaders;

	private Map<String,String[]> requestHeaderValues;

	private CookieManager cookieManager;

	private Map<String,UploadedFile> uploadedFiles;

	/**
	 * Any MalformedURLException from rebuilding the URL surfaces as IllegalStateException, without
	 * the original exception as cause.
	 */
	public ServletWebContext(final HttpServletRequest request, final HttpServletResponse response, final SessionScopeMap sessionScopeMap) {
		try {
			this.request = request;
			// The servlet request URL has no query string, so parameters are reached only through
			// the parameter maps.
			requestURL = new URL(request.getRequestURL().toString());
			requestScope = new ServletRequestScopeMap(request);
			requestParams = new ServletParamMap(request);
			requestParamValues = new ServletParamValuesMap(request);
			cookieManager = new ServletCookieManager(request, response);
			sessionScope = sessionScopeMap;
			requestHeaders = new ServletHeaderMap(request, response);
			requestHeaderValues = new ServletHeaderValuesMap(request);
		} catch (MalformedURLException e) {
			throw new IllegalStateException("Could not construct web context.");
		}
	}

	/**
	 * Non-multipart requests get an immutable empty map. Otherwise every parsed item, plain form
	 * fields included, is keyed by field name, so when two items share a name only the last one is
	 * kept. Upload parse errors are rethrown unchecked.
	 */
	private Map<String, UploadedFile> parseUploadedFiles(final HttpServletRequest request) {
		if (!ServletFileUpload.isMultipartContent(request)) {
			return Collections.emptyMap();
		}

		final DiskFileItemFactory factory = new DiskFileItemFactory();
		// Items too large to be kept in memory are stored in this directory.
		factory.setRepository(FileUtil.getTorreRexTempDir());

		final ServletFileUpload upload = new ServletFileUpload(factory);

		final List<FileItem> items;
		try {
			items = upload.parseRequest(request);
		} catch (FileUploadException e) {
			throw new RuntimeException(e);
		}

		final Map<String, UploadedFile> result = new HashMap<String, UploadedFile>();

		for (final FileItem item : items) {
			result.put(item.getFieldName(), new UploadedFileImpl(item));
		}

		return result;
	}

	@Override
	public URL getRequestURL() {
		return requestURL;
	}

	@Override
	public Map<String, Object> getRequestScope() {
		return requestScope;
	}

	@Override
	public Map<String, String> getRequestParams() {
		return requestParams;
	}

	@Override
	public Map<String, String[]> getRequestParamValues() {
		return requestParamValues;
	}

	@Override
	public Map<String, UploadedFile> getUploadedFiles() {
		// Parsing reads the request body, which can be read only once, so the first result is kept
		// and returned on later calls.
		if (uploadedFiles == null){
			uploadedFiles  = parseUploadedFiles(request);
		}
		return uploadedFiles;
	}

	@Override
	public SessionScopeMap getSessionScope() {
		return sessionScope;
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		return requestHeaders;
	}

	@Override
	public Map<String, String[]> getRequestHeaderValues() {
		return requestHeaderValues;
	}

	@Override
	public CookieManager getCookieManager() {
		return cookieManager;
	}

	@Override
	public boolean hasAttribute(final String name) {
		return hasAttribute(name, Scope.ALL);
	}

	@Override
	public boolean hasAttribute(final String name, final Scope scope) {
		// Precedence is request scope, then parameters, then session. For example, a name present
		// only in session is found after the first two checks both return false.
		boolean value = false;
		if (scope.includes(Scope.REQUEST)) {
			value = getRequestScope().containsKey(name);
		}
		if (!value && scope.includes(Scope.REQUEST_PARAM)) {
			value = getRequestParams().containsKey(name);
		}
		if (!value && scope.includes(Scope.SESSION)) {
			value = getSessionScope().containsKey(name);
		}
		return value;
	}

	@Override
	public Object getAttribute(final String name) {
		return getAttribute(name, Scope.ALL);
	}

	@Override
	public Object getAttribute(final String name, final Scope scope) {
		// A null stored in request scope counts as absent, so the lookup falls through to
		// parameters and then session.
		Object value = null;

		if (scope.includes(Scope.REQUEST)) {
			value = getRequestScope().get(name);
		}

		if (value == null && scope.includes(Scope.REQUEST_PARAM)) {
			value = getRequestParams().get(name);
		}

		if (value == null && scope.includes(Scope.SESSION)) {
			value = getSessionScope().get(name);
		}

		return value;
	}

	@Override
	public void putAttribute(final String name, final Object value) {
		// The one-argument form always writes to request scope.
		putAttribute(name, value, Scope.REQUEST);
	}

	@Override
	public void putAttribute(final String name, final Object value, final Scope scope) {
		switch (scope) {
			case REQUEST:
				getRequestScope().put(name, value);
				break;
			case SESSION:
				// In session scope a null value removes the entry instead of storing null. Any
				// value that is not Serializable is rejected. Scopes other than REQUEST and
				// SESSION, including request parameters, throw.
				if (value == null) {
					getSessionScope().remove(name);
				} else if (value instanceof Serializable) {
					getSessionScope().put(name, (Serializable)value);
				} else {
					throw new IllegalArgumentException("Parameter should be Serializable to be put on the session.");
				}
				break;
			default:
				throw new IllegalArgumentException("Unable to put attribute in scope: " + scope);
		}
	}
}
