package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * A matrix definition is a special summary, showing data broken out by grouped
 * row values across the top and side of the matrix.
 */
public class MatrixDefinition extends ListBase implements ListConstants {

	private boolean _isShowRowTotals;

	private boolean _isShowColTotals;

	private boolean _isShowValueColumn = true;

	/**
	 * LazyList: get(n) past the end pads the list and creates a MatrixAggregatorDefinition at n,
	 * so "aggregator.3.x" works before 0 to 2 are seen and leaves empty definitions in the gaps.
	 */
	private List _aggregators = ListUtils.lazyList(new ArrayList(), new Factory() {

		public Object create() {
			return new MatrixAggregatorDefinition();
		}

	});

	public MatrixDefinition() {
		super();
	}

	public MatrixDefinition(final Map matrixProps) throws TorreRexException {
		this();
		init(matrixProps);
	}

	public void init(final Map matrixProps) throws TorreRexException {
		if (matrixProps == null) {
			throw new TorreRexException("exception.matrix.noprops", null, "torrerex-global_errors");
		}

		// An empty map leaves all defaults in place, including showvaluecolumn being true.
		if (matrixProps.size() == 0) {
			return;
		}

		for (Iterator it = matrixProps.keySet().iterator(); it.hasNext();) {
			String s = (String)it.next();
			addProperty(s, (String)matrixProps.get(s));
		}
	}

	@Override
	public void addProperty(final String property, final String value) {
		if (property == null) {
			return;
		}

		// The base class receives every property first, aggregator ones included.
		super.addProperty(property, value);

		// parseBoolean is true only for "true" in any case; null or other text turns the flag off.
		if (property.equals("showrowtotals")) {
			setShowRowTotals(Boolean.parseBoolean(value));
		} else if (property.equals("showcoltotals")) {
			setShowColTotals(Boolean.parseBoolean(value));
		} else if (property.equals("showvaluecolumn")) {
			setShowValueColumn(Boolean.parseBoolean(value));
		}

		List propFields = StringUtils.split(property, '.');

		String pname = (String)propFields.get(0);

		// Key form is "aggregator.<n>.<rest>": "aggregator.1.function" hands "function" to
		// aggregator 1. A non-numeric n throws NumberFormatException to the caller, and a negative
		// one fails in the list lookup.
		if (pname.equals("aggregator") && propFields.size() >= 2) {
			int field = Integer.parseInt((String)propFields.get(1));
			MatrixAggregatorDefinition aggregator = (MatrixAggregatorDefinition)_aggregators.get(field);
			aggregator.addProperty(StringUtils.join(propFields.subList(2, propFields.size()),
		                                         StringUtils.valueOf('.')), value);
		}
	}

	/**
	 * Gets the aggregator definitions aggregated on the matrix.
	 * 
	 * @return	The aggregators aggregated by the matrix
	 */
	public List getMatrixAggregators() {
		return _aggregators;
	}

	/**
	 * Whether or not to show row totals
	 * 
	 * @return The boolean status of whether to show row totals.
	 */
	public boolean isShowRowTotals() {
		return _isShowRowTotals;
	}

	public void setShowRowTotals(final boolean val) {
		_isShowRowTotals = val;
	}

	/**
	 * Whether or not to show column totals.
	 * 
	 * @return The boolean status of whether to show column totals.
	 */
	public boolean isShowColTotals() {
		return _isShowColTotals;
	}

	public void setShowColTotals(final boolean val) {
		_isShowColTotals = val;
	}

	/**
	 * Whether or not to show a separate column for the values. Defaults to true.
	 */
	public boolean isShowValueColumn() {
		return _isShowValueColumn;
	}

	/**
	 * Whether or not to show a separate column for the values. Defaults to true.
	 */
	public void setShowValueColumn(final boolean val){
		_isShowValueColumn = val;
	}

	/**
	 * Converts matrix aggregator keys from the old syntax to the new one.
	 * Old to new example:
	 * <pre>
 	 *   matrix.1.property
 	 *   ==to==
 	 *   matrix.aggregator.1.property
	 * </pre>
	 * This method converts a map that uses the old syntax into a map that uses
	 * the new, preserving the correct object graph.
	 * @param properties the Map of properties to update if necessary
	 */
	public static void adjustSyntax(final Map<String, String> properties) {
		if (properties == null){
			return;
		}
		// matchers for: matrix.<digits>.(.*)
		Pattern pattern = Pattern.compile("matrix\\.(\\d+\\..*)");

		// Iterates over a copy of the keys because the loop removes and adds entries, which a live
		// key-set iterator would not allow. Keys already in the new form never match, since
		// "aggregator" is not digits, so running this twice changes nothing.
		for (String key : new ArrayList<String>(properties.keySet())){
			Matcher matcher = pattern.matcher(key);
			if (matcher.matches()){
				String value = properties.remove(key);

				// the syntax changed from:
				//   matrix.1.property
				// to:
				//   matrix.aggregator.1.property
				// note that matrix.showcoltotals used to be
				// valid syntax and still is so we don't need
				// to check what follows "matrix." when creating
				// the new key here
				key = "matrix.aggregator."+matcher.group(1);

				// A moved value replaces any existing new-form key with the same suffix.
				properties.put(key, value);
			}
		}
	}

	/**
	 * This method reverses the changes made in
	 * {@link com.torrerex.lists.MatrixDefinition#adjustSyntax}.
	 *
	 * @param properties the Map of properties to update if necessary
	 */
	public static void adjustSyntaxR15(final Map<String, String> properties){
		if (properties == null){
			return;
		}

		Pattern pattern = Pattern.compile("matrix\\.aggregator\\.(\\d+\\..*)");

		// Same copy-of-keys iteration as adjustSyntax; "matrix.aggregator.2.name" becomes
		// "matrix.2.name", and a moved value overwrites an existing old-form key.
		for (String key : new ArrayList<String>(properties.keySet())){
			Matcher matcher = pattern.matcher(key);
			if (matcher.matches()){
				String value = properties.remove(key);
				key = "matrix."+matcher.group(1);
				properties.put(key, value);
			}
		}
	}
}
