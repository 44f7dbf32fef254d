package com.torrerex.util.licensekey;

/**
 * Marks the classes that work with the licence key. The key format is not part of this code
 * base, so it defines no constants.
 */
public interface LicenseKeyConstants {
}
