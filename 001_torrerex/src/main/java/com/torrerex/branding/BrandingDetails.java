/*
 * Stores branding settings as plain data: two logos, two color strings and an ordered list of
 * background images. Each image is a nested BrandingImage value holding an id, file extension,
 * position, tile flag and URL. Background images can only be added through addBackgroundImage,
 * which builds the BrandingImage itself, and colors are kept as strings with no checking.
 */
package com.torrerex.branding;

import java.util.ArrayList;
import java.util.List;

public class BrandingDetails {
	private BrandingImage loginLogo;
	private BrandingImage navbarLogo;
	private String navbarBottomBorderColor;
	private String loginBackgroundColor;
	/**
	 * Starts empty rather than null, so getBackgroundImages and clearBackgroundImages work on a
	 * fresh object.
	 */
	private List<BrandingImage> backgroundImages = new ArrayList<>();

	public String getLoginBackgroundColor() {
		return loginBackgroundColor;
	}

	public void setLoginBackgroundColor(String loginBackgroundColor) {
		this.loginBackgroundColor = loginBackgroundColor;
	}

	public void addBackgroundImage(String ID, String fileExtension, String position, boolean shouldTile, String URL) {
		backgroundImages.add(new BrandingImage(ID, fileExtension, position, shouldTile, URL));
	}

	/**
	 * List.remove matches by equals, and BrandingImage keeps Object's identity equality, so only
	 * an instance taken from getBackgroundImages is removed; a new one with the same values
	 * returns false.
	 */
	public boolean removeBackgroundImage(BrandingImage toRemove) {
		return backgroundImages.remove(toRemove);
	}

	public void clearBackgroundImages() {
		backgroundImages.clear();
	}

	/**
	 * Returns the live list, not a copy, so changes the caller makes alter this object's images.
	 */
	public List<BrandingImage> getBackgroundImages() {
		return backgroundImages;
	}

	public BrandingImage getLoginLogo() {
		return loginLogo;
	}

	public void setLoginLogo(BrandingImage loginLogo) {
		this.loginLogo = loginLogo;
	}

	public BrandingImage getNavbarLogo() {
		return navbarLogo;
	}

	public void setNavbarLogo(BrandingImage navbarLogo) {
		this.navbarLogo = navbarLogo;
	}

	public String getNavbarBottomBorderColor() {
		return navbarBottomBorderColor;
	}

	public void setNavbarBottomBorderColor(String navbarBottomBorderColor) {
		this.navbarBottomBorderColor = navbarBottomBorderColor;
	}

	public static class BrandingImage {
		private String ID;
		private String fileExtension;
		private String position;
		private boolean shouldTile;
		private String URL;

		/**
		 * Leaves every string field null; the caller fills them in through the setters.
		 */
		public BrandingImage() {
			shouldTile = false;
		}

		public BrandingImage(String ID, String fileExtension, String position, boolean shouldTile, String URL) {
			this.ID = ID;
			this.fileExtension = fileExtension;
			this.position = position;
			this.shouldTile = shouldTile;
			this.URL = URL;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public boolean shouldTile() {
			return shouldTile;
		}

		public void setShouldTile(boolean shouldTile) {
			this.shouldTile = shouldTile;
		}

		public String getURL() {
			return URL;
		}

		public void setURL(String URL) {
			this.URL = URL;
		}

		public String getID() {
			return ID;
		}

		public void setID(String ID) {
			this.ID = ID;
		}

		public String getFileExtension() {
			return fileExtension;
		}

		public void setFileExtension(String fileExtension) {
			this.fileExtension = fileExtension;
		}
	}
}
