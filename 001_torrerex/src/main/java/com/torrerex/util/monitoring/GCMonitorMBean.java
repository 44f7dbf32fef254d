/*
 * Defines the management view of GCMonitor. It exposes read-only attributes for settings and the
 * recorded histories, switches for monitoring and majorOnly filtering, and the gcTime and
 * affectedByGC queries over an interval in epoch milliseconds.
 */
package com.torrerex.util.monitoring;

import com.torrerex.jmx.DynamicAttribute;

import java.util.List;

public interface GCMonitorMBean {
	public boolean supportsGCNotifications();

	@DynamicAttribute
	public long getInitializationTime();

	@DynamicAttribute
	public List<GCMonitor.GCTime> getMinorGCHistory();

	@DynamicAttribute
	public List<GCMonitor.GCTime> getMajorGCHistory();

	@DynamicAttribute
	public List<GCMonitor.GCTime> getHistory();

	@DynamicAttribute
	public boolean getTicksToMillisWorkaround();

	public boolean isEnabled();

	public void setEnabled(boolean enabled);

	public boolean isMajorOnly();

	public void setMajorOnly(boolean majorOnly);

	public boolean affectedByGC(long start, long end);

	public long gcTime(long start, long end);

	public long getInvokeCount();

	public void enable();

	public void disable();
}
