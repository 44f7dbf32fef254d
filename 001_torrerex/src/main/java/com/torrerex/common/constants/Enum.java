package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the class-based enums (IntEnum, StringEnum): a lookup value and the message key of its
 * label.
 */
public abstract class Enum implements KeyedEnum {

	protected Object _value;
	protected String _labelKey;

	public Enum(Object val) {
		_value = val;
	}

	public Enum(Object val, String labelKey) {
		_value = val;
		_labelKey = labelKey;
	}

	public Object getValue() {
		return _value;
	}

	/**
	 * The label key resolved through MessageUtil on each call.
	 */
	public String getLabel() {
		return MessageUtil.getInstance().message(_labelKey);
	}

	public String getKeyLabel() {
		return _labelKey;
	}

	/**
	 * The public static constants of the class that hold one of its instances, by field name
	 * (e.g. "DISABLED"), in declaration order.
	 */
	public static <T> Map<String, T> getEnumValues(Class<T> cls) {
		Map<String, T> values = new LinkedHashMap<String, T>();
		for (Field field : cls.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && cls.isAssignableFrom(field.getType())) {
				try {
					values.put(field.getName(), cls.cast(field.get(null)));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return values;
	}
}
