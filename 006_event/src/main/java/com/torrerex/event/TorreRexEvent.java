/*
 * Contract for events that report their destination expression as a string.
 */
package com.torrerex.event;

public interface TorreRexEvent {
	String getDestinationExpression();
}
