/*
 * Exposes the request's attributes as a map: reads go through entrySet, which lists every
 * attribute anew, while put writes straight to the request.
 */
package com.torrerex.web;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * The request's attributes as a map; put sets an attribute.
 */
public class ServletRequestScopeMap extends AbstractMap<String,Object> {
	private final HttpServletRequest request;

	public ServletRequestScopeMap(final HttpServletRequest request) {
		this.request = request;
	}

	@Override
	public Object put(final String name, final Object value) {
		// Read before the write so put can return the earlier value as the Map contract requires,
		// or null when the attribute was absent.
		final Object previous = request.getAttribute(name);
		request.setAttribute(name, value);
		return previous;
	}

	@Override
	public Set<Entry<String,Object>> entrySet() {
		// A snapshot: attributes set after it is built do not appear in it.
		final Set<Entry<String,Object>> entries = new LinkedHashSet<Entry<String,Object>>();
		for (final String name : Collections.list(request.getAttributeNames())) {
			entries.add(new SimpleImmutableEntry<String,Object>(name, request.getAttribute(name)));
		}
		return entries;
	}
}
