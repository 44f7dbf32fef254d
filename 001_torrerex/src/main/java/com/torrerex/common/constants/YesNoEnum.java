/*
 * Pairs yes and no with the strings true and false, and offers them as a list of maps for building
 * a choice list.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum YesNoEnum {
    YES("yes", "true"), NO("no", "false");


    YesNoEnum (String name, String value) {
        this.name = name;
        this.value = value;
    }

    String name;
    String value;


    /**
     * Builds one map per constant in declaration order, YES first; name holds the localized
     * message for the key and value holds the raw string.
     */
    public static List<Map> getList(){
       List<Map> yesNoList = new ArrayList<Map>();
       YesNoEnum[] yesNoEnums = YesNoEnum.values();
       for (YesNoEnum item : yesNoEnums) {
           Map<String, String> map = new HashMap<String, String>();
           map.put("name", MessageUtil.getInstance().message(item.name));
           map.put("value", item.value);
           yesNoList.add(map);
       }
        return yesNoList;
    }
}
