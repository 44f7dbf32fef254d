/*
 * Renames JSON properties through two static lookup tables, one for getters and one for setters.
 * Each lookup tries the plain default name first, then "SimpleClassName#name" so that a single
 * class can be renamed on its own. Names that match neither pass through unchanged.
 */
package com.torrerex.util.json.jackson.custom;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.MapperConfig;
import org.codehaus.jackson.map.PropertyNamingStrategy;
import org.codehaus.jackson.map.introspect.AnnotatedMethod;

/**
 * A custom naming strategy that covers the acronyms and other custom strings.
 */
public class CustomPropertyNamingStrategy extends PropertyNamingStrategy {
	private static Map<String, String> getter = new HashMap<String, String>();
	private static Map<String, String> setter;

	static {
		//Add exceptions here to look like "ID" instead of "iD"
		getter.put("id", "ID");
		getter.put("bccompletionState", "BCCompletionState");
		// Keyed by class, so only getters declared in a class named Project turn "url" into "URL".
		getter.put("Project#url", "URL");

		setter = new HashMap<String, String>();
		// A setter whose default name is exceptionClass binds to the JSON key "class".
		setter.put("exceptionClass", "class");
	}

	@Override
	public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
		// A bare-name entry wins over any class-qualified one, so "id" becomes "ID" in every
		// class.
		if (getter.containsKey(defaultName)) {
			return getter.get(defaultName);
		} else {
			String fullName = method.getDeclaringClass().getSimpleName() + "#" + defaultName;
			if (getter.containsKey(fullName)) {
				return getter.get(fullName);
			}
			return defaultName;
		}
	}

	@Override
	public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
		if (setter.containsKey(defaultName)) {
			return setter.get(defaultName);
		} else {
			String fullName = method.getDeclaringClass().getSimpleName() + "#" + defaultName;
			if (setter.containsKey(fullName)) {
				return setter.get(fullName);
			}
			return defaultName;
		}
	}
}
