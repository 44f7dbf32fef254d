package com.torrerex.jms;

import javax.jms.Message;

/**
 * Turns a message into the load it adds; see JobWeigher.
 */
public interface MessageWeigher {

    /**
     * Weigh the given message. The weight counts toward the load of the consuming side.
     */
    int weigh(Message message);
}
