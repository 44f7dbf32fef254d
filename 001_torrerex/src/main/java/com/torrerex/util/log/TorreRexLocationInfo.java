package com.torrerex.util.log;

import org.apache.log4j.spi.LocationInfo;

/**
 * log4j takes the caller as the frame just after the named class, so renaming or moving
 * Log4jLogger breaks the reported log locations.
 */
public class TorreRexLocationInfo extends LocationInfo {
    public TorreRexLocationInfo( Throwable t ) {
        //Hard coding the fully qualified name of the TorreRex Log4jLogger class.
        super(t, "com.torrerex.util.log.Log4jLogger");
    }
}
