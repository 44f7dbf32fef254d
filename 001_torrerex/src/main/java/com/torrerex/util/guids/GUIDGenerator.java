/*
 * Contract for objects that return an identifier string per call.
 */
package com.torrerex.util.guids;

public interface GUIDGenerator {
	String createGUID();
}
