/*
 * Formats a number, or a string holding one, in a display style fixed at construction. The public
 * format parses the input to a Number and hands it to a private overload that switches on the
 * style and delegates to StringUtils. Any failure along the way returns the input's plain string
 * form instead.
 */
package com.torrerex.util.format;

import com.torrerex.util.StringUtils;

import java.text.ParseException;

/*
 NUMBERS ARE NUMBERS.  If it has the ability to be 31415e-5 which is .31415 of a pie, and it does.. it is a number!
 */
public class Num extends Format<Object> {
	public enum NumStyle {
		INTEGER,					//1,234
		LONG,						//1,234
		FLOAT,						//1,234.567
		DOUBLE,						//1,234.567
		DOUBLE_PRINT,				//1,234.567	 Removes any *.00 decimal.
		DOUBLE_2DECIMALS,			//1,234.56
		ROUNDED,					//1,235
		ROUNDED_NO_GROUPS,			//1235
		CURRENCY,					//$1,234.57
		CURRENCY_ROUNDED,			//$1,235
		CURRENCY_RATE,				//$1,234.5670
		FINANCIAL,					//(1,234.57)   			(negative values)
		FINANCIAL_ROUNDED,			//(1,235)      			(negative values)
		PERCENT,					//47.99% etc
		PERCENT_ROUNDED				//48%
	}
	
	private NumStyle numStyle;
	
	public Num(NumStyle numStyle) {
		super();
		
		this.numStyle = numStyle;
	}
	
	public String format(Object value) {
		String formattedString = "";
		
		try {
			Number parsedValue = parse(value);
			
			// Negative infinity is treated as a no-value marker and gives an empty string, so it
			// never reaches the style switch.
			if (parsedValue.doubleValue() != java.lang.Double.NEGATIVE_INFINITY) {
				// This resolves to the private format(Number) because parsedValue is declared
				// Number; declaring it Object would make this call itself.
				formattedString = format(parsedValue);
			}
		}
		catch (Exception ex) {
			// Reached when parse rejects the input, null included, or when a later step throws,
			// such as the switch on a null style; the raw value is then shown unformatted.
			formattedString = StringUtils.toString(value);
		}
		
		return formattedString;
	}
	
	private String format(Number value) {
		String formattedString = "";
		
		if (value == null) {
			return formattedString;
		}
		
		// INTEGER and LONG truncate instead of rounding, so 1234.9 gives 1234 under INTEGER, while
		// the ROUNDED, CURRENCY and other styles pass the full double to StringUtils.
		switch (this.numStyle) {
			case INTEGER:             formattedString = StringUtils.toString(value.intValue()); break;
			case LONG:                formattedString = StringUtils.toString(value.longValue()); break;
			case FLOAT:               formattedString = StringUtils.toString(value.floatValue()); break;
			case DOUBLE:              formattedString = StringUtils.toString(value.doubleValue()); break;
			case DOUBLE_PRINT:        formattedString = StringUtils.toDoubleFormattedString(value.doubleValue()); break;
			case DOUBLE_2DECIMALS:    formattedString = StringUtils.toDoubleFormattedString(value.doubleValue(), 2); break;
			case ROUNDED:             formattedString = StringUtils.toIntegerFormattedString(value.doubleValue()); break;
			case ROUNDED_NO_GROUPS:   formattedString = StringUtils.toIntegerFormattedString(value.doubleValue(), false); break;
			case CURRENCY:            formattedString = StringUtils.toHTMLCurrencyString(StringUtils.toCurrencyString(value.doubleValue())); break;
			case CURRENCY_ROUNDED:    formattedString = StringUtils.toHTMLCurrencyString(StringUtils.toCurrencyRoundedString(value.doubleValue())); break;
			case CURRENCY_RATE:       formattedString = StringUtils.toCurrencyRateString(value.doubleValue()); break;
			case FINANCIAL:           formattedString = StringUtils.toFinancialFormattedString(value.doubleValue()); break;
			case FINANCIAL_ROUNDED:   formattedString = StringUtils.toFinancialRoundedFormattedString(value.doubleValue()); break;
			case PERCENT:             formattedString = StringUtils.toPercentFormattedString(value.doubleValue()); break;
			case PERCENT_ROUNDED:     formattedString = StringUtils.toPercentRoundedFormattedString(value.doubleValue()); break;
		}
		
		return formattedString;
	}
	
	/**
	 * Only Number and String are accepted: numbers pass through unchanged, strings go through
	 * StringUtils.parseDouble, and anything else, null included, raises ParseException.
	 */
	public Number parse(Object input) throws ParseException {
		if (input instanceof Number) {
			return (Number)input;
		}
		if (input instanceof String) {
			return (Number)StringUtils.parseDouble((String)input);
		}
		
		throw new ParseException("Invalid number format!", 0);
	}
}
