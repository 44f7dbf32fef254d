package com.torrerex.sdk.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A list of items, optionally organized into named groups, together with metadata.
 *
 * @param <T> The type of the items.
 */
public class ListResult<T> {
	Map<String, Object> metaData;
	Map<String, ListResult<T>> groups;
	List<T> items;

	public ListResult(){
		this(null, null, null);
	}

	/**
	 * Null arguments become immutable empty collections, so adding to them on a
	 * default-constructed result throws UnsupportedOperationException.
	 */
	public ListResult(Map<String, Object> metaData, List<T> items, Map<String, ListResult<T>> groups){
		this.metaData = metaData == null ? Collections.<String, Object>emptyMap() : metaData;
		this.items = items == null ? Collections.<T>emptyList() : items;
		this.groups = groups == null ? Collections.<String, ListResult<T>>emptyMap() : groups;
	}

	/**
	 * The results organized by group, keyed by the name of each group.
	 * Each group is itself a ListResult and may contain subgroups.
	 * @return The groups, never null unless set to null.
	 */
	public Map<String, ListResult<T>> getGroups() {
		return groups;
	}

	/**
	 * @return The items of this result.
	 */
	public List<T> getItems() {
		return items;
	}

	public Map<String, Object> getMetaData() {
		return metaData;
	}

	/**
	 * The setters accept null, so getters may return null afterwards.
	 */
	public void setMetaData(Map<String, Object> metaData) {
		this.metaData = metaData;
	}

	public void setGroups(Map<String, ListResult<T>> groups) {
		this.groups = groups;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

	@SuppressWarnings({"SimplifiableIfStatement"})
	public boolean isEmpty() {
		// Treats null the same as empty, because the setters can store null.
		boolean itemsEmpty = (items == null || items.isEmpty());
		boolean groupsEmpty = (groups == null || groups.isEmpty());
		return itemsEmpty && groupsEmpty;
	}
}
