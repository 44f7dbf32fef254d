/*
 * Variant that logs only when the first argument exceeds the subclass threshold.
 */
package com.torrerex.util.monitoring.performance.metrics;

public abstract class PerformanceMetric extends Metric implements HasThreshold {
    @Override
    protected abstract String getLogMessage(Object... args);

    @Override
    protected abstract void logMetric(String message);

    @Override
    public void log(Object... args) {
        // Skips argument validation and error swallowing; args must be non-empty.
        Object value = args[0];
        if (exceedsThreshold(value)) {
            logMetric(getLogMessage(args));
        }
    }
}
