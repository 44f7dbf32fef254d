/*
 * Presents the request's headers as a read-only map from each name to all its values, built afresh
 * from the request on every entrySet call.
 */
package com.torrerex.web;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A read-only view of the request's headers with all their values.
 */
public class ServletHeaderValuesMap extends AbstractMap<String,String[]> {
	private final HttpServletRequest request;

	public ServletHeaderValuesMap(final HttpServletRequest request) {
		this.request = request;
	}

	@Override
	public Set<Entry<String,String[]>> entrySet() {
		// AbstractMap's get and containsKey walk this set, so each lookup lists every header
		// again.
		final Set<Entry<String,String[]>> entries = new LinkedHashSet<Entry<String,String[]>>();
		for (final String name : Collections.list(request.getHeaderNames())) {
			// Each header's values are copied out of the enumeration into a new array.
			entries.add(new SimpleImmutableEntry<String,String[]>(name, Collections.list(request.getHeaders(name)).toArray(new String[0])));
		}
		return entries;
	}
}
