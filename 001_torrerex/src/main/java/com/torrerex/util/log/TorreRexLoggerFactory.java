package com.torrerex.util.log;

import org.apache.log4j.spi.LoggerFactory;

/**
 * Plugged into log4j so each logger it creates for a name is an TorreRexLogger.
 */
public class TorreRexLoggerFactory implements LoggerFactory {
	public org.apache.log4j.Logger makeNewLoggerInstance(String name) {
		return new TorreRexLogger(name);
	}
}
