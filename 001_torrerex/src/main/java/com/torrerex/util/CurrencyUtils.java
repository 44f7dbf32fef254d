/*
 * Tells whether a locale's currency format marks negative amounts with a leading minus, as in
 * '-$5'; parentheses, or a formatter that is not a DecimalFormat, give false.
 */
package com.torrerex.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtils {
    public static boolean useNegativeSignForCurrency(Locale locale) {
        NumberFormat formatter = StringUtils.getCurrencyDisplayNumberFormatter(locale);
        if (formatter instanceof DecimalFormat) {
            return ((DecimalFormat) formatter).getNegativePrefix().startsWith("-");
        }

        return false;
    }
}
