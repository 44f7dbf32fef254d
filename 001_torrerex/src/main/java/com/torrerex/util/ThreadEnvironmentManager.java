package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Encapsulates the start and stop-ing of a single-threaded environment with a stack. 
 * Only the outermost {@link #start()} call actually starts an environment. All additional 
 * {@link #start()} calls simply add to the depth.
 * The outermost call to {@link #stop()} actually 
 * removes the environment.
 * 
 * This class is intended to manage the start/stop of a common set of
 * threadlocal variables used to store data specific to a "transaction" being handled by a thread.
 * It can be called multiple times from within the same use of a the thread, but only the first call
 * will actually generate the threadlocals. This allows multiple processes to be executed within a thread
 * that reference the same values, and lets values be passed back up the call chain. 
 */
public class ThreadEnvironmentManager {

    private static Logger log = Logger.getLogger(ThreadEnvironmentManager.class);

    /**
     * Per-thread state shared by every nested start/stop pair on that thread.
     */
    static class ThreadEnvironment{
        /**
         * Run in insertion order.
         */
        LinkedHashSet<Runnable> runnables = new LinkedHashSet<Runnable>();
        Collection<Closeable> closeables = new ArrayList<Closeable>();
        /**
         * Counts starts beyond the first. The outermost start is depth 0.
         */
        int depth = 0;

        /**
         * All runnables run before any closeable is closed, each in insertion order.
         */
        private void destroy() {
            try {
                for(Runnable r : runnables) {
                    r.run();
                }
            } finally {
                RuntimeException failure = null;
                for (Closeable closeable : closeables) {
                    try {
                        close(closeable);
                    } catch (RuntimeException e) {
                        if (failure == null) {
                            failure = e;
                        }
                    }
                }
                if (failure != null) {
                    throw failure;
                }
            }
        }

        void addCloseable(Closeable c) {
            closeables.add(c);
        }

        void removeCloseable(Closeable c) {
            closeables.remove(c);
        }

        void addRunnable(Runnable r) {
            runnables.add(r);
        }
    }

    // ONLY the first start and the last stop does anything .. so this is the depth check.
    static ThreadLocal<ThreadEnvironment> __environments = new ThreadLocal<ThreadEnvironment>();

    public ThreadEnvironmentManager(){}



    /**
     * Forcing depth to 0 makes the following stop tear the environment down regardless of nesting.
     */
    public static void reset() {
        if (__environments.get() != null) {
            __environments.get().depth = 0;
            stop();
        }
    }

    public static void start() {
        ThreadEnvironment current = __environments.get();
        if (current == null) {
            current = new ThreadEnvironment();
            __environments.set(current);
        } else {
            current.depth++;
        }
    }

    public static void stop() {
        ThreadEnvironment current = __environments.get();
        if (current == null) {
            throw new IllegalStateException("ThreadEnvironmentManager.clear() not paired correctly with ThreadEnvironmentManager.begin()");
        }
        if (current.depth > 0) {
            current.depth--;
        } else {
            // Teardown runs while the environment is still registered, and only then is the
            // thread-local cleared.
            try {
                current.destroy();
            } finally {
                __environments.remove();
            }
        }
    }

    public static boolean isManaged() {
        return __environments.get() != null;
    }

    private static ThreadEnvironment env() {
        return __environments.get();
    }

    /**
     * Current depth of the environment stack or -1 if there is no environment open
     */
    public static int depth() {
        return isManaged() ? env().depth : -1;
    }

    public static void scheduleClose(Closeable closeable) {
        if (!isManaged()) {
            throw new IllegalStateException("Environment start/stop not managed, cannot schedule Closeable");
        }
        env().addCloseable(closeable);
    }

    public static void unscheduleClose(Closeable closeable) {
        if (!isManaged()) {
            throw new IllegalStateException("Environment start/stop not managed, cannot schedule Closeable");
        }
        env().removeCloseable(closeable);
    }

    public static void closeNow(Closeable closeable){
        if (!isManaged()) {
            throw new IllegalStateException("Environment start/stop not managed, cannot schedule Closeable");
        }
        // After closing, the closeable is unscheduled so the final stop does not close it a second
        // time.
        close(closeable);
        unscheduleClose(closeable);
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // An IOException is logged and not rethrown, so the remaining closeables still get
            // closed.
            log.warn("Error closing" + closeable, e);
        }
    }

    public static void scheduleRunnable(Runnable runnable) {
        if (!isManaged()) {
            throw new IllegalStateException("Environment start/stop not managed, cannot schedule Runnable");
        }
        env().addRunnable(runnable);
    }

    /**
     * Does nothing on a thread without an open environment, unlike scheduleRunnable, which throws.
     */
    public static void scheduleIfManaged(Runnable runnable) {
        if (isManaged()) {
            scheduleRunnable(runnable);
        }
    }

    
}
