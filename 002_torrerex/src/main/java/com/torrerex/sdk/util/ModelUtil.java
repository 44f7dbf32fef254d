/*
 * Resolves colon- or dot-separated property paths against APIObject model classes by reflection,
 * and answers questions about the field a path ends on. getField is the core: it rewrites the
 * path, then follows each relation segment into the class given by getDataTypeForField. Most
 * path-based predicates here call getField and then test the resulting Field's type or
 * annotations. Paths starting with "DE:" are rerouted to the parameterValues field of
 * DataExtendible classes. getFieldValue reads a value through such a path from an object and turns
 * related objects into IDs and enums into their values.
 */
package com.torrerex.sdk.util;

import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.CustomEnumField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotFilterable;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.PercentField;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.metadata.APIAliasManager;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.util.StringUtils;
import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelUtil {
	/**
	 * Name of the field that holds data-extension values; getField maps "DE:" paths onto it, and
	 * isRelationField treats a field with this name as a relation whatever its type.
	 */
	public static final String PARAMETER_VALUES = "parameterValues";

	/**
	 * Return the objCode for the given class
	 * @param apiClass The class that you want to get the objCode for
	 * @return The value of the class's OBJCODE field, or null if the class has no such field
	 */
	public static String getObjCodeForClass(Class<? extends APIObject> apiClass) {
		// OBJCODE is read without an instance, so it is expected to be a static field.
		Field field = ReflectionUtil.getField(apiClass, "OBJCODE");
		if (field != null) {
			return (String) ReflectionUtil.getFieldValue(null, field);
		}
		return null;
	}

	/**
	 * Returns a new APIObject with the given objCode.
	 * @param objCode The objCode of the object to create.
	 * @return An APIObject if the objCode is valid, otherwise this throws an exception
	 */
	public static APIObject createObject(String objCode) {
		try {
			// Looks up the class registered for objCode and calls its no-argument constructor; any
			// exception from the lookup or the construction surfaces as IllegalStateException,
			// without the original cause attached.
			return (APIObject) APIAliasManager.getInstance().getObjectClass(objCode).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Could not instantiate API class for objCode: " + objCode);
		}
	}

	/**
	 * Find the field object this path would return
	 * @param apiObjectClass The class to start from
	 * @param path The path to find the field for
	 * @return The field if able to find it, otherwise null
	 */
	public static Field getField(Class apiObjectClass, String path) {
		if (path == null) {
			return null;
		}
		// Dots and colons are interchangeable separators here, so "project.owner" and
		// "project:owner" resolve the same way; the rest of the method splits only on colons.
		path = path.replaceAll("\\.", ":");
		// Moves a leading DE segment in front of the last name, e.g. "DE:project:Color" becomes
		// "project:DE:Color", so the relation chain is walked first and the DE lookup happens on
		// the final class; a two-part "DE:Color" stays unchanged.
		path = normalizeDataExtensionPath(path);
		// After normalizing, a path that still starts with "DE:" names a data-extension value on
		// this class itself; it resolves to the parameterValues field, or to null for classes that
		// are not DataExtendible.
		if (path.startsWith("DE:")) {
			if (DataExtendible.class.isAssignableFrom(apiObjectClass)) {
				path = PARAMETER_VALUES;
			} else {
				return null;
			}
		}
		// Splits off only the first segment; the remainder, which may hold more colons, is
		// resolved recursively against the related class.
		String[] parts = path.split(":", 2);
		if (parts.length > 1) {
			String relation = parts[0];
			String next = parts[1];
			Field field = getField(apiObjectClass, relation);
			// Only relation fields can be traversed, so a path that continues past a plain field,
			// such as "name:x", yields null.
			if (isRelationField(field)) {
				// For collection fields the element type is used, so "tasks:name" on a List<Task>
				// field continues in Task.
				Class nestedClass = getDataTypeForField(field);
				return getField(nestedClass, next);
			} else {
				return null;
			}
		} else {
			return ReflectionUtil.getField(apiObjectClass, path);
		}
	}

	/**
	 * Returns the relation part of a path: the relation segments joined by colons, "" when the
	 * path ends on a direct field of this class, or null when any segment cannot be resolved. For
	 * "project:owner:name", with project and owner as APIObject fields and name a String, the
	 * innermost call gives "", the next gives "owner", and the outer call gives "project:owner".
	 * Unlike getField, dots are not converted, so only colons split the path.
	 */
	public static String getRelationPathForField(Class apiObjectClass, String path) {
		if (path == null) {
			return null;
		}
		path = normalizeDataExtensionPath(path);
		if (path.startsWith("DE:")) {
			if (DataExtendible.class.isAssignableFrom(apiObjectClass)) {
				path = PARAMETER_VALUES;
			} else {
				return null;
			}
		}
		String[] parts = path.split(":", 2);
		if (parts.length > 1) {
			String relation = parts[0];
			String next = parts[1];
			Field field = getField(apiObjectClass, relation);
			if (isRelationField(field)) {
				Class nestedClass = getDataTypeForField(field);
				String nestedRelation = getRelationPathForField(nestedClass, next);
				if (nestedRelation == null) {
					return null;
				}
				// A colon is added only before a non-empty nested part, so a direct field at the
				// end leaves no trailing separator.
				if (!nestedRelation.isEmpty()) {
					nestedRelation = ":" + nestedRelation;
				}
				return relation + nestedRelation;
			} else {
				return null;
			}
		} else {
			Field field = getField(apiObjectClass, path);
			if (field == null) {
				return null;
			}
			// A single segment that is itself a relation, such as "project", is its own relation
			// path; a DE path rewritten to parameterValues returns "parameterValues" here.
			if (isRelationField(field)) {
				return path;
			} else {
				return "";
			}
		}
	}

	/**
	 * Resolves the relation part of the path, takes that relation field's type (the element type
	 * for collections) and maps it to an objCode; "project:owner:name" gives the objCode of
	 * owner's class, and an unresolvable path gives null.
	 */
	public static String getObjCodeFromRelationPath(Class apiObjectClass, String path) {
		String relationPath = getRelationPathForField(apiObjectClass, path);
		Field relationObjectField = getField(apiObjectClass, relationPath);
		Class referenceClass = getDataTypeForField(relationObjectField);
		if (referenceClass == null) {
			return null;
		}
		return APIAliasManager.getInstance().getObjCode(referenceClass);
	}

	public static Set<String> getValidPaths(String objCode, Collection<String> paths) {
		Class apiClass = APIAliasManager.getInstance().getObjectClass(objCode);
		return getValidPaths(apiClass, paths);
	}

	/**
	 * Paths ending in the wildcard "*" are kept unchecked, and other paths only if getField
	 * resolves them; the result is a HashSet, so duplicates collapse and input order is lost.
	 */
	public static Set<String> getValidPaths(Class apiObjectClass, Collection<String> paths) {
		if (paths == null) {
			return null;
		}
		Set<String> validPaths = new HashSet<String>();
		for (String path : paths) {
			if (path.endsWith("*") || getField(apiObjectClass, path) != null) {
				validPaths.add(path);
			}
		}
		return validPaths;
	}

	/**
	 * Rotates a leading "DE" segment to just before the last segment: "DE:a:b:c" splits into [DE,
	 * a, b, c], removing DE leaves [a, b, c], and reinserting it at index 2 gives "a:b:DE:c".
	 * Paths not starting with "DE:" are returned as given.
	 */
	public static String normalizeDataExtensionPath(String path) {
		if (!path.startsWith("DE:")) {
			return path;
		}
		List<String> parts = new ArrayList<String>(Arrays.asList(path.split(":")));
		String de = parts.remove(0);
		parts.add(parts.size() - 1, de);
		path = StringUtils.join(parts, ":");
		return path;
	}

	public static Class getDataTypeForField(Class apiObjectClass, String path) {
		return getDataTypeForField(getField(apiObjectClass, path));
	}

	/**
	 * A collection field yields its first declared type argument, e.g. Set<Task> gives Task, so
	 * such fields must be declared with a type argument for the ParameterizedType cast; other
	 * fields yield their declared type.
	 */
	public static Class getDataTypeForField(Field field) {
		if (field == null) {
			return null;
		}
		Class fieldType = field.getType();
		if (Collection.class.isAssignableFrom(fieldType)) {
			Type genericType = field.getGenericType();
			fieldType = (Class) ((ParameterizedType) genericType).getActualTypeArguments()[0];
		}
		return fieldType;
	}

	public static boolean isRelationField(Class apiObjectClass, String path) {
		return isRelationField(getField(apiObjectClass, path));
	}

	/**
	 * A field is a relation if it is the data-extension field, by name, or if its type is a
	 * Collection or an APIObject subtype; anything else, arrays included, is a direct field.
	 */
	public static boolean isRelationField(Field field) {
		if (field == null) {
			 return false;
		}
		return field.getName().equals(PARAMETER_VALUES) || Collection.class.isAssignableFrom(field.getType()) || APIObject.class.isAssignableFrom(field.getType());
	}

	public static boolean isFilterable(Class apiObjectClass, String path) {
		return isFilterable(getField(apiObjectClass, path));
	}

	/**
	 * Requires that the field is not declared as a List and carries none of LazyRead, WriteOnly,
	 * Dynamic or NotFilterable.
	 */
	public static boolean isFilterable(Field field) {
		return !isListField(field) && !isLazyReadField(field) && !isWriteOnlyField(field) && !isDynamicField(field) && !isNotFilterableField(field);
	}

	/**
	 * Looser than isFilterable: fields marked LazyRead or Dynamic are allowed in conditional
	 * rules.
	 */
	public static boolean isConditionalRuleField(Field field) {
		return !isListField(field) && !isWriteOnlyField(field) && !isNotFilterableField(field);
	}

	public static boolean isViewable(Class apiObjectClass, String path) {
		return isViewable(getField(apiObjectClass, path));
	}

	public static boolean isViewable(Field field) {
		return !isListField(field) && !isWriteOnlyField(field);
	}

	public static boolean isGroupable(Class apiObjectClass, String path) {
		return isGroupable(getField(apiObjectClass, path));
	}

	/**
	 * Adds to viewability the absence of the Dynamic and NotGroupable annotations.
	 */
	public static boolean isGroupable(Field field) {
		return isViewable(field) && !isDynamicField(field) && !isNotGroupableField(field);
	}

	public static boolean isCurrency(Class apiObjectClass, String path) {
		return isCurrency(getField(apiObjectClass, path));
	}

	public static boolean isCurrency(Field field) {
		return fieldHasAnnotation(field, CurrencyField.class);
	}

	public static boolean isPercent(Class apiObjectClass, String path) {
		return isPercent(getField(apiObjectClass, path));
	}

	public static boolean isPercent(Field field) {
		return fieldHasAnnotation(field, PercentField.class);
	}

	/**
	 * Only a declared type of exactly java.util.List counts; fields declared as ArrayList, Set or
	 * Collection do not.
	 */
	public static boolean isListField(Field field) {
		if (field == null) {
			 return false;
		}
		return field.getType() == List.class;
	}

	public static boolean isDirectField(Class apiObjectClass, String path) {
		return isDirectField(getField(apiObjectClass, path));
	}

	/**
	 * Direct is exactly the complement of isRelationField.
	 */
	public static boolean isDirectField(Field field) {
		return !isRelationField(field);
	}

	public static boolean isLazyReadField(Class apiObjectClass, String path) {
		return isLazyReadField(getField(apiObjectClass, path));
	}

	public static boolean isLazyReadField(Field field) {
		if (field == null) {
			return false;
		}
		return fieldHasAnnotation(field, LazyRead.class);
	}

	public static boolean isDynamicField(Class apiObjectClass, String path) {
		return isDynamicField(getField(apiObjectClass, path));
	}

	public static boolean isDynamicField(Field field) {
		if (field == null) {
			return false;
		}
		return fieldHasAnnotation(field, Dynamic.class);
	}

	public static boolean isWriteOnlyField(Class apiObjectClass, String path) {
		return isWriteOnlyField(getField(apiObjectClass, path));
	}

	public static boolean isWriteOnlyField(Field field) {
		if (field == null) {
			return false;
		}
		return fieldHasAnnotation(field, WriteOnly.class);
	}

	public static boolean isNoTimeField(Class apiObjectClass, String path) {
		return isNoTimeField(getField(apiObjectClass, path));
	}

	public static boolean isNoTimeField(Field field) {
		if (field == null) {
			return false;
		}
		return fieldHasAnnotation(field, NoTime.class);
	}

	public static boolean isNotGroupableField(Class apiObjectClass, String path) {
		return isNotGroupableField(getField(apiObjectClass, path));
	}

	public static boolean isNotGroupableField(Field field) {
		return fieldHasAnnotation(field, NotGroupable.class);
	}

	public static boolean isNotFilterableField(Class apiObjectClass, String path) {
		return isNotFilterableField(getField(apiObjectClass, path));
	}

	public static boolean isNotFilterableField(Field field) {
		return fieldHasAnnotation(field, NotFilterable.class);
	}

	public static boolean fieldHasAnnotation(Class apiObjectClass, String path, Class annotationClass) {
		return fieldHasAnnotation(getField(apiObjectClass, path), annotationClass);
	}

	public static boolean fieldHasAnnotation(Field field, Class clazz) {
		if (field == null) {
			return false;
		}
		return field.getAnnotation(clazz) != null;
	}

	public static boolean isCustomEnumField(Field field) {
		if (field == null) {
			return false;
		}
		return field.getAnnotation(CustomEnumField.class) != null;
	}

	/**
	 * Reads the enum class name from the CustomEnumField annotation and resolves it through
	 * EnumUtil; fields without that annotation give null.
	 */
	public static Class<? extends APIEnum> getBackingEnumClassForCustomEnum(Field field) {
		if (!isCustomEnumField(field)) {
			return null;
		}
		String enumClassName = field.getAnnotation(CustomEnumField.class).value();
		return EnumUtil.getAPIEnumClass(enumClassName);
	}

	public static String getBackingEnumObjCodeForCustomEnum(Field field) {
		if (!isCustomEnumField(field)) {
			return null;
		}
		String targetObjCode = field.getAnnotation(CustomEnumField.class).objCode();
		// An annotation objCode that fails StringUtils.notTrimBlank is reported as null rather
		// than returned.
		if (StringUtils.notTrimBlank(targetObjCode)) {
			return targetObjCode;
		}
		return null;
	}

	/**
	 * Reads the value a path points to and converts it for output: an APIObject becomes its ID and
	 * an APIEnum its value, and arrays of enums and Lists of objects or enums become lists of
	 * values or IDs; other values pass through unchanged. Gives null when the path does not
	 * resolve or reading fails.
	 */
	public static Object getFieldValue(APIObject apiObject, String fieldPath) {
		Field field = getField(apiObject.getClass(), fieldPath);
		if (field == null) {
			return null;
		}

		Object result;
		// DE paths and paths of a single name are read straight from the Field found by getField;
		// paths with separators are walked object by object through getRawFieldValue, because that
		// Field belongs to the nested class.
		if (fieldPath.startsWith("DE:") || !fieldPath.contains(".") && !fieldPath.contains(":")) {
			try {
				result = field.get(apiObject);
				if (fieldPath.startsWith("DE:")) {
					// A DE value is looked up in the parameterValues map under the full path as
					// given, e.g. key "DE:Color".
					result = ((Map) result).get(fieldPath);
				}
			} catch (Exception e) {
				return null;
			}
		} else {
			// getRawFieldValue splits only on dots, hence the colon-to-dot conversion.
			result = getRawFieldValue(apiObject, fieldPath.replace(':', '.'));
			if (result == null) {
				return null;
			}
		}
		if (result instanceof APIObject) {
			// Switch objects for their ids
			return ((APIObject) result).getID();
		} else if (result instanceof APIEnum) {
			// Switch enums for their values
			return ((APIEnum) result).getValue();
		} else if (field.getType().isArray() && result != null) {
			// Check the declared component type of the array
			if (APIEnum.class.isAssignableFrom(field.getType().getComponentType())) {
				// Is array of APIEnums
				List<Object> valList = new ArrayList<Object>();

				int length = Array.getLength(result);
				for (int i = 0; i < length; i++) {
					APIEnum apiEnum = (APIEnum) Array.get(result, i);
					valList.add(apiEnum.getValue());
				}
				result = valList;
			}
			// If array of anything else, do nothing (which is effectively a pass-through)
		} else if (result instanceof List) {
			// Lists of objects or enums become lists of ids or values, depending on the declared element type
			Class genericType = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];

			// The element type comes from the final field's declaration, not from the items in the
			// list.
			if (APIObject.class.isAssignableFrom(genericType)) {
				List<String> idList = new ArrayList<String>();
				for (APIObject item : (List<APIObject>) result) {
					idList.add(item.getID());
				}
				result = idList;
			} else if (APIEnum.class.isAssignableFrom(genericType)) {
				List<Object> valList = new ArrayList<Object>();
				for (APIEnum item : (List<APIEnum>) result) {
					valList.add(item.getValue());
				}
				result = valList;
			}
		}
		return result;
	}

	/**
	 * Keeps the relation fields of ReflectionUtil's field map in its iteration order;
	 * getDirectFields keeps exactly the remaining ones.
	 */
	public static Map<String, Field> getRelationFields(Class<? extends APIObject> apiClass) {
		Map<String, Field> relationFields = new LinkedHashMap<String, Field>();
		Map<String, Field> allFields = ReflectionUtil.getFieldMap(apiClass);
		for (Map.Entry<String, Field> entry : allFields.entrySet()) {
			String name = entry.getKey();
			Field field = entry.getValue();
			if (isRelationField(field)) {
				relationFields.put(name, field);
			}
		}
		return relationFields;
	}

	public static Map<String, Field> getDirectFields(Class<? extends APIObject> apiClass) {
		Map<String, Field> directFields = new LinkedHashMap<String, Field>();
		Map<String, Field> allFields = ReflectionUtil.getFieldMap(apiClass);
		for (Map.Entry<String, Field> entry : allFields.entrySet()) {
			String name = entry.getKey();
			Field field = entry.getValue();
			if (isDirectField(field)) {
				directFields.put(name, field);
			}
		}
		return directFields;
	}

	/**
	 * Like getDataTypeForField on the resolved path: collection fields give their declared element
	 * type, other fields their own type, and an unresolvable path gives null.
	 */
	public static Class getClassFromRelation(Class cls, String path) {
		Field field = getField(cls, path);
		if (field == null) {
			return null;
		}
		Class newCls = field.getType();

		if (Collection.class.isAssignableFrom(newCls)) {
			ParameterizedType paramType = (ParameterizedType) field.getGenericType();
			return (Class) paramType.getActualTypeArguments()[0];
		} else if (newCls.isAssignableFrom(List.class)) {
			return (Class) ((ParameterizedType)field.getGenericType()).getActualTypeArguments()[0];
		} else {
			return newCls;
		}
	}

	/**
	 * Follows a dot-separated path through nested APIObjects and reads the final field with ReflectionUtil.getFieldValue
	 *
	 * @param apiObject The APIObject to grab the field value from
	 * @param path The path to follow to grab the field from
	 * @return The value of the field represented by the path, or null if one of the intermediate steps is null or not an APIObject, or reading the final field fails
	 */
	private static Object getRawFieldValue(APIObject apiObject, String path) {
		if (path.contains(".")) {
			// Splits on the first dot only and resolves the rest against the nested object, so
			// "project.owner.name" reads project, then owner, then name.
			String[] split = path.split("\\.", 2);
			Object nestedObject = ReflectionUtil.getFieldValue(apiObject, split[0]);
			if (nestedObject != null && nestedObject instanceof APIObject) {
				return getRawFieldValue((APIObject)nestedObject, split[1]);
			} else {
				return null;
			}
		} else {
			try {
				return ReflectionUtil.getFieldValue(apiObject, path);
			} catch (Exception e) {
				return null;
			}
		}
	}
}
