/*
 * Callback that receives a PreferencesConfig after it has been loaded.
 */
package com.torrerex.util.prefs;

public interface ConfigLoadedListener {

	public void loadedConfig(PreferencesConfig config);
}
