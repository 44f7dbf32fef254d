/*
 * Lists link actions, each tied to a string key.
 */
package com.torrerex.util.links;

public enum LinkAction {
	VIEW("link.view"), // Default
	PREVIEW("link.preview"),
	DOWNLOAD("link.download");

	private String action;

	private LinkAction( String action ) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	/**
	 * Finds the action whose key equals the given string; returns null when nothing matches,
	 * including null input.
	 */
	public static LinkAction getLinkAction( String action ) {
		for ( LinkAction linkAction : LinkAction.values() ) {
			if ( linkAction.getAction().equals( action ) ) {
				return linkAction;
			}
		}
		return null;
	}
}
