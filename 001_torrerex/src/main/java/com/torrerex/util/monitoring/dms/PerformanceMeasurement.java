/*
 * Wraps Oracle DMS instrumentation so that one run can be timed in four phases, all gated by a
 * static process-wide flag. The constructor creates a noun below the DMS root and a phase event
 * for each phase, but only while the flag is on. start saves the token that the phase event
 * returns, and stop hands that token back, so each phase must be started before it is stopped.
 * writeLogFile dumps the collected metrics through Spy, and longRunningThread counts calls whose
 * elapsed time passes 30 seconds.
 */
package com.torrerex.util.monitoring.dms;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.State;
import oracle.dms.spy.Spy;

/**
 * Records DMS phase events for a run when measurements are enabled.
 */
public class PerformanceMeasurement {

    /**
     * Read by the constructor and by every measurement call; the phase events exist only on
     * instances built while it was true.
     */
    private static boolean __doMeasurements = false;

    public static void setDoMeasurements(boolean incomming) {
        __doMeasurements = incomming;
    }

    /**
     * Phase identifiers for start and stop; any other value matches no case in either switch and
     * is ignored.
     */
    final public static int TOTAL = 1;
    final public static int READING = 2;
    final public static int WRITING = 3;
    final public static int CALCULATION_TOTAL = 4;

    /**
     * Milliseconds, because longRunningThread compares it against a difference of
     * System.currentTimeMillis readings.
     */
    public static final long EXCESSIVE_TIME = 30 * 1000; // 30 seconds

    /**
     * Each token is written by start and read by stop for the same phase; a second start before
     * stop overwrites the earlier token.
     */
    private long mTotalToken;
    private long mReadingToken;
    private long mWritingToken;
    private long mCalculationTotalToken;

    private PhaseEvent mTotalEvent;
    private PhaseEvent mReadingEvent;
    private PhaseEvent mWritingEvent;
    private PhaseEvent mCalculationTotalEvent;

    public PerformanceMeasurement(Class cls, String descriptor) {
        this(cls.getName(), descriptor);
    }

    /**
     * All four events hang off one noun, so their metrics are reported together for this run;
     * while measurements are off, every event field stays null.
     */
    public PerformanceMeasurement(String name, String descriptor) {
        if (__doMeasurements) {
            Noun root = Noun.getRoot();

            Noun nounRun = Noun.create(root, descriptor, name);
            mTotalEvent = PhaseEvent.create(nounRun, "total",
                    "Total time of TorreRex Run");
            mTotalEvent.deriveMetric(511);
            mReadingEvent = PhaseEvent.create(nounRun, "reading",
                                            "Reading data from the database");
            mWritingEvent = PhaseEvent.create(nounRun, "writing",
                                            "Writing data to the database");
            mCalculationTotalEvent = PhaseEvent.create(nounRun, "calculation_total",
                    "Calculation Time");
        }
    }

    /**
     * Stores the token from the chosen phase's start so that the matching stop can close that same
     * interval.
     */
    public void start(int event) {
        if(__doMeasurements) {
            switch (event) {
                case TOTAL:
                    mTotalToken = mTotalEvent.start();
                    break;
                case READING:
                    mReadingToken = mReadingEvent.start();
                    break;
                case WRITING:
                    mWritingToken = mWritingEvent.start();
                    break;
                case CALCULATION_TOTAL:
                    mCalculationTotalToken = mCalculationTotalEvent.start();
                    break;
            }
        }
    }

    /**
     * Ends the interval opened by the last start of the same phase, using the token saved then.
     */
    public void stop(int event) {
        if(__doMeasurements) {
            switch (event) {
                case TOTAL:
                    mTotalEvent.stop(mTotalToken);
                    break;
                case READING:
                    mReadingEvent.stop(mReadingToken);
                    break;
                case WRITING:
                    mWritingEvent.stop(mWritingToken);
                    break;
                case CALCULATION_TOTAL:
                    mCalculationTotalEvent.stop(mCalculationTotalToken);
                    break;
            }
        }
    }

    /**
     * Writes the DMS metrics gathered so far through Spy.dump under the given prefix.
     */
    public void writeLogFile(String prefix) {
        if(__doMeasurements) {
            Spy.dump(prefix, true, false);
        }
    }

    /**
     * The start time is expected from System.currentTimeMillis; e.g. start 1000 and end 32000 give
     * 31000 > 30000, so the factory-made integer state is incremented by one, while exactly 30000
     * is not counted.
     */
    public static void longRunningThread(Long startTime) {
        if(__doMeasurements) {
            long theEndTime = System.currentTimeMillis();
            if (theEndTime - startTime > EXCESSIVE_TIME) {
                State state = TorreRexDMSFactory.createIntegerState("TorreRex_LongRunningThreads", "Long Threads", "Count", "# of threads that take longer then 30 seconds");
                state.increment(1);
            }
        }
    }
}
