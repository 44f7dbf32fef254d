/*
 * Keeps a registry of JMS consumers, each paired with its listener adapter in a runner. It starts
 * or stops each consumer on a shared thread pool depending on whether the adapter is enabled. The
 * constructor publishes itself as the static instance and listens for AdvancedConfig reloads, so
 * every reload re-runs updateRunners, which is also exposed as an MBean operation. A runner counts
 * as running while the Future from submitting its consumer is not done.
 */
package com.torrerex.jms;

import com.torrerex.jmx.DynamicAttribute;
import com.torrerex.jmx.DynamicMBeanAdapter;
import com.torrerex.jmx.DynamicMethod;
import com.torrerex.util.NamedThreadFactory;
import com.torrerex.util.StringUtils;
import com.torrerex.util.prefs.AdvancedConfig;
import com.torrerex.util.prefs.PreferencesConfig;
import com.torrerex.util.prefs.PreferencesConfigEventManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * The Master class that is aware of all of the JmsConsumer objects.
 */
@Startup
@Singleton(name="JmsConsumerManager")
public class JmsConsumerManager {
    private static final Logger log = LogManager.getLogger(JmsConsumerManager.class);

    /**
     * Used as a concurrent set; since runners compare by listener adapter, at most one runner per
     * adapter is held.
     */
    private Map<JmsConsumerRunner, Boolean> jmsConsumerRunners = new ConcurrentHashMap<JmsConsumerRunner, Boolean>();
    private final ExecutorService executor;

    /**
     * Set by the most recent constructor call; null until one runs.
     */
    private static JmsConsumerManager instance;
    public static JmsConsumerManager getInstance() {
        return instance;
    }

    @SuppressWarnings({"unused"})
    public JmsConsumerManager() {
        // A cached pool creates threads as needed, which suits consumers whose run loops each hold
        // a thread until they stop.
        this(Executors.newCachedThreadPool(new NamedThreadFactory("torrerex-JmsConsumerManager")), true);
    }

    public JmsConsumerManager(ExecutorService executor, boolean registerAsMBean) {
        instance = this;
        this.executor = executor;
        PreferencesConfigEventManager.get().addListener(AdvancedConfig.class, new PreferencesConfigEventManager.Listener() {
            @Override
            public void onLoad(PreferencesConfig config) {
                updateRunners();
            }
        });

        if(registerAsMBean) {
            registerAsMBean();
        }
    }

    private void registerAsMBean() {
        try {
            ObjectName objectName = new ObjectName("TorreRexMonitoring:type=JmsConsumerManager");
            DynamicMBeanAdapter.registerDynamicMBean(this, objectName);
        } catch (MalformedObjectNameException mone) {
            log.debug(mone);
        } catch (MBeanRegistrationException e) {
            log.error("Error registering JmsConsumerManager MBean", e);
        }
    }

    @DynamicMethod
    public void updateRunners() {
        // Iterating a ConcurrentHashMap key set tolerates concurrent adds and removes. Enabled
        // consumers whose run has ended, or never began, are started; disabled running consumers
        // are shut down.
        for (JmsConsumerRunner consumer : jmsConsumerRunners.keySet()) {
            if(consumer.getListenerAdapter().isEnabled()) {
                if (!consumer.isRunning()) {
                    startMessageConsumerRunner(consumer);
                }
            } else {
                if(consumer.isRunning()) {
                    shutdownMessageConsumerRunner(consumer);
                }
            }
        }
    }

    private void startMessageConsumerRunner(JmsConsumerRunner runner) {
        // A runner that already has a Future has run before, so starting it now is a restart and
        // is logged as a warning.
        if (runner.hasStarted()) {
            log.warn("Restarting Consumer: " + runner.getJmsConsumer());
        } else {
            log.info("Starting Consumer: " + runner.getJmsConsumer());
        }
        runner.start(executor);
    }

    private void shutdownMessageConsumerRunner(JmsConsumerRunner runner) {
        // This only sets the consumer's state; the runner stays running until the consumer's run
        // method returns.
        if (runner.isRunning()) {
            runner.getJmsConsumer().shutdown();
        }
    }


    public void addMessageListenerAdapter(MessageListenerAdapter listenerAdapter, JmsConsumer jmsConsumer) {
        JmsConsumerRunner runner = new JmsConsumerRunner(listenerAdapter, jmsConsumer);
        // A disabled adapter is still registered, so a later config reload can start it.
        if (listenerAdapter.isEnabled()) {
            startMessageConsumerRunner(runner);
        }
        jmsConsumerRunners.put(runner, Boolean.TRUE);
    }

    public void shutdownJmsConsumer(JmsConsumer consumer) {
        // Go through the list of consumerRunners to make sure that the JmsConsumer is still referenced by the runner
        JmsConsumerRunner consumerRunner = null;
        for (JmsConsumerRunner runner : jmsConsumerRunners.keySet()) {
            // Matches by the consumer's equals; if no runner holds the consumer, nothing is
            // removed and shutdown is not called.
            if (runner.getJmsConsumer().equals(consumer)) {
                consumerRunner = runner;
                break;
            }
        }

        if (consumerRunner != null) {
            // Removing the runner first keeps updateRunners from starting the consumer again after
            // it stops.
            jmsConsumerRunners.remove(consumerRunner);
            consumer.shutdown();
        }
    }

    @DynamicAttribute
    public String getRegisteredConsumers() {
        List<JmsConsumer> jmsConsumers = new ArrayList<JmsConsumer>();
        for (JmsConsumerRunner runner : jmsConsumerRunners.keySet()) {
            jmsConsumers.add(runner.getJmsConsumer());
        }
        return StringUtils.join(jmsConsumers, ", ");
    }

    private static class JmsConsumerRunner{
        private final MessageListenerAdapter listenerAdapter;
        private final JmsConsumer jmsConsumer;
        /**
         * Volatile so isRunning and hasStarted see the Future that start set on another thread.
         */
        private volatile Future future;

        private JmsConsumerRunner(@NotNull MessageListenerAdapter listenerAdapter, JmsConsumer jmsConsumer) {
            this.listenerAdapter = listenerAdapter;
            this.jmsConsumer = jmsConsumer;
        }

        public MessageListenerAdapter getListenerAdapter() {
            return listenerAdapter;
        }

        public JmsConsumer getJmsConsumer() {
            return jmsConsumer;
        }

        public boolean hasStarted() {
            return future != null;
        }

        public boolean isRunning() {
            return future != null && !future.isDone();
        }

        public void start(ExecutorService executor) {
            // Refuses a second submit while the first is unfinished, which would run two receive
            // loops on one JmsConsumer.
            if(future != null && !future.isDone()) {
                log.error("Illegal attempt to start a JmsConsumerRunner that is already running, start aborted.", new Throwable());
                return;
            }

            future = executor.submit(jmsConsumer);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            JmsConsumerRunner that = (JmsConsumerRunner) o;

            // Equality and hash use only the listener adapter, not the consumer.
            if (!listenerAdapter.equals(that.listenerAdapter)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return listenerAdapter.hashCode();
        }
    }
}
