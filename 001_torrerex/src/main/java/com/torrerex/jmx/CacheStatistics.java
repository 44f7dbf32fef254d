/*
 * Collects running counts, total durations and maxima for cache get, put and remove calls. It also
 * tracks put entry sizes, the sizes of entries that failed a size check, errors and misses, and
 * exposes them all through read-only annotated getters. Callers wrap each operation in a start
 * call and an end call on the same thread: the start raises the count and pushes a timestamp onto
 * that thread's stopwatch, and the end pops it and adds the elapsed milliseconds. Counters and
 * totals are atomics, each maximum is a plain long updated under a lock on this object, averages
 * are computed on read, and resetStats zeroes everything.
 */
package com.torrerex.jmx;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps track of statistics for caching operations.
 */
public class CacheStatistics {
    /**
     * One stopwatch per thread, shared by every instance of this class; because it works as a
     * stack, nested timings on one thread pair each end with the latest unmatched start, whichever
     * operation type began it.
     */
    private static final ThreadLocal<SimpleStopwatch> stopWatches = new ThreadLocal<SimpleStopwatch>() {
        @Override
        protected SimpleStopwatch initialValue() {
            return new SimpleStopwatch();
        }
    };

    private AtomicLong getOperationCount = new AtomicLong();
    private AtomicLong getOperationTime = new AtomicLong();
    /**
     * Largest single get duration in milliseconds; written only while holding the lock on this
     * object, read without it.
     */
    private long getOperationMax = 0;

    private AtomicLong putOperationCount = new AtomicLong();
    private AtomicLong putOperationTime = new AtomicLong();
    private long putOperationMax = 0;
    private long putMaxSize = 0;
    private AtomicLong putSizeEntryCount = new AtomicLong();
    private AtomicLong putTotalSize = new AtomicLong();

    private AtomicLong putSizeValidationErrorCount = new AtomicLong();
    private AtomicLong putSizeValidationTotalSize = new AtomicLong();
    private long putSizeValidationMaxSize = 0;

    private AtomicLong removeOperationCount = new AtomicLong();
    private AtomicLong removeOperationTime = new AtomicLong();
    private long removeOperationMax = 0;

    private AtomicLong errorCount = new AtomicLong();
    private AtomicLong missCount = new AtomicLong();

    /**
     * The count is raised here rather than in the end call, so an operation still in progress
     * already counts in the divisor of the average.
     */
    public void startGetOperation() {
        getOperationCount.incrementAndGet();
        stopWatches.get().start();
    }

    /**
     * Must follow a start on the same thread; the elapsed time is the current clock minus the
     * timestamp popped from that thread's stopwatch.
     */
    public void endGetOperation() {
        long time = stopWatches.get().end();
        getOperationTime.addAndGet(time);
        // The compare and the write of the maximum happen under one lock, so two threads cannot
        // both read the old maximum and let the smaller time overwrite the larger.
        synchronized (this) {
            if (time > getOperationMax) {
                getOperationMax = time;
            }
        }
    }

    public void startPutOperation() {
        putOperationCount.incrementAndGet();
        stopWatches.get().start();
    }

    public void endPutOperation() {
        long time = stopWatches.get().end();
        putOperationTime.addAndGet(time);
        synchronized (this) {
            if (time > putOperationMax) {
                putOperationMax = time;
            }
        }
    }

    public void startRemoveOperation() {
        removeOperationCount.incrementAndGet();
        stopWatches.get().start();
    }

    public void endRemoveOperation() {
        long time = stopWatches.get().end();
        removeOperationTime.addAndGet(time);
        synchronized (this) {
            if (time > removeOperationMax) {
                removeOperationMax = time;
            }
        }
    }

    /**
     * The unit is whatever the caller passes; the running total and the entry count together feed
     * getPutAverageSize.
     */
    public void addPutEntrySize(long size) {
        putSizeEntryCount.incrementAndGet();
        putTotalSize.addAndGet(size);
        synchronized (this) {
            if (size > putMaxSize) {
                putMaxSize = size;
            }
        }
    }

    /**
     * Entries that failed a size check are tracked apart from accepted puts, with their own count,
     * total and maximum.
     */
    public void addPutSizeValidationError(long size) {
        putSizeValidationErrorCount.incrementAndGet();
        putSizeValidationTotalSize.addAndGet(size);
        synchronized (this) {
            if (size > putSizeValidationMaxSize) {
                putSizeValidationMaxSize = size;
            }
        }
    }

    public void addError() {
        errorCount.incrementAndGet();
    }

    public void addCacheMiss() {
        missCount.incrementAndGet();
    }

    @DynamicAttribute(description = "Total number of get operations")
    public long getGetOperationCount() {
        return getOperationCount.get();
    }

    @DynamicAttribute(description = "Total time spent in a get operation")
    public long getGetOperationTime() {
        return getOperationTime.get();
    }

    /**
     * Total milliseconds divided by the number of started gets, or 0 when there are none; gets
     * taking 2, 4 and 6 ms give 12 / 3 = 4.0.
     */
    @DynamicAttribute(description = "Average time spent waiting for a get operation to complete")
    public double getAverageGetOperationTime() {
        if (getOperationCount.get() == 0) {
            return 0d;
        }
        return (double) getOperationTime.get() / (double) getOperationCount.get();
    }

    @DynamicAttribute(description = "Total number of put operations")
    public long getPutOperationCount() {
        return putOperationCount.get();
    }

    @DynamicAttribute(description = "Total time spent in put operations")
    public long getPutOperationTime() {
        return putOperationTime.get();
    }

    @DynamicAttribute(description = "Average time spent waiting for a put operation to complete")
    public double getAveragePutOperationTime() {
        if (putOperationCount.get() == 0) {
            return 0d;
        }
        return (double) putOperationTime.get() / (double) putOperationCount.get();
    }

    /**
     * With no description given, the MBean adapter falls back to the attribute name, here
     * getOperationMax once the leading get is stripped from getGetOperationMax.
     */
    @DynamicAttribute
    public long getGetOperationMax() {
        return getOperationMax;
    }

    @DynamicAttribute(description = "Largest size of an entry put into the cache")
    public long getPutMaxSize() {
        return putMaxSize;
    }

    @DynamicAttribute(description = "Total size of all put operations")
    public long getPutTotalSize() {
        return putTotalSize.get();
    }

    @DynamicAttribute(description = "Average size of a put entry")
    public double getPutAverageSize() {
        if (putSizeEntryCount.get() == 0) {
            return 0d;
        }
        return (double) putTotalSize.get() / (double) putSizeEntryCount.get();
    }

    @DynamicAttribute(description = "Maximum put operation time")
    public long getPutOperationMax() {
        return putOperationMax;
    }

    @DynamicAttribute(description = "Number of size validation errors")
    public long getPutSizeValidationErrorCount() {
        return putSizeValidationErrorCount.get();
    }

    @DynamicAttribute(description = "Total size of all put validation error entries")
    public long getPutSizeValidationTotalSize() {
        return putSizeValidationTotalSize.get();
    }

    @DynamicAttribute(description = "Max size of a validation error entry")
    public long getPutSizeValidationMaxSize() {
        return putSizeValidationMaxSize;
    }

    @DynamicAttribute(description = "Average size of a put validation error entry")
    public double getPutSizeValidationAverageSize() {
        if (putSizeValidationErrorCount.get() == 0) {
            return 0d;
        }
        return (double) putSizeValidationTotalSize.get() / (double) putSizeValidationErrorCount.get();
    }

    @DynamicAttribute(description = "Total number of remove operations")
    public long getRemoveOperationCount() {
        return removeOperationCount.get();
    }

    @DynamicAttribute(description = "Total time spent in remove operations")
    public long getRemoveOperationTime() {
        return removeOperationTime.get();
    }

    @DynamicAttribute(description = "Average time for a remove call")
    public double getAverageRemoveOperationTime() {
        if (removeOperationCount.get() == 0) {
            return 0d;
        }
        return (double) removeOperationTime.get() / (double) removeOperationCount.get();
    }

    @DynamicAttribute(description = "Maximum remove operation time")
    public long getRemoveOperationMax() {
        return removeOperationMax;
    }

    /**
     * The name has no get prefix, so the adapter publishes it under errorCount unchanged.
     */
    @DynamicAttribute(description = "Total number of exceptions thrown")
    public long errorCount() {
        return errorCount.get();
    }

    @DynamicAttribute(description = "Total number of cache misses")
    public long missCount() {
        return missCount.get();
    }

    /**
     * Exposed as a JMX operation through DynamicMethod. Sets all counters, totals and maxima back
     * to zero.
     */
    @DynamicMethod
    public void resetStats() {
        getOperationCount.set(0);
        getOperationTime.set(0);
        getOperationMax = 0;
        putOperationCount.set(0);
        putOperationTime.set(0);
        putOperationMax = 0;
        putMaxSize = 0;
        putTotalSize.set(0);
        putSizeEntryCount.set(0);
        putSizeValidationErrorCount.set(0);
        putSizeValidationTotalSize.set(0);
        putSizeValidationMaxSize = 0;
        removeOperationCount.set(0);
        removeOperationTime.set(0);
        removeOperationMax = 0;
        errorCount.set(0);
        missCount.set(0);
    }
}
