package com.torrerex.util.messages;

import com.torrerex.util.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A resource bundle read from a properties file that can be read again when the file changes.
 * Keys it lacks are looked up in the parent bundle.
 */
public class DynamicResourceBundle extends ResourceBundle {
	private static Logger log = Logger.getLogger(DynamicResourceBundle.class);

	private final File file;
	private volatile Properties properties = new Properties();

	private DynamicResourceBundle(File file, ResourceBundle parent) {
		this.file = file;
		setParent(parent);
		reload();
	}

	/**
	 * Never null: with a null or unreadable file the bundle is empty and answers from the parent.
	 */
	public static DynamicResourceBundle getForFile(File file, ResourceBundle parent) {
		return new DynamicResourceBundle(file, parent);
	}

	/**
	 * Reads the file again; the old messages stay when it cannot be read.
	 */
	public void reload() {
		if (file == null || !file.isFile()) {
			return;
		}
		Properties loaded = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			loaded.load(in);
			properties = loaded;
		} catch (IOException e) {
			log.error("Could not read messages from " + file, e);
		}
	}

	@Override
	protected Object handleGetObject(String key) {
		return properties.getProperty(key);
	}

	@Override
	public Enumeration<String> getKeys() {
		Set<String> keys = new HashSet<String>(properties.stringPropertyNames());
		if (parent != null) {
			keys.addAll(Collections.list(parent.getKeys()));
		}
		return Collections.enumeration(keys);
	}
}
