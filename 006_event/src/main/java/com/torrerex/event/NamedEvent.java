/*
 * Contract for events that report their type as a string.
 */
package com.torrerex.event;

public interface NamedEvent extends TorreRexEvent {

    String getEventType();

}
