/*
 * Creates one MessageConsumer on a destination found by JNDI name and reuses it while the
 * requested selector stays the same. validateState looks up the connection factory and
 * destination, opens a started connection with this object as its exception listener, and creates
 * one auto-acknowledge session. It repeats all of that whenever any of those four fields is null.
 * Each selector is combined with the optional root selector, and a change of effective selector
 * closes the old consumer before a new one is opened. On a connection error, reset() drops the
 * connection and the registered listeners are notified.
 */
package com.torrerex.jms;

import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jetbrains.annotations.NotNull;

public class JndiReceiverFactory implements ReceiverFactory, ExceptionListener {
    private static final Logger log = Logger.getLogger(JndiReceiverFactory.class);
    private final String jndiName;
    private final String connectionFactoryName;
    private Connection connection;
    private Destination destination;
    private ConnectionFactory queueConnectionFactory;
    private Session session;
    private final RootSelectorFactory selectorFactory;
    /**
     * Registered listeners are notified in the order they were added.
     */
    private final List<ExceptionListener> listeners;
    private Selector activeSelector;
    private MessageConsumer consumer;

    public JndiReceiverFactory(@NotNull String jndiName, @NotNull String connectionFactoryName) {
        // With no selector factory, selectors are used exactly as passed.
        this(jndiName, connectionFactoryName, null);
    }

    public JndiReceiverFactory(@NotNull String jndiName,
                               @NotNull String connectionFactoryName,
                               RootSelectorFactory selectorFactory)
    {
        //noinspection ConstantConditions
        if(jndiName == null)
            throw new IllegalArgumentException("jndiName must not be null");
        //noinspection ConstantConditions
        if(connectionFactoryName == null)
            throw new IllegalArgumentException("connectionFactoryName must not be null");

        listeners = new ArrayList<>();
        this.jndiName = jndiName;
        this.connectionFactoryName = connectionFactoryName;
        this.selectorFactory = selectorFactory;
    }

    @Override
    public MessageConsumer getReceiver() throws JMSException, NamingException {
        return getReceiver(Selector.NULL);
    }

    @Override
    public MessageConsumer getReceiver(Selector selector) throws JMSException, NamingException {
        validateState();
        selector = getSelector(selector);

        // An equal selector returns the cached consumer; a different one closes it and opens a new
        // one.
        if (activeSelector == null || !activeSelector.equals(selector)) {
            resetActiveConsumer();
            activeSelector = selector;
            consumer = session.createConsumer(destination, selector.build());
        }

        return consumer;
    }

    private void validateState() throws NamingException, JMSException {
        // After reset() only the connection is null, yet this branch redoes both lookups and the
        // session too, and first closes any cached consumer.
        if (queueConnectionFactory == null || destination == null || connection == null || session == null) {
            resetActiveConsumer();

            Context context = new InitialContext();
            try {
                queueConnectionFactory = (ConnectionFactory) context.lookup(connectionFactoryName);
                destination = (Destination) context.lookup(jndiName);
            } finally {
                context.close();
            }

            if (connection != null) {
                try {
                    connection.close();
                } catch (JMSException jmse) {
                    log.debug(jmse);
                }
            }
            connection = queueConnectionFactory.createConnection();
            // Connection failures are routed to onException, which resets this factory and
            // notifies the listeners.
            connection.setExceptionListener(this);

            connection.start();

            session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        }
    }

    private void resetActiveConsumer() throws JMSException {
        if (consumer != null) {
            consumer.close();
        }

        consumer = null;
        activeSelector = null;
    }

    @NotNull
    private Selector getSelector(Selector selector) {
        //noinspection ConstantConditions
        if(selector == null)
            selector = Selector.NULL;

        if (selectorFactory != null) {
            Selector selector1 = selectorFactory.newSelector().and(selector);

            //noinspection ConstantConditions
            if(selector1 == null)
                throw new IllegalStateException("getSelector() returned null! This will break everything. jndiName: " + jndiName);

            return selector1;
        }

        //noinspection ConstantConditions
        if(selector == null)
            throw new IllegalStateException("getSelector() returned null! This will break everything. jndiName: " + jndiName);

        return selector;
    }

    @Override
    public void addExceptionListener(ExceptionListener exceptionListener) {
        listeners.add(exceptionListener);
    }

    @Override
    public String toString() {
        return "JndiReceiverFactory{" +
                "jndiName='" + jndiName + '\'' +
                '}';
    }

    @Override
    public void onException(JMSException e) {
        // The reset runs before the listeners, so a listener that calls getReceiver finds the
        // connection null and gets a rebuilt one.
        reset();
        for (ExceptionListener listener : listeners) {
            listener.onException(e);
        }
    }

    @Override
    public void reset() {
        log.info("Receiver factory reset.");
        Connection toClose = connection;
        // Clearing the field before closing means the next getReceiver rebuilds even if this close
        // throws or is still running.
        connection = null; //always set connection to null first!
        if (toClose != null) {
            try {
                toClose.close();
            } catch (JMSException jmse) {
                log.debug(jmse);
            }
        }
    }
}
