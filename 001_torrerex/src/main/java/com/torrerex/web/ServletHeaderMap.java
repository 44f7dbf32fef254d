package com.torrerex.web;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A read-only view of the request's headers, each by its first value.
 */
public class ServletHeaderMap extends AbstractMap<String,String> {
	private final HttpServletRequest request;

	public ServletHeaderMap(final HttpServletRequest request, final HttpServletResponse response) {
		this.request = request;
	}

	/**
	 * Header names match without regard to case.
	 */
	@Override
	public String get(final Object name) {
		return request.getHeader((String) name);
	}

	@Override
	public Set<Entry<String,String>> entrySet() {
		final Set<Entry<String,String>> entries = new LinkedHashSet<Entry<String,String>>();
		for (final String name : Collections.list(request.getHeaderNames())) {
			entries.add(new SimpleImmutableEntry<String,String>(name, request.getHeader(name)));
		}
		return entries;
	}
}
