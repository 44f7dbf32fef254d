package com.torrerex.event.internal.share;

import java.io.Serializable;

/**
 * A value carried inside events, so it is serializable as they are.
 */
public class EventSharable implements Serializable {
}
