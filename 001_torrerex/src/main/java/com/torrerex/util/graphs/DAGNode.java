package com.torrerex.util.graphs;

import java.util.Collection;

public interface DAGNode<T> {
	public void addIncomingEdge(T edge);
	public void addOutgoingEdge(T edge);
	
	//These methods return the real sets, not a copy.
	//Modifying them should only be done by the graph sorting code.
	public Collection<T> getIncomingEdges();
	/**
	 * Sorting removes edges through the iterator of these collections, so they must support
	 * Iterator.remove.
	 */
	public Collection<T> getOutgoingEdges();
	
	//Returns true if there are *any* edges (incoming or outgoing)
	public boolean hasEdges();
	
	public boolean hasIncomingEdges();
	public boolean hasOutgoingEdges();
}
