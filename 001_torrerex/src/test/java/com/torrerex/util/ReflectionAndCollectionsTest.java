/*
 * Covers reflection and collection helpers. deepDecorate makes a map read-only at every level and
 * deepCopy makes it writable again. getAllMethods lists overloads one by one, and SortUtil sorts
 * by the result of a getter. A bit map and a colon-path field tree are also checked. A small DAG
 * implementation feeds DirectedAcyclicGraph, which must order nodes along their edges and raise
 * DependencyLoopException on a cycle.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.DependencyLoopException;
import com.torrerex.common.constants.DatabaseTypeEnum;
import com.torrerex.util.collections.UnmodifiableMap;
import com.torrerex.util.graphs.DAGNode;
import com.torrerex.util.graphs.DirectedAcyclicGraph;
import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Reflection and collections.
 */
class ReflectionAndCollectionsTest {

	@Test
	void deepDecorateMakesNestedMapsReadOnlyAndDeepCopyMakesThemWritableAgain() {
		Map<String, Object> inner = new HashMap<>();
		inner.put("a", "1");
		Map<String, Object> outer = new HashMap<>();
		outer.put("inner", inner);

		// The nested map is wrapped too, so writes through either level throw.
		UnmodifiableMap<String, Object> readOnly = MapUtil.deepDecorate(outer);

		assertThrows(UnsupportedOperationException.class, () -> readOnly.put("x", "y"));
		assertThrows(UnsupportedOperationException.class, () -> ((Map) readOnly.get("inner")).put("b", "2"));
		// The copy is writable at every level and keeps the entries it was built from.
		Map<String, Object> copy = MapUtil.deepCopy(readOnly);
		((Map) copy.get("inner")).put("b", "2");
		assertEquals("1", ((Map) copy.get("inner")).get("a"));
	}

	@Test
	void allMethodsOfAClassAreListedAcrossItsNames() {
		Collection<Method> methods = ReflectionUtil.getAllMethods(StringBuilder.class);

		long appends = methods.stream().filter(m -> m.getName().equals("append")).count();
		// StringBuilder has many append overloads, so a count above 5 shows each overload is
		// listed separately, not one entry per name.
		assertTrue(appends > 5);
	}

	@Test
	void sortUtilOrdersByAGetter() {
		List<DatabaseTypeEnum> list = new ArrayList<>(Arrays.asList(DatabaseTypeEnum.MySQL, DatabaseTypeEnum.ORACLE, DatabaseTypeEnum.MsSQL));

		// Orders the constants by the string their getValueAsString returns, largest first.
		SortUtil.sort(list, SortField.getDescending("getValueAsString"));

		assertEquals(Arrays.asList(DatabaseTypeEnum.ORACLE, DatabaseTypeEnum.MySQL, DatabaseTypeEnum.MsSQL), list);
	}

	@Test
	void charArrayBitMapAndFieldTree() {
		// Holds 10 bits. Bit 2 is set and then cleared, so only bit 9 counts.
		CharArrayBitMap bitMap = new CharArrayBitMap(10);
		bitMap.setBit(9, true);
		bitMap.setBit(2, true);
		bitMap.setBit(2, false);
		assertTrue(bitMap.getBit(9));
		assertEquals(1, bitMap.countOnes());

		// "owner:name" is nested under owner, while "DE:Cost:Total" stays whole as a top-level
		// key.
		FieldTree tree = new FieldTree(Arrays.asList("name", "owner:name", "DE:Cost:Total"));
		assertTrue(tree.get("owner").containsKey("name"));
		assertTrue(tree.containsKey("DE:Cost:Total"));
	}

	@Test
	void aGraphSortsTopologicallyAndRefusesLoops() throws Exception {
		Node a = new Node("a"), b = new Node("b"), c = new Node("c");
		c.to(b);
		b.to(a);
		Graph graph = new Graph(Arrays.asList(a, b, c));
		// With edges c to b to a, the sorted order puts c first and a last.
		assertEquals(Arrays.asList(c, b, a), graph.getGraph());

		Node x = new Node("x"), y = new Node("y");
		x.to(y);
		y.to(x);
		// x and y point at each other, so no order exists and building the graph throws.
		assertThrows(DependencyLoopException.class, () -> new Graph(Arrays.asList(a, x, y)));
	}

	/**
	 * Keeps a node's edges in two lists. Each list is read by the DirectedAcyclicGraph base class
	 * through the interface getters.
	 */
	static class Node implements DAGNode<Node> {
		final String name;
		final List<Node> in = new ArrayList<>(), out = new ArrayList<>();

		Node(String name) {
			this.name = name;
		}

		/**
		 * Records the edge on both ends, so the outgoing and incoming views always agree.
		 */
		void to(Node other) {
			addOutgoingEdge(other);
			other.addIncomingEdge(this);
		}

		public void addIncomingEdge(Node edge) { in.add(edge); }
		public void addOutgoingEdge(Node edge) { out.add(edge); }
		public Collection<Node> getIncomingEdges() { return in; }
		public Collection<Node> getOutgoingEdges() { return out; }
		public boolean hasEdges() { return !in.isEmpty() || !out.isEmpty(); }
		public boolean hasIncomingEdges() { return !in.isEmpty(); }
		public boolean hasOutgoingEdges() { return !out.isEmpty(); }
	}

	static class Graph extends DirectedAcyclicGraph<Node> {
		Graph(List<Node> nodes) throws DependencyLoopException {
			// The nodes are copied into a new ArrayList before sorting, so sortGraph does not work
			// on the list that was passed in.
			setGraph(new ArrayList<>(nodes));
			sortGraph();
		}

		@Override
		protected void throwDependencyLoopException(List<Node> troubleNodes) throws DependencyLoopException {
			throw new DependencyLoopException(troubleNodes.toString());
		}
	}
}
