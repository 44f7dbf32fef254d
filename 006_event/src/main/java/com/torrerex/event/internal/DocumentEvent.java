package com.torrerex.event.internal;

import com.torrerex.event.AbstractApplicationEvent;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The document fields shared by the document events; their nested Builders write them directly.
 */
public abstract class DocumentEvent extends AbstractApplicationEvent {
	protected String id;
	protected String name;
	protected String description;
	protected String objCode;
	protected String currentVersionID;
	protected String currentVersionExtension;
	protected String txnUserID;
	protected String externalURL;
	protected Locale customerLocale;
	protected TimeZone customerTimeZone;
}
