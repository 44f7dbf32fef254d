/*
 * Checks the GC monitor, the JMX name helpers, the developer query profiler and the request
 * metric. The GC check depends on timing: it triggers System.gc() and polls for the monitor's
 * count to rise. It then disables the monitor and checks the count stays put. The profiler is
 * reached through static methods and is force-enabled first. The metric test configures file
 * logging and puts a request start time into the thread variables before logging.
 */
package com.torrerex.util.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.UtilTestSupport;
import com.torrerex.util.log.TorreRexLogManager;
import com.torrerex.util.monitoring.performance.DeveloperQueryProfiler;
import com.torrerex.util.monitoring.performance.SQLQuery;
import com.torrerex.util.monitoring.performance.SQLUtil;
import com.torrerex.util.monitoring.performance.metrics.RequestMetric;
import com.torrerex.util.prefs.Config;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Monitoring and metrics.
 */
class MonitoringTest {

	@Test
	void theGcMonitorListensOnceFromTheStartAndCanBeSwitchedOff() throws Exception {
		GCMonitor monitor = GCMonitor.getInstance();
		assertTrue(monitor.isEnabled());

		// enable() is called on a monitor that is already enabled before the baseline count is
		// taken.
		monitor.enable();
		long before = monitor.getInvokeCount();
		System.gc();
		// GC notifications arrive on another thread, so the count is polled: at most 100 waits of
		// 20 ms, about two seconds.
		for (int i = 0; i < 100 && monitor.getInvokeCount() == before; i++) {
			Thread.sleep(20);
		}
		assertTrue(monitor.getInvokeCount() > before);

		monitor.disable();
		assertFalse(monitor.isEnabled());
		// The wait lets notifications from collections before disable() land before the stopped
		// count is read.
		Thread.sleep(200);
		long stopped = monitor.getInvokeCount();
		System.gc();
		Thread.sleep(200);
		assertEquals(stopped, monitor.getInvokeCount());
		// a pause counts only where it overlaps the asked interval
		long t = System.currentTimeMillis() + 3600000;
		monitor.addGCEvent(t, t + 100);
		assertEquals(50, monitor.gcTime(t - 50, t + 50));
		assertEquals(30, monitor.gcTime(t + 50, t + 80));
		assertEquals("java.lang:type=Memory", JMXUtil.getSingularObjectName(JMXUtil.getDefaultMBeanServer(), "java.lang:type=Memory").toString());
		// A string that is not a valid object name gives null instead of an exception.
		assertNull(JMXUtil.getObjectName("no name"));
	}

	@Test
	void theQueryProfilerFindsRepeatedSelects() {
		DeveloperQueryProfiler.setForceEnable(true);
		assertTrue(DeveloperQueryProfiler.isEnabled());
		// One select plus ten more with the same SQL and other parameters, then one update: 12
		// queries, 11 × 1,000,000 + 5,000,000 = 16,000,000 in time, and the 11 repeated selects
		// form the N+1 list.
		DeveloperQueryProfiler.addSQLQuery(new SQLQuery("SELECT * FROM TASK WHERE ID=?", Arrays.asList("1"), 1000000L));
		for (int i = 2; i < 12; i++) {
			DeveloperQueryProfiler.addSQLQuery(new SQLQuery("SELECT * FROM TASK WHERE ID=?", Arrays.asList(String.valueOf(i)), 1000000L));
		}
		DeveloperQueryProfiler.addSQLQuery(new SQLQuery("UPDATE TASK SET NAME=? WHERE ID=?", Arrays.asList("x", "1"), 5000000L));

		assertEquals(12, DeveloperQueryProfiler.getQueryCount());
		assertEquals(16000000L, DeveloperQueryProfiler.getTotalQueryTime());
		assertEquals(11, DeveloperQueryProfiler.getNPlusOneQueries().size());
		assertTrue(DeveloperQueryProfiler.getLastExecutedSQL().startsWith("UPDATE TASK SET NAME="), DeveloperQueryProfiler.getLastExecutedSQL());
		// Literals become '?': the quoted string, the number and the whole IN list each collapse
		// to one placeholder.
		assertEquals("SELECT * from T_TASK where name = ? and ID > ? and X IN (?)",
				SQLUtil.getParameterizedSQL("SELECT * from T_TASK where name = 'My Task' and ID > 3 and X IN (1,2)"));
	}

	@Test
	void aRequestMetricIsOneLineOfTheRequestLog() throws Exception {
		File log = new File(new File(UtilTestSupport.docHome(), "logs"), "torrerex-request.log");
		Config config = Config.getDefaultConfig();
		config.setString("logOutput", "File");
		TorreRexLogManager.configure(config);
		// The request start is put 250 ms in the past in this thread's variables before the metric
		// logs.
		TorreRexThreadVariables.put("httpRequestStart", System.currentTimeMillis() - 250);

		// The numeric call and the named call together leave a single line in the file, and that
		// line holds saveProject.
		RequestMetric.getInstance().log(42);
		RequestMetric.getInstance().log("saveProject");

		String line = UtilTestSupport.awaitText(log, "saveProject");
		assertTrue(line.contains("saveProject"), line);
		assertEquals(1, line.trim().split("\n").length, line);
	}
}
