package com.torrerex.event.internal.assignment;

import java.io.Serializable;

/**
 * A value carried inside events, so it is serializable as they are.
 */
public class EventAssignment implements Serializable {
}
