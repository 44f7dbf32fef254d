/*
 * Calls a woven bean inside a Spring context from trace-context.xml, then checks Tracer's SQL
 * dump: a CREATE TABLE for the chosen name, one INSERT per traced method against the test name
 * given to reset, quotes doubled inside values, UNLOCK TABLES at the end, and no rows on a second
 * dump.
 */
package com.torrerex.ci;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.util.guids.GUIDGenerator;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Woven methods record the test that was running when they were entered, and the records are
 * dumped as SQL for the test-selection table.
 */
class TracerTest {
	@TempDir
	File dir;

	@Test
	void aWovenMethodIsTracedToTheRunningTestAndDumped() throws Exception {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("com/torrerex/ci/trace-context.xml")) {
			// Every method entered after reset is recorded against this test name.
			Tracer.reset("com.torrerex.util.GuidTest.create");
			context.getBean(GUIDGenerator.class).createGUID();
		}
		// The quote tests escaping: O'Brien is written as O''Brien.
		Tracer.push("com.torrerex.O'Brien.run()");

		File noTable = new File(dir, "none.sql");
		// Until changeTableName gives a table, dump refuses with UnsupportedOperationException.
		assertThrows(UnsupportedOperationException.class, () -> Tracer.dump(noTable));

		Tracer.changeTableName("traces");
		File sql = new File(dir, "traces.sql");
		Tracer.dump(sql);

		String dumped = Files.readString(sql.toPath());
		assertTrue(dumped.startsWith("CREATE TABLE IF NOT EXISTS `traces`"), dumped);
		assertTrue(dumped.contains("VALUES ('com.torrerex.util.guids.GUIDGenerator.createGUID()','com.torrerex.util.GuidTest.create')"), dumped);
		assertTrue(dumped.contains("VALUES ('com.torrerex.O''Brien.run()','com.torrerex.util.GuidTest.create')"), dumped);
		assertTrue(dumped.trim().endsWith("UNLOCK TABLES;"));

		// the records were handed over
		Tracer.dump(sql);
		// The rewritten file has no INSERT, so each dump empties the stored records.
		assertFalse(Files.readString(sql.toPath()).contains("INSERT"));
		assertEquals("traces", Tracer.getTableName());
	}
}
