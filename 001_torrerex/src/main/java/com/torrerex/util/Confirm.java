/*
 * Argument and state checks that throw instead of returning a result: the argument checks raise
 * IllegalArgumentException and the state methods raise IllegalStateException. Overloads without a
 * message build one from the 'FAILED ASSERTION: ' prefix. Several checks delegate to isTrue or
 * notNull, so the failure path stays in one place.
 */
package com.torrerex.util;

import java.util.Collection;
import java.util.Map;

public class Confirm {
    private static final String FAILED_ASSERTION_PREFIX = "FAILED ASSERTION: ";

    public static void isFalse(boolean assertion, String message) {
        isTrue(!assertion, message);
    }

    public static void isTrue(boolean assertion, String message) {
        if (!assertion) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The offending object is appended to the message in brackets.
     */
    public static void isNull(Object object, String message) {
        if (object != null) {
            throw new IllegalArgumentException(message + " [" + object + "]");
        }
    }

    public static void notNull(Object object, Class clazz) {
        notNull(object, FAILED_ASSERTION_PREFIX + "argument must not be null [" + clazz + "]");
    }

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Passes without checking when the collection or the item is null; otherwise the item must
     * equal some element by equals, so an empty collection always fails.
     */
    public static <T> void contains(Collection<T> coll, T item, String message) {
        if (coll != null && item != null) {
            for (T valid : coll) {
                if (item.equals(valid)) {
                    return;
                }
            }

            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null or empty string or substring skips the check, so only a non-empty match throws.
     */
    public static void excludes(String string, String substring, String message) {
        if (string != null && !string.isEmpty() && substring != null && !substring.isEmpty()) {
            if (string.contains(substring)) {
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static void excludes(String string, String substring) {
        excludes(string, substring, FAILED_ASSERTION_PREFIX + "string argument must not contain " + substring);
    }

    public static void notEmpty(String string, String message) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(Object[] objects, String message) {
        if (objects == null || objects.length < 1) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(Object[] objects) {
        notEmpty(objects, FAILED_ASSERTION_PREFIX + "array must not be empty");
    }

    public static void notEmpty(Collection collection, String message) {
        if (collection == null || collection.size() < 1) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(Collection collection) {
        notEmpty(collection, FAILED_ASSERTION_PREFIX + "collection must not be empty");
    }

    public static void notEmpty(Map map, String message) {
        if (map == null || map.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(Map map) {
        notEmpty(map, FAILED_ASSERTION_PREFIX + "map must not be empty");
    }

    /**
     * A null array passes; only a null element inside a non-null array fails.
     */
    public static void excludesNull(Object[] objects, String message) {
        if (objects != null) {
            for (Object object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException(message);
                }
            }
        }
    }

    public static void excludesNull(Object[] objects) {
        excludesNull(objects, FAILED_ASSERTION_PREFIX + "array must not contain null elements");
    }

    /**
     * The default message is only the prefix; the bracketed detail names the object and the class.
     */
    public static void isInstanceOf(Class clazz, Object object) {
        isInstanceOf(clazz, object, FAILED_ASSERTION_PREFIX);
    }

    /**
     * A null object fails, since Class.isInstance returns false for null.
     */
    public static void isInstanceOf(Class clazz, Object object, String message) {
        notNull(clazz, "class must not be null");
        if (!clazz.isInstance(object)) {
            throw new IllegalArgumentException(message + " [" + object + " must be an instance of " + clazz + "]");
        }
    }

    public static void isSuperclass(Class superclass, Class subclass) {
        isSuperclass(superclass, subclass, FAILED_ASSERTION_PREFIX);
    }

    /**
     * A null subclass fails; a class counts as its own subclass because isAssignableFrom is true
     * for the same class.
     */
    public static void isSuperclass(Class superclass, Class subclass, String message) {
        notNull(superclass, "superclass must not be null");
        if (subclass == null || !superclass.isAssignableFrom(subclass)) {
            throw new IllegalArgumentException(message + " [" + subclass + " is not a subclass of " + superclass + "]");
        }
    }

    public static void state(boolean assertion, String message) {
        if (!assertion) {
            throw new IllegalStateException(message);
        }
    }

    public static void stateNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void stateNull(Object object, String message) {
        if (object != null) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Both ID checks rely on StringUtils.isInvalidID: validID throws when it reports the ID
     * invalid, and invalidID throws when it does not.
     */
    public static void validID(String id, String message) {
        Confirm.isFalse(StringUtils.isInvalidID(id), message);
    }

    public static void invalidID(String id, String message) {
        Confirm.isTrue(StringUtils.isInvalidID(id), message);
    }
}
