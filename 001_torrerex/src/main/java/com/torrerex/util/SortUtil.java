package com.torrerex.util;

import com.torrerex.util.log.Logger;
import com.torrerex.util.reflection.ReflectionUtil;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Primitives;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.map.LinkedMap;

/**
 * Sorting helpers that order arrays, lists and LinkedMaps by one or more properties read through
 * reflection, plus a Map value comparator. The option flags are bit masks and may be OR-ed, e.g.
 * CASE_INSENSITIVE | NULL_ON_BOTTOM = 17.
 */
public class SortUtil {
	private static Logger log = Logger.getLogger(SortUtil.class);

	/**
	 * Case insensitive sort
	 */
	public static final int CASE_INSENSITIVE = 1;

	/**
	 * NULL objects are sorted to the bottom of the list,
	 * as opposed to the default, which
	 * sorts them to the top (so NULL is always the "lowest"
	 * value).
	 */
	public static final int NULL_ON_BOTTOM = 16;

	/**
	 * Ignores whether the objects compared are Comparable or not.
	 * By default, {@link ReflectionComparator} checks the return type
	 * on each {@link SortField}, and ignores the field if the return type
	 * is not Comparable.
	 */
	public static final int IGNORE_COMPARABLE_CHECK = 2;

	/**
	 * Sorts an array of objects, based on a SortField,
	 * using reflection/bean introspection.
	 */
	public static void sort(Object[] objs, SortField sortField) {
		sort(objs, sortField, 0);
	}

	/**
	 * Sorts an array of objects, based on a SortField,
	 * using reflection/bean introspection.
	 */
	public static void sort(Object[] objs, SortField sortField, int options) {
		if(objs == null){
			return;
		}
		Arrays.sort(objs, ReflectionComparator.createComparator(objs, new SortField[]{sortField}, options));
	}

	/**
	 * Sorts an array of objects, based on a list of SortFields,
	 * using reflection/bean introspection.
	 */
	public static void sort(Object[] objs, SortField... sortFields) {
		sort(objs, sortFields, 0);
	}
	
	/**
	 * Sorts an array of objects, based on a list of SortFields,
	 * using reflection/bean introspection.
	 */
	public static void sort(Object[] objs, SortField[] sortFields, int options) {
		if(objs == null){
			return;
		}
		Arrays.sort(objs, ReflectionComparator.createComparator(objs, sortFields, options));
	}

    /**
     * Sorts a list of objects, based on a SortField,
     * using reflection/bean introspection.
     */
    public static void sort(List list, SortField sortField) {
        sort(list, sortField, 0);
    }

    /**
     * Sorts a list of objects, based on a SortField,
     * using reflection/bean introspection.
     */
    public static void sort(List list, SortField sortField, int options) {
		if(list == null){
			return;
		}
		Collections.sort(list, ReflectionComparator.createComparator(list, new SortField[]{sortField}, options));
    }

    /**
     * Sorts a list of objects, based on a list of SortFields,
     * using reflection/bean introspection.
     */
    public static void sort(List list, SortField[] sortFields) {
        sort(list, sortFields, 0);
    }

    /**
     * Sorts a list of objects, based on a list of SortFields,
     * using reflection/bean introspection.
     */
    public static void sort(List list, SortField[] sortFields, int options) {
		if(list == null){
			return;
		}
		Collections.sort(list, ReflectionComparator.createComparator(list, sortFields, options));
    }

	/**
	 * Sorts a <code>List</code> of objects, using a second <code>List</code> for the sort-rule.<br />
	 * Objects appearing in the list, but not in the sortOrder, are left out of the result.
	 * Objects not appearing in the list, but in the sortOrder, are ignored.
	 * @param list The <code>List</code> to be sorted.
	 * @param sortOrder The <code>List</code> to use as the sorting rule.
	 * @return A new <code>List</code>, ordered in the same way as sortOrder.
	 */
	public static List sort(List list, List sortOrder) {
		if (sortOrder == null || list == null) {
			return list;
		}
		List tempList = new ArrayList();
		// The outer loop over sortOrder sets the result order. Every equal list item is copied
		// once per matching rule, so a rule listed twice yields its matches twice. Null items and
		// null rules never match.
		for (Object rule : sortOrder) {
			for (Object item : list) {
				if (item != null && rule != null && item.equals(rule)) {
					tempList.add(item);
				}
			}
		}

		return tempList;
	}

	/**
	 * Sorts a LinkedMap by its values.
	 * @param map The LinkedMap for which the values should be sorted.
	 * @param sortField The field to use for sorting.
	 * @return A new LinkedMap, sorted by its values using sortField as sortRule.
	 */
	public static LinkedMap sort(LinkedMap map, SortField sortField) {
		// Sort the values of the map
		if (map != null && map.size() > 0) {
			List values = new ArrayList(map.size());
			values.addAll(map.values());
			// Values are sorted with default options: case-sensitive, nulls lowest.
			sort(values, sortField);

			// Assemble a new linked map using the values as sortRules
			LinkedMap tempMap = new LinkedMap(map.size());
			Object key;
			// All keys that map to an equal value are added together where that value first
			// appears in the sorted order.
			for (Object value : values) {
				for (Iterator it = map.keySet().iterator(); it.hasNext();) {
					key = it.next();
					if (value == null ? map.get(key) == null : value.equals(map.get(key))) {
						tempMap.put(key, value);
					}
				}
			}
			return tempMap;
		}
		return map;
	}

	public static void sort(List list, Map<String, Object> query) {
		sort(list, getSortFieldsFromQuery(query));
	}

	public static void sort(List list, Map<String, Object> query, int comparatorOptions) {
		sort(list, getSortFieldsFromQuery(query), comparatorOptions);
	}

	public static void sort(List list, ListOptions listOptions) {
		// An empty sort list leaves the list untouched rather than sorting with no fields.
		if(list == null || listOptions == null || listOptions.getSortList().isEmpty()){
			return;
		}

		List<SortField> sortFields = new ArrayList<SortField>();
		List<String> optionSorts = listOptions.getSortList();

		for(String sort : optionSorts){
			boolean isAscending = true;
			// Entries look like "name" or "name|asc". Any suffix other than "asc" (ignoring case)
			// sorts descending, e.g. "name|DESC" or "name|x".
			if(sort.contains("|")){
				String[] split = StringUtils.splitFast(sort, '|');
				sort = split[0];
				isAscending = split[1].toLowerCase().equals("asc");
			}
			// Colons become dots, so "project:name" is read as the nested bean path
			// "project.name".
			sort = sort.replaceAll(":", ".");

			sortFields.add(isAscending ? SortField.getAscending(sort) : SortField.getDescending(sort));
		}

		sort(list, sortFields.toArray(new SortField[sortFields.size()]));
	}

	/**
	 * Keys look like "field_Sort" or "field_N_Sort", where N sets the precedence (default 1). For
	 * example, {status_1_Sort=asc, name_2_Sort=desc} sorts by status ascending, then name
	 * descending. Keys with the same N replace one another in the TreeMap, and any value but "asc"
	 * means descending.
	 */
	private static SortField[] getSortFieldsFromQuery(Map<String, Object> query){
		Map<Integer,SortField> sortMap = new TreeMap<Integer, SortField>();
		for(String key : query.keySet()){
			if(key.endsWith("_Sort")){
				String[] split = key.split("_");

				int order = 1;
				if(split.length > 2){
					order = StringUtils.convertToInt(split[1], order);
				}

				String value = MapUtil.getParameter(query, key);
				if("asc".equals(value)){
					sortMap.put(order, SortField.getAscending(split[0].replaceAll(":", ".")));
				} else {
					sortMap.put(order, SortField.getDescending(split[0].replaceAll(":", ".")));
				}
			}
		}

		if(sortMap.isEmpty()){
			// With no sort keys, the resulting comparator treats everything as equal, and the
			// stable list sort leaves the order unchanged.
			return null;
		}

		return sortMap.values().toArray(new SortField[sortMap.values().size()]);
	}

	/**
	 * Compares two Objects by looking at the values of one or more
	 * of their "properties."  A "property" in this case is not necessarily
	 * a bean property, but any method in the class that takes no arguments,
	 * and to which this comparator has access.
	 */
	public static class ReflectionComparator implements Comparator, Serializable {
		/**
		 * Only the first non-null element is used to resolve methods and return types, so all
		 * elements are expected to share its type. An empty array gets a comparator that treats
		 * everything as equal.
		 */
		public static Comparator createComparator(Object[] objs, SortField[] sortFields, int options) {
			if(objs == null || objs.length == 0){
				return new ReflectionComparator();
			}
			Object obj = objs[0];
			for (int i = 1; obj == null && i < objs.length; i++) {
				obj = objs[i];
			}
			return new ReflectionComparator(obj, sortFields, options);
		}

		public static Comparator createComparator(List list, SortField[] sortFields, int options) {
			if(list == null || list.size() == 0){
				return new ReflectionComparator();
			}
			Object obj = null;
			for (Iterator it = list.iterator(); obj == null && it.hasNext();) {
				obj = it.next();
			}
			return new ReflectionComparator(obj, sortFields, options);
		}

		public static Comparator createComparator(Object sampleObject, int options,
			SortField... fields)
		{
			if(sampleObject == null || fields.length == 0){
				return new ReflectionComparator();
			}

			return new ReflectionComparator(sampleObject, fields, options);
		}

		private final boolean caseSensitive;
		private final boolean nullsFirst;
		private final boolean checkComparable;
		private final Comparator delegate;

		private ReflectionComparator() {
			this(null, null, 0);
		}

		@SuppressWarnings("unchecked")
		private ReflectionComparator(Object obj, SortField[] sortFields, int options) {
			// Each bit opts out of a default. With options 0 the comparator is case-sensitive,
			// ranks nulls lowest and checks return types for Comparable.
			caseSensitive = (options & CASE_INSENSITIVE) == 0;
			nullsFirst = (options & NULL_ON_BOTTOM) == 0;
			checkComparable = (options & IGNORE_COMPARABLE_CHECK) == 0;

			Ordering cmp;

			// With no fields or no sample, every pair compares equal, so a stable sort keeps the
			// input order.
			if(sortFields == null || sortFields.length == 0 || obj == null){
				cmp = Ordering.allEqual();
			} else {
				cmp = Ordering.from(new SortFieldComparator(sortFields[0], obj));
				for(int i = 1; i < sortFields.length; i++){
					// Later fields only break ties left by earlier ones.
					cmp = cmp.compound(new SortFieldComparator(sortFields[i], obj));
				}
			}
			delegate = cmp;
		}

		public int compare(Object o1, Object o2){
			return delegate.compare(o1, o2);
		}

		/**
		 * Non-static so it can read caseSensitive, nullsFirst and checkComparable from the
		 * enclosing comparator.
		 */
		private class SortFieldComparator implements Comparator, Serializable {

			private final Method method;
			private final String property;
			private final boolean ascending;

			private boolean loggedError;

			@SuppressWarnings("unchecked")
			SortFieldComparator(SortField sortField, Object sampleObj) {
				Method m = sortField.getMethod();
				String p = sortField.getMethodName();

				// A method already held by the SortField is used as is. Otherwise it is looked up
				// by name on the sample object.
				if(m == null){
					m = ReflectionUtil.getMethod(sampleObj, p);
				}

				if(checkComparable){
					Class retType = null;
					try{
						retType = m == null ?
								PropertyUtils.getPropertyType(sampleObj, p)
								: m.getReturnType();
					}catch(Exception ignored){}

					// For a non-Comparable return type, both method and property are cleared, so
					// getProperty yields null for every element and this field never separates two
					// elements. If the type lookup throws, the field is kept.
					if(retType != null && !isComparableType(retType)){
						m = null;
						p = null;
					}
				}
				this.method = m;
				this.property = p;
				this.ascending = sortField.getAscending();
			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			private boolean isComparableType(Class type){
				// Primitives are wrapped so that, e.g., int counts as Integer, which is
				// Comparable.
				if(type.isPrimitive()){
					type = Primitives.wrap(type);
				}

				// Boolean is Comparable but is deliberately not treated as a sortable type.
				return
						Comparable.class.isAssignableFrom(type)
						&& !Boolean.class.isAssignableFrom(type);
			}

			@SuppressWarnings("unchecked")
			public int compare(Object o1, Object o2){
				if(o1 == o2){
					return 0;
				}

				// Null elements are ranked by the same null rule as null property values.
				if(o1 == null || o2 == null){
					return compareNull(o1, o2);
				}

				Object p1 = getProperty(o1);
				Object p2 = getProperty(o2);

				if(p1 == p2){
					return 0;
				}
				if(p1 == null || p2 == null){
					return compareNull(p1, p2);
				}

				int cmp = 0;
				// If either value is not Comparable, cmp stays 0 and the next field decides.
				if(p1 instanceof Comparable && p2 instanceof Comparable){
					Comparable c1 = (Comparable)p1;
					Comparable c2 = (Comparable)p2;

					if(c1 instanceof String && c2 instanceof String){
						String s1 = (String)c1;
						String s2 = (String)c2;
						if(!caseSensitive){
							// Uppercasing first makes "abc" and "ABC" equal in both the collator
							// and the compareTo fallback.
							c1 = s1 = s1.toUpperCase();
							c2 = s2 = s2.toUpperCase();
						}

						Collator collator = Collator.getInstance(LocaleManager.getLocale());
						if(collator != null) {
							cmp = collator.compare(s1, s2);
						}
					}
					// When the locale collator reports a tie, or for non-String values, natural
					// order decides.
					if(cmp == 0){
						cmp = c1.compareTo(c2);
					}
				}
				return ascending ? cmp : -cmp;
			}

			private int compareNull(Object ob1, Object ob2){
				int cmp = ob1 == null ? (ob2 == null ? 0 : -1) : (ob2 == null ? 1 : 0);
				// The result is returned as is, not flipped again by the ascending check in
				// compare. Null ranks lowest by default (first ascending, last descending), and
				// NULL_ON_BOTTOM ranks it highest.
				return nullsFirst != ascending ? -cmp : cmp;
			}

			/**
			 * An access failure makes the value null. Only the first failure per field comparator
			 * is logged, so a bad property does not flood the log during a sort.
			 */
			private Object getProperty(Object o){
				try{
					if(method != null){
						return method.invoke(o);
					}
					if(property == null){
						return null;
					}
					return PropertyUtils.getProperty(o, property);
				}catch(Exception e){
					if(!loggedError){
						loggedError = true;
						log.error("Unable to access property " + property + " of object " + o, e);
					}
					return null;
				}
			}
		}
	}

	/**
	 * Compares two Map<String, Object> objects by looking at the values of a single key.
	 */
	public static class MapComparator implements Comparator, Serializable {

		private String valueName;

		/**
		 * Constructs a new MapComparator on the String value for the given key.
		 * @param valueName The name of the key to use to compare the two
		 */
		public MapComparator(String valueName) {
			this.valueName = valueName;
		}

		/**
		 * Compares two values.<br />
		 * Each Object is assumed to be a Map<String, Object>, and the valueName provided
		 * the constructor will be used as the value of the key.<br />
		 * Not very error proof if the keys are not of the same data
		 * type. It is just expected that the keys is of type String and the values are of type String.
		 * @param o1 the "left" object to compare
		 * @param o2 the "right" object to compare
		 * @return less than 0 if left is "less" than right, 0 if they are equal, and greater than 0 if left "greater" than right
		 */
		public int compare(Object o1, Object o2) {
			// A non-Map argument or a missing value on either side leaves the pair tied. Present
			// values are cast to String.
			if (o1 instanceof Map && o2 instanceof Map) {
				if ((((Map) o1).get(valueName) != null) && (((Map) o2).get(valueName) != null)) {
					String str1 = (String) ((Map) o1).get(valueName);
					String str2 = (String) ((Map) o2).get(valueName);
					return str1.compareTo(str2);
				}
				return 0;
			}
			return 0;
		}

		/**
		 *
		 * @param valueName The key to use when extracting Strings from Maps
		 * @return The newly created Comparator
		 */
		public static Comparator createComparator(String valueName) {
			return new MapComparator(valueName);
		}
	}
}
