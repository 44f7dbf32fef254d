package com.torrerex.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrerex.config.ConfigurationManager;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class BackendTest {

    @Test
    void startsTheContextWithTheProgramsConfiguration() {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("backend-context.xml")) {
            assertEquals("backend", context.getBean(ConfigurationManager.class).getApplicationArtifactId());
        }
    }
}
