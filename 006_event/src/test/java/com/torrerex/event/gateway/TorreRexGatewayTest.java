/*
 * Sends events through TorreRexGateway to an in-VM ActiveMQ broker and reads them back from a
 * virtual topic consumer queue. The broker, the context and the gateway are shared by all tests,
 * and each test opens its own connection and consumer, closed afterwards. Tests cover a plain
 * LikeEvent, a built ApplicationEvent, a send while ActiveMQ is switched off, an unserializable
 * payload that must reach the error handler, and several sends in a row.
 */
package com.torrerex.event.gateway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.torrerex.config.ConfigurationManager;
import com.torrerex.event.ApplicationEvent;
import com.torrerex.event.ApplicationEventBuilder;
import com.torrerex.event.LikeEvent;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.messaging.MessagingException;

/**
 * Events sent through TorreRexGateway reach a consumer of their virtual topic on an embedded
 * broker.
 */
class TorreRexGatewayTest {

    private static BrokerService broker;
    private static ClassPathXmlApplicationContext context;
    private static TorreRexGateway gateway;
    private Connection connection;
    private MessageConsumer consumer;

    @BeforeAll
    static void start() throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("event-test");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        context = new ClassPathXmlApplicationContext("event-test-context.xml");
        gateway = context.getBean(TorreRexGateway.class);
    }

    @AfterAll
    static void stop() throws Exception {
        context.close();
        broker.stop();
    }

    @BeforeEach
    void subscribe() throws Exception {
        // create=false connects to the already running broker named event-test instead of starting
        // a new in-VM broker. trustAllPackages lets the event objects be deserialized.
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://event-test?create=false");
        factory.setTrustAllPackages(true);
        connection = factory.createConnection();
        connection.start();
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        // The queue "Consumer.test.VirtualTopic.like" receives copies of messages sent to the
        // VirtualTopic.like topic. The consumer is created before each send so the queue exists
        // when the message is published.
        consumer = session.createConsumer(session.createQueue("Consumer.test.VirtualTopic.like"));
    }

    @AfterEach
    void unsubscribe() throws Exception {
        connection.close();
    }

    private static LikeEvent like(String id) {
        return LikeEvent.builder().customerId("c1").id(id).endorserID("u2").build();
    }

    @Test
    void eventArrivesAtItsVirtualTopicWithItsFields() throws Exception {
        LikeEvent event = like("o1");

        gateway.send(event);

        ObjectMessage message = (ObjectMessage) consumer.receive(10000);
        assertNotNull(message);
        // The received event is a deserialized copy, compared with the sent event by equals.
        assertEquals(event, message.getObject());
    }

    @Test
    void builtApplicationEventArrivesWithItsFields() throws Exception {
        ApplicationEvent<String> event = ApplicationEventBuilder.withObject("o3").setEventName("like").setCustomerID("c1").setParams(Map.of("by", "u2")).build();

        gateway.send(event);

        ObjectMessage message = (ObjectMessage) consumer.receive(10000);
        assertNotNull(message);
        // The two events are compared by their toString forms.
        assertEquals(event.toString(), ((ApplicationEvent<?>) message.getObject()).toString());
    }

    @Test
    void nothingIsSentWhenActiveMqIsOff() throws Exception {
        // The gateway's configurationManager field is swapped for a mock that reports ActiveMQ as
        // off, and restored in finally so later tests use the real configuration.
        ConfigurationManager configurationManager = gateway.configurationManager;
        ConfigurationManager off = mock(ConfigurationManager.class);
        when(off.getBoolean("torrerex.activemq.active")).thenReturn(false);
        gateway.configurationManager = off;
        try {
            gateway.send(like("o2"));
        } finally {
            gateway.configurationManager = configurationManager;
        }

        // Waits two seconds to confirm that nothing arrived.
        assertNull(consumer.receive(2000));
    }

    @Test
    void eventWithAnUnserializableObjectEndsInTheErrorHandler() {
        // A plain Object can't be serialized, so sending fails asynchronously. verify only works
        // on a Mockito mock, so the context's ErrorTorreRexEventHandler bean is one, and the call
        // is awaited for up to 10 seconds.
        ApplicationEvent<Object> event = ApplicationEventBuilder.withObject(new Object()).setEventName("like").build();

        gateway.send(event);

        verify(context.getBean(ErrorTorreRexEventHandler.class), timeout(10000)).handle(any(MessagingException.class));
    }

    @Test
    void eventsSentAtOnceAllArrive() throws Exception {
        Set<String> sent = Set.of("a", "b", "c");
        for (String id : sent) {
            gateway.send(like(id));
        }

        Set<String> received = new HashSet<String>();
        for (int i = 0; i < sent.size(); i++) {
            ObjectMessage message = (ObjectMessage) consumer.receive(10000);
            // Each of the three receives waits up to 10 seconds. On failure, the message shows the
            // ids received so far.
            assertNotNull(message, "received only " + received);
            received.add(((LikeEvent) message.getObject()).getId());
        }
        // The ids are compared as sets, so the order of arrival doesn't matter.
        assertEquals(sent, received);
    }
}
