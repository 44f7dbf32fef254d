/*
 * Checks two parts of the SAML login path. First, handleAuthnRequest must end in a licence refusal
 * for each binding value, including null. Second, the POST encoder is fed a hand-built
 * AuthnRequest with a signing credential and must forward to the form page with the action,
 * RelayState and SAMLRequest attributes set. The mocked request copies every setAttribute call
 * into a map, and that map is how the test reads what the encoder handed to the page. The
 * signature is checked against the certificate from SAML2SecurityService. A copy whose issuer text
 * was changed must then fail, which shows the signature covers the issuer.
 */
package com.torrerex.sso.saml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.torrerex.common.LicenceRefusal;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.opensaml.common.binding.BasicSAMLMessageContext;
import org.opensaml.saml2.core.AuthnRequest;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.metadata.AssertionConsumerService;
import org.opensaml.saml2.metadata.Endpoint;
import org.opensaml.ws.transport.http.HttpServletResponseAdapter;
import org.opensaml.xml.security.x509.BasicX509Credential;
import org.opensaml.xml.signature.SignatureValidator;
import org.opensaml.xml.util.Base64;
import org.opensaml.xml.validation.ValidationException;

/**
 * A SAML login request names the consumer URL from Config, so handleAuthnRequest stops at the
 * licence for every binding; the POST binding's encoder hands the request, signed with the
 * service provider's key, to the form page, and the signature holds against its certificate.
 */
class SAML2AuthnServiceTest {
	/**
	 * Filled only through the setAttribute answer installed in the constructor. JUnit 5 makes a
	 * new instance for each test method by default, so the map starts empty in each test.
	 */
	private final Map<String, Object> attributes = new HashMap<>();
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);
	/**
	 * Handed out only for the exact path "/saml2post.jsp". Any other path gives Mockito's default
	 * null, so the forward verified later proves the encoder used this page.
	 */
	private final RequestDispatcher formPage = mock(RequestDispatcher.class);

	SAML2AuthnServiceTest() {
		when(request.getScheme()).thenReturn("https");
		when(request.getServerName()).thenReturn("sp.example.com");
		when(request.getRequestDispatcher("/saml2post.jsp")).thenReturn(formPage);
		// A mock's setAttribute does nothing by default. This answer stores each name and value
		// pair so the assertions can read back what the encoder set.
		doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1))).when(request).setAttribute(anyString(), org.mockito.ArgumentMatchers.any());
	}

	@Test
	void aLoginRequestStopsAtTheLicenceForEveryBinding() throws Exception {
		// null is tried next to the two named bindings, so a request with no binding chosen must
		// reach the same refusal.
		for (String binding : new String[]{"REDIRECT", "POST", null}) {
			// Each pass builds new options with the same entity ID and IdP address; only the
			// binding differs between passes.
			LicenceRefusal.assertRefused(() -> SAML2AuthnService.get().handleAuthnRequest(request, response, "/home",
					new SAML2Options("torrerex-sp", "https://idp.example.com/sso", binding), "/saml2post.jsp"));
		}
	}

	@Test
	void thePostEncoderHandsASignedRequestToTheFormPage() throws Exception {
		// Builds a minimal request by hand: ID, destination, issue time and issuer. These are the
		// fields read back after decoding.
		AuthnRequest authn = SAML2Util.buildSAML(AuthnRequest.class);
		authn.setID("_42");
		authn.setDestination("https://idp.example.com/sso");
		authn.setIssueInstant(new DateTime());
		Issuer issuer = SAML2Util.buildSAML(Issuer.class);
		issuer.setValue("torrerex-sp");
		authn.setIssuer(issuer);

		BasicSAMLMessageContext context = new BasicSAMLMessageContext();
		// The true argument marks the transport as secure for OpenSAML.
		context.setOutboundMessageTransport(new HttpServletResponseAdapter(response, true));
		context.setRelayState("/home");
		context.setOutboundSAMLMessage(authn);
		// Only the private key is set, which is enough to sign. Verification further down uses a
		// separate credential that holds just the certificate.
		BasicX509Credential signing = new BasicX509Credential();
		signing.setPrivateKey(SAML2SecurityService.get().getKeyPair().getPrivate());
		context.setOutboundSAMLMessageSigningCredential(signing);
		// The "action" attribute is expected to equal this location, which is also the request's
		// destination.
		Endpoint endpoint = SAML2Util.buildSAML(AssertionConsumerService.DEFAULT_ELEMENT_NAME, Endpoint.class);
		endpoint.setLocation("https://idp.example.com/sso");
		context.setPeerEntityEndpoint(endpoint);

		new TorreRexHTTPPostEncoder(request, response, "/saml2post.jsp").encode(context);

		verify(formPage).forward(request, response);
		assertEquals("https://idp.example.com/sso", attributes.get("action"));
		assertEquals("/home", attributes.get("RelayState"));
		// The attribute holds base64 text. It is decoded to a string so it can be unmarshalled
		// here and edited as text for the forged copy.
		String xml = new String(Base64.decode((String) attributes.get("SAMLRequest")), StandardCharsets.UTF_8);
		AuthnRequest sent = (AuthnRequest) SAML2Util.unmarshal(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		assertEquals("_42", sent.getID());
		assertEquals("torrerex-sp", sent.getIssuer().getValue());
		assertNotNull(sent.getSignature());

		BasicX509Credential certificate = new BasicX509Credential();
		certificate.setEntityCertificate((X509Certificate) SAML2SecurityService.get().getCertificate());
		// validate throws ValidationException on a mismatch, so returning normally means the
		// request was signed with the key matching this certificate.
		new SignatureValidator(certificate).validate(sent.getSignature());

		// Only the issuer's text changes; the signature element is carried over untouched. The
		// signed content therefore no longer matches and validation must throw.
		String otherIssuer = xml.replace(">torrerex-sp<", ">someone-else<");
		AuthnRequest forged = (AuthnRequest) SAML2Util.unmarshal(new ByteArrayInputStream(otherIssuer.getBytes(StandardCharsets.UTF_8)));
		assertThrows(ValidationException.class, () -> new SignatureValidator(certificate).validate(forged.getSignature()));
	}
}
