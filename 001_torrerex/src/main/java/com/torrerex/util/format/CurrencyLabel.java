/*
 * Maps a currency code to its CurrencyManager label, or an empty string when no bean is found.
 */
package com.torrerex.util.format;

import com.torrerex.util.CurrencyManager;

public class CurrencyLabel extends Format<String> {

	@Override
	public String format(String value) {
		CurrencyManager.CurrencyBean cb = CurrencyManager.getInstance().getCurrencyBean(value);
		if (cb == null) {
			return "";
		}
		return cb.getLabel();
	}
}
