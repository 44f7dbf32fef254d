/*
 * Builds a chart configuration from flat dotted property keys fed one at a time into addProperty.
 * Each key is first passed to ListBase, then plain keys set min, max and show-percentage, and the
 * first dotted segment picks the chart type, one of three aggregators, or an indexed group or
 * color range. For the nested cases the rest of the key is rejoined and passed down to that child
 * definition. Aggregators are created on their first key, and groups and color ranges on first
 * access through lazy lists.
 */
package com.torrerex.lists;

import com.torrerex.common.constants.ChartTypeEnum;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

public class ChartDefinition extends ListBase implements ListConstants {

    private static Logger log = Logger.getLogger(ChartDefinition.class);

    /**
     * Lazy list: get(n) creates a GroupByDefinition at index n on first request, growing the list
     * as needed, so keys like group.2.x can arrive before group.0.x.
     */
    private List<GroupByDefinition> _groups = ListUtils.lazyList(new ArrayList<GroupByDefinition>(), new Factory() {
        public Object create() {
            return new GroupByDefinition();
        }
    });
    private List<ColorRangeDefinition> _colorRanges = ListUtils.lazyList(new ArrayList<ColorRangeDefinition>(), new Factory() {
        public Object create() {
            return new ColorRangeDefinition();
        }
    });
    private String _minValue;
    private String _maxValue;
    private Boolean _showPercentage;
    private AggregatorDefinition _aggregatorSecondary;
    private AggregatorDefinition _aggregatorTertiary;

    public void addProperty(String property, String value) {
        // A null key is dropped here, before the equals calls and the split below would use it.
        if (property == null) return;
        super.addProperty(property, value);

        if (property.equals("minvalue")) {
            setMinValue(value);
        }
        if (property.equals("maxvalue")) {
            setMaxValue(value);
        }
        if (property.equals("showpercentage")) {
            setShowPercentage(Boolean.parseBoolean(value));
        }

        // Example: "group.1.valuefield" splits into ["group", "1", "valuefield"]; a key with no
        // dot gives a one-element list, so get(0) is always present.
        List propFields = StringUtils.split(property, '.');

        // The flat keys handled above also reach this chain, but their first segment matches none
        // of its branches, so they are applied only once.
        if (propFields.get(0).equals("type")) {
            setType(value);
        }
        else if (propFields.get(0).equals("aggregator")) {
            // The aggregator is created on its first key, and later aggregator keys add to the
            // same instance.
            if (_aggregator == null) {
                _aggregator = new AggregatorDefinition();
            }
            // Drops the leading segment and rejoins the rest with '.', so
            // "aggregator.function.name" reaches the aggregator as "function.name".
            _aggregator.addProperty(StringUtils.join(propFields.subList(1, propFields.size()),
                    StringUtils.valueOf(Character.valueOf('.'))),
                    value);
        }
        else if (propFields.get(0).equals("aggregatorsecondary")) {
            if (_aggregatorSecondary == null) {
                _aggregatorSecondary = new AggregatorDefinition();
            }
            _aggregatorSecondary.addProperty(StringUtils.join(propFields.subList(1, propFields.size()),
                    StringUtils.valueOf(Character.valueOf('.'))),
                    value);
        }
        else if (propFields.get(0).equals("aggregatortertiary")) {
            if (_aggregatorTertiary == null) {
                _aggregatorTertiary = new AggregatorDefinition();
            }
            _aggregatorTertiary.addProperty(StringUtils.join(propFields.subList(1, propFields.size()),
                    StringUtils.valueOf(Character.valueOf('.'))),
                    value);
        }
        else if (propFields.get(0).equals("group")) {
            // Trace for "group.1.valuefield=x": index 1, the lazy list yields (or creates) entry
            // 1, and that entry gets "valuefield"="x". A missing or non-numeric second segment
            // throws from parseInt or get(1).
            int groupIndex = Integer.parseInt((String) propFields.get(1));
            GroupByDefinition gd = _groups.get(groupIndex);
            // Stamped on every key so the group's number matches its list index, which its
            // toString header uses.
            gd.setGroupingNumber(groupIndex);
            gd.addProperty(StringUtils.join(propFields.subList(2, propFields.size()),
                    StringUtils.valueOf(Character.valueOf('.'))),
                    value);
        }
        else if (propFields.get(0).equals("colorrange")) {
            // Same routing as groups: "colorrange.0.color=red" gives entry 0 the key "color" with
            // value "red".
            int rangeIndex = Integer.parseInt((String) propFields.get(1));
            ColorRangeDefinition crd = _colorRanges.get(rangeIndex);
            crd.setRangeNumber(rangeIndex);
            crd.addProperty(StringUtils.join(propFields.subList(2, propFields.size()), 
                    StringUtils.valueOf(Character.valueOf('.'))),
                    value);
        }

    }

    public void setType(String type) {
        _type = type;
    }

    public String getType() {
        return _type;
    }

    public ChartTypeEnum getChartType() {
        // A blank type yields null without consulting the enum lookup.
        if (StringUtils.isBlank(getType())) return null;
        return ChartTypeEnum.getEnum(getType());
    }

    public List<GroupByDefinition> getGroups() {
        return _groups;
    }

    public AggregatorDefinition getAggregatorDefinition() {
        return _aggregator;
    }

    public AggregatorDefinition getSecondaryAggregatorDefinition() {
        return _aggregatorSecondary;
    }

    public AggregatorDefinition getTertiaryAggregatorDefinition() {
        return _aggregatorTertiary;
    }
    
    public String getMinValue() {
        return _minValue;
    }

    public void setMinValue(String minValue) {
        _minValue = minValue;
    }

    public String getMaxValue() {
        return _maxValue;
    }

    public void setMaxValue(String maxValue) {
        _maxValue = maxValue;
    }

    public Boolean getShowPercentage() {
        return _showPercentage;
    }

    public void setShowPercentage(Boolean val) {
        _showPercentage = val;
    }

    public List<ColorRangeDefinition> getColorRanges() {
        return _colorRanges;
    }
}
