/*
 * Holds SharePoint connection settings read from JSON by Jackson, and the class annotation makes
 * unknown keys be ignored. Each field names its JSON key explicitly, so stored configuration keeps
 * these key names even where they differ from the Java names.
 */
package com.torrerex.util.integration;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SharePointConfigMap extends ConfigMap {
	/**
	 * Bound to the JSON key "aADomain", whose casing differs from both the field name and the
	 * getAADomain accessor.
	 */
	@JsonProperty("aADomain")
	private String aaDomain;
	@JsonProperty("clientID")
	private String clientID;
	@JsonProperty("clientSecret")
	private String clientSecret;
	@JsonProperty("realm")
	private String realm;
	@JsonProperty("siteCollections")
	private List<String> siteCollections;
	/**
	 * Read from the JSON key "entryPoint", not "entrySiteCollection".
	 */
	@JsonProperty("entryPoint")
	private String entrySiteCollection;

	public String getAADomain() {
		return aaDomain;
	}

	public void setAADomain(String aaDomain) {
		this.aaDomain = aaDomain;
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientId(String clientID) {
		this.clientID = clientID;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getRealm() {
		return realm;
	}

	public void setRealm(String realm) {
		this.realm = realm;
	}

	public List<String> getSiteCollections() {
		return siteCollections;
	}

	public void setSiteCollections(List<String> siteCollections) {
		this.siteCollections = siteCollections;
	}

	public String getEntrySiteCollection() {
		return entrySiteCollection;
	}

	public void setEntrySiteCollection(String entrySiteCollection) {
		this.entrySiteCollection = entrySiteCollection;
	}
}
