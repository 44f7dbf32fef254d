/*
 * Static helpers that convert between objects and bytes with Java serialization, logging errors
 * instead of throwing them.
 */
package com.torrerex.cache;

import com.torrerex.util.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheUtil {
	private static Logger log = Logger.getLogger(CacheUtil.class);

	private CacheUtil() {
	}

	public static ByteArrayOutputStream convertSerializableToByteArrayOutputStream(Serializable serializable) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(baos);
			oos.writeObject(serializable);
		} catch (IOException e) {
			log.warn(e.getMessage(), e);
		} finally {
			// Closing the object stream flushes its buffered data into baos; closing a
			// ByteArrayOutputStream has no effect, so the returned stream is still readable.
			try {
				if (oos != null) {
					oos.close();
				}
				baos.close();
			} catch (IOException e) {
				log.warn(e.getMessage(), e);
			}
		}
		// Returned even after a failed write, so its bytes may be partial.
		return baos;
	}

	public static Object convertByteArrayToObject(byte[] bytes) {
		ObjectInputStream ois = null;
		Object returnValue = null;
		try {
			ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
			returnValue = ois.readObject();
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					log.warn(e.getMessage(), e);
				}
			}
		}
		// Null on any failure, which cannot be told apart from a serialized null.
		return returnValue;
	}
}
