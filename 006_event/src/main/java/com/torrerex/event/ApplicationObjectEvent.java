package com.torrerex.event;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An application event about one object, named by its id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class ApplicationObjectEvent extends AbstractApplicationEvent {
	protected String id;

	public ApplicationObjectEvent() {
	}

	public ApplicationObjectEvent(String id, String customerId, String eventType) {
		super(customerId, eventType);
		this.id = id;
	}
}
