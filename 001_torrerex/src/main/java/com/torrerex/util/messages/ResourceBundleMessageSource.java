package com.torrerex.util.messages;

import com.torrerex.util.FileUtil;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.Config;
import com.torrerex.util.reflection.ReflectionUtil;

import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads messages from properties files.
 *
 * @see DynamicResourceBundle
 */
public class ResourceBundleMessageSource implements MessageSource {
	private static Logger log = Logger.getLogger(ResourceBundleMessageSource.class);

	/**
	 * The two message caches are keyed by locale and label and are cleared together when the
	 * messages file changes.
	 */
	private Map<Locale, ResourceBundle> resourceBundles = new ConcurrentHashMap<Locale, ResourceBundle>();
	private Map<String, MessageFormat> messageFormats = new ConcurrentHashMap<String, MessageFormat>();
	private Map<String, String> messagesNoArgs = new ConcurrentHashMap<String, String>();
	private String resourceBundleName;
	private File messagePropertiesFile = null; // cache the file name

	// last known modification time of the messages file; Long.MAX_VALUE means no reloading,
	// a negative value means it has not been initialized yet
	private long lastModified = Long.MIN_VALUE;

	/**
	 * A base bundle name, e.g. "messages" for messages_fr.properties.
	 */
	public ResourceBundleMessageSource(String resourceBundleName) {
		this.resourceBundleName = resourceBundleName;
	}

	@Override
	public String message(String label, Locale locale, Object[] arguments) {
		// Without arguments MessageFormat is skipped, so quotes and braces come back exactly as
		// written.
		if (arguments == null || arguments.length == 0) {
			return getMessageWithNoArgs(label, locale);
		}

		MessageFormat messageFormat = getMessageFormat(label, locale);
		if (messageFormat != null) {
			return messageFormat.format(arguments);
		}

		// Null when the label is missing.
		return null;
	}

	public String getMessageWithNoArgs(String label, Locale locale) {
		//Check to see if we have cached the message
		String message = messagesNoArgs.get(messageKey(label, locale));
		if (message == null) {
			ResourceBundle resourceBundle = getResourceBundle(locale);

			//cache the string
			try {
				// A missing label is not cached, so each miss reads the bundle again and returns
				// null.
				message = resourceBundle.getString(label);
				messagesNoArgs.put(messageKey(label, locale), message);
			} catch (Exception e) {
				//String was not found
			}
		}
		return message;
	}

	private MessageFormat getMessageFormat(String label, Locale locale) {
		//Check to see if we have converted the message
		MessageFormat messageFormat = messageFormats.get(messageKey(label, locale));

		if (messageFormat == null) {
			ResourceBundle resourceBundle = getResourceBundle(locale);

			try {
				//Look up the string
				String pattern = resourceBundle.getString(label);

				//Make the string into a message format and cache it.
				messageFormat = new MessageFormat(escapePattern(pattern), locale);
				messageFormats.put(messageKey(label, locale), messageFormat);
			} catch (Exception e) {
				//String was not found
			}
		}
		return messageFormat;
	}

	private String messageKey(String label, Locale locale) {
		// Example: Locale.US and "save" give "en_US:save".
		return locale + ":" + label;
	}

	private ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle resourceBundle = resourceBundles.get(locale);
		if (resourceBundle == null) {
			resourceBundle = loadResources(locale);
			resourceBundles.put(locale, resourceBundle);

			// if last loaded time has not been updated and this is the default locale, init lastModified
			if (lastModified < 0L && Locale.getDefault().equals(locale)) {
				// Only a test server swaps in a DynamicResourceBundle that can reload from the
				// source file.
				if (Config.getInstance().getLicenseKey().getIsTestServer()) {
					// Outside a source tree the file is null, so this becomes Long.MAX_VALUE and
					// reloading stays off.
					lastModified = getMessagesPropertiesLastModified();
					resourceBundle = DynamicResourceBundle.getForFile(getMessagePropertiesFile(), resourceBundle);
					resourceBundles.put(locale, resourceBundle);
				} else {
					// if this is not test server, no resource bundle reloading will happen
					// so it doesn't matter what the lastModified is, except it can't be normal
					// so that this block won't get called again
					lastModified = Long.MAX_VALUE;
				}
			}
		}

		// if this is test server and the resource has been updated since the most recent update time,
		// reloads the resources and clears the cached messages.
		if (lastModified != Long.MAX_VALUE && lastModified >= 0L && (resourceBundle instanceof DynamicResourceBundle)) {
			long messagesProperties = getMessagesPropertiesLastModified();
			if (messagesProperties > lastModified) {
				messageFormats.clear();
				messagesNoArgs.clear();
				// A weak attempt at synchronizing access to the resource bundles
				// This will prevent excess reloads but isn't thread safe in all cases
				synchronized (this) {
					// Checked again under the lock, so a thread that waited does not usually
					// reload a second time.
					messagesProperties = getMessagesPropertiesLastModified();
					if (messagesProperties > lastModified) {
						((DynamicResourceBundle)resourceBundle).reload();
					}
				}
				// Later calls compare against this time, so the file is reloaded only after it
				// changes again.
				lastModified = messagesProperties;
			}
		}

		return resourceBundle;
	}

	private ResourceBundle loadResources(Locale locale) {
		String name = resourceBundleName;
		log.info("Loading messages for module: " + resourceBundleName + " " + locale);
		// Once reloading is active, a new bundle for the default locale is read from the source
		// file instead of the classpath.
		if (lastModified != Long.MAX_VALUE && lastModified >= 0L && Locale.getDefault().equals(locale)) {
			File messageFile = getMessagePropertiesFile();
			if (messageFile != null) {
				// create a new DynamicResourceBundle for the default Locale
				synchronized (this) {
					return DynamicResourceBundle.getForFile(messageFile, null);
				}
			}
		}
		return ResourceBundle.getBundle(name, locale);
	}

	/**
	 * Escape single quotes because they have special meaning in Java's MessageFormat.
	 *
	 * @param pattern The pattern to escape
	 * @return The escaped pattern
	 */
	private String escapePattern(String pattern) {
		// Doubling makes every quote literal, so "don't {0}" keeps the apostrophe and still fills
		// in {0}. Quotes therefore cannot be used to escape braces.
		return pattern.replace("'", "''");
	}

	/**
	 * Returns the timestamp of the last modification to this resource bundle's .properties file,
	 * or Long.MAX_VALUE if there is no such file.
	 * @return the timestamp of the last modification to this resource bundle's .properties file
	 */
	private long getMessagesPropertiesLastModified() {
		long lastModified = Long.MAX_VALUE;
		File messagePropertiesFile = getMessagePropertiesFile();
		if (messagePropertiesFile != null) {
			lastModified = messagePropertiesFile.lastModified();
		}

		return lastModified;
	}

	/**
	 * Returns the .properties file for a module's resource bundle.
	 * @return the .properties file for this resource bundle
	 */
	private File getMessagePropertiesFile() {
		// A null result is not cached, so the path check repeats on every call when no source tree
		// is found.
		if (messagePropertiesFile == null) {
			URL commonJar = ReflectionUtil.getClasspathRoot(getClass());
			if (FileUtil.isFileURL(commonJar)) {
				//Find the root of the source tree
				File targetFolder = FileUtil.getFileForURL(commonJar).getParentFile().getParentFile();
				if (targetFolder.getName().equals("target")) {
					File redrockFolder = targetFolder.getParentFile();
					if (redrockFolder.getName().equals("redrock")) {
						File root = redrockFolder.getParentFile();
						File resources = new File(root, "common/resources");
						messagePropertiesFile = new File(resources, resourceBundleName + ".properties");
					}
				}
			}
		}

		return messagePropertiesFile;
	}
}
