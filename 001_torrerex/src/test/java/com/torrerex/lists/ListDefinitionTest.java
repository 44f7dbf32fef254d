/*
 * Builds list, grouping and report definitions from nested or flat property maps, then evaluates
 * columns against small Task beans. A BeanEvaluator reads bean properties through PropertyUtils
 * and returns neutral values for everything else it is asked. Column tests cover a plain field, an
 * eq comparison with a replacement text, a case list whose first matching branch wins, and a SUM
 * aggregator fed one row at a time. Failure tests check that null properties and columns wider
 * than the row are refused. A grouping parses a nested field, and a report reads its matrix,
 * properties and prompts from dotted keys.
 */
package com.torrerex.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.InvalidListPercentWidthException;
import com.torrerex.common.TorreRexException;
import com.torrerex.util.MessageFormatUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.jupiter.api.Test;

/**
 * List, grouping and report definitions are parsed from their properties, and a list's rows
 * are evaluated through the caller's ListEvaluator: plain fields, comparisons, cases and column
 * totals.
 */
class ListDefinitionTest {

	/**
	 * The class and its getters are public so that PropertyUtils can read them.
	 */
	public static class Task {
		private final String name;
		private final Integer hours;
		private final String status;

		Task(String name, Integer hours, String status) {
			this.name = name;
			this.hours = hours;
			this.status = status;
		}

		public String getName() {
			return name;
		}

		public Integer getHours() {
			return hours;
		}

		public String getStatus() {
			return status;
		}
	}

	/** Reads bean properties; the application's evaluators also read custom data and formats. */
	static class BeanEvaluator extends BaseListEvaluator {
		@Override
		public Object getPropertyValue(Object object, String field) {
			try {
				return PropertyUtils.getProperty(object, field);
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		public Object applyFormat(Object value, String format) {
			return value;
		}

		@Override
		public Object evaluateFormula(Object object, String formula) {
			return null;
		}

		@Override
		public Object getNestedFieldID(Object object, String field) {
			return null;
		}

		@Override
		public String[] replaceWildcardValues(String[] values) {
			return values;
		}

		@Override
		public String getCustomerPreference(String visibilityValue) {
			return null;
		}

		@Override
		public String getStyleImageURL(String style) {
			return null;
		}

		@Override
		public Object getObject(String type, String key) {
			return null;
		}

		@Override
		public Object getNestedObject(Object listTarget, String value, String field) {
			// Returns the target unchanged, so nested lookups read from the row itself.
			return listTarget;
		}

		@Override
		public Object createEmptyObject(Class qualifiedClassName) {
			return null;
		}

		@Override
		public String getEnumLabelValue(String enumField, String intvalue, String record, Object listTarget) {
			return null;
		}

		@Override
		public String getImageName(String enumField, String intvalue, Object listTarget) {
			return null;
		}

		@Override
		protected Object getParameter(Object object, String paramName) {
			return null;
		}

		@Override
		protected String getParameterOptionLabel(Object object, String paramName, String value) {
			return null;
		}

		@Override
		protected boolean isCurrencyParameter(Object object, String paramName) {
			return false;
		}

		@Override
		protected Class getDataExtendibleClass() {
			return Map.class;
		}

		@Override
		public MessageFormatUtil getMessageFormatUtil() {
			return null;
		}
	}

	/**
	 * Takes keys and values in turn and keeps their order through LinkedHashMap; an odd number of
	 * arguments runs past the end of the array.
	 */
	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	private final BeanEvaluator evaluator = new BeanEvaluator();
	/**
	 * The third task has null hours, which is what the "n" branch of the case column tests.
	 */
	private final List<Task> rows = Arrays.asList(new Task("Write spec", 3, "CUR"), new Task("Review", 5, "NEW"), new Task("Ship", null, "CPL"));

	@Test
	void aListsRowsAreEvaluatedThroughTheCallersEvaluator() throws Exception {
		// Describes four columns: a named field with a display name and a stretch of 50, a SUM
		// aggregator over hours, a comparison on status, and a case on hours.
		ListDefinition list = DefinitionFactory.getListDefinition(map("column", Arrays.asList(
				map("valuefield", "name", "displayname", "Task", "stretch", "50"),
				map("valuefield", "hours", "aggregator", map("function", "SUM", "valuefield", "hours")),
				map("valuefield", "status", "comparison", map("operator", "eq", "leftmethod", "status", "righttext", "CUR", "truetext", "Current")),
				map("valuefield", "hours", "case", Arrays.asList(
						map("c", map("operator", "gte", "operatortype", "int", "leftmethod", "hours", "righttext", "5", "truetext", "long")),
						map("c", map("operator", "n", "leftmethod", "hours", "truetext", "none")))))));

		List<ListColumn> columns = list.getListColumns();
		assertEquals(4, columns.size());
		assertEquals("Task", columns.get(0).getDisplayName());
		assertEquals("Write spec", columns.get(0).getObjectValue(evaluator, rows.get(0)));
		// Status CUR matches eq "CUR", so it shows "Current"; the NEW row has no match and shows
		// its own value.
		assertEquals("Current", columns.get(2).getObjectValue(evaluator, rows.get(0)));
		assertEquals("NEW", columns.get(2).getObjectValue(evaluator, rows.get(1)));
		// Hours 3 fails "gte 5" and is not null, so no branch applies and the raw value comes back
		// as the String "3". Hours 5 matches "long", and null hours match "n" for "none".
		assertEquals("3", columns.get(3).getObjectValue(evaluator, rows.get(0)));
		assertEquals("long", columns.get(3).getObjectValue(evaluator, rows.get(1)));
		assertEquals("none", columns.get(3).getObjectValue(evaluator, rows.get(2)));

		ListAggregator total = list.getListAggregators().get(0).getAggregator();
		assertInstanceOf(ListAggregatorSum.class, total);
		rows.forEach(row -> total.registerObject(evaluator, row));
		// The sum skips the null hours, giving 3 + 5 = 8.
		assertEquals(8, total.getValue());
		// the last column stretches to fill the row
		assertEquals(50, columns.get(3).getStretchPcnt());

		// columns given only in section 1 leave section 0 empty
		ListDefinition sectioned = new ListDefinition(map("section.1.column.0.valuefield", "name"));
		// Keys under section.1 fill the short-list columns; with no section 0 keys, section 0 has
		// no columns.
		assertEquals(1, sectioned.getShortListColumns().size());
	}

	@Test
	void aListWithoutPropertiesOrWiderThanTheRowIsRefused() {
		// Null properties are refused with the message key exception.list.noprops.
		TorreRexException none = assertThrows(TorreRexException.class, () -> new ListDefinition(null));
		assertEquals("exception.list.noprops", none.getMsgKey());

		// The stretches add up to 80 + 40 = 120 percent, more than the row, so the definition is
		// refused.
		assertThrows(InvalidListPercentWidthException.class, () -> DefinitionFactory.getListDefinition(map("column",
				Arrays.asList(map("valuefield", "name", "stretch", "80"), map("valuefield", "hours", "stretch", "40")))));
	}

	@Test
	void groupingsAndReportsAreParsed() throws Exception {
		GroupingDefinition grouping = DefinitionFactory.getGroupingDefinition(map("group", Arrays.asList(
				map("valuefield", "status", "groupdatesby", ""), map("valuefield", "project:name"))));
		assertEquals(2, grouping.getGroups().size());
		// The field "project:name" is parsed into the method path "nested(project).name".
		assertEquals("nested(project).name", ((GroupByDefinition) grouping.getGroups().get(1)).getParsedMethod());

		// A report is built from flat dotted keys: matrix settings, its aggregator 0, a report
		// property and prompt 0.
		ReportDefinition report = new ReportDefinition(map("matrix.showrowtotals", "true", "matrix.aggregator.0.function", "SUM",
				"matrix.aggregator.0.valuefield", "hours", "reportproperty.title", "Hours", "prompt.0.name", "Status"));
		MatrixDefinition matrix = report.getMatrix();
		assertTrue(matrix.isShowRowTotals());
		assertEquals("SUM", ((MatrixAggregatorDefinition) matrix.getMatrixAggregators().get(0)).getFunction());
		assertEquals("Hours", report.getReportProperties().get("title"));
		assertEquals(1, report.getPrompts().size());
		// No chart keys are given, so there is no chart.
		assertNull(report.getChart());

		MatrixAggregatorAvg average = new MatrixAggregatorAvg();
		average.update(4, 2);
		average.update(1, 1);
		average.update(null, 5);
		// The result 3.0 equals (4×2 + 1×1) / (2 + 1); the null value and the 5 beside it are left
		// out.
		assertEquals(3.0, average.getValue());
	}
}
