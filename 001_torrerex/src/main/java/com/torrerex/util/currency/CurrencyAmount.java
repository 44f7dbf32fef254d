/*
 * Holds a numeric amount together with a currency code, plus a flag that chooses how toString
 * renders them. The flag defaults to false, both in the field and through the two-argument
 * constructor.
 */
package com.torrerex.util.currency;

import com.torrerex.util.StringUtils;

import java.io.Serializable;

public class CurrencyAmount implements Serializable{
	private Number amount;
	private String currencyCode;
	private boolean isRounded = false;
	
	public CurrencyAmount() {
	}
	
	public CurrencyAmount(Number amount, String currencyCode) {
		this(amount, currencyCode, false);
	}
	
	public CurrencyAmount(Number amount, String currencyCode, boolean isRounded) {
		this.amount = amount;
		this.currencyCode = currencyCode;
		this.isRounded = isRounded;
	}

	public Number getAmount() {
		return amount;
	}
	public void setAmount(Number amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	public void setIsRounded(boolean isRounded) {
		this.isRounded = isRounded;
	}
	
	public boolean isRounded() {
		return isRounded;
	}
	
	@Override
	public String toString() {
		// The amount must be non-null here; the flag picks StringUtils.toCurrencyRoundedString
		// over toCurrencyString, and both receive the amount as a double.
		if (isRounded) {
			return StringUtils.toCurrencyRoundedString(amount.doubleValue(), currencyCode);
		}
		return StringUtils.toCurrencyString(amount.doubleValue(), currencyCode);
	}
}
