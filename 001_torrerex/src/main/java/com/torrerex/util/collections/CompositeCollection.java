/*
 * The collections are chained lazily. The iterator moves through each inner collection in turn,
 * and size adds up the inner sizes on every call. Changes made later to the inner collections
 * therefore show through this view.
 */
package com.torrerex.util.collections;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only view of several collections as one, in the order they are given.
 */
public class CompositeCollection<E> extends AbstractCollection<E> {
	private final Collection<? extends Collection<E>> collections;

	public CompositeCollection(Collection<? extends Collection<E>> collections) {
		this.collections = collections;
	}

	@Override
	public Iterator<E> iterator() {
		final Iterator<? extends Collection<E>> outer = collections.iterator();
		return new Iterator<E>() {
			private Iterator<E> inner = Collections.emptyIterator();

			@Override
			public boolean hasNext() {
				// This is a loop rather than an if, so runs of empty collections are skipped. For
				// example, with [[], [], [1]] it moves past both empty ones before answering true.
				while (!inner.hasNext() && outer.hasNext()) {
					inner = outer.next().iterator();
				}
				return inner.hasNext();
			}

			@Override
			public E next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return inner.next();
			}
		};
	}

	@Override
	public int size() {
		int size = 0;
		for (Collection<E> c : collections) {
			size += c.size();
		}
		return size;
	}
}
