/*
 * A string-valued constant type; EHCACHE_TYPE, holding "ehCache", is its only predefined value.
 */
package com.torrerex.cache;

import com.torrerex.common.constants.StringEnum;

public class CacheTypeEnum extends StringEnum {
    public CacheTypeEnum(String val) {
        super(val);
    }

    public static final CacheTypeEnum EHCACHE_TYPE = new CacheTypeEnum("ehCache");
}
