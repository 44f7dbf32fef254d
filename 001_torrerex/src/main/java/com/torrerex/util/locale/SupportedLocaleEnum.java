/*
 * Defines the supported locales as constants, each pairing a locale code with a display label. The
 * constants are declared before __allEnums and the static block. Java runs static initializers in
 * text order, so each constant exists before it is registered. Registration order, with English
 * first, sets the order that getAllEnums returns. getEnum looks a locale up by its code.
 */
package com.torrerex.util.locale;

import com.torrerex.common.constants.StringEnum;
import com.torrerex.util.ArrayListMap;

import java.util.List;

public class SupportedLocaleEnum extends StringEnum {

    /**
     * Matches the separator in region-qualified codes such as "zh_TW".
     */
    public static final String LOCALE_DELIMITER = "_";

    public SupportedLocaleEnum( String value, String label ) {
        super(value, label);
    }

    public static final SupportedLocaleEnum CHINESE_SIMPLIFIED = new SupportedLocaleEnum("zh", "Chinese (Simplifed)");
    public static final SupportedLocaleEnum CHINESE_TAIWAN = new SupportedLocaleEnum("zh_TW", "Chinese (Taiwan)");
    public static final SupportedLocaleEnum CHINESE_TRADITIONAL = new SupportedLocaleEnum("zh_HK", "Chinese (Traditional)");
    public static final SupportedLocaleEnum DUTCH = new SupportedLocaleEnum("nl", "Dutch");
    public static final SupportedLocaleEnum ENGLISH = new SupportedLocaleEnum("en", "English");
    public static final SupportedLocaleEnum FRENCH = new SupportedLocaleEnum("fr", "French");
    public static final SupportedLocaleEnum GERMAN = new SupportedLocaleEnum("de", "German");
    public static final SupportedLocaleEnum HUNGARIAN = new SupportedLocaleEnum("hu", "Hungarian");
    public static final SupportedLocaleEnum ITALIAN = new SupportedLocaleEnum("it", "Italian");
    public static final SupportedLocaleEnum JAPANESE = new SupportedLocaleEnum("ja", "Japanese");
    public static final SupportedLocaleEnum PORTUGUESE = new SupportedLocaleEnum("pt", "Portuguese");
    public static final SupportedLocaleEnum SPANISH = new SupportedLocaleEnum("es", "Spanish");
    public static final SupportedLocaleEnum VIETNAMESE = new SupportedLocaleEnum("vi", "Vietnamese");

    /**
     * Keyed by each constant's getValue result, which is the locale code.
     */
    protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

    static {
        //This registration sets the order of the locales in the list.
        __allEnums.add(ENGLISH);
        __allEnums.add(CHINESE_SIMPLIFIED);
        __allEnums.add(CHINESE_TAIWAN);
        __allEnums.add(CHINESE_TRADITIONAL);
        __allEnums.add(DUTCH);
        __allEnums.add(FRENCH);
        __allEnums.add(GERMAN);
        __allEnums.add(HUNGARIAN);
        __allEnums.add(ITALIAN);
        __allEnums.add(JAPANESE);
        __allEnums.add(PORTUGUESE);
        __allEnums.add(SPANISH);
        __allEnums.add(VIETNAMESE);
    }

    /**
     * Returns the stored label text directly instead of the superclass's version.
     */
    @Override
    public String getLabel() {
        return _labelKey;
    }

    /**
     * Returns the shared registry itself, so changes made through it affect every later lookup.
     */
    public static List getAllEnums() {
        return __allEnums;
    }

    /**
     * Delegates to the inherited lookup over the registered list and casts the result.
     */
    public static SupportedLocaleEnum getEnum(String enumValue) {
        return (SupportedLocaleEnum) getEnum(enumValue, getAllEnums());
    }
}
