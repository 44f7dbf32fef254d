/*
 * Customizes Jackson's annotation lookup in three ways. A single configurable annotation decides
 * which members are ignored. Serializers registered per annotation are used as a fallback when no
 * standard annotation names one. Getters of certain method names and declaring types are always
 * included, whatever inclusion rule is configured.
 */
package com.torrerex.util.json.jackson.custom;

import com.torrerex.util.LongBitMap;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.introspect.Annotated;
import org.codehaus.jackson.map.introspect.AnnotatedMethod;
import org.codehaus.jackson.map.introspect.JacksonAnnotationIntrospector;

/**
 * A custom AnnotationIntrospector with extra logic for ignored members, annotation-based serializers
 * and always-included methods.
 */
public class SerializerAnnotationIntrospector extends JacksonAnnotationIntrospector {
	private Class<? extends Annotation> ignoreAnnotation;
	/**
	 * Static, so these sets are shared by every instance.
	 */
	private static Set<String> exceptionalMethods = new HashSet<String>();
	private static Set<Class> exceptionalClasses = new HashSet<Class>();
	private Map<Class<? extends Annotation>, JsonSerializer> serializerMap = new HashMap<Class<? extends Annotation>, JsonSerializer>();

	static {
		exceptionalMethods.add("getObjCode");
		exceptionalClasses.add(com.torrerex.common.constants.Enum.class);
		exceptionalClasses.add(LongBitMap.class);
	}

	public void setIgnoreAnnotation(Class<? extends Annotation> ignoreAnnotation) {
		this.ignoreAnnotation = ignoreAnnotation;
	}

	public void addSerializer(Class<? extends Annotation> annotation, JsonSerializer serializer) {
		serializerMap.put(annotation, serializer);
	}

	@Override
	protected boolean _isIgnorable(Annotated a) {
		if (ignoreAnnotation != null) {
			return a.hasAnnotation(ignoreAnnotation);
		}
		return false;
	}

	@Override
	public Object findSerializer(Annotated a) {
		Object seraializer = super.findSerializer(a);
		if (seraializer == null) {
			// The map is a HashMap, so if a member carries two registered annotations, which
			// serializer gets picked is not fixed.
			for (Map.Entry<Class<? extends Annotation>, JsonSerializer> entry : serializerMap.entrySet()) {
				if (a.hasAnnotation(entry.getKey())) {
					seraializer = entry.getValue();
					break;
				}
			}
		}
		return seraializer;
	}

	@Override
	public JsonSerialize.Inclusion findSerializationInclusion(Annotated a, JsonSerialize.Inclusion defValue) {
		if (a instanceof AnnotatedMethod) {
			AnnotatedMethod am = (AnnotatedMethod)a;
			Class declaringClass = am.getDeclaringClass();
			// A match returns ALWAYS even when defValue is, for example, NON_NULL, so getObjCode
			// and enum getters are written even when they return null.
			if (exceptionalMethods.contains(am.getName()) || declaringClass.isEnum()) {
				return JsonSerialize.Inclusion.ALWAYS;
			}
			for (Class exClass : exceptionalClasses) {
				// isAssignableFrom also matches subtypes, so getters declared in any subclass of
				// the listed Enum type or of LongBitMap are covered too.
				if (exClass.isAssignableFrom(declaringClass)) {
					return JsonSerialize.Inclusion.ALWAYS;
				}
			}
		}
		return super.findSerializationInclusion(a, defValue);
	}
}
