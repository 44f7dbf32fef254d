/*
 * Provides JMX lookup helpers on the platform MBean server. getObjectName turns a string into an
 * ObjectName, logging through the JMX logger and returning null when the string is null or
 * malformed. getSingularObjectName uses that name, which may be a pattern, as a query and returns
 * a result only when exactly one registered MBean fits.
 */
package com.torrerex.util.monitoring;

import com.torrerex.util.log.TorreRexLogManager;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JMXUtil {
	public static MBeanServer getDefaultMBeanServer() {
		return ManagementFactory.getPlatformMBeanServer();
	}

	public static ObjectName getObjectName(String name) {
		if (name == null) {
			TorreRexLogManager.LoggerType.JMX.error("Error instantiating ObjectName - Name: " + name);
			return null;
		}

		ObjectName objectName = null;

		try {
			objectName = new ObjectName(name);
		} catch (MalformedObjectNameException malformedObjectNameException) {
			TorreRexLogManager.LoggerType.JMX.error("Error instantiating ObjectName - Name: " + name,
					malformedObjectNameException);
		}

		return objectName;
	}

	public static ObjectName getSingularObjectName(MBeanServer server, String name) {
		ObjectName queryObjectName = getObjectName(name);

		Set<ObjectName> objectNames = server.queryNames(queryObjectName, null);

		// Returns null both when nothing matches and when several beans match, so callers cannot
		// tell the two cases apart. For example, a pattern matching two beans yields null.
		if(objectNames.isEmpty() || objectNames.size() > 1) {
			//No match, or more than one match
			return null;
		}

		return objectNames.iterator().next();
	}
}
