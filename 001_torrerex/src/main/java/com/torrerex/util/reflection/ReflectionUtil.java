/*
 * Resolves fields and methods by name across a class's whole hierarchy and uses them to read and
 * write fields, call methods, evaluate dotted property paths and scan the classpath for classes.
 * Field and method lookups go through per-class maps that are built on first request by a
 * breadth-first walk over superclasses and interfaces, then kept in static caches. Argument-type
 * matching, getter and setter lookup, and the invoke helpers all read those cached maps. Property
 * paths are evaluated one segment at a time, each segment resolved on the previous result.
 * Classpath scanning builds a Spring resource pattern and loads every readable class file it
 * matches.
 */
package com.torrerex.util.reflection;

import com.torrerex.util.MapUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.collections.CompositeCollection;
import com.torrerex.util.log.Logger;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;

@SuppressWarnings("UnusedDeclaration")
public class ReflectionUtil {
	/**
	 * Used only to log the access error that the setFieldValue methods swallow.
	 */
	private static Logger log = Logger.getLogger(ReflectionUtil.class);

	/**
	 * Cache of class to its name-to-Field map. It is never changed in place: an insert copies the
	 * whole map and swaps the reference, so a map handed out earlier never changes.
	 */
	private static Map<Class, Map<String, Field>> fieldMaps = new HashMap<Class, Map<String, Field>>();

	/**
	 * Cache of class to method name to its overloads, in the order built by constructMethodMap. It
	 * is replaced as a whole in the same way as fieldMaps.
	 */
	private static Map<Class, Map<String, List<Method>>> methodMaps = new HashMap<Class, Map<String, List<Method>>>();

	/**
	 * Gives a fixed order within one class: by name, then by parameter count, then by the joined
	 * canonical parameter type names. For example foo() comes before foo(int), and foo(int) comes
	 * before foo(long) because "int:" sorts before "long:".
	 */
	private static final Comparator<Method> methodComparator = new Comparator<Method>() {
		@Override
		public int compare(Method method1, Method method2) {
			int compareTo = method1.getName().compareTo(method2.getName());
			if (compareTo == 0) { //If the method names match, then order them by their parameters
				Class[] parameterTypes1 = method1.getParameterTypes();
				Class[] parameterTypes2 = method2.getParameterTypes();
				compareTo = parameterTypes1.length - parameterTypes2.length;
				if (compareTo == 0) {
					String paramString1 = buildParameterTypeString(parameterTypes1);
					String paramString2 = buildParameterTypeString(parameterTypes2);
					compareTo = paramString1.compareTo(paramString2);
				}
			}
			return compareTo;
		}

		// Appends each canonical type name followed by ':', so (int, String) becomes
		// "int:java.lang.String:". The separator keeps the boundary between type names.
		private String buildParameterTypeString(Class[] parameterTypes) {
			StringBuilder sb = new StringBuilder();
			for (Class parameterType : parameterTypes) {
				sb.append(parameterType.getCanonicalName()).append(":");
			}
			return sb.toString();
		}
	};

	/**
	 * Only static members exist, so no instances are made.
	 */
	private ReflectionUtil() {
	}

	/**
	 * Class.forName uses this class's own class loader. A missing class gives null rather than an
	 * exception.
	 */
	public static Class getClassForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/**
	 * Uses the declared no-argument constructor even if it is private. Any failure, such as no
	 * such constructor, an abstract class or a throwing constructor, is wrapped in an
	 * IllegalArgumentException.
	 */
	public static <T> T newInstance(Class<T> cls) {
		try {
			Constructor<T> constructor;
			constructor = cls.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("Unable to create class", e);
		}
	}

	public static Field getField(Object object, String fieldName) {
		return getField(object.getClass(), fieldName);
	}

	/**
	 * Gives null when no class or interface in the hierarchy declares the name.
	 */
	public static Field getField(Class cls, String fieldName) {
		return getFieldMap(cls).get(fieldName);
	}

	/**
	 * On a cache miss the map is built and stored by copy-and-swap, so callers holding the old
	 * cache never see it grow.
	 */
	public static Map<String, Field> getFieldMap(Class cls) {
		Map<String, Field> map = fieldMaps.get(cls);
		if (map == null) {
			map = constructFieldMap(cls);
			Map<Class, Map<String, Field>> newFieldMaps = new HashMap<Class, Map<String, Field>>(fieldMaps);
			newFieldMaps.put(cls, map);
			fieldMaps = newFieldMaps;
		}
		return map;
	}

	/**
	 * Walks the hierarchy breadth-first, and the first field seen for a name wins. If B extends A
	 * and both declare id, the map holds B.id. Interface constants are included as well. Each
	 * field is made accessible, so callers can read private fields without calling setAccessible
	 * again.
	 */
	private static Map<String, Field> constructFieldMap(Class cls) {
		Map<String, Field> map = new HashMap<String, Field>();
		List<Class> classes = new ArrayList<Class>(Arrays.<Class>asList(cls));

		while (!classes.isEmpty()) {
			cls = classes.remove(0);
			// getSuperclass() returns null for Object and for interfaces, so the queue can hold
			// nulls.
			if (cls == null) {
				continue;
			}

			for (Field field : cls.getDeclaredFields()) {
				field.setAccessible(true);
				// This check keeps the nearer declaration. It also drops fields of an interface
				// reached by more than one path.
				if (!map.containsKey(field.getName())) {
					map.put(field.getName(), field);
				}
			}

			classes.add(cls.getSuperclass());
			classes.addAll(Arrays.<Class>asList(cls.getInterfaces()));
		}

		map = MapUtil.deepDecorate(map);

		return map;
	}

	public static Method getMethod(Object object, String methodName) {
		return getMethod(object.getClass(), methodName);
	}

	public static Method getMethod(Class cls, String methodName) {
		// The first entry is the nearest class's overload with the fewest parameters. If a class
		// declares run(int) and run(), run() is returned.
		List<Method> methods = getMethodMap(cls).get(methodName);
		return methods == null || methods.isEmpty() ? null : methods.get(0);
	}

	public static Method getMethodWithParamTypes(Object object, String methodName, Object... args) {
		return getMethodWithParamTypes(object.getClass(), methodName, args);
	}

	public static Method getMethodWithParamTypes(Class cls, String methodName, Object... args) {
		// Each argument is turned into its runtime class. A null argument stays null and matches
		// any parameter type in the Class... overload. Primitive arguments arrive boxed, for
		// example Integer, which the boxing in that overload still lets match an int parameter.
		Class[] parameterTypes = new Class[args.length];
		int i=0;
		for (Object arg : args) {
			parameterTypes[i++] = arg == null ? null : arg.getClass();
		}
		return getMethodWithParamTypes(cls, methodName, parameterTypes);
	}

	public static Method getMethodWithParamTypes(Object object, String methodName, Class... paramTypes) {
		return getMethodWithParamTypes(object.getClass(), methodName, paramTypes);
	}

	/**
	 * A method matches when it has the same parameter count and each declared parameter type
	 * (boxed if primitive) is the requested type or a supertype of it. A requested int becomes
	 * Integer and matches a declared int or Integer.
	 */
	public static Method getMethodWithParamTypes(Class cls, String methodName, Class... paramTypes) {
		// Candidates are tried in the map's order and the first match wins. So with foo(Object)
		// and foo(String) in one class, a request for String returns foo(Object), because
		// "java.lang.Object:" sorts first.
		List<Method> methods = getMethodMap(cls).get(methodName);
		if (methods != null) {
			for (Method method : methods) {
				Class[] methodParameterTypes = method.getParameterTypes();
				if (methodParameterTypes.length != paramTypes.length) {
					continue;
				}
				boolean match = true;
				for (int i = 0; i < paramTypes.length; i++) {
					Class paramType = getClassForPrimitive(paramTypes[i]);
					Class methodParameterType = getClassForPrimitive(methodParameterTypes[i]);
					// A null requested type skips the check for that position and acts as a
					// wildcard.
					if (paramType != null && !methodParameterType.isAssignableFrom(paramType)) {
						match = false;
						break;
					}
				}
				if (match) {
					return method;
				}
			}
		}
		return null;
	}

	public static Map<String, List<Method>> getMethodMap(Class cls) {
		// Same lazy build and copy-and-swap caching as getFieldMap.
		Map<String, List<Method>> map = methodMaps.get(cls);
		if (map == null) {
			map = constructMethodMap(cls);
			Map<Class, Map<String, List<Method>>> newMethodMaps = new HashMap<Class, Map<String, List<Method>>>(methodMaps);
			newMethodMaps.put(cls, map);
			methodMaps = newMethodMaps;
		}
		return map;
	}

	public static Collection<Method> getAllMethods(Class cls) {
		// Wraps the per-name overload lists of the cached map into one collection of methods.
		return new CompositeCollection<Method>(getMethodMap(cls).values());
	}


	/**
	 * Walks the hierarchy breadth-first, like constructFieldMap, but keeps a list per name. Names
	 * stay in first-seen order, and overloads stay in class-then-comparator order.
	 */
	private static Map<String, List<Method>> constructMethodMap(Class cls) {
		Map<String, List<Method>> map = new LinkedHashMap<String, List<Method>>(); //Use LinkedHashMap for consistency.
		// For a Mockito CGLIB mock, the walk starts at the mocked class, so the generated
		// overrides are skipped.
		if (isMock(cls)) {
			cls = cls.getSuperclass();
		}
		List<Class> classes = new ArrayList<Class>(Arrays.<Class>asList(cls));
		//Do a BFS of the hierarchy tree.

		while (!classes.isEmpty()) {
			cls = classes.remove(0);
			if (cls == null) {
				continue;
			}

			//Sort the methods so that they are encountered in the same order by different classes.
			List<Method> declaredMethods = new ArrayList<Method>(Arrays.asList(cls.getDeclaredMethods()));
			Collections.sort(declaredMethods, methodComparator);

			for (Method method : declaredMethods) {
				method.setAccessible(true);
				List<Method> methods = map.get(method.getName());
				if (methods == null) {
					methods = new ArrayList<Method>();
					map.put(method.getName(), methods);
				}
				boolean match = false;
				for (Method otherMethod : methods) {
					// Only parameter lists are compared, not return types. A superclass method
					// with the same parameters as one already kept is treated as overridden and
					// dropped, so the subclass version stays.
					if (Arrays.asList(method.getParameterTypes()).equals(Arrays.asList(otherMethod.getParameterTypes()))) {
						match = true;
						break;
					}
				}
				if (!match) {
					methods.add(method);
				}
			}

			classes.add(cls.getSuperclass());
			classes.addAll(Arrays.<Class>asList(cls.getInterfaces()));
		}

		for (Map.Entry<String, List<Method>> entry : map.entrySet()) {
			// Each list becomes read-only before the map is cached and shared.
			entry.setValue(Collections.unmodifiableList(entry.getValue()));
		}

		map = MapUtil.deepDecorate(map);

		return map;
	}

	private static boolean isMock(Class cls) {
		// Mock classes are recognised only by this marker in the generated class name.
		return cls.getName().contains("$$EnhancerByMockitoWithCGLIB");
	}

	@SuppressWarnings("unchecked")
	public static <T> T getFieldValue(Object object, String fieldName) {
		Field field = getField(object, fieldName);
		if (field == null) {
			throw new IllegalArgumentException("No field found for object " + object.getClass() + ": " + fieldName);
		}

		try {
			return (T) field.get(object);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getFieldValue(Class cls, String fieldName) {
		Field field = getField(cls, fieldName);
		if (field == null) {
			throw new IllegalArgumentException("No field found for object " + cls + ": " + fieldName);
		}

		try {
			return (T) field.get(null); //This only works if the field is static
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getFieldValueIfExists(Object object, String fieldName) {
		Field field = getField(object, fieldName);
		if (field == null) {
			return null;
		}

		try {
			return (T) field.get(object);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getFieldValue(Object object, Field field) throws IllegalArgumentException {
		if (field == null) {
			throw new IllegalArgumentException("field can not be null");
		}

		try {
			field.setAccessible(true); //always provide access in case the field isn't accessible
			return (T) field.get(object);
		} catch (IllegalAccessException e) { //this should not occur because we turn on field accessibility
			return null;
		}
	}

	/**
	 * If the value does not fit the field's type, Field.set throws IllegalArgumentException and it
	 * reaches the caller.
	 */
	public static void setFieldValue(Object object, String fieldName, Object value) throws IllegalArgumentException {
		Field field = getField(object, fieldName);
		if (field == null) {
			throw new IllegalArgumentException("No field found for object " + object.getClass() + ": " + fieldName);
		}

		try {
			field.set(object, value);
		} catch (IllegalAccessException iae) { //this should not occur because we turn on field accessibility
			log.debug("This should not occur because we provided access to the field", iae);
		}
	}

	public static void setFieldValue(Object object, Field field, Object value) throws IllegalArgumentException {
		if (field == null) {
			throw new IllegalArgumentException("field can not be null");
		}

		try {
			field.setAccessible(true); //always provide access in case the field isn't accessible
			field.set(object, value);
		} catch (IllegalAccessException iae) { //this should not occur because we turn on field accessibility
			log.debug("This should not occur because we provided access to the field", iae);
		}
	}

	//Methods

	@SuppressWarnings("unchecked")
	public static <T> T getMethodValueIfExists(Object object, String methodName, Object... args) {
		// First looks for an overload that fits the runtime argument types, then falls back to the
		// first overload with that name. If the fallback's parameters do not fit, invoke throws
		// IllegalArgumentException, which this method turns into null.
		Method method = getMethodWithParamTypes(object, methodName, args);
		if (method == null) {
			method = getMethod(object, methodName);
			if (method == null) {
				return null;
			}
		}

		try {
			return (T) method.invoke(object, args);
		} catch (IllegalArgumentException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			// Unchecked exceptions from the called method are rethrown as they are. Checked ones
			// are wrapped in IllegalStateException.
			if (e.getTargetException() instanceof RuntimeException) {
				throw (RuntimeException) e.getTargetException();
			}
			throw new IllegalStateException(e.getTargetException());
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getMethodValue(Object object, String methodName, Object... args) {
		// Uses the same lookup and fallback as getMethodValueIfExists. Here an argument mismatch
		// from invoke is not caught and reaches the caller.
		Method method = getMethodWithParamTypes(object, methodName, args);
		if (method == null) {
			method = getMethod(object, methodName);
			if (method == null) {
				throw new IllegalArgumentException("No method found for object " + object.getClass() + ": " + methodName);
			}
		}

		try {
			return (T) method.invoke(object, args);
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof RuntimeException) {
				throw (RuntimeException) e.getTargetException();
			}
			throw new IllegalStateException(e.getTargetException());
		}
	}

	/**
	 * Calls the given method with the same exception handling as the by-name variant.
	 */
	public static <T> T getMethodValue(Object object, Method method, Object... args) {
		if (method == null) {
			throw new IllegalArgumentException("method can not be null");
		}

		try {
			method.setAccessible(true); //always provide access in case the method isn't accessible
			return (T) method.invoke(object, args);
		} catch (IllegalAccessException e) { //this should not occur because we turn on method accessibility
			return null;
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof RuntimeException) {
				throw (RuntimeException) e.getTargetException();
			}
			throw new IllegalStateException(e.getTargetException());
		}
	}

	/**
	 * Java picks this overload when the first argument's static type is Class. It passes null as
	 * the receiver, which Method.invoke accepts only for static methods.
	 */
	public static <T> T invokeMethod(Class<?> type, String methodName, Object... args) throws InvocationTargetException {
		Method method = getMethodWithParamTypes(type, methodName, args);
		if (method == null) {
			method = getMethod(type, methodName);
			if (method == null) {
				throw new IllegalArgumentException("No method found for class " + type + ": " + methodName);
			}
		}
		return invokeMethod(null, method, args);
	}

	/**
	 * Unlike getMethodValue, this leaves InvocationTargetException to the caller instead of
	 * unwrapping it.
	 */
	public static <T> T invokeMethod(Object object, String methodName, Object... args) throws IllegalArgumentException, InvocationTargetException {
		Method method = getMethodWithParamTypes(object, methodName, args);
		if (method == null) {
			method = getMethod(object, methodName);
			if (method == null) {
				throw new IllegalArgumentException("No method found for object " + object.getClass() + ": " + methodName);
			}
		}
		return invokeMethod(object, method, args);
	}

	public static <T> T invokeMethod(Object object, Method method, Object... args) throws IllegalArgumentException, InvocationTargetException {
		if (method == null) {
			throw new IllegalArgumentException("method can not be null");
		}

		try {
			method.setAccessible(true); //always provide access in case the method isn't accessible
			return (T) method.invoke(object, args);
		} catch (IllegalAccessException e) { //this should not occur because we turn on method accessibility
			return null;
		}
	}

	/**
	 * <p>
	 * Looks up a field with the property name first (unless the object's class is annotated with
	 * PropertyBasedFieldReflection); if no field is found, a get/is getter method is used instead.
	 * </p>
	 * <p>
	 * Includes the ability to nest properties and to use maps values
	 * </p>
	 * getPropertyValue(account, "studentsForAccount") - will check for a field called studentsForAccount and then
	 * getStudentsForAccount
	 * getPropertyValue(account, "students.project.owner") - will call getStudents().getProject().getOwner()
	 * a map can be called like this:
	 * getPropertyValue(account, "changeMap(id)").
	 * You can also use the above syntax to access any method which takes a single string as it's parameter
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getPropertyValue(Object object, String property) {
		// Takes the first segment and recurses on the rest after its separator. For
		// "changeMap(id).name" the first segment is "changeMap(id)", and substring(first.length()
		// + 1) gives "name".
		String first = splitFirstWithArg(property);
		if (first.length() != property.length()) {
			Object nested = getDirectPropertyValue(object, first);
			// A null value partway along the path ends the walk with null.
			if (nested == null) {
				return null;
			}

			return getPropertyValue(nested, property.substring(first.length() + 1));
		} else {
			return getDirectPropertyValue(object, first);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T getDirectPropertyValue(Object object, String property) {
		Field field = null;
		//Classes annotated with PropertyBasedFieldReflection skip the field lookup.
		if (!hasPropertyReflectionAnnotation(object)) {
			field = getField(object, property);
		}
		if (field == null) {
			// When splitting on '(' gives two pieces, the argument is the second piece minus its
			// last character, the ')'. For example "label(en)" gives "label" and "en".
			String[] parts = StringUtils.splitFast(property, '(');
			if (parts.length == 2) {
				String property2 = parts[0];
				String arg = parts[1].substring(0, parts[1].length() - 1);
				return getDirectPropertyValueWithArg(object, property2, arg);
			} else {
				if (object instanceof Map) {
					return (T) ((Map) object).get(property);
				}
				// Looks for a getter with no parameters, trying get before is.
				Method method = getPropertyGetterMethod(object, property);
				if (method != null) {
					return getMethodValue(object, method);
				} else {
					throw new IllegalArgumentException("No property found for object " + object.getClass() + ": " + property);
				}
			}
		}

		try {
			return (T) field.get(object);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	private static boolean hasPropertyReflectionAnnotation(Object object) {
		if (object == null) {
			return false;
		}
		Annotation annotation = object.getClass().getAnnotation(PropertyBasedFieldReflection.class);
		return annotation != null;
	}

	@SuppressWarnings("unchecked")
	private static <T> T getDirectPropertyValueWithArg(Object object, String property, String arg) {
		Field field = getField(object, property);
		if (field != null && Map.class.isAssignableFrom(field.getType())) {
			Map value = (Map) getFieldValue(object, field);
			if (value != null) {
				return (T) value.get(arg);
			} else {
				return null;
			}
		}
		Method method = getPropertyGetterMethod(object, property);
		if (method != null && Map.class.isAssignableFrom(method.getReturnType())) {
			Map value = (Map) getMethodValue(object, method);
			if (value != null) {
				return (T) value.get(arg);
			} else {
				return null;
			}
		}

		// For example "label(en)" ends up calling getLabel("en") when no Map is found.
		method = getPropertyGetterMethod(object, property, String.class);
		if (method != null) {
			return getMethodValue(object, method, arg);
		} else {
			throw new IllegalArgumentException("No property with arg found for object " + object.getClass() + ": " + property);
		}
	}

	public static <T> T getPropertyValueIfExists(Object object, String property) {
		// Follows the same path as getPropertyValue, but missing fields, getters or arguments give
		// null. Exceptions thrown by a getter that is called still propagate.
		if (property == null) {
			return null;
		}
		String first = splitFirstWithArg(property);
		if (first.length() != property.length()) {
			Object nested = getDirectPropertyValueIfExists(object, first);
			if (nested == null) {
				return null;
			}

			return getPropertyValueIfExists(nested, property.substring(first.length() + 1));
		} else {
			return getDirectPropertyValueIfExists(object, first);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T getDirectPropertyValueIfExists(Object object, String property) {
		// An empty segment, as in "a." or "a..b", gives null. Without this,
		// getPropertyGetterMethod would fail on charAt(0).
		if (property.isEmpty()) {
			return null;
		}

		Field field = null;
		//Classes annotated with PropertyBasedFieldReflection skip the field lookup.
		if (!hasPropertyReflectionAnnotation(object)) {
			field = getField(object, property);
		}
		if (field == null) {
			String[] parts = StringUtils.splitFast(property, '(');
			if (parts.length == 2) { //A little kickhole to check for a 'getPropName(param)' type method
				// An empty piece after '(', as in "name(", would make the substring below throw,
				// so null is returned instead.
				if (parts[1].isEmpty()) {
					return null;
				}
				String property2 = parts[0];
				String arg = parts[1].substring(0, parts[1].length() - 1);
				return getDirectPropertyValueWithArgIfExists(object, property2, arg);
			} else if (object instanceof Map) {
				return (T) ((Map) object).get(property);
			} else {
				Method method = getPropertyGetterMethod(object, property);
				if (method != null) {
					return getMethodValue(object, method);
				} else {
					return null;
				}
			}
		}

		try {
			return (T) field.get(object);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T getDirectPropertyValueWithArgIfExists(Object object, String property, String arg) {
		// Empty when the segment starts with '(', as in "(x)".
		if (property.isEmpty()) {
			return null;
		}
		Field field = getField(object, property);
		if (field != null && Map.class.isAssignableFrom(field.getType())) {
			Map value = (Map) getFieldValue(object, field);
			if (value != null) {
				return (T) value.get(arg);
			} else {
				return null;
			}
		}
		Method method = getPropertyGetterMethod(object, property);
		if (method != null && Map.class.isAssignableFrom(method.getReturnType())) {
			Map value = (Map) getMethodValue(object, method);
			if (value != null) {
				return (T) value.get(arg);
			} else {
				return null;
			}
		}

		method = getPropertyGetterMethod(object, property, String.class);
		if (method != null) {
			return getMethodValue(object, method, arg);
		} else {
			return null;
		}
	}

	/**
	 * Returns the text up to the first '.' outside parentheses, or up to and including the first
	 * ')' after a '('. For "a.b" this gives "a", for "m(x.y).z" it gives "m(x.y)", and for "m(x"
	 * with no ')' it gives the whole string.
	 */
	private static String splitFirstWithArg(String property) {
		//Split at the first period, or right after the first parenthesized argument.
		int index = -1;
		for (int i = 0; i < property.length(); i++) {
			char c = property.charAt(i);
			switch (c) {
				case '.':
					index = i;
					break;
				case '(':
					while (i < property.length()) { //Skip until the the close parenthese.
						c = property.charAt(i);
						if (c != ')') {
							i++;
						} else {
							i++;
							// i has already moved past ')', so the substring keeps the
							// parenthesis.
							index = i; //Return the parenthese in the split.
							break;
						}
					}
					break;
			}
			// Stops at the first split point found.
			if (index >= 0) {
				break;
			}
		}
		if (index >= 0) {
			return property.substring(0, index);
		} else {
			return property;
		}
	}

	public static Method getPropertyGetterMethod(Object object, String property, Class... paramTypes) {
		return getPropertyGetterMethod(object.getClass(), property, paramTypes);
	}

	public static Method getPropertyGetterMethod(Class cls, String property, Class... paramTypes) {
		// property must be non-empty. The first letter is capitalised after the prefix, so "name"
		// tries getName and then isName.
		String temp = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		Method method = getMethodWithParamTypes(cls, temp, paramTypes);
		if (method == null) {
			temp = "is" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
			// "isActive" would give isIsActive, so it is folded back to isActive. "issue" gives
			// isIssue, and because 's' at index 4 is lower case it is left as it is.
			if (temp.startsWith("isIs") && temp.length() > 4 && Character.isUpperCase(temp.charAt(4))) {
				temp = "is" + temp.substring("isIs".length()); //Handles property names that already start with "is"
			}
			method = getMethodWithParamTypes(cls, temp, paramTypes);
		}

		return method;
	}

	public static Method getPropertySetterMethod(Object object, String property) {
		// A setter is only looked for when a getter exists. Its single parameter must accept the
		// getter's return type after boxing, so an int getter matches setX(int), setX(Integer) or
		// setX(Object).
		Method getter = getPropertyGetterMethod(object, property);
		if (getter == null) {
			return null;
		}
		String temp = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		return getMethodWithParamTypes(object, temp, getter.getReturnType());
	}

	//Packages/classes
	public static Class[] getMatchingClasses(String basePackage) throws IOException, ClassNotFoundException {
		// These defaults mean every class file under basePackage and its subpackages, on the whole
		// classpath.
		return getMatchingClasses(basePackage, null);
	}

	public static Class[] getMatchingClasses(String basePackage, String pattern) throws IOException, ClassNotFoundException {
		return getMatchingClasses(basePackage, pattern, true);
	}

	public static Class[] getMatchingClasses(String basePackage, String pattern, boolean includeSubDirs) throws IOException, ClassNotFoundException {
		return getMatchingClasses(basePackage, pattern, includeSubDirs, null);
	}

	public static Class[] getMatchingClasses(String basePackage, String pattern, boolean includeSubDirs, URL root) throws IOException, ClassNotFoundException {
		// Class.forName initialises each matched class. One class that cannot be loaded aborts the
		// whole scan with ClassNotFoundException. Resources that cannot be read are skipped.
		ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
		MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory((ResourceLoader) resourcePatternResolver);
		String searchPath = getSearchPath(basePackage, pattern, includeSubDirs, root);
		List<Class> candidates = new ArrayList<Class>();
		Resource[] resources = resourcePatternResolver.getResources(searchPath);
		for (Resource resource : resources) {
			if (resource.isReadable()) {
				MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(resource);
				String className = metadataReader.getClassMetadata().getClassName();
				candidates.add(Class.forName(className));
			}
		}

		return candidates.toArray(new Class[candidates.size()]);
	}

	private static String getSearchPath(String basePackage, String pattern, boolean includeSubDirs, URL root) {
		String searchPath = "";
		if (root == null) {
			searchPath += "classpath*:";
		} else {
			searchPath += root.toString();
			if(searchPath.endsWith("/")) {
				searchPath = searchPath.substring(0, searchPath.length() - 1);
			}
		}

		if (basePackage != null) {
			searchPath += (root == null ? "" : "/") + ClassUtils.convertClassNameToResourcePath(basePackage);
		}

		if (includeSubDirs) {
			searchPath += "/**";
		}

		searchPath += "/";

		if (pattern != null) {
			searchPath += pattern;
		} else {
			searchPath += "*";
		}

		searchPath += ".class";
		return searchPath;
	}

	public static URL getClasspathRoot(Class cls) {
		// Gives the directory or archive the class was loaded from, in a form suitable as
		// getMatchingClasses' root argument.
		ProtectionDomain protectionDomain = cls.getProtectionDomain();
		CodeSource codeSource = protectionDomain.getCodeSource();
		return codeSource.getLocation();
	}

	public static Class getClassForPrimitive(Class primitive) {
		// Null and non-primitive classes are returned as they are. void.class is primitive but has
		// no branch, so it is also returned unchanged.
		if (primitive != null && primitive.isPrimitive()) {
			if (boolean.class.equals(primitive)) {
				return Boolean.class;
			} else if (int.class.equals(primitive)) {
				return Integer.class;
			} else if (long.class.equals(primitive)) {
				return Long.class;
			} else if (double.class.equals(primitive)) {
				return Double.class;
			} else if (float.class.equals(primitive)) {
				return Float.class;
			} else if (boolean.class.equals(primitive)) {
				return Boolean.class;
			} else if (char.class.equals(primitive)) {
				return Character.class;
			} else if (byte.class.equals(primitive)) {
				return Byte.class;
			} else if (short.class.equals(primitive)) {
				return Short.class;
			}
		}
		return primitive;
	}

	/**
	 * Runtime retention is needed because hasPropertyReflectionAnnotation reads it by reflection
	 * at run time.
	 */
	@Retention(value= RetentionPolicy.RUNTIME)
	@Target(value = ElementType.TYPE)
	@Inherited
	public static @interface PropertyBasedFieldReflection {
		boolean value() default true;
	}
}
