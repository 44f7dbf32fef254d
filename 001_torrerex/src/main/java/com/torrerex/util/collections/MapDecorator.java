package com.torrerex.util.collections;

import java.util.Map;

/**
 * Wraps a map in another map type, such as UnmodifiableMap (see MapUtil.deepDecorate).
 */
public interface MapDecorator<T extends Map> {
	T decorate(Map map);
}
