/*
 * Pulls messages from a JMS receiver on one loop thread and hands each one to a bounded worker
 * pool that calls the listener. run keeps calling doLoop while the state is active. An async JMS
 * error moves the state to RESTART, which ends the inner receive loop, resets the receiver and
 * lets run open a fresh one. shutdown sets SHUTDOWN and resets the receiver from another thread.
 * Exception counts and processing times are exposed as MBean attributes.
 */
package com.torrerex.jms;

import com.torrerex.jmx.DynamicAttribute;
import com.torrerex.jmx.DynamicMBeanAdapter;
import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.NamedThreadFactory;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.NamingException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class JmsConsumer implements Runnable {

    private static final Logger log = LogManager.getLogger(JmsConsumer.class);

    public static final String CONNECTION_FACTORY_NAME = "java:/ConnectionFactory";

    /**
     * Milliseconds each receive call waits, so the loop rechecks the state about ten times a
     * second even when no messages arrive.
     */
    public static final int RECEIVER_WAIT = 100;

    /**
     * Only RUNNING and RESTART are active, so run keeps looping in them; SHUTDOWN, ERROR and NONE
     * end it.
     */
    public static enum State{
        RUNNING(true),
        RESTART(true),
        SHUTDOWN(false),
        ERROR(false),
        NONE(false)
        ;

        private boolean active;
        public boolean isActive() {
            return active;
        }

        State(boolean active) {
            this.active = active;
        }
    }

    /**
     * Volatile because the exception listener, shutdown callers and the loop thread read and write
     * it without a lock.
     */
    private volatile State state;

    private final ThreadBoundedExecutor workers;
    private final ReceiverFactory receiverFactory;
    private final MessageListener messageListener;

    private final AtomicInteger jmsExceptionCount;
    private final AtomicLong messageProcessingTime;
    /**
     * Read and written only under the instance lock, through offerMaxMessageProcessingTime and
     * getMaxMessageProcessingTime.
     */
    private long maxMessageProcessingTime;

    //----------------------- Constructors --------------------------------------------

    public JmsConsumer(String jndiName, MessageListener messageListener) {
        // Defaults to a pool of at most 15 worker threads.
        this(jndiName, messageListener, 15);
    }

    public JmsConsumer(@NotNull String jndiName, @NotNull MessageListener messageListener, int maxPoolSize) {
        this(new JndiReceiverFactory(jndiName, CONNECTION_FACTORY_NAME), messageListener, maxPoolSize, true);
    }

    public JmsConsumer(@NotNull ReceiverFactory receiverFactory, @NotNull MessageListener messageListener, int maxPoolSize, boolean registerAsMBean) {
        // Registering uses the listener's simple class name as the MBean name; false passes a null
        // name, which skips registration.
        this(receiverFactory, messageListener, maxPoolSize, (registerAsMBean ? messageListener.getClass().getSimpleName() : null));
    }

    public JmsConsumer(@NotNull ReceiverFactory receiverFactory, @NotNull MessageListener messageListener, int maxPoolSize, String MBeanName) {
        state = State.NONE;
        jmsExceptionCount = new AtomicInteger();
        messageProcessingTime = new AtomicLong();

        this.receiverFactory = receiverFactory;
        // Server-shutdown errors (code 4) are ignored here. Any other async error flips the state
        // to RESTART, so doLoop's inner loop exits and the receiver is rebuilt.
        this.receiverFactory.addExceptionListener(new ExceptionListener() {
            public void onException(JMSException e) {
                if(!isShutdownException(e)) {
                    setState(State.RESTART);
                    jmsExceptionCount.incrementAndGet();
                    log.warn("JMS Exception", e);
                }
            }
        });
        this.messageListener = messageListener;

        workers = new ThreadBoundedExecutor(1, maxPoolSize, 60, TimeUnit.SECONDS, new NamedThreadFactory("torrerex-JmsConsumer"));

        if(MBeanName != null) {
            registerAsMBean(MBeanName);
        }
    }

    private void registerAsMBean(String nameVal) {
        String name = "TorreRexMonitoring:type=JmsConsumer,name=" + nameVal;
        try {
            ObjectName objectName = new ObjectName(name);
            DynamicMBeanAdapter.registerDynamicMBean(this, objectName);
        } catch (MalformedObjectNameException e) {
            log.error("Error registering JmsConsumerManager MBean: " + name, e);
        } catch (MBeanRegistrationException e) {
            log.error("Error registering JmsConsumerManager MBean", e);
        }
    }

    //----------------------- JMS Logic  ----------------------------------------------

    @Override
    public void run() {
        setState(State.RUNNING);
        try {
            while(getState().isActive()) {
                try {
                    // RESTART is still active, so control returns here, and setting RUNNING lets
                    // doLoop's inner loop run again.
                    if(inState(State.RESTART)) {
                        setState(State.RUNNING);
                    }
                    doLoop();
                } catch (NamingException e) {
                    log.error("Unable to create JNDI Context: " + messageListener, e);
                    setState(State.ERROR);
                } catch (JMSException e) {
                    if(isShutdownException(e)) {
                        detectedShutdown();
                    } else if(Integer.toString(2).equals(e.getErrorCode())) {
                        // error code 2: the connection was lost
                        log.info("Lost JMS Connection, restarting connection.");
                        jmsExceptionCount.incrementAndGet();
                    } else {
                        log.warn("JMS Connection error: " + messageListener, e);
                        jmsExceptionCount.incrementAndGet();
                    }
                }
            }
        } catch (RuntimeException e) {
            // An IllegalArgumentException is recorded as a shutdown before being rethrown, so the
            // finally logs it as a normal shutdown rather than an error.
            if(e instanceof IllegalArgumentException) {
                detectedShutdown();
            } else {
                log.error("Error in JmsConsumer", e);
            }
            throw e;
        } finally {
            // Any exit other than SHUTDOWN, including ERROR after a naming failure, is logged as
            // unexpected and leaves the state ERROR.
            if (!inState(State.SHUTDOWN)) {
                log.error("JmsConsumer shutdown unexpectedly");
                setState(State.ERROR);
            } else {
                log.info("JmsConsumer Shutdown detected: " + messageListener.getClass().getSimpleName());
            }
        }
    }

    // error code 4 marks a server shutdown
    private boolean isShutdownException(JMSException exception) {
        return Integer.toString(4).equals(exception.getErrorCode());
    }

    /**
     * Runs one receiver session. The inner loop continues only in RUNNING, so RESTART or SHUTDOWN
     * ends it. The finally resets the factory whenever a receiver was obtained, whether the loop
     * ended normally or by exception.
     */
    protected void doLoop() throws JMSException, NamingException {
        MessageConsumer receiver = null;
        try {
            receiver = receiverFactory.getReceiver();
            while(inState(State.RUNNING)) {
                Message message = receiver.receive(RECEIVER_WAIT);
                // A null from a timed-out receive is passed on; assignWorker ignores it.
                assignWorker(message);
            }
        } finally {
            if(receiver != null) {
                receiverFactory.reset();
            }
        }
    }

    /**
     * Each task sets thread variables, times onMessage and calls postHandle. Any Throwable from
     * the listener is logged and swallowed, so the worker thread survives.
     */
    protected final void assignWorker(final Message message) {
        if(message != null) {
            workers.execute(new Runnable() {
                @Override
                @SuppressWarnings({"unchecked"})
                public void run() {
                    try {
                        TorreRexThreadVariables.put("time", System.currentTimeMillis());
                        TorreRexThreadVariables.put("userName", "JMS Consumer");
                        long start = System.currentTimeMillis();
                        messageListener.onMessage(message);
                        // Time is added only when onMessage returns normally.
                        addProcessingTime(System.currentTimeMillis()-start);
                    } catch (Throwable e) {
                        log.warn("Message Processing Exception While Handling: " + message, e);
                    } finally {
                        postHandle(message);
                    }
                }
            });
        }
    }

    /**
     * Hook for subclasses, run after every message whether or not handling failed; it does nothing
     * by default.
     */
    protected void postHandle(Message message) {
    }

    protected ReceiverFactory getReceiverFactory() {
        return receiverFactory;
    }

    private void detectedShutdown() {
        log.info("JmsConsumer Server Shutdown detected: " + messageListener.getClass().getSimpleName());
        setState(State.SHUTDOWN);
    }

    //----------------------- State Logic --------------------------------------------

    public boolean inState(State state) {
        return this.state == state;
    }

    @DynamicAttribute
    public State getState() {
        return state;
    }

    private void setState(State state) {
        this.state = state;
    }

    /**
     * Setting SHUTDOWN first makes both loops stop at their next state check; errors from
     * resetting the receiver are only logged at debug level.
     */
    public void shutdown() {
        setState(State.SHUTDOWN);

        try {
            receiverFactory.reset();
        } catch (Exception e) {
            log.debug(e);
        }
    }

    protected ThreadPoolExecutor getExecutor() {
        return workers.getExecutor();
    }

    //----------------------- Other Misc. Methods -------------------------------------

    @Override
    public String toString() {
        return "JmsConsumer{" +
                "state=" + getState() +
                ", receiverFactory='" + receiverFactory + '\'' +
                '}';
    }

    @DynamicAttribute
    public long getCompletedTaskCount() {
        return getExecutor().getCompletedTaskCount();
    }

    @DynamicAttribute
    public int getActiveCount() {
        return getExecutor().getActiveCount();
    }

    @DynamicAttribute
    public int getLargestPoolSize() {
        return getExecutor().getLargestPoolSize();
    }

    @DynamicAttribute
    public int getPoolSize() {
        return getExecutor().getPoolSize();
    }

    @DynamicAttribute
    public int getJmsExceptionCount() {
        return jmsExceptionCount.intValue();
    }

    @DynamicAttribute
    public long getMessageProcessingTime() {
        return messageProcessingTime.longValue();
    }

    @DynamicAttribute
    public long getAverageProcessingTime() {
        // Example: 1000 ms over 3 completed tasks gives 333 by integer division; with zero tasks
        // it returns 0 instead of dividing by zero.
        long completedTasks = getCompletedTaskCount();
        if(completedTasks == 0) {
            return 0;
        }
        return getMessageProcessingTime()/completedTasks;
    }

    /**
     * The maximum is updated under the lock while the total uses an atomic add, so the two are not
     * updated as one step.
     */
    private void addProcessingTime(long time) {
        offerMaxMessageProcessingTime(time);
        messageProcessingTime.addAndGet(time);
    }

    private synchronized void offerMaxMessageProcessingTime(long time) {
        if(time > maxMessageProcessingTime) {
            maxMessageProcessingTime = time;
        }
    }

    @DynamicAttribute
    public synchronized long getMaxMessageProcessingTime() {
        return maxMessageProcessingTime;
    }
}
