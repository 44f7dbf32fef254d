/*
 * Tests text conversion. DelimFile picks CSV or TSV from the content, handles quoted commas, and
 * rejects rows whose width differs from the header. CSV lines written by printCSVLine parse back
 * to the same cells. HTMLUtil turns links and mail addresses into anchors, escapes markup and
 * strips tags and style blocks. Number and duration parsing, rounding and list formats are also
 * checked. Each test runs in the other locale, which is cleared afterwards.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerex.common.constants.DurationUnitEnum;

import java.io.IOException;
import java.io.StringReader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Text conversion and formatting.
 */
class TextConversionTest {

	@BeforeEach
	void locale() {
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
	}

	@AfterEach
	void clear() {
		LocaleManager.clearLocale();
	}

	@Test
	void delimitedFilesAreReadAsCsvOrTsvAndMustKeepTheirColumns() throws Exception {
		// Same data in both formats. The CSV note is quoted because it contains a comma.
		DelimFile csv = DelimFile.getInstance(new StringReader("name,note\nApollo,\"one, two\"\n"));
		DelimFile tsv = DelimFile.getInstance(new StringReader("name\tnote\nApollo\tone, two\n"));

		assertInstanceOf(CSVFile.class, csv);
		assertInstanceOf(TSVFile.class, tsv);
		// Row 0 is the header, so row 1 is the first data row. The TSV row must match it cell for
		// cell.
		assertArrayEquals(new String[]{"Apollo", "one, two"}, (String[]) csv.getRows().get(1));
		assertArrayEquals((String[]) csv.getRows().get(1), (String[]) tsv.getRows().get(1));
		String[] cells = {"a", "b,c", "say \"hi\""};
		// Writing a line and parsing it back must give the same cells, even with a comma and
		// quotes inside them.
		assertArrayEquals(cells, CSVFile.parseCSVString(CSVFile.printCSVLine(cells)));
		// A row with three cells under a two-column header throws IOException.
		IOException e = assertThrows(IOException.class, () -> DelimFile.getInstance(new StringReader("a,b\n1,2,3\n")));
		assertEquals("A row has a different number of columns than the header", e.getMessage());
	}

	@Test
	void linksAndAddressesInTextBecomeAnchors() {
		// Trailing punctuation stays outside the links. The web link opens in a new window, while
		// the address becomes a mailto link with no target.
		assertEquals("see <a href='https://example.com/a?b=1' target='_blank'>https://example.com/a?b=1</a>, or "
				+ "<a href='mailto:ann@example.com'>ann@example.com</a>.",
				HTMLUtil.linkifyText("see https://example.com/a?b=1, or ann@example.com."));
		assertEquals("&lt;b&gt;Tom &amp; Jerry&lt;/b&gt;", HTMLUtil.escapeHTML("<b>Tom & Jerry</b>"));
		// Style blocks are dropped with their contents, and the remaining text pieces are joined
		// with a space.
		assertEquals("Hi there", HTMLUtil.getNonHTMLString("<style>p{}</style><p>Hi</p><style>b{}</style>there"));
	}

	@Test
	void numbersWithDurationUnitsAndFormats() {
		// The number is read off the front of the expression. Text with no number gives
		// NEGATIVE_INFINITY rather than throwing.
		assertEquals(3.5, ConversionUtils.getDoubleFromStringExpression("3.5 hrs"), 1e-9);
		assertEquals(Double.NEGATIVE_INFINITY, ConversionUtils.getDoubleFromStringExpression("many"), 0);
		assertSame(DurationUnitEnum.HOURS, ConversionUtils.getDurationUnitFromStringExpression("3.5 hrs"));
		assertSame(DurationUnitEnum.ELAPSED_DAYS, ConversionUtils.getDurationUnitFromStringExpression("2 edays"));
		assertSame(DurationUnitEnum.MONTHS, ConversionUtils.getDurationUnitFromStringExpression("2 mo"));
		// "2m" means minutes, while "2 mo" means months.
		assertSame(DurationUnitEnum.MINUTES, ConversionUtils.getDurationUnitFromStringExpression("2m"));
		// 2.5 rounds to 2.0 here, not 3.0.
		assertEquals(2.0, MathUtil.round(2.5, 0), 0);
		// 1.3 lies nearer 1.25 than 1.5.
		assertEquals(1.25, MathUtil.roundToNearest(1.3, 0.25), 1e-9);
		// 1536 bytes is 1.5 × 1024, shown as 1.5 KB.
		assertEquals("1.5 KB", ListFormatUtil.applyFormat(null, "1536", "fileSizeString"));
		assertEquals("Yes", ListFormatUtil.applyFormat(null, "true", "booleanYesNoMessage"));
	}
}
