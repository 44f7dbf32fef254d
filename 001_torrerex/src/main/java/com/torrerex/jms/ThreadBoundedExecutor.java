/*
 * Runs tasks on a pool that adds threads up to its maximum before it queues work, whereas a plain
 * ThreadPoolExecutor with an unbounded queue only grows past its core size when the queue refuses
 * a task. The custom queue refuses offers while every thread is occupied, which makes the pool
 * start a thread. Once the maximum is reached, the rejection handler puts the task on the queue
 * anyway.
 */
package com.torrerex.jms;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps the thread pool executor to provide a sane implementation.
 */
public class ThreadBoundedExecutor implements Executor {
    private final ThreadPoolExecutor executor;

    public ThreadBoundedExecutor(int min, int max, int keepAliveTime, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // The queue needs its executor for the offer check; the executor's constructor sets it
        // before any task can be offered.
        ScalingQueue<Runnable> queue = new ScalingQueue<Runnable>();
        executor = new ScalingThreadPoolExecutor(min, max, keepAliveTime, timeUnit, queue, threadFactory);
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    private static class ScalingQueue<T> extends LinkedBlockingQueue<T> {
        private ThreadPoolExecutor executor;

        private void setExecutor(ThreadPoolExecutor executor) {
            this.executor = executor;
        }

        @Override
        public boolean offer(T t) {
            // Queues only while running plus waiting tasks are fewer than threads; e.g. 4 threads
            // with 3 running and 1 queued gives 4, so offer fails and the pool tries to add a
            // thread.
            int allWorkingThreads = executor.getActiveCount() + super.size();
            return allWorkingThreads < executor.getPoolSize() && super.offer(t);
        }
    }

    private static class ForceQueuePolicy implements RejectedExecutionHandler {
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                // Reached when the pool is at its maximum size; the task goes on the unbounded
                // queue, and an interrupt while waiting becomes a rejection.
                executor.getQueue().put(r);
            } catch (InterruptedException e) {
                throw new RejectedExecutionException(e);
            }
        }
    }

    private static class ScalingThreadPoolExecutor extends ThreadPoolExecutor {
        public ScalingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, ScalingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new ForceQueuePolicy());
            workQueue.setExecutor(this);
        }

        // Tracks the number of tasks currently running
        private final AtomicInteger activeCount = new AtomicInteger();
        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            // Counting here and in afterExecute gives the tasks running right now, which the
            // queue's offer check reads through getActiveCount.
            activeCount.incrementAndGet();
        }
        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            activeCount.decrementAndGet();
        }
        @Override
        public int getActiveCount() {
            return activeCount.get();
        }
    }
}
