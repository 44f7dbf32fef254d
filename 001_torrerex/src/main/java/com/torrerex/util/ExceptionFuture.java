/*
 * A future that is already done with a failure: both get methods throw an ExecutionException
 * wrapping the stored throwable at once, and the timed form ignores its timeout.
 */
package com.torrerex.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ExceptionFuture extends CompletedFuture {

    private final Throwable throwable;

    public ExceptionFuture(Throwable throwable) {
        this.throwable = throwable;
    }


    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new ExecutionException(throwable);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        throw new ExecutionException(throwable);
    }
}
