package com.torrerex.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two values held together, equal to another pair with equal values, so a pair can key a map.
 */
public class Pair<A, B> implements Serializable {
	private static final long serialVersionUID = 1L;

	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Pair)) {
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>) o;
		return Objects.equals(first, other.first) && Objects.equals(second, other.second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}
}
