/*
 * Builds one section of a list from dotted property keys. Every key is stored on the section
 * itself, and keys starting with "column." are also routed to the column at their index plus an
 * offset. The owning ListDefinition is re-recorded on each addProperty call, so it follows
 * whichever definition last fed the section.
 */
package com.torrerex.lists;

import com.torrerex.common.InvalidListColumnTypeException;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * Represents a collection of columns in the list.
 *
 */

public class ListSection extends ListBase implements ListConstants {

    protected int _sectionNumber = 0;

    /**
     * A get past the end grows the list instead of throwing: skipped indexes are padded with null
     * and only the requested index gets a new ListColumn, so callers walking these columns must
     * skip nulls.
     */
    protected List<ListColumn> _listColumns = ListUtils.lazyList(new ArrayList<ListColumn>(), new Factory() {
        @Override
        public Object create() {
            return new ListColumn();
        }
    });

    protected ListDefinition _listdefinition;

    public ListSection() {
        super();
    }

    public ListSection(ListDefinition ld, Map properties) throws InvalidListColumnTypeException {
        this();
        _listdefinition = ld;
        if (properties != null) {
            Iterator it = properties.keySet().iterator();
            String s;
            while (it.hasNext()) {
                s = (String) it.next();
                // Each key goes through the same path as later additions, with no column offset;
                // values are cast to String, so non-string map values fail here.
                addProperty(ld, s, (String) properties.get(s), 0);
            }
        }
    }

    public void addProperty(ListDefinition ld, String property, String value, int offsetCol) {
        _listdefinition = ld;
        addSectionProperty(property, value, offsetCol);
    }

    private void addSectionProperty(String property, String value, int offsetCol) {
        if (property == null) {
            return;
        }

        // A negative offset is clamped so the computed column index never drops below the key's
        // own index.
        if (offsetCol < 0) {
            offsetCol = 0;
        }

        super.addProperty(property, value);

        String[] split = StringUtils.splitFast(property, '.');
        String propertyName = split[0];

        // Example: key "column.2.width" with offsetCol 3 targets column 5 with sub-property
        // "width"; a bare "column" key targets column offsetCol with a null sub-property, and a
        // non-numeric index throws NumberFormatException.
        if ("column".equals(propertyName)) {
            String subProperty = null;
            int field = offsetCol;
            if (split.length > 1) {
                String[] subSplit = StringUtils.splitFast(split[1], '.');
                field += Integer.parseInt(subSplit[0]);
                if (subSplit.length > 1) {
                    subProperty = subSplit[1];
                }
            }

            ListColumn lc = _listColumns.get(field);
            lc.addProperty(this, subProperty, value);
            // The column's number is set to the offset-adjusted index, not the raw index from the
            // key.
            lc.setColumnNumber(field);
        }
    }

    public List<ListColumn> getListColumns() {
        return _listColumns;
    }

    public int getSectionNumber() {
        return _sectionNumber;
    }

    public int getColumnCount() {
        return getListColumns().size();
    }

    /**
     * Columns that share the previous row's cell add nothing, and a full-row column counts as
     * numberOfCols. Example: three columns, one shared and one full-row, with numberOfCols 4 gives
     * 0 + 4 + 1 = 5.
     */
    public int getColumnCountExcludingSharedCols(int numberOfCols) {
        int cols = 0;
        for (int i = 0; i < getListColumns().size(); i++) {
            ListColumn lc = getListColumns().get(i);
            if (!lc.getPrevRowShared()) {
                if (lc.getUseEntireRow()) {
                    cols += numberOfCols;
                } else {
                    cols++;
                }
            }
        }

        return cols;
    }

    public void setSectionNumber(int sectionNumber) {
        _sectionNumber = sectionNumber;
    }

    public String getTextValue(Object listObject) {
        // Returns the section name or an empty string; listObject does not affect the result.
        return getName() == null ? "" : getName();
    }

    public ListDefinition getListDefinition() {
        return _listdefinition;
    }
}
