/*
 * Consumes messages in a receive loop inherited from JmsConsumer and throttles by load. Each
 * received message adds its weight from the MessageWeigher to a counter. The weight is subtracted
 * again in postHandle, or when the hand-off to a worker is rejected. Before each receive, the
 * counter is turned into a priority selector, so as load grows only higher-priority messages are
 * taken. The weigher must return the same weight each time it sees a message, or the counter
 * drifts.
 */
package com.torrerex.jms;

import com.torrerex.util.log.Logger;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.NamingException;

import org.jetbrains.annotations.NotNull;

public class ThrottledJmsConsumer extends JmsConsumer {

    private static final Logger log = Logger.getLogger(ThrottledJmsConsumer.class);

    /**
     * Sum of weights of messages taken but not yet handled; updated by the receive loop and by
     * postHandle, hence atomic.
     */
    private final AtomicInteger load = new AtomicInteger();

    private final MessageWeigher weigher;

    public ThrottledJmsConsumer(String jndiName, MessageListener messageListener, @NotNull MessageWeigher weigher) {
        super(jndiName, messageListener);
        this.weigher = weigher;
    }

    public ThrottledJmsConsumer(@NotNull String jndiName, @NotNull MessageListener messageListener, int maxPoolSize, @NotNull MessageWeigher weigher) {
        super(jndiName, messageListener, maxPoolSize);
        this.weigher = weigher;
    }

    public ThrottledJmsConsumer(@NotNull ReceiverFactory receiverFactory, @NotNull MessageListener messageListener, int maxPoolSize, boolean registerAsMBean, @NotNull MessageWeigher weigher) {
        super(receiverFactory, messageListener, maxPoolSize, registerAsMBean);
        this.weigher = weigher;
    }

    public ThrottledJmsConsumer(@NotNull ReceiverFactory receiverFactory, @NotNull MessageListener messageListener, int maxPoolSize, String mBeanName, @NotNull MessageWeigher weigher) {
        super(receiverFactory, messageListener, maxPoolSize, mBeanName);
        this.weigher = weigher;
    }

    protected void doLoop() throws JMSException, NamingException {
        while (inState(State.RUNNING)) {
            // The selector is rebuilt on each pass, so a change in load takes effect on the next
            // receive.
            Selector sizedSelector = recalculateSelector();
            MessageConsumer receiver = getReceiverFactory().getReceiver(sizedSelector);
            // receive returns null when nothing matches within RECEIVER_WAIT, and the loop then
            // re-checks the state and the load.
            Message message = receiver.receive(RECEIVER_WAIT);
            if (message != null) {
                logMessage(message, sizedSelector);
                // Load is added before the hand-off, so it already counts while the worker runs; a
                // rejected hand-off removes it again to keep the counter balanced.
                addMessageLoad(message);
                try {
                    assignWorker(message);
                } catch (RejectedExecutionException e) {
                    removeMesageLoad(message);
                    log.warn("Message Delivery Rejected: " + message);
                }
            }
        }
    }

    private void logMessage(Message message, Selector selector) throws JMSException {
        if (log.isDebugEnabled()) {
            if (message instanceof ObjectMessage) {
                // The weight property is read only for object messages and only at debug level.
                log.debugf("Message: %s weight: %s selector %s", ((ObjectMessage) message).getObject(), message.getIntProperty("weight"), selector);
            } else {
                log.debugf("Message: %s", message);
            }
        }
    }

    // The heavier the current load, the higher the JMS priority a message needs to be received
    private Selector recalculateSelector() {
        int currentLoad = load.get();
        // Worked values: load 9 accepts everything, load 25 gives priority 2 and so JMSPriority >
        // 2, and load 90 or more caps at 9, requiring JMSPriority = 9.
        if (currentLoad < 10) {
            return Selector.NULL;
        }
        return Selector.builder().priority(Math.min(9, currentLoad / 10));
    }

    private void addMessageLoad(Message message) {
        int weight = calculateWeight(message);
        load.addAndGet(weight);
    }

    private void removeMesageLoad(Message message) {
        int weight = calculateWeight(message);
        load.addAndGet(-weight);
    }

    @Override
    protected void postHandle(Message message) {
        // Removes the weight that doLoop added once handling of the message ends.
        removeMesageLoad(message);
    }

    private int calculateWeight(Message message) {
        return weigher.weigh(message);
    }
}
