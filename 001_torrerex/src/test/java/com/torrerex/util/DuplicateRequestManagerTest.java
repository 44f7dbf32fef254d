package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.torrerex.common.constants.DuplicateRequestManagerConfig;
import com.torrerex.util.prefs.AdvancedConfig;
import com.torrerex.web.CookieManager;
import com.torrerex.web.WebContext;

import java.net.URL;
import java.util.Collections;
import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

/**
 * Duplicate-request guard: a second request of the same session for the same path and key
 * parameters waits, then is refused while the first one runs.
 */
class DuplicateRequestManagerTest {

	private static WebContext request(String session, String path, String projectID) throws Exception {
		WebContext context = mock(WebContext.class);
		CookieManager cookies = mock(CookieManager.class);
		when(cookies.getCookie("torrerex")).thenReturn(session);
		when(context.getCookieManager()).thenReturn(cookies);
		when(context.getRequestURL()).thenReturn(new URL("http://localhost" + path));
		when(context.getRequestParamValues()).thenReturn(Collections.singletonMap("projectID", new String[]{projectID}));
		return context;
	}

	@Test
	void blockModeRefusesTheSameRequestWhileTheFirstRuns() throws Exception {
		AdvancedConfig config = AdvancedConfig.getDefaultAdvancedConfig();
		config.setString("duplicateRequestManagerStatus", "BLOCK");
		config.setString("duplicateRequestTokenWaitTime", "100");
		config.setString("duplicateRequestURLRegex", "/save.*");
		config.setString("duplicateRequestKeys", "projectID");
		DuplicateRequestManager.init(config);
		assertSame(DuplicateRequestManagerConfig.BLOCK, DuplicateRequestManager.getStatus());

		WebContext first = request("s1", "/save", "p1");
		DuplicateRequestManager.NestingToken token = DuplicateRequestManager.startOrFail(first);
		assertSame(DuplicateRequestManager.NestingToken.PARENT, token);
		assertSame(DuplicateRequestManager.NestingToken.NESTED, DuplicateRequestManager.startOrFail(first));

		WebContext same = request("s1", "/save", "p1");
		assertSame(DuplicateRequestManager.DuplicateRequestException.class, onItsOwnThread(same).getClass());
		assertEquals(1, DuplicateRequestManager.getBlockedRequests());
		// the thread of a refused request takes its next request as a request of its own
		assertSame(DuplicateRequestManager.NestingToken.PARENT, onItsOwnThread(same, request("s1", "/save", "p3")));
		// another project or another session is not held back, nor a request without a session
		assertSame(DuplicateRequestManager.NestingToken.PARENT, onItsOwnThread(request("s1", "/save", "p2")));
		assertSame(DuplicateRequestManager.NestingToken.PARENT, onItsOwnThread(request("s2", "/save", "p1")));
		assertNull(onItsOwnThread(request(null, "/save", "p1")));

		DuplicateRequestManager.end(first, token);
		assertSame(DuplicateRequestManager.NestingToken.PARENT, onItsOwnThread(same));
	}

	/**
	 * Requests one after another on a new thread, as the servlet container runs them; gives the
	 * last one's outcome.
	 */
	private static Object onItsOwnThread(WebContext... contexts) throws Exception {
		FutureTask<Object> task = new FutureTask<>(() -> {
			Object outcome = null;
			for (WebContext context : contexts) {
				try {
					outcome = DuplicateRequestManager.startOrFail(context);
				} catch (DuplicateRequestManager.DuplicateRequestException e) {
					outcome = e;
				}
			}
			return outcome;
		});
		new Thread(task).start();
		return task.get();
	}
}
