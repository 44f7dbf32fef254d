/*
 * Checks request helpers by feeding them Mockito mocks of the servlet API: browser and AJAX
 * detection, mobile detection, the Content-Disposition header, Truesight headers on the thread's
 * response, sandbox URLs from a Config, and the JSP validation servlet. One test mocks the static
 * thread-local holder, and the holder is cleared after every test so that no saved request carries
 * over to the next test. Code that reaches the default config is expected to throw
 * TorreRexRuntimeException.
 */
package com.torrerex.util.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.constants.SandboxType;
import com.torrerex.util.BrowserInfo;
import com.torrerex.util.HttpUtil;
import com.torrerex.util.JSPValidationServlet;
import com.torrerex.util.RequestResponseThreadLocalVariable;
import com.torrerex.util.SandboxConfigManager;
import com.torrerex.util.prefs.Config;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * Web request helpers, driven with mocked servlet API objects.
 */
class WebRequestHelpersTest {
	/**
	 * A desktop Chrome user agent; the tests expect it to be read as the Chrome engine and as not
	 * mobile.
	 */
	private static final String CHROME = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

	/**
	 * Runs after every test so that a request saved on the thread by one test is not seen by the
	 * next.
	 */
	@AfterEach
	void clear() {
		RequestResponseThreadLocalVariable.clear();
	}

	/**
	 * Both header spellings are stubbed because a mock matches the exact string, while the helpers
	 * may ask for either case.
	 */
	private static HttpServletRequest request(String userAgent) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("user-agent")).thenReturn(userAgent);
		when(request.getHeader("User-Agent")).thenReturn(userAgent);
		return request;
	}

	@Test
	void theBrowserDecidesHowADownloadIsNamed() {
		HttpServletRequest chrome = request(CHROME);
		when(chrome.getHeader("X-Requested-With")).thenReturn("XMLHttpRequest");

		assertSame(BrowserInfo.Engine.CHROME, new BrowserInfo(chrome).getEngine());
		assertTrue(HttpUtil.isAjaxRequest(chrome));
		assertFalse(HttpUtil.isMobileRequest(chrome));
		// The space is percent-encoded as %20 in both the plain filename and the UTF-8 filename*
		// form, so "a b.txt" appears twice as a%20b.txt.
		assertEquals("attachment; filename=\"a%20b.txt\"; filename*=UTF-8''a%20b.txt", HttpUtil.getContentDispositionHeader(chrome, "attachment", "a b.txt"));
		assertTrue(HttpUtil.isMobileRequest(request("Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) Mobile/15E148")));
	}

	@Test
	void truesightHeadersGoToTheThreadsResponse() {
		HttpServletRequest request = request(CHROME);
		HttpServletResponse response = mock(HttpServletResponse.class);
		Map<String, Object> attributes = new HashMap<>();
		// Backs setAttribute and getAttribute with a real map, so values the code stores on the
		// request can be read back.
		doAnswer(i -> attributes.put(i.getArgument(0), i.getArgument(1))).when(request).setAttribute(anyString(), any());
		when(request.getAttribute(anyString())).thenAnswer(i -> attributes.get(i.getArgument(0)));
		when(request.getRequestURL()).thenReturn(new StringBuffer("http://localhost/home"));
		// the thread's web context reads the config, which is behind the licence
		assertThrows(TorreRexRuntimeException.class, () -> RequestResponseThreadLocalVariable.save(request, response, null));

		// Inside this block the static getters return these mocks, so TruesightUtil writes to this
		// response without a real save.
		try (MockedStatic<RequestResponseThreadLocalVariable> thread = mockStatic(RequestResponseThreadLocalVariable.class)) {
			thread.when(RequestResponseThreadLocalVariable::getRequest).thenReturn(request);
			thread.when(RequestResponseThreadLocalVariable::getResponse).thenReturn(response);

			TruesightUtil.setTruesightSubCategory("tab \"one\"");

			// Double quotes are backslash-escaped in the header: tab "one" is sent as tab \"one\",
			// while the getter below returns the unescaped text.
			verify(response).setHeader("category", "tab \\\"one\\\"");
			assertEquals("tab \"one\"", TruesightUtil.getTruesightHeader(TruesightUtil.TruesightHeader.SubCategory));
		}
	}

	@Test
	void sandboxUrlsComeFromTheConfigAndTheDefaultConfigIsBehindTheLicence() throws Exception {
		// getConfig is overridden so the manager reads this config rather than doing its own
		// lookup.
		Config config = Config.getDefaultConfig();
		config.setString("testEnvironmentType", "P");
		config.setString("previewSandboxUrl", "{0}.preview.example.com");
		SandboxConfigManager manager = new SandboxConfigManager() {
			@Override
			protected Config getConfig() {
				return config;
			}
		};

		assertSame(SandboxType.PREVIEW, manager.getSandboxType());
		// The {0} placeholder takes the given name, so acme gives acme.preview.example.com; with
		// null, the placeholder and its dot are dropped.
		assertEquals("acme.preview.example.com", manager.getPreviewSandboxUrl("acme"));
		assertEquals("preview.example.com", manager.getPreviewSandboxUrl(null));
		// The singleton reads its own config and so stops at the licence.
		assertThrows(TorreRexRuntimeException.class, () -> SandboxConfigManager.getInstance().getSandboxType());
	}

	@Test
	void jspValidationIncludesEveryJspWithThePrecompileQuery() throws Exception {
		ServletContext context = mock(ServletContext.class);
		// The paths mix a JSP, a folder and a CSS file, so the servlet must recurse into /WEB-INF/
		// and skip a.css.
		when(context.getResourcePaths("/")).thenReturn(new HashSet<>(Arrays.asList("/index.jsp", "/WEB-INF/", "/a.css")));
		when(context.getResourcePaths("/WEB-INF/")).thenReturn(new HashSet<>(Collections.singletonList("/WEB-INF/inner.jsp")));
		RequestDispatcher dispatcher = mock(RequestDispatcher.class);
		// A one-slot array lets the lambda record the query string of the request passed to
		// include.
		String[] query = new String[1];
		doAnswer(i -> query[0] = ((HttpServletRequest) i.getArgument(0)).getQueryString()).when(dispatcher).include(any(), any());
		when(context.getRequestDispatcher(anyString())).thenReturn(dispatcher);
		ServletConfig servletConfig = mock(ServletConfig.class);
		when(servletConfig.getServletContext()).thenReturn(context);
		HttpServletResponse response = mock(HttpServletResponse.class);
		StringWriter body = new StringWriter();
		when(response.getWriter()).thenReturn(new PrintWriter(body));
		JSPValidationServlet servlet = new JSPValidationServlet();
		servlet.init(servletConfig);

		servlet.doGet(mock(HttpServletRequest.class), response);

		assertTrue(body.toString().startsWith("Validation Completed Successfully"), body.toString());
		assertTrue(body.toString().contains("Validated /index.jsp"));
		assertTrue(body.toString().contains("Validated /WEB-INF/inner.jsp"));
		assertFalse(body.toString().contains("a.css"));
		assertEquals("jsp_precompile", query[0]);

		// Any include failure makes the run answer 500, with the exception's class and message in
		// the body.
		doThrow(new ServletException("broken page")).when(dispatcher).include(any(), any());
		StringWriter failed = new StringWriter();
		when(response.getWriter()).thenReturn(new PrintWriter(failed));
		servlet.doGet(mock(HttpServletRequest.class), response);
		verify(response).setStatus(500);
		assertEquals("Validation Failed\n\nclass javax.servlet.ServletException : broken page", failed.toString());
	}
}
