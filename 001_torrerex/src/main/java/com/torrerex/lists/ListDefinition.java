package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidListPercentWidthException;
import com.torrerex.util.ArrayListMap;
import com.torrerex.util.ArrayUtil;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * Defines the structure of the list
 *
 */
public class ListDefinition implements ListConstants {

    private static Logger log = Logger.getLogger(ListDefinition.class);

    public static final String GLOBAL_ERRORS = "torrerex-global_errors";

    /**
     * Lazy list: get(i) past the end pads with nulls and creates a ListSection at i, so skipped
     * section indexes leave null entries that readers must skip.
     */
    protected List<ListSection> _listsections = ListUtils.lazyList(new ArrayList<ListSection>(), new Factory() {
        @Override
        public Object create() {
            return new ListSection();
        }
    });

    /**
     * Kept apart from _listsections, so status box columns never appear in getListColumns or the
     * width checks.
     */
    protected ListSection _statusSection = new ListSection();

    protected List<ListColumn> _allcols;
    protected List<ListColumn> _shortcols;
    protected ListRow _listrow = new ListRow();
    protected Map _properties;

    protected List<AggregatorDefinition> _aggList;
    protected List<AggregatorDefinition> _shortAggList;

    protected Set _batchReadSet;

    public ListDefinition() {
    }

    public ListDefinition(Map listProps) throws TorreRexException {
        this();

        init(listProps);
    }

    /**
     * Built on first call from getListColumns and then reused; only columns whose aggregator has a
     * non-blank function are kept.
     */
    public List<AggregatorDefinition> getListAggregators() {
        if (_aggList == null) {
            List<AggregatorDefinition> agglist = new ArrayList<AggregatorDefinition>();
            List<ListColumn> cols = this.getListColumns();
            for (int i = 0; i < cols.size(); i++) {
                ListColumn lc = cols.get(i);
                AggregatorDefinition ad = lc.getAggregatorDefinition();
                if (ad != null && !StringUtils.isBlank(ad.getFunction())) {
                    agglist.add(ad);
                }
            }
            _aggList = agglist;
        }
        return _aggList;
    }

    /**
     * Keys are the column's Integer index in getListColumns, so positions survive even though
     * columns without an aggregator are skipped.
     */
    public Map getListAggregatorsByMap() {
        Map aggMap = new HashMap();

        List cols = this.getListColumns();
        for (int i = 0; i < cols.size(); i++) {
            ListColumn listColumn = (ListColumn) cols.get(i);

            AggregatorDefinition ad = listColumn.getAggregatorDefinition();
            if (ad != null && !StringUtils.isBlank(ad.getFunction())) {
                aggMap.put(i, ad);
            }
        }
        return aggMap;
    }

    /**
     * Like getListAggregators but limited to short-view columns; cached separately on first call.
     */
    public List<AggregatorDefinition> getShortListAggregators() {
        if (_shortAggList == null) {
            List<AggregatorDefinition> agglist = new ArrayList<AggregatorDefinition>();
            List<ListColumn> cols = this.getListColumns();
            for (int i = 0; i < cols.size(); i++) {
                ListColumn lc = cols.get(i);
                if (lc.isShortView()) {
                    AggregatorDefinition ad = lc.getAggregatorDefinition();
                    if (ad != null && !StringUtils.isBlank(ad.getFunction())) {
                        agglist.add(ad);
                    }
                }
            }
            _shortAggList = agglist;
        }
        return _shortAggList;
    }

    /**
     * The first dot-separated segment of each key picks the target: row, column (section 0),
     * section, statusbox or property. Keys with any other first segment are ignored.
     */
    private void initBasic(Map<String, Object> listProperties, int columnOffset) {
        for (Map.Entry<String, Object> entry : listProperties.entrySet()) {
            String property = entry.getKey();
            String value = StringUtils.toString(entry.getValue());

            String[] split = StringUtils.splitFast(property, '.');
            String first = split[0];
            String second = split.length > 1 ? split[1] : null;

            if ("row".equals(first)) {
                String subProperty = (second == null) ? null : StringUtils.splitFastSecond(second, '.');
                _listrow.addProperty(subProperty, value);
            } else if ("column".equals(first)) {
                // Column indexes here are shifted by columnOffset, so a second init appends after
                // existing columns instead of overwriting them. With 3 columns already present,
                // "column.0..." lands on index 3.
                ListSection listSection = _listsections.get(0);
                listSection.addProperty(this, property, value, columnOffset);
                listSection.setSectionNumber(0);

            } else if ("section".equals(first)) {
                String subFirst = null;
                String subSecond = null;
                if (second != null) {
                    String[] subSplit = StringUtils.splitFast(second, '.');
                    subFirst = subSplit[0];
                    if (subSplit.length > 1) {
                        subSecond = subSplit[1];
                    }
                }

                // A missing section index means section 0; a non-numeric index throws
                // NumberFormatException.
                int field = subFirst == null ? 0 : Integer.parseInt(subFirst);
                ListSection listSection = _listsections.get(field);
                // Section-prefixed keys get no column offset.
                listSection.addProperty(this, subSecond, value, 0);
                listSection.setSectionNumber(field);

            } else if ("statusbox".equals(first)) {
                _statusSection.addProperty(this, second, value, 0);
            } else if ("property".equals(first)) {
                String subProperty = (second == null) ? null : StringUtils.splitFastFirst(second, '.');
                this.setProperty(subProperty, value);
            }
        }

        // Drops the cached column list so the next getListColumns rebuilds it with the new
        // columns.
        _allcols = null;
    }

    /**
     * A null map throws; an empty map is a no-op and skips the width check.
     */
    public void init(Map listProps) throws TorreRexException {
        if (listProps == null) {
            throw new TorreRexException("exception.list.noprops", null, GLOBAL_ERRORS);
        }

        if (listProps.isEmpty()) {
            return;
        }

        // The offset is read before parsing, so it counts only the columns that already exist.
        initBasic(listProps, this.getListColumns().size());

        // Throws unless stretch percentages total 100 after the last column absorbs any shortfall.
        verifyWidthPercent(this.getListColumns());
    }

    /**
     * Returns list columns with any additional columns added to the front, such as selecting or work
     * breakdown structure
     * @param includeSelectable     if true, include a column to show the selection checkbox
     * @param multiSelect           add the single/multi select option to the selection column
     * @param groupingSelected      should the selection column be wider to accommate grouping buttons
     * @param showWorkBreackdownStructure   if true, a work breakdown structure column will be added to the front
     * @param showTaskNumber Shows the #   if no WBS
     * @return list of columns with extra columns added to the front, as needae
     */
    public List<ListColumn> getListColumns(boolean includeSelectable, boolean multiSelect, boolean groupingSelected, boolean showWorkBreackdownStructure, boolean showTaskNumber) {
        // The empty result has none of the extra leading columns.
        if (this.getListColumns().isEmpty()) {
            return new ArrayListMap<ListColumn>();
        }
        // A copy, so the inserts and replacements below never touch the cached column list.
        List<ListColumn> retList = new ArrayList<ListColumn>(this.getListColumns());

        //Do not add two columns about displaying taskNumber or wbs
        showTaskNumber = !fieldAlreaduExists(retList, "taskNumber") && showTaskNumber;
        showWorkBreackdownStructure = !fieldAlreaduExists(retList, "wbs") && showWorkBreackdownStructure;

        // Only one numbering column is added. WBS wins over task number when both are requested.
        if (showWorkBreackdownStructure) {
            ListColumn listCol = new ListColumn();
            listCol.setDescriptionKey("wbs");
            listCol.setDisplayName("#");
            listCol.setListSort("string(wbs)");
            listCol.setNameKey("wbs.abbr");
            listCol.setShortView(false);
            listCol.setValueField("wbs");
            listCol.setValueFormat("string");
            listCol.setViewAlias("wbs");
            listCol.setQuerySort("taskNumber");

            retList.add(0, listCol);
        } else if (showTaskNumber) {
            ListColumn listCol = new ListColumn();
            listCol.setDescriptionKey("tasknumber");
            listCol.setListSort("intAsInt(taskNumber)");
            listCol.setNameKey("tasknumber.abbr");
            listCol.setShortView(false);
            listCol.setValueField("taskNumber");
            listCol.setValueFormat("val");
            listCol.setViewAlias("taskNumber");
            listCol.setQuerySort("taskNumber");

            retList.add(0, listCol);
        }

        // Inserted after the numbering column, so the final order is selection, numbering, then
        // the defined columns.
        if (includeSelectable) {
            ListColumn select = new ListColumn();
            select.setIsSelecting(true);
            select.setIsMultiSelect(multiSelect);
            select.setWidth(30);
            retList.add(0, select);
        }
        if (groupingSelected) {
            // The first column is copied before widening, so the shared original keeps its width.
            // The first column is widened whether or not a selection column was added: 30 becomes
            // 55.
            ListColumn firstCol = new ListColumn(retList.get(0));
            // adjust width, since column is treated as a column group
            firstCol.setWidth(firstCol.getWidth() + 25);
            retList.set(0, firstCol);
        }

        return retList;
    }

    /**
     * Returns true if fieldName can be found in the valueField property
     *
     * @param listColumns the columns to search
     * @param valueField Name of the field
     * @return    true if fieldName can be found in the valueField property
     */
    private boolean fieldAlreaduExists(List<ListColumn> listColumns, String valueField) {
        for (ListColumn listColumn : listColumns) {
            if (!StringUtils.isBlank(listColumn.getValueField()) && listColumn.getValueField().equals(valueField)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Return all columns that should show in either short or long version of the list
     *
     * @return    all columns that should show in either short or long version of the list
     */
    public List<ListColumn> getListColumns() {
        // Rebuilt whenever the cache is null or empty, so a list with no columns is rescanned on
        // every call. Null padding entries from the lazy lists are skipped.
        if (_allcols == null || _allcols.isEmpty()) {
            _allcols = new ArrayList<ListColumn>();

            ListSection ls;
            ListColumn lc;
            Iterator it = _listsections.iterator();
            while (it.hasNext()) {
                ls = (ListSection) it.next();
                if (ls == null) {
                    continue;
                }
                Iterator<ListColumn> bt = ls.getListColumns().iterator();
                while (bt.hasNext()) {
                    lc = bt.next();
                    if (lc != null) {
                        _allcols.add(lc);
                    }
                }
            }
        }
        return _allcols;
    }

    public List getShortListColumns() throws TorreRexException {
        return getShortListColumns(false, false, false);
    }

    /**
     * Returns the columns marked as being suitable for the pop up list
     *
     * @param isSelecting  true if the pop up list has selecting enabled, ie. a selecting column should be inserted at
     *                     the beginning of the list
     * @param isMultiSelect    true if multi select is allowed. Ignored if isSelecting is false
     * @param groupingSelected  true if a grouping feature should be displayed on the pop up list. Ignored if isSelecting is false
     * @return      the columns marked as being suitable for the pop up list
     * @throws TorreRexException
     */
    public List<ListColumn> getShortListColumns(boolean isSelecting, boolean isMultiSelect, boolean groupingSelected) throws TorreRexException {
        // The flags take effect only when the cache is built. Later calls return the cached list
        // as first built, whatever flags they pass.
        if (_shortcols == null || _shortcols.isEmpty()) {
            ListSection ls;
            ListColumn lc;
            ListColumn shortColumn = null;

            _shortcols = new ArrayList<ListColumn>();
            Iterator it = _listsections.iterator();
            while (it.hasNext()) {
                ls = (ListSection) it.next();
                if (ls == null) {
                    continue;
                }
                Iterator<ListColumn> bt = ls.getListColumns().iterator();
                while (bt.hasNext()) {
                    lc = bt.next();
                    if (lc != null) {
                        // Defaults to the first non-null column; any later name or displayName
                        // column replaces it, so the last such column wins.
                        if (shortColumn == null || (lc.getValueField() != null
                                && (lc.getValueField().equals("name") || lc.getValueField().equals("displayName")))) {
                            shortColumn = new ListColumn(lc);
                        }
                        if (lc.isShortView()) {
                            // Copies are stored, so width adjustments on short columns leave the
                            // full-list columns unchanged.
                            _shortcols.add(new ListColumn(lc));
                        }
                    }
                }
            }
            //if no short columns in the list, use the name or displayName field as the short list column
            //The short list still need to work if people mistakenly didn't add a short field
            if (_shortcols.isEmpty() && shortColumn != null) {
                shortColumn.setShortView(true);
                _shortcols.add(new ListColumn(shortColumn));
            }

            // Checked before the selection column is inserted, so that column's stretch is not
            // counted.
            verifyWidthPercent(_shortcols);

            if (isSelecting) {
                ListColumn select = new ListColumn();
                select.setIsSelecting(true);
                select.setIsMultiSelect(isMultiSelect);
                // Wider (55) when grouping is selected, 30 otherwise.
                select.setWidth(groupingSelected ? 55 : 30);
                _shortcols.add(0, select);
            }
        }
        return _shortcols;
    }

    /**
     * When filtering columns:
     * look at the visibility control preference/user property
     * see if it exists, is set to comma delimited or multi-valued ("\t" delimited)
     * if it does and the entry has a valuetype to match
     * then add it otherwise hide it.
     *
     * @param evaluator A list evaluator that can be used retrieve information from the object context
     * @return      the filtered columns
     */
    public List<ListColumn> getFilteredListColumns(ListEvaluator evaluator) {
        return filterColumns(evaluator, getListColumns());
    }

    /**
     * When filtering columns:
     * look at the visibility control preference/user property
     * see if it exists, is set to comma delimited or multi-valued ("\t" delimited)
     * if it does and the entry has a valuetype to match
     * then add it otherwise hide it.
     *
     * @param evaluator A list evaluator that can be used retrieve information from the object context
     * @return  the filtered short columns
     * @throws TorreRexException
     */
    public List<ListColumn> getFilteredShortListColumns(ListEvaluator evaluator) throws TorreRexException {
        return filterColumns(evaluator, getShortListColumns());
    }


    /**
     * Filter columns to be displayed based on the current settings
     *
     * @param evaluator     A list evaluator that can be used retrieve information from the object context
     * @param columns       ListColumns to filter
     * @return      all columns that are not filtered away
     */
    protected List<ListColumn> filterColumns(ListEvaluator evaluator, List<ListColumn> columns) {

        String[] visibilityValues = getVisibilityValues(evaluator);

        List<ListColumn> newcols = new ArrayList<ListColumn>();
        for (ListColumn listColumn : columns) {
            // A column with a blank visibility value is always kept. Otherwise it is kept only if
            // the preference lists that value, and when there is no preference it is dropped.
            if (!StringUtils.isBlank(listColumn.getVisibilityValue()) && (visibilityValues == null || !ArrayUtil.contains(visibilityValues, listColumn.getVisibilityValue()))) {
                continue;
            }
            newcols.add(listColumn);
        }

        //If columns were filtered out, calculate new widths
        if (newcols.size() != columns.size()) {
            for (int i = 0; i < newcols.size(); i++) {
                newcols.set(i, new ListColumn(newcols.get(i)));
            }
            try {
                verifyWidthPercent(newcols);
            } catch (TorreRexException ate) {
                log.debug(ate);
            }
        }
        return newcols;
    }

    public List getListSections() {
        // Returns a new list without the null padding entries of the lazy section list.
        ArrayList al = new ArrayList();

        ListSection ls;
        Iterator it = _listsections.iterator();
        while (it.hasNext()) {
            ls = (ListSection) it.next();
            if (ls != null) {
                al.add(ls);
            }
        }
        return al;
    }

    /**
     * Return the value associated to the property key passed in
     *
     * @param key the property name
     * @return    the value associated to the property key passed in
     */
    public String getProperty(String key) {
        if (_properties == null) {
            return null;
        }
        // Values are cast to String here, although setProperty accepts any Object.
        return (String) _properties.get(key);
    }

    /**
     * Sets a property for this list.  This is useful in case a particular property from the xml
     * needs to get picked up when using this in java.
     *
     * @param property the name of the property
     * @param value the value of the property
     */
    public void setProperty(String property, Object value) {
        if (_properties == null) {
            _properties = new HashMap();
        }
        _properties.put(property, value);
    }

    public ListRow getListRow() {
        return _listrow;
    }

    public Map getProperties() {
        return _properties;
    }

    public void setProperties(Map m) throws TorreRexException {
        init(m);
    }

    /**
     * Anything that is not a Map, including null, throws the same error as a null map.
     */
    public void setProperties(Object o) throws TorreRexException {

        if (o instanceof Map) {
            init((Map) o);
        } else {
            throw new TorreRexException("exception.list.noprops", null, GLOBAL_ERRORS);
        }
    }

    /**
     * Returns the number of columns in this list.
     *
     * @return number of columns
     */
    public int getColumnCount() {
        return getListColumns().size();
    }

    /**
     * Counts shared columns across all sections, skipping null padding entries.
     */
    public int getSharedColumnCount() {
        ListSection ls;
        ListColumn lc;
        int count = 0;
        Iterator it = _listsections.iterator();
        while (it.hasNext()) {
            ls = (ListSection) it.next();
            if (ls == null) {
                continue;
            }
            Iterator<ListColumn> bt = ls.getListColumns().iterator();
            while (bt.hasNext()) {
                lc = bt.next();
                if (lc != null && lc.getSharecolAsBoolean()) {
                    count++;
                }
            }
        }
        return count;
    }

    public Set getBatchReadAttributes() {
        return _batchReadSet;
    }

    public void addBatchReadAttribute(String attribute) {
        if(_batchReadSet == null) {
            _batchReadSet = new HashSet();
        }
        _batchReadSet.add(attribute);
    }

    /**
     * Stretch percentages must total exactly 100. If the last column would leave the total short,
     * it is set to fill the gap: 30, 20, 10 makes the last one 50. A total over 100, such as 60
     * and 50, throws with "110". An empty list totals 0 and throws.
     */
    private void verifyWidthPercent(List columns) throws TorreRexException {
        ListColumn lc;
        int stretchPct = 0;

        for (int i = 0; i < columns.size(); i++) {
            lc = (ListColumn) columns.get(i);
            if (i + 1 == columns.size() && stretchPct + lc.getStretchPcnt() < 100) {
                lc.setStretchPcnt(100 - stretchPct);
            }
            stretchPct += lc.getStretchPcnt();
        }

        if (stretchPct != 100) {
            throw new InvalidListPercentWidthException("" + stretchPct);
        }
    }

    /**
     * Returns null when no visibilityControl property is set, no preference exists, or the lookup
     * throws. Values are split on tab only.
     */
    public String[] getVisibilityValues(ListEvaluator evaluator) {
        String[] visibilityValues = null;

        try {
            String visibilityProperty = getVisibilityControl();

            if (!StringUtils.isBlank(visibilityProperty)) {
                String prefValue = evaluator.getCustomerPreference(visibilityProperty);
                if (prefValue != null) {
                    visibilityValues = prefValue.split("\t");
                }
            }
        } catch (TorreRexException ate) {
            log.debug(ate);
        }

        return visibilityValues;
    }

    public String getVisibilityControl() {
        return getProperty("visibilityControl");
    }

    public boolean getHasStatusBox() {
        return _statusSection.getColumnCount() > 0;
    }

    public ListSection getStatusSection() {
        return _statusSection;
    }

    public List<Integer> getColumnWidths(List<ListColumn> listColumns) {
        // Uses a default screen width of 1000.
        return getColumnWidths(listColumns, 1000);
    }


    /**
     * Returns one integer percent per visual column. A column flagged prevRowShared adds its width
     * and stretch to the preceding entry, so the first column must not carry that flag.
     */
    public List<Integer> getColumnWidths(List<ListColumn> listColumns, int screenWidth) {
        List<Integer> widths = new ArrayList<Integer>();
        List<Integer> colWidths = new ArrayList<Integer>();
        List<Integer> colStretches = new ArrayList<Integer>();

        int totalColWidths = 0;
        int totalColStretches = 0;
        int insertIndex = -1;
        for (ListColumn listColumn : listColumns) {
            if (listColumn.getPrevRowShared()) {
                colWidths.set(insertIndex, colWidths.get(insertIndex) + listColumn.getWidth());
                colStretches.set(insertIndex, colStretches.get(insertIndex) + listColumn.getStretchPcnt());
            } else {
                colWidths.add(listColumn.getWidth());
                colStretches.add(listColumn.getStretchPcnt());
                insertIndex += 1;
            }
            totalColWidths += listColumn.getWidth();
            totalColStretches += listColumn.getStretchPcnt();
        }

        // The base is the larger of the column width total and the screen width. When columns fill
        // or exceed the screen, nothing remains to share out.
        double masterWidth = totalColWidths;
        if(totalColWidths < screenWidth) {
            masterWidth = screenWidth;
        }

        double remainingWidth = masterWidth;

        for (int i = 0; i < colWidths.size(); i++) {
            int colWidth = colWidths.get(i);
            double widthPercent = (colWidth / masterWidth) * 100.0;
            remainingWidth -= colWidth;
            widths.add((int) widthPercent);
        }

        // Leftover space is shared among columns with a positive stretch, in proportion to
        // stretch. With widths 100 and 200, stretches 0 and 100, and a screen of 1000: percents 10
        // and 20, 70 remains, and the result is 10 and 90. Truncation to int can leave the sum
        // below 100.
        double remainingPercent = (remainingWidth / masterWidth) * 100.0;

        for (int i = 0; i < colStretches.size(); i++) {
            int colStretch = colStretches.get(i);
            if(colStretch > 0) {
                double pct = (colStretch / (double) totalColStretches);
                double adjustBy = pct * remainingPercent;
                widths.set(i,widths.get(i) + (int) adjustBy);
            }
        }

        return widths;
    }

    /**
     * True if any column opts in to fixed widths.
     */
    public boolean useColumnWidths() {
        boolean useColumnWidths = false;
        for (ListColumn listColumn : this.getListColumns()) {
            if (listColumn.getUseWidths()) {
                useColumnWidths = true;
                break;
            }
        }
        return useColumnWidths;
    }
}
