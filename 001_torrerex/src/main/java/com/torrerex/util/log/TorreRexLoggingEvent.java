/*
 * A log4j event that records the timestamp, thread name and NDC at construction. Its location info
 * is computed on first request by TorreRexLocationInfo from a new Throwable, then cached in
 * locationInfo.
 */
package com.torrerex.util.log;

import java.util.Map;

import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.NDC;
import org.apache.log4j.spi.LocationInfo;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

public class TorreRexLoggingEvent extends LoggingEvent {
	LocationInfo locationInfo;

	public TorreRexLoggingEvent(String fqnOfCategoryClass, Category logger, Level level, Object message, ThrowableInformation throwable, LocationInfo info, Map properties) {
		super(fqnOfCategoryClass, logger, System.currentTimeMillis(), level, message, Thread.currentThread().getName(), throwable, NDC.get(), info, properties);
	}

	/**
	 * Return the location information for this event, computed lazily from a new Throwable.
	 */
	public LocationInfo getLocationInformation() {
		if (locationInfo == null) {
			// The Throwable is created here, so its stack trace is that of the first caller of
			// this getter.
			locationInfo = new TorreRexLocationInfo(new Throwable());
		}
		return locationInfo;
	}
}
