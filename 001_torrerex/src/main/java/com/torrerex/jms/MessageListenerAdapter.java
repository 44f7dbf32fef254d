/*
 * Extends the JMS MessageListener with a flag reporting whether the listener is enabled.
 */
package com.torrerex.jms;

import javax.jms.MessageListener;

public interface MessageListenerAdapter extends MessageListener {

    boolean isEnabled();
}
