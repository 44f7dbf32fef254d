/*
 * Wraps a single gateway send of one event in an EventTask, so the send runs on the shared
 * executor and is cancelled with an interrupt if it outlives the given timeout.
 */
package com.torrerex.event.service;

import com.torrerex.event.TorreRexEvent;
import com.torrerex.event.gateway.TorreRexEventGateway;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An EventTask implementation specifically used to send an TorreRexEvent
 */
public class TorreRexEventTask extends EventTask {
    private static final Logger logger = LoggerFactory.getLogger(TorreRexEventTask.class);

    public TorreRexEventTask(final TorreRexEventGateway gateway, final TorreRexEvent torreRexEvent, int timeout,
                           TimeUnit timeUnit) {

        super(new Runnable() {
            @Override
            public void run() {
                logger.debug("Sending TorreRexEvent");

                // Catching here logs a failed send under this class and still lets the future
                // complete normally.
                try {
                    gateway.send(torreRexEvent);
                } catch (Throwable e) {
                    logger.error("Error sending TorreRexEvent", e);
                }
            }
        }, timeout, timeUnit);
    }
}
