/*
 * Adds one conversion character, %R, to log4j's EnhancedPatternLayout. It supplies a parser that
 * maps R to a converter built from the event's testName and requestID properties, and passes every
 * other character to the standard parser.
 */
package com.torrerex.util.log;

import org.apache.log4j.EnhancedPatternLayout;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

public class TorreRexPatternLayout extends EnhancedPatternLayout {
	/**
	 * Where the unique request ID is placed.
	 */
	public static final char REQUEST_ID = 'R';

	public TorreRexPatternLayout(String s) {
		super(s);
	}

	protected PatternParser createPatternParser(String pattern) {
		return new TorreRexPatterParser(pattern);
	}

	private class TorreRexPatterParser extends PatternParser {
		public TorreRexPatterParser(String pattern) {
			super(pattern);
		}

		@Override
		protected void finalizeConverter(char c) {
			switch (c) {
				case REQUEST_ID:
					// Empties the buffered specifier text before the converter is added.
					currentLiteral.setLength(0);
					addConverter(new UniqueRequestIDConverter(formattingInfo));
					break;

				default:
					super.finalizeConverter(c);
			}
		}
	}

	private class UniqueRequestIDConverter extends PatternConverter {
		UniqueRequestIDConverter(FormattingInfo formattingInfo) {
			super(formattingInfo);
		}

		protected String convert(LoggingEvent loggingEvent) {
			String testName = loggingEvent.getProperty("testName");
			String requestID = loggingEvent.getProperty("requestID");

			if (testName != null) {
				if (requestID != null) {
					// For example, testName "login" and requestID "42" give "(login | 42)"; with
					// only requestID "42" the result is "(42)".
					return "(" + testName + " | " + requestID + ")";
				} else {
					return "(" + testName + ")";
				}
			}

			if (requestID != null) {
				return "(" + requestID + ")";
			}

			// A null result writes no text, apart from space padding when a minimum width is set.
			return null;
		}
	}
}
