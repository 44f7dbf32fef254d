package com.torrerex.jms;

import com.torrerex.util.log.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Unweighted messages, and those whose weight cannot be read, count as 1; read errors are only
 * logged.
 */
public class JobWeigher implements MessageWeigher {

    private static final Logger log = Logger.getLogger(JobWeigher.class);

    public static final String WEIGHT = "weight";

    public int weigh(Message message) {
        int score = 1;
        try {
            if (message.propertyExists(WEIGHT)) {
                score = message.getIntProperty(WEIGHT);
            }
        } catch (JMSException e) {
            log.warn("Message weigh error", e);
        }
        return score;
    }
}
