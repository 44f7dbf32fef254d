/*
 * Pools reusable items up to a fixed capacity: acquire takes a pooled item or builds a new one
 * through the factory. Release keeps the item only while there is room and the pool is not shut
 * down; otherwise it hands the item back to the factory.
 */
package com.torrerex.jms;

import java.util.concurrent.ArrayBlockingQueue;

public class BurstablePool<T> {
    private final ArrayBlockingQueue<T> pooledItems;
    private final Factory<T> factory;
    private boolean shutdown = false;

    public BurstablePool(Factory<T> factory, int cacheSize) {
        this.factory = factory;
        this.pooledItems = new ArrayBlockingQueue<>(cacheSize);
    }

    public T acquire() throws AcquireException {
        T answer = pooledItems.poll();
        if(answer == null) {
            answer = factory.build();
        }
        return answer;
    }

    public synchronized void release(T item) {
        // offer returns false once the queue holds cacheSize items, so surplus items from a burst
        // are released instead of kept.
        if(shutdown || !pooledItems.offer(item)) {
            factory.release(item);
        }
    }

    public synchronized void shutdown() {
        shutdown = true;
        T pooledItem;
        while ((pooledItem = pooledItems.poll()) != null) {
            factory.release(pooledItem);
        }
    }

    public interface Factory<T> {
        void release(T item);
        T build() throws AcquireException;
    }

    public static class AcquireException extends RuntimeException {
        public AcquireException(Throwable cause) {
            super(cause);
        }
    }
}
