/*
 * Runs a Spring GenericApplicationContext on top of CachingDefaultListableBeanFactory and checks
 * how it looks up beans by type. Two JavaGUIDGenerator beans are registered, one a singleton and
 * one a prototype. A repeated query returns the same array object, and registering a singleton
 * later still adds the new name to the result.
 */
package com.torrerex.spring;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torrerex.util.guids.GUIDGenerator;
import com.torrerex.util.guids.JavaGUIDGenerator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericApplicationContext;

/**
 * A Spring context over the caching bean factory finds its beans by type, and keeps the names
 * found for a type.
 */
class CachingDefaultListableBeanFactoryTest {

	@Test
	void beansAreFoundByTypeAndTheNamesKept() {
		CachingDefaultListableBeanFactory factory = new CachingDefaultListableBeanFactory();
		GenericApplicationContext context = new GenericApplicationContext(factory);
		context.registerBeanDefinition("guids", new RootBeanDefinition(JavaGUIDGenerator.class));
		RootBeanDefinition perCall = new RootBeanDefinition(JavaGUIDGenerator.class);
		perCall.setScope(BeanDefinition.SCOPE_PROTOTYPE);
		context.registerBeanDefinition("perCall", perCall);
		context.refresh();

		// A generated GUID is 32 characters long.
		assertEquals(32, context.getBean("guids", GUIDGenerator.class).createGUID().length());
		String[] all = factory.getBeanNamesForType(GUIDGenerator.class, true, true);
		// The names come back in registration order, and with non-singletons included the
		// prototype is listed too.
		assertArrayEquals(new String[]{"guids", "perCall"}, all);
		// The same array object comes back for the same query.
		assertSame(all, factory.getBeanNamesForType(GUIDGenerator.class, true, true));
		// When non-singletons are excluded, the prototype "perCall" drops out.
		assertArrayEquals(new String[]{"guids"}, factory.getBeanNamesForType(GUIDGenerator.class, false, true));
		assertEquals(2, context.getBeansOfType(GUIDGenerator.class).size());

		factory.registerSingleton("added", new JavaGUIDGenerator());
		// A singleton registered after the first query still appears, at the end of the list.
		assertArrayEquals(new String[]{"guids", "perCall", "added"}, factory.getBeanNamesForType(GUIDGenerator.class, true, true));
		context.close();
	}
}
