package com.torrerex.event.gateway;

import com.torrerex.event.TorreRexEvent;

/**
 * Target that TorreRexGateway passes into each TorreRexEventTask it submits.
 */
public interface TorreRexEventGateway {

    /**
     * Takes one event to publish.
     */
    public void send(TorreRexEvent event);

}
