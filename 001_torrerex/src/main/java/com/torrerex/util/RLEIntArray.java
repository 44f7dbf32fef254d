/*
 * Stores a list of ints and converts it to and from a compact run-length text form, in which each
 * run is written as a count and a value in a 64-character alphabet followed by '|'. An instance
 * may hold the list, the text or both: getData decodes the text on first use, and every change to
 * the list clears the cached text so that encode rebuilds it. set returns a new array and leaves
 * this one unchanged, while append and multiply change this instance and throw once lock has been
 * called.
 */
package com.torrerex.util;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * This is an Int Array that allows either a String or an int array to be passed in.
 * It does all the work for you.
 */
public class RLEIntArray implements Serializable {
	/**
	 * Once true, append and multiply throw IllegalStateException; the copy constructor does not
	 * copy it, so a copy starts unlocked.
	 */
	private boolean locked = false;

	/**
	 * Stays null while the array holds only text, until getData decodes it.
	 */
	private List<Integer> data = null;

	/**
	 * Cached text, valid only for the maxLength stored in lastEncodedLength.
	 */
	private String encoded = null;
	private int lastEncodedLength = -1;

	public RLEIntArray() {
	}

	public RLEIntArray(int initialCapacity) {
		data = new ArrayList<Integer>(initialCapacity);
	}

	public RLEIntArray(String encoded) {
		this.encoded = encoded;
	}

	public RLEIntArray(List<Integer> data) {
		this.data = new ArrayList<Integer>(data);
	}

	public RLEIntArray(int[] data) {
		this.data = new ArrayList<Integer>(data.length);
		for (int i : data) {
			this.data.add(i);
		}
	}

	/**
	 * Builds a new array with value at the index given by AtDate.diff(startDate, setDate, true).
	 * For example, with data [1,2,3]: diff -2 gives [v,0,1,2,3], diff 0 gives [v,2,3], diff 1
	 * gives [1,v,3], and diff 5 gives [1,2,3,0,0,v].
	 */
	public RLEIntArray set(AtDate startDate, AtDate setDate, int value) {

		if (encoded != null) {
			getData();
		}
		int size = 1;
		if (data != null) {
			size = data.size() + 1;
		}
		RLEIntArray newData = new RLEIntArray(size);
		// With no data or no start date the result holds only the value.
		if (startDate == null || data == null) {
			newData.data.add(value);
			return newData;
		}
		int diff = (int) AtDate.diff(startDate, setDate, true);
		if (diff <= 0) {
			newData.data.add(value);
			addPadding(-(diff + 1), newData.data);
			if (data != null) {
				if (diff == 0 && !this.data.isEmpty()) {
					newData.data.addAll(this.data.subList(1, this.data.size()));
				} else {
					newData.data.addAll(this.data);
				}
			}

		} else if (diff < data.size()) {
			newData.data.addAll(this.data);
			newData.data.set(diff, value);
		} else {
			newData.data.addAll(this.data);
			addPadding(diff - data.size(), newData.data);
			newData.data.add(value);
		}
		return newData;

	}

	/**
	 * Appends run zeros to newData; when run is zero or negative, nothing is added.
	 */
	private void addPadding(int run, List<Integer> newData) {
		run += newData.size();
		for (int i = newData.size(); i < run; i++) {
			newData.add(0);
		}
	}

	/**
	 * Shares the cached text and its length limit with the source, but gives this array its own
	 * copy of the list.
	 */
	public RLEIntArray(RLEIntArray copy) {
		this.encoded = copy.encoded;
		this.lastEncodedLength = copy.lastEncodedLength;
		if (copy.data != null) {
			this.data = new ArrayList<Integer>(copy.data);
		}
	}

	private List<Integer> getData() {
		if (data == null) {
			data = decode(encoded);
		}
		return data;
	}

	public void append(int value) {
		checkUnlocked();
		encoded = null;
		getData().add(value);
	}

	/**
	 * Math.rint rounds halves to the even neighbour, so with a factor of 0.5 the value 3 becomes 2
	 * and 5 becomes 2.
	 */
	public void multiply(double value) {
		checkUnlocked();
		encoded = null;
		List<Integer> data = getData();
		for (int i = 0; i < data.size(); i++) {
			data.set(i, (int) Math.rint(data.get(i) * value));
		}
	}

	public int get(int index) {
		return getData().get(index);
	}

	public int size() {
		return getData().size();
	}

	public int[] toIntArray() {
		List<Integer> data = getData();
		int[] result = new int[data.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = data.get(i);
		}
		return result;
	}

	////////////////////////////////////////////////////////////////////
	// Below deals with RLE specific code
	////////////////////////////////////////////////////////////////////

	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private static final char STAR = '*';
	private static final char DELIMITER = '|';
	private static final char MINUS = '-';
	private static final int MAX_RUN_BYTES = 8;
	private static final int MASK = 0x3f;

	// Translates a value to a char
	// Used during compression
	private static final char[] byteToChar = createByteToCharTable(ALPHABET);

	// Translates a char to a value.
	// Used during decompression.
	private static final byte[] charToByte = createCharToByteTable(ALPHABET);

	public String encode() {
		return encode(-1);
	}

	/**
	 * @param maxLength in bytes. If this is -1 it is treated as an unlimited of a length
	 * @return String
	 */
	public String encode(int maxLength) {
		// Reuses the cached text only when it was built with the same maxLength.
		if (encoded == null || maxLength != lastEncodedLength) {
			// Do the encoding
			StringBuilder sb = new StringBuilder();

			List<Integer> data = getData();

			int count = 0;
			Integer runValue = null;

			for (int i = 0; i < data.size(); i++) {
				int value = data.get(i);

				// A new run starts when the value changes; the run that has just ended is written
				// first.
				if (runValue == null || value != runValue) {
					appendRun(sb, runValue, count);

					runValue = value;
					count = 0;

					if (maxLength > 0) {
						// Check that we have room for one more run; otherwise average the rest into a single run
						if (sb.length() + (MAX_RUN_BYTES * 2) > maxLength) {
							int sum = 0;
							for (; i < data.size();) {
								sum += data.get(i++);
								count++;
							}
							runValue = sum / count;
							break;
						}
					}
				}
				count++;
			}

			appendRun(sb, runValue, count);

			this.encoded = sb.toString();
			this.lastEncodedLength = maxLength;
		}
		return encoded;
	}

	/**
	 * Counts under 64 fit in one character. Longer counts get a '*' prefix and their own
	 * delimiter: three 5s encode as "DF|", and 70 copies of 5 as "*BG|F|".
	 */
	private void appendRun(StringBuilder sb, Integer value, int length) {
		if (length == 0 || value == null) {
			return;
		}
		if (length >= 64) {
			sb.append(STAR);
			appendValue(sb, length);
			sb.append(DELIMITER);
		} else {
			appendValue(sb, length);
		}

		appendValue(sb, value);

		sb.append(DELIMITER);
	}

	/**
	 * Writes the magnitude as base-64 digits, most significant first. The loop collects digits
	 * from the lowest 6 bits upward and then reverses them; a do-while is used so that zero still
	 * writes one digit.
	 */
	private void appendValue(StringBuilder sb, int value) {
		if (value < 0) {
			sb.append(MINUS);
			value = -value;
		}
		StringBuilder encodedValue = new StringBuilder();
		do {
			int current = value & MASK;
			encodedValue.append(byteToChar[current]);
			value >>= 6;
		} while (value > 0);

		sb.append(encodedValue.reverse());
	}

	/**
	 * Each pass of the loop reads one count and one value. The input must end exactly on a
	 * delimiter, or buffer.get throws BufferUnderflowException.
	 */
	private List<Integer> decode(String encoded) {
		List<Integer> result = new ArrayList<Integer>();
		if (encoded != null) {
			ByteBuffer buffer = ByteBuffer.wrap(encoded.getBytes());
			while (buffer.remaining() > 0) {
				int length = readLength(buffer);
				int runValue = readValue(buffer);

				while (length-- > 0) {
					result.add(runValue);
				}
			}
		}
		return result;
	}

	/**
	 * A count without a '*' is exactly one character and has no delimiter of its own.
	 */
	private int readLength(ByteBuffer buffer) {
		byte first = buffer.get();
		if (first == STAR) {
			return readValue(buffer);
		}
		return charToByte[first];
	}

	private int readValue(ByteBuffer buffer) {
		// The mark lets a first byte that is not '-' be unread, so it is parsed as a digit.
		buffer.mark();

		boolean negative = false;
		if (buffer.get() == MINUS) {
			negative = true;
		} else {
			buffer.reset();
		}

		int value = 0;
		int next;
		while ((next = buffer.get()) != DELIMITER) {
			value <<= 6;
			value += charToByte[next];
		}

		if (negative) {
			value = -value;
		}
		return value;
	}

	public void lock() {
		this.locked = true;
	}

	public boolean isLocked() {
		return locked;
	}

	private void checkUnlocked() throws IllegalStateException {
		if (isLocked()) {
			throw new IllegalStateException("This object is locked.");
		}
	}

	private static char[] createByteToCharTable(String alphabet) {
		if (alphabet.length() != 0x40) {
			throw new IllegalArgumentException("alphabet must be 64 characters in length");
		}
		char[] result = new char[0x40];
		for (int i = 0; i < result.length; i++) {
			result[i] = alphabet.charAt(i);
		}
		return result;
	}

	private static byte[] createCharToByteTable(String alphabet) {
		if (alphabet.length() != 0x40) {
			throw new IllegalArgumentException("alphabet must be 64 characters in length");
		}
		// The table covers all 256 byte values; characters outside the alphabet map to -1, because
		// indexOf returns -1 for them.
		byte[] result = new byte[0x100];
		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) alphabet.indexOf(i);
		}
		return result;
	}

	@Override
	public String toString() {
		return toString(" ");
	}

	public String toString(String delimiter) {
		StringBuilder builder = new StringBuilder();
		boolean isFirst = true;
		for (Integer value : getData()) {
			if (!isFirst) {
				builder.append(delimiter);
			}
			builder.append(value);
			isFirst = false;
		}
		return builder.toString();
	}
}
