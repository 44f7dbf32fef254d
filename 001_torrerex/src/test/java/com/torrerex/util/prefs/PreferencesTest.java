/*
 * Checks PreferencesMap with chained defaults, its save and load through a properties file, and
 * PreferencesConfig, which pairs a map with the XML description of its key. getPreferencesConfig
 * fails with TorreRexException for a key unknown to that XML and for a null map.
 */
package com.torrerex.util.prefs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.constants.PreferencesTypeEnum;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Preference maps and the preferences configs that describe them.
 */
class PreferencesTest {
	@TempDir
	File dir;

	@Test
	void aPreferencesConfigReadsItsValuesFromTheMapAndItsDefaultsFromTheXml() throws Exception {
		PreferencesMap defaults = new PreferencesMap("dashboard", null);
		defaults.setString("columns", "3");
		PreferencesMap user = new PreferencesMap("dashboard", null);
		// A lookup missing in user falls back to defaults, so columns reads back through the
		// config as the int 3.
		user.setDefaults(defaults);
		user.setValues("sections", new String[]{"tasks", "issues"});

		PreferencesConfig config = PreferencesConfig.getPreferencesConfig("dashboard", user);

		assertEquals(3, config.getInt("columns"));
		assertArrayEquals(new String[]{"tasks", "issues"}, config.getConfigParam("sections").getValues());
		assertEquals("dashboard", config.getObjCode());
		// Which preference types may be saved to comes from the dashboard description: USER may,
		// CUSTOMER may not.
		assertTrue(config.canSaveToPreferenceType(PreferencesTypeEnum.USER));
		assertFalse(config.canSaveToPreferenceType(PreferencesTypeEnum.CUSTOMER));
		assertThrows(TorreRexException.class, () -> PreferencesConfig.getPreferencesConfig("nosuchkey", user));
		assertThrows(TorreRexException.class, () -> PreferencesConfig.getPreferencesConfig("dashboard", null));
	}

	@Test
	void aPreferencesMapSavesAndLoadsMultiValuesAndLineBreaks() throws Exception {
		PreferencesMap map = new PreferencesMap("dashboard", null);
		map.setValues("sections", new String[]{"tasks", "issues"});
		map.setString("note", "line one\nline two");
		map.setBoolean("compact", true);
		// The prefs directory is not made beforehand, so save must create it.
		File file = new File(new File(dir, "prefs"), "dashboard.properties");

		map.save(file);
		PreferencesMap loaded = new PreferencesMap("dashboard", null);
		// The array, the embedded newline and the boolean all come back unchanged through the
		// properties file.
		loaded.load(file);

		assertArrayEquals(new String[]{"tasks", "issues"}, loaded.getValues("sections"));
		assertEquals("line one\nline two", loaded.getString("note"));
		assertTrue(loaded.getBoolean("compact"));
		// Once the map is typed GLOBAL, setValues leaves the loaded array as it was.
		loaded.setPreferencesType(PreferencesTypeEnum.GLOBAL);
		loaded.setValues("sections", new String[]{"ignored"});
		assertArrayEquals(new String[]{"tasks", "issues"}, loaded.getValues("sections"));
	}
}
