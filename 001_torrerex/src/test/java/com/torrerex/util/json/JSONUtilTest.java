/*
 * Checks JSONUtil's round trip of a map, its stream overload and its parse error message. The
 * stream overload must write the same text as the string one and must not close the caller's
 * stream.
 */
package com.torrerex.util.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.util.AtDate;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * JSON through JSONUtil and its registry.
 */
class JSONUtilTest {

	@Test
	void mapsRoundTripAndStreamsAreLeftOpen() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("name", "Apollo");
		map.put("count", 3);
		map.put("tags", Arrays.asList("a", "b"));
		// Calendar months start at zero, so MARCH here is the third month, and the serialized text
		// must hold 2024-03-05.
		map.put("due", new AtDate(2024, Calendar.MARCH, 5, 9, 30, TimeZone.getTimeZone("UTC")));

		String json = JSONUtil.serialize(map);
		Map<String, Object> back = JSONUtil.deserializeMap(json);

		assertEquals("Apollo", back.get("name"));
		// The number may come back as any Number type, so only its int value is compared.
		assertEquals(3, ((Number) back.get("count")).intValue());
		assertEquals(Arrays.asList("a", "b"), back.get("tags"));
		assertTrue(json.contains("2024-03-05"), json);

		// A one-element array lets the anonymous subclass record, from inside close(), whether
		// close was called.
		boolean[] closed = {false};
		ByteArrayOutputStream out = new ByteArrayOutputStream() {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		JSONUtil.serialize(out, map);
		assertEquals(json, out.toString());
		assertFalse(closed[0]);
	}

	@Test
	void badJsonIsReportedWithItsPosition() {
		JSONException e = assertThrows(JSONException.class, () -> JSONUtil.deserializeMap("{\"name\": }"));

		// The message starts with the line and column of the failure; only this prefix is checked,
		// not the column number.
		assertTrue(e.getMessage().startsWith("JSON parsing error at line 1, column"), e.getMessage());
	}
}
