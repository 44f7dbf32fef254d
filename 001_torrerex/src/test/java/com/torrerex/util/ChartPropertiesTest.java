/*
 * Checks the XML that ChartProperties produces. A column chart lists each category once, gives
 * each set name its own dataset, renders blank values as 0, and in percentage mode shows each
 * value as a share of its own set's total. A Pareto chart orders categories by value, largest
 * first, and adds a cumulative line on the secondary axis. Style colours given as hex are matched
 * to the nearest Excel palette index. Each test clears the thread's locale afterwards so later
 * tests start without it.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.constants.ChartTypeEnum;
import com.torrerex.common.constants.StyleAttributeEnum;

import org.apache.poi.hssf.util.HSSFColor.HSSFColorPredefined;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Chart XML.
 */
class ChartPropertiesTest {

	@AfterEach
	void clear() {
		LocaleManager.clearLocale();
	}

	@Test
	void aColumnChartHasOneCategoryPerRowAndOneDatasetPerSet() {
		ChartProperties chart = new ChartProperties(null, ChartTypeEnum.COLUMN);
		// With no rows added, toXML returns null rather than an empty chart.
		assertNull(chart.toXML());
		chart.addRow("planned", "Q1", "10");
		chart.addRow("planned", "Q2", "30");
		chart.addRow("actual", "Q1", "12");
		// The empty value shows up further down as value='0'.
		chart.addRow("actual", "Q2", "");

		String xml = chart.toXML();

		assertTrue(xml.contains("<categories>\n\t<category label='Q1' />\n\t<category label='Q2' />\n</categories>"), xml);
		assertTrue(xml.contains("<set value='30' toolText='Q2\nplanned: 30' color='FFC000' />"), xml);
		assertTrue(xml.contains("<set value='0' toolText='Q2\nactual: 0'"), xml);
		// The largest value is 30, but the axis top is expected at 33, so the axis leaves room
		// above the highest bar.
		assertTrue(xml.contains("yAxisMaxValue='33'"), xml);

		// shown as percentages, each set's values are shares of that set's own total
		ChartProperties shares = new ChartProperties(null, ChartTypeEnum.COLUMN);
		shares.setShowValues(false);
		shares.setShowPercentageValues(true);
		for (String[] cell : new String[][] {{"planned", "Q1", "10"}, {"planned", "Q2", "30"}, {"actual", "Q1", "5"}, {"actual", "Q2", "15"}}) {
			ChartRow row = new ChartRow(cell[1], cell[2]);
			row.setToolText(cell[1]);
			shares.addRow(cell[0], row);
		}
		xml = shares.toXML();
		// The actual set totals 5+15=20, so Q1's 5 shows as 25%. In this mode the tool text joins
		// its parts with {br}, where the first chart's used a newline.
		assertTrue(xml.contains("<set value='5' toolText='Q1{br}25%'"), xml);
	}

	@Test
	void styleColoursBecomeTheNearestExcelPaletteEntry() {
		// FE0203 is almost pure red and FAFAFA almost white, so each maps to that palette entry
		// rather than needing an exact match.
		assertEquals(HSSFColorPredefined.RED.getIndex(), StyleAttributeEnum.TEXTCOLOR.getHSSFStyle("FE0203"));
		assertEquals(HSSFColorPredefined.WHITE.getIndex(), StyleAttributeEnum.BACKGROUNDCOLOR.getHSSFStyle("FAFAFA"));
	}

	@Test
	void aParetoChartSortsItsRowsAndAddsTheCumulativeLine() {
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
		ChartProperties pareto = new ChartProperties(null, ChartTypeEnum.PARETOCHART);
		pareto.addRow("Bugs", "20");
		pareto.addRow("Docs", "60");
		pareto.addRow("Ops", "20");

		String xml = pareto.toXML();

		// Docs (60) comes first. Bugs and Ops tie at 20 and keep the order in which they were
		// added.
		assertTrue(xml.contains("<category label='Docs' />\n\t<category label='Bugs' />\n\t<category label='Ops' />"), xml);
		assertTrue(xml.contains("SYAxisMaxValue='100'"), xml);
		// Running totals over a total of 100: 60, then 60+20=80, then 100. They are written as
		// decimals on the line dataset tied to the secondary axis, which tops out at 100.
		assertTrue(xml.matches("(?s).*<dataset renderAs='LINE'  parentYAxis='S'[^>]*>\\s*<set value='60.0'.*<set value='80.0'.*<set value='100.0'.*"), xml);
	}
}
