/*
 * Splits text into sections headed by lines such as [name], and loads each section's body into a
 * PreferencesMap keyed by the name inside the brackets.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds nested preference maps read from text divided into [section] headers,
 * much like an ini file defines sections.
 */
public class ConfigNestedProperties {

	/**
	 * A header must fill the whole line: it starts with '[' and may end in trailing whitespace, so
	 * an indented header counts as body text.
	 */
	private static final Pattern SECTION_HEADER = Pattern.compile("\\[(.+)\\]\\s*");
	private Map<String, PreferencesMap> nestedProperties = new HashMap<String, PreferencesMap>();

	public ConfigNestedProperties(String properties) throws TorreRexException {
		// The string is converted to bytes with the platform default charset.
		this(new ByteArrayInputStream(properties.getBytes()));
	}

	public ConfigNestedProperties(InputStream input) throws TorreRexException {
		init(input);
	}

	private void init(InputStream input) throws TorreRexException {
		Scanner scanner = new Scanner(input);
		String header = null;
		StringBuilder sectionProperties = new StringBuilder();
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			Matcher matcher = SECTION_HEADER.matcher(line);
			if (matcher.matches()) {
				if (header != null) {
					addPropertiesSection(header, sectionProperties.toString());
					sectionProperties = new StringBuilder();
				}
				header = matcher.group(1);
			} else if (header == null) {
				continue;
			} else {
				sectionProperties.append(line).append("\n");
			}
		}

		if (header != null) {
			// The last section has no following header to close it, so it is flushed here; for
			// "[a]\nx=1\n[b]\ny=2", section a receives "x=1\n" and section b receives "y=2\n".
			addPropertiesSection(header, sectionProperties.toString());
		}
	}

	private void addPropertiesSection(String header, String properties) throws TorreRexException {
		PreferencesMap preferencesMap = nestedProperties.get(header);
		// A repeated header loads its lines into the existing map rather than replacing it.
		if (preferencesMap == null) {
			preferencesMap = new PreferencesMap(null, null);
		}

		preferencesMap.load(properties);
		nestedProperties.put(header, preferencesMap);
	}

	public PreferencesMap getPreferencesMap(String sectionName) {
		return nestedProperties.get(sectionName);
	}

	public Set<String> getSectionNames() {
		return nestedProperties.keySet();
	}
}
