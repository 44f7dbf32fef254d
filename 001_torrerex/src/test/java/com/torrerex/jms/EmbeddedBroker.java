package com.torrerex.jms;

import org.apache.activemq.broker.BrokerService;

/**
 * The tests' ActiveMQ broker, started in this JVM under the name that jndi.properties' vm:// URL
 * reaches.
 */
final class EmbeddedBroker {
	private EmbeddedBroker() {
	}

	static BrokerService start() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName("localhost");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.start();
		broker.waitUntilStarted();
		return broker;
	}
}
