/*
 * Performs authenticated HTTP GET requests against the component API and turns the response body
 * into a type the caller picks. The two public methods differ only in the identity header they
 * send, UserID or CustomerID, and both delegate to one private method that also adds the
 * ComponentName and ComponentKey headers. One pooled HttpClient, built in initialize after
 * injection, is shared by every call. Callers pass an InputStreamHandler that reads the body while
 * the response is open; any failure is logged and rethrown unchecked.
 */
package com.torrerex.component.api;

import com.torrerex.config.ConfigurationManager;

import java.io.IOException;
import java.net.MalformedURLException;

import javax.annotation.PostConstruct;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Handles the file retrieved from the provided path, as a user or as a customer admin.
 */
public interface ComponentHttpRequestService {
	<T> T executeGetRequestAsUser(InputStreamHandler<T> inputStreamHandler, String path, String userID);
	<T> T executeGetRequestAsCustomerAdmin(InputStreamHandler<T> inputStreamHandler, String path, String customerID);

	@Service
	class DefaultComponentHttpRequestService implements ComponentHttpRequestService {
		public static final Logger logger = LoggerFactory.getLogger(ComponentHttpRequestService.DefaultComponentHttpRequestService.class);

		private ComponentApiCredentials componentApiCredentials;
		private CloseableHttpClient httpclient;
		private ConfigurationManager configurationManager;

		/**
		 * Runs after the setters have injected configurationManager, which it needs; httpclient
		 * stays null until this has run.
		 */
		@PostConstruct
		public void initialize() throws MalformedURLException {
			PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
			// The total cap limits connections across all hosts, and the per-route value limits
			// each host within that total.
			connectionManager.setMaxTotal(configurationManager.getInt("component.api.maxHttpConnections"));
			connectionManager.setDefaultMaxPerRoute(configurationManager.getInt("component.api.maxConnectionsPerRoute"));

			httpclient = HttpClients.custom()
					.setConnectionManager(connectionManager)
					.build();
		}

		@Override
		public <T> T executeGetRequestAsUser(final InputStreamHandler<T> inputStreamHandler, String path, String userID) {
			logger.debug("retrieving file from " + path + " as user " + userID);
			return executeGetRequest(inputStreamHandler, path, "UserID", userID);
		}

		@Override
		public <T> T executeGetRequestAsCustomerAdmin(InputStreamHandler<T> inputStreamHandler, String path, String customerID) {
			logger.debug("retrieving file from " + path + " as admin for customer " + customerID);
			return executeGetRequest(inputStreamHandler, path, "CustomerID", customerID);
		}


		private <T> T executeGetRequest(final InputStreamHandler<T> inputStreamHandler, String path, String headerName, String headerValue) {
			// The path is appended as given, so a base ending in /api and a path of /files/7 give
			// /api/files/7.
			final String url = componentApiCredentials.getApiBaseUrl() + path;

			try {
				HttpGet httpget = new HttpGet(url);
				httpget.addHeader("ComponentName", componentApiCredentials.getComponentName());
				httpget.addHeader("ComponentKey", componentApiCredentials.getComponentKey());
				httpget.addHeader(headerName, headerValue);

				//Create a response handler that MUST be capable of handling the output type.
				ResponseHandler<T> responseHandler = new ResponseHandler<T>() {
					@Override
					public T handleResponse(HttpResponse response) throws IOException {
						HttpEntity entity = response.getEntity();
						// A response without a body yields null instead of calling the handler, so
						// callers must accept a null result.
						if (entity == null) {
							return null;
						} else {
							// The handler must finish reading here, because HttpClient consumes
							// the entity and releases the connection once handleResponse returns.
							return inputStreamHandler.handleInputStream(entity.getContent());
						}
					}
				};

				return httpclient.execute(httpget, responseHandler);
			} catch (Exception e) {
				logger.error("error retrieving file", e);
				throw new RuntimeException(e);
			}
		}

		@Autowired
		public void setComponentApiCredentials(ComponentApiCredentials componentApiCredentials) {
			this.componentApiCredentials = componentApiCredentials;
		}

		@Autowired
		public void setConfigurationManager(ConfigurationManager configurationManager) {
			this.configurationManager = configurationManager;
		}
	}
}
