package com.torrerex.util;

/**
 * An enumeration of possible display formats
 */
public enum DisplayFormat {

    /**
     * Each key is the lookup string for get(String). Keys must stay distinct, because get returns
     * the first match in declaration order.
     */
    CURRENCY("currencyStringCurrency"),
    CURRENCY_RATE("currencyRateStringCurrency"),
    DAYS("daysDoubleString"),
    DOUBLE("double"),
    HTML("HTML"),
    INT("int"),
    MINUTES_AS_HOURS("minutesAsHoursString"),
    MINUTES_AS_DAYS("minutesAsDaysString"),
    OBJECT_CODE("objCodeMessage"),

    ;


    private String key;


    private DisplayFormat(String key) {
        this.key = key;
    }


    /**
     * @return the key of this display format
     */
    public String key() {
        return this.key;
    }


    /**
     * @param key the key of the requested enum value
     *
     * @return the DisplayFormat, or null if no format has the given key
     */
    public static DisplayFormat get(String key) {
        // This is a linear scan over all constants. A null or unknown key matches none of them, so
        // the result is null.
        for (DisplayFormat format : values()) {
            if (format.key().equals(key)) {
                return format;
            }
        }

        return null;
    }


}
