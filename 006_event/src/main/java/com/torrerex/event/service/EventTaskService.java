/*
 * Builds two identically configured bounded thread pools at startup and hands EventTasks to one of
 * them; each EventTask then submits its own runnable to the other, which it reaches through the
 * static getExecutor. Both pools live in static fields, so the last instance to run initialize
 * sets them for every caller. initialize must also run before EventTask is first used, because
 * that class copies the executor reference once, when it is loaded.
 */
package com.torrerex.event.service;

import com.torrerex.config.ConfigurationManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A service that handles executing EventTasks
 */
@Service
public class EventTaskService {
    private static final Logger logger = LoggerFactory.getLogger(EventTaskService.class);

    private static ExecutorService executor;
    /**
     * Runs the EventTasks, so the runnables they submit to executor never queue behind them.
     */
    private static ExecutorService taskExecutor;
    private final AtomicInteger counter = new AtomicInteger();
    private final String prefix = "EventTaskService";
    private ConfigurationManager configurationManager;

    @PostConstruct
    public void initialize() {
        executor = newExecutor();
        taskExecutor = newExecutor();
    }

    private ExecutorService newExecutor() {
        int queueSize = getQueueSize();
        BlockingQueue<Runnable> blockingQueue = new ArrayBlockingQueue<Runnable>(queueSize);
        // Core threads start first, then tasks fill the queue, and the pool grows toward the
        // maximum only once the queue is full; threads above the core count exit after 30 idle
        // seconds.
        return new ThreadPoolExecutor(getStartingNumberOfThreads(), getMaxNumberOfThreads(), 30, TimeUnit.SECONDS, blockingQueue,
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = Executors.defaultThreadFactory().newThread(r);
                        // Daemon threads do not keep the JVM running, so queued or running tasks
                        // can be dropped at shutdown.
                        thread.setDaemon(true);
                        // Both pools share this counter, so thread names run "EventTaskService -
                        // 1", "EventTaskService - 2" and so on across the two pools instead of
                        // restarting for each pool.
                        thread.setName(prefix + " - " + counter.incrementAndGet());
                        return thread;
                    }
                },
                new ThreadPoolExecutor.AbortPolicy()
        );
    }

    /**
     * Submit the given task to be executed on this executor.
     *
     * @param task the task to execute
     */
    public void submitTask(EventTask task) {
        logger.debug("Submitted task to executor");
        taskExecutor.submit(task);
    }

    public int getQueueSize() {
        return configurationManager.getInt("eventtaskservice.queuesize");
    }

    public int getStartingNumberOfThreads() {
        return configurationManager.getInt("eventtaskservice.startingnumberofthreads");
    }

    public int getMaxNumberOfThreads() {
        return configurationManager.getInt("eventtaskservice.maxNumberofthreads");
    }

    @Autowired
    public void setConfigurationManager(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    /**
     * @return the executor
     */
    public static ExecutorService getExecutor() {
        return executor;
    }
}
