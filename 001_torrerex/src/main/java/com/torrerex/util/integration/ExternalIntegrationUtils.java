/*
 * Packs an OAuth state into one opaque string and unpacks it again. getEncodedStateParameter joins
 * provider value, session ID, provider ID, config ID and redirect URI with commas and URL-safe
 * Base64 encodes the result, and decodeStateParameter reverses those steps into a StateParameter.
 * Blank optional fields travel as the word "empty" so the five positions stay fixed, and decoding
 * turns them back into null. getOAuth2RedirectUrl reads the instance domain from Config.
 */
package com.torrerex.util.integration;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.base64.Base64UrlSafeDecoder;
import com.torrerex.util.base64.Base64UrlSafeEncoder;
import com.torrerex.util.prefs.Config;

import org.apache.commons.lang.StringUtils;

public class ExternalIntegrationUtils {
	public static final String DELIMETER = ",";

	public static String getEncodedStateParameter(StateParameter stateParameter) throws TorreRexException {
		// This order fixes the positions that decodeStateParameter reads back, so both methods
		// must change together; provider type and session ID are written as given, with no blank
		// substitution.
		String[] unencoded = new String[]{
				stateParameter.getProviderType().getValue(),
				stateParameter.getSessionID(),
				StringUtils.isBlank(stateParameter.getDocumentProviderID()) ? "empty" : stateParameter.getDocumentProviderID(),
				StringUtils.isBlank(stateParameter.getDocumentProviderConfigID()) ? "empty" : stateParameter.getDocumentProviderConfigID(),
				StringUtils.isBlank(stateParameter.getRedirectUri()) ? "empty" : stateParameter.getRedirectUri()
		};

		try {
			// For example, GOOGLE with session s1, no IDs and no redirect becomes
			// "GOOGLE,s1,empty,empty,empty" before encoding.
			return new Base64UrlSafeEncoder().encodeBufferAsString(StringUtils.join(unencoded, DELIMETER));
		} catch (Exception e) {
			throw new TorreRexException(e);
		}
	}

	public static StateParameter decodeStateParameter(String state) throws TorreRexException {
		try {
			String decoded = new Base64UrlSafeDecoder().decodeBufferAsString(state);
			// String.split drops trailing empty strings, so the "empty" placeholders also keep the
			// split from yielding fewer than five parts.
			String[] parts = decoded.split(DELIMETER);

			if (parts.length != 5) {
				throw new IllegalArgumentException("state parameter should have 5 parts");
			}

			// This uses valueOf rather than fromValue, so a blank provider is rejected here
			// instead of falling back to TORREREX.
			ExternalIntegrationType providerType = ExternalIntegrationType.valueOf(parts[0]);
			String sessionID = parts[1];
			String documentProviderID = "empty".equals(parts[2]) ? null : parts[2];
			String documentProviderConfigID = "empty".equals(parts[3]) ? null : parts[3];
			String redirectUri = "empty".equals(parts[4]) ? null : parts[4];

			return new StateParameter(providerType, sessionID, documentProviderID, documentProviderConfigID, redirectUri);
		} catch (Exception e) {
			// Bad Base64, a wrong part count and unknown providers all surface as TorreRexException.
			throw new TorreRexException(e);
		}
	}

	public static String getOAuth2RedirectUrl() {
		return Config.getInstance().getString("email.instancedomain");
	}

	public static class StateParameter {
		private ExternalIntegrationType providerType;
		private String sessionID;
		private String documentProviderID;
		private String documentProviderConfigID;
		private String redirectUri;

		public StateParameter(ExternalIntegrationType providerType, String sessionID, String documentProviderID, String documentProviderConfigID, String redirectUri) {
			this.providerType = providerType;
			this.sessionID = sessionID;
			this.documentProviderID = documentProviderID;
			this.documentProviderConfigID = documentProviderConfigID;
			this.redirectUri = redirectUri;
		}

		public ExternalIntegrationType getProviderType() {
			return providerType;
		}

		public String getSessionID() {
			return sessionID;
		}

		public String getDocumentProviderID() {
			return documentProviderID;
		}

		public String getDocumentProviderConfigID() {
			return documentProviderConfigID;
		}

		public String getRedirectUri() {
			return redirectUri;
		}

		/**
		 * True only for a non-null, non-empty URI; after decoding, a missing redirect is null, so
		 * this returns false.
		 */
		public boolean containsRedirect() {
			return redirectUri != null && redirectUri.length() > 0;
		}

		@Override
		public String toString() {
			return "StateParameter{" +
					"providerType=" + providerType +
					", sessionID='" + sessionID + '\'' +
					", documentProviderID='" + documentProviderID + '\'' +
					", documentProviderConfigID='" + documentProviderConfigID + '\'' +
					", redirectUri='" + redirectUri + '\'' +
					'}';
		}
	}
}
