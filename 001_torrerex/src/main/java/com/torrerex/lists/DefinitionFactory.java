/*
 * Static helpers that flatten a nested map into properties through
 * MapUtil.convertNestedMapToProperties. The result goes to the Map constructor of a grouping,
 * group-by or list definition.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.MapUtil;

import java.util.Map;

public class DefinitionFactory {

    public static GroupingDefinition getGroupingDefinition(Map props) throws TorreRexException {
        return new GroupingDefinition(MapUtil.convertNestedMapToProperties(props));
    }

    public static GroupByDefinition getGroupByDefinition(Map props) throws TorreRexException {
        return new GroupByDefinition(MapUtil.convertNestedMapToProperties(props));
    }

    public static ListDefinition getListDefinition(Map props) throws TorreRexException {
        return new ListDefinition(MapUtil.convertNestedMapToProperties(props));
    }
}
