/*
 * Builds the naming context that the JMS peer provider looks names up in: two ActiveMQ connection
 * factories, one topic and one queue, each stored under the binding name the environment gives.
 * Both factories share one transport listener, so a transport loss or recovery on either one
 * reaches the cache manager service.
 */
package com.torrerex.cache.core;

import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.jndi.ActiveMQInitialContextFactory;

public class TorreRexCacheInitialContextFactory extends ActiveMQInitialContextFactory {

	public Context getInitialContext(Hashtable environment) throws NamingException {
		TorreRexCacheTransportListener transportListener = new TorreRexCacheTransportListener();
		// ConcurrentHashMap rejects null keys, so a binding name absent from the environment fails
		// with a NullPointerException.
		Map<String, Object> data = new ConcurrentHashMap<String, Object>();
		String factoryBindingName = (String) environment.get("replicationTopicConnectionFactoryBindingName");
		try {
			ActiveMQConnectionFactory factory = createConnectionFactory(environment);
			factory.setTransportListener(transportListener);
			data.put(factoryBindingName, factory);
		} catch (URISyntaxException e) {
			throw new NamingException("Error initialisating ConnectionFactory with message " + e.getMessage());
		}

		String getQueueConnectionFactoryBindingName = (String) environment.get("getQueueConnectionFactoryBindingName");
		try {
			// A second, separate factory is built for the queue binding, with the same listener.
			ActiveMQConnectionFactory factory = createConnectionFactory(environment);
			factory.setTransportListener(transportListener);
			data.put(getQueueConnectionFactoryBindingName, factory);
		} catch (URISyntaxException e) {
			throw new NamingException("Error initialisating TopicConnectionFactory with message " + e.getMessage());
		}

		String topicBindingName = (String) environment.get("replicationTopicBindingName");
		data.put(topicBindingName, createTopic(topicBindingName));

		String getQueueBindingName = (String) environment.get("getQueueBindingName");
		data.put(getQueueBindingName, createQueue(getQueueBindingName));

		// The map becomes the context, so lookups use the binding names above.
		return createContext(environment, data);
	}
}
