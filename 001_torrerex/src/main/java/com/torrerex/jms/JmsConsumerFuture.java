/*
 * Wraps a MessageConsumer that waits for one reply as a Future. get receives an ObjectMessage
 * holding either a Throwable, rethrown as an ExecutionException, or a CallbackMessageResult whose
 * value is unwrapped. The first get that receives a message stores the result, closes the consumer
 * and reports counts and timings to the JmsGateway. cancel closes the consumer without waiting.
 */
package com.torrerex.jms;

import com.torrerex.util.log.Logger;

import java.io.Closeable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;

public class JmsConsumerFuture<T> implements Future<T>, Closeable {
    private static Logger log = Logger.getLogger(JmsConsumerFuture.class);

    /**
     * Two minutes, used by the no-argument get unless the four-argument constructor supplies
     * another wait.
     */
    public static final long DEFAULT_TIMEOUT = TimeUnit.MINUTES.toMillis(2);

    private boolean cancelled = false;
    private boolean done = false;
    private final MessageConsumer messageConsumer;
    private Object result;
    private long creationTime = System.currentTimeMillis();
    /**
     * Sums the time spent in receive over every get attempt, including attempts that timed out.
     */
    private long receiveTime;
    private JmsGateway jmsGateway;
    private long emptyGetMillis = DEFAULT_TIMEOUT;

    public JmsConsumerFuture(MessageConsumer messageConsumer, JmsGateway jmsGateway) {
        this.messageConsumer = messageConsumer;
        this.jmsGateway = jmsGateway;
    }

    public JmsConsumerFuture(MessageConsumer messageConsumer, JmsGateway jmsGateway, long time, TimeUnit timeUnit) {
        this(messageConsumer, jmsGateway);
        emptyGetMillis = timeUnit.toMillis(time);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if(cancelled) {
            return false;
        }
        // A future that already holds a result, or was already cancelled, cannot be cancelled
        // again, so cancel reports statistics at most once.
        if(isDone()) {
            return false;
        }
        close();
        log.debug("Cancelled JmsConsumerFuture");
        cancelled = true;
        updateStatistics();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done || cancelled;
    }

    @Override
    public T get() throws ExecutionException {
        try {
            // A timeout here becomes an ExecutionException, because the no-argument get does not
            // declare TimeoutException.
            return get(emptyGetMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            throw new ExecutionException(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
        // Repeat calls return the stored result, or rethrow a stored Throwable, without touching
        // the closed consumer.
        if (done) {
            return returnResult(result);
        }
        if(cancelled) {
            throw new CancellationException();
        }

        long millis = unit.toMillis(timeout);
        long receiveStart = System.currentTimeMillis();
        try {
            ObjectMessage resultMessage = (ObjectMessage) messageConsumer.receive(millis);
            // A null message means the wait expired; the gateway counts the timeout, and the
            // future stays open so get can be called again.
            if(resultMessage == null) {
                jmsGateway.incrementTimeout();
                throw new TimeoutException();
            }
            // A Throwable is stored as is so returnResult can rethrow it wrapped; any other
            // payload must be a CallbackMessageResult, or the cast throws.
            if(resultMessage.getObject() instanceof Throwable) {
                result = resultMessage.getObject();
            } else {
                CallbackMessageResult callbackMessageResult = (CallbackMessageResult) resultMessage.getObject();
                result = callbackMessageResult.getResult();
            }
        } catch (JMSException e){
            log.debug("Error receiving message", e);
            throw new ExecutionException(e);
        } finally {
            receiveTime += (System.currentTimeMillis()-receiveStart);
        }

        markDone();

        return returnResult(result);
    }

    private T returnResult(Object result)throws ExecutionException{
        if (result instanceof Throwable) {
            throw new ExecutionException((Throwable) result);
        } else {
            return (T) result;
        }
    }

    private void markDone() {
        done = true;
        try {
            messageConsumer.close();
        } catch (JMSException jmse) {
            log.debug(jmse);
        }
        updateStatistics();
    }

    private void updateStatistics() {
        long completionTime = System.currentTimeMillis();
        // done is checked first, so a future is counted as completed or as cancelled, never both.
        if(done) {
            jmsGateway.incrementCompletedCount();
        } else if(cancelled) {
            jmsGateway.incrementCancelledCount();
        }
        jmsGateway.addReceiveTime(receiveTime);
        jmsGateway.addFutureLifetime(completionTime - creationTime);
    }

    @Override
    public void close() {
        try {
            messageConsumer.close();
        } catch (JMSException e) {
            log.warn("Error closing messageConsumer", e);
        }
    }
}
