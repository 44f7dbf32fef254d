package com.torrerex.event.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventTask implements Runnable {
    private static final Logger logger = LoggerFactory.getLogger(EventTask.class);

    private final Runnable runnable;
    private final int timeout;
    private final TimeUnit timeUnit;
    /**
     * Read once when this class is first loaded, so EventTaskService.initialize() must have run
     * before that or the field stays null.
     */
    private static ExecutorService executor = EventTaskService.getExecutor();

    /**
     * An implementation of a Runnable used for executing tasks asynchronously and timing them out when they take too long
     * to complete
     *
     * @param runnable        the runnable to execute on a different thread
     * @param timeout         the amount of time to allow to pass before cancelling the runnable
     * @param timeUnit        the time unit of timeout
     */
    public EventTask(Runnable runnable, int timeout, TimeUnit timeUnit) {
        this.runnable = runnable;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    /**
     * Submit the given runnable to the executor and wait for it, cancelling it on timeout.
     */
    @Override
    public void run() {
        try {
            Future<?> future = executor.submit(runnable);
            try {
                future.get(timeout, timeUnit);
            } catch (TimeoutException e) {
                // Interrupts the worker; a runnable that ignores interruption keeps running after
                // this.
                future.cancel(true);
                logger.warn("Timeout occurred when executing runnable", e);
            }
        } catch (Throwable e) {
            // Also catches rejection by a full pool, failures thrown by the runnable, and
            // interruption while waiting.
            logger.warn("Error occurred when executing runnable", e);
        }
    }
}
