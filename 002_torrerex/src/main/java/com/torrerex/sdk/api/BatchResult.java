/*
 * Holds the per-request results of a batch. Both constructors copy into a new ArrayList, and
 * getResults returns that mutable list itself.
 */
package com.torrerex.sdk.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatchResult {
	private List<RequestResult> results;

	public BatchResult(RequestResult result) {
		results = new ArrayList<>(Arrays.asList(result));
	}

	public BatchResult(List<RequestResult> result){
		results = new ArrayList<>(result);
	}

	public List<RequestResult> getResults(){
		return results;
	}
}
