/*
 * Per-thread stack of start timestamps in milliseconds: start pushes the clock, and end pops the
 * latest start and returns the elapsed time, so nested timings pair up innermost first.
 */
package com.torrerex.jmx;

public class SimpleStopwatch {
    private int index;
    private long[] timestamps = new long[1];

    public void start() {
        put(System.currentTimeMillis());
    }

    public long end() {
        long start = pop();
        return System.currentTimeMillis() - start;
    }

    private long pop() {
        return timestamps[--index];
    }

    private void put(long value) {
        if(index == timestamps.length) {
            // Grows by the current length capped at 8, so capacities run 1, 2, 4, 8, 16, 24.
            grow(Math.min(timestamps.length, 8));
        }
        timestamps[index++] = value;
    }

    private void grow(int size) {
        long[] original = timestamps;
        timestamps = new long[original.length + size];
        System.arraycopy(original, 0, timestamps, 0, original.length);
    }
}
