/*
 * Hands out one of a fixed set of monitor objects chosen by the key's hash, so keys with equal
 * hash slots share one lock.
 */
package com.torrerex.util;

/**
 * Provides a collection of locks to be used, based on provided key
 */ 

public class BucketOLocks
{
    private Object[] locks;

    public BucketOLocks(int size)
    {
        if (size < 1)
        {
            throw new IllegalArgumentException("Positive value greater than 1 required");
        }
        locks = new Object[size];
        for (int i=0;i<locks.length;i++)
        {
            locks[i] = new Object();
        }
    }

    public Object acquire(Object obj)
    {
        // Null keys all share the last lock.
        int hash = locks.length - 1;
        if (obj != null)
        {
            hash = Math.abs(obj.hashCode() % locks.length);
        }
        return locks[hash];
    }
}
