/*
 * Builds links to objects from a per-subclass map of object codes to LinkData. The base
 * constructor calls initLinkObjUrls, so a subclass fills the map there, and this runs before the
 * subclass's own field initializers. hasLink decides whether a code gets a link, checking any
 * feature condition through getPitBoss. getObjectLink then joins the base URL, an action suffix
 * and an id query parameter.
 */
package com.torrerex.util.links;

import com.torrerex.util.StringUtils;
import com.torrerex.util.pitboss.FeatureEnum;
import com.torrerex.util.pitboss.PitBoss;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseKaminoLinkProvider implements LinkProvider {

	/**
	 * Filled only by initLinkObjUrls; any code missing from it gets no link.
	 */
	protected final Map<String, LinkData> linkObjUrl = new HashMap();

	protected static class LinkData {
		private String link; // the url to use for the link
		private FeatureEnum condition; // the feature that's needed for the link
		private boolean conditionValue; // if the condition is true/false to show the link
		private boolean isJavascript; // is the link javascript
		private boolean requiresEditAccess; // does the link require edit access

		/**
		 * Leaves condition null, so hasLink treats the link as unconditional.
		 */
		public LinkData( String link ) {
			this.link = link;
		}

		/**
		 * Defaults conditionValue to true, so the link shows only while the feature is enabled.
		 */
		public LinkData( String link, FeatureEnum condition ) {
			this(link, condition, true);
		}

		public LinkData( String link, FeatureEnum condition, boolean conditionValue ) {
			this(link, condition, conditionValue, false, false);
		}

		public LinkData( String link, FeatureEnum condition, boolean conditionValue, boolean isJavascript, boolean requiresEditAccess ) {
			this.link = link;
			this.condition = condition;
			this.conditionValue = conditionValue;
			this.isJavascript = isJavascript;
			this.requiresEditAccess = requiresEditAccess;
		}

		public String getLink() {
			return link;
		}

		public FeatureEnum getCondition() {
			return condition;
		}

		public boolean hasCondition() {
			return this.condition != null;
		}

		public boolean getConditionValue() {
			return this.conditionValue;
		}

		public boolean isJavascript() {
			return this.isJavascript;
		}

		@SuppressWarnings("unused")
		public boolean getRequiresEditAccess() {
			return this.requiresEditAccess;
		}
	}

	public BaseKaminoLinkProvider() {
		initLinkObjUrls();
	}

	protected abstract void initLinkObjUrls();

	public String getObjectBaseURL( String objCode ) {
		// Returns null for unknown codes.
		return linkObjUrl.containsKey(objCode) ? linkObjUrl.get(objCode).getLink() : null;
	}

	/**
	 * Returns false for a null or unmapped code. With a condition, the feature state must equal
	 * conditionValue: for example, conditionValue false shows the link only while the feature is
	 * disabled.
	 */
	public boolean hasLink( String objCode ) {
		boolean hasLink = false;
		if ( null != objCode ) {
			if ( linkObjUrl.containsKey( objCode ) ) {
				LinkData linkData = linkObjUrl.get( objCode );

				if ( linkData.hasCondition() ) {
					boolean ppValue = getPitBoss().isEnabled( linkData.getCondition() );
					// for the boolean conditional it works like this the pp value must match the condition value for the link to be returned
					hasLink = ppValue == linkData.getConditionValue();
				} else {
					hasLink = true;
				}
			}
		}
		return hasLink;
	}

	protected abstract PitBoss getPitBoss();

	public String getObjectLink( String objCode, String objID, LinkAction action ) {
		StringBuilder link = new StringBuilder();

		// hasLink already rejects null, so the blank checks also cover empty codes and ids. If any
		// check fails, the result is an empty string.
		if ( hasLink( objCode ) && !StringUtils.isBlank( objCode ) && !StringUtils.isBlank( objID ) ) {
			link.append( getObjectBaseURL( objCode ) );
			link.append( getObjectActionSuffix( action ) );
			// For example, base "/doc", action PREVIEW, id parameter "ID" and objID "5" give
			// "/doc/preview?ID=5". The parameter is an Object, appended through its string form.
			link.append( "?" ).append( getIDParameter( objCode ) ).append( "=" ).append( objID );
		}
		return link.toString();
	}

	protected abstract Object getIDParameter( String objCode );

	protected String getObjectActionSuffix( LinkAction action ) {
		// A null action is treated as VIEW, so the suffix is never null.
		if ( action == null ) {
			action = LinkAction.VIEW;
		}

		String suffix;
		switch (action) {
			case PREVIEW:
				suffix = "/preview";
				break;
			case DOWNLOAD:
				suffix = "/download";
				break;
			// Covers VIEW.
			default:
				suffix = "/view";
				break;
		}
		return suffix;
	}
}
