/*
 * One node in a tree of matrix headers. It holds a value, a label for its children, and child
 * headers that may nest to any depth.
 */
package com.torrerex.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class MatrixHeader {
	String value;
	String subHeaderLabel;
	List<MatrixHeader> subHeaders;

	public MatrixHeader(){
		this(null, null, null);
	}

	public MatrixHeader(String value, String subHeaderLabel, List<MatrixHeader> subHeaders){
		this.value = value;
		this.subHeaders = subHeaders;
		this.subHeaderLabel = subHeaderLabel;
	}


	public String getSubHeaderLabel() {
		return subHeaderLabel;
	}

	public void setSubHeaderLabel(String subHeaderLabel) {
		this.subHeaderLabel = subHeaderLabel;
	}

	/**
	 * Creates an empty list on first access when none is set, so addSubHeader works after the
	 * no-argument constructor or after setSubHeaders(null).
	 */
	public List<MatrixHeader> getSubHeaders() {
		if(subHeaders == null) {
			subHeaders = new ArrayList<>();
		}
		return subHeaders;
	}

	public void setSubHeaders(List<MatrixHeader> subHeaders) {
		this.subHeaders = subHeaders;
	}

	public void addSubHeader(MatrixHeader matrixHeader) {
		getSubHeaders().add(matrixHeader);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
