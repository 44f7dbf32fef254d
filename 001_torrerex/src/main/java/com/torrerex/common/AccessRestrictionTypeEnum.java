/*
 * Defines seven access-restriction kinds as constants, each with a string value, a label key and a
 * one-bit long value. Each constructor call registers itself in allEnums, and a static block then
 * indexes every constant by its bit value. The public methods convert among strings, lists and
 * LongBitMap bitmaps by passing allEnums to helpers on BitmappableStringEnum.
 */
package com.torrerex.common;

import com.torrerex.common.constants.BitmappableStringEnum;
import com.torrerex.util.ArrayListMap;
import com.torrerex.util.LongBitMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessRestrictionTypeEnum extends BitmappableStringEnum {
    /**
     * Static fields initialize in source order, so this must come before the constants; otherwise
     * the constructor's allEnums.add would hit null.
     */
    private static final ArrayListMap<AccessRestrictionTypeEnum> allEnums = new ArrayListMap<AccessRestrictionTypeEnum>("getValue");
    public static final AccessRestrictionTypeEnum PROJECT_ACCESS = new AccessRestrictionTypeEnum("PROJ", "enum.restrictiontypeenum.project", 1L);
    public static final AccessRestrictionTypeEnum DOCUMENT_INHERITED_ACCESS = new AccessRestrictionTypeEnum("DOCINH", "enum.restrictiontypeenum.documentinherited", 2L);
    public static final AccessRestrictionTypeEnum UPDATES_ACCESS = new AccessRestrictionTypeEnum("UPD", "enum.restrictiontypeenum.updates", 4L);
    /**
     * Declared fourth but holds the highest bit, 64, so declaration order and bit order differ: 1,
     * 2, 4, 64, 8, 16, 32.
     */
    public static final AccessRestrictionTypeEnum NEVER_DELETE_NOTES = new AccessRestrictionTypeEnum("NDNT", "enum.restrictiontypeenum.comments", 64L);
    public static final AccessRestrictionTypeEnum COMPANY_GROUP_TEAM_ACCESS = new AccessRestrictionTypeEnum("CGT", "enum.restrictiontypeenum.compgroupteam", 8L);
    public static final AccessRestrictionTypeEnum COMPANY_USERS_ACCESS = new AccessRestrictionTypeEnum("CUSR", "enum.restrictiontypeenum.company", 16L);
    public static final AccessRestrictionTypeEnum PRIMARY_COMPANY_USERS_ACCESS = new AccessRestrictionTypeEnum("PCUSR", "enum.restrictiontypeenum.primarycompany", 32L);

    private static final Map<Long, AccessRestrictionTypeEnum> enumsByBitValue = new HashMap<Long, AccessRestrictionTypeEnum>();
    static {
        for(AccessRestrictionTypeEnum restrictionType : allEnums) {
            enumsByBitValue.put(restrictionType.getBitValue(), restrictionType);
        }
    }

    private AccessRestrictionTypeEnum(String value, String label, long bitValue) {
        super(value, label, bitValue);
        allEnums.add(this);
    }

    public static AccessRestrictionTypeEnum getEnum(String val) {
        return (AccessRestrictionTypeEnum)getEnum(val, getAllEnums());
    }

    public static AccessRestrictionTypeEnum getEnumByBitValue(Long val) {
        // Looks up single bits only; a combined value such as 3 (PROJ plus DOCINH), or any unknown
        // value, returns null.
        return enumsByBitValue.get(val);
    }

    public static List<AccessRestrictionTypeEnum> getAllEnums() {
        return allEnums;
    }

    public static LongBitMap getLongBitMap(String[] vals) {
        return BitmappableStringEnum.getLongBitMap(vals, getAllEnums());
    }

    public static LongBitMap getLongBitMap(Collection<AccessRestrictionTypeEnum> vals) {
        // A null collection gives an empty bitmap of 0 instead of failing.
        if (vals == null) {
            return new LongBitMap(0L);
        }
        List<String> stringValues = new ArrayList<String>();
        // Collects each constant's string value so the String[] overload can build the bitmap.
        for(AccessRestrictionTypeEnum val : vals) {
            stringValues.add(val.getValueAsString());
        }
        return getLongBitMap(stringValues.toArray(new String[stringValues.size()]));
    }

    public static BitmappableStringEnum[] getEnums(LongBitMap bitmap) {
        return getEnums(bitmap, allEnums);
    }

    public static String[] getEnumsAsStringArray(LongBitMap bitmap) {
        return getEnumsAsStringArray(bitmap, getAllEnums());
    }

    public static String[] getEnumsAsStringArray(List<AccessRestrictionTypeEnum> restrictions) {
        // Goes through a bitmap, so the result is built from the bits that are set and not from
        // the list as given.
        return getEnumsAsStringArray(getLongBitMap(restrictions));
    }

    public static List<AccessRestrictionTypeEnum> getEnumsAsList(LongBitMap bitmap) {
        return getEnumsAsList(bitmap, getAllEnums());
    }

    public static List<AccessRestrictionTypeEnum> getEnumsAsList(String[] restrictions) {
        return getEnumsAsList(restrictions, getAllEnums());
    }

    public static List<AccessRestrictionTypeEnum> getEnumsAsList(List<String> restrictions) {
        return getEnumsAsList(restrictions, getAllEnums());
    }
}
