/*
 * Exposes a flag value both boxed and as a primitive long.
 */
package com.torrerex.common.constants;

public interface Bitmappable {
	public Long getBitValue();

	public long getBitValueAsLong();
}
