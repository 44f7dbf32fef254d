/*
 * Generic event envelope holding a type, customer, user, object code and ID, a payload of any type
 * and optional extra parameters. All fields are set once through a constructor, and the class has
 * no setters.
 */
package com.torrerex.event;

import java.io.Serializable;
import java.util.Map;

public class ApplicationEvent<T> implements NamedEvent, Serializable {

	private String eventType;

	private String customerID;

	private String userID;

	private String objCode;

	private String objID;

	private T object;

	/**
	 * Stored by reference without copying, and null when the six-argument constructor is used.
	 */
	private Map<String, Object> params;

	public ApplicationEvent() {
	}

	public ApplicationEvent(String eventType, String customerID, String userID, String objCode, String objID, T object) {
		// Delegates with a null parameter map, so callers must handle getParams() returning null.
		this(eventType, customerID, userID, objCode, objID, object, null);
	}

	public ApplicationEvent(String eventType, String customerID, String userID, String objCode, String objID, T object, Map<String, Object> params) {
		this.eventType = eventType;
		this.customerID = customerID;
		this.userID = userID;
		this.objCode = objCode;
		this.objID = objID;
		this.object = object;
		this.params = params;
	}

	@Override
	public String getEventType() {
		return eventType;
	}

	public String getCustomerID() {
		return customerID;
	}

	public String getUserID() {
		return userID;
	}

	public String getObjCode() {
		return objCode;
	}

	public String getObjID() {
		return objID;
	}

	public T getObject() {
		return object;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	@Override
	public String toString() {
		return "ApplicationEvent{" +
				"eventType='" + eventType + '\'' +
				", customerID='" + customerID + '\'' +
				", userID='" + userID + '\'' +
				", objCode='" + objCode + '\'' +
				", objID='" + objID + '\'' +
				", object=" + object +
				", params=" + params +
				'}';
	}

	@Override
	public String getDestinationExpression() {
		// The destination follows the type: "document.add" becomes "VirtualTopic.document.add",
		// and a null type gives "VirtualTopic.null".
		return "VirtualTopic." + getEventType();
	}
}
