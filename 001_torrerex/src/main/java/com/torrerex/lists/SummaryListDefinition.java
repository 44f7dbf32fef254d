/*
 * Serves a summary list whose columns are built in code from per-column property maps through
 * addListColumns. getListColumns and getFilteredListColumns both return that same column list.
 * getListRow creates the shared row on first use, and getListAggregators defers to the parent. Any
 * other overridden accessor throws TorreRexRuntimeException, so callers must stay on these paths.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SummaryListDefinition extends ListDefinition, but represents the display for a Summary List
 */
public class SummaryListDefinition extends ListDefinition {

	/**
	 * Set only by the one-argument constructor, and null after the no-argument one.
	 */
	private ListDefinition viewDef = null;

	/**
	 * Null until addListColumns is called with a non-null list, so the column getters return null
	 * before that.
	 */
	private List<ListColumn> listColumns = null;

	public SummaryListDefinition() {
		super();
	}

	public SummaryListDefinition( ListDefinition viewDef ) {
		this();
		this.viewDef = viewDef;
	}

	@Override
	public List getListAggregators() {
		return super.getListAggregators();
	}

	/**
	 * Most ListDefinition operations throw TorreRexRuntimeException here, including init and
	 * setProperties, so this type cannot be built from a property map; columns come only from
	 * addListColumns.
	 */
	@Override
	public Map getListAggregatorsByMap() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List getShortListAggregators() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public void init(Map listProps) throws TorreRexException {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List<ListColumn> getListColumns(boolean includeSelectable, boolean multiSelect, boolean groupingSelected, boolean showWorkBreackdownStructure, boolean showTaskNumber) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	/**
	 * Returns the live list, not a copy, so changes made by a caller are seen by later calls.
	 */
	@Override
	public List<ListColumn> getListColumns() {
		return listColumns;
	}

	@Override
	public List getShortListColumns() throws TorreRexException {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List getShortListColumns(boolean isSelecting, boolean isMultiSelect, boolean groupingSelected) throws TorreRexException {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List<ListColumn> getFilteredListColumns(ListEvaluator evaluator) {
		// The evaluator is ignored here, and no visibility filtering is done.
		return listColumns;
	}

	@Override
	public List<ListColumn> getFilteredShortListColumns(ListEvaluator evaluator) throws TorreRexException {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	protected List<ListColumn> filterColumns(ListEvaluator evaluator, List<ListColumn> columns) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List getListSections() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public String getProperty(String key) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public ListRow getListRow() {
		// _listrow is inherited. It is created on first request and reused afterwards.
		if ( _listrow == null ) {
			_listrow = new ListRow();
		}
		return _listrow;
	}

	@Override
	public void setProperties(Map m) throws TorreRexException {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public void setProperties(Object m) throws TorreRexException {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public int getColumnCount() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public int getSharedColumnCount() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public Set getBatchReadAttributes() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public void addBatchReadAttribute(String attribute) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public String[] getVisibilityValues(ListEvaluator evaluator) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public String getVisibilityControl() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public boolean getHasStatusBox() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public ListSection getStatusSection() {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List<Integer> getColumnWidths(List<ListColumn> listColumns) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	@Override
	public List<Integer> getColumnWidths(List<ListColumn> listColumns, int screenWidth) {
		throw new TorreRexRuntimeException("This is not implemented");
	}

	/**
	 * Appends to any columns already added, and a null argument leaves everything unchanged. Each
	 * map in the list must be non-null, because its entries are read directly.
	 */
	public void addListColumns(List<Map<String, String>> columnDefinitions) {
		if ( columnDefinitions == null ) {
			return;
		}
		if ( listColumns == null ) {
			listColumns = new ArrayList<ListColumn>();
		}
		for ( Map<String, String> columnDefinition : columnDefinitions ) {
			ListColumn listColumn = new ListColumn();
			// Numbering continues from the current size. For example, adding two columns and then
			// one more numbers them 0, 1 and 2.
			listColumn.setColumnNumber(listColumns.size());
			// The fixed width of 50 is set before the map's properties are applied.
			listColumn.setWidth(50);
			// The properties are applied in the map's iteration order.
			for ( Map.Entry<String, String> entry : columnDefinition.entrySet() ) {
				listColumn.addProperty(entry.getKey(), entry.getValue());
			}
			listColumns.add(listColumn);
		}
	}

}
