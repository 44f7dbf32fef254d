package com.torrerex.event.internal;

import java.io.Serializable;

/**
 * A value carried inside events, so it is serializable as they are.
 */
public class EventProgramPortfolio implements Serializable {
}
