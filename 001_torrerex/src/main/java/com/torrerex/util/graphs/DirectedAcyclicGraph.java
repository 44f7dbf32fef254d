package com.torrerex.util.graphs;

import com.torrerex.common.DependencyLoopException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class DirectedAcyclicGraph<T extends DAGNode> {
	private List<T> _graph = new ArrayList<T>();
	private boolean sortable = false;

	public List<T> getGraph() {
		return _graph;
	}

	protected void setGraph(List<T> graph) {
		_graph = graph;
		sortable = true;
	}

	/**
	 * Sorting consumes the graph: a successful sort strips every edge. That is why setGraph must
	 * be called again before each sort.
	 */
	protected void sortGraph() throws DependencyLoopException {
		if (!sortable) {
			// Thrown when setGraph was not called since the last sort, whether that sort succeeded
			// or failed.
			throw new IllegalStateException("Graph must be set each time sorting is called.");
		}

		List<T> graph = getGraph();


		//This method of sorting is basically "Kahn's Algorithm" for topological sorting.
		//It only requires us to scan through the graph once from the top down to get it sorted.

		//We start by finding all "root nodes" that have no incoming edges and
		//putting them in the "startNodes" collection.
		LinkedList<T> startNodes = new LinkedList<T>();

		for (T node : graph) {
			if (!node.hasIncomingEdges()) {
				startNodes.add(node);
			}
		}

		//we will be pushing all the sorted nodes into "sortedNodes"
		List<T> sortedNodes = new ArrayList<T>();

		while (!startNodes.isEmpty()) {
			//pop the first startnode in the list.
			T startNode = startNodes.getFirst();
			// The node is removed from the head of the queue. With the default addNodeToList,
			// which appends to the tail, ready nodes come out in first-in, first-out order.
			startNodes.removeFirst();

			//Push onto the sortedNodes list.
			sortedNodes.add(startNode);

			//For each of these startNodes, we look at their outgoing edges (so the nodes
			//they are attached directly below) and remove their links. then we check each
			//node to see if it now has no incoming links at all. if so, we push it into
			//the "startNodes" list, since we've removed all of the incoming links at this point.
			Collection<T> outgoingEdges = startNode.getOutgoingEdges();
			Iterator<T> outgoingIterator = outgoingEdges.iterator();

			while (outgoingIterator.hasNext()) {
				T outgoingNode = outgoingIterator.next();

				//remove the edge
				outgoingIterator.remove();
				outgoingNode.getIncomingEdges().remove(startNode);

				//if there's nothing left pointing to that "outgoingNode" then we have sorted it, so
				//we can move it into the "start node" queue.
				if (outgoingNode.getIncomingEdges().isEmpty()) {
					//Subclasses can override addNodeToList to control where the node is queued.
					addNodeToList(outgoingNode, startNodes);
				}
			}
		}

		// Verify the result: any node that was not sorted, or that still has edges left,
		// means the graph contains a loop.

		try {
			//First pass - if the sizes are not the same then we KNOW that there was a loop somewhere
			if (sortedNodes.size() != graph.size()) {
				// Nodes caught in a loop never reach zero incoming edges, so they are missing from
				// sortedNodes. An empty graph sorts to an empty list.
				throwDependencyLoopException(getTroubleNodeList(graph));
			}

			//If the sizes are the same we still have to check for leftover one-sided edges
			for (T node : sortedNodes) {
				// A node can still hold an edge whose other end never listed it, or one pointing
				// outside the graph list.
				if (node.hasEdges()) {
					throwDependencyLoopException(getTroubleNodeList(graph));
				}
			}
		} finally {
			//Cannot sort again.
			sortable = false;
		}

		//If we got here then everything went great, and we can store the sorted graph.
		_graph = sortedNodes;
	}

	protected abstract void throwDependencyLoopException(List<T> troubleNodes) throws DependencyLoopException;

	/**
	 * Subclasses can override this to put ready nodes somewhere other than the tail, which changes
	 * the order among nodes ready at the same time.
	 */
	protected void addNodeToList(T node, List<T> nodes) {
		nodes.add(node);
	}

	/**
	 * After a failed sort, only nodes in a loop or downstream of one still have edges.
	 */
	protected List<T> getTroubleNodeList(List<T> nodes) {
		List<T> troubleNodes = new ArrayList<T>();
		for (T node: nodes) {
			if (node.hasEdges()) {
				troubleNodes.add(node);
			}
		}
		return troubleNodes;
	}
}
