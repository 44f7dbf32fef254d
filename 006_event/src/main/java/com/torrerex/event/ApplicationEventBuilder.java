/*
 * Fluent builder for ApplicationEvent. withObject seeds the payload, each setter records one field
 * and returns the same builder, and build copies the current values into a new event.
 */
package com.torrerex.event;

import java.util.Map;

public class ApplicationEventBuilder<T> {

	private String eventType;
	private String customerID;
	private String userID;
	private String objCode;
	private String objID;
	private T object;
	private Map<String, Object> params;

	/**
	 * Private, so every builder starts from withObject with a payload, which setObject can later
	 * replace.
	 */
	private ApplicationEventBuilder(T object) {
		this.object = object;
	}

	public static <T> ApplicationEventBuilder<T> withObject(T object) {
		return new ApplicationEventBuilder<T>(object);
	}

	public ApplicationEventBuilder<T> setEventName(String eventType) {
		this.eventType = eventType;
		return this;
	}

	public ApplicationEventBuilder<T> setCustomerID(String customerID) {
		this.customerID = customerID;
		return this;
	}

	public ApplicationEventBuilder<T> setUserID(String userID) {
		this.userID = userID;
		return this;
	}

	public ApplicationEventBuilder<T> setObjCode(String objCode) {
		this.objCode = objCode;
		return this;
	}

	public ApplicationEventBuilder<T> setObjID(String objID) {
		this.objID = objID;
		return this;
	}

	public ApplicationEventBuilder<T> setObject(T object) {
		this.object = object;
		return this;
	}

	public ApplicationEventBuilder<T> setParams(Map<String, Object> params) {
		this.params = params;
		return this;
	}

	public ApplicationEvent<T> build() {
		// Each call creates a separate event from the current state. Fields that were never set
		// stay null, and successive events share the same params map reference.
		return new ApplicationEvent<T>(eventType, customerID, userID, objCode, objID, object, params);
	}
}
