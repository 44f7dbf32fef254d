/*
 * Records the start and end of each garbage collection reported by the JVM's GC notification
 * beans, and answers how much of a given wall-clock interval was spent in collections. One
 * listener, registered on every collector bean, converts each finished collection's times to epoch
 * milliseconds. It then appends the event to a bounded minor or major history. gcTime and
 * affectedByGC walk those histories backwards to sum the overlap with an interval. Each history is
 * a RingBuffer whose methods lock on the buffer itself, and readers take the same lock so a walk
 * never interleaves with an add. Monitoring starts in the constructor when the JVM supports it and
 * can be switched with setEnabled.
 */
package com.torrerex.util.monitoring;

import com.torrerex.util.log.Logger;
import com.sun.management.GcInfo;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import javax.management.ListenerNotFoundException;
import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.openmbean.CompositeData;

public class GCMonitor implements GCMonitorMBean {
	private static Logger log = Logger.getLogger(GCMonitor.class);

	private static final int HISTORY_SIZE = 512;

	private static final String MAJOR_GC_ACTION = "end of major GC";
	private static final String MINOR_GC_ACTION = "end of minor GC";
	/**
	 * Each history holds the newest 256 events, and further adds overwrite the oldest.
	 */
	private final RingBuffer<GCTime> minorGCTimes = new RingBuffer<GCTime>(HISTORY_SIZE/2);
	private final RingBuffer<GCTime> majorGCTimes = new RingBuffer<GCTime>(HISTORY_SIZE/2);
	private static volatile GCMonitor INSTANCE;
	private final long initializationTime = System.currentTimeMillis();
	/**
	 * Epoch millis of JVM start. GcInfo times are relative to JVM start, so the listener adds this
	 * value to put events on the same clock as System.currentTimeMillis.
	 */
	private final long jvmStartTime = ManagementFactory.getRuntimeMXBean().getStartTime();
	private final boolean ticksToMillisWorkaround = workaroundTickToMillisBug();

	private boolean majorOnly = false;

	@Override
	public boolean supportsGCNotifications() {
		for (GarbageCollectorMXBean gcMXBean : ManagementFactory.getGarbageCollectorMXBeans()) {
			// startMonitoring casts every collector bean to NotificationEmitter, so a single bean
			// that is not an emitter makes the whole monitor unsupported. With no beans at all
			// this returns true.
			if(!(gcMXBean instanceof NotificationEmitter)) {
				return false;
			}
		}
		return true;
	}

	private int[] versionNumbers() {
		String javaVersion = System.getProperty("java.version");
		// Splits on any non-digit text, e.g. "1.7.0_25" gives {1, 7, 0, 25} and "17-ea" gives
		// {17, 0, 0, 0}; missing parts are 0.
		String[] versionTokens = javaVersion.split("\\D+");
		int superMajor = Integer.parseInt(versionTokens[0]);
		int major = versionTokens.length > 1 ? Integer.parseInt(versionTokens[1]) : 0;
		int upperMinor = versionTokens.length > 2 ? Integer.parseInt(versionTokens[2]) : 0;
		int minor = versionTokens.length > 3 ? Integer.parseInt(versionTokens[3]) : 0;

		return new int[] {
				superMajor,
				major,
				upperMinor,
				minor
		};
	}

	private boolean workaroundTickToMillisBug() {
		int[] javaVersionNumbers = versionNumbers();
		// True only when the first part is at most 1, the second at most 7, the third 0 or less
		// and the fourth below 40. For example "1.7.0_25" gives true, while "1.7.0_40", "1.6.0_45"
		// and "17.0.1" give false.
		return javaVersionNumbers[0] <= 1 && javaVersionNumbers[1] <= 7 && javaVersionNumbers[2] <= 0 && javaVersionNumbers[3] < 40;
	}

	/**
	 * Because the constructor assigns INSTANCE directly, the monitor built last, including a
	 * subclass instance, becomes the shared one. enabled is set only after the listeners are
	 * added, so on an unsupported JVM the monitor stays disabled.
	 */
	protected GCMonitor() {
		if(supportsGCNotifications()) {
			startMonitoring();
			enabled = true;
		} else {
			log.info("GCMonitor not supported by: " + System.getProperty("java.version") + " GCMonitor will be disabled");
		}
		INSTANCE = this;
	}

	public static GCMonitor getInstance() {
		// Double-checked locking. INSTANCE is volatile, so another thread never sees a partly
		// built monitor.
		if(INSTANCE == null) {
			synchronized(GCMonitor.class) {
				if(INSTANCE == null) {
					INSTANCE = new GCMonitor();
				}
			}
		}

		return INSTANCE;
	}

	/**
	 * Counts every notification the listener receives, including minor ones that are dropped
	 * because majorOnly is set.
	 */
	private long invokeCount;

	@Override
	public long getInvokeCount() {
		return invokeCount;
	}

	@Override
	public long getInitializationTime() {
		return initializationTime;
	}

	@Override
	public List<GCTime> getMinorGCHistory() {
		// Returns the live buffer rather than a copy, so events added later show up in it.
		return minorGCTimes;
	}

	@Override
	public List<GCTime> getMajorGCHistory() {
		return majorGCTimes;
	}

	@Override
	public List<GCTime> getHistory() {
		// Copies each buffer under its own lock, then sorts by start time through
		// GCTime.compareTo, so minor and major events interleave in time order. The result is a
		// new list.
		List history;
		synchronized(minorGCTimes) {
			history = new ArrayList<GCTime>(minorGCTimes);
		}
		synchronized(majorGCTimes) {
			history.addAll(majorGCTimes);
		}
		Collections.sort(history);
		return history;
	}

	@Override
	public boolean getTicksToMillisWorkaround() {
		return ticksToMillisWorkaround;
	}

	@Override
	public boolean isMajorOnly() {
		return majorOnly;
	}

	@Override
	public void setMajorOnly(boolean majorOnly) {
		this.majorOnly = majorOnly;
	}

	@Override
	public boolean affectedByGC(long start, long end) {
		return gcTime(start, end) != 0;
	}

	@Override
	public long gcTime(long start, long end) {
		long minorTime;
		// Each buffer is locked for its whole walk because the ListIterator calls size and get
		// separately, and an add from the notification thread could otherwise shift entries
		// between those calls.
		synchronized(minorGCTimes) {
			minorTime = gcTime(minorGCTimes, start, end);
		}
		synchronized(majorGCTimes) {
			return minorTime + gcTime(majorGCTimes, start, end);
		}
	}

	/**
	 * Walks from the newest event to the oldest and stops at the first one that ended before
	 * start. An event that straddles start or end adds only its part inside the interval; for
	 * event 100-150, start 120 and end 150 or later that adds 30.
	 */
	private long gcTime(RingBuffer<GCTime> times, long start, long end) {
		// For an empty buffer both bounds are 0, so any positive start returns 0 here.
		if(start > lastGCEnd(times) || end < firstGCStart(times)) {
			return 0;
		}

		int totalTime = 0;
		for(ListIterator<GCTime> timeIter = times.listIterator(times.size()); timeIter.hasPrevious();) {
			GCTime time = timeIter.previous();
			if(time.getEndTime() < start) {
				break;
			}
			// An event that starts after start is counted only if it starts before end, clipped at
			// end. An event starting at or before start covers start, so it adds its part from
			// start onward and ends the walk.
			if(time.getStartTime() > start) {
				//we can't tell yet...
				if(time.getStartTime() < end) {
					totalTime += Math.min(time.getEndTime(), end) - time.getStartTime();
				}
			} else {
				//the event started before this time and overlapped
				totalTime += Math.min(time.getEndTime(), end) - start;
				break;
			}

		}

		return totalTime;
	}

	private long firstGCStart(RingBuffer<GCTime> times) {
		GCTime time = times.first();
		if(time != null) {
			return time.getStartTime();
		}
		return 0L;
	}

	private long lastGCEnd(RingBuffer<GCTime> times) {
		GCTime time = times.last();
		if(time != null) {
			return time.getEndTime();
		}
		return 0L;
	}

	private boolean enabled;

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Returning early when nothing changes keeps the listener from being added twice or
		// removed when it was never added.
		if(this.enabled == enabled) {
			return;
		}
		if(enabled) {
			startMonitoring();
		} else {
			stopMonitoring();
		}
		this.enabled = enabled;
	}

	@Override
	public void enable() {
		setEnabled(true);
	}

	@Override
	public void disable() {
		setEnabled(false);
	}

	private static final String GARBAGE_COLLECTION_NOTIFICATION = "com.sun.management.gc.notification";

	private void startMonitoring() {
		for (GarbageCollectorMXBean gcMXBean : ManagementFactory.getGarbageCollectorMXBeans()) {
			NotificationEmitter emitter = (NotificationEmitter) gcMXBean;
			// The same listener, filter and null handback are used each time, and stopMonitoring
			// must pass exactly these three to remove the registration.
			emitter.addNotificationListener(GC_NOTIFICATION_LISTENER, GC_NOTIFICATION_FILTER, null);
		}
	}

	private void stopMonitoring() {
		for (GarbageCollectorMXBean gcMXBean : ManagementFactory.getGarbageCollectorMXBeans()) {
			NotificationEmitter emitter = (NotificationEmitter) gcMXBean;
			try {
				emitter.removeNotificationListener(GC_NOTIFICATION_LISTENER, GC_NOTIFICATION_FILTER, null);
			} catch (ListenerNotFoundException e) {
				//We were never listening?
				log.warn("ListenerNotFound", e);
			}
		}
	}

	private static final NotificationFilter GC_NOTIFICATION_FILTER = new NotificationFilter() {
		@Override
		public boolean isNotificationEnabled(Notification notification) {
			// Keeps only GC notifications, so the listener can cast the user data to CompositeData
			// without checking.
			return notification.getType().equals(GARBAGE_COLLECTION_NOTIFICATION);
		}
	};

	private final GCNotificationListener GC_NOTIFICATION_LISTENER = new GCNotificationListener();

	private class GCNotificationListener implements NotificationListener {
		@Override
		public void handleNotification(Notification notification, Object handback) {
			invokeCount++;
			CompositeData cd = (CompositeData) notification.getUserData();
			String action = (String) cd.get("gcAction");
			// When majorOnly is set, minor events are dropped before the GC info is parsed.
			// invokeCount has already been incremented by then.
			if(majorOnly && MINOR_GC_ACTION.equals(action)) {
				return;
			}
			GcInfo gcInfo = GcInfo.from((CompositeData) cd.get("gcInfo"));
			long startTime = gcInfo.getStartTime();
			long endTime = gcInfo.getEndTime();
			long duration = gcInfo.getDuration();
			// On JVMs flagged at construction, the three values are divided by 1000 to reach
			// milliseconds before the JVM start offset is added.
			if(ticksToMillisWorkaround) {
				//Whoops... It's in ticks... lets fix it...
				startTime = startTime/1000;
				endTime = endTime/1000;
				duration = duration/1000;
			}
			startTime += jvmStartTime;
			endTime += jvmStartTime;
			// Collections of 10 ms or less are never stored, and neither are actions other than
			// the two end-of-GC strings. For example, a 12 ms minor GC is recorded and an 8 ms one
			// is not.
			if(duration > 10) {
				if(MAJOR_GC_ACTION.equals(action)) {
					majorGCTimes.add(new GCTime(startTime, endTime));
				} else if(MINOR_GC_ACTION.equals(action)) {
					minorGCTimes.add(new GCTime(startTime, endTime));
				}

			}
		}
	}

	/**
	 * Records a GC event in the minor GC history.
	 */
	protected void addGCEvent(long startTime, long endTime) {
		minorGCTimes.add(new GCTime(startTime, endTime));
	}

	/**
	 * Holds an immutable start/end pair in epoch millis. compareTo orders by start time only, so
	 * two events with equal starts compare as 0.
	 */
	public static class GCTime implements Comparable {
		private final long startTime;
		private final long endTime;

		private GCTime(long startTime, long endTime) {
			this.startTime = startTime;
			this.endTime = endTime;
		}

		public long getStartTime() {
			return startTime;
		}

		public long getEndTime() {
			return endTime;
		}

		public long getDuration() {
			return endTime - startTime;
		}

		@Override
		public int compareTo(Object o) {
			if(this == o) {
				return 0;
			}
			if(!(o instanceof GCTime)) {
				return -1;
			}
			GCTime other = (GCTime) o;
			return this.startTime < other.startTime ? -1 : (this.startTime == other.startTime ? 0 : 1);
		}

		@Override
		public String toString() {
			return "GCTime{" + startTime + ":" + endTime + '}';
		}
	}

	/**
	 * Fixed-capacity list that overwrites its oldest entry when full. The array has one slot more
	 * than the capacity, so start == end always means empty. add, get, size, clear, first and last
	 * synchronize on the buffer, which is the same monitor GCMonitor locks.
	 */
	protected static class RingBuffer<T> extends AbstractList {
		private int start;
		private int end;
		private final Object[] buffer;

		RingBuffer(int size){
			if(size <= 0) {
				throw new IllegalArgumentException("size: "+ size);
			}
			this.buffer = new Object[size+1];
		}

		private int indexOf(int index) {
			if(index >= buffer.length-1) {
				throw new IndexOutOfBoundsException();
			}

			// Maps a logical index to an array slot. With capacity 2 (array length 3), start 1 and
			// index 1, the result is slot 2.
			return (start + index) % buffer.length;
		}

		@Override
		public synchronized boolean add(Object o) {
			buffer[end] = o;
			end = (end + 1) % buffer.length;
			// When end catches up with start the buffer was full, so the oldest entry is cleared
			// and start moves on. With capacity 2, after three adds start is 1 and end is 0,
			// giving a size of 3 - 1 + 0 = 2.
			if(end == start) {
				buffer[start] = null;
				start = (start + 1) % buffer.length;
			}
			return true;
		}

		@Override
		public synchronized T get(int index) {
			return (T) buffer[indexOf(index)];
		}

		@Override
		public synchronized int size() {
			if(end >= start) {
				return end - start;
			} else {
				// Wrapped case: counts the slots from start to the array end, plus those before
				// end.
				return buffer.length - start + end;
			}
		}

		@Override
		public synchronized void clear() {
			start = end = 0;
			for(int i=0;i<buffer.length;i++) {
				buffer[i] = null;
			}
		}

		public synchronized T first() {
			if(size() == 0) {
				return null;
			}
			return (T) buffer[indexOf(0)];
		}

		public synchronized T last() {
			if(size() == 0) {
				return null;
			}
			return (T) buffer[indexOf(size()-1)];
		}

		public int capacity() {
			return buffer.length - 1;
		}
	}
}
