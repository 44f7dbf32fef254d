package com.torrerex.lists;

import com.torrerex.common.constants.AggregateTypeEnum;
import com.torrerex.util.ListConstants;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Defines one aggregate over a list column. It is configured by the "function", "displayformat",
 * "rendertype" and "plotonsecondaryaxis" properties.
 */
public class AggregatorDefinition extends ListBase implements ListConstants {
    private String _function = null;
    private String _displayformat = "double";
    private ListColumn _column = null;
    private String _renderType;
    private boolean _isDistinct = false;
    private boolean _plotOnSecondaryAxis;


    public AggregatorDefinition() {
    }

    public AggregatorDefinition(ListColumn lc) {
        this._column = lc;
    }

    /**
     * Keys and values in props are cast to String, so a non-String entry throws
     * ClassCastException.
     */
    public AggregatorDefinition(ListColumn lc, Map props) {
        this(lc);
        if (props != null) {
            Iterator it = props.keySet().iterator();
            while (it.hasNext()) {
                String s = (String) it.next();
                this.addProperty(s, (String) props.get(s));
            }
        }
    }

    @Override
    public void addProperty(String property, String value) {
        // A null property is dropped and is not stored in the base class either.
        if (property == null) {
            return;
        }
        super.addProperty(property, value);

        // Only the first dot-separated segment picks a setter, so "function.x" still sets the
        // function. Every non-null property is stored by the base class whether or not it matches.
        List propFields = StringUtils.split(property, '.');

        if (((String) propFields.get(0)).equals("function")) {
            this.setFunction(value);

        } else if (((String) propFields.get(0)).equals("displayformat")) {
            this.setDisplayFormat(value);

        } else if (((String) propFields.get(0)).equals("rendertype")) {
            this.setRenderType(value);

        } else if (((String) propFields.get(0)).equals("plotonsecondaryaxis")) {
            // Boolean.valueOf gives false for null and for anything other than "true" in any case.
            this.setPlotOnSecondaryAxis(Boolean.valueOf(value));

        }

    }

    public void setFunction(String function) {
        // A leading "D" marks a distinct aggregate: "DSUM" is stored as "SUM" with distinct set.
        // Any value starting with "D" loses its first character. A later call without "D" does not
        // reset the distinct flag.
        if (function != null && function.startsWith("D")) {
            function = function.substring(1);
            this._isDistinct = true;
        }

        this._function = function;
    }


    public String getFunction() {
        return _function;
    }

    public AggregateTypeEnum getFunctionAsAggregateType() {
        return AggregateTypeEnum.getEnum(this._function);
    }

    public void setDisplayFormat(String displayformat) {
        this._displayformat = displayformat;
    }

    public String getDisplayFormat() {
        return _displayformat;
    }

    public String getRenderType() {
        return _renderType;
    }

    public void setRenderType(String renderType) {
        _renderType = renderType;
    }

    public boolean isPlotOnSecondaryAxis() {
        return _plotOnSecondaryAxis;
    }

    public void setPlotOnSecondaryAxis(boolean plotOnSecondaryAxis) {
        this._plotOnSecondaryAxis = plotOnSecondaryAxis;
    }

    /**
     * Returns null when no function is set or the stripped name matches none of the five types.
     * The comparison is case-sensitive.
     */
    public ListAggregator getAggregator() {
        if (_function == null) {
            return null;

        } else if (_function.equals(AggregateTypeEnum.SUM.getValueAsString())) {
            return new ListAggregatorSum(this);

        } else if (_function.equals(AggregateTypeEnum.AVERAGE.getValueAsString())) {
            return new ListAggregatorAvg(this);

        } else if (_function.equals(AggregateTypeEnum.MINIMUM.getValueAsString())) {
            return new ListAggregatorMin(this);

        } else if (_function.equals(AggregateTypeEnum.MAXIMUM.getValueAsString())) {
            return new ListAggregatorMax(this);

        } else if (_function.equals(AggregateTypeEnum.COUNT.getValueAsString())) {
            return new ListAggregatorCount(this);

        } else {
            return null;
        }
    }

    public ListColumn getListColumn() {
        return _column;
    }

    /**
     * Returns the value field key to use when we are doing aggregation.
     * The value field is the value field (Duration) and the aggregate
     * is the function (SUM) so this will return "SUM_Duration"
     * <p/>
     * We tag the aggregate prefix on the name. So its
     * going to MIN_FIELD or AVG_FIELD or SUM_FIELD
     * <p/>
     * In some cases we are dealing with obj:fld, we convert the colon to underscore.
     * <p/>
     * Now in some cases  we are also dealing with DE:path:to:field.
     * We remove the DE: and also replace colon with underscore.
     *
     * @return the key to use for the value for the given aggregate
     */
    public String getAggregateValueFieldKey() {
        // Without a value field or a recognised function, the bare value field is returned with no
        // prefix.
        if (StringUtils.isBlank(getValueField())
                || StringUtils.isBlank(getFunctionAsAggregateType())) {
            return getValueField();

        } else {
            AggregateTypeEnum ate = getFunctionAsAggregateType();
            String aggFunc = _isDistinct
                    ? ate.getDistinctAggFunc()
                    : ate.getAggFunc();

            // counting on the ID field always counts distinct ids
            if (ate == AggregateTypeEnum.COUNT
                    && "ID".equals(getValueField())) {
                aggFunc = ate.getDistinctAggFunc();
            }
            // For example, prefix P with value field "DE:Cost Center" becomes "P_Cost_Center"
            // before encoding.
            String valuekey = aggFunc + "_" + getValueField();
            if (getValueField().indexOf("DE:") != -1) {
                // replaceAll removes every "DE:" in the key, not only the leading one.
                valuekey = valuekey.replaceAll("DE:", "");
            }
            // Spaces and colons both become underscores, so "owner:name" turns into
            // "..._owner_name".
            valuekey = valuekey.replaceAll("[ :]", "_");

            valuekey = StringUtils.encodePropertyName(valuekey);

            return valuekey;
        }
    }

    /**
     * Returns the display label for the aggregated field.
     * It takes in mind if the field is a dataextension.
     *
     * @return the label to display for the aggregated field.
     */
    public String getDisplayField() {
        String key = getValueField();
        if (StringUtils.isBlank(key)) {
            return null;

        } else if ("RECORDCOUNT".equals(key)) {
            // The record count pseudo-field gets a translated label instead of a field name.
            return MessageUtil.getInstance().message("recordcount");
        }

        boolean isDE = key.startsWith("DE:");
        String tmpName = key;
        if (isDE) {
            tmpName = key.substring("DE:".length(), key.length());
        }

        // For "project:name", both parts are lowercased, translated and passed as arguments to
        // "view.relatedcolumn". For data extension paths, only the first part is translated.
        if (tmpName.contains(":")) {
            String args[] = tmpName.split(":");
            args[0] = MessageUtil.getInstance().message(args[0].toLowerCase());

            if (!isDE) {
                // data extension column labels have no translation, so only
                // translate the field name of standard columns
                args[1] = MessageUtil.getInstance().message(args[1].toLowerCase());

            }
            return MessageUtil.getInstance().message("view.relatedcolumn", args);

        } else if (isDE) {
            // A data extension field without a further colon is shown as its raw name.
            return tmpName;
        }

        // Plain fields fall back to the base class display name.
        return getDisplayName();
    }

    /**
     * Writes one "aggregator.<property>=<value>" entry per line, each starting with a newline.
     * Null properties are skipped.
     */
    public String toString() {
        String header = "\naggregator.";
        StringBuffer sb = new StringBuffer();

        if (this.getNameKey() != null) {
            sb.append(header).append("namekey").append("=").append(this.getNameKey());
        }
        if (this.getValueField() != null) {
            sb.append(header).append("valuefield").append("=").append(this.getValueField());
        }
        if (this.getValueFormat() != null) {
            sb.append(header).append("valueformat").append("=").append(this.getValueFormat());
        }
        if (this.getEnumClassname() != null) {
            sb.append(header).append("enumclass").append("=").append(this.getEnumClassname());
        }
        if (this.getDisplayFormat() != null) {
            sb.append(header).append("displayformat").append("=").append(this.getDisplayFormat());
        }

        if (this.getNameKeyArgKeysAsArray() != null) {
            String[] argKeys = this.getNameKeyArgKeysAsArray();

            // Arguments are written with their position, as namekeyargkey.0, namekeyargkey.1 and
            // so on.
            for (int i = 0; i < argKeys.length; i++) {
                String argKey = argKeys[i];

                sb.append(header).append("namekeyargkey").append(".").append(i).append("=").append(argKey);
            }
        }
        if (this.getNameKeyArgsAsArray() != null) {
            String[] argKeys = this.getNameKeyArgsAsArray();

            for (int i = 0; i < argKeys.length; i++) {
                String argKey = argKeys[i];

                sb.append(header).append("namekeyarg").append(".").append(i).append("=").append(argKey);
            }
        }

        return sb.toString();
    }

    public boolean isDistinct() {
        return _isDistinct;
    }
}
