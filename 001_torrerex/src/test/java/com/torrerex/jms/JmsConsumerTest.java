/*
 * Starts one embedded broker and one JNDI-found connection for the whole class, then runs each
 * consumer on a pool thread. Text messages carrying properties are sent to a queue, and the
 * handler records each text in a blocking queue; the tests poll that queue with timeouts to see
 * which messages arrived and in what order. Each test uses its own queue, jobs1 or jobs2, so
 * leftover messages from one test cannot reach another. Other tests check the consumer's final
 * state after shutdown or after a failed lookup, and how Selector builds its strings.
 */
package com.torrerex.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Consumers read a queue found through JNDI and hand each message to a worker pool; the node
 * type selector skips other nodes' messages, and the throttled consumer takes only urgent messages
 * while its workers carry a heavy load.
 */
class JmsConsumerTest {
	/**
	 * Each test appends a digit, so this JNDI name reaches the same queue that send addresses
	 * directly as "jobs1" or "jobs2".
	 */
	private static final String QUEUE = "dynamicQueues/jobs";
	private static BrokerService broker;
	private static Connection connection;
	/**
	 * These are instance fields, so under JUnit's default per-test instances each test gets its
	 * own pool and its own record of handled messages.
	 */
	private final ExecutorService runs = Executors.newCachedThreadPool();
	private final BlockingQueue<String> handled = new LinkedBlockingQueue<>();

	@BeforeAll
	static void startBroker() throws Exception {
		broker = EmbeddedBroker.start();
		// The connection is only used for sending, and JMS allows sending without starting the
		// connection.
		connection = ((ConnectionFactory) new InitialContext().lookup(JmsConsumer.CONNECTION_FACTORY_NAME)).createConnection();
	}

	@AfterAll
	static void stopBroker() throws Exception {
		// The connection is closed before the broker stops, so it does not lose its transport
		// while still open.
		connection.close();
		broker.stop();
	}

	/**
	 * Opens a new session for each message. The nodeType property is set only when one is given,
	 * so a null type sends a message with no node type. The weight always goes under
	 * JobWeigher.WEIGHT.
	 */
	private void send(String queue, String text, String nodeType, int weight, int priority) throws Exception {
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageProducer producer = session.createProducer(session.createQueue(queue));
		TextMessage message = session.createTextMessage(text);
		if (nodeType != null) {
			message.setStringProperty("nodeType", nodeType);
		}
		message.setIntProperty(JobWeigher.WEIGHT, weight);
		// The message is sent non-persistent, with the given JMS priority (0 to 9) and a time to
		// live of 0, which in JMS means it never expires.
		producer.send(message, DeliveryMode.NON_PERSISTENT, priority, 0);
		session.close();
	}

	private void handle(Message message) {
		try {
			// The cast expects only text messages, and a JMSException is rethrown unchecked.
			handled.add(((TextMessage) message).getText());
		} catch (JMSException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	void aConsumerHandsThisNodesMessagesToItsWorkers() throws Exception {
		JmsConsumer consumer = new JmsConsumer(new JndiReceiverFactory(QUEUE + "1", JmsConsumer.CONNECTION_FACTORY_NAME,
				new NodeTypeAwareSelectorFactory()), this::handle, 2, false);
		Future<?> run = runs.submit(consumer);
		// Of the three messages, the REPORT one must be skipped; the DEFAULT one and the one
		// without a nodeType are expected in send order.
		send("jobs1", "for a report node", "REPORT", 1, 4);
		send("jobs1", "for this node", "DEFAULT", 1, 4);
		send("jobs1", "for any node", null, 1, 4);

		assertEquals("for this node", handled.poll(10, TimeUnit.SECONDS));
		assertEquals("for any node", handled.poll(10, TimeUnit.SECONDS));
		// A short wait that finds nothing shows that the REPORT message was never handed over.
		assertNull(handled.poll(300, TimeUnit.MILLISECONDS));

		consumer.shutdown();
		// Waiting on the future shows that run actually returned after shutdown.
		run.get(10, TimeUnit.SECONDS);
		assertTrue(consumer.inState(JmsConsumer.State.SHUTDOWN));
	}

	@Test
	void aThrottledConsumerTakesOnlyUrgentMessagesUnderHeavyLoad() throws Exception {
		CountDownLatch heavyMayEnd = new CountDownLatch(1);
		ThrottledJmsConsumer consumer = new ThrottledJmsConsumer(new JndiReceiverFactory(QUEUE + "2", JmsConsumer.CONNECTION_FACTORY_NAME),
				message -> {
					handle(message);
					try {
						// A message of weight 10 or more holds its worker until the latch opens,
						// which keeps the load heavy for as long as the test needs.
						if (message.getIntProperty(JobWeigher.WEIGHT) >= 10) {
							heavyMayEnd.await();
						}
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}, 5, false, new JobWeigher());
		Future<?> run = runs.submit(consumer);

		send("jobs2", "heavy", null, 20, 4);
		// The test waits until the heavy message is being handled before sending the others, so
		// the consumer already carries a load of 20 when they arrive.
		assertEquals("heavy", handled.poll(10, TimeUnit.SECONDS));
		send("jobs2", "routine", null, 1, 1);
		send("jobs2", "urgent", null, 1, 9);

		// a load of 20 selects priorities above 2
		assertEquals("urgent", handled.poll(10, TimeUnit.SECONDS));
		// The routine message, at priority 1, must stay on the queue while the heavy load lasts.
		assertNull(handled.poll(500, TimeUnit.MILLISECONDS));
		heavyMayEnd.countDown();
		// Once the heavy message finishes, the load drops and the routine message is taken.
		assertEquals("routine", handled.poll(10, TimeUnit.SECONDS));

		consumer.shutdown();
		run.get(10, TimeUnit.SECONDS);
	}

	@Test
	void aQueueMissingFromJndiStopsTheConsumerInError() throws Exception {
		JmsConsumer consumer = new JmsConsumer(new JndiReceiverFactory("java:/nothing", JmsConsumer.CONNECTION_FACTORY_NAME), this::handle, 1, false);

		// run is called on the test thread and returns by itself, because the queue lookup fails.
		consumer.run();

		assertTrue(consumer.inState(JmsConsumer.State.ERROR));
	}

	@Test
	void selectorsJoinDistinctConditions() {
		Selector nodes = Selector.builder("nodeType = 'DEFAULT'");

		assertEquals("nodeType = 'DEFAULT'", nodes.build());
		// priority(4) renders as "JMSPriority > 4", and and() puts each condition in parentheses
		// with the priority condition first.
		assertEquals("(JMSPriority > 4) AND (nodeType = 'DEFAULT')", nodes.and(Selector.builder().priority(4)).build());
		// priority(9) renders as an equality, and adding a condition that is already present does
		// not repeat it.
		assertEquals("(JMSPriority = 9) AND (nodeType = 'DEFAULT')", nodes.priority(9).and("nodeType = 'DEFAULT'").build());
		// priority(0) returns the same selector object, adding no condition.
		assertTrue(nodes.priority(0) == nodes);
		assertNull(Selector.NULL.build());
		assertFalse(nodes.equals(Selector.builder("a").and("nodeType = 'DEFAULT'")));
		// 10 is outside the JMS priority range of 0 to 9, so it is refused.
		assertThrows(IllegalArgumentException.class, () -> nodes.priority(10));
	}
}
