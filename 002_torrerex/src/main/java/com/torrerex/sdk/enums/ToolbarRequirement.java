/*
 * Names the toolbar conditions, each mapped to a camelCase string key; getEnum maps a key back to
 * its constant.
 */
package com.torrerex.sdk.enums;

public enum ToolbarRequirement {
  CAN_INDENT("canIndent"),
  CAN_OUTDENT("canOutdent"),
  CONTIGUOUS_SELECTION("contiguousSelection"),
  FIRST_ROW("isFirstRow"),
  HAS_ACTIVE_EDITOR("hasActiveEditor"),
  HAS_DEPTH("hasDepth"),
  HAS_ERRORS("hasErrors"),
  HAS_ROWS("hasRows"),
  INLINE_ADD("isInlineAdd"),
  IS_GROUPED("isGrouped"),
  PERM("perm"),
  PLAN_ITERATION("planIteration"),
  SELECTION("selection"),
  SHOW_PLAN_ITERATION("showPlanIteration"),
  SINGLE_SELECTION("singleSelection"),
  SORT("sort"),
  TAG("tag");
  private String value;
  ToolbarRequirement(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Matches the key case-sensitively, so "isFirstRow" gives FIRST_ROW while "firstRow" or null
   * gives null.
   */
  public static ToolbarRequirement getEnum(String value) {
    for (ToolbarRequirement enumValue : ToolbarRequirement.values()) {
      if (enumValue.getValue().equals(value)) {
        return enumValue;
      }
    }

    return null;
  }
}
