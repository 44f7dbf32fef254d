package com.torrerex.util;

import com.torrerex.common.InvalidDateException;
import com.torrerex.common.constants.QueryModEnum;
import com.torrerex.util.collections.MapDecorator;
import com.torrerex.util.collections.UnmodifiableMap;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.PreferencesMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

public class MapUtil {

	private static Logger log = Logger.getLogger(MapUtil.class);
	private static final String DOT_AND_PARANS = ".*[\\(\\.].*";
	private static final String STARTS_WITH_GET_HAS_IS = "(get|has|is).*[A-Z].*";

	private MapUtil() {
		// Throws even when called through reflection, so no instance can exist.
		throw new AssertionError();
	}

	/**
	 * Returns a Map that uses the method passed in to assign a key and the set method
	 * passed in to assign a value.
	 * If a method cannot be found on the class of the first item, the name is read as a
	 * bean property instead.
	 * If the method or set method are either null or have length 0, toString will be used.
	 * @param coll Collection of objects to make the key/values Maps of
	 * @param methodName name of the getter method with no parameters that should be called on
	 * each item in the collection to retrieve the key
	 * @param setMethodName name of the method with no parameters that should be called on
	 * each item in the collection to retrieve the set value
	 * @return Map, where the keys are the results of calling methodName on each item in the Collection, and
	 * the values are sets of setMethodName calls on each item in the Collection
	 */
	public static Map getSetMapFromCollection(Collection coll, String methodName, String setMethodName) {
		Map map = new HashMap();
		if (coll == null || coll.size() == 0)
			return map;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";
		if (setMethodName == null || setMethodName.length() == 0)
			setMethodName = "toString";

		Object obj = coll.iterator().next();
		try {
			// This is inside the try, so a null first element yields the empty map.
			Class cls = obj.getClass();

			// The method is looked up once on the first element's class and reused for every
			// element. An element of another class makes invoke throw, which ends the loop and
			// returns the map built so far. If no such method exists, the name is read as a bean
			// property for each element.
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }
			Method setMeth = null;
			try { setMeth = cls.getMethod(setMethodName); } catch (Exception e) { log.debug(e); }

			Object key;
			Object val;
			Set set;
			for (Iterator it = coll.iterator(); it.hasNext(); ) {
				obj = it.next();
				if (meth != null)
					key = meth.invoke(obj);
				else
					key = PropertyUtils.getProperty(obj, methodName);
				if (setMeth != null)
					val = setMeth.invoke(obj);
				else
					val = PropertyUtils.getProperty(obj, setMethodName);
				set = (Set)map.get(StringUtils.toString(key));
				if(set == null) {
					set = new HashSet();
					map.put(StringUtils.toString(key), set);
				}
				// Values are stored by their string form; a null value throws here and stops the
				// loop.
				set.add(val.toString());
			}
		} catch (Exception e) { log.debug(e); }
		return map;
	}

	/**
	 * Returns a Map that uses the method passed in to assign a key. Each entry in the map
	 * will correspond to one or more of the original objects in the collection.
	 * If the method is either null or has length 0, toString will be used.
	 * @param coll Collection of objects to make the map's keys/values from
	 * @param methodName name of the getter method with no parameters that should be called on
	 * each item in the collection to retrieve the key
	 * @return Map, where the keys are execution results of methodName, and values are ArrayLists of items from coll
	 */
	public static Map getListMapFromCollection(Collection coll, String methodName) {
		Map map = new HashMap();
		if (coll == null || coll.size() == 0)
			return map;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";

		Object obj = coll.iterator().next();
		// This runs outside the try, so a null first element throws NullPointerException to the
		// caller instead of returning an empty map.
		Class cls = obj.getClass();

		try {
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }

			Object key;
			List val;
			for (Iterator it = coll.iterator(); it.hasNext(); ) {
				obj = it.next();
				if (meth != null)
					key = meth.invoke(obj);
				else
					key = PropertyUtils.getProperty(obj, methodName);
				val = (List)map.get(StringUtils.toString(key));
				if(val == null) {
					val = new ArrayList();
					map.put(StringUtils.toString(key), val);
				}
				val.add(obj);
			}
		} catch (Exception e) { log.debug(e); }
		return map;
	}

	/**
	 * Creates a map using only a method to get the key for each object.  Only works with Objects that are
	 * unique by their getter method.
	 * @param collection Collection to get the objects from
	 * @param methodName The method to call on each object, which returns a unique result
	 * @return Map containing the objects in the collection, keyed by the getter results
	 */
	public static <T> Map<String, T> getMapFromCollection(Collection<T> collection, String methodName) {
		return (Map<String, T>)getMapFromCollection(collection, methodName, (Map)null);
	}

	/**
	 * Creates a map using only a method to get the key for each object.  If useMultiMap
	 * is true, will return a Map<String, List<Object>>
	 * @param collection Collection to get the objects from
	 * @param methodName The method to call on each object, which returns a unique result
	 * @param useMultiMap Whether or not to return a Map<String, List<Object>> or a Map<String, Object>
	 * @return Map containing the objects in the collection, keyed by the getter results
	 */
	public static <T> Map<String, T> getMapFromCollection(Collection<T> collection, String methodName, boolean useMultiMap) {
		return (Map<String, T>)getMapFromCollection(collection, methodName, null, null, useMultiMap);
	}

	/**
	 * Creates a map using only a method to get the key for each object.  Only works with Objects that are
	 * unique by their getter method.
	 * @param collection Collection to get the objects from
	 * @param methodName The method to call on each object, which returns a unique result
	 * @param map the Map that items should be added to, if it already exists
	 * @return Map containing the objects in the collection, keyed by the getter results
	 */
	public static Map getMapFromCollection(Collection collection, String methodName, Map map) {
		return MapUtil.getMapFromCollection(collection, methodName, null, map);
	}

	/**
	 * Creates a map using the given method name to get the key and the given create method
	 * to get the value from each object.
	 * @param collection Collection to get the objects from
	 * @param methodName The method to call on each object, which returns the key
	 * @param valueMethodName The method to call on each object, which returns the value
	 * @return Map containing the objects in the collection, keyed by the getter results
	 */
	public static Map getMapFromCollection(Collection collection, String methodName, String valueMethodName) {
		return MapUtil.getMapFromCollection(collection, methodName, valueMethodName, null);
	}

	/**
	 * Creates a map using the given method name to get the key and the given create method
	 * to get the value from each object.
	 * @param collection Collection to get the objects from
	 * @param methodName The method to call on each object, which returns the key
	 * @param valueMethodName The method to call on each object, which returns the value
	 * @param map the Map that items should be added to
	 * @return Map containing the objects in the collection, keyed by the getter results
	 */
	public static Map getMapFromCollection(Collection collection, String methodName, String valueMethodName, Map map) {
		return getMapFromCollection(collection, methodName, valueMethodName, map, false);
	}

	/**
	 * Creates a map using the given method name to get the key and the given create method
	 * to get the value from each object.  May create a multimap if the same key
	 * is generated multiple times IF useMultiMap is true
	 * @param collection Collection to get the objects from
	 * @param methodName The method to call on each object, which returns the key
	 * @param valueMethodName The method to call on each object, which returns the value
	 * @param map the Map that items should be added to
	 * @param useMultiMap if true will return a Map&lt;String, List&lt;Object&gt;&gt; if false will return Map&lt;String, Object&gt;
	 * @return Map containing the objects in the collection, keyed by the getter results
	 */
	public static Map getMapFromCollection(Collection collection, String methodName, String valueMethodName, Map map, boolean useMultiMap) {
		// An empty or null collection returns the map passed in, or a fresh map if none was given,
		// so callers must always use the returned map.
		if (collection == null || collection.size() == 0)
			return map == null ? new HashMap() : map;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";
		if (map == null) {
			map = new HashMap(collection.size());
		}

		// Any exception from a getter, or a value already in a passed-in map that is not a List
		// when useMultiMap is set, ends the loop. The error is logged and the entries added so far
		// are returned.
		try {
			Object key, value, existingValue;
			for (Object object : collection) {
				key = getValueByMethodName(object, methodName);
				// A null valueMethodName makes the element itself the value.
				value = getValueByMethodName(object, valueMethodName);
				if (useMultiMap) {
					// Keys are stored by their string form, so elements whose keys print the same
					// share one entry. With useMultiMap each key collects its values in a
					// LinkedList in encounter order; without it the last element with a key wins.
					existingValue = map.get(StringUtils.toString(key));
					if (existingValue == null) {
						map.put(StringUtils.toString(key), new LinkedList());
					}
					((List)map.get(StringUtils.toString(key))).add(value);
				} else {
					map.put(StringUtils.toString(key), value);
				}
			}
		} catch (Exception e) {
			log.error("error converting to map", e);
		}

		return map;
	}

	/**
	 * Gets the value by the given method name from the object.
	 * Names containing a dot or a parenthesis, or not starting with get, has or is
	 * followed by an upper case letter, are read via PropertyUtils.
	 * Otherwise the method is invoked directly (works better for methods with
	 * names like isBU instead of getIsBU that way PropertyUtils does).
	 * @param object the object with the method
	 * @param methodName the name of the method to call
	 * @return the result of the method call
	 * @throws Exception if the method fails
	 */
	static Object getValueByMethodName(Object object, String methodName) throws Exception {
		Object result;
		// A null name is how callers ask for the element itself, e.g. a null valueMethodName in
		// getMapFromCollection.
		if (methodName == null) {
			//in this case they just want the object itself
			return object;
		}
		// get by property if there is a dot or parens in the name
		// or if it does not start with is, has or get
		if (methodName.matches(DOT_AND_PARANS) || !methodName.matches(STARTS_WITH_GET_HAS_IS)) {
			result = PropertyUtils.getProperty(object, methodName);
		} else {
			Method method = object.getClass().getMethod(methodName);
			result = method.invoke(object);
		}
		return result;
	}

	/**
	 * Gets a set of the results of calling the method passed in on each object in the Collection.
	 * The set will not be sorted in any particular order.
	 * Works like getMap, only values are not grouped by the value, instead they are added to the set.
	 * @param coll Collection of objects to make the set out of
	 * @param methodName name of the getter method with no parameters that should be called on
	 * each item in the collection to retrieve the value for the set
	 * @return Set of the results of calling methodName on all the objects in the collection
	 */
	public static Set getSetFromCollection(Collection coll, String methodName) {
		Set set = new HashSet();
		if (coll == null || coll.size() == 0)
			return set;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";

		// Outside the try, so a null first element throws to the caller.
		Class cls = coll.iterator().next().getClass();

		try {
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }

			Object value;
			for (Iterator it = coll.iterator(); it.hasNext(); ) {
				Object obj = it.next();
				if (meth != null)
					value = meth.invoke(obj);
				else
					value = PropertyUtils.getProperty(obj, methodName);
				// Values are stored by their string form, so the set holds Strings, and values
				// that print the same collapse into one entry.
				set.add(StringUtils.toString(value));
			}
		} catch (Exception e) { log.debug(e); }
		return set;
	}

	/**
	 * Returns the result of calling methodName on each item in iteration order, keeping nulls and
	 * duplicates. Null or empty input gives an empty list, and an exception ends the loop and
	 * returns the values gathered so far.
	 */
	public static List getListFromCollection(Collection coll, String methodName) {
		List list = new ArrayList();
		if (coll == null || coll.size() == 0)
			return list;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";

		// Outside the try, so a null first element throws to the caller.
		Class cls = coll.iterator().next().getClass();

		try {
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }

			Object value;
			for (Iterator it = coll.iterator(); it.hasNext(); ) {
				Object obj = it.next();
				if (meth != null)
					value = meth.invoke(obj);
				else
					value = PropertyUtils.getProperty(obj, methodName);
				list.add(value);
			}
		} catch (Exception e) { log.debug(e); }
		return list;
	}

	/**
	 * Returns a Map that uses the method passed in to assign a key.  Each entry in the map
	 * will correspond to one or more of the original objects in the array.
	 * If the method is either null or has length 0, toString will be used.
	 *
	 * @param objs Array of objects to make the map's keys/values from
	 * @param methodName name of the getter method with no parameters that should be called on
	 * each item in the array to retrieve the key
	 * @return Map, where the keys are execution results of methodName, and values are ArrayLists of items from objs
	 */
	public static <E> Map<String, List<E>> getCollectionMapFromArray(E[] objs, String methodName) {
		Map map = new HashMap();
		if (objs == null || objs.length == 0)
			return map;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";

		Object obj = objs[0];
		// Outside the try, so a null first element throws to the caller.
		Class cls = obj.getClass();

		try {
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }

			Object key;
			Collection val;
			for (int i = 0; i < objs.length; i++) {
				obj = objs[i];
				if (meth != null)
					key = meth.invoke(obj);
				else
					key = PropertyUtils.getProperty(obj, methodName);
				val = (Collection)map.get(StringUtils.toString(key));
				if(val == null) {
					val = new ArrayList();
					map.put(StringUtils.toString(key), val);
				}
				val.add(obj);
			}

		} catch (Exception e) { log.debug(e); }
		return map;
	}

	/**
	 * Returns a Map that uses the method passed in to assign a key.  Each entry in the map
	 * will correspond to one or more of the original objects in the list.
	 * If the method is either null or has length 0, toString will be used.
	 *
	 * @param objs List of objects to make the map's keys/values from
	 * @param methodName name of the getter method with no parameters that should be called on
	 * each item in the list to retrieve the key
	 * @return Map, where the keys are execution results of methodName, and values are ArrayLists of items from objs
	 */
	public static <E> Map<String, List<E>> getCollectionMapFromCollection(List<E> objs, String methodName) {
		Map map = new HashMap();
		if (objs == null || objs.isEmpty())
			return map;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";

		// Outside the try, so a null first element throws to the caller.
		Class cls = objs.get(0).getClass();

		try {
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }

			Object key;
			Collection val;
			for (E obj : objs) {
				if (meth != null)
					key = meth.invoke(obj);
				else
					key = PropertyUtils.getProperty(obj, methodName);
				val = (Collection)map.get(StringUtils.toString(key));
				if(val == null) {
					val = new ArrayList();
					map.put(StringUtils.toString(key), val);
				}
				val.add(obj);
			}

		} catch (Exception e) { log.debug(e); }
		return map;
	}

	/**
	 * Utility method to get a map with the individual elements of the object array
	 * as the values, and the result of the method passed in for each as the keys.
	 * @param objs Array of objects to be put in the map
	 * @param methodName Method passed in to gather the keys
	 * @return map containing the objects in the array, with the key generated by calling that method
	 */
	public static Map getMapFromArray(Object[] objs, String methodName) {
		Map map = new HashMap();
		if (objs == null || objs.length == 0)
			return map;
		if (methodName == null || methodName.length() == 0)
			methodName = "toString";

		Object obj = objs[0];
		// Outside the try, so a null first element throws to the caller.
		Class cls = obj.getClass();

		try {
			Method meth = null;
			try { meth = cls.getMethod(methodName); } catch (Exception e) { log.debug(e); }

			Object key;
			for (int i = 0; i < objs.length; i++) {
				obj = objs[i];
				if (meth != null)
					key = meth.invoke(obj);
				else
					key = PropertyUtils.getProperty(obj, methodName);
				// Keys that print the same overwrite each other, so the last element wins.
				map.put(StringUtils.toString(key), obj);
			}
		} catch (Exception e) { log.debug(e); }
		return map;
	}

	/**
	 * Returns true if the Map contains a value that is not a blank string (per StringUtils.isBlank).
	 * @return true if the Map contains a value that is not a blank string (per StringUtils.isBlank).
	 */
	public static boolean hasParam(Map map, String param) {
		// Any exception, including a null map, gives false.
		try {
			Object o = map.get(param);
			if (o == null)
				return false;
			if (o instanceof String[])
				return !StringUtils.isBlank((String[])o);
			return !StringUtils.isBlank(o.toString());
		} catch (Exception x) { return false; }
	}

	/**
	 * Returns a String value from the property map (does a map.get( key ) on the map).  If the
	 * value is actually a String[] (like from the request parameters), returns the zeroeth index.
	 * @param props Map containing the properties
	 * @param key key to look for
	 * @return value found in the map or null
	 */

	public static String getParameter(Map props, String key) {
		// Any exception, including a null map or an empty String[], gives null.
		try {
			Object o = props.get(key);
			if (o == null)
				return null;
			if (o instanceof String[])
				return ((String[])o)[0];
			return o.toString();
		} catch (Exception x) { return null; }
	}

	/**
	 * Returns a String array value from the property map (does a map.get( key ) on the map).  If the
	 * value is a Collection, returns its elements as a string array; any other single value is
	 * returned as a singleton string array.
	 * @param props Map containing the properties
	 * @param key key to look for
	 * @return value found in the map or null
	 */
	public static String[] getParameterValues(Map props, String key) {
		try {
			// A PreferencesMap answers through its own getValues instead of get.
			if (props instanceof PreferencesMap) {
				return ((PreferencesMap)props).getValues(key);
			}
			Object o = props.get(key);
			if (o == null) {
				return null;
			}
			if (o instanceof String[]) {
				return (String[])o;
			}
			if (o instanceof Collection) {
				return StringUtils.convertToStringArray((Collection)o);
			}
			if (o instanceof LongBitMap) {
				return new String[]{ ((LongBitMap)o).getBitValue().toString() };
			}
			return new String[]{ o.toString() };
		} catch (Exception x) { return null; }
	}

	/**
	 * Calls getParameter and turns the result into an Integer.  Will return null if the value does not exist,
	 * or throw a NumberFormatException it's not a number.
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as an Integer, or null if does not exist
	 * @throws NumberFormatException if the value could not be parsed as an integer
	 */
	public static Integer getAsInteger(Map props, String key) throws NumberFormatException {
		String value = getParameter(props, key);
		if (value == null) {
			return null;
		}
		// An empty or non-numeric value throws NumberFormatException.
		return new Integer(value);
	}

	/**
	 * Just an alias for getParameter, but removes the possibility of gettingParameterValues by accident by using that method name
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as a String, or null if does not exist
	 */
	public static String getAsString(Map props, String key) {
		return getParameter(props, key);
	}

	/**
	 * Calls getParameter and turns the result into an int.
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as an int
	 * @throws NumberFormatException if the value could not be parsed as an int, or if it does not exist (null)
	 */
	public static int getAsInt(Map props, String key) throws NumberFormatException {
		// A missing key throws NumberFormatException, since parseInt rejects null that way.
		return Integer.parseInt(getParameter(props, key));
	}

	/**
	 * Calls getParameter and turns the result into a boolean.
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as a boolean, false if it is not "true" (ignoring case) or does not exist
	 */
	public static boolean getAsBoolean(Map props, String key) throws NumberFormatException {
		// A missing key gives false.
		return Boolean.parseBoolean(getParameter(props, key));
	}

	/**
	 * Calls getParameter and turns the result into a double.
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as a double
	 * @throws NumberFormatException if the value could not be parsed as a double
	 */
	public static double getAsDouble(Map props, String key) throws NumberFormatException {
		// A missing key throws NullPointerException here, since parseDouble rejects null that way.
		return Double.parseDouble(getParameter(props, key));
	}

	/**
	 * Calls getParameter and turns the result into a long.
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as a long
	 * @throws NumberFormatException if the value could not be parsed as a long, or if it does not exist (null)
	 */
	public static long getLong(Map props, String key) throws NumberFormatException {
		// A missing key throws NumberFormatException, since parseLong rejects null that way.
		return Long.parseLong(getParameter(props, key));
	}

	/**
	 * Calls getParameter and turns the result into a float.
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as a float
	 * @throws NumberFormatException if the value could not be parsed as a float
	 */
	public static float getAsFloat(Map props, String key) throws NumberFormatException {
		// A missing key throws NullPointerException here, since parseFloat rejects null that way.
		return Float.parseFloat(getParameter(props, key));
	}



	/**
	 * Calls getParameter and turns the result into a char by returning charAt(0)
	 * @param props Map containing the values for the key
	 * @param key key to lookup
	 * @return The value of the key as a char (as returned from charAt )
	 */
	public static char getAsChar(Map props, String key) {
		// A missing key throws NullPointerException, and an empty value throws
		// StringIndexOutOfBoundsException.
		return getParameter(props, key).charAt(0);
	}

	/**
	 * Makes a deep copy of a map, number based objects
	 * (float, double, int, etc) will still point to the
	 * same object (do not need new ones)
	 *
	 * will recurse through & copy any nested Map a key points to,
	 * and copy that too
	 */
	@SuppressWarnings({"unchecked"})
	public static <K, V> Map<K, V> deepCopy(Map<K, V> map) {
		Map<K, V> retMap = getNewMap(map);
		// Keys and values that are not Maps are shared with the source; only nested Maps are
		// copied, recursively.
		for (Map.Entry<K, V> entry : map.entrySet()) {
			if (entry.getValue() instanceof Map) {
				Map<K, V> childMap = deepCopy((Map)entry.getValue());
				retMap.put(entry.getKey(), (V)childMap);
			} else {
				retMap.put(entry.getKey(), entry.getValue());
			}
		}
		return retMap;
	}

	private static <K, V> Map<K, V> getNewMap(Map<K, V> map) {
		try {
			if (map instanceof UnmodifiableMap) {
				// The copy is filled with put, so an UnmodifiableMap is copied into a plain
				// HashMap.
				return new HashMap<K, V>();
			} else if (map instanceof PreferencesMap) {
				// Expects the first public constructor of the map's class to take the pref key and
				// one more argument. Any failure falls back to a HashMap.
				return (Map<K, V>)map.getClass().getConstructors()[0].newInstance(
						((PreferencesMap)map).getPrefKey(), null);
			} else {
				// Uses the source's own class, so a LinkedHashMap copy keeps its ordering; the
				// class needs a public no-arg constructor.
				return (Map<K, V>)map.getClass().newInstance();
			}
		} catch (Exception e) {
			log.debug(e.getMessage(), e);
			return new HashMap<K, V>();
		}
	}

	/**
	 * Stateless, so one instance serves every deepDecorate call.
	 */
	private static final MapDecorator<UnmodifiableMap> UNMODIFIABLE_MAP_DECORATOR = new MapDecorator<UnmodifiableMap>() {
		@SuppressWarnings({"unchecked"})
		@Override
		public UnmodifiableMap decorate(Map map) {
			return UnmodifiableMap.decorate(map);
		}
	};

	/**
	 * Returns a deeply unmodifiable version of the given map,
	 * by setting values automatically to UnmodifiableMap, and
	 * then making the given map itself an UnmoidifiableMap.
	 */
	public static <K, V> UnmodifiableMap<K, V> deepDecorate(Map<K, V> map) {
		return deepDecorate(map, UNMODIFIABLE_MAP_DECORATOR);
	}

	/**
	 * Replaces every nested Map value (recursively) with its decorated version,
	 * then returns the given map itself decorated.
	 * @param map the map to decorate, may be null
	 * @param mapDecorator the decorator to apply
	 * @return the decorated map, or null if map is null
	 */
	public static <K, V, T extends Map<K, V>> T deepDecorate(Map<K, V> map, MapDecorator<T> mapDecorator) {
		if (map == null) {
			return null;
		}
		// Nested maps are replaced in place through entry.setValue, so the caller's map is changed
		// as well as returned decorated. Inner maps are decorated before their parent.
		for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry entry = (Map.Entry)it.next();
			if (entry.getValue() instanceof Map) {
				Map newMap = deepDecorate((Map)entry.getValue(), mapDecorator);
				entry.setValue(newMap);
			}
		}
		return mapDecorator.decorate(map);
	}

	/**
	 * Returns a copy of the searchMap with rows dropped whose non-unary modifier has a blank value
	 * @param searchMap search map to fix
	 * @return a copy of the searchMap with rows dropped whose non-unary modifier has a blank value
	 */
	public static Map removeUnusedModifiersFromSearchMap(Map searchMap) {
		Map newMap = new HashMap();
		String key;
		Iterator it = searchMap.keySet().iterator();
		String valueKey;
		while (it.hasNext()) {
			// Keys must be Strings.
			key = (String)it.next();
			valueKey = null;
			String modKey = null;
			if (key.endsWith("_Mod")) { //a modifier
				modKey = key;
				valueKey = key.substring(0, key.length() - "_Mod".length());
			} else if (searchMap.containsKey(key + "_Mod")) { //its got a corresponding _Mod
				modKey = key + "_Mod";
				valueKey = key;
			}
			if (modKey != null) {
				// A row is dropped when its modifier is known, not unary and the value is blank.
				// The value row and its _Mod row test the same pair, so they are dropped together.
				// Rows with an unknown modifier are kept.
				QueryModEnum qme = QueryModEnum.getEnum(getParameter(searchMap, modKey));
				if (qme != null && !qme.getIsUnaryOperator() && StringUtils.isBlank(searchMap.get(valueKey)))
					continue;
			}
			newMap.put(key, searchMap.get(key));
		}
		return newMap;
	}

	/**
	 * Returns a copy of the searchMap with date offsets corrected
	 * @param searchMap search map to fix
	 * @return a copy of the searchMap with date offsets corrected
	 */
	public static Map adjustSearchMapDates(Map searchMap) {
		Map newMap = new HashMap();
		String key;
		Iterator it = searchMap.keySet().iterator();
		while (it.hasNext()) {
			key = (String)it.next();
			boolean added = false;
			Object value = searchMap.get(key);
			if (value instanceof String && !StringUtils.isBlank(value)) {
				try {
					AtDate date = AtDate.parse((String)value);
					// Only a date without a time whose _Mod is the String "gt" is changed: it is
					// moved one day later and rewritten with toShortString. A modifier stored as a
					// String[] does not match. Values that do not parse as dates are copied
					// unchanged.
					if (!date.hasTime() && searchMap.containsKey(key + "_Mod") && ("gt" ).equals(searchMap.get(key + "_Mod"))) { //its got a corresponding _Mod
						newMap.put(key, date.addDays( 1 ).toShortString());
						added = true;
					}
				} catch (InvalidDateException e) {
					//continue on . . .
				}
			}
			if (!added)
				newMap.put(key, searchMap.get(key));
		}
		return newMap;
	}

	/**
	 * Returns true if the 2 maps have the same keys and if the values are equal (handle StringArrays and Strings).
	 * Does not really compare deeply nested Maps it's mainly for QueryMaps.
	 * @param map1 map1 to comparce
	 * @param map2 map2
	 * @return true if the 2 maps have the same keys and if the values are equal (handle StringArrays and Strings)
	 */
	public static boolean queryMapsEqual(Map map1, Map map2) {
		if (map1 == null && map2 == null) {
			return true;
		}
		if (map1 == null || map2 == null) {
			return false;
		}
		if (map1.size() != map2.size()) {
			return false;
		}

		Iterator it = map1.entrySet().iterator();
		Map.Entry me;
		Object map2Value;
		while (it.hasNext()) {
			me = (Map.Entry)it.next();
			// A key missing from map2 gives null here and falls through to false, so with equal
			// sizes the key sets must match. Null values on both sides also compare unequal.
			map2Value = map2.get(me.getKey());

			if (map2Value instanceof String && me.getValue() instanceof String) {
				if (!StringUtils.stringsEqual((String)map2Value, (String)me.getValue())) {
					return false;
				}
			} else if (map2Value instanceof String[] && me.getValue() instanceof String[]) {
				if (!StringUtils.stringArraysEqual((String[])map2Value, (String[])me.getValue())) {
					return false;
				}
			} else if (map2Value instanceof Map && me.getValue() instanceof Map) {
				if (!queryMapsEqual((Map)map2Value, (Map)me.getValue())) {
					return false;
				}
			} else if (map2Value instanceof String[] && ((String[])map2Value).length == 1 && me.getValue() instanceof String) { //handle the case when the map is coming built from request params
				if (!StringUtils.stringsEqual(((String[])map2Value)[0], (String)me.getValue())) {
					return false;
				}
			} else if (me.getValue() instanceof String[] && ((String[])me.getValue()).length == 1 && map2Value instanceof String) { //handle the case when the map is coming built from request params
				if (!StringUtils.stringsEqual((String)map2Value, ((String[])me.getValue())[0])) {
					return false;
				}
			} else {
				//they'll never be equal
				return false;
			}
		}
		return true;

	}

	/**
	 * Returns a new map which does not have null or blank string values. Useful for nested query maps that contain other
	 * query Maps, all of which might not be used.
	 * @param map the map to be trimmed
	 * @return trimmed version of the Map
	 */
	public static Map trimMap(Map map) {
		Map newMap = new HashMap();
		Iterator it = map.entrySet().iterator();
		Map.Entry me;
		while (it.hasNext()) {
			me = (Map.Entry)it.next();
			// Only the top level is trimmed; nested maps are copied unchanged.
			if (me.getValue() == null || StringUtils.isBlank(me.getValue()))
				continue;
			newMap.put(me.getKey(), me.getValue());
		}
		return newMap;
	}

	/**
	 * This method takes all the rows within the searchMap with an "in" modifier and
	 * splits the values from commas and Tabs to be expanded out as if the user
	 * had selected each value. I.e. "Atlanta, Boston" will become {Atlanta, Boston}
	 * @param map the original querymap to modify
	 * @return a map with the inValues split out.
	 */
	public static Map<String,Object> splitValuesInSearchMap(Map<String, Object> map) {
		Map<String,Object> retVal = new HashMap<String, Object>();
		for (Map.Entry<String, Object> obj : map.entrySet()) {
			//if it is in then split it and expand it and add the new values
			if (obj.getKey() != null && obj.getValue() != null &&
					String[].class.isAssignableFrom(obj.getValue().getClass()) &&
					!obj.getKey().contains("_Mod") &&
					map.containsKey(obj.getKey() + "_Mod") &&
				((String[])map.get(obj.getKey() + "_Mod"))[0].equals("in")
			){
				List<String> newValues = new ArrayList<String>();
				String[] values = (String[]) obj.getValue();
				for(String val :values){
					if(!val.contains(",") &&!val.contains("\t")){
						newValues.add(val);
					}else{
						// Tabs become commas first, so tab separated and comma separated lists
						// split the same way.
						val = StringUtils.replaceAll(val,"\t",",");
						newValues.addAll(StringUtils.split(val,","));
					}
				}
				// toArray reuses the original array when the split gives no more values than it
				// holds, so in that case the caller's array is overwritten.
				retVal.put(obj.getKey(), newValues.toArray(values));
			}else{
				retVal.put(obj.getKey(), obj.getValue());
			}
		}
		return retVal;
	}

	/**
	 * Adds a single key-value pair in the form key=value to the
	 * Map passed in, by splitting it on = and putting the first part
	 * as a key, and the second as a value.
	 * <br> If there is no = in the String, it is seen as an error,
	 * and the String will not be added to the Map
	 */
	public static void addToMapFromNVPair(Map m, String nvpair) {
		if (!StringUtils.isBlank(nvpair)) {
			// split drops trailing empty strings, so "a=b" adds a with value b, while "a=" and
			// "a=b=c" add nothing.
			String parts[] = nvpair.split("=");
			if (parts.length == 2) {
				m.put(parts[0], parts[1]);
			}
		}
	}

	/**
	 * Creates a new Map containing data from the key-value pair passed in.
	 */
	public static Map createMapFromNVPair(String nvpair) {
		Map m = new HashMap();
		addToMapFromNVPair(m, nvpair);
		return m;
	}

	/**
	 * Adds multiple values to the Map passed in in the form key=value. Each entry in the String[]
	 * will be run through addToMapFromNVPair, and a pair added or not based on
	 * that method's behavior.
	 */
	public static void addToMapFromNVPairs(Map m, String nvpairs[]) {
		// A null array throws NullPointerException.
		for (String nv : nvpairs) {
			addToMapFromNVPair(m, nv);
		}
	}

	/**
	 * Creates a new Map containing data from the key-value pairs passed in.
	 */
	public static Map createMapFromNVPairs(String nvpairs[]) {
		Map m = new HashMap();
		addToMapFromNVPairs(m, nvpairs);
		return m;
	}


	/**
	 * Utility method that converts a Map of Objects to a Map&lt;String, String&gt;, calling toString on each object first
	 * @param map input map to convert
	 * @return Map&lt;String, String&gt; with each object in the input map converted to a string and the key corresponding to the key of the String in the input map
	 */
	public static Map<String, String> convertToStringValueMap(Map<String, Object> map) {
		if (map == null) {
			map = new HashMap<String, Object>();
		}
		Map<String, String> result = new LinkedHashMap<String, String>();
		String key;
		Object value;
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			key = entry.getKey();
			value = entry.getValue();
			// String[] and other object arrays are joined with commas, e.g. {"a", "b"} becomes
			// "a,b". Primitive arrays go through StringUtils.toString instead. A null map gives an
			// empty result.
			if (value instanceof Object[]) {
				result.put(key, StringUtils.join((Object[])value, ","));
			} else {
				result.put(key, StringUtils.toString(value));
			}
		}
		return result;
	}

	/**
	 * Converts a properties object to a Map containing the properties
	 * in a nested structure. Keys are split on dots; each sub object is referenced by «key».«i»
	 * where «key» is the key of the property, and «i» is the
	 * index of that object in a list. Multiple levels of nesting are possible.
	 * A numeric part always creates a List at that level, so keys that are numbers
	 * cannot be used as Map keys.
	 * @param properties the properties to convert to a nested Map
	 * @return the the converted properties
	 */
	public static Map<String, Object> convertPropertiesToNestedMap(Map<String, String> properties) {
		if (properties == null) {
			properties = new HashMap<String, String>();
		}
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		String key;
		String value;
		for (Map.Entry<String, String> entry : properties.entrySet()) {
			key = entry.getKey();

			value = entry.getValue();
			// Worked example: {"a.b": "x", "list.1": "y", "rows.0.id": "7"} becomes {a: {b: x},
			// list: [null, y], rows: [{id: 7}]}. Keys are split on every dot, and the result keeps
			// the iteration order of properties.
			List<String> parts = Arrays.asList(key.split("\\."));

			Map<String, Object> nested = result;
			while (parts.size() > 1) {
				String part = parts.get(0);
				parts = parts.subList(1, parts.size());
				if (!parts.isEmpty() && parts.get(0).matches("\\d+")) {
					// this next part is an index of an object in a list
					int index = Integer.parseInt(parts.get(0));
					parts = parts.subList(1, parts.size());

					Object nestedValue = nested.get(part);
					// An existing value under this name that is not a List is replaced by a new
					// list, so the earlier value is lost.
					if (nestedValue == null || !(nestedValue instanceof List)) {
						nestedValue = new ArrayList<Object>();
						nested.put(part, nestedValue);
					}
					List list = (List)nestedValue;
					if (parts.size() > 0) {
						// 1 or more additional parts to follow, so the list item is a nested map
						// e.g. {"key1.0.key3": "mystringvalue"} ->
						// { "key1" : [ { "key3" : "mystringvalue" } ] }
						while (list.size() < index + 1) {
							list.add(new LinkedHashMap());
						}
						// The padding above makes list.get(index) always in range; index 2 on an
						// empty list first adds three maps and continues in the third.
						nested = (Map)list.get(index);
					} else {
						while (list.size() < index + 1) {
							// pad the list in case the index is beyond the current list size,
							// e.g. nowAllowed.1 = "something" gives [null, "something"]
							list.add(null);
						}
						// parts is empty after this branch, so the put after the loop is skipped
						// for this key.
						list.set(index, value);
						// leaf node, just like for Map with no more parts it's just "key", value
						break;
					}
				} else {
					if (!nested.containsKey(part)) {
						nested.put(part, new LinkedHashMap());
					}
					Object nestedValue = nested.get(part);
					if (nestedValue instanceof Map) {
						nested = (Map<String, Object> ) nestedValue;
					} else {
						break;
					}
				}
			}

			// add the remaining part as the immediate key
			if (parts.size() > 0) {
				String part = parts.get(0);
				nested.put(part, value);
			}
		}

		return result;
	}

	/*
	 * This method works the same as convertPropertiesToNestedMap, except that top level
	 * String values containing tabs or commas are split into String arrays.
	 */
	public static Map<String, Object> convertPropertiesToAdvancedNestedMap(Map<String, String> properties) {
		Map<String, Object> resultMap = convertPropertiesToNestedMap(properties);
		for (String key : resultMap.keySet()) {
			if (resultMap.get(key) instanceof String) {
				String value = (String)resultMap.get(key);
				// Splits on tabs and commas: "a,b\tc" becomes ["a", "b", "c"], and a value with no
				// separator stays a String. Only top level values are looked at; strings inside
				// nested maps and lists are left as they are.
				String[] valueList = value.split("\\t|,");
				if (valueList.length > 1) {
					// Replacing the value of a key that is already present is not a structural
					// change, so this does not break the keySet iteration.
					resultMap.put(key, valueList);
				}
			}
		}

		return resultMap;
	}

	/**
	 * Does the opposite of convertPropertiesToNestedMap(properties): nested Maps and Lists
	 * are flattened into dot separated keys, with list items referenced by their index.
	 * @param nestedMap the nested map to convert into a properties map. Input Map should be in
	 * a similar format like the output of convertPropertiesToNestedMap(Map) function
	 */
	public static Map<String, String> convertNestedMapToProperties(Map<String, Object> nestedMap) {
		if (nestedMap == null) {
			nestedMap = new HashMap<String, Object>();
		}
		Map<String, String> properties = new LinkedHashMap<String, String>();
		String key;
		Object value;

		for (Map.Entry<String, Object> entry : nestedMap.entrySet()) {
			key = entry.getKey();

			value = entry.getValue();
			if (value instanceof Map) {
				Map<String, String> nestedProperties = convertNestedMapToProperties((Map<String, Object> )value);
				for (Map.Entry<String, String> nestedEntry : nestedProperties.entrySet()) {
					properties.put(key + "." + nestedEntry.getKey(), nestedEntry.getValue());
				}
			} else if (value instanceof List) {
				List valueList = (List)value;
				int index = 0;
				for (Object listItem : valueList) {
					if (listItem instanceof Map) {
						Map<String, String> nestedProperties = convertNestedMapToProperties((Map<String, Object> )listItem);
						for (Map.Entry<String, String> nestedEntry : nestedProperties.entrySet()) {
							properties.put(key + "." + index + "." + nestedEntry.getKey(), nestedEntry.getValue());
						}
					} else {
						// Null items are skipped but still take an index, so [null, "x"] gives
						// key.1 = x and keeps its position through convertPropertiesToNestedMap.
						if (listItem != null) {
							// List items that are not Maps must be Strings; anything else throws
							// ClassCastException.
							properties.put(key + "." + index, (String)listItem);
						}
					}
					index++;
				}
			} else {
				properties.put(key, StringUtils.toString(value));
			}
		}
		return properties;
	}

	/**
	 * Searches the map, including nested Maps and Lists, for the first non-null value
	 * stored under the given key.
	 *
	 * @param m the Map to try and find the key in
	 * @param key the key to return the value of
	 * @return the value for the given key, may be null if there is no key, or null value for the key
	 */
	public static Object findValueForKey(Map m, String key) {
		Object o;
		for (Object o1 : m.keySet()) {
			String s = o1.toString();
			// Entries are read back by the key itself; the key's string form is compared with key.
			o = m.get(o1);
			if (o != null) {
				if (s.equals(key)) {
					return o;
				}
				// The search is depth-first in the map's iteration order, so a match nested under
				// an earlier key wins over a direct match under a later key.
				Object nestedObject = null;
				if (o instanceof Map) {
					nestedObject = findValueForKey((Map)o, key);
				} else if (o instanceof List) {
					nestedObject = findValueForKey((List)o, key);
				}
				if (nestedObject != null) {
					return nestedObject;
				}
			}
		}
		return null;
	}

	/**
	 * See Map#findValueForKey() description for overview
	 * @param l the List to try and find the value for key in
	 * @param key the key to return the value of
	 * @return the value for the given key, will not return null, unless there is no key
	 */
	public static Object findValueForKey(List l, String key) {
		// Only Map and List items are searched; a plain list item never matches.
		for (Object o : l) {
			if (o != null) {
				Object nestedObject = null;
				if (o instanceof Map) {
					nestedObject = findValueForKey((Map)o, key);
				} else if (o instanceof List) {
					nestedObject = findValueForKey((List)o, key);
				}
				if (nestedObject != null) {
					return nestedObject;
				}
			}
		}
		return null;
	}



	//////
	/// Simple Map Creation functions. ///
	//////

	/**
	 * Meant to be a simpler version to use for a quick hard coded map.
	 * Use a key followed by the value. All params should have an even number of params
	 * @param params a set of key value pairs used for the map
	 * @return a Map with the given values
	 */
	public static Map map(Object... params){
		// The assert only runs with assertions enabled. Otherwise an odd count throws
		// ArrayIndexOutOfBoundsException at the last key. A repeated key keeps its last value.
		assert params.length % 2 == 0: "params must have an even number of elements";
		Map map = new HashMap();
		for(int i = 0; i < params.length; i+=2){
			map.put(params[i], params[i + 1]);
		}
		return map;
	}

	/**
	 * Meant to be a simpler version to use for a quick hard coded map.
	 * Use a key followed by the value. All params should have an even number of params
	 * @param params a set of key value pairs used for the map
	 * @return a Map with the given values
	 */
	public static <T,K> Map<T,K> typedMap(Object... params){
		// Same rules as map. The casts are unchecked, so a wrong type only fails where the caller
		// reads the entry.
		assert params.length % 2 == 0: "params must have an even number of elements";
		Map<T,K> map = new HashMap();
		for(int i = 0; i < params.length; i+=2){
			map.put((T) params[i], (K) params[i + 1]);
		}
		return map;
	}

	/**
	 * Meant to be a simpler version to use for a quick hard coded map.
	 * Use a key followed by the value. All params should have an even number of params
	 * This should be used if there is a preference to have it ordered.
	 * @param params a set of key value pairs used for the map
	 * @return a Map with the given values
	 */
	public static Map linkedMap(Object... params){
		assert params.length % 2 == 0: "params must have an even number of elements";
		Map map = new LinkedHashMap();
		for(int i = 0; i < params.length; i+=2){
			map.put(params[i], params[i + 1]);
		}
		return map;
	}


	/**
	 * Meant to be a simpler version to use for copying a set, but not have to specify
	 * if its a LinkedSet or a HashSet or any other kind of Set.
	 * @param set the set to copy
	 * @param toRemove the elements to remove
	 * @return a set without the given elements
	 */
	public static <T> Set<T> copyWithout(Set<T> set, T... toRemove){
		// The copy is always a HashSet, whatever kind of set was given, so any ordering is lost.
		Set<T> copy = new HashSet<T>(set);
		for(T key: toRemove){
			copy.remove(key);
		}
		return copy;
	}
}
