package com.torrerex.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.torrerex.common.LicenceRefusal;
import com.torrerex.web.auth.AuthUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

/**
 * A web context over a servlet request: its cookie manager reads the secure-cookie setting
 * from Config, so the context stops at the licence; the session cookie carries the session ID
 * and the UI code.
 */
class ServletWebContextTest {
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);

	@Test
	void aWebContextReadsTheSecureCookieSettingWhichStopsAtTheLicence() throws Exception {
		when(request.getRequestURL()).thenReturn(new StringBuffer("https://app.example.com/torrerex/home.cmd"));

		LicenceRefusal.assertRefused(() -> new ServletWebContext(request, response, null));
		LicenceRefusal.assertRefused(() -> new ServletCookieManager(request, response));
	}

	@Test
	void theSessionCookieCarriesTheSessionAndTheUICode() {
		String value = AuthUtils.createCookieValue("s-1!readOnly", "a b#c");

		assertEquals("s-1!readOnly#a+b%23c", value);
		assertEquals("s-1!readOnly", AuthUtils.parseSessionIDFromCookieValue(value));
		assertEquals("a b#c", AuthUtils.parseUICodeFromCookieValue(value));
		assertEquals("s-1", AuthUtils.getCanonicalSessionID(AuthUtils.parseSessionIDFromCookieValue(value)));
		assertNull(AuthUtils.parseUICodeFromCookieValue("s-2"));
		assertNull(AuthUtils.parseSessionIDFromCookieValue(null));
	}
}
