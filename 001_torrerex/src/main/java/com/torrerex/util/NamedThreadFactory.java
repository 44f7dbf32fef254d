package com.torrerex.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after the pool, e.g. "torrerex-Cache-1", so they show up by name in thread
 * dumps.
 */
public class NamedThreadFactory implements ThreadFactory {
	private final String name;
	private final AtomicInteger count = new AtomicInteger();

	public NamedThreadFactory(String name) {
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, name + "-" + count.incrementAndGet());
	}
}
