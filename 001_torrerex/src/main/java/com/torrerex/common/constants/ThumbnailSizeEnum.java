/*
 * Describes named thumbnail sizes as maximum and minimum height and width on top of StringEnum.
 * Only the four constants registered in the static block are found by getEnum, even though the
 * constructor is public.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class ThumbnailSizeEnum extends StringEnum {

	/**
	 * In MEDIUM and DOCUMENT_SHARE each minimum is half its maximum, 26 = 52 / 2 and 150 = 300 /
	 * 2. DOCUMENT_SHARE and DOCUMENT_SHARE_EMAIL share the label full, so they are told apart only
	 * by value.
	 */
	public static final ThumbnailSizeEnum MEDIUM = new ThumbnailSizeEnum("MEDIUM", "medium", 52, 66, 26, 33);

	public static final ThumbnailSizeEnum DOCUMENT_SHARE = new ThumbnailSizeEnum("DOCUMENT_SHARE", "full", 300, 400, 150, 200);

	public static final ThumbnailSizeEnum DOCUMENT_SHARE_EMAIL = new ThumbnailSizeEnum("DOCUMENT_SHARE_EMAIL", "full", 120, 170, 0, 0);

	public static final ThumbnailSizeEnum ORIGINAL = new ThumbnailSizeEnum("ORIGINAL", "original", Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0);

	/**
	 * Returns the names in the same order as the constructor's four size parameters.
	 */
	public static String[] getKaminoAttributes() {
		return new String[]{"maxHeight", "maxWidth", "minHeight", "minWidth"};
	}

	public ThumbnailSizeEnum(String val, String label, int maxHeight, int maxWidth, int minHeight, int minWidth) {
		super(val, label);
		_maxHeight = maxHeight;
		_maxWidth = maxWidth;
		_minHeight = minHeight;
		_minWidth = minWidth;
	}

	public int getMaxHeight() {
		return _maxHeight;
	}

	public int getMaxWidth() {
		return _maxWidth;
	}

	public int getMinHeight() {
		return _minHeight;
	}

	public int getMinWidth() {
		return _minWidth;
	}

	private int _maxHeight;

	private int _maxWidth;

	private int _minHeight;

	private int _minWidth;

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	public static List<ThumbnailSizeEnum> getAllEnums() {
		return __allEnums;
	}

	public static ThumbnailSizeEnum getEnum(String val) {
		return (ThumbnailSizeEnum) getEnum(val, getAllEnums());
	}

	static {
		__allEnums.add(MEDIUM);
		__allEnums.add(DOCUMENT_SHARE);
		__allEnums.add(DOCUMENT_SHARE_EMAIL);
		__allEnums.add(ORIGINAL);
	}
}
