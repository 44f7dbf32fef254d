package com.torrerex.util.links;

/**
 * Factory for the LinkProvider. Default is a no op provider that just returns an empty string.
 */
public class LinkProviderFactory {

	/**
	 * Both start as no-op providers, so callers get "" until a real provider is set.
	 */
	private static LinkProvider r15LinkProvider = new NoOpLinkProvider();
	private static LinkProvider kaminoLinkProvider = new NoOpLinkProvider();

	/**
	 * Replaces the provider for every caller in the process. A null argument is stored as is.
	 */
	public static void setR15LinkProvider( LinkProvider r15LinkProvider ) {
		LinkProviderFactory.r15LinkProvider = r15LinkProvider;
	}

	public static void setKaminoLinkProvider( LinkProvider kaminoLinkProvider ) {
		LinkProviderFactory.kaminoLinkProvider = kaminoLinkProvider;
	}

	public static LinkProvider getR15LinkProvider() {
		return r15LinkProvider;
	}

	public static LinkProvider getKaminoLinkProvider() {
		return kaminoLinkProvider;
	}
}
