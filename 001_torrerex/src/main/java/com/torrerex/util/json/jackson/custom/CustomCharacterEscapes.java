/*
 * Extends Jackson's standard JSON escaping so that '<' and '/' get custom escape sequences. The
 * generator checks the ASCII table, and for entries marked custom it asks getEscapeSequence for
 * the replacement text.
 */
package com.torrerex.util.json.jackson.custom;

import com.torrerex.util.json.jackson.custom.escapes.LessSign;
import com.torrerex.util.json.jackson.custom.escapes.SlashSign;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.SerializableString;
import org.codehaus.jackson.io.CharacterEscapes;

public class CustomCharacterEscapes extends CharacterEscapes {
	private final int[] asciiEscapes;
	private Map<Character, SerializableString> customEscapeMap = new HashMap<Character, SerializableString>();

	public CustomCharacterEscapes() {
		this.asciiEscapes = CharacterEscapes.standardAsciiEscapesForJSON();//these are the default escapes

		// Marking an entry ESCAPE_CUSTOM is what makes the generator call getEscapeSequence for
		// that character, so each marked character needs a map entry.
		asciiEscapes['<'] = CharacterEscapes.ESCAPE_CUSTOM;
		customEscapeMap.put('<', new LessSign());
		asciiEscapes['/'] = CharacterEscapes.ESCAPE_CUSTOM;
		customEscapeMap.put('/', new SlashSign());
	}

	public int[] getEscapeCodesForAscii() {
		return asciiEscapes;
	}

	/**
	 * Returns null for any character that has no entry in the map.
	 */
	public SerializableString getEscapeSequence(int ch) {
		// no further escaping (beyond ASCII chars) needed:
		return customEscapeMap.get((char)ch);
	}
}
