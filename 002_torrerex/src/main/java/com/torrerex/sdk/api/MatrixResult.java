/*
 * Holds a matrix result: top and left header trees, the cell text as nested lists, and metadata.
 * All four fields are null after the no-argument constructor, and the constructor and setters
 * store the given references without copying or checking them.
 */
package com.torrerex.sdk.api;

import java.util.List;
import java.util.Map;

public class MatrixResult {
	MatrixHeader topHeader;
	MatrixHeader leftHeader;
	/**
	 * Nothing here ties the sizes of these lists to the number of header entries.
	 */
	List<List<String>> content;
	Map<String, Object> metaData;

	public MatrixResult(){
		this(null, null, null, null);
	}

	public MatrixResult(MatrixHeader topHeader, MatrixHeader leftHeader, List<List<String>> content, Map<String, Object> metaData) {
		this.metaData = metaData;
		this.content = content;
		this.topHeader = topHeader;
		this.leftHeader = leftHeader;
	}

	public MatrixHeader getTopHeader() {
		return topHeader;
	}

	public void setTopHeader(MatrixHeader topHeader) {
		this.topHeader = topHeader;
	}

	public MatrixHeader getLeftHeader() {
		return leftHeader;
	}

	public void setLeftHeader(MatrixHeader leftHeader) {
		this.leftHeader = leftHeader;
	}

	public List<List<String>> getContent() {
		return content;
	}

	public void setContent(List<List<String>> content) {
		this.content = content;
	}

	public Map<String, Object> getMetaData() {
		return metaData;
	}

	public void setMetaData(Map<String, Object> metaData) {
		this.metaData = metaData;
	}
}
