/*
 * Hands out increasing long IDs from one shared atomic counter, starting at 1.
 */
package com.torrerex.util;

import java.util.concurrent.atomic.AtomicLong;

public class UniqueID {
	private static AtomicLong current = new AtomicLong(1);

	public static long get(){
		// Returns the pre-increment value, so the first call yields 1, even with concurrent
		// callers.
		return current.getAndIncrement();
	}
}
