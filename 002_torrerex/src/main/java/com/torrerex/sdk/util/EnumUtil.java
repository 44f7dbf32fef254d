/*
 * Converts between raw values and APIEnum constants by reflection, and maps fields of APIObject
 * model classes to the enum types behind them. getEnum is the core lookup: it invokes a static
 * getEnum method on the enum class, retrying once with an Integer/String conversion, and the
 * label, modifier and list helpers build on it. Values of ModifiableEnum types may come as
 * "value:MODIFIER" pairs, where the value part resolves against the enum itself and the modifier
 * part against the class its static getModifierType returns. A field's enum class is taken from
 * its CustomEnumField annotation first, then from its getter's property type. Failures generally
 * return null, an empty string or an empty list instead of throwing.
 */
package com.torrerex.sdk.util;

import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.ModifiableEnum;
import com.torrerex.sdk.metadata.APIAliasManager;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class EnumUtil {

	/**
	 * Used only to log failures while resolving a field's enum class.
	 */
	private static final Logger LOGGER = Logger.getLogger(EnumUtil.class);

	public static String getEnumLabel(Class<? extends APIEnum> type, Object obj) {
		// The fast path needs an exact class match; any other value goes through string conversion
		// and getEnum, and an unresolved value yields "".
		if (obj != null && obj.getClass() == type) {
			return ((APIEnum) obj).getLabel();
		}
		String value = StringUtils.toString(obj);

		//For a value:MODIFIER pair only the value part is looked up.
		if (value.contains(":")) {
			// This split runs for every enum type, whereas getEnum strips the modifier only for
			// ModifiableEnum classes.
			String[] split = value.split(":");
			obj = split[0];
		}

		APIEnum apiEnum = getEnum(type, obj);
		if (apiEnum == null) {
			return "";
		}
		return apiEnum.getLabel();
	}

	/**
	 * Returns "" when type is not modifiable, the value has no colon, or the modifier does not
	 * resolve in the modifier class.
	 */
	public static String getModifierLabel(Class<? extends APIEnum> type, Object obj) {
		String modifier = "";

		if (ModifiableEnum.class.isAssignableFrom(type)) {
			String value = StringUtils.toString(obj);

			if (value.contains(":")) {
				// The -1 limit keeps a trailing empty part, so "OPEN:" gives modifier "" instead
				// of throwing ArrayIndexOutOfBoundsException on split[1].
				String[] split = value.split(":", -1);
				modifier = split[1];

				APIEnum qualifierEnum = getEnum(getModifierClass(type), modifier);


				if (qualifierEnum != null) {
					modifier = qualifierEnum.getLabel();
				} else {
					modifier = "";
				}
			}
		}
		return modifier;
	}

	/**
	 * Calls the class's public no-arg getModifierType by reflection; a missing or non-static
	 * method or any thrown exception gives null, which makes getEnum return null.
	 */
	private static <T extends APIEnum> Class<T> getModifierClass(Class<? extends APIEnum> clazz) {
		if (!ModifiableEnum.class.isAssignableFrom(clazz)) {
			return null;
		}

		try {
			Method getQualifierType = clazz.getMethod("getModifierType");
			return (Class<T>) getQualifierType.invoke(null);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T extends APIEnum> T getEnum(Class<T> clazz, Object obj) {
		// A null class or blank value returns null without any reflection.
		if (clazz == null || StringUtils.isBlank(obj)) {
			return null;
		}

		if (ModifiableEnum.class.isAssignableFrom(clazz)) {
			String value = StringUtils.toString(obj);
			if (value.contains(":")) {
				// Only the text before the first colon is kept, so "A:B:C" is looked up as "A".
				obj = value.substring(0, value.indexOf(":"));
			}
		}

		Method getEnum;
		try {
			// getMethod matches the parameter type exactly against the value's runtime class,
			// which is why a fallback is needed.
			getEnum = clazz.getMethod("getEnum", obj.getClass());
		} catch (NoSuchMethodException me) {
			//No getEnum for the value's type: retry with the value converted between Integer and String.
			try {
				Class<?> oClass = obj.getClass();
				// For example, an Integer 5 against a class with only getEnum(String) retries with
				// "5"; "5" against only getEnum(Integer) retries with 5; a non-numeric string
				// makes parseInt throw, caught below, giving null; other types such as Long keep
				// their class and fail the second lookup.
				if (Integer.class.isAssignableFrom(oClass)) {
					oClass = String.class;
					obj = StringUtils.toString(obj);
				} else if (String.class.isAssignableFrom(oClass)) {
					oClass = Integer.class;
					obj = Integer.parseInt((String)obj);
				}

				getEnum = clazz.getMethod("getEnum", oClass);
			} catch (Exception e) {
				getEnum = null;
			}
		}

		if (getEnum != null) {
			try {
				// invoke with a null target works only for a static getEnum; an instance method or
				// an exception inside it returns null.
				return (T) getEnum.invoke(null, obj);
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	public static <T extends APIEnum> Class<T> getAPIEnumClass(String clazz) {
		// Blank names and names with no matching class both give null.
		if (StringUtils.isBlank(clazz)) {
			return null;
		}

		//Strip the package and the "Enum" suffix to get the simple API enum name.
		if (clazz.contains(".")) {
			String[] split = clazz.split("\\.");
			clazz = split[split.length - 1];
		}

		// For example "a.b.StatusEnum" resolves to com.torrerex.sdk.enums.internal.Status.
		if (clazz.endsWith("Enum")) {
			clazz = clazz.substring(0, clazz.length() - "Enum".length());
		}

		String packagePath = "com.torrerex.sdk.enums.internal.";
		try {
			// Class.forName also loads and initializes the found class.
			return (Class<T>) Class.forName(packagePath + clazz);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public static String getNonAPIEnumClassNameFromAPIEnumClass(Class clazz){
		if(clazz == null){
			return null;
		}

		// Non-enum classes return their own full name; APIEnum classes map by simple name,
		// whatever package they are in.
		if(!APIEnum.class.isAssignableFrom(clazz)){
			return clazz.getName();
		}

		String packagePath = "com.torrerex.common.constants.";
		// Reverse mapping, e.g. Status becomes com.torrerex.common.constants.StatusEnum.
		return packagePath + clazz.getSimpleName() + "Enum";
	}

	public static <T extends APIEnum, W extends APIObject> List<T> getAPIEnumValuesForField(Class<W> type, String fieldMask) {
		// A field whose enum class cannot be resolved yields an empty list.
		Class<T> clazz = EnumUtil.getAPIEnumClass(type, fieldMask);
		return getAPIEnumsForClass(clazz);
	}

	public static <T extends APIEnum, W extends APIObject> Class<T> getAPIEnumClass(Class<W> type, String fieldMask) {
		try {
			Class clazz = null;
			//Check for an annotation on the field
			Field field = ModelUtil.getField(type, fieldMask);
			if (field != null) {
				CustomEnumField enumFieldAnnotation = field.getAnnotation(CustomEnumField.class);
				if (enumFieldAnnotation != null) {
					clazz = EnumUtil.getAPIEnumClass(enumFieldAnnotation.value());
				}
			}

			//No annotation on the field: fall back to the property type of its getter.
			if (clazz == null) {
				// PropertyUtils needs an instance, so type must be instantiable with a no-arg
				// constructor; if not, the exception is logged at warn and null is returned.
				W n = type.newInstance();
				PropertyDescriptor pd = PropertyUtils.getPropertyDescriptor(n, fieldMask);
				if (pd != null) {
					clazz = pd.getPropertyType();
				}
			}

			if (clazz != null && clazz.isArray()) {
				// Array-valued fields resolve to their element type, so a Status[] getter gives
				// Status.
				clazz = clazz.getComponentType();
			}

			// Getter types that are not APIEnum, such as String, give null.
			if (clazz == null || !APIEnum.class.isAssignableFrom(clazz)) {
				return null;
			}

			return clazz;
		} catch (Exception e) {
			LOGGER.warn(e);
			return null;
		}
	}

	public static <T extends APIEnum> List<T> getAPIEnumsForClass(Class<T> clazz) {
		if (clazz == null) {
			return Collections.emptyList();
		}
		// The list is fixed-size and backed by the array getEnumConstants returns, so add and
		// remove throw UnsupportedOperationException.
		return Arrays.asList(clazz.getEnumConstants());
	}

	public static String getCustomEnumTargetObjCode(String objCode, String fieldMask) {
		if (StringUtils.isBlank(objCode) || StringUtils.isBlank(fieldMask)) {
			// Blank inputs, or no class found by APIAliasManager for the upper-cased code, return
			// objCode unchanged.
			return objCode;
		}

		Class apiClass = APIAliasManager.getInstance().getObjectClass(objCode.toUpperCase());
		if(apiClass == null){
			return objCode;
		}

		return getCustomEnumTargetObjCode(apiClass, fieldMask);
	}

	public static String getCustomEnumTargetObjCode(Class<? extends APIObject> clazz, String fieldMask) {
		// The class's own object code is the fallback when the field is missing or its annotation
		// has no non-blank objCode.
		String objCode = ModelUtil.getObjCodeForClass(clazz);

		Field field = ModelUtil.getField(clazz, fieldMask);
		if (field == null) {
			return objCode;
		}

		CustomEnumField enumFieldAnnotation = field.getAnnotation(CustomEnumField.class);

		if (enumFieldAnnotation == null ||
				StringUtils.isBlank(enumFieldAnnotation.objCode())) {
			return objCode;
		}

		return enumFieldAnnotation.objCode();
	}

	public static<ENUM> List<ENUM> getStringValues(Collection<? extends APIEnum<ENUM>> enumValues) {
		// Values keep the collection's iteration order; a null collection throws
		// NullPointerException at size().
		List<ENUM> result = new ArrayList<ENUM>(enumValues.size());
		for (APIEnum<ENUM> enumValue : enumValues) {
			result.add(enumValue.getValue());
		}
		return result;
	}

	public static<VALUE, ENUM extends APIEnum<VALUE>> List<ENUM> getEnumValues(Class<ENUM> type, List<VALUE> values) {
		List<ENUM> result = new ArrayList<ENUM>(values.size());
		for (VALUE value : values) {
			// Values that do not resolve become null entries, so the result always matches the
			// input list's size and order.
			ENUM enumValue = getEnum(type, value);
			result.add(enumValue);
		}
		return result;
	}
}
