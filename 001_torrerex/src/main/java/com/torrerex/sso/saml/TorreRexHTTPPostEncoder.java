/*
 * Implements the SAML2 HTTP-POST binding by forwarding to a JSP instead of writing the HTML form
 * itself. doEncode checks the context and transport types, sets the destination on response
 * messages and signs the message. postEncode then marshals it to XML, Base64-encodes it and stores
 * it with the endpoint URL and relay state as request attributes for the JSP. The request,
 * response and JSP path are fixed per instance, so each instance serves one HTTP exchange.
 */
package com.torrerex.sso.saml;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.opensaml.common.SAMLObject;
import org.opensaml.common.binding.SAMLMessageContext;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.binding.encoding.BaseSAML2MessageEncoder;
import org.opensaml.saml2.core.RequestAbstractType;
import org.opensaml.saml2.core.StatusResponseType;
import org.opensaml.ws.message.MessageContext;
import org.opensaml.ws.message.encoder.MessageEncodingException;
import org.opensaml.ws.transport.http.HTTPOutTransport;
import org.opensaml.ws.transport.http.HTTPTransportUtils;
import org.opensaml.xml.util.Base64;
import org.opensaml.xml.util.XMLHelper;

/**
 * This class takes a SAML message and hands it, Base64 encoded, to a JSP that renders it inside of an HTML form for POST-ing out to the IdP.
 */
public class TorreRexHTTPPostEncoder extends BaseSAML2MessageEncoder {
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private final String jspPath;

    public TorreRexHTTPPostEncoder(HttpServletRequest request, HttpServletResponse response, String jspPath) {
        this.request = request;
        this.response = response;
        this.jspPath = jspPath;
    }

    @Override
    protected void doEncode(MessageContext messageContext) throws MessageEncodingException {
        // Both type checks run before the casts below; the transport must be HTTPOutTransport
        // because postEncode sets headers through it.
        if (!(messageContext instanceof SAMLMessageContext)) {
            throw new MessageEncodingException( "Invalid message context type, this encoder only supports SAMLMessageContext" );
        }

        if (!(messageContext.getOutboundMessageTransport() instanceof HTTPOutTransport)) {
            throw new MessageEncodingException( "Invalid outbound message transport type, this encoder only supports HTTPOutTransport" );
        }

        SAMLMessageContext samlContext = (SAMLMessageContext) messageContext;

        SAMLObject outboundMessage = samlContext.getOutboundSAMLMessage();
        if (outboundMessage == null) {
            throw new MessageEncodingException( "No outbound SAML message contained in message context" );
        }

        // Built from the peer endpoint in the context; it becomes the "action" attribute the JSP
        // posts to.
        String endpointURL = getEndpointURL(samlContext).buildURL();

        if (samlContext.getOutboundSAMLMessage() instanceof StatusResponseType) {
            StatusResponseType response = (StatusResponseType) samlContext.getOutboundSAMLMessage();
            response.setDestination(endpointURL);
        }

        // signMessage signs when the context holds a signing credential, leaving a DOM that
        // postEncode serializes as is.
        signMessage(samlContext);

        samlContext.setOutboundMessage(outboundMessage);

        // Servlet and IO failures from the forward are wrapped, so callers see only
        // MessageEncodingException.
        try {
            postEncode(samlContext, endpointURL);
        } catch (ServletException e) {
            throw new MessageEncodingException( e );
        } catch (IOException e) {
            throw new MessageEncodingException( e );
        }

    }

    /**
     * Take the outbound SAML message, Base64 encode it into request attributes and forward to the JSP.
     *
     * @param samlContext the SAML message context
     * @param endpointURL the endpoint URL
     */
    private void postEncode(SAMLMessageContext samlContext, String endpointURL) throws ServletException, IOException, MessageEncodingException {
        // Headers are set before the forward so the JSP output goes out as UTF-8 HTML that is not
        // cached.
        HTTPOutTransport outTransport = (HTTPOutTransport) samlContext.getOutboundMessageTransport();
        HTTPTransportUtils.setUTF8Encoding(outTransport);
        HTTPTransportUtils.addNoCacheHeaders(outTransport);
        HTTPTransportUtils.setContentType(outTransport, "text/html");

        request.setAttribute("action", endpointURL);

        // Marshalled here only if signing left no DOM, for example when no signing credential was
        // set.
        if (samlContext.getOutboundSAMLMessage().getDOM() == null) {
            marshallMessage(samlContext.getOutboundSAMLMessage());
        }

        String messageXML = XMLHelper.nodeToString(samlContext.getOutboundSAMLMessage().getDOM());

        // DONT_BREAK_LINES keeps the encoded value on a single line.
        String encodedMessage = Base64.encodeBytes(messageXML.getBytes("UTF-8"), Base64.DONT_BREAK_LINES);

        // Requests such as the AuthnRequest from SAML2AuthnService go under SAMLRequest and status
        // responses under SAMLResponse; these names are what the JSP must read.
        if (samlContext.getOutboundSAMLMessage() instanceof RequestAbstractType) {
            request.setAttribute("SAMLRequest", encodedMessage);
        }
        else if (samlContext.getOutboundSAMLMessage() instanceof StatusResponseType) {
            request.setAttribute("SAMLResponse", encodedMessage);
        }
        else {
            throw new MessageEncodingException( "SAML message is neither a SAML RequestAbstractType or StatusResponseType" );
        }

        String relayState = samlContext.getRelayState();
        // When checkRelayState rejects the value, no RelayState attribute is set.
        if (checkRelayState(relayState)) {
            request.setAttribute("RelayState", relayState);
        }
        // The JSP writes the body; forward requires a response that is not yet committed.
        request.getRequestDispatcher(jspPath).forward(request,response);
    }


    @Override
    public String getBindingURI() {
        return SAMLConstants.SAML2_POST_BINDING_URI;
    }

    /**
     * Tells callers of the encoder that this binding guarantees neither confidentiality nor
     * integrity.
     */
    public boolean providesMessageConfidentiality(MessageContext messageContext) throws MessageEncodingException {
        return false;
    }

    public boolean providesMessageIntegrity(MessageContext messageContext) throws MessageEncodingException {
        return false;
    }
}
