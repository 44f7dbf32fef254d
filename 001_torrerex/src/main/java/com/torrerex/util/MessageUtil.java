package com.torrerex.util;

import com.torrerex.util.log.Logger;
import com.torrerex.util.messages.MessageSource;
import com.torrerex.util.reflection.ReflectionUtil;

import java.util.Locale;

/**
 * Resolves message keys through one MessageSource. A key with no message comes back wrapped, as
 * ?key?.
 */
public class MessageUtil {
	private static Logger log = Logger.getLogger(MessageUtil.class);

	public static final String SQUIGGLY = "?";
	public static final String SEPARATOR = ".";
	private static final String DEFAULT_MESSAGE_SOURCE = "com.torrerex.util.messages.TorreRexMessageSource";

	private static MessageUtil __instance = null;

	private MessageSource messageSource;

	public static MessageUtil getInstance() {
		if (__instance == null) {
			__instance = new MessageUtil();
		}
		return __instance;
	}

	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = messageSource;
	}

	/**
	 * On first use the default source is created by reflection. If that fails, the error is only
	 * logged, null is returned, and the next call tries again.
	 */
	public MessageSource getMessageSource() {
		if (messageSource == null) {
			Class<? extends MessageSource> messageSourceClass;
			try {
				messageSourceClass = (Class<? extends MessageSource>) Class.forName(DEFAULT_MESSAGE_SOURCE);
				messageSource = messageSourceClass.newInstance();
			} catch (Exception e) {
				log.error("Unable to instantiate message source", e);
			}
		}
		return messageSource;
	}

	public String message(String key, Locale locale, Object[] args) {
		// A null key gives an empty string, not ?null?.
		if (key == null) {
			return "";
		}
		if (locale == null) {
			locale = LocaleManager.getLocale();
		}
		// AtDate arguments are replaced inside the caller's array, so the array passed in is
		// changed.
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i] instanceof AtDate) {
					//we set all dates based on the user's time zone when loading keys that have parameters
					args[i] = new AtDate((AtDate) (args[i]), TimeZoneManager.getUserTimeZone());
				}
			}
		}
		String message = getMessageSource().message(key, locale, args);
		// A missing message becomes the key between question marks, e.g. "?task.name?". Both the
		// exists checks and messageKeyExists depend on this form.
		if (message == null) {
			message = SQUIGGLY + key + SQUIGGLY;
		}
		return message;
	}
	
	/**
	 * Needs a public no-arg constructor to read getObjCodeMsgKey. Only access and instantiation
	 * failures fall back to the lower-cased XML element name; other exceptions propagate.
	 */
	public static String getQueryResourceKey(Class cls) {
		if (cls == null) {
			return null;
		} else {
			try {
				Object rkObject = cls.newInstance();
				String qrKey = StringUtils.toString((Object) ReflectionUtil.getMethodValueIfExists(rkObject,"getObjCodeMsgKey"));
				return qrKey;
			} catch (IllegalAccessException | InstantiationException e) {
				log.error(e.getMessage());
				return XMLUtil.getElementNameForClass(cls).toLowerCase();
			}
		}
	}

	/**
	 * Determines whether or not a given key has a message,
	 * meaning the string value is not squiggly'd
	 *
	 * @param key     a string to be used as key
	 * @param locale  language to be used in conversion
	 * @param fillers list of things to be replaced in string
	 * @return boolean showing whether key has a valid value
	 */
	public boolean messageKeyExists(String key, Locale locale, Object[] fillers) {
		String value = message(key, locale, fillers);
		// Any value that starts and ends with ? counts as missing. This includes a real message
		// that happens to have that shape.
		if (value.startsWith(SQUIGGLY) && value.endsWith(SQUIGGLY)) {
			return false;
		}
		return true;
	}

	public String message(String key) {
		return message(key, LocaleManager.getLocale(), null);
	}

	public boolean messageKeyExists(String key) {
		return messageKeyExists(key, LocaleManager.getLocale(), null);
	}

	public String message(String key, Object arg0) {
		return message(key, LocaleManager.getLocale(), new Object[]{arg0});
	}

	public String message(String key, Object arg0, Object arg1) {
		return message(key, LocaleManager.getLocale(), new Object[]{arg0, arg1});
	}

	public String message(String key, Object arg0, Object arg1, Object arg2) {
		return message(key, LocaleManager.getLocale(), new Object[]{arg0, arg1, arg2});
	}

	public String message(String key, Object arg0, Object arg1, Object arg2, Object arg3) {
		return message(key, LocaleManager.getLocale(), new Object[]{arg0, arg1, arg2, arg3});
	}

	public String message(String key, Locale locale) {
		return message(key, locale, null);
	}

	public String message(String key, Object[] args) {
		return message(key, LocaleManager.getLocale(), args);
	}

	public String messageWithArgKeys(String key, String[] argKeys) {
		Object[] newArgArray = getArgMessages(argKeys);

		return message(key, LocaleManager.getLocale(), newArgArray);
	}
	
	public String messageWithArgKeys(String key, Locale locale, String[] argKeys) {
		Object[] newArgArray = getArgMessages(argKeys);
		
		return message(key, locale, newArgArray);
	}

	/**
	 * This attempts to find the abbreviation message for the given key, and if that doesn't it attempts to find the normal key. If that doesn't work, the empty string is returned.
	 *
	 * @param key the key that is used to store the value
	 * @return the value of the abbreviated message key or the message key, or else the empty string.
	 */
	public String messageByMappingValue(String key) {
		return messageByMappingValue(key, true);
	}

	/**
	 * This attempts to find the abbreviation message for the given key, and if that doesn't it attempts to find the normal key. If that doesn't work, the empty string is returned.
	 *
	 * @param key              the key that is used to store the value
	 * @param doAbbreviations whether or not to check for an abbreviated message
	 * @return the value of the abbreviated message key or the message key, or else the empty string.
	 */
	public String messageByMappingValue(String key, boolean doAbbreviations) {
		// The ".abbr" variant is tried before the plain key. Both are resolved in the
		// LocaleManager locale.
		if (doAbbreviations && getInstance().messageKeyExists(key + ".abbr")) {
			return getInstance().message(key + ".abbr");
		} else if (getInstance().messageKeyExists(key)) {
			return getInstance().message(key);
		}
		return "";
	}

	private Object[] getArgMessages(String[] argKeys) {
		// argKeys must not be null. A key with no message becomes ?key? inside the outer message.
		Object[] newArgArray = new Object[argKeys.length];

		// use the keys to grab the message for the arguments
		for (int i = 0; i < argKeys.length; i++) {
			String arg = argKeys[i];

			newArgArray[i] = message(arg, LocaleManager.getLocale(), null);
		}
		return newArgArray;
	}

	/**
	 * Returns whether or not a message key exist in the bundle.
	 *
	 * @param key the message key.
	 * @return true if there is a message in the bundle, else false.
	 */
	public boolean exists(String key) {
		if (key == null) {
			return false;
		}

		String message = message(key);

		// Compares against the exact ?key? form, whereas messageKeyExists only checks the first
		// and last characters.
		return !message.equals(SQUIGGLY + key + SQUIGGLY);
	}

	/**
	 * Returns whether or not a message key exist in the bundle for the given locale.
	 *
	 * @param key the message key.
	 * @param loc the locale
	 * @return true if there is a message in the bundle, else false.
	 */
	public boolean exists(String key, Locale loc) {
		if (key == null ) {
			return false;
		}

		String message = message(key, loc);

		return !message.equals(SQUIGGLY + key + SQUIGGLY);
	}
}
