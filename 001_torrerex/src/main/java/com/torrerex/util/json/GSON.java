/*
 * Static Gson wrapper around one shared instance that pretty-prints and writes null fields; both
 * methods return null for null input without calling Gson.
 */
package com.torrerex.util.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GSON {
	private static final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();

	private GSON() {
	}

	public static String toJSON(Object object) {
		if (object == null) {
			return null;
		} else {
			return gson.toJson(object);
		}
	}

	public static <T> T fromJSON(String json, Class clazz) {
		if (json == null) {
			return null;
		} else {
			return (T) gson.fromJson(json, clazz);
		}
	}
}
