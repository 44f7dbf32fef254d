/*
 * Converts between API model objects and plain maps using reflection, in both directions, and
 * merges objects by ID. Map to object: convertToObject picks the class from the objCode entry and
 * creates an instance. populateObject then sets each matching field, and populateObjectField
 * converts each value by the field's declared generic type into nested objects, arrays,
 * collections, maps or coerced basic values; keys with the DE prefix go to the object's parameter
 * values. Object to map: convertToMap reads each field and convertToNative turns it back into
 * maps, lists, strings and numbers. A thread-local identity cache, opened by beginObjectCaching
 * and closed by endObjectCaching, makes a map instance that appears more than once in a graph
 * become one object, so cyclic maps do not recurse forever.
 */
package com.torrerex.sdk.api;

import com.torrerex.metadata.FieldMetaData;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.api.serialization.APIDeserializer;
import com.torrerex.sdk.api.serialization.APISerializer;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.metadata.APIAliasManager;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.DataExtendible;
import com.torrerex.sdk.model.internal.Category;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;
import com.torrerex.util.FieldTree;
import com.torrerex.util.LongBitMap;
import com.torrerex.util.StringUtils;
import com.torrerex.util.TimeZoneManager;
import com.torrerex.util.log.Logger;
import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ModelConverter {
	private static Logger log = Logger.getLogger(ModelConverter.class);

	/**
	 * Key naming the object code: it chooses the class in convertToObject, is skipped as a field,
	 * is always marked initialized, and is written into every map convertToMap returns.
	 */
	public static final String OBJCODE = "objCode";
	/**
	 * Prefix of data extension keys; such keys never map to fields and are routed to
	 * populateDEData instead.
	 */
	public static final String DE_PREFIX = "DE:";
	/**
	 * Name of the reflective field on APIObject that holds the set of field names populated so
	 * far.
	 */
	public static final String INITIALIZED_FIELDS = "initializedFields";

	// Some objects are recursive, so keep track of one's we've already seen, so we don't get into infinite recursion loops
	private static final ThreadLocal<Map<Map, APIObject>> threadObjectCache = new ThreadLocal<Map<Map, APIObject>>();

	/**
	 * Creates the cache only if this thread has none, so a nested begin joins the outer cache;
	 * endObjectCaching removes it outright, so an inner end also ends caching for the outer
	 * caller.
	 */
	public static void beginObjectCaching() {
		if (threadObjectCache.get() == null) {
			threadObjectCache.set(new IdentityHashMap<Map, APIObject>());
		}
	}

	/**
	 * Without a prior beginObjectCaching, lookups return null and stores are ignored, so
	 * conversion still works but gets no cycle protection.
	 */
	public static void endObjectCaching() {
		threadObjectCache.remove();
	}

	/**
	 * The cache is an IdentityHashMap, so only the same map instance hits; two equal but distinct
	 * maps convert into two separate objects.
	 */
	private static APIObject getCachedObject(Map map) {
		Map<Map, APIObject> cache = threadObjectCache.get();
		return (cache == null) ? null : cache.get(map);
	}

	private static void storeCachedObject(Map map, APIObject object) {
		Map<Map, APIObject> cache = threadObjectCache.get();
		if (cache != null) {
			cache.put(map, object);
		}
	}

	/**
	 * @param map This parameter should be referenced before and after the call to this method,
	 *            because nested references must be maintained
	 */
	@SuppressWarnings({"unchecked"})
	public static <T> void populateObject(T targetObject, Map<String, Object> map, Set<String> exclude) {

		// The existing set is read first so names recorded by earlier calls are kept and this call
		// only adds to them.
		Set<String> initializedFields = null;
		try {
			if (targetObject instanceof APIObject) {
				initializedFields = (Set<String>) ReflectionUtil.getFieldValue(targetObject, INITIALIZED_FIELDS);
			}
			if (initializedFields == null) {
				initializedFields = new HashSet<String>();
			}

			for (Map.Entry<String, Object> entry : map.entrySet()) {
				String name = entry.getKey();
				Object value = entry.getValue();

				// Excluded names, data extension keys and the object code are never set as fields.
				if ((exclude != null && exclude.contains(name))
						|| name.startsWith(DE_PREFIX)
						|| name.equals(OBJCODE)) {

					// Skip data extension parameters. These are handled by populateDEData
					continue; // continue to the next field
				}

				// Keys with no matching field are ignored silently, so extra keys in a reply do
				// not fail the conversion.
				Field field = ReflectionUtil.getField(targetObject, name);
				if (field == null) {
					// field does not exist on this class
					continue; // continue to the next field
				}

				// The generic type is used so a List<Foo> or Map<String, Foo> field can convert
				// each element to Foo.
				Type type = field.getGenericType();

				Object populatedValue = populateObjectField(type, value);
				ReflectionUtil.setFieldValue(targetObject, field, populatedValue);

				// A name is recorded only once its field was actually set, so skipped keys never
				// appear as initialized.
				initializedFields.add(name);
			}

			// The object code is marked initialized even when the map had no objCode entry.
			initializedFields.add(OBJCODE);

			// Only APIObject targets keep the set; for other targets such as metadata holders it
			// is built and then dropped.
			if (targetObject instanceof APIObject) {
				ReflectionUtil.setFieldValue(targetObject, "initializedFields", initializedFields);
			}

			if (targetObject instanceof DataExtendible) {
				DataExtendible dataExtendible = (DataExtendible) targetObject;

				// Runs after the ordinary fields, so parameter values are set once the regular
				// fields hold their new values.
				populateDEData(dataExtendible, map);
			}

		} catch (Exception ex) {
			// Any failure is logged and rethrown as APIException; fields assigned before the
			// failure keep their new values.
			log.warn(ex.getMessage(), ex);
			throw new APIException(ex);
		}
	}

	@SuppressWarnings({"unchecked"})
	private static Object populateObjectField(Type fieldType, Object value) {
		// Starts as the raw value, so any type not matched below, such as a parameterized type
		// that is neither a Collection nor a Map, keeps the value unchanged.
		Object populatedValue = value;

		if (value == null) {
			// value will be converted to null, so the field will be nulled out

			if (fieldType instanceof ParameterizedType) {
				fieldType = ((ParameterizedType) fieldType).getRawType();
			}

			// A null becomes a sentinel for numeric primitives and stays null for every other
			// type.
			populatedValue = populateNullField((Class) fieldType);
		} else {

			if (fieldType instanceof Class) {
				Class fieldClass = (Class) fieldType;

				// An APIObject value is kept as is; a map is converted with the field's declared
				// class, not with the map's objCode.
				if (APIObject.class.isAssignableFrom(fieldClass)) {
					if (value instanceof APIObject) {
						populatedValue = value;
					} else {
						populatedValue = convertToObject(fieldClass, (Map<String, Object>) value);
					}
				} else if (fieldClass.isArray()) {
					populatedValue = populateArrayField(fieldClass, value);
				} else {
					populatedValue = populateBasicField(fieldClass, value);
				}
			} else if (fieldType instanceof ParameterizedType) {
				ParameterizedType paramType = (ParameterizedType) fieldType;

				Class rawClass = (Class) paramType.getRawType();
				// A collection field given a value that is not a collection is set to null instead
				// of failing.
				if (Collection.class.isAssignableFrom(rawClass)) {
					if (Collection.class.isAssignableFrom(value.getClass())) {
						populatedValue = populateCollectionField(fieldType, (Collection) value);
					} else {
						populatedValue = null;
					}
				} else if (Map.class.isAssignableFrom(rawClass)) {
					populatedValue = populateMapField(fieldType, (Map) value);
				}
			}
		}

		return populatedValue;
	}

	/**
	 * Maps null onto a sentinel per numeric primitive: int gives Integer.MIN_VALUE, long
	 * Long.MIN_VALUE, short Short.MIN_VALUE, float and double negative infinity. Any other type,
	 * boolean included, gets null. A negative infinity is turned back into null by
	 * convertToNativeBasic, so a null double survives a round trip.
	 */
	private static Object populateNullField(Class fieldType) {
		Object result = null;

		if (fieldType == Integer.TYPE) {
			result = Integer.MIN_VALUE;
		} else if (fieldType == Float.TYPE) {
			result = Float.NEGATIVE_INFINITY;
		} else if (fieldType == Double.TYPE) {
			result = Double.NEGATIVE_INFINITY;
		} else if (fieldType == Short.TYPE) {
			result = Short.MIN_VALUE;
		} else if (fieldType == Long.TYPE) {
			result = Long.MIN_VALUE;
		}

		return result;
	}

	@SuppressWarnings({"unchecked"})
	private static Object populateBasicField(Class fieldType, Object value) {


		// Defaults to the input unchanged, e.g. a String for a String field or an Integer for an
		// Integer field.
		Object result = value;

		try {
			if (Calendar.class.isAssignableFrom(fieldType) && (value instanceof String)) {
				result = StringUtils.convertToAtDate(value);
			} else if (APIEnum.class.isAssignableFrom(fieldType)) {
				// For an enum field given a list, only the first element is used: ["A", "B"]
				// resolves the enum for "A", and an empty list gives null.
				if (value instanceof List) { // Enum Lists!
					if (((List) value).isEmpty()) {
						result = null;
					} else {
						result = getEnumFromValue(fieldType, ((List) value).get(0));
					}
				} else if ((value != null) && (value.getClass() == fieldType)) {
					result = value;
				} else if (!StringUtils.isBlank(value)) {
					result = getEnumFromValue(fieldType, value);
				} else {
					result = null;
				}
			} else if ((fieldType == long.class) && (value instanceof LongBitMap)) {
				result = ((LongBitMap) value).getBitValue();
			} else if ((fieldType == double.class) && (value instanceof String)) {
				result = StringUtils.convertToDoubleIgnoreUnits((String) value);
			} else if ((fieldType == double.class) && (value instanceof Number)) {
				result = ((Number) value).doubleValue();
			} else if ((fieldType == int.class) && (value instanceof String)) {
				result = StringUtils.convertToInt((String) value);
			} else if ((fieldType == int.class) && (value instanceof Number)) {
				result = ((Number) value).intValue();
			} else if (fieldType == boolean.class) {
				result = StringUtils.convertToBoolean(value);
			} else if (ObjectMetaData.class.isAssignableFrom(fieldType) && (value instanceof Map)) {
				result = new ObjectMetaData();
				ModelConverter.populateObject(result, (Map<String, Object>)value);
			} else if (Permissions.class.isAssignableFrom(fieldType) && (value instanceof Map)) {
				result = new Permissions();
				ModelConverter.populateObject(result, (Map<String, Object>)value);
			} else if (FieldMetaData.class.isAssignableFrom(fieldType) && (value instanceof Map)) {
				// Read as RESTConnector.metaData reads the fields of a metadata reply.
				result = new APIDeserializer().deserialize(FieldMetaData.class, new APISerializer().serialize(value));
			}

			return result;
		}
		catch (Exception ex) {
			// Coercion failures, such as an unparsable number string, surface as APIException.
			throw new APIException(ex);
		}
	}

	private static Object populateArrayField(Class fieldType, Object value) {

		// The component type drives the conversion of each element, e.g. a Foo[] field converts
		// each element as a Foo.
		Class baseClass = fieldType.getComponentType();

		Object result;
		int i = 0;

		// A collection of 3 items becomes an array of length 3, filled in iteration order; the
		// shared counter i tracks the slot.
		if (value instanceof Collection) {
			Collection<?> collection = (Collection<?>) value;
			result = Array.newInstance(baseClass, collection.size());

			for (Object collItem: collection) {
				Array.set(result, i++, populateObjectField(baseClass, collItem));
			}
		} else if (value.getClass().isArray()) {
			int length = Array.getLength(value);
			result = Array.newInstance(baseClass, length);

			for (; i < length; i++) {
				Array.set(result, i, populateObjectField(baseClass, Array.get(value, i)));
			}

		} else {
			// A single non-array value is wrapped as a one-element array and is stored without
			// conversion.
			result = Array.newInstance(baseClass, 1);
			Array.set(result, 0, value);
		}

		return result;
	}

	private static Collection populateCollectionField(Type fieldType, Collection value) {
		Collection result;

		try {
			// Lists from Arrays.asList are classes nested in Arrays with no public no-arg
			// constructor, so an ArrayList is used for them; any other input is copied into a new
			// instance of its own class.
			if (Arrays.class.equals(value.getClass().getDeclaringClass())) {
				result = new ArrayList();
			} else {
				result = (Collection) value.getClass().newInstance();
			}

			// The first type argument gives the element type, e.g. List<Foo> converts each item as
			// a Foo.
			Type collType = ((ParameterizedType) fieldType).getActualTypeArguments()[0];

			for (Object collItem : value) {
				result.add(populateObjectField(collType, collItem));
			}

			return result;
		} catch (Exception ex) {
			throw new APIException(ex);
		}
	}

	@SuppressWarnings({"unchecked"})
	private static Map populateMapField(Type fieldType, Map<?, ?> value) {
		Map result;
		try {
			// The result is a new instance of the input's own class; keys are copied unchanged.
			result = value.getClass().newInstance();

			// The second type argument gives the value type, e.g. Map<String, Foo> converts each
			// value as a Foo.
			Type mapType = ((ParameterizedType) fieldType).getActualTypeArguments()[1];

			for (Map.Entry<?, ?> entry : value.entrySet()) {
				result.put(entry.getKey(), populateObjectField(mapType, entry.getValue()));
			}

			return result;
		} catch (Exception ex) {
			throw new APIException(ex);
		}
	}

	public static <T> void populateObject(T targetObject, Map<String, Object> map) {
		populateObject(targetObject, map, null);
	}

	/**
	 * Given a Map, construct the correct object.  The Map MUST contain an objCode key
	 * which is used to determine the correct Object to create.
	 */
	@SuppressWarnings({"unchecked"})
	public static <T extends APIObject> T convertToObject(Map<String, Object> map, Set<String> exclude) {
		// The class is resolved from objCode for the internal API version; if it does not resolve,
		// type is null and the private overload throws.
		Class type = APIAliasManager.getInstance().getObjectClass(API.Version.INTERNAL, (String) map.get(OBJCODE));

		return convertToObject(type, map, exclude);
	}

	private static <T extends APIObject> T convertToObject(Class type, Map<String, Object> map, Set<String> exclude) {
		// If the Map has already been seen, return the cached Object instead of recursing indefinitely
		APIObject result = getCachedObject(map);
		if (result != null) {
			return (T) result;
		}

		try {
			if (type == null) {
				throw new APIException("Map should contain object code!");
			}
			// Requires a no-arg constructor the reflection call can reach; otherwise the resulting
			// exception becomes APIException.
			result = (APIObject) type.newInstance();
			// Stored before population, so a back-reference to this map instance within its own
			// graph returns this object instead of converting again.
			storeCachedObject(map, result);

			// Nested maps reached from here are converted with a null exclusion set, so the
			// exclusions apply only to this top-level object.
			populateObject(result, map, exclude);

		} catch (Exception ex) {
			throw new APIException(ex);
		}

		return (T) result;
	}

	public static <T extends APIObject> T convertToObject(Map<String, Object> input) {
		return convertToObject(input, null);
	}

	/**
	 * Pull out the data extension fields (keys starting with the DE prefix, plus any nested map
	 * stored under the bare prefix) and add them to the object's parameter values.
	 */
	private static void populateDEData(DataExtendible dataExtendible, Map<String, Object> resultMap) {
		// Tracks whether any prefixed key was copied, so the object is left untouched when the map
		// holds no data extension entries.
		boolean customDataAdded = false;
		Map<String, Object> virginCustomData = new HashMap<String, Object>();

		// When the map holds a nested map under the bare prefix, that map itself is used and the
		// top-level prefixed entries are put into it.
		if (resultMap.containsKey(DE_PREFIX)) {
			virginCustomData = (Map<String, Object>) resultMap.get(DE_PREFIX);
		}
		for (Map.Entry<String, Object> entry : resultMap.entrySet()) {
			if (entry.getKey().startsWith(DE_PREFIX) && !entry.getKey().equals(DE_PREFIX)) {
				virginCustomData.put(entry.getKey(), entry.getValue());
			}
		}

		// Existing parameter values are kept and extended; an incoming key replaces the old value
		// under the same key.
		Map<String, Object> parameterValues = dataExtendible.getParameterValues();
		if (parameterValues == null) {
			parameterValues = new LinkedHashMap<String, Object>();
		}

		// Don't lose the parameter values if the user didn't include parameter values
		for (Map.Entry<String, Object> entry : virginCustomData.entrySet()) {
			// Only keys that start with the prefix are copied, so nested-map entries without it
			// are ignored.
			if (entry.getKey().startsWith(DE_PREFIX)) {
				parameterValues.put(entry.getKey(), entry.getValue());
				customDataAdded = true;
			}
		}

		// E.g. {"DE:color": "red"} adds that entry, then the setter and initializeParameterValues
		// are called once.
		if (customDataAdded) {
			dataExtendible.setParameterValues(parameterValues);
			dataExtendible.initializeParameterValues();
		}
	}

	private static <T extends APIObject> T convertToObject(Class type, Map<String, Object> input) {
		return convertToObject(type, input, null);
	}

	/**
	 * This method converts each Map object found to the correct APIObject implementor type
	 * using the objCode found inside of each Map object.
	 */
	public static <T extends APIObject> List<T> convertToObjectList(Collection<Map<String, Object>> list) {
		return convertToObjectList(list, null);
	}

	/**
	 * A null list gives null rather than an empty list; each element must carry its own objCode,
	 * and the output keeps the input's iteration order.
	 */
	public static <T extends APIObject> List<T> convertToObjectList(Collection<Map<String, Object>> list, Set<String> exclude) {
		if (list == null) {
			return null;
		}

		List<T> objectList = new ArrayList<T>();

		for (Map<String, Object> objectMap : list) {
			objectList.add(convertToObject(objectMap, exclude));
		}

		return objectList;
	}

	/**
	 * Takes a list of APIObject implementors and returns a List of HashMap<String, Object>
	 * that correctly represents the HashMap<String, Object> equivalent of the original
	 * list of APIObject implementors. Converts Object > Map.
	 */
	public static List<Map<String, Object>> convertToList(List<? extends APIObject> list) {
		// The output keeps the input order, one map per object.
		List result = new ArrayList(list.size());
		for (APIObject object : list) {
			result.add(convertToMap(object));
		}

		return result;
	}

	/**
	 * Converts a APIObject implementation into a Map that correctly represents the Map
	 * equivalent of the APIObject implementation being passed into is method.
	 */
	@SuppressWarnings({"unchecked"})
	public static Map<String, Object> convertToMap(APIObject model) {
		// A HashMap is used, so the key order of the output is not defined.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		try {
			Class modelClass = model.getClass();

			Collection<Field> modelFields = ReflectionUtil.getFieldMap(modelClass).values();
			for (Field field : modelFields) {
				// Static and ReadOnly fields are never sent.
				if (Modifier.isStatic(field.getModifiers())
					|| field.isAnnotationPresent(ReadOnly.class)) {

					continue;
				}

				String fieldName = field.getName();
				Object fieldValue = ReflectionUtil.getFieldValue(model, fieldName);

				// A null is skipped unless the field is a direct field: a null String "name" is
				// sent as "name" -> null, while a null nested object or list is left out.
				if(fieldValue == null && !isDirectField(field)) {
					continue;
				}

				fieldValue = convertToNative(fieldValue, field);

				resultMap.put(fieldName, fieldValue);
			}

		} catch (Exception ex) {
			throw new APIException(ex);
		}

		// Put last, so the model's object code replaces any field value stored under the same key.
		resultMap.put(OBJCODE, model.getObjCode());

		return resultMap;
	}

	/**
	 * Primitive, String, Calendar and APIEnum fields are sent even when null, which lets a caller
	 * clear them explicitly.
	 */
	private static boolean isDirectField(Field field) {
		return field.getType().isPrimitive() // All expected primitives
		   || String.class.isAssignableFrom(field.getType()) // Strings should always be sent
		   || Calendar.class.isAssignableFrom(field.getType()) // We specifically send nulls for Calendars
		   || APIEnum.class.isAssignableFrom(field.getType()); // Enums we specifically send nulls.
	}

	/**
	 * Converts a HashMap<String, Object> that contains all of the correct data and structure of a ServiceMetaData
	 * object to a populated ServiceMetaData object.
	 */
	public static ServiceMetaData convertToServiceMetaData(Map<String, Object> metaData) {
		ServiceMetaData serviceMetaData = new ServiceMetaData();
		populateObject(serviceMetaData, metaData);

		return serviceMetaData;
	}

	@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
	public static MatrixResult convertToMatrixData(Map<String, Object> results) {
		// Missing headers still give empty MatrixHeader objects; missing metadata or content give
		// null.
		Map<String, Object> metaData = convertListMetaData((Map) results.get("metaData"));
		MatrixHeader topHeader = convertToMatrixHeader((Map) results.get("topHeader"));
		MatrixHeader leftHeader = convertToMatrixHeader((Map) results.get("leftHeader"));
		List<List<String>> content = convertToMatrixContent((List<List<String>>) results.get("content"));

		return new MatrixResult(topHeader, leftHeader, content, metaData);
	}

	/**
	 * Each row's cells as text; a number or other value is read with toString, null stays null.
	 */
	private static List<List<String>> convertToMatrixContent(List<List<String>> content) {
		if (content == null) {
			return null;
		}

		List<List<String>> converted = new ArrayList<List<String>>();
		// Rows are read as List<?> because cells may hold numbers despite the declared type; a
		// cell 3 becomes "3".
		for (List<?> row : content) {
			List<String> convertedRow = new ArrayList<String>();
			for (Object cell : row) {
				convertedRow.add(Objects.toString(cell, null));
			}
			converted.add(convertedRow);
		}

		return converted;
	}

	/**
	 * A header map holds "value", "subHeaderLabel" and "subHeaders", a list of header maps of the
	 * same shape.
	 */
	@SuppressWarnings({"unchecked"})
	private static MatrixHeader convertToMatrixHeader(Map<String, Object> headerMap) {
		// A null map gives an empty header rather than null; sub-headers are converted recursively
		// to any depth.
		MatrixHeader header = new MatrixHeader();
		if (headerMap != null) {
			header.setValue(Objects.toString(headerMap.get("value"), null));
			header.setSubHeaderLabel(Objects.toString(headerMap.get("subHeaderLabel"), null));
			List<Map<String, Object>> subHeaders = (List<Map<String, Object>>) headerMap.get("subHeaders");
			if (subHeaders != null) {
				for (Map<String, Object> subHeader : subHeaders) {
					header.addSubHeader(convertToMatrixHeader(subHeader));
				}
			}
		}
		return header;
	}

	@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
	public static ListResult convertToListGrouping(Map<String, Object> groupings) {
		Map<String, Object> metaData = convertListMetaData((Map<String, Object>) groupings.get("metaData"));
		// Items are converted by their own objCode values.
		List<APIObject> items = convertToObjectList((List) groupings.get("items"));

		// A LinkedHashMap keeps the groups in the source map's order; each group has the same
		// shape and is converted recursively.
		Map<String, ListResult> groups = new LinkedHashMap<String, ListResult>();
		if (groupings.containsKey("groups")) {
			for (Map.Entry<String, Map> entry: ((Map<String, Map>) groupings.get("groups")).entrySet()) {
				groups.put(entry.getKey(), convertToListGrouping(entry.getValue()));
			}
		}

		return new ListResult(metaData, items, groups);
	}

	@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
	private static Map<String, Object> convertListMetaData(Map<String, Object> metaData) {
		// Only "parameters" and "categories" are converted, each entry into an object chosen by
		// its objCode; every other entry is copied unchanged.
		if (metaData == null) {
			return null;
		}

		Map<String, Object> converted = new HashMap<String, Object>();

		for (Map.Entry<String, Object> entry : metaData.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();

			if ("parameters".equals(key)) {
				Map<String, Parameter> convertedParameters = new HashMap<String, Parameter>();
				Map<String, Map<String, Object>> parameters = (Map<String, Map<String, Object>>) value;

				for (Map.Entry<String, Map<String, Object>> paramEntry : parameters.entrySet()) {

					String paramKey = paramEntry.getKey();
					Map<String, Object> paramValue = paramEntry.getValue();

					convertedParameters.put(paramKey, (Parameter) convertToObject(paramValue));
				}

				value = convertedParameters;
			}
			else if ("categories".equals(key)) {
				Map<String, Category> convertedCategories = new HashMap<String, Category>();
				Map<String, Map<String, Object>> categories = (Map<String, Map<String, Object>>) value;

				for (Map.Entry<String, Map<String, Object>> categoryEntry : categories.entrySet()) {

					String categoryKey = categoryEntry.getKey();
					Map<String, Object> categoryValue = categoryEntry.getValue();

					convertedCategories.put(categoryKey, (Category) convertToObject(categoryValue));
				}

				value = convertedCategories;
			}

			converted.put(key, value);
		}

		return converted;
	}

	/**
	 * This method converts from APIObject > Object Map.
	 */
	private static Object convertToNative(Object source, Field field) {
		// A null source gives null; the branch order matters because a Map is checked before a
		// collection and a collection before an APIObject.
		Object result = null;

		try {
			if (source != null) {
				Class type = source.getClass();

				if (Map.class.isAssignableFrom(type)) {
					// The same field is passed down to nested values, so a NoTime annotation on
					// the outer field also shapes dates inside its collections and maps.
					result = convertToNativeMap((Map) source, field);
				} else if (Arrays.class.equals(type.getDeclaringClass())
						|| Collection.class.isAssignableFrom(type)) {

					result = convertToNativeCollection((Collection) source, field);
				} else if (type.isArray()) {
					// Arrays are sent as lists.
					result = convertToNativeArray((Object[]) source, field);
				} else if (APIObject.class.isAssignableFrom(type)) {
					// A nested APIObject becomes a map of its own fields plus its objCode.
					result = convertToMap((APIObject) source);
				} else {
					result = convertToNativeBasic(source, field);
				}
			}

			return result;
		} catch (Exception ex) {
			throw new APIException(ex);
		}
	}

	private static Collection convertToNativeCollection(Collection input, Field field) {
		Collection result;

		try {
			// As in populateCollectionField, lists from Arrays.asList are rebuilt as ArrayList and
			// other collections as new instances of their own class.
			if (Arrays.class.equals(input.getClass().getDeclaringClass())) {
				result = new ArrayList();
			} else {
				result = (Collection) input.getClass().newInstance();
			}

			for (Object object : input) {
				result.add(convertToNative(object, field));
			}

			return result;
		} catch (Exception ex) {
			throw new APIException(ex);
		}
	}

	private static List convertToNativeArray(Object[] input, Field field) {
		int size;

		try {
			size = Array.getLength(input);
			List result = new ArrayList();

			for (int i = 0; i < size; i++) {
				result.add(convertToNative(input[i], field));
			}

			return result;
		} catch (Exception ex) {
			throw new APIException(ex);
		}
	}

	@SuppressWarnings({"unchecked"})
	private static Map convertToNativeMap(Map<?, ?> input, Field field) {
		Map result;
		try {
			try {
				// A map class that throws InstantiationException falls back to HashMap; any other
				// failure becomes APIException.
				result = (Map) input.getClass().newInstance();
			} catch (InstantiationException instException) {
				result = new HashMap();
			}

			for (Map.Entry<?, ?> entry : input.entrySet()) {
				result.put(entry.getKey(), convertToNative(entry.getValue(), field));
			}

			return result;
		} catch (Exception ex) {
			throw new APIException(ex);
		}
	}

	private static Object convertToNativeBasic(Object input, Field field) {
		Object result = input;

		// Calendar and Date values are formatted in the user's time zone; with NoTime the short
		// form is used, otherwise the full API string.
		if (Calendar.class.isAssignableFrom(input.getClass())) {
			AtDate date = new AtDate((Calendar) input, TimeZoneManager.getUserTimeZone());
			result = field.isAnnotationPresent(NoTime.class) ? date.toShortAPIString() : date.toAPIString();
		} else if (Date.class.isAssignableFrom(input.getClass())) {
			AtDate date = new AtDate((Date) input, TimeZoneManager.getUserTimeZone());
			result = field.isAnnotationPresent(NoTime.class) ? date.toShortAPIString() : date.toAPIString();
		} else if (input instanceof APIEnum) {
			// Enums are sent by their value.
			result = ((APIEnum) input).getValue();
		} else if (input instanceof Number) {
			// Negative infinity, the null sentinel of float and double fields, is sent as null;
			// every other number is sent unchanged.
			if(((Number) input).doubleValue() == Double.NEGATIVE_INFINITY) {
				result = null;
			}
		}

		return result;
	}

	@SuppressWarnings({"unchecked"})
	private static APIEnum getEnumFromValue(Class<? extends APIEnum> enumClass, Object value) {
		// Resolves the enum through a static getEnum(String) or getEnum(Integer) lookup,
		// converting the value to whichever of the two the class declares.
		Method method;

		if (value instanceof String) {
			// I want String values
			method = getEnumValueMethod(enumClass, String.class);

			// E.g. "3" for a class with only getEnum(Integer) calls getEnum(3); a non-numeric
			// string throws NumberFormatException, which populateBasicField wraps.
			if (method == null) {
				method = getEnumValueMethod(enumClass, Integer.class);
				value = Integer.parseInt((String) value);
			}
		} else if (value instanceof Integer) {
			// I want Integer values
			method = getEnumValueMethod(enumClass, Integer.class);

			// E.g. 3 for a class with only getEnum(String) calls getEnum("3").
			if (method == null) {
				method = getEnumValueMethod(enumClass, String.class);
				value = StringUtils.toString(value);
			}
		} else {
			// Fall back to a lookup method taking the value's own type
			method = getEnumValueMethod(enumClass, value.getClass());
		}

		try {
			// Invoked as a static method; if no matching getEnum was found the call fails and is
			// wrapped in APIException.
			return (APIEnum) method.invoke(null, value);
		} catch (Exception e) {
			throw new APIException(e);
		}
	}

	/**
	 * getMethod finds public methods only and needs an exact parameter type, so getEnum(int) would
	 * not match Integer.class; every lookup failure yields null.
	 */
	private static Method getEnumValueMethod(Class<? extends APIEnum> enumClass, Class valueType) {
		try {
			return enumClass.getMethod("getEnum", valueType);
		} catch (Exception e) {
			// Just return null so we can check and determine if this class has the enum method we are interested in.
			return null;
		}
	}

	public static List<APIObject> mergeAPIObjects(List<APIObject> firstList, List<APIObject> secondList, Set<String> fields) {
		// The field tree is built once and shared by every pair merged.
		FieldTree fieldTree = new FieldTree(fields);

		// Objects of the second list are indexed by ID; with duplicate IDs the later one wins.
		Map<String, APIObject> secondMap = new HashMap<String, APIObject>();
		for (APIObject apiObject : secondList) {
			secondMap.put(apiObject.getID(), apiObject);
		}

		List<APIObject> mergedList = new ArrayList<APIObject>();
		// The result follows the first list; objects found only in the second list are dropped,
		// and unmatched objects of the first list are added as the same instances.
		for (APIObject firstObject : firstList) {
			APIObject secondObject = secondMap.get(firstObject.getID());
			if(secondObject != null) {
				firstObject = mergeAPIObjects(firstObject, secondObject, fieldTree);
			}

			mergedList.add(firstObject);
		}

		return mergedList;
	}

	public static APIObject mergeAPIObjects(APIObject firstObject, APIObject secondObject, Set<String> fields) {
		return mergeAPIObjects(firstObject, secondObject, new FieldTree(fields));
	}

	@SuppressWarnings({"unchecked"})
	private static APIObject mergeAPIObjects(APIObject firstObject, APIObject secondObject, FieldTree fieldTree) {
		// When one side is null the other is copied, so the result never shares its top-level
		// object with an input.
		if (firstObject == null && secondObject == null) {
			return null;
		}

		if (firstObject == null) {
			return secondObject.copy();
		}

		if (secondObject == null) {
			return firstObject.copy();
		}

		// Values from the second object are written onto a copy of the first, leaving both inputs'
		// top-level objects unchanged.
		APIObject mergedObject = firstObject.copy();
		for (Map.Entry<String, FieldTree> entry : fieldTree.entrySet()) {
			String fieldName = entry.getKey();
			FieldTree subFieldTree = entry.getValue();

			// "*" copies every field the second object marks as initialized, except nested objects
			// and collections.
			if (fieldName.equals("*")) {
				mergeAPIObjectDirectFields(mergedObject, secondObject, secondObject.getInitializedFields());
			} else if(subFieldTree.isField()) {
				mergeAPIObjectField(mergedObject, secondObject, fieldName);
			} else {
				Field field = ReflectionUtil.getField(firstObject, fieldName);
				if(List.class.isAssignableFrom(field.getType())) {
					List<APIObject> firstCollection = (List<APIObject>) ReflectionUtil.getFieldValue(firstObject, field);
					List<APIObject> secondCollection = (List<APIObject>) ReflectionUtil.getFieldValue(secondObject, field);

					List<APIObject> mergedCollection;
					// With no list on the first object, the second object's list is set as the
					// same instance.
					if(firstCollection == null) {
						mergedCollection = secondCollection;
					} else {
						mergedCollection = mergeAPIObjectCollections(firstCollection, secondCollection, subFieldTree);
					}

					setAPIObjectField(mergedObject, fieldName, mergedCollection);
				} else {
					// A nested object is merged recursively using the sub-tree for that field.
					APIObject firstNestedObject = (APIObject) ReflectionUtil.getFieldValue(firstObject, field);
					APIObject secondNestedObject = (APIObject) ReflectionUtil.getFieldValue(secondObject, field);

					APIObject mergedNestedObject = mergeAPIObjects(firstNestedObject, secondNestedObject, subFieldTree);

					setAPIObjectField(mergedObject, fieldName, mergedNestedObject);
				}
			}
		}

		return mergedObject;
	}

	private static void mergeAPIObjectField(APIObject firstObject, APIObject secondObject, String field) {
		Object fieldValue = ReflectionUtil.getFieldValue(secondObject, field);

		setAPIObjectField(firstObject, field, fieldValue);
	}

	/**
	 * Names from the second object that are not fields of the first are skipped.
	 */
	private static void mergeAPIObjectDirectFields(APIObject firstObject, APIObject secondObject, Set<String> fields) {
		for (String fieldName : fields) {
			Field field = ReflectionUtil.getField(firstObject, fieldName);
			if(field != null && !APIObject.class.isAssignableFrom(field.getType()) && !Collection.class.isAssignableFrom(field.getType())) {
				mergeAPIObjectField(firstObject, secondObject, fieldName);
			}
		}
	}

	private static void setAPIObjectField(APIObject apiObject, String field, Object fieldValue) {
		ReflectionUtil.setFieldValue(apiObject, field, fieldValue);

		// A new set is built and stored, so the earlier set object is replaced rather than changed
		// in place.
		Set<String> initializedFields = new HashSet<String>(apiObject.getInitializedFields());
		initializedFields.add(field);

		ReflectionUtil.setFieldValue(apiObject, INITIALIZED_FIELDS, initializedFields);
	}

	/**
	 * Matches items by ID: matched pairs are merged and unmatched items are copied. The first
	 * collection's order comes first, then the leftover second items in HashMap order.
	 */
	private static List<APIObject> mergeAPIObjectCollections(List<APIObject> firstCollection, List<APIObject> secondCollection, FieldTree fieldTree) {
		Map<String, APIObject> apiObjectByID = new HashMap<String, APIObject>();
		for (APIObject apiObject : secondCollection) {
			apiObjectByID.put(apiObject.getID(), apiObject);
		}

		List<APIObject> newCollection = new ArrayList<APIObject>();
		for (APIObject firstObject : firstCollection) {
			// Removing the match uses each second item once, so leftovers are exactly the items
			// with no partner in the first collection.
			APIObject secondObject = apiObjectByID.remove(firstObject.getID());
			if(secondObject != null) {
				newCollection.add(mergeAPIObjects(firstObject, secondObject, fieldTree));
			} else {
				newCollection.add(firstObject.copy());
			}
		}

		for (APIObject secondObject : apiObjectByID.values()) {
			newCollection.add(secondObject.copy());
		}

		return newCollection;
	}
}
