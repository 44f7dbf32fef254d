/*
 * Logs an exception at error level with its message and stack trace through SLF4J.
 */
package com.torrerex.event.gateway;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorTorreRexEventHandler {

    private static final Logger logger = LoggerFactory.getLogger(ErrorTorreRexEventHandler.class);

    public void handle(Exception e) {
        logger.error(e.getMessage(), e);
    }
}
