package com.torrerex.util.licensekey;

import com.torrerex.common.InvalidLicenseKeyException;
import com.torrerex.common.TorreRexException;

import java.io.File;

/**
 * The licence key that Config loads. Neither the key format nor a way to verify a key is part of
 * this code base, so every key is refused and no LicenseKey is ever made.
 */
public class LicenseKey implements LicenseKeyConstants {

	/**
	 * Package-private, so only ASPLicenseKey extends it.
	 */
	LicenseKey() {
	}

	/**
	 * @throws InvalidLicenseKeyException always: the key file cannot be verified
	 */
	public LicenseKey(File file) throws TorreRexException {
		throw new InvalidLicenseKeyException(file.getAbsolutePath());
	}

	public boolean getIsTestServer() {
		return false;
	}

	public boolean getIsASP() {
		return false;
	}
}
