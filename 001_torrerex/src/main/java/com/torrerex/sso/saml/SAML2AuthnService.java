package com.torrerex.sso.saml;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.guids.GUIDGenerator;
import com.torrerex.util.guids.JavaGUIDGenerator;
import com.torrerex.util.prefs.Config;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.opensaml.common.binding.BasicSAMLMessageContext;
import org.opensaml.saml2.binding.encoding.BaseSAML2MessageEncoder;
import org.opensaml.saml2.binding.encoding.HTTPRedirectDeflateEncoder;
import org.opensaml.saml2.core.AuthnRequest;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.NameIDPolicy;
import org.opensaml.saml2.metadata.AssertionConsumerService;
import org.opensaml.saml2.metadata.Endpoint;
import org.opensaml.ws.message.encoder.MessageEncodingException;
import org.opensaml.ws.transport.http.HttpServletResponseAdapter;
import org.opensaml.xml.ConfigurationException;
import org.opensaml.xml.security.x509.BasicX509Credential;

/**
 * SAML service for creating and sending SAML authentication requests.
 */
public class SAML2AuthnService {
    /**
     * These are matched case-sensitively against SAML2Options.getBindingType().
     */
    private static final String POST_BINDING_TYPE = "POST";
    private static final String REDIRECT_BINDING_TYPE = "REDIRECT";

    private GUIDGenerator guidGenerator = new JavaGUIDGenerator();

    private SAML2AuthnService() {
    }

    private static final SAML2AuthnService __instance = new SAML2AuthnService();

    /**
     * Get the service instance itself.
     *
     * @return the service singleton.
     */
    public static SAML2AuthnService get() {
        return __instance;
    }

    /**
     * Runs before any object is built. It wraps the checked bootstrap failure so callers need not
     * declare ConfigurationException.
     */
    private void requireBootstrap() {
        try {
            OpenSAMLBootstrap.bootstrap();
        } catch (ConfigurationException e) {
            throw new TorreRexRuntimeException(e);
        }
    }

    /**
     * Builds a SAML object that will be used to verify the identity of the user.
     *
     * @param idpURL The IdP's location endpoint, to which this is sent.
     * @param assertionConsumerURL The URL to which the assertion will be received back
     * @param nameIDFormat format to be placed in the NameIDPolicy of the SAML request
     * @param entityID the issuer of the request
     * @return a builder object that will be signed and encoded
     */
    private AuthnRequest createAuthnWrapper(String idpURL, String assertionConsumerURL, URI nameIDFormat, String entityID) {
        requireBootstrap();

        AuthnRequest authnRequest = SAML2Util.buildSAML( AuthnRequest.class );

        authnRequest.setDestination(idpURL);

        // The URL to which the assertion will be received back
        authnRequest.setAssertionConsumerServiceURL(assertionConsumerURL);

        NameIDPolicy nameIDPolicy = SAML2Util.buildSAML( NameIDPolicy.class );

        // nameIDFormat must not be null, since toString() is called on it.
        nameIDPolicy.setFormat(nameIDFormat.toString());

        authnRequest.setNameIDPolicy(nameIDPolicy);

        Issuer issuer = SAML2Util.buildSAML( Issuer.class );

        issuer.setValue(entityID);

        authnRequest.setIssuer(issuer);
        authnRequest.setIssueInstant(new DateTime()); // set to now
        // Each request gets a fresh ID from generateID.
        authnRequest.setID(generateID());

        return authnRequest;
    }

    /**
     * Builds a signed AuthnRequest for the configured IdP and sends it through the response,
     * either as a redirect or as a POST form rendered by the given JSP, depending on the binding type.
     *
     * @param request the incoming Http request
     * @param response the outgoing response
     * @param relayState the relay state to send along with the request
     * @param saml2Options SAML options to use or determine defaults
     * @param jspServletPath the JSP used to render the POST form
     * @throws TorreRexException if no encoder exists for the binding type
     */
    public void handleAuthnRequest(HttpServletRequest request, HttpServletResponse response, String relayState, SAML2Options saml2Options, String jspServletPath) throws TorreRexException {
        // Transport and relay state are on the context before the message is built; the encoder
        // reads both.
        BasicSAMLMessageContext messageContext = new BasicSAMLMessageContext();
        messageContext.setOutboundMessageTransport(new HttpServletResponseAdapter(response, true));
        messageContext.setRelayState(relayState);

        // Build the AuthnRequest object
        AuthnRequest authnRequest = createAuthnWrapper(
            saml2Options.getIdpEndpoint(),
            getAssertionConsumerURL(request),
            NameIDFormat.UNSPECIFIED.getUri(),
            saml2Options.getEntityID()
        );

        messageContext.setOutboundSAMLMessage(authnRequest);
        // Set this name to be what you want the idp to send back as the ISSUER tag.
        messageContext.setOutboundMessageIssuer(saml2Options.getEntityID());

        // Setup the signing credential
        BasicX509Credential credential = new BasicX509Credential();
        // Only the private key is set. It comes from the key pair that SAML2SecurityService loads
        // on first use and caches.
        credential.setPrivateKey(SAML2SecurityService.get().getKeyPair().getPrivate());
        credential.setEntityId(saml2Options.getEntityID());

        messageContext.setOutboundSAMLMessageSigningCredential(credential);

        // Built under the AssertionConsumerService element name but typed as Endpoint. The encoder
        // takes its target URL from this endpoint.
        Endpoint endpoint = SAML2Util.buildSAML(AssertionConsumerService.DEFAULT_ELEMENT_NAME, Endpoint.class);

        endpoint.setLocation(saml2Options.getIdpEndpoint());
        // Recomputed here; it gives the same URL as the AssertionConsumerServiceURL set on the
        // request.
        endpoint.setResponseLocation(getAssertionConsumerURL(request));

        messageContext.setPeerEntityEndpoint(endpoint);

        BaseSAML2MessageEncoder encoder = null;
        // A null binding type means POST. Any other value, including a different case such as
        // "post", leaves encoder null and raises TorreRexException.
        if (REDIRECT_BINDING_TYPE.equals(saml2Options.getBindingType())) {
            encoder = new HTTPRedirectDeflateEncoder();
        }
        else if (saml2Options.getBindingType() == null || POST_BINDING_TYPE.equals(saml2Options.getBindingType())) {
            encoder = new TorreRexHTTPPostEncoder(request, response, jspServletPath);
        }

        if (encoder == null) {
            throw new TorreRexException("Encoder was not initialized for binding type: " + saml2Options.getBindingType());
        }

        try {
            // This is what sends the request back through the Http Response
            encoder.encode(messageContext);
        } catch (MessageEncodingException e) {
            // Encoding failures become unchecked, unlike the missing-encoder case, which throws
            // the checked TorreRexException.
            throw new TorreRexRuntimeException(e);
        }
    }

    /**
     * Very simple ID generator, just prefixes the GUID with _ so the ID never starts with a number.
     *
     * @return random unique identifier with a leading _.
     */
    private String generateID() {
        return "_" + guidGenerator.createGUID();
    }

    private String getExternalScheme(String defaultScheme) {
        if (Config.getInstance().getBoolean( "email.usessl" )) {
            return "https://";
        }
        if (defaultScheme == null) {
            return "http://";
        }
        return defaultScheme.endsWith( "://" ) ? defaultScheme : defaultScheme + "://";
    }

    private String getServerBaseURL(HttpServletRequest request) {
        // Server name only; getAssertionConsumerURL adds any port.
        return getExternalScheme( request.getScheme() ) + getServer( request );
    }

    private String getServer(HttpServletRequest request) {
        return request.getServerName();
    }

    private String getAssertionConsumerURL(HttpServletRequest request) {
        int linkport = Config.getInstance().getInt( "email.linkport" );

        String linkLoc = getServerBaseURL( request );

        // Integer.MIN_VALUE means no port is configured. A port is appended only when it differs
        // from the scheme default: http with 8080 gets ":8080", while https with 443 gets nothing.
        if (linkport != Integer.MIN_VALUE && ((linkLoc.startsWith( "http://" ) && 80 != linkport) || (linkLoc.startsWith( "https://" ) && 443 != linkport) )) {
            linkLoc += ":" + linkport;
        }

        linkLoc += "/torrerex/saml2consumer.cmd";

        return linkLoc;
    }

}
