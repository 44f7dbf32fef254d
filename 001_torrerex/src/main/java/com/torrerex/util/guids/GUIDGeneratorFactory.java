/*
 * Hands out generators: getInstance and getGUIDGenerator give the comb generator, and a separate
 * method builds the column-value generator.
 */
package com.torrerex.util.guids;

public class GUIDGeneratorFactory {
	public GUIDGenerator getGUIDGenerator() {
		return new CombGUIDGenerator();
	}

	public static GUIDGenerator getInstance() {
		return new GUIDGeneratorFactory().getGUIDGenerator();
	}

	public static GUIDGenerator getAppGlobalGUIDGenerator(String columnValue) {
		return new AppGlobalGUIDGenerator(columnValue);
	}
}
