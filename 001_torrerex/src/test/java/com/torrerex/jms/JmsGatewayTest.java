package com.torrerex.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.LicenceRefusal;
import com.torrerex.util.UtilTestSupport;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.region.Region;
import org.apache.activemq.broker.region.RegionBroker;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Work sent to the worker queue (found through JNDI) is answered by a JmsWorkHandler, which
 * the JmsConsumerManager runs; the answer comes back on the sender's temporary queue. The gateway
 * keys its callbacks in the shared cache, which stops at the licence.
 */
class JmsGatewayTest {
	private static BrokerService broker;
	private static ExecutorService consumers;
	private static Connection connection;

	/** Upper-cases its text; "fail" fails. */
	static class UpperCaseHandler extends JmsWorkHandler {
		@Override
		protected String getJNDIName() {
			return JmsGateway.QUEUE_NAME;
		}

		@Override
		protected CallbackMessageResult handleMessage(CallbackMessage callbackMessage) throws Exception {
			String text = (String) callbackMessage.getPayload();
			if (text.equals("fail")) {
				throw new IllegalArgumentException("cannot do " + text);
			}
			return new CallbackMessageResult<>(callbackMessage.getCallbackKey(), text.toUpperCase());
		}
	}

	@BeforeAll
	static void startWorker() throws Exception {
		// the results travel in the reply, not through the shared cache (behind the licence)
		File advanced = new File(UtilTestSupport.docHome(), "advanced-config.xml");
		Files.write(advanced.toPath(), ("<advanced-config><config-group name=\"config.group.jms\" sequence=\"2\"><config-param sequence=\"3\">"
				+ "<param-name>useCacheToReturnWorkHandlerResults</param-name><param-displayname>l</param-displayname>"
				+ "<param-desc>d</param-desc><param-value>false</param-value></config-param></config-group></advanced-config>")
				.getBytes(StandardCharsets.UTF_8));
		broker = EmbeddedBroker.start();
		consumers = Executors.newCachedThreadPool();
		// an EJB singleton in the application server; here its caller constructs it
		new JmsConsumerManager(consumers, false);

		ConnectionFactory connectionFactory = (ConnectionFactory) new InitialContext().lookup(JmsGateway.CONNECTION_FACTORY_NAME);
		UpperCaseHandler handler = new UpperCaseHandler();
		// what the container's @Resource injection does
		Field resource = JmsWorkHandler.class.getDeclaredField("connectionFactory");
		resource.setAccessible(true);
		resource.set(handler, connectionFactory);
		handler.register();

		connection = connectionFactory.createConnection();
		connection.start();
	}

	@AfterAll
	static void stop() throws Exception {
		connection.close();
		consumers.shutdownNow();
		broker.stop();
	}

	private static <T extends Serializable> JmsConsumerFuture<T> send(String text) throws Exception {
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		Destination worker = (Destination) new InitialContext().lookup(JmsGateway.QUEUE_NAME);
		TemporaryQueue replies = session.createTemporaryQueue();
		ObjectMessage message = session.createObjectMessage(new CallbackMessage<>(text, "key-" + text));
		message.setJMSReplyTo(replies);
		session.createProducer(worker).send(message);
		return new JmsConsumerFuture<>(session.createConsumer(replies, "JMSCorrelationID = '" + message.getJMSMessageID() + "'"),
				JmsGateway.getInstance());
	}

	@Test
	void sendWorkKeysItsCallbackInTheSharedCacheWhichStopsAtTheLicence() throws Exception {
		LicenceRefusal.assertRefused(() -> JmsGateway.getInstance().sendWork("hello"));

		// with useDedicatedTemporaryQueueConsumer off it connects as well and gets as far (the
		// shared cache, refused once already, now fails to load)
		JmsGateway plain = new JmsGateway("plain");
		Field dedicated = JmsGateway.class.getDeclaredField("useDedicatedTemporaryQueueConsumer");
		dedicated.setAccessible(true);
		dedicated.set(plain, false);
		assertThrows(NoClassDefFoundError.class, () -> plain.sendWork("hello"));
	}

	@Test
	void aWorkHandlerAnswersWorkOnTheSendersReplyQueue() throws Exception {
		JmsConsumerFuture<String> answer = send("hello");

		assertEquals("HELLO", answer.get(10, TimeUnit.SECONDS));
		assertTrue(answer.isDone());
		// the handler's producer on the reply queue is closed once it has answered
		Region replyQueues = ((RegionBroker) broker.getRegionBroker()).getTempQueueRegion();
		for (int i = 0; i < 100 && producers(replyQueues) > 0; i++) {
			Thread.sleep(50);
		}
		assertEquals(0, producers(replyQueues));
	}

	private static long producers(Region queues) {
		return queues.getDestinationMap().values().stream().mapToLong(q -> q.getDestinationStatistics().getProducers().getCount()).sum();
	}

	@Test
	void aFailureOfTheHandlerIsThrownFromTheFuture() throws Exception {
		ExecutionException e = assertThrows(ExecutionException.class, () -> send("fail").get(10, TimeUnit.SECONDS));

		assertInstanceOf(IllegalArgumentException.class, e.getCause());
		assertEquals("cannot do fail", e.getCause().getMessage());
	}
}
