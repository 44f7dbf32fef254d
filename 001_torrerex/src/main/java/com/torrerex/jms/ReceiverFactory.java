package com.torrerex.jms;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.naming.NamingException;

/**
 * Useful abstraction and wrapper for providing a receiver of a queue.
 */
public interface ReceiverFactory {

    /**
     * Retrieves a receiver.
     */
    MessageConsumer getReceiver() throws JMSException, NamingException;

    /**
     * Retrieves a receiver for the given message selector.
     *
     * @param selector optional selector for the message consumer
     */
    MessageConsumer getReceiver(Selector selector) throws JMSException, NamingException;

    /**
     * Adds an exception listener.
     */
    void addExceptionListener(ExceptionListener listener);

    /**
     * Resets the factory.
     */
    void reset();
}
