package com.torrerex.util;

import com.torrerex.common.TorreRexException;

/**
 * A unit of work that returns a result and may fail only with TorreRexException as its checked
 * exception.
 */
public interface TorreRexRunnable<T> {
    T run() throws TorreRexException;
}
