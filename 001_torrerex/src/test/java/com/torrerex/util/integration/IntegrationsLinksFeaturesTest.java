/*
 * Exercises three things: encoding of the OAuth state parameter, JSON binding of a site
 * configuration map, and object links gated by feature flags. The link test installs an anonymous
 * provider through LinkProviderFactory. Its PitBoss is built over a mutable EnumSet, so adding a
 * flag to that set later changes the links the same provider returns, without rebuilding it.
 */
package com.torrerex.util.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.json.JSONUtil;
import com.torrerex.util.links.BaseKaminoLinkProvider;
import com.torrerex.util.links.LinkAction;
import com.torrerex.util.links.LinkProviderFactory;
import com.torrerex.util.pitboss.FeatureEnum;
import com.torrerex.util.pitboss.PitBoss;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Integrations, links and feature flags. The feature strategy and the link provider are the
 * library caller's; here they are small ones of the test's own.
 */
class IntegrationsLinksFeaturesTest {

	@Test
	void theOauthStateParameterRoundTripsThroughUrlSafeBase64() throws Exception {
		// The config ID is null so the round trip must keep an absent field null, and the redirect
		// URI carries ':', '?' and '=', which the encoding must carry through.
		ExternalIntegrationUtils.StateParameter state = new ExternalIntegrationUtils.StateParameter(
				ExternalIntegrationType.SHAREPOINT, "session-1", "42", null, "https://localhost/back?x=1");

		String encoded = ExternalIntegrationUtils.getEncodedStateParameter(state);
		ExternalIntegrationUtils.StateParameter decoded = ExternalIntegrationUtils.decodeStateParameter(encoded);

		// Only letters, digits, '_' and '-' are allowed: URL-safe Base64 without '=' padding, so
		// the value fits in a query string unescaped.
		assertTrue(encoded.matches("[A-Za-z0-9_-]+"), encoded);
		assertSame(ExternalIntegrationType.SHAREPOINT, decoded.getProviderType());
		assertEquals("session-1", decoded.getSessionID());
		assertEquals("42", decoded.getDocumentProviderID());
		assertNull(decoded.getDocumentProviderConfigID());
		assertEquals("https://localhost/back?x=1", decoded.getRedirectUri());
		// A string of the same alphabet that is not an encoded state parameter is rejected with
		// TorreRexException.
		assertThrows(TorreRexException.class, () -> ExternalIntegrationUtils.decodeStateParameter("bm90IGZpdmU"));

		// JSON keys bind through the getters: aADomain is read by getAADomain, and entryPoint
		// comes back through getEntrySiteCollection.
		SharePointConfigMap sharePoint = JSONUtil.deserialize(SharePointConfigMap.class,
				"{\"aADomain\":\"example.onmicrosoft.com\",\"clientID\":\"c1\",\"siteCollections\":[\"/sites/a\"],\"entryPoint\":\"/sites/a\"}");
		assertEquals("example.onmicrosoft.com", sharePoint.getAADomain());
		assertEquals(Arrays.asList("/sites/a"), sharePoint.getSiteCollections());
		assertEquals("/sites/a", sharePoint.getEntrySiteCollection());
	}

	@Test
	void linksFollowTheFeatureFlags() {
		// Before a provider is set, the factory's provider returns an empty link for this object.
		assertEquals("", LinkProviderFactory.getKaminoLinkProvider().getObjectLink("PROJ", "1", LinkAction.VIEW));
		Set<FeatureEnum> enabled = EnumSet.of(FeatureEnum.WebDAM);
		// PitBoss takes a predicate over FeatureEnum, and enabled::contains ties it to the live
		// set. isEnabled with several flags is true only if all are on, so WebDAM plus the absent
		// Diff2Html gives false.
		PitBoss pitBoss = new PitBoss(enabled::contains);
		assertTrue(pitBoss.isEnabled("WebDAM"));
		assertFalse(pitBoss.isEnabled(FeatureEnum.WebDAM, FeatureEnum.Diff2Html));

		// The subclass fills the protected linkObjUrl map with a base path per object code, plus
		// an optional feature the link requires, and names the ID query parameter.
		LinkProviderFactory.setKaminoLinkProvider(new BaseKaminoLinkProvider() {
			@Override
			protected void initLinkObjUrls() {
				linkObjUrl.put("PROJ", new LinkData("/project"));
				linkObjUrl.put("DOCU", new LinkData("/document", FeatureEnum.Diff2Html));
			}

			@Override
			protected PitBoss getPitBoss() {
				return pitBoss;
			}

			@Override
			protected Object getIDParameter(String objCode) {
				return "ID";
			}
		});

		// The link is the base path, '/', the action in lower case, then '?ID=' and the object ID:
		// DOWNLOAD on PROJ 7 gives /project/download?ID=7.
		assertEquals("/project/download?ID=7", LinkProviderFactory.getKaminoLinkProvider().getObjectLink("PROJ", "7", LinkAction.DOWNLOAD));
		// DOCU needs Diff2Html, which is still off, so the link is empty; once the flag is added,
		// the same null action yields a view link.
		assertEquals("", LinkProviderFactory.getKaminoLinkProvider().getObjectLink("DOCU", "7", null));
		enabled.add(FeatureEnum.Diff2Html);
		assertEquals("/document/view?ID=7", LinkProviderFactory.getKaminoLinkProvider().getObjectLink("DOCU", "7", null));
	}
}
