/*
 * Times named phases of one measurement object and writes its counters to a file. Measurements are
 * switched on globally first, and the start and stop calls are paired per phase, with READING
 * nested inside TOTAL. longRunningThread gets one start older than EXCESSIVE_TIME and one current
 * start.
 */
package com.torrerex.util.monitoring.dms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DMS timing through the DMS stand-in (stubs/oracle-dms).
 */
class PerformanceMeasurementTest {
	@TempDir
	File dir;

	@Test
	void phasesAreTimedUnderTheirNounAndDumpedToTheLogFile() throws Exception {
		PerformanceMeasurement.setDoMeasurements(true);
		PerformanceMeasurement run = new PerformanceMeasurement(PerformanceMeasurementTest.class, "calcRun");

		// Each started phase completes once; WRITING is never started yet is still listed, with
		// completed=0.
		run.start(PerformanceMeasurement.TOTAL);
		run.start(PerformanceMeasurement.READING);
		Thread.sleep(20);
		run.stop(PerformanceMeasurement.READING);
		run.stop(PerformanceMeasurement.TOTAL);
		// Subtracting EXCESSIVE_TIME plus 1 ms puts this start just past the limit; the next call,
		// starting now, is under it.
		PerformanceMeasurement.longRunningThread(System.currentTimeMillis() - PerformanceMeasurement.EXCESSIVE_TIME - 1);
		PerformanceMeasurement.longRunningThread(System.currentTimeMillis());
		File dump = new File(dir, "perf.log");
		run.writeLogFile(dump.getAbsolutePath());

		String text = new String(Files.readAllBytes(dump.toPath()));
		assertTrue(text.contains("/calcRun/total completed=1"), text);
		assertTrue(text.contains("/calcRun/reading completed=1"), text);
		assertTrue(text.contains("/calcRun/writing completed=0"), text);
		// only the thread that ran past EXCESSIVE_TIME is counted
		assertTrue(text.contains("/Long Threads/TorreRex_LongRunningThreads value=1 "), text);
	}
}
