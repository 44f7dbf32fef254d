package com.torrerex.backend;

import com.torrerex.config.ConfigurationManager;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the back end: the one Spring context of backend-context.xml, running until the JVM is
 * stopped.
 */
public class Backend {

	public static void main(String[] args) throws InterruptedException {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("backend-context.xml");
		context.registerShutdownHook();
		ConfigurationManager configurationManager = context.getBean(ConfigurationManager.class);
		System.out.println("Back end started: environment '" + configurationManager.getEnvironment()
				+ "', artifact '" + configurationManager.getApplicationArtifactId() + "'");
		Thread.currentThread().join();
	}
}
