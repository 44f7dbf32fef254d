/*
 * Checks logger set-up before and after TorreRexLogManager.configure. Order annotations run the
 * console check first, since configure replaces the root logger's output for the whole JVM. The
 * @AfterAll method reconfigures with the default config, so later classes log to the console
 * again. The second test routes the root logger and the typed loggers to files under the doc
 * home's logs directory. It then waits for each file to receive its line, because writes pass
 * through an async appender.
 */
package com.torrerex.util.log;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.util.UtilTestSupport;
import com.torrerex.util.prefs.Config;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.AsyncAppender;
import org.apache.log4j.ConsoleAppender;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Loggers write to the console until TorreRexLogManager.configure(Config) sends the typed
 * logs to their files.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoggingTest {

	@Test
	@Order(1)
	void beforeAConfigTheRootLoggerWritesToTheConsole() {
		// The root logger starts at INFO, so info is on and debug is off.
		Logger log = Logger.getLogger(LoggingTest.class);
		log.info("console line");

		assertTrue(log.isInfoEnabled());
		assertFalse(log.isDebugEnabled());
		// The appender named torrerex_async_appender on the root logger wraps the console
		// appender, so lines are handed off before they reach the console.
		AsyncAppender async = (AsyncAppender) org.apache.log4j.Logger.getRootLogger().getAppender("torrerex_async_appender");
		assertNotNull(async);
		assertTrue(async.getAppender("torrerex_console_appender") instanceof ConsoleAppender);
	}

	@Test
	@Order(2)
	void configureSendsEachTypedLogToItsOwnFileWithTheRequestId() throws Exception {
		File logs = new File(UtilTestSupport.docHome(), "logs");
		Config config = Config.getDefaultConfig();
		// File output goes under UtilTestSupport.docHome(). The level format puts the level padded
		// to five characters and the request ID in parentheses before the message, as in 'INFO
		// (id) root line'.
		config.setString("logOutput", "File");
		config.setString("logFormat", "level");
		// Switching this on gives the JavaScript client logger its own file, which is awaited
		// below.
		config.setString("enableJavascriptLogging", "true");
		TorreRexLogManager.configure(config);
		// The request ID is created before the first line, so that line carries it.
		TorreRexLogManager.createRequestID();
		String requestID = TorreRexLogManager.getRequestID();

		Logger.getLogger(LoggingTest.class).info("root line");
		// Debug is below the root level, so this line must not reach the file.
		Logger.getLogger(LoggingTest.class).debug("hidden line");
		TorreRexLogManager.LoggerType.REQUEST.info("request line");
		TorreRexLogManager.LoggerType.PERSISTENT_EVENT_FRAMEWORK.info("persistent line");
		TorreRexLogManager.LoggerType.JAVASCRIPT_CLIENT.info("javascript line");
		TorreRexLogManager.LoggerType.JMX.info("jmx line");

		// awaitText polls for up to five seconds and returns the file's text once it holds the
		// line.
		String root = UtilTestSupport.awaitText(new File(logs, "torrerex.log"), "root line");
		assertTrue(root.contains("INFO  (" + requestID + ") root line"), root);
		assertFalse(root.contains("hidden line"));
		assertTrue(UtilTestSupport.awaitText(new File(logs, "torrerex-request.log"), "request line").contains("request line"));
		assertTrue(UtilTestSupport.awaitText(new File(logs, "torrerex-persistent-event.log"), "persistent line").contains("persistent line"));
		assertTrue(UtilTestSupport.awaitText(new File(logs, "torrerex-javascriptclient.log"), "javascript line").contains("javascript line"));
		// written by the same dispatch as the lines awaited above
		assertFalse(Files.readString(new File(logs, "torrerex-popaccountdisableaudit.log").toPath()).contains("persistent line"));
		assertFalse(Files.readString(new File(logs, "torrerex-logout.log").toPath()).contains("javascript line"));
		// enableJMXLogging is off by default, so the JMX log is left without a file
		assertFalse(new File(logs, "torrerex-jmx.log").exists());
		// Typed lines go only to their own files, not also to the root log.
		assertFalse(root.contains("request line"));
	}

	@AfterAll
	static void backToTheConsole() throws Exception {
		TorreRexLogManager.configure(Config.getDefaultConfig());
	}
}
