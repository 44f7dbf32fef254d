/*
 * Collects chart data and rendering options, then writes them out as a chart XML document. Callers
 * add values through the addRow overloads, which register sets and rows, store each value in a
 * per-set map keyed by the row's position in _rows, and widen running min/max trackers for each
 * axis; the setters write string attributes into a shared property map. toXML then turns those
 * trackers into axis bounds, adjusts legend, division-line and label settings, and writes the
 * chart tag, styles, categories and datasets. Row positions in _rows are the keys of every set's
 * data map, so sortBySet must rewrite both together.
 */
package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.constants.ChartTypeEnum;
import com.torrerex.lists.ChartDefinition;
import com.torrerex.lists.ColorRangeDefinition;
import com.torrerex.util.log.Logger;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Each instance describes one chart. init creates its lists and maps, and addRow, sortBySet, the
 * setters and toXML itself change them, so the XML reflects every call made before toXML.
 */
public class ChartProperties implements ChartConstants {
    /**
     * Enable logging for the util class.
     */
    private static Logger log = Logger.getLogger(ChartProperties.class);

    /**
     * Starting value of _uiWidth when no request supplies a "uiwidth" attribute; getHeight
     * compares _uiWidth with _maxWidth to scale charts that are not graph types.
     */
    private static final int DEFAULT_TARGET_WIDTH = 845;

    /**
     * A List of the column names.
     */
    private List _categories;

    /**
     * A List of the row names.
     */
    private List<ChartSet> _rows;

    /**
     * A List of the dataset names.
     */
    private List<ChartSet> _sets;

    /**
     * A Map of the data. Sub-maps give the data for a specific set. Data maps
     * are indexed by row.
     */
    private Map<String, Map<Integer, ChartRow>> _data;

    /**
     * List of chart colro ranges.
     */
    private List _colorRanges;

    /**
     * The type of chart being created.
     */
    private ChartTypeEnum _chartType;

    /**
     * The chart definition that determined what type of chart to create.
     */
    private ChartDefinition _chartDefinition;

    /**
     * A set of properties that are set for the chart.
     */
    private Map _properties;

    /**
     * The width of the chart
     */
    private int _width = Integer.MIN_VALUE;

    /**
     * The height of the chart
     */
    private int _height = Integer.MIN_VALUE;

    /**
     * If the chart values should avoid using increments lower than 1.
     */
    private boolean _useWholeNumberIncrements = true;

    /**
     * Whether a list legend is used instead of the chart's own legend.
     */
    private boolean _useListLegend = false;

    /**
     * If the labels should be truncated if they are too long.
     */
    private boolean _truncateLabels = true;

    /**
     * The current set's row value sum, used for percentage tool text. Only setTotalValues sets it.
     * The min/max fields below start at Integer.MIN_VALUE/MAX_VALUE as "no data yet" markers, so
     * the first value added replaces both.
     */
    private double _totalValues;
    /**
     * The largest value in the data.
     */
    private double _maxDataValue = Integer.MIN_VALUE;

    /**
     * The smallest value in the data.
     */
    private double _minDataValue = Integer.MAX_VALUE;

    /**
     * The largest value in the _primary y _axis data.
     */
    private double _maxPYDataValue = Integer.MIN_VALUE;

    /**
     * The smallest value in the _primary y _axis data.
     */
    private double _minPYDataValue = Integer.MAX_VALUE;

    /**
     * The largest value in the secondary y _axis data.
     */
    private double _maxSYDataValue = Integer.MIN_VALUE;

    /**
     * The smallest value in the secondary y _axis data.
     */
    private double _minSYDataValue = Integer.MAX_VALUE;

    /**
     * The largest value in the x _axis data.
     */
    private double _maxXDataValue = Integer.MIN_VALUE;

    /**
     * The smallest value in the x _axis data.
     */
    private double _minXDataValue = Integer.MAX_VALUE;

    /**
     * The class of the data that a chart is being generated from.
     */
    private Class _dataClass;

    /**
     * This is the maxium width of the chart
     */
    private int _maxWidth = 844;

    /**
     * This is the maxium width available on the ui
     */
    private int _uiWidth = DEFAULT_TARGET_WIDTH;

    /**
     * Set name to colour overrides used by getSetsXML in place of the palette entry for that
     * position; setBubbleColors replaces the whole map.
     */
    private Map<String, String> bubbleColors = new HashMap<>();

    /**
     * Palette picked by index modulo its length; with 40 entries, index 40 wraps back to the first
     * colour and index 41 to the second. Sets, rows, legend entries and combination pairs each
     * count their own index into it.
     */
    public static final String DEFAULT_COLORS[] = {"3D8FEA", "FFC000", "AAEA3A", "E00000", "E4EA3A", "B030D0",
            "2EBEED", "66BB44", "3E62B3", "FF5B99", "977F00", "A8FF00", "C0C0C0", "BBDDFF", "768BD0", "BB4477",
            "DCA0ED", "923DC8", "D87A00", "008D00", "299999", "008AFF", "A10000", "FFFF95", "ABD076", "D0C076",
            "FFD800", "76D0C9", "A8A8D0", "ADDE44", "67B6DA", "00F6FF", "A59687", "5BDD45", "7E60CE", "EA12AF",
            "2E37F0", "888888", "FFC68E", "6A494C"};

    /**
     * A null type becomes PIE in setChartType. No chart definition is kept, so
     * getGraphPropertiesString leaves showPercentageValues as the caller set it.
     */
    public ChartProperties(HttpServletRequest request, ChartTypeEnum type) {
        super();
        setMaxWidthFromContext(request);
        init(type, null);
    }

    /**
     * The definition's chart type is read before init runs, so chartDef cannot be null here.
     */
    public ChartProperties(HttpServletRequest request, ChartDefinition chartDef) {
        super();
        setMaxWidthFromContext(request);
        init(chartDef.getChartType(), chartDef);
    }

    /**
     * No request is read, so _maxWidth and _uiWidth keep their field defaults of 844 and 845.
     */
    public ChartProperties(ChartDefinition chartDefinition) {
        super();
        init(chartDefinition.getChartType(), chartDefinition);
    }

    /**
     * Reads the "sectionWidth" and "uiwidth" request attributes as Integers and subtracts 2 and 1:
     * sectionWidth 900 and uiwidth 950 give _maxWidth 898 and _uiWidth 949. A missing or
     * non-Integer attribute fails the cast or the unboxing, and the failure is only logged at
     * debug level.
     */
    public void setMaxWidthFromContext(HttpServletRequest request) {
        if (request != null) {
            try {
                Integer sectionWidth = (Integer) request.getAttribute("sectionWidth");
                _maxWidth = sectionWidth - 2;

                // If sectionWidth succeeded but this line fails, _maxWidth is already updated
                // while _uiWidth keeps its earlier value.
                _uiWidth = (Integer) request.getAttribute("uiwidth") - 1;
            }
            catch (Exception e) {
                log.debug(e);
            }
        }
    }

    /**
     * Runs first from every constructor, because every other method reads the collections created
     * here. The default properties seeded below are plain map entries, so any later setter
     * overwrites them.
     */
    private void init(ChartTypeEnum type, ChartDefinition chartDef) {
        _categories = new ArrayList();
        _rows = new ArrayList<>();
        _sets = new ArrayList<>();
        _data = new HashMap<>();
        _properties = new HashMap();
        setChartType(type);
        setChartDefinition(chartDef);

        //Set the default settings for properties common to all charts
        //(these can be overridden as desired).
        _properties.put("showCanvasBg", "0");
        _properties.put("bgColor", "FFFFFF");
        _properties.put("bgAlpha", "100");
        _properties.put("showValues", "1");
        _properties.put("showAboutMenuItem", "0");
        _properties.put("showPrintMenuItem", "0");

        // Export defaults; setExportEnabled, setStack100Percent and setExportHandler overwrite
        // these same keys.
        _properties.put("exportEnabled", "1");
        _properties.put("stack100Percent", "0");
        _properties.put("exportAtClient", "0");
        _properties.put("exportAction", "download");
        _properties.put("ExportedFileName", "chart");
        _properties.put("ExportHandler", "FCExporter.cmd");

        // The separators come from the display number format's symbols and are escaped for
        // JavaScript before storage. The cast requires LocaleManager to return a DecimalFormat.
        DecimalFormat number = (DecimalFormat) LocaleManager.getDisplayNumberFormatter();
        DecimalFormatSymbols number_symbols = number.getDecimalFormatSymbols();
        setDecimalSeparator(HTMLUtil.escapeJavaScript(StringUtils.valueOf(number_symbols.getDecimalSeparator())));
        setThousandSeparator(HTMLUtil.escapeJavaScript(StringUtils.valueOf(number_symbols.getGroupingSeparator())));

    }

    /**
     * Get the XML for the chart.
     *
     * @return String representing the chart XML.
     */
    public String toXML() {
        // Quit with a null return if there's no data.
        if ((_rows == null) || (_rows.size() < 1) || (_sets == null) || (_sets.size() < 1)) {
            // Returns null, not an empty document, when no row or no set has been added, so
            // callers must check for null before embedding the result.
            return null;
        }

        StringBuilder XML = new StringBuilder("");

        // Axis ranges are computed only for graph types. They come from the min/max trackers that
        // addRow keeps, and each range is skipped when a caller has already set both of its
        // bounds.
        if (getChartType().isGraphEnum()) {
            if (getChartType().isCombination()) {
                // Pareto charts get a primary range from the data and a fixed 0 to 100 secondary
                // axis for the cumulative percentage line. Their rows are then sorted by the first
                // set in descending order.
                if (getChartType() == ChartTypeEnum.PARETOCHART) {
                    calculateChartRangePY();

                    setSYAxisMaxValue(100);
                    setSYAxisMinValue(0);

                    // The sort must run here, before getCategories reads _rows below, or the
                    // category labels would not line up with the reordered values.
                    sortBySet(0, true);
                }
                else {
                    // Other combination charts get separate primary and secondary ranges.
                    calculateChartRangeCombination();
                }
            }
            else {
                calculateChartRange();
            }
            // XY plots also need an x range, because getCategories builds their categories from
            // the x axis bounds and numVDivLines.
            if (getChartType().isXYPlot()) {
                calculateChartRangeX();
            }
        }

        // A single set named "Series 1", or any single-series type, hides the legend unless a
        // caller set showLegend explicitly.
        boolean hasMultipleSets = getHasMultipleSets();

        if ((!hasMultipleSets) && (!_properties.containsKey("showLegend"))) {
            setShowLegend(false);
        }

        List categories = getCategories();

        // Line charts get numVDivLines from the category count: 5 categories give 3, 2 give 0, and
        // a single category gives 1.
        if (getChartType().isLine()) {
            if (categories.size() > 1) {
                setNumVDivLines(categories.size() - 2);
            }
            else if (categories.size() == 1) {
                setNumVDivLines(1);
            }
        }

        // More than 10 categories on a horizontal type turn on slanted labels. For line types,
        // chartRightMargin is then written as Integer.MIN_VALUE unless a caller already set it.
        if ((categories.size() > 10) && (getChartType().isHorizontal())) {
            setSlantLabels(true);

            if ((getChartType().isLine()) && (!_properties.containsKey("chartRightMargin"))) {
                setChartRightMargin(Integer.MIN_VALUE);
            }
        }

        // getGraphPropertiesString also sets showValues and showPercentageValues as side effects,
        // and the row output below reads both, so it must run before any row is written.
        XML.append("\n<chart ");
        XML.append(getGraphPropertiesString());
        XML.append(">");
        XML.append(getStyleString());

        // Only gauges carry a colour range block, taken from the configured ranges or from three
        // default bands.
        if (getChartType() == ChartTypeEnum.GAUGE) {
            XML.append(getColorRangeXML());
        }

        // The categories block is written only when getUseMultiChart is true, that is for
        // multi-series or graph types.
        if (getUseMultiChart()) {
            XML.append("\n<categories>");

            Iterator categoriesItr = categories.iterator();

            while (categoriesItr.hasNext()) {
                Map category = (Map) categoriesItr.next();

                XML.append("\n\t<category ");

                // Add any other miscellaneous XML properties
                Set categoryAttributes = category.keySet();
                Iterator attributeItr = categoryAttributes.iterator();

                while (attributeItr.hasNext()) {
                    String key = (String) attributeItr.next();
                    String value = category.get(key).toString();

                    // Length limit per attribute: 30 code points when labels are slanted,
                    // otherwise 1500 divided by the category count, so 20 categories allow 75.
                    // Because of integer division, more than 1500 categories give 0, and every
                    // non-empty value becomes "...". The limit applies to every attribute of the
                    // category, not only the label.
                    int max = getSlantLabels() ? 30 : 1500 / categories.size();

                    value = truncate(value, max);
                    XML.append(toAttribute(key, value));
                }

                XML.append("/>");
            }

            XML.append("\n</categories>");
        }

        // Sorts _sets in place by ChartSet's natural ordering. The new order persists, so
        // getRow(String) and the index given to a later sortBySet refer to the sorted list.
        Collections.sort(_sets);

        // Sets of type LINE, or on the secondary axis "S", go to the line output; all others are
        // wrapped together in one outer dataset element.
        if (getChartType() == ChartTypeEnum.COLUMN_STACKED_DUALAXIS) {
            List<ChartSet> columnSets = new ArrayList<>();
            List<ChartSet> lineSets = new ArrayList<>();

            for (ChartSet set : _sets) {
                if (("LINE".equals(set.getType())) || ("S".equals(set.getParentYAxis()))) {
                    lineSets.add(set);
                }
                else {
                    columnSets.add(set);
                }
            }

            XML.append("<dataset>");
            XML.append(getSetsXML(columnSets));
            XML.append("</dataset>");

            // The line sets are written as ordinary dataset elements, and their tags are then
            // renamed to lineset by text replacement.
            String lineSetString = getSetsXML(lineSets);

            lineSetString = lineSetString.replaceAll("<dataset", "<lineset");
            lineSetString = lineSetString.replaceAll("/dataset>", "/lineset>");

            XML.append(lineSetString);
        }
        else if (getChartType() == ChartTypeEnum.COLUMNANDLINESTACKED2D) {
            List<ChartSet> columnSets = new ArrayList<>();
            List<ChartSet> lineSets = new ArrayList<>();

            for (ChartSet set : _sets) {
                if (("LINE".equals(set.getType())) || ("S".equals(set.getParentYAxis()))) {
                    lineSets.add(set);
                }
                else {
                    columnSets.add(set);
                }
            }

            XML.append("<dataset>");
            XML.append(getSetsXML(columnSets));
            XML.append("</dataset>");
            XML.append(getSetsXML(lineSets));
        }
        else {
            // Colours must be assigned before output, because getSetsXML passes each set's start
            // tag a palette colour and the set itself may carry its own.
            if (getChartType() == ChartTypeEnum.COMBINATIONCHART) {
                applyCombinationColors();
            }

            XML.append(getSetsXML(_sets));

            // Pareto charts add one cumulative percentage line set per data set after the regular
            // sets.
            if (getChartType() == ChartTypeEnum.PARETOCHART) {
                XML.append(getParetoSetsXML(_sets));
            }
        }

        XML.append("\n</chart>");

        return XML.toString();
    }

    /**
     * Counts code points rather than chars, so a surrogate pair is never split: with max 3, a
     * value of 5 code points keeps its first 3 and gains "...". A null value is returned
     * unchanged.
     */
    private String truncate(String value, int max) {
        if ((value != null) && (value.codePointCount(0, value.length()) > max)) {
            value = value.substring(0, value.offsetByCodePoints(0, max)) + "...";
        }
        return value;
    }

    /**
     * Start and end tags wrap each set only for multi-series, graph or gauge charts; otherwise the
     * rows of all sets are written flat. setCount is the position in the given list, so in the
     * column and line split each list starts again at the first palette colour.
     */
    private String getSetsXML(List<ChartSet> sets) {
        StringBuilder XML = new StringBuilder("");

        int setCount = 0;

        for (ChartSet set : sets) {
            if ((getUseMultiChart()) || (getChartType() == ChartTypeEnum.GAUGE)) {
                // A colour from bubbleColors, looked up by set name, takes priority over the
                // palette entry.
                String setColor = bubbleColors.get(set.getName());

                if (setColor == null) {
                    setColor = DEFAULT_COLORS[setCount % DEFAULT_COLORS.length];
                }

                // For bubble charts the chosen colour is also stored on the set in _sets with the
                // same ID; setDatasetColor appends a new set when no ID matches.
                if (getChartType() == ChartTypeEnum.BUBBLE) {
                    setDatasetColor(set.getID(), setColor);
                }

                XML.append(set.toXMLStartTag(this, setColor));
            }

            XML.append(getRowsXML(set));

            if ((getUseMultiChart()) || (getChartType() == ChartTypeEnum.GAUGE)) {
                XML.append(set.toXMLEndTag(this));
            }

            setCount++;
        }

        return XML.toString();
    }

    /**
     * Walks every index of _rows, so each set writes the same number of entries in category order.
     * An index with no stored value gets a placeholder row with a null value, which getRowXML
     * turns into the chart type's blank value.
     */
    private String getRowsXML(ChartSet set) {
        String setID = set.getID();
        Map setData = _data.get(setID);

        // The total is recomputed for each set, so percentages are shares within one set, not
        // across sets.
        if (getShowPercentageValues()) {
            setTotalValues(setData);
        }

        StringBuilder XML = new StringBuilder("");

        for (int i = 0; i < _rows.size(); i++) {
            ChartRow row = (ChartRow) setData.get(i);

            if (row == null) {
                row = new ChartRow(_rows.get(i).getName(), null);
            }

            XML.append(getRowXML(i, set, row));
        }

        return XML.toString();
    }

    /**
     * Writes one row's XML after filling in its value and tool text; the passed row is modified in
     * place.
     */
    private String getRowXML(int count, ChartSet set, ChartRow row) {
        StringBuilder XML = new StringBuilder();

        // XY plots keep blank values; every other type substitutes the chart type's blank value.
        if ((!getChartType().isXYPlot()) && (StringUtils.isBlank(row.getValue()))) {
            row.setValue(getChartType().getBlankValue());
        }

        // Builds missing tool text from the full label, then a newline and the set name unless the
        // set is named "Series 1", then ": " and the display value if present. Label "Q1", set
        // "Sales" and display value "10" give "Q1\nSales: 10".
        if (StringUtils.isBlank(row.getToolText())) {
            row.setToolText(row.getFullLabel() + (!"Series 1".equals(set.getName()) ? "\n" + set.getName() : "") + (
                    !StringUtils.isBlank(row.getDisplayValue()) ? ": " + row.getDisplayValue() : ""));
        }
        else if ((!getShowValues()) && (getChartType() != ChartTypeEnum.BUBBLE)
                && (getChartType() != ChartTypeEnum.GAUGE)) {
            // When tool text already exists and values are hidden (not bubble or gauge), the value
            // is appended after "{br}" with the number prefix, as a percentage or a
            // locale-formatted number.
            String rowValue = row.getValue();

            if (!StringUtils.isBlank(rowValue)) {
                try {
                    // Percentages are used only when the set total is positive: a value of 25 in a
                    // total of 200 becomes "12.5%". A value that fails to parse is logged, and the
                    // raw string is appended instead.
                    if ((getShowPercentageValues()) && (getTotalValues() > 0)) {
                        rowValue = getPercentValues(rowValue);
                    }
                    else {
                        NumberFormat format = NumberFormat.getNumberInstance(LocaleManager.getLocale());

                        rowValue = format.format(Double.parseDouble(rowValue));
                    }
                }
                catch (Exception e) {
                    log.error(e.getMessage());
                }
            }

            row.setToolText(row.getToolText() + "{br}" + getNumberPrefix() + rowValue);
        }

        // Rows get a palette colour by row index unless ignoreDefaultRowColors holds, in which
        // case a null default is passed.
        String defaultColor = null;

        if (!ignoreDefaultRowColors()) {
            defaultColor = DEFAULT_COLORS[count % DEFAULT_COLORS.length];
        }

        // Gauge rows always get 000000, even where a palette colour was chosen above.
        if (getChartType() == ChartTypeEnum.GAUGE) {
            defaultColor = "000000";
        }

        XML.append(row.toXML(this, defaultColor));

        return XML.toString();
    }

    /**
     * True for charts with more than one set, and for line, XY and Pareto types; getRowXML then
     * passes no palette colour to rows.
     */
    public boolean ignoreDefaultRowColors() {
        return (getHasMultipleSets()) || (getChartType().isLine()) || (getChartType().isXYPlot()) || (
                getChartType() == ChartTypeEnum.PARETOCHART);
    }

    /**
     * For each data set, builds a cumulative percentage line that is plotted against the secondary
     * axis.
     */
    private String getParetoSetsXML(List<ChartSet> sets) {
        StringBuilder XML = new StringBuilder("");

        int setCount = 0;

        for (ChartSet set : sets) {
            // Copies the set so the original in _sets keeps its type, axis, ID and name.
            ChartSet paretoSet = new ChartSet(set);

            paretoSet.setType("LINE");
            paretoSet.setParentYAxis("S");
            // The copy's ID becomes the source set's name, and getParetoRowsXML reads _data under
            // that key.
            paretoSet.setID(set.getName());
            paretoSet.setName(MessageUtil.getInstance().message("paretoline") + " - " + set.getName());

            // A lone set gets the fixed colour 666666; with more sets, the line's colour comes
            // from the palette colour passed to its start tag.
            if (sets.size() == 1) {
                paretoSet.setColor("666666");
            }

            XML.append(paretoSet.toXMLStartTag(this, DEFAULT_COLORS[setCount % DEFAULT_COLORS.length]));
            XML.append(getParetoRowsXML(paretoSet));
            XML.append(paretoSet.toXMLEndTag(this));

            setCount++;
        }

        return XML.toString();
    }

    /**
     * Copies each stored row so the stored values stay unchanged; missing rows count as 0. Each
     * row becomes its running total as a percentage of the grand total: values 50, 30 and 20 give
     * 50, 80 and 100. A grand total of 0 makes every value NaN.
     */
    private String getParetoRowsXML(ChartSet set) {
        String setID = set.getID();
        Map setData = _data.get(setID);

        StringBuilder XML = new StringBuilder("");

        double total = 0;
        List values = new ArrayList();
        List<ChartRow> paretoRows = new ArrayList<>();

        for (int i = 0; i < _rows.size(); i++) {
            paretoRows.add(setData.get(i) != null ? new ChartRow((ChartRow) setData.get(i))
                    : new ChartRow(_rows.get(i).getName(), 0));
        }

        // The assignment inside add stores the running total after each row, so values holds the
        // cumulative sums in row order.
        for (ChartRow row : paretoRows) {
            values.add(total += row.getValueAsDouble());
        }

        int count = 0;
        for (ChartRow row : paretoRows) {
            row.setValue(StringUtils.valueOf(((Double) values.get(count) / total) * 100));
            XML.append(getRowXML(count, set, row));
            count++;
        }

        return XML.toString();
    }

    /**
     * Reorders _rows by the values of the set at this position in _sets, and remaps every set's
     * data so that key i still refers to row i. Missing values sort as 0. _rows is refilled with
     * the copied rows of the sorting set.
     */
    public void sortBySet(int index, boolean descending) {
        Map sortSetData = getSetData(index);
        List<ChartRow> sortedrows = new ArrayList<>();

        for (int i = 0; i < _rows.size(); i++) {
            sortedrows.add(sortSetData.get(i) != null ? new ChartRow((ChartRow) sortSetData.get(i))
                    : new ChartRow(_rows.get(i).getName(), 0));
        }

        // Sorting works through the valueAsDouble property, with the sort direction chosen by the
        // flag.
        if (descending) {
            SortUtil.sort(sortedrows, SortField.getDescending("valueAsDouble"));
        }
        else {
            SortUtil.sort(sortedrows, SortField.getAscending("valueAsDouble"));
        }

        // sortMap[i] holds the old position of the row that is now at position i. Rows A=5, B=9
        // and C=1 sorted descending give [B, A, C] and sortMap [1, 0, 2].
        int[] sortMap = new int[sortedrows.size()];

        for (int i = 0; i < sortedrows.size(); i++) {
            // indexOf compares IDs, so each copy finds its original's position. This must happen
            // before _rows is cleared below.
            sortMap[i] = indexOf(_rows, sortedrows.get(i));
        }

        _rows.clear();
        _rows.addAll(sortedrows);

        for (ChartSet set : _sets) {
            Map<Integer, ChartRow> setData = getSetData(set);
            // Starts as a copy, so keys at or beyond the row count keep their values. A key whose
            // old position had no value is now mapped to null.
            Map<Integer, ChartRow> newSetData = new HashMap<>(setData);

            for (int i = 0; i < sortedrows.size(); i++) {
                newSetData.put(i, setData.get(sortMap[i]));
            }

            // Clears and refills the existing map rather than putting a new one into _data.
            setData.clear();
            setData.putAll(newSetData);
        }
    }

    /**
     * Looks up data by the set's ID, so it returns null when nothing was ever added for that ID.
     */
    private Map<Integer, ChartRow> getSetData(int index) {
        return getSetData(_sets.get(index));
    }

    private Map<Integer, ChartRow> getSetData(ChartSet set) {
        return _data.get(set.getID());
    }

    /**
     * Builds name='value' followed by a trailing space. The value is appended as given, with no
     * escaping.
     */
    public static StringBuffer toAttribute(String name, String value) {
        StringBuffer result = new StringBuffer();

        result.append(name);
        result.append("='");
        result.append(value);
        result.append("' ");

        return result;
    }

    /**
     * Splits the range from the min to the max data value into three equal bands: min 0 and max 90
     * give 0 to 30, 30 to 60 and 60 to 90.
     */
    public StringBuffer getDefaultGaugeColorRangesXML() {
        StringBuffer result = new StringBuffer();

        double min = getMinDataValue();
        double max = getMaxDataValue();

        result.append("<colorRange>\n");
        result.append("<color minValue='" + min + "' maxValue='" + (min + (max - min) / 3) + "' code='e64130'/>\n");
        result.append(
                "<color minValue='" + (min + (max - min) / 3) + "' maxValue='" + (min + 2 * (max - min) / 3) + "' code='f4bc13'/>\n");
        result.append("<color minValue='" + (min + 2 * (max - min) / 3) + "' maxValue='" + max + "' code='90c000'/>\n");
        result.append("</colorRange>");

        return result;
    }

    /**
     * Each configured band runs from the previous band's value, or from the min data value for the
     * first band, up to its own value. With min 0 and values 40 and 80, the bands are 0 to 40 and
     * 40 to 80, so the list order decides the bands.
     */
    public StringBuffer getColorRangeXML() {
        if ((getColorRanges() == null) || (getColorRanges().size() == 0)) {
            return getDefaultGaugeColorRangesXML();
        }

        StringBuffer result = new StringBuffer();
        String minValue = StringUtils.valueOf(getMinDataValue());

        result.append("<colorRange>\n");
        for (Iterator it = getColorRanges().iterator(); it.hasNext(); ) {
            ColorRangeDefinition cr = (ColorRangeDefinition) it.next();

            result.append("<color minValue='" + minValue + "' maxValue='" + cr.getValue() + "' code='" +
                          cr.getColor() + "'/>\n");
            minValue = cr.getValue();
        }
        result.append("</colorRange>");

        return result;
    }

    /**
     * Gives each primary-axis set that has no colour the next palette colour. colorIndex advances
     * only when such a set is coloured, so sets that already have a colour and secondary sets use
     * no palette slot.
     */
    private void applyCombinationColors() {
        int colorIndex = 0;

        for (ChartSet set : _sets) {
            if ((StringUtils.isBlank(set.getColor())) && (!"S".equals(set.getParentYAxis()))) {
                set.setColor(DEFAULT_COLORS[colorIndex % DEFAULT_COLORS.length]);

                // Probe set used to find the secondary-axis partner: indexOf matches it by ID
                // together with axis "S".
                ChartSet setS = new ChartSet(set.getName());
                setS.setParentYAxis("S");

                // The partner receives the same colour only if it has none yet, so a pair stays
                // visually matched.
                int indexS = indexOf(_sets, setS);

                if (indexS >= 0) {
                    ChartSet setTemp = _sets.get(indexS);

                    if (StringUtils.isBlank(setTemp.getColor())) {
                        setTemp.setColor(DEFAULT_COLORS[colorIndex % DEFAULT_COLORS.length]);
                    }
                }

                colorIndex++;
            }
        }
    }

    /**
     * Returns the last configured range's value for use as the gauge's upper limit.
     * NEGATIVE_INFINITY means there are no ranges or the value did not convert, and
     * getGraphPropertiesString then uses the max data value.
     */
    public double getMaxRangeValue() {
        if (getColorRanges() != null && getColorRanges().size() > 0) {
            try {
                return StringUtils.convertToDouble(
                        ((ColorRangeDefinition) getColorRanges().get(getColorRanges().size() - 1)).getValue());
            }
            catch (Exception e) {
                log.debug(e);

                return Double.NEGATIVE_INFINITY;
            }
        }

        return Double.NEGATIVE_INFINITY;
    }

    public void setDatasetColor(String setID, String color) {
        // Matches by ID only, ignoring the axis, so the first set with this ID is coloured.
        int setIndex = indexOf(_sets, setID);
        ChartSet set;

        if (setIndex == -1) {
            set = new ChartSet(setID);
            _sets.add(set);
        }
        else {
            set = _sets.get(setIndex);
        }

        set.setColor(color);
    }

    /**
     * Builds one entry with value, colour and name for each set when there are multiple sets,
     * otherwise one for each row, with colours from the palette by position. Pie charts use
     * getPieLegend instead.
     */
    public List getLegend() {
        if (getChartType().isPie()) {
            return getPieLegend();
        }

        List legend = new ArrayList();
        boolean hasMultipleSets = getHasMultipleSets();
        List coloredrows;

        if (hasMultipleSets) {
            coloredrows = _sets;
        }
        else {
            coloredrows = _rows;
        }

        if ((coloredrows == null) || (coloredrows.size() <= 0)) {
            return legend;
        }

        int count = 0;
        Iterator coloredrowItr = coloredrows.iterator();

        while (coloredrowItr.hasNext()) {
            Map legendrow = new HashMap();
            // _rows holds ChartRow objects, which _rows, a List<ChartSet>, can only hold as
            // ChartSet subtypes, so this cast succeeds for both lists.
            ChartSet genericRow = (ChartSet) coloredrowItr.next();
            String name = genericRow.getName();
            String color = DEFAULT_COLORS[count % DEFAULT_COLORS.length];
            String value = "-";

            if (!hasMultipleSets) {
                // For a single set, the row stored in the first set with this ID provides the
                // display value, the colour and, when its tool text is not blank, the name.
                ChartRow row = getRow(genericRow.getID());

                if (row != null) {
                    if (!StringUtils.isBlank(row.getDisplayValue())) {
                        value = row.getDisplayValue();
                    }

                    if (!StringUtils.isBlank(row.getToolText())) {
                        name = row.getName();
                    }

                    if (!StringUtils.isBlank(row.getColor())) {
                        color = row.getColor();
                    }
                }
            }

            legendrow.put("value", value);
            legendrow.put("color", color);
            legendrow.put("name", name);

            legend.add(legendrow);

            count++;
        }

        return legend;
    }

    /**
     * A pie legend has a single entry: the y axis name as its value and the x axis name as its
     * name.
     */
    public List getPieLegend() {
        List legend = new ArrayList();
        Map legendrow = new HashMap();

        legendrow.put("value", getYAxisName());
        legendrow.put("name", getXAxisName());

        legend.add(legendrow);

        return legend;
    }

    /**
     * && binds tighter than ||, so this is true for multi-series types with more than one set, or
     * with exactly one non-null set whose name is not "Series 1".
     */
    public boolean getHasMultipleSets() {
        return ((getChartType().getIsMultiSeries())
                && ((_sets.size() > 1) || (_sets.size() > 0) && (_sets.get(0) != null) && (!_sets.get(0).getName().equals("Series 1"))));
    }

    /**
     * True for multi-series and graph types; toXML and getSetsXML use it to decide whether
     * categories and dataset tags are written.
     */
    public boolean getUseMultiChart() {
        return getChartType().getIsMultiSeries() || getChartType().isGraphEnum();
    }

    /**
     * Returns a new list for XY plots and when _categories is empty; otherwise it returns the
     * _categories list itself.
     */
    public List getCategories() {
        List categories = _categories;

        if (getChartType().isXYPlot()) {
            categories = new ArrayList();

            int count = getNumVDivLines();
            // XY categories are count + 2 evenly spaced values over the x axis range: min 0, max
            // 100 and 4 division lines give a step of 20 and labels 0, 20, 40, 60, 80, 100.
            double inc = (getXAxisMaxValue() - getXAxisMinValue()) / (count + 1);

            int intMinValue = 0;
            Double minValue = getXAxisMinValue();

            // An unset minimum reads as Integer.MIN_VALUE, so the labels then start at 0.
            // Otherwise the start is truncated to an int, while the step still uses the full
            // double range.
            if (minValue != null && minValue.intValue() != Integer.MIN_VALUE) {
                intMinValue = minValue.intValue();
            }

            for (int i = 0; i <= count + 1; i++) {
                Map category = new HashMap();

                String val = NumberFormat.getNumberInstance(LocaleManager.getLocale()).format(intMinValue + i * inc);

                category.put("label", val);
                category.put("x", intMinValue + i * inc);
                category.put("showVerticalLine", "1");

                categories.add(category);
            }
        }
        else if (categories.size() == 0) {
            // One HTML-escaped label for each row, built anew on every call; _categories itself is
            // left untouched.
            categories = new ArrayList();

            for (int i = 0; i < _rows.size(); i++) {
                ChartSet row = _rows.get(i);
                String rowName = row.getName();
                Map category = new HashMap();

                rowName = encodeHTMLSafe(rowName);

                category.put("label", rowName);

                categories.add(category);
            }
        }

        return categories;
    }

    public List getRows() {
        return _rows;
    }

    public List getSets() {
        return _sets;
    }

    /**
     * Returns null when either ID is null, when the set has no data, when the row ID is not in
     * _rows, or when the set has no value at that row's position.
     */
    public ChartRow getRow(String setID, String rowID) {
        if (setID == null) {
            return null;
        }

        if (rowID == null) {
            return null;
        }

        Map set = (Map) _data.get(setID);

        if (set != null) {
            int rowIndex = indexOf(_rows, rowID);

            if (rowIndex != -1) {
                return (ChartRow) set.get(rowIndex);
            }
        }

        return null;
    }

    /**
     * Uses whichever set is first in _sets, and toXML re-sorts _sets, so that set can differ
     * before and after toXML.
     */
    public ChartRow getRow(String rowID) {
        return getRow(_sets.get(0).getID(), rowID);
    }

    public static String encodeHTMLSafe(String s) {
        return HTMLUtil.escapeHTML(s);
    }

    public static String encodeLink(String s) {
        s = encodeHTMLSafe(s);
        // The backslash replacement runs after HTML escaping, so it is applied to the escaped
        // text.
        return StringUtils.replaceAll(s, "\\", "%5C");
    }

    /**
     * URL-encodes as UTF-8. If any exception occurs, for example on a null input, the input is
     * returned unchanged.
     */
    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        }
        catch (Exception e) {
            // Do nothing...
        }

        return s;
    }

    /**
     * Get the properties to be used to render the chart, arranged such that
     * they can be embedded in the opening chart tag in the XML.
     */
    public String getGraphPropertiesString() {
        // The chart type writes its defaults into props first, and _properties is merged last with
        // putAll, so any explicitly set property overrides a type default.
        Map props = new HashMap();

        getChartType().populateProperties(this, props);

        // More than 50 rows on column or combination charts turn value labels off. This writes
        // into _properties before the merge, so it takes effect in this same call.
        if ((getChartType().isColumn() || getChartType().isCombination()) && _rows.size() > 50) {
            setShowValues(false);
        }

        // The gauge upper limit is the last colour range's value if there is one, else the max
        // data value; the lower limit is always the min data value.
        if (getChartType() == ChartTypeEnum.GAUGE) {
            props.put("upperLimit",
                    StringUtils.valueOf(getMaxRangeValue() == Double.NEGATIVE_INFINITY ? getMaxDataValue()
                            : getMaxRangeValue()));
            props.put("lowerLimit", StringUtils.valueOf(getMinDataValue()));
            props.put("adjustTM", "0");
        }

        // With a chart definition, showPercentageValues is overwritten on every call, and a null
        // flag means false. toXML runs this before writing rows, so getRowXML sees the value set
        // here.
        if (getChartDefinition() != null) {
            Boolean showPercentage = getChartDefinition().getShowPercentage();

            setShowPercentageValues(showPercentage != null ? showPercentage.booleanValue() : false);
        }

        props.putAll(_properties);

        Set propsList = props.keySet();
        StringBuilder result = new StringBuilder(512);

        for (Iterator itr = propsList.iterator(); itr.hasNext(); ) {
            String key = (String) itr.next();
            String value = StringUtils.toString(props.get(key));

            // Null values are skipped, so removing a key from _properties leaves it out of the
            // tag. Attribute order follows HashMap iteration, and values are HTML-escaped.
            if (value == null) {
                continue;
            }

            result.append(" ");
            result.append(key);
            result.append("='");
            result.append(encodeHTMLSafe((String) props.get(key)));
            result.append("'");
        }

        return result.toString();
    }

    /**
     * Return a String representing the XML for defining styles for the chart.
     *
     * @return String representing style XML.
     */
    public String getStyleString() {
        // The chart type fills in the style definitions and a map from each object name to its
        // style names. Both are written inside the styles element even when they are empty.
        List styles = new ArrayList();
        Map styleApplications = new HashMap();

        // Definitions are written in list order; applications follow HashMap iteration order.
        getChartType().populateStyles(styles, styleApplications);

        StringBuilder result = new StringBuilder(64);

        result.append("\n<styles>");

        result.append("\n\t<definition>");
        for (Iterator itr = styles.iterator(); itr.hasNext(); ) {
            ChartStyle style = (ChartStyle) itr.next();

            result.append("\n\t\t").append(style.toXML());
        }
        result.append("\n\t</definition>");

        result.append("\n\t<application>");
        for (Iterator itr = styleApplications.keySet().iterator(); itr.hasNext(); ) {
            String toObject = (String) itr.next();
            String value = StringUtils.toString(styleApplications.get(toObject));

            result.append("\n\t\t<apply toObject='").append(toObject).append("' styles='").append(value).append(
                    "' />");
        }
        result.append("\n\t</application>");

        result.append("\n</styles>");

        return result.toString();
    }

    /**
     * Each axis range is skipped only when both of its bounds are already present. If one bound
     * alone was set, the range is recomputed and overwrites it.
     */
    private void calculateChartRangeX() {
        if ((_properties.containsKey("xAxisMaxValue")) && (_properties.containsKey("xAxisMinValue"))) {
            return;
        }

        calculateChartRange(getMinXDataValue(), getMaxXDataValue(), true, false, false);
    }

    private void calculateChartRangeY() {
        if ((_properties.containsKey("yAxisMaxValue")) && (_properties.containsKey("yAxisMinValue"))) {
            return;
        }

        calculateChartRange(getMinDataValue(), getMaxDataValue(), false, false, false);
    }

    /**
     * Primary-axis call: isCombination and isPrimary are both true.
     */
    private void calculateChartRangePY() {
        if ((_properties.containsKey("PYAxisMaxValue")) && (_properties.containsKey("PYAxisMinValue"))) {
            return;
        }

        calculateChartRange(getMinPYDataValue(), getMaxPYDataValue(), false, true, true);
    }

    /**
     * Secondary-axis call: isCombination is true and isPrimary is false.
     */
    private void calculateChartRangeSY() {
        if ((_properties.containsKey("SYAxisMaxValue")) && (_properties.containsKey("SYAxisMinValue"))) {
            return;
        }

        calculateChartRange(getMinSYDataValue(), getMaxSYDataValue(), false, true, false);
    }

    /**
     * Non-combination graphs only need a y range; XY plots add their x range separately in toXML.
     */
    private void calculateChartRange() {
        calculateChartRangeY();
    }

    /**
     * Secondary runs after primary, and both set the same numDivLines, so the secondary axis's
     * division count is the one kept.
     */
    private void calculateChartRangeCombination() {
        calculateChartRangePY();
        calculateChartRangeSY();
    }

    /**
     * Picks rounded axis bounds using steps of 1, 2, 3, 5 or 10 times a power of ten, aiming for 8
     * to 13 increments. Data 0 to 47 gives base 1; steps 1, 2 and 3 give 48, 25 and 17 increments,
     * too many; step 5 gives a range of 55, that is 11 increments. The axis becomes 0 to 55 with
     * 10 division lines.
     */
    public void calculateChartRange(double minData, double maxData, boolean xAxis, boolean isCombination,
            boolean isPrimary) {
        // When no value was ever added, max still equals Integer.MIN_VALUE and min
        // Integer.MAX_VALUE, so this return leaves the axis properties untouched.
        if (maxData < minData) {
            return;
        }

        // Rounding outward keeps every data value inside the chosen range.
        minData = StrictMath.floor(minData);
        maxData = StrictMath.ceil(maxData);

        // steps_above is the headroom in whole increments added above the data; each failed pass
        // of the outer loop adds one more, up to 5.
        int minIncrements = 8;
        int maxIncrements = 13;
        double[] incs = {1, 2, 3, 5, 10};
        double sensitivity = 1;
        int steps_above = 1;
        int steps_below = 0;

        // Zero means that the algorithm has failed to calculate range.
        double range_value = 0;
        // These three stay 0 unless a step is accepted, and range_value 0 then means nothing is
        // written.
        double range_start = 0;
        double increment = 0;

        // the limits for our _axis
        double test_high = StrictMath.max(maxData, 0);
        // The lower limit stays 0 unless the data has negatives, so ranges for positive data start
        // at zero.
        double test_low = 0;

        // see if there are negatives, else always start range at 0
        if ((minData > (maxData * sensitivity)) || (minData < 0)) {
            // we have some negatives
            test_low = minData;
        }
        // All-zero data would give a zero span and a logarithm of 0, so the top is raised to 1.
        if (test_low == test_high) {
            test_high += 1;
        }

        // the range we're trying to fill.
        // follow the standard form of using an order of 10 as the increment
        int min_pow = (int) Math.floor(Math.log(test_high - test_low) / Math.log(10));
        // min_pow is the order of magnitude of the span, and the base is one order below it: a
        // span of 47 gives min_pow 1 and base 1; a span of 4 gives base 0.1.
        double base = Math.pow(10, min_pow - 1);

        // With whole-number increments the base is raised to at least 1, so a span of 4 uses steps
        // of 1 rather than 0.1.
        if (_useWholeNumberIncrements) {
            base = StrictMath.max(base, 1);
        }

        // add steps above the data until an increment that fits is found
        for (; (range_value == 0) && (steps_above < 6); steps_above++) {
            for (int i = 0; i < incs.length; i++) {
                double test_inc = incs[i] * base;
                // The start snaps down to a multiple of the step: data from -7 with step 5 starts
                // at -10.
                double test_start = (StrictMath.floor(test_low / test_inc) - steps_below) * test_inc;
                double test_range = ((StrictMath.ceil(test_high / test_inc) + steps_above) * test_inc) - test_start;
                // The range runs from the start to the top snapped up to a multiple of the step,
                // plus steps_above extra steps.
                long num_incs = Math.round(test_range / test_inc);

                // Steps giving more than 13 increments are skipped. The first step within that
                // limit is then tested: it is accepted with at least 8 increments, or, for the
                // unit step only, when the range plus one step is at least 1.5 times the data
                // span.
                if (num_incs > maxIncrements) {
                    continue;
                }

                // num_incs will set the number of lines on the _axis
                if ((num_incs >= minIncrements) || (
                        (i == 0) && !(test_range + test_inc < ((maxData - minData) * 1.5)))) {
                    // we're done
                    range_value = test_range;
                    range_start = test_start;
                    increment = test_inc;
                }
                // Stops at the first step within the limit whether or not it was accepted. If it
                // was rejected, the outer loop adds headroom and retries from the smallest step.
                break;
            }
        }

        // Division lines are the increments minus one: a range of 55 in steps of 5 is 11
        // increments and 10 lines.
        if (range_value != 0) {
            if (xAxis) {
                // apply these to the x _axis
                setXAxisMaxValue(range_value + range_start);
                // The x axis stores its division count as vertical lines (numVDivLines), which
                // getCategories reads.
                setXAxisMinValue(range_start);

                // and apply increments where appropriate
                setNumVDivLines((int) Math.round(range_value / increment) - 1);
            }
            else if (isCombination) {
                // Both combination axes write the same numDivLines, so whichever runs last decides
                // it.
                if (isPrimary) {
                    setPYAxisMaxValue(range_value + range_start);
                    setPYAxisMinValue(range_start);
                }
                else {
                    setSYAxisMaxValue(range_value + range_start);
                    setSYAxisMinValue(range_start);
                }

                setNumDivLines((int) Math.round(range_value / increment) - 1);
            }
            else {
                // apply these to the y _axis
                setYAxisMaxValue(range_value + range_start);
                // Plain graphs write their bounds to the y axis keys and their count to
                // numDivLines.
                setYAxisMinValue(range_start);

                // and apply increments where appropriate
                setNumDivLines((int) Math.round(range_value / increment) - 1);
            }
        }
    }

    /**
     * Widens the general trackers with outward rounding: 3.2 can raise the max to 4 and lower the
     * min to 3. A value that fails to parse is logged at debug level and ignored.
     */
    public void setMinAndMaxValues(String val) {
        try {
            double doubleVal = Double.parseDouble(val);

            // The first value always replaces both starting markers, because every parsed value
            // lies between Integer.MIN_VALUE and Integer.MAX_VALUE.
            if (doubleVal > getMaxDataValue()) {
                setMaxDataValue(StrictMath.ceil(doubleVal));
            }
            if (doubleVal < getMinDataValue()) {
                setMinDataValue(StrictMath.floor(doubleVal));
            }
        }
        catch (NumberFormatException nfe) {
            log.debug(nfe);
        }
    }

    /**
     * Primary-axis version of the same widening; addRow uses it for combination charts when the
     * set is not on axis "S".
     */
    public void setMinAndMaxPYValues(String val) {
        try {
            double doubleVal = Double.parseDouble(val);

            if (doubleVal > getMaxPYDataValue()) {
                setMaxPYDataValue(StrictMath.ceil(doubleVal));
            }
            if (doubleVal < getMinPYDataValue()) {
                setMinPYDataValue(StrictMath.floor(doubleVal));
            }
        }
        catch (NumberFormatException nfe) {
            log.debug(nfe);
        }
    }

    /**
     * Fixes the original size at 650 by 650 and switches to percentage sizing with resize
     * handling; these entries override any earlier values for these keys.
     */
    public void makeGaugeResizable() {
        _properties.put("origW", "650");
        _properties.put("origH", "650");
        _properties.put("chartWidth", "100%");
        _properties.put("chartHeight", "100%");
        _properties.put("manageResize", "1");
        _properties.put("autoSize", "1");
    }

    /**
     * Secondary-axis version, used by addRow for sets whose parent axis is "S".
     */
    public void setMinAndMaxSYValues(String val) {
        try {
            double doubleVal = Double.parseDouble(val);

            if (doubleVal > getMaxSYDataValue()) {
                setMaxSYDataValue(StrictMath.ceil(doubleVal));
            }
            if (doubleVal < getMinSYDataValue()) {
                setMinSYDataValue(Math.floor(doubleVal));
            }
        }
        catch (NumberFormatException nfe) {
            log.debug(nfe);
        }
    }

    /**
     * X-axis version, fed only from the x values of XY rows.
     */
    public void setMinAndMaxXValues(String val) {
        try {
            double doubleVal = Double.parseDouble(val);

            if (doubleVal > getMaxXDataValue()) {
                setMaxXDataValue(StrictMath.ceil(doubleVal));
            }
            if (doubleVal < getMinXDataValue()) {
                setMinXDataValue(StrictMath.floor(doubleVal));
            }
        }
        catch (NumberFormatException nfe) {
            log.debug(nfe);
        }
    }

    /**
     * Registers the set, matched by ID and axis, and the row, matched by ID, if they are new. The
     * row's position in _rows becomes its key in the set's data, so the same row ID in different
     * sets falls in the same category. Adding the same row ID to a set again replaces its value,
     * but the trackers keep the effect of the earlier value.
     */
    public void addRow(ChartSet set, ChartRow row) {
        String setID = set.getID();

        int setIndex = indexOf(_sets, set);

        if (setIndex == -1) {
            _sets.add(set);
        }

        // _data is keyed by set ID alone, so sets with the same ID on different axes share one
        // data map.
        Map<Integer, ChartRow> setData = _data.get(setID);

        if (setData == null) {
            setData = new HashMap<>();
            _data.put(setID, setData);
        }

        // When the row ID is new, this row object itself is appended to _rows and is also the
        // object stored in the data below.
        int rowIndex = indexOf(_rows, row);

        if (rowIndex == -1) {
            _rows.add(row);
            rowIndex = _rows.size() - 1;
        }

        // XY rows update the general trackers from y and the x trackers from x, and their blank
        // values are left as they are.
        if (row instanceof XYChartRow) {
            setMinAndMaxValues(((XYChartRow) row).getY());
            setMinAndMaxXValues(((XYChartRow) row).getX());
        }
        else {
            // Blank values become "0", so they count toward the ranges, and getRowXML's
            // blank-value substitution does not apply to rows added here.
            if (StringUtils.isBlank(row.getValue())) {
                row.setValue("0");
            }

            // Combination charts track the secondary and primary axes separately and leave the
            // general trackers unchanged.
            if (getChartType().isCombination()) {
                if ("S".equals(set.getParentYAxis())) {
                    setMinAndMaxSYValues(row.getValue());
                }
                else {
                    setMinAndMaxPYValues(row.getValue());
                }
            }
            else {
                setMinAndMaxValues(row.getValue());
            }
        }

        setData.put(rowIndex, row);
    }

    /**
     * Creates a set with a separate ID and name.
     */
    public void addRow(String setID, String setName, ChartRow row) {
        ChartSet set = new ChartSet(setID, setName);
        addRow(set, row);
    }

    /**
     * Creates a set from the name alone.
     */
    public void addRow(String setName, ChartRow row) {
        ChartSet set = new ChartSet(setName);
        addRow(set, row);
    }

    /**
     * The setID argument is passed on as a set name to addRow(String, ChartRow).
     */
    public void addRow(String setID, String rowName, String value) {
        ChartRow row = new ChartRow(rowName, value);

        addRow(setID, row);
    }

    /**
     * Uses an empty string as the set name through the three-argument overload.
     */
    public void addRow(String rowName, String value) {
        addRow("", rowName, value);
    }

    /**
     * Uses an empty string as the set name.
     */
    public void addRow(ChartRow row) {
        addRow("", row);
    }

    /**
     * Get the index of a set within a list of sets.
     *
     * @param c   The list of sets.
     * @param set The set to find the index for.
     *
     * @return The index of the set, or -1 if it is not in the list.
     */
    private int indexOf(List c, ChartSet set) {
        for (int i = 0; i < c.size(); i++) {
            ChartSet set2 = (ChartSet) c.get(i);

            // A primary and a secondary set sharing one ID are therefore separate entries in
            // _sets.
            if ((set.getID().equals(set2.getID())) && (StringUtils.stringsEqual(set.getParentYAxis(),
                    set2.getParentYAxis()))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Get the index of a row within a list of rows.
     *
     * @param c   The list of rows.
     * @param row The row to find the index for.
     *
     * @return The index of the row, or -1 if it is not in the list.
     */
    private int indexOf(List c, ChartRow row) {
        for (int i = 0; i < c.size(); i++) {
            // Rows in _rows are compared only by ID.
            ChartSet set2 = (ChartSet) c.get(i);

            if (row.getID().equals(set2.getID())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Get the index of an ID within a list of rows.
     *
     * @param c   The list of rows.
     * @param key The ID of the row to find the index for.
     *
     * @return The index of the row, or -1 if it is not in the list.
     */
    private int indexOf(List c, String key) {
        for (int i = 0; i < c.size(); i++) {
            // Compares IDs only, ignoring the axis, and returns the first match.
            if (key.equals(((ChartSet) c.get(i)).getID())) {
                return i;
            }
        }

        return -1;
    }

    public ChartTypeEnum getChartType() {
        return _chartType;
    }

    /**
     * A null type falls back to PIE, so getChartType never returns null after init.
     */
    private void setChartType(ChartTypeEnum ct) {
        if (ct != null) {
            _chartType = ct;
        }
        else {
            _chartType = ChartTypeEnum.PIE;
        }
    }

    public ChartDefinition getChartDefinition() {
        return _chartDefinition;
    }

    private void setChartDefinition(ChartDefinition val) {
        _chartDefinition = val;
    }

    /**
     * The file name comes from the chart type.
     */
    public String getSWF() {
        return getChartType().getSwfName();
    }

    public void setWidth(int val) {
        _width = val;
    }

    /**
     * Fixes the width at the current _maxWidth; a later change to _maxWidth does not alter it.
     */
    public void setWidthToFull() {
        setWidth(_maxWidth);
    }

    /**
     * An explicit width wins. Otherwise XY plots and non-graph types use _maxWidth, and graph
     * types start at 400 and grow with the number of columns, capped at _maxWidth.
     */
    public int getWidth() {
        if (_width == Integer.MIN_VALUE) {
            ChartTypeEnum chartType = getChartType();

            if (chartType.isXYPlot()) {
                return _maxWidth;
            }
            else if (chartType.isGraphEnum()) {
                int width = 400;
                int threshold = 19;
                int columnwidth = 20;
                int numcolumns = _rows.size();

                // Multi-series charts with several sets count one column per set and row, with a
                // lower threshold and wider columns.
                if ((_sets.size() > 1) && (chartType.getIsMultiSeries())) {
                    threshold = 15;
                    columnwidth = 25;
                    numcolumns = _sets.size() * _rows.size();
                }

                // 30 rows in a single set give 400 + 20 × (30 − 19) = 620; 3 sets × 10 rows give
                // 30 columns and 400 + 25 × (30 − 15) = 775.
                if (numcolumns > threshold) {
                    width += (columnwidth * (numcolumns - threshold));
                }
                return Math.min(width, _maxWidth);
            }
            else if (getChartType() == ChartTypeEnum.PIE3D) {
                return _maxWidth;
            }

            return _maxWidth;
        }

        return _width;
    }

    public void setHeight(int val) {
        _height = val;
    }

    /**
     * An explicit height wins; otherwise the chart type computes it from the set and row counts.
     */
    public int getHeight() {
        if (_height != Integer.MIN_VALUE) {
            return _height;
        }

        int height = getChartType().getHeight(getSets().size(), getRows().size());

        if (!getChartType().isGraphEnum()) {
            // Non-graph heights scale by _maxWidth/_uiWidth, truncated to an int: 300 with widths
            // 844 and 845 gives 299.
            if (_uiWidth != _maxWidth) {
                height = (int) (height * (_maxWidth / (double) _uiWidth));
            }
        }

        return height;
    }

    /**
     * Turning the list legend on also turns the chart's own legend off; turning it off does not
     * turn that legend back on.
     */
    public void setUseListLegend(boolean val) {
        _useListLegend = val;
        if (val) {
            setShowLegend(false);
        }
    }

    public boolean getUseListLegend() {
        return _useListLegend;
    }

    public void setManageLabelOverflow(String s) {
        _properties.put("manageLabelOverflow", s);
    }

    public String getManageLabelOverflow() {
        return (String) _properties.get("manageLabelOverflow");
    }

    /**
     * Read by calculateChartRange, where it keeps the step base at 1 or more.
     */
    public void setUseWholeNumberIncrements(boolean val) {
        _useWholeNumberIncrements = val;
    }

    public boolean getUseWholeNumberIncrements() {
        return _useWholeNumberIncrements;
    }

    /**
     * These setters replace the trackers outright, while the setMinAndMax methods only ever widen
     * them.
     */
    public void setMaxDataValue(double val) {
        _maxDataValue = val;
    }

    public double getMaxDataValue() {
        return _maxDataValue;
    }

    public void setMinDataValue(double val) {
        _minDataValue = val;
    }

    public double getMinDataValue() {
        return _minDataValue;
    }

    public void setMaxPYDataValue(double val) {
        _maxPYDataValue = val;
    }

    public double getMaxPYDataValue() {
        return _maxPYDataValue;
    }

    public void setMinPYDataValue(double val) {
        _minPYDataValue = val;
    }

    public double getMinPYDataValue() {
        return _minPYDataValue;
    }

    public void setMaxSYDataValue(double val) {
        _maxSYDataValue = val;
    }

    public double getMaxSYDataValue() {
        return _maxSYDataValue;
    }

    public void setMinSYDataValue(double val) {
        _minSYDataValue = val;
    }

    public double getMinSYDataValue() {
        return _minSYDataValue;
    }

    public void setMaxXDataValue(double val) {
        _maxXDataValue = val;
    }

    public double getMaxXDataValue() {
        return _maxXDataValue;
    }

    public void setMinXDataValue(double val) {
        _minXDataValue = val;
    }

    public double getMinXDataValue() {
        return _minXDataValue;
    }

    /**
     * Setting a caption also forces the legend position to the bottom.
     */
    public void setLegendCaption(String val) {
        _properties.put("legendCaption", val);
        _properties.put("legendPosition", "BOTTOM");
    }

    public void setCaption(String val) {
        _properties.put("caption", val);
    }

    public String getCaption() {
        return (String) _properties.get("caption");
    }

    public void setExportHandler(String val) {
        _properties.put("ExportHandler", val);
    }

    public String getExportHandler() {
        return (String) _properties.get("ExportHandler");
    }

    public void setExportEnabled(boolean val) {
        _properties.put("exportEnabled", val ? "1" : "0");
    }

    public String getExportEnabled() {
        return (String) _properties.get("exportEnabled");
    }

    public void setStack100Percent(boolean val) {
        _properties.put("stack100Percent", val ? "1" : "0");
    }

    public String getStack100Percent() {
        return (String) _properties.get("stack100Percent");
    }

    public void setXAxisName(String val) {
        _properties.put("xAxisName", val);
    }

    public String getXAxisName() {
        return (String) _properties.get("xAxisName");
    }

    public void setYAxisName(String val) {
        _properties.put("yAxisName", val);
    }

    public String getYAxisName() {
        return (String) _properties.get("yAxisName");
    }

    public void setPYAxisName(String val) {
        _properties.put("PYAxisName", val);
    }

    public String getPYAxisName() {
        return (String) _properties.get("PYAxisName");
    }

    public void setSYAxisName(String val) {
        _properties.put("SYAxisName", val);
    }

    public String getSYAxisName() {
        return (String) _properties.get("SYAxisName");
    }

    /**
     * Writes Boolean.toString, that is "true" or "false", into showCanvasBg.
     */
    public void setBGColor(Boolean value) {
        _properties.put("showCanvasBg", value.toString());
    }

    /**
     * The flag is stored under the key showLabels.
     */
    public void setShowNames(boolean val) {
        _properties.put("showLabels", val ? "1" : "0");
    }

    /**
     * Flag getters like this one are true only when the key is present and equals "1"; a missing
     * key reads as false.
     */
    public boolean getShowNames() {
        return ((_properties.containsKey("showLabels")) && (_properties.get("showLabels").equals("1")));
    }

    public void setShowValues(boolean val) {
        _properties.put("showValues", val ? "1" : "0");
    }

    public boolean getShowValues() {
        return ((_properties.containsKey("showValues")) && (_properties.get("showValues").equals("1")));
    }

    public void setFormatNumber(boolean val) {
        _properties.put("formatNumber", val ? "1" : "0");
    }

    public boolean getFormatNumber() {
        return ((_properties.containsKey("formatNumber")) && (_properties.get("formatNumber").equals("1")));
    }

    public void setFormatNumberScale(boolean val) {
        _properties.put("formatNumberScale", val ? "1" : "0");
    }

    public boolean getFormatNumberScale() {
        return ((_properties.containsKey("formatNumberScale")) && (_properties.get("formatNumberScale").equals("1")));
    }

    /**
     * Number properties like this one are stored as strings, and their getters return
     * Integer.MIN_VALUE whenever conversion throws TorreRexException.
     */
    public void setDecimalPrecision(int val) {
        _properties.put("decimalPrecision", StringUtils.toString(val));
    }

    public int getDecimalPrecision() {
        try {
            return StringUtils.convertToInt((String) _properties.get("decimalPrecision"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Also sets rotateLabels to match, because getSlantLabels needs both flags to be "1".
     */
    public void setSlantLabels(boolean val) {
        if (getRotateNames() != val) {
            setRotateNames(val);
        }

        _properties.put("slantLabels", val ? "1" : "0");
    }

    /**
     * toXML uses this to choose the 30-character category limit.
     */
    public boolean getSlantLabels() {
        return ((_properties.containsKey("rotateLabels")) && (_properties.get("rotateLabels").equals("1")) && (
                _properties.containsKey("slantLabels")) && (_properties.get("slantLabels").equals("1")));
    }

    public void setRotateNames(boolean val) {
        _properties.put("rotateLabels", val ? "1" : "0");
    }

    public boolean getRotateNames() {
        return ((_properties.containsKey("rotateLabels")) && (_properties.get("rotateLabels").equals("1")));
    }

    public void setShowLegend(boolean val) {
        _properties.put("showLegend", val ? "1" : "0");
    }

    public boolean getShowLegend() {
        return ((_properties.containsKey("showLegend")) && (_properties.get("showLegend").equals("1")));
    }

    public void setAnimation(boolean val) {
        _properties.put("animation", val ? "1" : "0");
    }

    public boolean getAnimation() {
        return ((_properties.containsKey("animation")) && (_properties.get("animation").equals("1")));
    }

    /**
     * Passing null removes the key, so the attribute is left out of the chart tag.
     */
    public void setBaseFont(String val) {
        if (val == null) {
            _properties.remove("baseFont");
        }
        else {
            _properties.put("baseFont", val);
        }
    }

    public String getBaseFont() {
        return _properties.containsKey("baseFont") ? (String) _properties.get("baseFont") : null;
    }

    public void setBaseFontSize(String val) {
        if (val == null) {
            _properties.remove("baseFontSize");
        }
        else {
            _properties.put("baseFontSize", val);
        }
    }

    public String getBaseFontSize() {
        return _properties.containsKey("baseFontSize") ? (String) _properties.get("baseFontSize") : null;
    }

    public void setBaseFontColor(String val) {
        if (val == null) {
            _properties.remove("baseFontColor");
        }
        else {
            _properties.put("baseFontColor", val);
        }
    }

    public String getBaseFontColor() {
        return _properties.containsKey("baseFontColor") ? (String) _properties.get("baseFontColor") : null;
    }

    public void setLabelStep(int val) {
        _properties.put("labelStep", StringUtils.toString(val));
    }

    public int getLabelStep() {
        try {
            return StringUtils.convertToInt((String) _properties.get("labelStep"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Overwritten in getGraphPropertiesString whenever a chart definition is present.
     */
    public void setShowPercentageValues(boolean val) {
        _properties.put("showPercentageValues", val ? "1" : "0");
    }

    public boolean getShowPercentageValues() {
        return ((_properties.containsKey("showPercentageValues")) && (_properties.get("showPercentageValues").equals("1")));
    }

    public void setPieRadius(int val) {
        _properties.put("pieRadius", StringUtils.toString(val));
    }

    public int getPieRadius() {
        try {
            return StringUtils.convertToInt((String) _properties.get("pieRadius"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setPieSliceDepth(int val) {
        _properties.put("pieSliceDepth", StringUtils.toString(val));
    }

    public int getPieSliceDepth() {
        try {
            return StringUtils.convertToInt((String) _properties.get("pieSliceDepth"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setPieBorderThickness(int val) {
        _properties.put("pieBorderThickness", StringUtils.toString(val));
    }

    public int getPieBorderThickness() {
        try {
            return StringUtils.convertToInt((String) _properties.get("pieBorderThickness"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setPieBorderAlpha(int val) {
        _properties.put("pieBorderAlpha", StringUtils.toString(val));
    }

    public int getPieBorderAlpha() {
        try {
            return StringUtils.convertToInt((String) _properties.get("pieBorderAlpha"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setPieFillAlpha(int val) {
        _properties.put("pieFillAlpha", StringUtils.toString(val));
    }

    public int getPieFillAlpha() {
        try {
            return StringUtils.convertToInt((String) _properties.get("pieFillAlpha"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setShadowXShift(int val) {
        _properties.put("shadowXShift", StringUtils.toString(val));
    }

    public int getShadowXShift() {
        try {
            return StringUtils.convertToInt((String) _properties.get("shadowXShift"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setShadowYShift(int val) {
        _properties.put("shadowYShift", StringUtils.toString(val));
    }

    public int getShadowYShift() {
        try {
            return StringUtils.convertToInt((String) _properties.get("shadowYShift"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * calculateChartRange writes the axis bounds through these setters, and calculateChartRangeY
     * skips its work only when both y keys exist.
     */
    public void setYAxisMinValue(double val) {
        _properties.put("yAxisMinValue", StringUtils.toString(val));
    }

    /**
     * Returns Integer.MIN_VALUE when the stored text fails to convert; getCategories treats that
     * value on the x axis as unset.
     */
    public double getYAxisMinValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("yAxisMinValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setYAxisMaxValue(double val) {
        _properties.put("yAxisMaxValue", StringUtils.toString(val));
    }

    public double getYAxisMaxValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("yAxisMaxValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setPYAxisMinValue(double val) {
        _properties.put("PYAxisMinValue", StringUtils.toString(val));
    }

    public double getPYAxisMinValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("PYAxisMinValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setPYAxisMaxValue(double val) {
        _properties.put("PYAxisMaxValue", StringUtils.toString(val));
    }

    public double getPYAxisMaxValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("PYAxisMaxValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setSYAxisMinValue(double val) {
        _properties.put("SYAxisMinValue", StringUtils.toString(val));
    }

    public double getSYAxisMinValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("SYAxisMinValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setSYAxisMaxValue(double val) {
        _properties.put("SYAxisMaxValue", StringUtils.toString(val));
    }

    public double getSYAxisMaxValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("SYAxisMaxValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setXAxisMinValue(double val) {
        _properties.put("xAxisMinValue", StringUtils.toString(val));
    }

    public double getXAxisMinValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("xAxisMinValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setXAxisMaxValue(double val) {
        _properties.put("xAxisMaxValue", StringUtils.toString(val));
    }

    public double getXAxisMaxValue() {
        try {
            return StringUtils.convertToDouble((String) _properties.get("xAxisMaxValue"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Written by calculateChartRange from the chosen increment count.
     */
    public void setNumDivLines(int val) {
        _properties.put("numDivLines", StringUtils.toString(val));
    }

    public int getNumDivLines() {
        try {
            return StringUtils.convertToInt((String) _properties.get("numDivLines"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Written by toXML for line charts and by the x range calculation; getCategories uses it to
     * decide how many XY categories to build.
     */
    public void setNumVDivLines(int val) {
        _properties.put("numVDivLines", StringUtils.toString(val));
    }

    public int getNumVDivLines() {
        try {
            return StringUtils.convertToInt((String) _properties.get("numVDivLines"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setDivLineColor(String val) {
        if (val == null) {
            _properties.remove("divLineColor");
        }
        else {
            _properties.put("divLineColor", val);
        }
    }

    public String getDivLineColor() {
        return _properties.containsKey("divLineColor") ? (String) _properties.get("divLineColor") : null;
    }

    public void setDivLineAlpha(int val) {
        _properties.put("divLineAlpha", StringUtils.toString(val));
    }

    public int getDivLineAlpha() {
        try {
            return StringUtils.convertToInt((String) _properties.get("divLineAlpha"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setDivLineThickness(int val) {
        _properties.put("divLineThickness", StringUtils.toString(val));
    }

    public int getDivLineThickness() {
        try {
            return StringUtils.convertToInt((String) _properties.get("divLineThickness"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setZeroPlaneColor(String val) {
        if (val == null) {
            _properties.remove("zeroPlaneColor");
        }
        else {
            _properties.put("zeroPlaneColor", val);
        }
    }

    public String getZeroPlaneColor() {
        return _properties.containsKey("zeroPlaneColor") ? (String) _properties.get("zeroPlaneColor") : null;
    }

    public void setZeroPlaneAlpha(int val) {
        _properties.put("zeroPlaneAlpha", StringUtils.toString(val));
    }

    public int getZeroPlaneAlpha() {
        try {
            return StringUtils.convertToInt((String) _properties.get("zeroPlaneAlpha"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setZeroPlaneThickness(int val) {
        _properties.put("zeroPlaneThickness", StringUtils.toString(val));
    }

    public int getZeroPlaneThickness() {
        try {
            return StringUtils.convertToInt((String) _properties.get("zeroPlaneThickness"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setShowAlternateHGridColor(boolean val) {
        _properties.put("showAlternateHGridColor", val ? "1" : "0");
    }

    public boolean getShowAlternateHGridColor() {
        return ((_properties.containsKey("showAlternateHGridColor")) && (_properties.get("showAlternateHGridColor").equals(
                "1")));
    }

    public void setAlternateHGridColor(String val) {
        if (val == null) {
            _properties.remove("alternateHGridColor");
        }
        else {
            _properties.put("alternateHGridColor", val);
        }
    }

    public String getAlternateHGridColor() {
        return _properties.containsKey("alternateHGridColor") ? (String) _properties.get("alternateHGridColor") : null;
    }

    public void setAlternateHGridAlpha(int val) {
        _properties.put("alternateHGridAlpha", StringUtils.toString(val));
    }

    public int getAlternateHGridAlpha() {
        try {
            return StringUtils.convertToInt((String) _properties.get("alternateHGridAlpha"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setShowAlternateVGridColor(boolean val) {
        _properties.put("showAlternateVGridColor", val ? "1" : "0");
    }

    public boolean getShowAlternateVGridColor() {
        return ((_properties.containsKey("showAlternateVGridColor")) && (_properties.get("showAlternateVGridColor").equals(
                "1")));
    }

    public void setAlternateVGridColor(String val) {
        if (val == null) {
            _properties.remove("alternateVGridColor");
        }
        else {
            _properties.put("alternateVGridColor", val);
        }
    }

    public String getAlternateVGridColor() {
        return _properties.containsKey("alternateVGridColor") ? (String) _properties.get("alternateVGridColor") : null;
    }

    public void setAlternateVGridAlpha(int val) {
        _properties.put("alternateVGridAlpha", StringUtils.toString(val));
    }

    public int getAlternateVGridAlpha() {
        try {
            return StringUtils.convertToInt((String) _properties.get("alternateVGridAlpha"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setShowColumnShadow(boolean val) {
        _properties.put("showColumnShadow", val ? "1" : "0");
    }

    public boolean getShowColumnShadow() {
        return ((_properties.containsKey("showColumnShadow")) && (_properties.get("showColumnShadow").equals("1")));
    }

    public void setShowDivLineValue(boolean val) {
        _properties.put("showDivLineValue", val ? "1" : "0");
    }

    public boolean getShowDivLineValue() {
        return ((_properties.containsKey("showDivLineValue")) && (_properties.get("showDivLineValue").equals("1")));
    }

    public void setChartLeftMargin(int val) {
        _properties.put("chartLeftMargin", StringUtils.toString(val));
    }

    public int getChartLeftMargin() {
        try {
            return StringUtils.convertToInt((String) _properties.get("chartLeftMargin"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setChartRightMargin(int val) {
        _properties.put("chartRightMargin", StringUtils.toString(val));
    }

    public int getChartRightMargin() {
        try {
            return StringUtils.convertToInt((String) _properties.get("chartRightMargin"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setChartTopMargin(int val) {
        _properties.put("chartTopMargin", StringUtils.toString(val));
    }

    public int getChartTopMargin() {
        try {
            return StringUtils.convertToInt((String) _properties.get("chartTopMargin"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public void setChartBottomMargin(int val) {
        _properties.put("chartBottomMargin", StringUtils.toString(val));
    }

    public int getChartBottomMargin() {
        try {
            return StringUtils.convertToInt((String) _properties.get("chartBottomMargin"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * init seeds both separators from the display number format.
     */
    public void setThousandSeparator(String s) {
        _properties.put("thousandSeparator", s);
    }

    public String getThousandSeparator() {
        return (String) _properties.get("thousandSeparator");
    }

    public void setDecimalSeparator(String s) {
        _properties.put("decimalSeparator", s);
    }

    public String getDecimalSeparator() {
        return (String) _properties.get("decimalSeparator");
    }

    public void setGaugeOuterRadius(int val) {
        _properties.put("gaugeOuterRadius", StringUtils.toString(val));
    }

    public int getGaugeOuterRadius() {
        try {
            return StringUtils.convertToInt((String) _properties.get("gaugeOuterRadius"));
        }
        catch (TorreRexException ate) {
            return Integer.MIN_VALUE;
        }
    }

    public Class getDataClass() {
        return _dataClass;
    }

    public void setDataClass(Class val) {
        _dataClass = val;
    }

    /**
     * getColorRangeXML and getMaxRangeValue cast the entries to ColorRangeDefinition.
     */
    public List getColorRanges() {
        return _colorRanges;
    }

    public void setColorRanges(List colorRanges) {
        this._colorRanges = colorRanges;
    }

    public boolean getTruncateLabels() {
        return _truncateLabels;
    }

    public void setTruncateLabels(boolean val) {
        _truncateLabels = val;
    }

    /**
     * Returns "" when unset, so the tool text in getRowXML never gets a "null" prefix.
     */
    public String getNumberPrefix() {
        Object val = _properties.get("numberPrefix");

        return val == null ? "" : (String) val;
    }

    public String getNumberSuffix() {
        Object val = _properties.get("numberSuffix");

        return val == null ? "" : (String) val;
    }

    public void setNumberPrefix(String prefix) {
        _properties.put("numberPrefix", prefix);
    }

    public void setNumberSuffix(String suffix) {
        _properties.put("numberSuffix", suffix);
    }

    /**
     * Replaces the map reference itself.
     */
    public void setBubbleColors(Map<String, String> bubbleColors) {
        this.bubbleColors = bubbleColors;
    }

    /**
     * Sets _totalValues to the sum of this set's row values. Rows with no entry are skipped.
     */
    private void setTotalValues(Map setData) {
        // The reset comes first, so a set without data leaves the total at 0, and getRowXML then
        // formats plain numbers instead of percentages.
        _totalValues = 0;
        if (setData != null) {
            for (int i = 0; i < _rows.size(); i++) {
                ChartRow row = (ChartRow) setData.get(i);
                if (row != null) {
                    _totalValues += row.getValueAsDouble();
                }
            }
        }

    }

    private double getTotalValues() {
        return _totalValues;
    }

    /**
     * Divides by the current set's total and formats the result in the locale with at most two
     * fraction digits: 1 of a total of 3 gives 33.33 plus "%" in a locale that uses a point. A
     * parse failure goes back to getRowXML, which logs it.
     */
    private String getPercentValues(String rowValue) {
        String percentValue;
        percentValue = String.valueOf((Double.parseDouble(rowValue) / getTotalValues()) * 100);

        NumberFormat format = NumberFormat.getNumberInstance(LocaleManager.getLocale());
        format.setMaximumFractionDigits(2);

        percentValue = format.format(Double.parseDouble(percentValue));
        percentValue = percentValue + "%";
        return percentValue;
    }
}
