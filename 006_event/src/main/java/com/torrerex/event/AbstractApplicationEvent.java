/*
 * Base for events that carry a customer ID and a fixed event type, which also forms the
 * destination "VirtualTopic.<type>". The no-argument constructor asks the runtime class for its
 * static getTypeName by reflection, while the two-argument constructor takes the type directly.
 */
package com.torrerex.event;

import java.io.Serializable;
import java.lang.reflect.Method;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;

@Data
public abstract class AbstractApplicationEvent implements NamedEvent, Serializable {
	protected static final String TYPE_NAME = "";
	protected String customerId;
	protected String transactionUserID;
	protected final String eventType;

	public AbstractApplicationEvent() {
		eventType = resolveTypeName();
	}

	private String resolveTypeName() {
		try {
			// getMethod finds the subclass's public static getTypeName that hides this one, so new
			// AccessRequestEvent() gets "access.request"; if the lookup fails, this class's empty
			// name is used.
			Method method = getClass().getMethod("getTypeName");
			method.setAccessible(true);
			return (String) method.invoke(null);
		} catch (ReflectiveOperationException e) {
			return getTypeName();
		}
	}

	public AbstractApplicationEvent(String customerId, String eventType) {
		this.customerId = customerId;
		this.eventType = eventType;
	}

	@Override
	@JsonIgnore
	public String getDestinationExpression() {
		return "VirtualTopic." + getEventType();
	}

	@JsonIgnore
	public Serializable getPayloadSource() {
		return this;
	}

	@JsonIgnore
	public static String getTypeName() {
		return TYPE_NAME;
	}
}
