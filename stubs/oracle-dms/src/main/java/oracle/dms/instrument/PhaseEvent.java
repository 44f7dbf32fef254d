/*
 * Stand-in for Oracle DMS's oracle.dms.instrument.PhaseEvent (the served DMS jar
 * needs Oracle's logging library, oracle.core.ojdl, which no registry serves):
 * times phases between start() and stop(token) and keeps their count, total, min and max.
 */
package oracle.dms.instrument;

public class PhaseEvent {

    private final String name;
    private final String description;
    private int metrics;
    private long count;
    private long totalNanos;
    private long minNanos = Long.MAX_VALUE;
    private long maxNanos;

    private PhaseEvent(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public static PhaseEvent create(Noun parent, String name, String description) {
        return parent.sensor(PhaseEvent.class, name, () -> new PhaseEvent(name, description));
    }

    /** Records which derived metrics (a bit mask) this event reports. */
    public synchronized void deriveMetric(int metrics) {
        this.metrics |= metrics;
    }

    /** @return the token that stop takes */
    public long start() {
        return System.nanoTime();
    }

    public synchronized void stop(long token) {
        long elapsed = System.nanoTime() - token;
        count++;
        totalNanos += elapsed;
        minNanos = Math.min(minNanos, elapsed);
        maxNanos = Math.max(maxNanos, elapsed);
    }

    @Override
    public synchronized String toString() {
        return name + " completed=" + count + " totalMs=" + totalNanos / 1000000
                + (count > 0 ? " minMs=" + minNanos / 1000000 + " maxMs=" + maxNanos / 1000000 : "")
                + " metrics=" + metrics + " [" + description + "]";
    }
}
