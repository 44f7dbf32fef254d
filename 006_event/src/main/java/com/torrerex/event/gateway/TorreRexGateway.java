/*
 * Publishes a TorreRexEvent only when configuration enables it. It wraps the event in a
 * TorreRexEventTask bound to the injected TorreRexEventGateway, a timeout and a time unit, then
 * hands the task to EventTaskService. Any failure on that path is logged and swallowed, so callers
 * of send never see an exception.
 */
package com.torrerex.event.gateway;

import com.torrerex.config.ConfigurationManager;
import com.torrerex.event.TorreRexEvent;
import com.torrerex.event.service.TorreRexEventTask;
import com.torrerex.event.service.EventTask;
import com.torrerex.event.service.EventTaskService;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TorreRexGateway {

    private static final Logger logger = LoggerFactory.getLogger(TorreRexGateway.class);

    @Autowired
    TorreRexEventGateway gateway;

    @Autowired
    ConfigurationManager configurationManager;

    @Autowired
    EventTaskService eventTaskService;

    public void send(TorreRexEvent event) {
        try {
            // Only send them if the flag is set
            if(configurationManager.getBoolean("torrerex.activemq.active")) {
                logger.debug("Sending message to ActiveMQ");

                // Timeout and unit are read from configuration on each call. TimeUnit.valueOf
                // needs an exact constant name such as SECONDS; otherwise it throws, and the event
                // is logged rather than submitted.
                EventTask eventTask = new TorreRexEventTask(gateway, event,
                        configurationManager.getInt("eventtaskservice.gatewaysend.timeout"),
                        TimeUnit.valueOf(configurationManager.getString("eventtaskservice.gatewaysend.timeunit")));
                eventTaskService.submitTask(eventTask);
            }
            else {
                logger.debug("Not sending message to ActiveMQ because the torrerex.activemq.active flag is false");
            }

        } catch (Throwable e) {
            // catch ALL throwables and only log them
            logger.error("Exception caught while sending message via ActiveMQ to destination " + event.getDestinationExpression(), e);
        }

    }
}
