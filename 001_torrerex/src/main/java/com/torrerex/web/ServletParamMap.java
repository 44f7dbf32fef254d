/*
 * Presents the request's parameters as a read-only map from name to value; AbstractMap supplies
 * get, size and containsKey by walking entrySet.
 */
package com.torrerex.web;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A read-only view of a request's parameters, each by its first value.
 */
public class ServletParamMap extends AbstractMap<String,String> {
	private final HttpServletRequest request;

	public ServletParamMap(final HttpServletRequest request) {
		this.request = request;
	}

	@Override
	public Set<Entry<String,String>> entrySet() {
		final Set<Entry<String,String>> entries = new LinkedHashSet<Entry<String,String>>();
		// The set is rebuilt from the request on each call.
		for (final String name : Collections.list(request.getParameterNames())) {
			// getParameter yields only the first of several values; ServletParamValuesMap keeps
			// them all.
			entries.add(new SimpleImmutableEntry<String,String>(name, request.getParameter(name)));
		}
		return entries;
	}
}
