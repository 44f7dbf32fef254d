package com.torrerex.sso.saml;

import org.opensaml.DefaultBootstrap;
import org.opensaml.xml.ConfigurationException;

/**
 * Runs OpenSAML's default bootstrap once, before the first SAML object is built.
 */
public class OpenSAMLBootstrap {
    private static boolean bootstrapped;

    public static synchronized void bootstrap() throws ConfigurationException {
        if (!bootstrapped) {
            DefaultBootstrap.bootstrap();
            bootstrapped = true;
        }
    }
}
