package com.torrerex.sdk.model;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.api.ModelConverter;
import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the model objects. Attributes are the model's fields by name, and "DE:" names the
 * custom data of a DataExtendible. Its own fields are @ReadOnly, so they never reach the server.
 */
public abstract class AbstractAPIObject implements APIObject {

	/**
	 * The names ModelConverter has set on this object; ModelConverter reads and writes this field
	 * by its name.
	 */
	@ReadOnly
	private Set<String> initializedFields = new HashSet<String>();

	@ReadOnly
	private Boolean viewAllowed;

	@ReadOnly
	public String getDisplayName() {
		return getID();
	}

	public boolean isInitialized(String name) {
		return getInitializedFields().contains(name);
	}

	public Set<String> getInitializedFields() {
		if (initializedFields == null) {
			initializedFields = new HashSet<String>();
		}
		return initializedFields;
	}

	@ReadOnly
	public Boolean getViewAllowed() {
		return viewAllowed;
	}

	public void setViewAllowed(Boolean viewAllowed) {
		this.viewAllowed = viewAllowed;
	}

	/**
	 * Marks the custom data as set, after ModelConverter has filled the parameter values.
	 */
	public void initializeParameterValues() {
		getInitializedFields().add("parameterValues");
	}

	public Object getAttribute(String name) {
		if (isCustomData(name)) {
			Map<String, Object> values = ((DataExtendible) this).getParameterValues();
			return values == null ? null : values.get(name);
		}
		return ReflectionUtil.getFieldValueIfExists(this, name);
	}

	public void setAttribute(String name, Object value) {
		if (isCustomData(name)) {
			DataExtendible dataExtendible = (DataExtendible) this;
			if (dataExtendible.getParameterValues() == null) {
				dataExtendible.setParameterValues(new LinkedHashMap<String, Object>());
			}
			dataExtendible.getParameterValues().put(name, value);
			initializeParameterValues();
		} else {
			ReflectionUtil.setFieldValue(this, name, value);
			getInitializedFields().add(name);
		}
	}

	public boolean hasAttribute(String name) {
		if (isCustomData(name)) {
			Map<String, Object> values = ((DataExtendible) this).getParameterValues();
			return values != null && values.containsKey(name);
		}
		Field field = ReflectionUtil.getField(this, name);
		return field != null && !Modifier.isStatic(field.getModifiers());
	}

	/**
	 * The model's fields by name, then its custom data under the "DE:" names.
	 */
	public Map<String, Object> getAttributes() {
		Map<String, Object> attributes = new LinkedHashMap<String, Object>();
		for (Field field : ReflectionUtil.getFieldMap(getClass()).values()) {
			if (!Modifier.isStatic(field.getModifiers()) && field.getDeclaringClass() != AbstractAPIObject.class) {
				attributes.put(field.getName(), ReflectionUtil.getFieldValue(this, field));
			}
		}
		if (this instanceof DataExtendible && ((DataExtendible) this).getParameterValues() != null) {
			attributes.putAll(((DataExtendible) this).getParameterValues());
		}
		return attributes;
	}

	/**
	 * A new object of the same class holding the same field values; the initialized names are a
	 * new set.
	 */
	@SuppressWarnings("unchecked")
	public <T extends APIObject> T copy() {
		AbstractAPIObject copy = ReflectionUtil.newInstance(getClass());
		for (Field field : ReflectionUtil.getFieldMap(getClass()).values()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				ReflectionUtil.setFieldValue(copy, field, ReflectionUtil.getFieldValue(this, field));
			}
		}
		copy.initializedFields = new HashSet<String>(getInitializedFields());
		return (T) copy;
	}

	private boolean isCustomData(String name) {
		return this instanceof DataExtendible && name.startsWith(ModelConverter.DE_PREFIX);
	}
}
