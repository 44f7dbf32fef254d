package com.torrerex.util;

import com.torrerex.web.ServletWebContext;
import com.torrerex.web.SessionScopeMap;
import com.torrerex.web.WebContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds the current request, response and web context in thread-local variables so they need not be passed around.
 */
public class RequestResponseThreadLocalVariable {
	/**
	 * Values belong to the current thread; on pooled threads clear must run after each request, or
	 * the next request on that thread sees stale objects.
	 */
	private static ThreadLocal<HttpServletRequest> _request = new ThreadLocal<HttpServletRequest>();
	private static ThreadLocal<HttpServletResponse> _response = new ThreadLocal<HttpServletResponse>();
	private static ThreadLocal<WebContext> _webContext = new ThreadLocal<WebContext>();
	private static ThreadLocal<String> _requestUri = new ThreadLocal<String>();

	public static void save(final HttpServletRequest request, HttpServletResponse response, SessionScopeMap sessionScopeMap) {
		_request.set(request);
		// The URI is stored as a string taken at save time.
		_requestUri.set(request.getRequestURI());
		_response.set(response);
		save(new ServletWebContext(request, response, sessionScopeMap));
	}

	/**
	 * Replaces only the web context; request, response and URI keep their values.
	 */
	public static void save(WebContext webContext) {
		_webContext.set(webContext);
	}

	public static void clear() {
		_request.remove();
		_response.remove();
		_webContext.remove();
		_requestUri.remove();
	}

	public static String getRequestURI() {
		return _requestUri.get();
	}

	/**
	 * This should be used with care.  It may be considered a best practice
	 * to explicitly pass the var to the methods that need them.  When that isn't
	 * practical you may use the getters found in this class.
	 *
	 * @return our thread local variable request object.
	 */
	public static HttpServletRequest getRequest() {
		return _request.get();
	}

	public static HttpServletResponse getResponse() {
		return _response.get();
	}

	public static WebContext getWebContext() {
		return _webContext.get();
	}
}
