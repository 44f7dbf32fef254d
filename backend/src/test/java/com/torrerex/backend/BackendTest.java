/*
 * Builds backend-context.xml as Backend.main does and checks a bean from each part: the "backend"
 * artifact id, a started embedded broker, the event gateway, a cache manager with a JMS peer
 * provider, and the ApiFactory. getBean throws when a bean is missing, so the bare calls also
 * count as checks. try-with-resources closes the context.
 */
package com.torrerex.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.component.api.ApiFactory;
import com.torrerex.config.ConfigurationManager;
import com.torrerex.event.gateway.TorreRexGateway;

import net.sf.ehcache.CacheManager;

import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class BackendTest {

    @Test
    void startsTheContextWithThePartsBeans() {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("backend-context.xml")) {
            assertEquals("backend", context.getBean(ConfigurationManager.class).getApplicationArtifactId());
            assertTrue(context.getBean(BrokerService.class).isStarted());
            context.getBean(TorreRexGateway.class);
            assertNotNull(context.getBean(CacheManager.class).getCacheManagerPeerProvider("JMS"));
            context.getBean(ApiFactory.class);
        }
    }
}
