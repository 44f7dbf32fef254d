package com.torrerex.cache.core;

import com.torrerex.config.ConfigurationManager;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.PostConstruct;
import javax.management.MBeanServer;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.config.Configuration;
import net.sf.ehcache.config.FactoryConfiguration;
import net.sf.ehcache.management.ManagementService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.io.Resource;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * Provides the cache manager, with JMS cache replication capabilities.
 */
@EnableScheduling
@Service
public class CacheManagerService implements ApplicationContextAware {

  /**
   * Static so that the transport listener, which is created with new rather than by Spring, can
   * look beans up.
   */
  private static ApplicationContext applicationContext;

  private ConfigurationManager configurationManager;

  private static final Logger logger = LoggerFactory.getLogger(CacheManagerService.class);

  private CacheManager manager;

  private Resource configurationLocation;

  private volatile AtomicBoolean enabledReplication = new AtomicBoolean(false);

  /**
   * Whichever manager is current when the JVM exits is shut down.
   */
  @PostConstruct
  private void addShutdownHook() {
    Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
      @Override
      public void run() {
        if (manager != null) {
          logger.info("Shutting down NearCache manager");
          manager.shutdown();
        }
      }
    }));
  }

  // Runs every 60000 ms to re-enable replication if it is not enabled
  @Scheduled(fixedRate = 60000)
  public void reconnect() {
    // Retries once a minute. enableReplication checks the configuration again, so nothing changes
    // while replication is configured off.
    if (!enabledReplication.get()) {
      enableReplication();
    }
  }

  /**
   * This method will enable cache replication for cache-manager
   */
  public synchronized void enableReplication() {
    // All three settings are required. Otherwise the flag stays false and manager is left as it
    // was, which may be null.
    if (configurationManager.getBoolean("torrerex.cache.core.isReplicationEnabled")
        && configurationManager.getBoolean("torrerex.cache.core.activemq.active")
        && StringUtils.isNotBlank(configurationManager.getString("torrerex.cache.core.jmsBrokerURL"))) {
      // The flag is set before the rebuild, so listener checks made without this lock already see
      // replication as on.
      if (enabledReplication.compareAndSet(false, true)) {
        CacheManager replicatedManager = null;
        try {
          // This first manager exists only to load the file's Configuration. After the JMS peer
          // provider is added to it, it is shut down and a new instance is built from the extended
          // configuration.
          CacheManager fileManager = CacheManager.create(configurationLocation.getURL());
          Configuration configuration = fileManager.getConfiguration();

          FactoryConfiguration factoryConfiguration = getFactoryConfiguration();
          configuration.getCacheManagerPeerProviderFactoryConfiguration().add(factoryConfiguration);
          fileManager.shutdown();

          replicatedManager = CacheManager.newInstance(configuration);
          manager = replicatedManager;
          manager.clearAll();
          MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
          ManagementService.registerMBeans(manager, mBeanServer, true, true, true, true);
        } catch (Exception e) {
          // On any failure the flag is reset so reconnect tries again, and a plain manager from
          // the configuration file is used.
          logger.error("Replication was not enabled for torrerex-cache", e);
          enabledReplication.getAndSet(false);
          if (replicatedManager != null) {
            replicatedManager.shutdown();
          }
          try {
            manager = CacheManager.create(configurationLocation.getURL());
          } catch (IOException e1) {
            logger.error("Error falling back to default replication", e1);
          }
        }
      }
    }
  }

  /**
   * TorreRexCacheInitialContextFactory will be initialized by ActiveMQ jndi, which is passed here to CacheManager
   * during creation for CacheManagerPeerProvider factory configuration
   * <cacheManagerPeerProviderFactory
   * class="net.sf.ehcache.distribution.jms.JMSCacheManagerPeerProviderFactory"
   * properties="
   * initialContextFactoryName=com.example.JndiFactory
   * providerURL=broker.example
   * replicationTopicConnectionFactoryBindingName=prod.topic1
   * replicationTopicBindingname=testTopic"
   * propertySeparator=";"/>
   * <p/>
   * TorreRexCacheInitialContextFactory must extend {@link org.apache.activemq.jndi.ActiveMQInitialContextFactory}, as ehCache
   * defined {@link net.sf.ehcache.distribution.jms.JMSCacheManagerPeerProviderFactory} explicitly requires ConnectionFactories
   * of type {@link org.apache.activemq.ActiveMQConnectionFactory}.
   *
   * @see net.sf.ehcache.distribution.jms.JMSCacheManagerPeer
   */
  private FactoryConfiguration getFactoryConfiguration() {
    // The binding names written here, topicConnectionFactory and queueConnectionFactory plus the
    // two destination names, are the keys TorreRexCacheInitialContextFactory reads from its
    // environment. They must stay in step with it.
    FactoryConfiguration factoryConfiguration = new FactoryConfiguration();
    factoryConfiguration.setClass("net.sf.ehcache.distribution.jms.JMSCacheManagerPeerProviderFactory");
    factoryConfiguration.setPropertySeparator(";");

    StringBuilder properties = new StringBuilder();

    // TODO - figure out how to pass spring wiring to replace jndi of torreRex cache
    properties.append("initialContextFactoryName=com.torrerex.cache.core.TorreRexCacheInitialContextFactory;");
    properties.append("providerURL=");
    properties.append(configurationManager.getString("torrerex.cache.core.jmsBrokerURL")).append(";");
    properties.append("replicationTopicConnectionFactoryBindingName=topicConnectionFactory;replicationTopicBindingName=");
    properties.append(configurationManager.getString("torrerex.cache.core.replicationTopicName")).append(";");

    properties.append("getQueueConnectionFactoryBindingName=queueConnectionFactory;getQueueBindingName=");
    // The last property has no trailing separator.
    properties.append(configurationManager.getString("torrerex.cache.core.replicationQueueName"));

    factoryConfiguration.setProperties(properties.toString());

    return factoryConfiguration;
  }

  /**
   * This method is invoked typically on a callback on {@link TorreRexCacheTransportListener} when AMQ Transport fails.
   */
  public synchronized void disableReplication() {
    // Caches are emptied and the replicated manager is stopped before a non-replicated manager is
    // loaded from the same file.
    try {
      if (manager != null) {
        manager.clearAll();
        manager.shutdown();
      }
      manager = CacheManager.create(configurationLocation.getURL());
    } catch (IOException e) {
      logger.error("Error when disabling Cache Replication", e);
    }
    // The flag is cleared even when loading fails, so the scheduled reconnect still retries.
    enabledReplication.getAndSet(false);
  }

  public synchronized CacheManager getManager() throws IOException {
    // The first call builds the manager through enableReplication. If replication is configured
    // off, a plain manager from the configuration file is used.
    if (manager == null) {
      enableReplication();
    }
    if (manager == null) {
      manager = CacheManager.newInstance(configurationLocation.getURL());
    }

    return manager;
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    CacheManagerService.applicationContext = applicationContext;
  }

  public static ApplicationContext getApplicationContext() {
    return applicationContext;
  }

  @Autowired
  public void setConfigurationManager(ConfigurationManager configurationManager) {
    this.configurationManager = configurationManager;
  }

  @Value("${torrerex.ehcache.configfile}")
  public void setConfigurationLocation(Resource configurationLocation) {
    this.configurationLocation = configurationLocation;
  }

  public AtomicBoolean getEnabledReplication() {
    return enabledReplication;
  }
}
