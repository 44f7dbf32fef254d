/*
 * Stores one connector call as a reflected Method plus its arguments, then replays it by
 * reflection against whichever connector is passed to invoke. Any failure comes out as an
 * APIException.
 */
package com.torrerex.sdk.api;

import com.torrerex.sdk.api.connectors.APIConnector;
import com.torrerex.sdk.model.APIObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BatchRequest {
	private Method method;
	private List<Object> arguments;

	public BatchRequest(Method method, Object... arguments){
		this.method = method;
		setArguments(arguments);
	}

	public Method getMethod(){
		return method;
	}

	public List<Object> getArguments(){
		return arguments;
	}

	private void setArguments(Object... arguments){
		List<Object> newList = new ArrayList<>();
		for(Object argument : arguments){
			// APIObject arguments are stored as the result of their copy() call rather than the
			// caller's reference. Other arguments, including lists of APIObjects, are kept as
			// passed.
			if(argument != null && argument instanceof APIObject){
				argument = ((APIObject) argument).copy();
			}
			newList.add(argument);
		}
		this.arguments = newList;
	}

	public Object invoke(APIConnector connector){
		try {
			Object[] args = arguments.toArray(new Object[arguments.size()]);
			// Resolves the method again, by name and parameter types, on the given connector's
			// runtime class and overwrites the stored Method, so a call recorded against one
			// connector class can run on another.
			method = connector.getClass().getMethod(method.getName(), method.getParameterTypes());
			return method.invoke(connector, args);
		} catch (Exception e) {
			// Unwraps any InvocationTargetException layers so that an APIException thrown by the
			// connector reaches the caller unchanged. Every other failure is wrapped.
			Throwable cause = getExceptionCause(e);
			if(cause != null && cause instanceof APIException){
				throw (APIException)cause;
			}
			throw new APIException(e);
		}
	}

	public Throwable getExceptionCause(Throwable e){
		Throwable exception = e;
		while (exception != null && exception instanceof InvocationTargetException){
			exception = exception.getCause();
		}
		return exception;
	}
}
