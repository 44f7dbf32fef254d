package com.torrerex.web;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.torrerex.common.LicenceRefusal;
import com.torrerex.web.auth.AuthUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * X3: a web context over a servlet request: its cookie manager reads the secure-cookie setting
 * from Config, so the context stops at the licence; the request's parameters, headers and
 * attributes are the maps it is built from, and the session cookie carries the session ID and the
 * UI code.
 */
class ServletWebContextTest {
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);

	@TempDir
	File dir;

	@Test
	void aWebContextReadsTheSecureCookieSettingWhichStopsAtTheLicence() throws Exception {
		when(request.getRequestURL()).thenReturn(new StringBuffer("https://app.example.com/torrerex/home.cmd"));

		LicenceRefusal.assertRefused(() -> new ServletWebContext(request, response, null));
		LicenceRefusal.assertRefused(() -> new ServletCookieManager(request, response));
	}

	@Test
	void theRequestIsSeenAsMaps() {
		Map<String, Object> attributes = new HashMap<>();
		when(request.getParameterNames()).thenAnswer(call -> Collections.enumeration(Arrays.asList("id", "tag")));
		when(request.getParameter("id")).thenReturn("7");
		when(request.getParameter("tag")).thenReturn("a");
		when(request.getParameterValues("tag")).thenReturn(new String[]{"a", "b"});
		when(request.getHeaderNames()).thenAnswer(call -> Collections.enumeration(Arrays.asList("Accept")));
		when(request.getHeader("accept")).thenReturn("text/html");
		when(request.getHeaders("Accept")).thenAnswer(call -> Collections.enumeration(Arrays.asList("text/html", "*/*")));
		when(request.getAttributeNames()).thenAnswer(call -> Collections.enumeration(attributes.keySet()));
		when(request.getAttribute(anyString())).thenAnswer(call -> attributes.get(call.getArgument(0)));
		doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1))).when(request).setAttribute(anyString(), org.mockito.ArgumentMatchers.any());
		doAnswer(call -> attributes.remove(call.getArgument(0))).when(request).removeAttribute(anyString());

		assertEquals(Map.of("id", "7", "tag", "a"), new ServletParamMap(request));
		assertArrayEquals(new String[]{"a", "b"}, new ServletParamValuesMap(request).get("tag"));
		assertArrayEquals(new String[]{"text/html", "*/*"}, new ServletHeaderValuesMap(request).get("Accept"));
		Map<String, String> headers = new ServletHeaderMap(request, response);
		assertEquals("text/html", headers.get("accept"));
		headers.put("X-Frame-Options", "DENY");
		verify(response).setHeader("X-Frame-Options", "DENY");

		Map<String, Object> scope = new ServletRequestScopeMap(request);
		scope.put("user", "ann");
		assertEquals("ann", attributes.get("user"));
		assertEquals(Map.of("user", "ann"), scope);
		scope.remove("user");
		assertNull(request.getAttribute("user"));
	}

	@Test
	void anUploadedFileIsReadAndWritten() throws Exception {
		FileItem item = new DiskFileItemFactory(0, dir).createItem("report", "text/plain", false, "report.txt");
		item.getOutputStream().write("rows".getBytes(StandardCharsets.UTF_8));
		item.getOutputStream().close();
		UploadedFile upload = new UploadedFileImpl(item);

		ByteArrayOutputStream read = new ByteArrayOutputStream();
		try (InputStream in = upload.getInputStream()) {
			in.transferTo(read);
		}
		assertEquals("rows", read.toString(StandardCharsets.UTF_8));
		File copy = new File(dir, "copy.txt");
		upload.write(copy);
		assertEquals("rows", Files.readString(copy.toPath()));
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
