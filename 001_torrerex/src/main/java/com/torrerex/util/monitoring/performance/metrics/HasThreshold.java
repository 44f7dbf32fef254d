/*
 * Lets a metric expose a limit and test a value against it.
 */
package com.torrerex.util.monitoring.performance.metrics;

public interface HasThreshold {
    public Object getThreshold();
    public boolean exceedsThreshold(Object value);
}
