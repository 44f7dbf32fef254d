/*
 * Supplies option values mapped to their labels for an options-provider attribute.
 */
package com.torrerex.util.prefs;

import java.util.Map;

public interface ConfigOptionsProvider
{
	public Map<String, String> getConfigOptions();
} // end interface ConfigOptionsProvider
