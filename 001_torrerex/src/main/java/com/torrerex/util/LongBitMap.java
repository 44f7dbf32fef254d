package com.torrerex.util;

import com.torrerex.common.constants.Bitmappable;

import java.io.Serializable;

/**
 * A set of flags held as the bits of one long, such as the OR of BitmappableStringEnum values.
 */
public class LongBitMap implements Bitmappable, Serializable {
	private static final long serialVersionUID = 1L;

	private long _bitValue;

	public LongBitMap(long bitValue) {
		_bitValue = bitValue;
	}

	public Long getBitValue() {
		return _bitValue;
	}

	public long getBitValueAsLong() {
		return _bitValue;
	}

	/**
	 * True if any bit of the value is also set here.
	 */
	public boolean binaryAnd(Bitmappable value) {
		return (_bitValue & value.getBitValueAsLong()) != 0L;
	}

	/**
	 * @return how many bits are set, at most maxSize
	 */
	public int getSize(int maxSize) {
		return Math.min(Long.bitCount(_bitValue), maxSize);
	}
}
