/*
 * Sends serializable work objects to a queue looked up by JNDI and hands back a future that waits
 * for the reply on a temporary queue owned by the gateway, while publishing job statistics as JMX
 * attributes. Each send wraps the payload in a CallbackMessage with a fresh callback key and names
 * the temporary queue as JMSReplyTo. The reply consumer comes either from the dedicated
 * temporary-queue listener, keyed by the sent message ID, or from a correlation-ID selector. The
 * connection, session pool, temporary queue and listener are built lazily in connect() and rebuilt
 * after resetConnection() clears the connected flag.
 */
package com.torrerex.jms;

import com.torrerex.cache.CacheService;
import com.torrerex.cache.CacheType;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.jmx.DynamicAttribute;
import com.torrerex.jmx.DynamicMBeanAdapter;
import com.torrerex.jmx.DynamicMethod;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.AdvancedConfig;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JmsGateway {
    private static Logger log = Logger.getLogger(JmsGateway.class);
    /**
     * Default destination; getDestinationName lets the "jmsGatewayDestination" setting replace it.
     */
    public static final String QUEUE_NAME = "java:jboss/exported/jms/queue/worker";
    public static final String CONNECTION_FACTORY_NAME = "java:/ConnectionFactory";

    private Destination destination;
    private Connection connection;
    /**
     * Volatile because checkConnection reads it without a lock, while connect sets it under the
     * lock and the exception listener clears it from a provider thread.
     */
    private volatile boolean connected;
    private TemporaryQueue temporaryQueue;
    private BurstablePool<Session> sessionPool;
    private CallbackKeyGenerator keyGenerator;
    private JmsGatewayTemporaryQueueMessageListener temporaryQueueMessageListener;
    private JmsConsumer temporaryQueueMessageConsumer;

    private static final JmsGateway INSTANCE;

    static {
        // Built in the static initializer, so the MBean name is
        // "TorreRexMonitoring:type=JmsGateway,name=INSTANCE".
        INSTANCE = new JmsGateway("INSTANCE");
    }

    public static JmsGateway getInstance(){
        return INSTANCE;
    }

    /**
     * Each instance registers its own MBean under the given name; registration errors are only
     * logged, so construction never fails on them.
     */
    public JmsGateway(String name) {
        registerAsMBean(name);
    }

    private void registerAsMBean(String name) {
        String boundName = "TorreRexMonitoring:type=JmsGateway,name=" + name;
        try {
            ObjectName objectName = new ObjectName(boundName);
            DynamicMBeanAdapter.registerDynamicMBean(this, objectName);
        } catch (MalformedObjectNameException e) {
            log.error("Error registering JmsConsumerManager MBean:" + name, e);
        } catch (MBeanRegistrationException e) {
            log.error("Error registering JmsConsumerManager MBean", e);
        }
    }

    public <T extends Serializable> JmsConsumerFuture<T> sendWork(Serializable message){
        // Counted before any JMS work, so a send that throws still raises the job count.
        jobCount.incrementAndGet();

        try {
            //This should release/acquire sessions in a 'try' block
            Session session = acquireSession();
            // The callback key is generated per message, from the generator bound to the
            // WORK_HANDLER cache.
            ObjectMessage objectMessage = session.createObjectMessage(wrapMessage(message));
            objectMessage.setJMSReplyTo(temporaryQueue);

            // A producer is opened and closed on every send; the session itself is kept.
            MessageProducer sender = session.createProducer(this.destination);
            try {
                sender.send(objectMessage);
            } finally {
                sender.close();
            }

            MessageConsumer messageConsumer;

            if(shouldUseDedicatedTemporaryQueueConsumer()){
                // The broker assigns JMSMessageID during send, so the consumer must be looked up
                // after send. Workers copy that ID into the reply's JMSCorrelationID, which is how
                // the listener matches replies.
                messageConsumer = temporaryQueueMessageListener.getMessageConsumer(objectMessage.getJMSMessageID());
            } else{
                // Example: message ID "ID:42" gives the selector "JMSCorrelationID = 'ID:42'".
                String selector = correlationIDSelector(objectMessage.getJMSMessageID());

                messageConsumer = session.createConsumer(temporaryQueue, selector);
            }

            return new JmsConsumerFuture<T>(messageConsumer, this);
        } catch (JMSException e) {
            log.debug("JmsGateway send Error", e);
            throw new TorreRexRuntimeException(e);
        }
    }

    /**
     * Loops until a session is obtained. An AcquireException resets the connection, so the next
     * pass reconnects through checkConnection and gets a new pool. A JMSException from connect
     * ends the loop and propagates.
     */
    private Session acquireSession() throws JMSException {
        Session session = null;
        //Just make sure this doesn't fail for some completely screwball reason
        while(session==null){
            //Check connection status before everything else
            checkConnection();

            try {
                session = sessionPool.acquire();
            } catch (BurstablePool.AcquireException e) {
                log.warn("Error acquiring session", e);
                resetConnection();
            }
        }

        return session;
    }

    @SuppressWarnings("unchecked")
    private CallbackMessage wrapMessage(Serializable message){
        return new CallbackMessage<Serializable>(message, generateCallbackKey());
    }

    /**
     * Lazily creates the callback key generator on first use.
     * @return The current unique callbackKeyGenerator.
     */
    public CallbackKeyGenerator getKeyGenerator() {
        // Created on first call and then reused by every send.
        if(keyGenerator == null){
            keyGenerator = CallbackKeyGeneratorFactory.getCallbackKeyGenerator(CacheService.get().getCache(CacheType.WORK_HANDLER));
        }
        return keyGenerator;
    }

    private String generateCallbackKey() {
        return getKeyGenerator().getKey();
    }


    private String correlationIDSelector(String messageID){
        return "JMSCorrelationID = '" + messageID + '\'';
    }

    /**
     * Cheap unsynchronized check; only a disconnected gateway pays for the synchronized connect.
     */
    private void checkConnection() throws JMSException {
        if(!connected){
            connect();
        }
    }

    private synchronized void connect() throws JMSException {
        // Another thread may have connected while this one waited for the lock.
        if(connected){ //double-check locking
            return;
        }

        ConnectionFactory connectionFactory;
        try {
            InitialContext initialContext = new InitialContext();
            try {
                connectionFactory = (ConnectionFactory) initialContext.lookup(CONNECTION_FACTORY_NAME);
                // The destination name is read from configuration on every reconnect, not only at
                // startup.
                this.destination = (Destination) initialContext.lookup(getDestinationName());
            } finally {
                initialContext.close();
            }
        } catch (NamingException e) {
            throw new TorreRexRuntimeException(e);
        }

        // The old connection is closed before replacing it; close errors are only logged at debug
        // because that connection is usually already broken.
        if(connection != null){
            try {
                connection.close();
            } catch (JMSException e) {
                log.debug("Error closing connection", e);
            }
        }
        connection = connectionFactory.createConnection();
        // Any provider-reported failure marks the gateway disconnected, so the next send rebuilds
        // everything.
        connection.setExceptionListener(new ExceptionListener() {
            @Override
            public void onException(JMSException e) {
                log.warn("JMS Exception", e);
                JmsGateway.this.resetConnection();
            }
        });
        connection.start();

        BurstablePool<Session> oldPool = this.sessionPool;

        // The new pool builds sessions through poolFactory, which reads the connection field, so
        // it must be created after the new connection is assigned.
        sessionPool = new BurstablePool<Session>(poolFactory, 15);

        if(oldPool != null){
            oldPool.shutdown();
        }

        Session session;
        // This session hosts the temporary queue and, in dedicated mode, the listener's receivers.
        session = sessionPool.acquire();

        // Under JMS rules a temporary queue lives only as long as its connection, so every
        // reconnect creates a new reply queue.
        temporaryQueue = session.createTemporaryQueue();
        if(shouldUseDedicatedTemporaryQueueConsumer()){
            temporaryQueueMessageListener = new JmsGatewayTemporaryQueueMessageListener(temporaryQueue, session);
            temporaryQueueMessageConsumer = new JmsConsumer(temporaryQueueMessageListener, temporaryQueueMessageListener, 1, '"' + temporaryQueue.getQueueName() + '"');
            JmsConsumerManager.getInstance().addMessageListenerAdapter(temporaryQueueMessageListener, temporaryQueueMessageConsumer);
        }
        
        // Set last, so a true value seen by checkConnection means every field above is already
        // assigned.
        connected = true;
    }

    public String getDestinationName() {
        return AdvancedConfig.getInstance().getString("jmsGatewayDestination", QUEUE_NAME);
    }

    /**
     * Only clears the flag and stops the dedicated consumer; the old connection and pool are
     * closed by the next connect.
     */
    protected void resetConnection() {
        connected = false;
        JmsConsumerManager.getInstance().shutdownJmsConsumer(temporaryQueueMessageConsumer);
    }

    /**
     * Sessions are non-transacted with automatic acknowledgement; a JMSException while building is
     * rethrown as AcquireException, which acquireSession treats as a reason to reconnect.
     */
    private BurstablePool.Factory poolFactory = new BurstablePool.Factory<Session>() {
        @Override
        public void release(Session session) {
            try {
                session.close();
            } catch (JMSException e) {
                log.debug("Error closing destination", e);
            }
        }

        @Override
        public Session build() throws BurstablePool.AcquireException {
            try {
                return connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            } catch (JMSException e) {
                throw new BurstablePool.AcquireException(e);
            }
        }
    };

    /**
     * Read from configuration once and cached for the life of the gateway.
     */
    private Boolean useDedicatedTemporaryQueueConsumer;
    private boolean shouldUseDedicatedTemporaryQueueConsumer() {
        if(useDedicatedTemporaryQueueConsumer == null){
            useDedicatedTemporaryQueueConsumer = AdvancedConfig.getInstance().getBoolean("useDedicatedTemporaryQueueConsumer", true);
        }
        return useDedicatedTemporaryQueueConsumer;
    }

    private AtomicInteger jobCount = new AtomicInteger();
    @DynamicAttribute
    public int getJobCount() {
        return jobCount.get();
    }

    private AtomicInteger cancelledCount = new AtomicInteger();
    protected void incrementCancelledCount(){
        cancelledCount.incrementAndGet();
    }
    @DynamicAttribute
    public int getCancelledCount() {
        return cancelledCount.intValue();
    }

    private AtomicLong completedCount = new AtomicLong();
    protected void incrementCompletedCount(){
        completedCount.incrementAndGet();
    }
    @DynamicAttribute
    public long getCompletedCount() {
        return completedCount.longValue();
    }

    @DynamicAttribute
    public long getFinishedCount(){
        // Completed plus cancelled; this total is the denominator of both averages.
        return completedCount.get() + cancelledCount.get();
    }

    private AtomicLong receiveTime = new AtomicLong();

    /**
     * The total and the maximum are updated separately, not as one atomic step.
     */
    protected void addReceiveTime(long delta) {
        offerMaxReceiveTime(delta);
        receiveTime.addAndGet(delta);
    }

    @DynamicAttribute
    public long getReceiveTime() {
        return receiveTime.longValue();
    }

    private AtomicLong futureLifetime = new AtomicLong();
    /**
     * Volatile so the getters can read them without the lock; updates go through maxLock so the
     * compare and the assignment happen together.
     */
    volatile long maxReceiveTime;
    volatile long maxFutureLifetime;
    private final Object maxLock = new Object();

    protected void addFutureLifetime(long delta) {
        offerMaxFutureLifetime(delta);
        futureLifetime.addAndGet(delta);
    }

    @DynamicAttribute
    public long getFutureLifetime() {
        return futureLifetime.longValue();
    }

    @DynamicAttribute
    public double getAverageFutureLifetime() {
        // Returns 0 when nothing has finished yet. Example: 1200 ms of lifetime over 3 completed
        // and 1 cancelled futures gives 300.0.
        long totalCount = getFinishedCount();
        if (totalCount == 0) {
            return 0;
        }
        return (double) futureLifetime.get() / (double) totalCount;
    }

    @DynamicAttribute
    public double getAverageReceiveTime() {
        long totalCount = getFinishedCount();
        if (totalCount == 0) {
            return 0;
        }
        // Cancelled futures count in the divisor too, just as in the lifetime average.
        return (double) receiveTime.get() / (double) totalCount;
    }

    private void offerMaxReceiveTime(long time) {
        synchronized (maxLock) {
            // Keeps the largest value offered so far; resetStats sets it back to 0.
            if(time > maxReceiveTime){
                maxReceiveTime = time;
            }
        }
    }

    @DynamicAttribute
    public long getMaxReceiveTime() {
        return maxReceiveTime;
    }

    private void offerMaxFutureLifetime(long time) {
        synchronized (maxLock) {
            if(time > maxFutureLifetime){
                maxFutureLifetime = time;
            }
        }
    }

    @DynamicAttribute
    public long getMaxFutureLifetime() {
        return maxFutureLifetime;
    }

    public void incrementTimeout(){
        timeoutCount.incrementAndGet();
    }

    private AtomicInteger timeoutCount = new AtomicInteger();

    @DynamicAttribute
    public int getTimeoutCount() {
        return timeoutCount.get();
    }

    @DynamicMethod
    public void resetStats(){
        // Each counter is cleared on its own, so an update running at the same moment may survive
        // the reset.
        jobCount.set(0);
        cancelledCount.set(0);
        completedCount.set(0);
        receiveTime.set(0);
        futureLifetime.set(0);
        maxReceiveTime=0;
        maxFutureLifetime=0;
        timeoutCount.set(0);
    }
}
