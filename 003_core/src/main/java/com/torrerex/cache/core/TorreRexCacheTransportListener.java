package com.torrerex.cache.core;

import java.io.IOException;

import org.apache.activemq.transport.TransportListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns cache replication on or off in CacheManagerService as the ActiveMQ transport reports its
 * state.
 */
public class TorreRexCacheTransportListener implements TransportListener {

  private static final Logger logger = LoggerFactory.getLogger(TorreRexCacheTransportListener.class);

  private CacheManagerService cacheManagerService;

  @Override
  public void onCommand(Object command) {
    logger.debug("*** TransportListener onCommand called ***");
    // Any command received shows the transport is alive, so replication is restored if it was off.
    // It runs off the transport's thread, which must not wait while disableReplication closes it.
    if (!getCacheManagerService().getEnabledReplication().get()) {
      new Thread(getCacheManagerService()::enableReplication).start();
    }

  }

  @Override
  public void onException(IOException error) {
    logger.error("Error on torrerex-cache replication transport", error);
    // A plain tcp:// transport reports its loss only here.
    transportInterupted();
  }

  @Override
  public void transportInterupted() {
		logger.debug("*** TransportListener transportInterupted called ***");
			// Only the caller that flips the flag from true to false tears replication down, so
			// repeated interruptions do nothing more.
			if (getCacheManagerService().getEnabledReplication().compareAndSet(true, false)) {
				// Shutting the manager down closes this transport, so it runs off the transport's thread.
				new Thread(getCacheManagerService()::disableReplication).start();
			}
	}

  @Override
  public void transportResumed() {
    logger.debug("*** TransportListener transportResumed called ***");
    if (!getCacheManagerService().getEnabledReplication().get()) {
      getCacheManagerService().enableReplication();
    }
  }

  private CacheManagerService getCacheManagerService() {
    if (cacheManagerService == null)
      cacheManagerService = (CacheManagerService)CacheManagerService.getApplicationContext().getBean("cacheManagerService");
    return cacheManagerService;
  }
}
