/*
 * Memoizes the type-to-bean-name lookups of Spring's DefaultListableBeanFactory, keeping one map
 * for lookups that include non-singletons and one for singleton-only lookups. Registering a bean
 * definition or a singleton empties both maps, so the next lookup goes back through the
 * superclass. Lookups with a null type or without eager init skip the maps entirely.
 */
package com.torrerex.spring;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

/**
 * Caches bean name lookups by type when eager initialization is allowed.
 */
public class CachingDefaultListableBeanFactory extends DefaultListableBeanFactory {
	/**
	 * Keyed by the requested type; holds results of lookups made with includeNonSingletons false.
	 */
	private Map<Class<?>, String[]> singletonBeanNamesByType = new ConcurrentHashMap<Class<?>, String[]>();
	/**
	 * Keyed by the requested type; holds results of lookups made with includeNonSingletons true.
	 */
	private Map<Class<?>, String[]> nonSingletonBeanNamesByType = new ConcurrentHashMap<Class<?>, String[]>();

	public CachingDefaultListableBeanFactory() {
	}

	public CachingDefaultListableBeanFactory(BeanFactory parentBeanFactory) {
		super(parentBeanFactory);
	}

	@Override
	public void registerBeanDefinition(String beanName, BeanDefinition beanDefinition) throws BeanDefinitionStoreException {
		super.registerBeanDefinition(beanName, beanDefinition);
		// Cleared after the superclass has registered, so a lookup made after this call sees the
		// new bean.
		clearBeanNamesByTypeCaches();
	}

	@Override
	public void registerSingleton(String beanName, Object singletonObject) throws IllegalStateException {
		super.registerSingleton(beanName, singletonObject);
		clearBeanNamesByTypeCaches();
	}

	private void clearBeanNamesByTypeCaches() {
		this.singletonBeanNamesByType.clear();
		this.nonSingletonBeanNamesByType.clear();
	}

	@SuppressWarnings({"unchecked"})
	@Override
	public String[] getBeanNamesForType(Class type, boolean includeNonSingletons, boolean allowEagerInit) {
		if (type == null || !allowEagerInit) {
			return super.getBeanNamesForType(type, includeNonSingletons, allowEagerInit);
		}

		// The flag picks the map, so a lookup for the same type with true and with false is
		// computed and stored separately.
		Map<Class<?>, String[]> beanNamesByType = includeNonSingletons ? this.nonSingletonBeanNamesByType : this.singletonBeanNamesByType;
		String[] beanNames = beanNamesByType.get(type);
		if (beanNames == null) {
			beanNames = super.getBeanNamesForType(type, includeNonSingletons, allowEagerInit);
			beanNamesByType.put(type, beanNames);
		}
		return beanNames;
	}
}
