/*
 * Returns a random UUID with its hyphens stripped, leaving 32 hex characters.
 */
package com.torrerex.util.guids;

import java.util.UUID;

public class JavaGUIDGenerator implements GUIDGenerator {
	public String createGUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
