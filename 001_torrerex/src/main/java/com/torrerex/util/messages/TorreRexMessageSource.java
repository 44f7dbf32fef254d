/*
 * Asks DateMessageSource first, then the "messages" bundle, so a date-name entry wins over a
 * bundle entry with the same label.
 */
package com.torrerex.util.messages;

import java.util.Arrays;

public class TorreRexMessageSource extends CompositeMessageSource {
	public TorreRexMessageSource() {
		super(Arrays.asList(new DateMessageSource(), new ResourceBundleMessageSource("messages")));
	}
}
