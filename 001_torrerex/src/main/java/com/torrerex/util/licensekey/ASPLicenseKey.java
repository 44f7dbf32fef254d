package com.torrerex.util.licensekey;

import com.torrerex.common.InvalidLicenseKeyException;
import com.torrerex.common.TorreRexException;
import com.torrerex.util.prefs.Config;

/**
 * The licence key held in the config itself (licensekey.useasplicensekey). Like a key file, it
 * cannot be verified here, so it is always refused.
 */
public class ASPLicenseKey extends LicenseKey {

	/**
	 * @throws InvalidLicenseKeyException always
	 */
	public ASPLicenseKey(Config config) throws TorreRexException {
		super();
		throw new InvalidLicenseKeyException("licensekey");
	}
}
