/*
 * Maps three early-access preference choices to the stored string codes "0", "1" and "2" and to
 * message label keys.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

public enum EarlyAccessCustomPrefEnum implements KeyedEnum {
  NONE("none", "0"),
  ALL("all", "1"),
  SELECTED("selected", "2");
  
  private String labelKey;
  private String value;
  
  private EarlyAccessCustomPrefEnum(String labelKey, String value) {
    this.labelKey = labelKey;
    this.value = value;
  }
  
  @Override
  public String getKeyLabel() {
    return labelKey;
  }

  @Override
  public Object getValue() {
    return value;
  }
  
  @Override
  public String getLabel() {
    // Resolves the key through message resources on each call.
    return MessageUtil.getInstance().message(labelKey);
  }
  
  /**
   * Searches linearly by code: getEnum("2") gives SELECTED, and a blank, null or unknown code
   * gives null.
   */
  public static EarlyAccessCustomPrefEnum getEnum(String value) {
    if (StringUtils.isBlank(value)) {
      return null;
    }
    
    for(EarlyAccessCustomPrefEnum enumValue : EarlyAccessCustomPrefEnum.values()) {
      if (enumValue.getValue().equals(value)) {
        return enumValue;
      }
    }
    return null;
  }
}
