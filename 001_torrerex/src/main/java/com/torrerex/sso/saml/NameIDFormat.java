package com.torrerex.sso.saml;

import java.net.URI;

/**
 * NameID formats that an AuthnRequest's NameIDPolicy asks for.
 */
public enum NameIDFormat {
    UNSPECIFIED("urn:oasis:names:tc:SAML:1.1:nameid-format:unspecified");

    private final URI uri;

    NameIDFormat(String uri) {
        this.uri = URI.create(uri);
    }

    public URI getUri() {
        return uri;
    }
}
