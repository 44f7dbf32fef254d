/*
 * Builds SDK API clients, each over a REST connector that carries the injected component base URL,
 * name and key. The ASP client uses the ASP version with no customer or user identity, while the
 * other two use the INTERNAL version with exactly one identity set. Credentials arrive by setter
 * injection and must be present before any getter runs, or it throws a NullPointerException.
 */
package com.torrerex.component.api;

import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.connectors.rest.RESTConnector;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

public interface ApiFactory {
	API getAspApi();
	API getCustomerAdminApi(String customerID);
	API getUserApi(String userID);

	@Component
	class DefaultApiFactory implements ApiFactory {
		private ComponentApiCredentials componentApiCredentials;

		@Override
		public API getAspApi() {
			return API.create(API.Version.ASP, new RESTConnector(componentApiCredentials.getApiBaseUrl(), API.Version.ASP, componentApiCredentials.getComponentName(), componentApiCredentials.getComponentKey(), null, null));
		}

		@Override
		public API getCustomerAdminApi(String customerID) {
			// The customer ID fills the fifth connector argument and the user slot stays null;
			// getUserApi swaps these two.
			return API.create(API.Version.INTERNAL, new RESTConnector(componentApiCredentials.getApiBaseUrl(), API.Version.INTERNAL, componentApiCredentials.getComponentName(), componentApiCredentials.getComponentKey(), customerID, null));
		}

		@Override
		public API getUserApi(String userID) {
			return API.create(API.Version.INTERNAL, new RESTConnector(componentApiCredentials.getApiBaseUrl(), API.Version.INTERNAL, componentApiCredentials.getComponentName(), componentApiCredentials.getComponentKey(), null, userID));
		}

		@Autowired
		public void setComponentApiCredentials(ComponentApiCredentials componentApiCredentials) {
			this.componentApiCredentials = componentApiCredentials;
		}
	}
}
