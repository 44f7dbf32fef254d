/*
 * Lists avatar sizes, each with a code, a label and an integer size, and looks them up either by
 * code or by size.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class AvatarSizeEnum extends StringEnum {
	public static final AvatarSizeEnum TINY = new AvatarSizeEnum("TINY", "tiny", 28);
	public static final AvatarSizeEnum SMALL = new AvatarSizeEnum("SMALL", "small", 31);
	public static final AvatarSizeEnum MEDIUM = new AvatarSizeEnum("MEDIUM", "medium", 38);
	public static final AvatarSizeEnum LARGE = new AvatarSizeEnum("LARGE", "large", 48);
	public static final AvatarSizeEnum FULL = new AvatarSizeEnum("FULL", "full", 123);
	public static final AvatarSizeEnum EXTENDED = new AvatarSizeEnum("EXTENDED", "extended", 170);
	/**
	 * Integer.MIN_VALUE marks the original size, so getEnum(Integer.MIN_VALUE) returns ORIGINAL.
	 */
	public static final AvatarSizeEnum ORIGINAL = new AvatarSizeEnum("ORIGINAL", "original", Integer.MIN_VALUE);

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	static {
		__allEnums.add(TINY);
		__allEnums.add(SMALL);
		__allEnums.add(MEDIUM);
		__allEnums.add(LARGE);
		__allEnums.add(FULL);
		__allEnums.add(EXTENDED);
		__allEnums.add(ORIGINAL);
	}

	/**
	 * Builds a new one-element array holding the attribute name size on each call.
	 */
	public static String[] getKaminoAttributes() {
		return new String[]{"size"};
	}

	private int _size;

	public AvatarSizeEnum(String val, String label, int size) {
		super(val, label);
		_size = size;
	}

	public int getSize() {
		return _size;
	}

	public static List<AvatarSizeEnum> getAllEnums() {
		return __allEnums;
	}

	/**
	 * Scans in declaration order and returns the first constant whose size equals the argument;
	 * for example, 48 gives LARGE and 50 gives null. Comparing an int with an Integer unboxes it,
	 * so a null argument throws NullPointerException.
	 */
	public static AvatarSizeEnum getEnum(Integer size) {
		for (AvatarSizeEnum ase : getAllEnums()) {
			if (ase.getSize() == size) {
				return ase;
			}
		}
		return null;
	}

	public static AvatarSizeEnum getEnum(String val) {
		return (AvatarSizeEnum) getEnum(val, getAllEnums());
	}
}
