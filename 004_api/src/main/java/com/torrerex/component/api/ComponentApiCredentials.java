/*
 * Holds the component's API base URL, name and key, filled by Spring setter injection from the
 * component.api.baseUrl, component.api.name and component.api.key properties; other beans read
 * them through the getters.
 */
package com.torrerex.component.api;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ComponentApiCredentials {
	private String apiBaseUrl;
	private String componentName;
	private String componentKey;

	public String getApiBaseUrl() {
		return apiBaseUrl;
	}

	@Value("${component.api.name}")
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	@Value("${component.api.key}")
	public void setComponentKey(String componentKey) {
		this.componentKey = componentKey;
	}

	/**
	 * Other code joins this URL directly to request paths without adding a slash, so its form
	 * decides how paths must start.
	 */
	@Value("${component.api.baseUrl}")
	public void setApiBaseUrl(String apiBaseUrl) {
		this.apiBaseUrl = apiBaseUrl;
	}

	public String getComponentName() {
		return componentName;
	}

	public String getComponentKey() {
		return componentKey;
	}
}
