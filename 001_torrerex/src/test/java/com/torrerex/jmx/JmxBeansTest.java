/*
 * Registers beans with the platform MBean server and then reads and drives them only through that
 * server, never through the objects themselves. Annotated getters show up as attributes and
 * annotated methods as operations, and a writeable attribute also needs a matching setter or
 * registration fails. A map-backed counter shows each of its entries as attributes, and clearing
 * the map removes those attributes. Unknown names produce the standard JMX exceptions, and an
 * operation that fails comes back wrapped in MBeanException.
 */
package com.torrerex.jmx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.junit.jupiter.api.Test;

/**
 * The monitoring beans are registered with the platform MBean server and read and driven
 * through it: annotated getters become attributes, annotated methods operations, and a map's
 * entries become attributes.
 */
class JmxBeansTest {
	/**
	 * The platform server is shared by the whole JVM, so each test registers under its own
	 * ObjectName.
	 */
	private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();

	/** A bean with a writeable attribute, which needs a setter. */
	public static class Limits {
		private int limit = 5;

		/**
		 * Since this attribute is writeable, setLimit must exist; the attribute is reached under
		 * the name "limit".
		 */
		@DynamicAttribute(writeable = true)
		public int getLimit() {
			return limit;
		}

		public void setLimit(int limit) {
			this.limit = limit;
		}
	}

	/** Declares a writeable attribute without its setter. */
	public static class NoSetter {
		/**
		 * There is no setLimit here, so registration fails with NoSuchMethodException as its
		 * cause.
		 */
		@DynamicAttribute(writeable = true)
		public int getLimit() {
			return 1;
		}
	}

	@Test
	void cacheStatisticsAreReadAndResetThroughTheMBeanServer() throws Exception {
		CacheStatistics statistics = new CacheStatistics();
		ObjectName name = new ObjectName("TorreRexMonitoring:type=CacheType,name=TEST");
		DynamicMBeanAdapter.registerDynamicMBean(statistics, name);

		statistics.startGetOperation();
		statistics.addCacheMiss();
		// These calls record one get operation that ended in a miss.
		statistics.endGetOperation();
		statistics.addPutEntrySize(100);
		statistics.addPutEntrySize(300);
		statistics.addError();

		assertEquals(1L, server.getAttribute(name, "getOperationCount"));
		assertEquals(1L, server.getAttribute(name, "missCount"));
		assertEquals(1L, server.getAttribute(name, "errorCount"));
		// The average of the two puts is (100 + 300) / 2 = 200.0, and the maximum is 300.
		assertEquals(200.0, server.getAttribute(name, "putAverageSize"));
		assertEquals(300L, server.getAttribute(name, "putMaxSize"));
		// The INSTANCE attribute returns the registered bean itself.
		assertSame(statistics, server.getAttribute(name, DynamicMBeanAdapter.INSTANCE));
		assertTrue(Arrays.stream(server.getMBeanInfo(name).getOperations()).anyMatch(o -> o.getName().equals("resetStats")));

		server.invoke(name, "resetStats", null, null);

		assertEquals(0L, server.getAttribute(name, "getOperationCount"));
		assertEquals(0L, server.getAttribute(name, "missCount"));
		assertEquals(0L, server.getAttribute(name, "errorCount"));
		assertThrows(AttributeNotFoundException.class, () -> server.getAttribute(name, "hitCount"));
		MBeanException e = assertThrows(MBeanException.class, () -> server.invoke(name, "flush", null, null));
		// flush is listed as an operation but throws, and the server wraps that failure in
		// MBeanException.
		assertInstanceOf(UnsupportedOperationException.class, e.getCause());
	}

	@Test
	void aWriteableAttributeIsSetThroughItsSetter() throws Exception {
		Limits limits = new Limits();
		ObjectName name = new ObjectName("TorreRexMonitoring:type=Limits");
		DynamicMBeanAdapter.registerDynamicMBean(limits, name);

		server.setAttribute(name, new Attribute("limit", 9));

		assertEquals(9, limits.getLimit());
		// "instance" can be read but not set, so setting it reports the attribute as not found.
		assertThrows(AttributeNotFoundException.class, () -> server.setAttribute(name, new Attribute("instance", limits)));
		MBeanRegistrationException e = assertThrows(MBeanRegistrationException.class,
				() -> DynamicMBeanAdapter.registerDynamicMBean(new NoSetter(), new ObjectName("TorreRexMonitoring:type=NoSetter")));
		assertInstanceOf(NoSuchMethodException.class, e.getCause());
	}

	@Test
	void timedCountersAreMapEntriesThatCanBeCleared() throws Exception {
		// The singleton is read under this name; the test does not register it itself.
		StatisticsCounter counter = StatisticsCounter.getInstance();
		ObjectName name = new ObjectName("TorreRexMonitoring:type=StatisticsCounter");

		counter.startTimer();
		counter.startTimer();
		counter.endTimer("inner");
		// The two timers are nested: the inner one ends first, so the names are given in the
		// reverse of the order the timers started.
		counter.endTimer("outer");
		// Adding 1000 directly to the "outer" entry guarantees its value is at least 1000.
		counter.get("outer").addAndGet(1000);

		assertEquals(1L, ((Number) server.getAttribute(name, "innerCount")).longValue());
		assertTrue(((Number) server.getAttribute(name, "outer")).longValue() >= 1000);
		// Each timer name gives two attributes: the name itself and the name with "Count" added.
		assertEquals("inner,innerCount,outer,outerCount", Arrays.stream(server.getMBeanInfo(name).getAttributes())
				.map(a -> a.getName()).sorted().collect(Collectors.joining(",")));

		server.invoke(name, "clear", null, null);

		assertEquals(0, server.getMBeanInfo(name).getAttributes().length);
		// An operation that does not exist raises ReflectionException, unlike flush, which exists
		// but fails.
		assertThrows(ReflectionException.class, () -> server.invoke(name, "reset", null, null));
	}
}
