package com.torrerex.common.constants;

import com.torrerex.util.LongBitMap;
import com.torrerex.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A string-coded enum whose values also carry bits. These bits are OR-ed into a LongBitMap.
 */
public abstract class BitmappableStringEnum extends StringEnum implements Bitmappable {

	private Long _bitValue;

	protected BitmappableStringEnum(String val, String label, long bitValue) {

		super(val, label);
		_bitValue = bitValue;
	}

	@Override
	public String getValueAsString() {

		// This assumes the stored value is a String. Anything else throws ClassCastException.
		return (String) getValue();
	}

	@Override
	public boolean equals(StringEnum val) {

		// Compares string codes only, so equal codes count as equal here. A null argument throws.
		return this.getValueAsString().equals(val.getValueAsString());
	}

	public Long getBitValue() {

		return _bitValue;
	}

	public long getBitValueAsLong() {

		return _bitValue.longValue();
	}

	/**
	 * Keeps only the low 32 bits. For example, 1L << 32 becomes 0.
	 */
	public int getBitValueAsInt() {
		
		return _bitValue.intValue();
	}
	
	public String getBitValueAsString() {
		return StringUtils.toString(_bitValue);
	}
	
	public boolean isClear(long bits) {

		return ((_bitValue.longValue() & bits) == 0L);
	}

	/**
	 * True if any bit overlaps, not all of them. A value of 4 tested against 6 is set.
	 */
	public boolean isSet(long bits) {

		return ((_bitValue.longValue() & bits) != 0L);
	}

	/**
	 * Null or empty input gives an empty mask. Codes with no match are skipped. Duplicates do no
	 * harm because of the OR, e.g. bits 1, 4 and 1 give 5.
	 */
	public static LongBitMap getLongBitMap(String[] vals, List map) {
		if (vals == null || vals.length == 0) {
			return new LongBitMap(0L);
		}
		long lbm = 0L;
		for (int i = 0; i < vals.length; i++) {
			Bitmappable eval = (Bitmappable) getEnum(vals[i], map);
			if (eval != null) {
				lbm |= eval.getBitValueAsLong();
			}
		}
		return new LongBitMap(lbm);
	}

	public static LongBitMap getLongBitMap(List<String> vals, List map) {
		if (vals == null || vals.size() == 0) {
			return new LongBitMap(0L);
		}
		long lbm = 0L;
		for (String val : vals) {
			Bitmappable eval = (Bitmappable) getEnum(val, map);
			if (eval != null) {
				lbm |= eval.getBitValueAsLong();
			}
		}
		return new LongBitMap(lbm);
	}

	/**
	 * Returns null if either argument is null. The result follows the order of allEnums, not the
	 * order of the bits.
	 */
	public static BitmappableStringEnum[] getEnums(LongBitMap bitmap, List allEnums) {
		if (bitmap == null || allEnums == null) {
			return null;
		}
		List<BitmappableStringEnum> result = new ArrayList<>();
		for (BitmappableStringEnum value : (List<BitmappableStringEnum>) allEnums) {
			if (bitmap.binaryAnd(value)) {
				result.add(value);
			}
		}
		return result.toArray(new BitmappableStringEnum[result.size()]);
	}

	public static String[] getEnumsAsStringArray(LongBitMap bitmap, List allEnums) {
		if (bitmap == null) {
			return null;
		}
		// The array is sized from the bitmap's count. The loop relies on that count equalling the
		// number of enums the bitmap matches.
		String[] result = new String[bitmap.getSize(allEnums.size())];
		if (result.length == 0) {
			return result;
		}
		int index = 0;
		for (BitmappableStringEnum value : (List<BitmappableStringEnum>) allEnums) {
			if (bitmap.binaryAnd(value)) {
				result[index++] = value.getValueAsString();
			}
		}
		return result;
	}

	protected static <T extends BitmappableStringEnum> List<T> getEnumsAsList(LongBitMap bitmap, List<T> allEnums) {
		List<T> result = new ArrayList<T>();
		if (bitmap == null) {
			return result;
		}
		for (T value : allEnums) {
			if (bitmap.binaryAnd(value)) {
				result.add(value);
			}
		}
		return result;
	}

	/**
	 * Null entries are skipped. Each remaining code is added as whatever getEnum returns for it.
	 */
	protected static <T extends BitmappableStringEnum> List<T> getEnumsAsList(String[] values, List<T> allEnums) {
		List<T> result = new ArrayList<>();
		if (values == null) {
			return result;
		}
		for (String value : values) {
			if (value != null) {
				result.add((T) getEnum(value, allEnums));
			}
		}
		return result;
	}

	protected static <T extends BitmappableStringEnum> List<T> getEnumsAsList(List<String> values, List<T> allEnums) {
		List<T> result = new ArrayList<>();
		if (values == null) {
			return result;
		}
		for (String value : values) {
			if (value != null) {
				result.add((T) getEnum(value, allEnums));
			}
		}
		return result;
	}

	/**
	 * Obtain a List of Strings representing the enum instances in the passed-in enum. 
	 * The supplied value must be either a LongBitMap or List<String>. In the List case, the values are validated against the Enum.
	 * @param values A LongBitMap or List of Strings
	 * @param enumClass the classname of the enum to reference
	 * @return the List of Strings
	 */
	public static List<String> getValues(Object values, Class enumClass) {
		// Anything that is not a LongBitMap is cast to List<String>, and other types throw
		// ClassCastException. Null goes to the list overload.
		if (values instanceof LongBitMap) {
			return getValues((LongBitMap)values, enumClass);
		}
		return getValues((List<String>)values, enumClass);
	}
	
	/**
	 * Obtain a List of Strings representing the enum instances in the enum, given the List of Strings provided.
	 * The list of Strings is validated against the supplied Enum
	 * @param values The List of Strings to validate / translate
	 * @param enumClass the classname of the enum to reference
	 * @return the List of Strings
	 */
	public static List<String> getValues(List<String> values, Class<? extends KeyedEnum> enumClass) {
		List<KeyedEnum> enums = new ArrayList<>(getEnumValues(enumClass).values());
		Map<Object, KeyedEnum> enumsByValue = new HashMap<>();
		for(KeyedEnum enumObject : enums) {
			enumsByValue.put(enumObject.getValue(), enumObject);
		}
		List<String> enumValues = new ArrayList<>();
		// Blank entries are skipped and duplicates are kept. A null list throws
		// NullPointerException.
		for(String value : values) {
			if (StringUtils.isBlank(value)) {
				continue;
			}
			if (enumsByValue.containsKey(value)) {
				enumValues.add(value);
			} else {
				// A single unknown code rejects the whole list.
				throw new IllegalArgumentException("invalid value " + value + " for enum " + enumClass.getSimpleName());
			}
		}
		return enumValues;
	}
	
	/**
	 * Obtain a List of Strings representing the enum instances in the enum, given the LongBitMap provided.
	 * @param value The LongBitMap to translate
	 * @param enumClass the classname of the enum to reference
	 * @return the List of Strings
	 */
	public static List<String> getValues(LongBitMap value, Class enumClass) {
		List allEnums = new ArrayList(getEnumValues(enumClass).values());
		BitmappableStringEnum[] enumValues = getEnums(value, allEnums);
		List<String> stringValues = new ArrayList<>();
		for(BitmappableStringEnum enumValue : enumValues) {
			stringValues.add(enumValue.getValueAsString());
		}
		return stringValues;
	}

}
