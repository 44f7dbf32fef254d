/*
 * Acts as the single listener on the gateway's temporary reply queue and passes each reply to the
 * caller waiting for its correlation ID. onMessage stores arriving messages in a map whose entries
 * expire five minutes after they are written, then wakes waiters with notifyAll on this object's
 * monitor. The PooledMessageConsumer objects handed out by getMessageConsumer wait on that same
 * monitor until their ID appears. A consumer closed before its reply arrives records its ID, so
 * the late reply is dropped and the ID removed. The class also acts as a ReceiverFactory over the
 * temporary queue, and reset() resets the gateway's connection.
 */
package com.torrerex.jms;

import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.log.Logger;
import com.google.common.cache.CacheBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.naming.NamingException;

public class JmsGatewayTemporaryQueueMessageListener implements MessageListenerAdapter, ReceiverFactory {
    private static final com.torrerex.util.log.Logger log = Logger.getLogger(JmsGatewayTemporaryQueueMessageListener.class);
    /**
     * Keyed by correlation ID. The five-minute expiry bounds memory for replies that no consumer
     * ever collects.
     */
    private ConcurrentMap receivedMessages = CacheBuilder.newBuilder().
                                                    expireAfterWrite(5, TimeUnit.MINUTES).
                                                    build().
                                                    asMap();

    private static final int CLOSED_MESSAGE_CACHE = 256;
    /**
     * Insertion-ordered map; removeEldestEntry evicts the oldest ID once a put makes the size 257,
     * so at most 256 closed IDs are remembered. It is synchronized because onMessage and close run
     * on different threads.
     */
    private Map<String, Boolean> closedMessages = Collections.synchronizedMap(new LinkedHashMap<String, Boolean>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > CLOSED_MESSAGE_CACHE;
        }
    });
    private final TemporaryQueue temporaryQueue;
    private final Session session;

    public JmsGatewayTemporaryQueueMessageListener(TemporaryQueue temporaryQueue, Session session) {
        this.temporaryQueue = temporaryQueue;
        this.session = session;
    }

    @Override
    public void onMessage(Message message) {
        try {
            String jmsCorrelationID = message.getJMSCorrelationID();

            //Drop any messages that we have already closed the consumer for
            if(closedMessages.containsKey(jmsCorrelationID)){
                // A dropped reply also clears its ID, since each correlation ID gets at most one
                // reply.
                closedMessages.remove(jmsCorrelationID);
            } else{
                // Stored before notifying, so a woken waiter finds its entry when it checks again.
                receivedMessages.put(jmsCorrelationID, message);

                synchronized (this) {
                    // notifyAll, because every pending consumer waits on this one monitor and each
                    // checks for its own ID.
                    this.notifyAll();
                }
            }
        } catch (JMSException e) {
            log.warn("Error processing message", e);
        }
    }

    /**
     * Returns a new consumer for the reply with the given correlation ID. It isn't overtly thread safe between calling
     * receive() and close(). We have to make sure these are called on the same thread.
     *
     * A consumer closed before its message arrives puts the correlation ID into 'closedMessages', so onMessage
     * won't put the message for that correlationID into the cache.
     * @param jmsCorrelationID The correlation ID for the message.
     */
    public MessageConsumer getMessageConsumer(String jmsCorrelationID) {
        return new PooledMessageConsumer(jmsCorrelationID);
    }

    @Override
    public MessageConsumer getReceiver() throws JMSException, NamingException {
        return getReceiver(Selector.NULL);
    }

    @Override
    public MessageConsumer getReceiver(Selector selector) throws JMSException, NamingException {
        // The given selector is AND-ed onto Selector.NULL; the resulting consumer uses the
        // gateway's session.
        return session.createConsumer(temporaryQueue, Selector.NULL.and(selector).build());
    }

    @Override
    public void addExceptionListener(ExceptionListener exceptionListener) {
        //ignored!
    }

    @Override
    public void reset() {
        JmsGateway.getInstance().resetConnection();
        log.warn("JmsGateway reset", new Throwable());
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * When a thread calls acquire, they should be sure to always close the consumer.
     */
    private class PooledMessageConsumer implements MessageConsumer {
        private final String jmsCorrelationID;
        /**
         * Not volatile; receive and close are expected on the same thread.
         */
        private boolean closed;

        private PooledMessageConsumer(String jmsCorrelationID) {
            this.jmsCorrelationID = jmsCorrelationID;
        }

        @Override
        public String getMessageSelector() throws JMSException {
            return null;
        }

        @Override
        public MessageListener getMessageListener() throws JMSException {
            //this 'shouldn't' ever be called
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMessageListener(MessageListener messageListener) throws JMSException {
            //This really shouldn't get called, it would mess things up.
            throw new UnsupportedOperationException();
        }

        @Override
        public Message receive() throws JMSException {
            checkClosed();

            while(!receivedMessages.containsKey(jmsCorrelationID)) {
                try {
                    synchronized (JmsGatewayTemporaryQueueMessageListener.this) {
                        // Checked again under the monitor: onMessage must take the monitor to
                        // notify, so a reply stored after this check still wakes the wait below.
                        if(!receivedMessages.containsKey(jmsCorrelationID)) {
                            JmsGatewayTemporaryQueueMessageListener.this.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // Interruption surfaces as an unchecked TorreRexRuntimeException.
                    throw new TorreRexRuntimeException(e);
                }
            }

            return retrieveAndClose();
        }

        @Override
        public Message receive(long timeout) throws JMSException {
            checkClosed();

            // As in JMS, a timeout of 0 means wait without limit.
            if(timeout == 0) {
                return receive();
            }

            //Take the current time + timeout to always wait the full time.
            long endTime = System.currentTimeMillis() + timeout;

            while(!receivedMessages.containsKey(jmsCorrelationID) && endTime > System.currentTimeMillis()) {
                try {
                    synchronized (JmsGatewayTemporaryQueueMessageListener.this) {
                        if(!receivedMessages.containsKey(jmsCorrelationID)) {
                            // Waits only for the time left, and never less than 1 ms, because
                            // wait(0) would block without limit. Example: timeout 500 at t=1000
                            // gives endTime 1500, so a wake at t=1400 waits 100 ms more.
                            JmsGatewayTemporaryQueueMessageListener.this.wait(Math.max(endTime - System.currentTimeMillis(), 1));
                        }
                    }
                } catch (InterruptedException e) {
                    throw new TorreRexRuntimeException(e);
                }
            }
            // After the deadline this returns the reply or null; on null the consumer stays open
            // and must still be closed.
            return receiveNoWait();
        }

        @Override
        public Message receiveNoWait() throws JMSException {
            checkClosed();

            if(receivedMessages.containsKey(jmsCorrelationID)) {
                return retrieveAndClose();
            } else {
                return null;
            }

        }

        @Override
        public void close() throws JMSException {
            // Idempotent. It records the ID only if no reply was retrieved, because
            // retrieveAndClose already sets closed.
            if(!closed) {
                closed = true;
                closedMessages.put(jmsCorrelationID, Boolean.TRUE);
            }
        }

        private Message retrieveAndClose() {
            // Marks the consumer closed without recording the ID; the reply stays in the map until
            // it expires.
            closed = true;
            return (Message) receivedMessages.get(jmsCorrelationID);
        }

        private void checkClosed() throws JMSException {
            if(closed){
                throw new JMSException("MessageConsumer Closed");
            }
        }
    }
}
