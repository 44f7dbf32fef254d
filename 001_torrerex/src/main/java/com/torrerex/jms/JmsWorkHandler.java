/*
 * Base class for workers that take CallbackMessage requests from a JNDI-named queue, run the
 * subclass's handleMessage, and send back the result or the thrown exception. The reply goes to
 * the request's JMSReplyTo, with the request's message ID as its correlation ID. After
 * construction, register() adds the handler to JmsConsumerManager with a JmsConsumer for
 * getJNDIName(). Replies use one lazily opened connection from the injected factory and one
 * session per thread. The connection's exception listener installs a fresh session cache and
 * clears connected, so the next message reconnects.
 */
package com.torrerex.jms;

import com.torrerex.common.NonSerializableExceptionWrapper;
import com.torrerex.util.ThreadEnvironmentManager;
import com.torrerex.util.log.Logger;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

public abstract class JmsWorkHandler implements MessageListenerAdapter {
	private static Logger log = Logger.getLogger(JmsWorkHandler.class);

	/**
	 * Injected by the container under the same JNDI name the gateway uses.
	 */
	@Resource(mappedName = JmsGateway.CONNECTION_FACTORY_NAME)
    private ConnectionFactory connectionFactory;
    private volatile boolean connected;
    private Connection connection;
    /**
     * One session per thread, since JMS sessions are single-threaded. The whole ThreadLocal is
     * replaced on reconnect, so sessions from the old connection are not reused.
     */
    private ThreadLocal<Session> sessions;

	@Override
	public void onMessage(Message msg){
		try{
			// Paired with stop() in the finally block, which also runs after the early return
			// below.
			ThreadEnvironmentManager.start();
			
			//This is required. Should also reply with an exception
			if(msg.getJMSReplyTo() == null){
				// The request is logged and dropped; no reply is sent.
				log.error("Message received with no JMSReplyTo: " + msg);
				return;
			}

			checkConnection();

			Serializable responseBody;

			try {
				// A wrong message or payload type throws ClassCastException, which the catch below
				// turns into the reply body.
				CallbackMessage callbackMessage = (CallbackMessage) ((ObjectMessage) msg).getObject();
				CallbackMessageResult rslt = handleMessage(callbackMessage);
				responseBody = rslt;
			} catch (Exception e) {
				log.debug("Error handling message", e);
				// The exception itself becomes the reply, so the caller receives the failure
				// rather than a result.
				responseBody = e;
			}


            Session session = sessions.get();
            Message response;
            try{
                response = session.createObjectMessage(responseBody);
            } catch (JMSException e){
                // createObjectMessage fails when the body can't be serialized. A throwable is
                // wrapped in NonSerializableExceptionWrapper, and any other result is replaced by
                // the JMSException. If the second attempt also fails, the outer catch only logs
                // it.
                if(responseBody instanceof Throwable){
                    responseBody = new NonSerializableExceptionWrapper((Throwable) responseBody);
                } else {
                    responseBody = e;
                }

                response = session.createObjectMessage(responseBody);
            }

            // Matches the key JmsGateway uses to find the reply: the request's message ID.
            response.setJMSCorrelationID(msg.getJMSMessageID());
            MessageProducer messageProducer = session.createProducer(msg.getJMSReplyTo());
            try {
                messageProducer.send(response);
            } finally {
                messageProducer.close();
            }
        } catch(JMSException e) {
            log.error("Error handling message: " + msg, e);
            return;
        } finally {
            ThreadEnvironmentManager.stop();
        }
    }

    private void checkConnection() throws JMSException {
        if(!connected){
            connect();
        }
    }

    private synchronized void connect() throws JMSException {
        // Repeated under the lock, so concurrent first messages open only one connection.
        if(connected){
            return;
        }

        if(connection != null){
            try {
                connection.close();
            } catch (JMSException closeError) {
                log.warn("Error closing JMS connection", closeError);
            }
        }
        connection = connectionFactory.createConnection();
        connection.setExceptionListener(new ExceptionListener() {
            @Override
            public void onException(JMSException e) {
                log.warn("JMS Error", e);
                // A fresh session cache is installed before the flag clears, so threads will not
                // reuse sessions tied to the failed connection.
                JmsWorkHandler.this.initializeSessionCache();
                connected = false;
            }
        });
        connection.start();
        initializeSessionCache();

        connected = true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }


    /**
     * Runs once the container has built the bean and injected the connection factory, which the
     * connection depends on.
     */
    @PostConstruct
    public void register(){
        JmsConsumer jmsConsumer = new JmsConsumer(getJNDIName(), this);
        JmsConsumerManager.getInstance().addMessageListenerAdapter(this, jmsConsumer);
    }

    protected abstract String getJNDIName();

    private void initializeSessionCache(){
        sessions = new ThreadLocal<Session>(){
            @Override
            protected Session initialValue() {
                try {
                    JmsWorkHandler.this.checkConnection();
                    // checkConnection runs first, so a thread's first session is created on a live
                    // connection. Any failure throws a RuntimeException with no cause attached.
                    Session value = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);

                    assert value != null : "Connection returned a null session.";

                    return value;
                } catch(JMSException e){
                    log.error("Error acquiring JMS session", e);
                    throw new RuntimeException();
                }
            }
        };
    }

    protected abstract CallbackMessageResult handleMessage(CallbackMessage callbackMessage) throws Exception;
}
