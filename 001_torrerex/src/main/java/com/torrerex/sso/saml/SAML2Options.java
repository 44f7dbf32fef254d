/*
 * Immutable holder for the entity ID, IdP endpoint and binding type that SAML2AuthnService reads
 * when it builds, signs and sends an authentication request; a null binding type selects POST
 * there.
 */
package com.torrerex.sso.saml;

public class SAML2Options {
    private final String entityID;
    private final String idpEndpoint;
    private final String bindingType; // REDIRECT or POST

    public SAML2Options(String entityID, String idpEndpoint, String bindingType) {
        this.entityID = entityID;
        this.idpEndpoint = idpEndpoint;
        this.bindingType = bindingType;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getIdpEndpoint() {
        return idpEndpoint;
    }

    public String getBindingType() {
        return bindingType;
    }
}
