/*
 * Runs cache nodes built from the config and core contexts against an embedded ActiveMQ broker and
 * checks that the "users" cache replicates between two nodes, and that CacheManagerService falls
 * back to a plain manager when the broker is lost, absent at start or switched off by
 * configuration. Each test gets a new broker on a free port, and node() points the JMS URL
 * property at that port before building a context. Replication is asynchronous, so results are
 * polled with await(). After each test, stop() shuts down the manager each service currently
 * holds, closes every node and then stops the broker.
 */
package com.torrerex.cache.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.Status;

import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Nodes built as the program builds them (the configuration and near cache contexts) on an embedded
 * broker.
 */
class NearCacheTest {

	/**
	 * The %d is filled with the broker's port by node(). With startupMaxReconnectAttempts=1 the
	 * failover transport gives up after one attempt at startup, so a node built while the broker
	 * is down finishes starting instead of waiting. trustAllPackages lets object message bodies of
	 * any class be deserialized.
	 */
	private static final String URL = "failover:(tcp://127.0.0.1:%d)?startupMaxReconnectAttempts=1&jms.trustAllPackages=true";

	private BrokerService broker;

	private int port;

	/**
	 * Every context built in a test, kept so stop() can close them all.
	 */
	private final List<GenericXmlApplicationContext> nodes = new ArrayList<>();

	@BeforeEach
	void startBroker() throws Exception {
		// Port 0 lets the OS choose a free port, and the next line reads back the port actually
		// bound. node() and the broker restart both reuse it.
		broker = broker(0);
		port = broker.getTransportConnectors().get(0).getConnectUri().getPort();
	}

	@AfterEach
	void stop() throws Exception {
		// The system properties are cleared so that one test's broker URL or replication switch
		// doesn't carry over into the next test.
		System.clearProperty("torrerex.cache.core.jmsBrokerURL");
		System.clearProperty("torrerex.cache.core.isReplicationEnabled");
		for (GenericXmlApplicationContext node : nodes) {
			// Uses the service's current manager, not the bean the context started with, because a
			// fallback or reconnect may have replaced it. The service may hold none, so null is
			// skipped.
			CacheManager manager = node.getBean(CacheManagerService.class).getManager();
			if (manager != null) {
				manager.shutdown();
			}
			node.close();
		}
		broker.stop();
	}

	/**
	 * Non-persistent and without JMX, with a single TCP connector on loopback. A concrete port
	 * binds the same address again after a restart.
	 */
	private static BrokerService broker(int port) throws Exception {
		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector("tcp://127.0.0.1:" + port);
		broker.start();
		return broker;
	}

	private GenericXmlApplicationContext node(String ehcacheFile) {
		// The URL stays set until stop(), while the ehcache file is cleared in the finally block
		// as soon as the context is built, even if building throws, so each node call must name
		// its own file.
		System.setProperty("torrerex.cache.core.jmsBrokerURL", String.format(URL, port));
		System.setProperty("torrerex.ehcache.configfile", ehcacheFile);
		try {
			GenericXmlApplicationContext node = new GenericXmlApplicationContext(
					"classpath:com/torrerex/config/config-context.xml", "classpath:com/torrerex/cache/core/core-context.xml");
			nodes.add(node);
			return node;
		} finally {
			System.clearProperty("torrerex.ehcache.configfile");
		}
	}

	/**
	 * Polls up to 200 times at 50 ms, about 10 seconds, then asserts once more so that a condition
	 * never met fails the test.
	 */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	private static Set<Thread> sendingThreads() {
		return Thread.getAllStackTraces().keySet().stream()
				.filter(thread -> thread.getName().equals("JMS Replication Thread")).collect(Collectors.toSet());
	}

	/**
	 * Returns null when the key is absent from the "users" cache.
	 */
	private static Object value(CacheManager manager, String key) {
		Element element = manager.getCache("users").get(key);
		return element == null ? null : element.getObjectValue();
	}

	@Test
	void putUpdateAndRemoveReachTheOtherNode() throws Exception {
		GenericXmlApplicationContext first = node("classpath:torrerex-core-ehcache.xml");
		CacheManagerService service = first.getBean(CacheManagerService.class);
		CacheManager one = first.getBean(CacheManager.class);
		// The CacheManager bean is the manager the service holds.
		assertSame(service.getManager(), one);
		CacheManager two = node("classpath:node2-ehcache.xml").getBean(CacheManagerService.class).getManager();
		two.addCache("users");
		// ehcache-jmsreplication 0.5 starts a cache's sending thread before it marks the cache's
		// replicator alive, and now and then the thread ends at once (README): the cache is made again.
		Set<Thread> others = sendingThreads();
		one.addCache("users");
		Thread.sleep(100);
		// The loop repeats while every current sending thread was already running before the cache
		// was added, that is, while no new thread has appeared. Each retry drops the cache and
		// creates it again.
		while (others.containsAll(sendingThreads())) {
			one.removeCache("users");
			one.addCache("users");
			Thread.sleep(100);
		}

		one.getCache("users").put(new Element("k", "v1"));
		// A put, an update and a remove on the first node are each awaited on the second node, in
		// order.
		await(() -> "v1".equals(value(two, "k")));
		one.getCache("users").put(new Element("k", "v2"));
		await(() -> "v2".equals(value(two, "k")));
		one.getCache("users").remove("k");
		await(() -> value(two, "k") == null);
	}

	@Test
	void replicationFollowsTheBrokerConnection() throws Exception {
		GenericXmlApplicationContext node = node("classpath:torrerex-core-ehcache.xml");
		CacheManagerService service = node.getBean(CacheManagerService.class);
		CacheManager replicated = node.getBean(CacheManager.class);
		assertTrue(service.getEnabledReplication().get());
		assertNotNull(replicated.getCacheManagerPeerProvider("JMS"));
		replicated.addCache("users");
		replicated.getCache("users").put(new Element("k", "v"));

		broker.stop();
		// Stopping the broker shuts down the replicated manager. The service then holds a live
		// manager with no JMS peer provider, and the context returns that same manager for
		// CacheManager.
		await(() -> replicated.getStatus() == Status.STATUS_SHUTDOWN);
		CacheManager plain = service.getManager();
		assertSame(plain, node.getBean(CacheManager.class));
		assertFalse(service.getEnabledReplication().get());
		assertEquals(Status.STATUS_ALIVE, plain.getStatus());
		assertNull(plain.getCacheManagerPeerProvider("JMS"));

		// The broker restarts on the same port so the node's failover URL reaches it again.
		// reconnect() then brings back a manager with the JMS provider.
		broker = broker(port);
		service.reconnect();
		assertTrue(service.getEnabledReplication().get());
		assertNotNull(service.getManager().getCacheManagerPeerProvider("JMS"));
	}

	@Test
	void startsWithAPlainManagerWhileTheBrokerIsDown() throws Exception {
		// The broker is stopped before the node exists, so the context starts with a plain
		// manager.
		broker.stop();
		CacheManagerService service = node("classpath:torrerex-core-ehcache.xml").getBean(CacheManagerService.class);
		CacheManager plain = service.getManager();
		assertFalse(service.getEnabledReplication().get());
		assertNull(plain.getCacheManagerPeerProvider("JMS"));
	}

	@Test
	void replicationConfiguredOffGivesAPlainManager() throws Exception {
		// Replication is off in configuration, so even an explicit reconnect() yields a manager
		// without a JMS provider.
		System.setProperty("torrerex.cache.core.isReplicationEnabled", "false");
		CacheManagerService service = node("classpath:torrerex-core-ehcache.xml").getBean(CacheManagerService.class);
		service.reconnect();
		assertNull(service.getManager().getCacheManagerPeerProvider("JMS"));
		assertFalse(service.getEnabledReplication().get());
	}
}
