/*
 * Builds the config context as the program does, with a chosen application config on the classpath
 * and the override folder pointed at a per-test temporary directory. It then checks typed lookups,
 * property metadata, the order of layers, interpolation, Spring placeholders and encryption. It
 * also checks that duplicate declarations and required properties without a value stop the context
 * from starting, and that an undeclared key throws. The encryption password and salt are set once
 * as system properties before any context exists. The layer properties set by a test are cleared
 * after it.
 */
package com.torrerex.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.support.GenericXmlApplicationContext;

class ConfigurationManagerTest {

    /**
     * A new directory for each test. Any override properties file is written here.
     */
    @TempDir
    Path overrideDir;

    private GenericXmlApplicationContext context;

    @BeforeAll
    static void encryptionKey() {
        // Encryptor reads its password and salt from these system properties, so they must be in
        // place before the first context is built.
        System.setProperty(Encryptor.DefaultEncryptor.VAR_ENCRYPT_PASSWORD, "test-password");
        System.setProperty(Encryptor.DefaultEncryptor.VAR_ENCRYPT_SALT, "5c0744940b5c369b");
    }

    @AfterEach
    void close() {
        System.clearProperty("layer.system");
        System.clearProperty("layer.override");
        if (context != null) {
            context.close();
        }
    }

    /** The context as the program builds it, with the given application config and override folder. */
    private GenericXmlApplicationContext load(String applicationConfig, Class<?>... beans) {
        // Beans are registered and the definition is changed before refresh(), because definitions
        // are only instantiated at refresh. The override prefix on defaultConfigurationManager is
        // replaced with the temporary directory's URI.
        context = new GenericXmlApplicationContext();
        context.load("classpath:com/torrerex/config/config-context.xml");
        context.registerBean(DefaultApplicationConfigLocationProvider.class, "classpath:" + applicationConfig);
        context.getBeanDefinition("defaultConfigurationManager").getPropertyValues()
                .add("overrideLocationPrefix", overrideDir.toUri().toString());
        for (Class<?> bean : beans) {
            // Each extra bean class gets "${count}" as its constructor argument, so resolving it
            // shows that the configuration answers placeholders.
            context.registerBean(bean, "${count}");
        }
        context.refresh();
        return context;
    }

    private ConfigurationManager manager() {
        return load("application-config.xml").getBean(ConfigurationManager.class);
    }

    @Test
    void looksUpLayeredConfiguration() {
        ConfigurationManager manager = manager();
        assertEquals("dev", manager.getEnvironment());
        assertEquals("config-test", manager.getApplicationArtifactId());
        assertEquals(7, manager.getInt("count"));
        assertTrue(manager.getBoolean("flag"));
        assertEquals("required", manager.getString("layer.required"));
        // without.value is declared with an empty value: the lookup returns null, yet the property
        // counts as provided.
        assertNull(manager.getString("without.value"));
        assertTrue(manager.getResolvedProperty("without.value").isValueProvided());
        assertEquals("classpath:application-config.xml", manager.getResolvedProperty("count").getDeclaredLocation());
        // The required set lists the layer properties and without.value, but not count, flag or
        // interpolated.
        assertEquals(Set.of("layer.required", "layer.application", "layer.system", "layer.override", "without.value"),
                manager.getRequiredConfigurationProperties());
        // All declared keys come back as a list in alphabetical order.
        assertEquals(List.of("count", "flag", "interpolated", "layer.application", "layer.override", "layer.required",
                "layer.system", "without.value"), manager.getAllConfigurationProperties());
    }

    @Test
    void interpolatesValues() throws Exception {
        String host = InetAddress.getLocalHost().getHostName();
        // The expected value combines the environment, the local host name twice, count's 7 and
        // "secret", so it depends on the machine running the test.
        assertEquals("dev|app-" + host + "|db-" + host + "|7|secret", manager().getString("interpolated"));
    }

    static class Placeholders {
        final String constructorValue;
        @Value("${flag}")
        String annotatedValue;

        Placeholders(String constructorValue) {
            this.constructorValue = constructorValue;
        }
    }

    @Test
    void answersSpringPlaceholders() {
        Placeholders placeholders = load("application-config.xml", Placeholders.class).getBean(Placeholders.class);
        assertEquals("7", placeholders.constructorValue);
        assertEquals("true", placeholders.annotatedValue);
    }

    @Test
    void encryptsAndDecrypts() {
        Encryptor encryptor = load("application-config.xml").getBean(Encryptor.class);
        String encrypted = encryptor.encrypt("secret");
        // The ciphertext differs from the plain text, and decrypting it returns the original.
        assertNotEquals("secret", encrypted);
        assertEquals("secret", encryptor.decrypt(encrypted));
    }

    @Test
    void failsOnUndeclaredKey() {
        ConfigurationManager manager = manager();
        assertThrows(ConfigurationException.class, () -> manager.getString("undeclared"));
    }

    @Test
    void failsOnDuplicateDeclaration() {
        // The failure happens during refresh, so Spring wraps it. getMostSpecificCause reaches the
        // underlying exception.
        BeanCreationException e = assertThrows(BeanCreationException.class, () -> load("duplicate-application-config.xml"));
        assertTrue(e.getMostSpecificCause() instanceof DuplicatePropertyDeclarationException);
    }

    @Test
    void failsOnRequiredKeyWithoutValue() {
        BeanCreationException e = assertThrows(BeanCreationException.class, () -> load("missing-application-config.xml"));
        // The message names the environment and each required key that has no value in it.
        assertEquals("No 'dev' configuration for properties: without.value", e.getMostSpecificCause().getMessage());
    }

    @Test
    void appliesLayersInOrder() throws Exception {
        // The override file is named after the artifact id. layer.override is set both as a system
        // property and in this file, and the file's value wins. without.value gets "a,b" only from
        // the file.
        Path override = Files.writeString(overrideDir.resolve("config-test-override.properties"), "layer.override=override\nwithout.value=a,b\n");
        System.setProperty("layer.system", "system");
        System.setProperty("layer.override", "system");
        ConfigurationManager manager = manager();
        assertEquals("required", manager.getString("layer.required"));
        assertEquals("application", manager.getString("layer.application"));
        assertEquals("system", manager.getString("layer.system"));
        assertEquals("override", manager.getString("layer.override"));
        assertEquals("a,b", manager.getString("without.value"));
        // The resolved location of an overridden key is the override file's URI.
        assertEquals(override.toUri().toString(), manager.getResolvedProperty("layer.override").getResolvedLocation());
        assertTrue(manager.applicationOverrideExists());
    }
}
