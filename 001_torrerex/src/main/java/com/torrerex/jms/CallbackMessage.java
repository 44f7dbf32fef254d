package com.torrerex.jms;

import java.io.Serializable;

/**
 * The work JmsGateway sends, with the key under which the JmsWorkHandler answers it
 * (CallbackMessageResult).
 */
public class CallbackMessage<T extends Serializable> implements Serializable {
    private T payload;
    private String callbackKey;

    public CallbackMessage(T payload, String callbackKey) {
        this.payload = payload;
        this.callbackKey = callbackKey;
    }

    public T getPayload() {
        return payload;
    }

    public String getCallbackKey() {
        return callbackKey;
    }
}
