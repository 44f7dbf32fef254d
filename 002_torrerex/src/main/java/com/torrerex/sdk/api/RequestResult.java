package com.torrerex.sdk.api;

/**
 * Represents the result of an api request.<br/>
 * If there are multiple requests at the same time like in a batch, this represents the individual API call.
 */
public class RequestResult<T> {
	private T data;
	private APIException error;

	/**
	 * Neither data nor error is set; BatchConnector hands out this form for recorded calls.
	 */
	public RequestResult(){
		this(null, null);
	}

	public RequestResult(T data, APIException error) {
		this.data = data;
		this.error = error;
	}

	public APIException getError() {
		return error;
	}

	/**
	 * This depends only on error; data may be null even when there is no error.
	 */
	public boolean hasError(){
		return error != null;
	}

	public T getData(){
		return data;
	}
}
