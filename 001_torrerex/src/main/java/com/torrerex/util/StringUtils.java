package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidDateException;
import com.torrerex.common.InvalidParameterException;
import com.torrerex.common.InvalidScheduleException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.common.constants.IntEnum;
import com.torrerex.common.constants.LocalePreferenceEnum;
import com.torrerex.common.constants.ParameterDataTypeEnum;
import com.torrerex.common.constants.StringEnum;
import com.torrerex.util.log.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for converting, comparing, splitting, trimming and formatting strings. Throughout
 * the class, Integer.MIN_VALUE, Long.MIN_VALUE, Double.NEGATIVE_INFINITY and
 * Float.NEGATIVE_INFINITY mean "no value". The convertTo methods return them for blank input, and
 * the toString methods turn them back into "".
 */
public class StringUtils implements RedRockConstants {
	private static Logger log = Logger.getLogger(StringUtils.class);
	public static final String UTF_8 = "UTF-8";

	/**
	 * The single character U+FEFF, the byte order mark.
	 */
	public static final String BOMUTF8 = "\uFEFF";
	public static final char DECIMAL_SEPARATOR_COMMA = ',';
	public static final char DECIMAL_SEPARATOR_DOT = '.';

    /**
     * CR becomes LF first, so the single \n replacement then deletes every line break, including a
     * lone \r. Line breaks are deleted rather than turned into spaces, so "a\nb" gives "ab". Tabs
     * are deleted too, and any remaining whitespace run collapses to one space. Null input throws
     * NullPointerException.
     */
    public static String minify(String content) {
        content = content.replace("\r", "\n");
        content = content.replace("\n", "");
        content = content.replace("\t", "");
        content = content.replaceAll("(\\s)+", " ");
        return content;
    }

    /**
     * Puts a backslash in front of every double and single quote, so " becomes \". In the
     * replacement strings "\\\\\"" is one literal backslash followed by the quote, because the
     * regex engine consumes one level of escaping. Existing backslashes are left as they are.
     */
    public static String slashify(String content) {
        content = content.replaceAll("\"", "\\\\\"");
        content = content.replaceAll("'", "\\\\'");
        return content;
    }

    /**
     * Returns a string that is safe for use as a regexp replacement string, escaping backslashes and dollar signs
     * (the same as Matcher.quoteReplacement).
     *
     * @param replacement Use this string replacement after this function is called
     * @return A replacement string that is safe for use as a regexp replacement, or "" for null
     */
    public static String toRegexpReplaceSafe(String replacement) {
        if (replacement == null) {
            return "";
        }
        // Backslashes must be escaped before dollar signs. In the other order, the backslash just
        // added in front of each $ would be doubled as well.
        replacement = replacement.replace("\\", "\\\\");
        replacement = replacement.replace("$", "\\$");
        return replacement;
    }

    /**
     * True for blank values and for the Integer.MIN_VALUE and Double.NEGATIVE_INFINITY markers.
     * Blank means null, an empty toString(), or an array whose items are all blank. Only a boxed
     * Integer or Double can match a marker, so a Long.MIN_VALUE does not count as null here.
     */
    public static boolean isNull(Object val1) {
        if (isBlank(val1)) {return true;}
        return val1.equals(Integer.MIN_VALUE) || val1.equals(Double.NEGATIVE_INFINITY);
    }

    public static boolean objectsEqual(Object val1, Object val2) {
        if (val1 == null && val2 == null) {
            return true;
        }

        if (val1 == null || val2 == null) {
            return false;
        }

        // Only arrays of reference types can take this path, because the cast to Object[] throws
        // ClassCastException for a primitive array such as int[]. Elements are compared
        // recursively, so nested arrays compare by content.
        if (val1.getClass().isArray() && val2.getClass().isArray()) {
            if (((Object[]) val1).length != ((Object[]) val2).length) {
                return false;
            }
            for (int i = 0; i < ((Object[]) val1).length; i++) {
                if (!objectsEqual(((Object[]) val1)[i], ((Object[]) val2)[i])) {
                    return false;
                }
            }
            return true;
        }

        return val1.equals(val2);
    }

    /**
     * The comparison is against Number.toString(), so the text must match Java's own rendering
     * exactly. "5" equals Integer 5 but not Double 5.0, which renders as "5.0". "5.00" matches
     * neither.
     */
    public static boolean numbersEqual(String val1, Number val2) {
        if (val1 == null && val2 == null) {
            return true;
        }

        if (val1 == null || val2 == null) {
            return false;
        }

        return val1.equals(val2.toString());
    }

    /**
     * Compares two strings, treating null and "" as equal to each other
     *
     * @param one String one
     * @param two String two
     * @return true if both strings are null or blank, otherwise true only if they are equal
     */
    public static boolean stringNullorBlankEqual(String one, String two) {
        if (isBlank(one) && isBlank(two)) {
            return true;
        }
        return stringsEqual(one, two);
    }

    public static boolean stringsEqual(String val1, String val2) {
        if (val1 == null && val2 == null) {
            return true;
        }

        if (val1 == null || val2 == null) {
            return false;
        }

        return val1.equals(val2);
    }

    public static boolean stringsEqualIgnoreCase(String val1, String val2) {
        if (val1 == null && val2 == null) {
            return true;
        }
        if (val1 == null || val2 == null) {
            return false;
        }
        // Both sides are lower-cased with the default locale before comparing.
        return val1.toLowerCase().equals(val2.toLowerCase());
    }

    public static boolean stringArraysEqual(String[] val1, String[] val2) {
        if (val1 == null && val2 == null) {
            return true;
        }

        if (val1 == null || val2 == null) {
            return false;
        }

        if (val1.length != val2.length) {
            return false;
        }

        for (int i = 0; i < val1.length; i++) {
            if (!stringsEqual(val1[i], val2[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null for either argument gives false, even when both are null.
     */
    public static boolean startsWithIgnoreCase(String val1, String val2) {
        if (val1 == null || val2 == null) {
            return false;
        }

        return val1.toLowerCase().startsWith(val2.toLowerCase());
    }

    /**
     * Inserts a space at three kinds of boundary. The first is before the last capital of a
     * capital run that is followed by a lower-case letter. The second is before any capital
     * preceded by a non-capital. The third is after a letter followed by a non-letter. For
     * example, "parseXMLFile2" becomes "parse XML File 2".
     */
    public static String splitCamelCase(String s) {
        return s.replaceAll(
                String.format("%s|%s|%s",
                        "(?<=[A-Z])(?=[A-Z][a-z])",
                        "(?<=[^A-Z])(?=[A-Z])",
                        "(?<=[A-Za-z])(?=[^A-Za-z])"
                ),
                " "
        );
    }


    /**
     * Replace only the first occurrence of the search string in the val string
     *
     * @param val "adsf 1234 [tag] 5678 zxcv1234"
     * @param match "1234"
     * @param replacement "replacement value"
     * @return "adsf replacement value [tag] 5678 zxcv1234"
     */
    public static String replaceFirst(String val, String match, String replacement) {
        if (val == null || match == null || replacement == null) {
            return val;
        }
        // The +128 only pre-sizes the buffer for a replacement longer than the match. It places no
        // limit on the result length.
        StringBuilder result = new StringBuilder(val.length() + 128);
        int index = val.indexOf(match);
        if (index == -1) {
            return val;
        }
        result.append(val, 0, index);
        result.append(replacement);
        result.append(val, index + match.length(), val.length());
        return result.toString();
    }

    public static String replaceAll(String val, String match, String replacement) {
        // An empty match returns val unchanged. indexOf("") finds every position, so the loop
        // below would never advance.
        if (val == null || match == null || replacement == null || match.isEmpty()) {
            return val;
        }

        StringBuilder result = new StringBuilder(val.length() + 128);
        int oldIndex = 0;
        int index = val.indexOf(match);
        // The search resumes after the matched text in the original string. Occurrences therefore
        // never overlap and the replacement is never searched again, so replacing "aa" in "aaa"
        // with "b" gives "ba".
        while (index != -1) {
            result.append(val, oldIndex, index);
            result.append(replacement);
            oldIndex = index + match.length();
            index = val.indexOf(match, oldIndex);
        }
        result.append(val, oldIndex, val.length());
        return result.toString();
    }


	public static List<String> split(String val, String delimiter) {
		return split(val, delimiter, 0);
	}

	/**
	 * Splits on a literal delimiter, not a regex, and keeps every empty piece, including trailing
	 * ones. For example, ("a,,b,", ",") gives ["a", "", "b", ""]. maxSplits caps the number of
	 * pieces, and 0 means unlimited: with 2, "a,b,c" gives ["a", "b,c"], and with 1 the whole
	 * string comes back as one piece. Null gives an empty list and "" gives [""].
	 */
	public static List<String> split(String val, String delimiter, int maxSplits) {
		List<String> list = new ArrayList<String>();
		if (val == null) {return list;}
		int start = 0;
		int count = 1;
		int index;
		for (; (index = val.indexOf(delimiter, start)) >= 0 && (maxSplits == 0 || count < maxSplits); start = index + delimiter.length(), count++) {
			list.add(val.substring(start, index));
		}

		list.add(val.substring(start));
		return list;
	}

	public static List<String> split(String val, char delimiter) {
		return split(val, delimiter, 0);
	}

	/**
	 * Same rules as the String-delimiter overload, for a single-character delimiter.
	 */
	public static List<String> split(String val, char delimiter, int maxSplits) {
		List<String> list = new ArrayList<String>();
		if (val == null) {return list;}
		int start = 0;
		int count = 1;
		int index;
		for (; (index = val.indexOf(delimiter, start)) >= 0 && (maxSplits == 0 || count < maxSplits); start = index + 1, count++) {
			list.add(val.substring(start, index));
		}

		list.add(val.substring(start));
		return list;
	}

	/**
	 * A quick split function that if there is an item in val for delim it will return val broken into two
	 *
	 * @param val A string that needs to be broken into array
	 * @return Will return the val in one or 2 strings at most
	 */
	public static String[] splitFast(String val, char delim) {
		// Cuts at the first delimiter only, so "a=b=c" gives ["a", "b=c"]. Without a delimiter the
		// result has a single element. Null input throws NullPointerException.
		int idx = val.indexOf(delim);
		if (idx == -1) {
			String[] ret = {val};
			return ret;
		}
		String[] ret = {val.substring(0, idx), val.substring(idx + 1)};
		return ret;
	}

	/**
	 * Get the first part of the string
	 *
	 * @param pair The string
	 * @param delim The delimiter to split on
	 * @return The part before the first delimiter, or the whole string if the delimiter is not found
	 */
	public static String splitFastFirst(String pair, char delim) {
		int idx = pair.indexOf(delim);
		if (idx == -1) {
			return pair;
		}
		return pair.substring(0, idx);
	}

	/**
	 * Get the second part of the string after the delimiter
	 *
	 * @param pair The string to search for the delimiter
	 * @param delim The delimiter char to search on
	 * @return Will return null if the char is not found or the string after the char
	 */
	public static String splitFastSecond(String pair, char delim) {
		// Returning null for a missing delimiter keeps "a" (null) apart from "a=" (empty string).
		int idx = pair.indexOf(delim);
		if (idx == -1) {
			return null;
		}
		return pair.substring(idx + 1);
	}

	/**
	 * This will return everything after the last delim to the end of the string
	 *
	 * @param pair The string to search through
	 * @param delim The delimiter to search for
	 * @return Will return null if the delim is not found, otherwise the part after the last delimiter
	 */
	public static String splitFastLast(String pair, char delim) {
		int idx = pair.lastIndexOf(delim);
		if (idx == -1) {
			return null;
		}
		return pair.substring(idx + 1);
	}

	/**
	 * This will return everything from the start of the string up to the last delim
	 *
	 * @param pair The string to search through
	 * @param delim The delimiter to search for
	 * @return Will return the whole string if the delim is not found, otherwise the part before the last delimiter
	 */
	public static String splitFastStartToLast(String pair, char delim) {
		int idx = pair.lastIndexOf(delim);
		if (idx == -1) {
			return pair;
		}
		return pair.substring(0, idx);
	}


	/**
	 * startIndex may equal text.length(), which simply returns -1. Anything outside 0..length
	 * throws IndexOutOfBoundsException.
	 */
	public static int indexOfWhitespace(String text, int startIndex) throws IndexOutOfBoundsException {
		if (text == null) {throw new NullPointerException();}
		if (startIndex < 0 || startIndex > text.length()) {throw new IndexOutOfBoundsException();}

		char[] characters = text.toCharArray();
		for (int i = startIndex; i < characters.length; i++) {
			if (Character.isWhitespace(characters[i])) {return i;}
		}
		return -1;
	}

	/**
	 * Counts the same way as countOccurrencesOf, except that null and "" return 0 here instead of
	 * null throwing.
	 */
	public static int charCount(String val, char c) {
		if (isBlank(val)) {return 0;}

		int ret = 0;
		for (int i = 0; i < val.length(); i++) {
			if (val.charAt(i) == c) {ret++;}
		}

		return ret;
	}

    public static Set splitToSet(String val, char delim) {
        return splitToSet(val, delim, 0);
    }

	/**
	 * Unlike split, maxSplits here limits the number of cuts, because tokenCount starts at 0. With
	 * maxSplits 1, "a,b,c" gives {"a", "b,c"}, which is two pieces. Duplicate pieces collapse into
	 * one, order is lost, and an empty piece is kept as "".
	 */
	public static Set splitToSet(String val, char delim, int maxSplits) {
		Set set = new HashSet();

		if (val == null) {return set;}
		int idx = 0;
        int tokenCount = 0;
		for (int tokidx; (tokidx = val.indexOf(delim, idx)) >= 0 && (maxSplits == 0 || tokenCount < maxSplits); idx = tokidx + 1, tokenCount++) {
			set.add(val.substring(idx, tokidx));
		}
		set.add(val.substring(idx));
		return set;
	}

	/**
	 * Each element is trimmed, and null elements appear as the text "null". A null or empty array
	 * gives "".
	 */
	public static String join(Object[] myArray, String delimit) {
		if (myArray == null) {return "";}
		StringBuilder val = new StringBuilder();
		Object obj;
		for (int i = 0; i < myArray.length; i++) {
			obj = myArray[i];
			if (obj == null) {obj = "null";}
			val.append(obj.toString().trim());
			if (i < (myArray.length - 1)) {val.append(delimit);}
		}
		return val.toString();
	}

	public static String join(Collection coll, String delimit) {
		if (coll == null) {return "";}
		StringBuilder val = new StringBuilder();
		Object obj;
		Iterator i = coll.iterator();
		int cnt = 0;
		while (i.hasNext()) {
			if (cnt > 0) {val.append(delimit);}
			obj = i.next();
			if (obj == null) {obj = "null";}
			val.append(obj.toString().trim());
			cnt++;
		}
		return val.toString();
	}

	/**
	 * Writes key=value pairs in the map's iteration order, trimming both sides. Unlike the array
	 * and collection versions, a null key or value throws NullPointerException.
	 */
	public static String join(Map map, String delimit) {
		if (map == null) {return "";}
		StringBuilder val = new StringBuilder();
		Map.Entry obj;
		Iterator i = map.entrySet().iterator();
		int cnt = 0;
		while (i.hasNext()) {
			if (cnt > 0) {val.append(delimit);}
			obj = (Map.Entry) i.next();
			val.append(obj.getKey().toString().trim());
			val.append("=");
			val.append(obj.getValue().toString().trim());

			cnt++;
		}
		return val.toString();
	}

	// Return a string in which all characters that are not valid in a Java identifier are replaced with _
	public static String encodePropertyName(String name) {
		// Only the first character is held to the stricter identifier-start rule. So "1ab" becomes
		// "_ab" and "a-b" becomes "a_b". Characters are replaced one for one, so the length never
		// changes.
		StringBuilder sb = new StringBuilder(name);
		int length = sb.length();
		for (int i = 0; i < length; i++) {
			if (((i == 0) && !Character.isJavaIdentifierStart(sb.charAt(i))) || !Character.isJavaIdentifierPart(sb.charAt(i))) {
				sb.setCharAt(i, '_');
			}
		}
		return sb.toString();
	}

	/**
	 * Returns the text between the last "(" and the last ")", so "map(field)" gives "field".
	 * Without brackets the whole string is returned.
	 */
	public static String removeMapFormName(String str) {
		int startIndex = str.lastIndexOf("(") > 0 ? str.lastIndexOf("(") + 1 : 0;
		int endIndex = str.lastIndexOf(")") > 0 ? str.lastIndexOf(")") : str.length();
		String paramName = str.substring(startIndex, endIndex);
		return paramName;

	}

	/**
	 * The cast relies on the locale's NumberFormat being a DecimalFormat, which holds for the
	 * JDK's built-in locale providers.
	 */
	public static DecimalFormat getDecimalFormat(Locale loc) {
		return (DecimalFormat) DecimalFormat.getInstance(loc);
	}

	/**
	 * Get the correct decimal separator for the given locale
	 *
	 * @return the separator for the locale's decimal format object
	 */
	public static char getDecimalSeparator(Locale loc) {
		return getDecimalFormat(loc).getDecimalFormatSymbols().getDecimalSeparator();
	}

	/**
	 * Get the display number formatter for this locale
	 * <p/>
	 * Allows up to 10 fraction digits and turns grouping off
	 *
	 * @return The display number formatter
	 */
	public static NumberFormat getDisplayNumberFormatter(Locale loc) {
		// At most ten fraction digits are kept, rounded half-even, and grouping is switched off.
		// So 1234.5 prints as "1234,5" for Locale.GERMANY.
		NumberFormat nf = NumberFormat.getNumberInstance(loc);
		nf.setMaximumFractionDigits(LocaleManager.MAXIMUM_FRACTION_DIGITS);
		nf.setGroupingUsed(false);
		return nf;
	}

	/**
	 * Get the input number formatter for this locale
	 * <p/>
	 * Allows up to 10 fraction digits and keeps grouping on
	 *
	 * @return The input number formatter
	 */
	static NumberFormat getInputNumberFormatter(Locale loc) {
		// Grouping stays on, so parsing accepts grouping separators. For example, "1.234,5" parses
		// to 1234.5 with Locale.GERMANY.
		NumberFormat nf = NumberFormat.getNumberInstance(loc);
		nf.setMaximumFractionDigits(LocaleManager.MAXIMUM_FRACTION_DIGITS);
		return nf;
	}

	public static NumberFormat getCurrencyDisplayNumberFormatter(Locale loc) {
		NumberFormat nf = NumberFormat.getCurrencyInstance(loc);
		return nf;
	}

	/**
	 * Get the default number formatter for this locale
	 *
	 * @return The locale's general number formatter
	 */
	static NumberFormat getDefaultNumberFormatter(Locale loc) {
		NumberFormat nf = NumberFormat.getInstance(loc);
		return nf;
	}

	static NumberFormat getPercentNumberFormatter(Locale loc) {
		NumberFormat nf = NumberFormat.getPercentInstance(loc);
		return nf;
	}

	static NumberFormat getIntegerNumberFormatter(Locale loc) {
		NumberFormat nf = NumberFormat.getIntegerInstance(loc);
		return nf;
	}

	static NumberFormat getNumberFormatter(Locale loc) {
		NumberFormat nf = NumberFormat.getNumberInstance(loc);
		return nf;
	}


	/**
	 * get a string correctly formatted based on the number grouping format
	 *
	 * @param val A stringified number without correct grouping separator
	 * @return Will give back the number
	 */
	public static String getNumberValueFormatted(String val) throws TorreRexException {
		String formattedValue = null;
		String workingValue = val;
		//if the locale decimal separator is a comma, translate it to a dot before parsing with the default formatter
		char decimalSeparator = StringUtils.getDecimalSeparator(LocaleManager.getLocale());
		if (',' == decimalSeparator) {
			workingValue = val.replace(',', '.');
		}
		// Parsing and formatting both use the JVM default locale. The result is therefore in that
		// locale's notation, whatever the user's locale is. NumberFormat.parse stops quietly at
		// the first character it cannot use, so only text it cannot start on reaches the fallback.
		NumberFormat defaultNumberFormatter = StringUtils.getDisplayNumberFormatter(Locale.getDefault());
		try {
			Number number = defaultNumberFormatter.parse(workingValue);
			formattedValue = defaultNumberFormatter.format(number);
		} catch (ParseException e) {
			formattedValue = StringUtils.toDEString(ParameterDataTypeEnum.NUMBER, val);
		}
		return formattedValue;
	}

	/**
	 * Translate any decimal separator from the locale setting to the default one.
	 *
	 * @param val the number to translate
	 * @return will return the value but adjusted for the default setting
	 * @throws TorreRexException if the fallback conversion fails
	 */
	public static String translateLocaleDecimalToDefault(String val) throws TorreRexException {
		// Reads the value with the user's input formatter and writes it in default-locale notation
		// without grouping. With a German user and an English default, "1.234,5" becomes "1234.5".
		// If the input formatter is not a DecimalFormat, the value comes back unchanged.
		NumberFormat localeFormatter = LocaleManager.getInputNumberFormatter();
		NumberFormat defaultNumberFormatter = StringUtils.getDisplayNumberFormatter(Locale.getDefault());
		String formattedValue = val;
		if (localeFormatter instanceof DecimalFormat) {
			try {
				Number number = localeFormatter.parse(val);
				formattedValue = defaultNumberFormatter.format(number);
			} catch (ParseException pe) {
				// Blank input reaching this fallback comes back as "". convertToDouble returns the
				// NEGATIVE_INFINITY marker for it, and toString(Double) renders that marker empty.
				// Other unparseable text raises InvalidParameterException.
				formattedValue = StringUtils.toDEString(convertToDouble(val));		//fall back to a basic conversion
			}
		}
		return formattedValue;
	}

	public static double parseDouble(String val) throws ParseException {
		return parseDouble(val, LocaleManager.getInputNumberFormatter());
	}

	public static double parseDefaultDouble(String val) throws ParseException {
		// Uses the JVM default locale, not the user's.
		return parseDouble(val, NumberFormat.getNumberInstance());
	}

	public static double parseTranslateDouble(String val) throws TorreRexException, ParseException {
		String translatedVal = translateLocaleDecimalToDefault(val);
		return parseDefaultDouble(translatedVal);
	}

	/**
	 * Skips leading non-digits before parsing, so "abc12.5" gives 12.5. The input must contain a
	 * digit, otherwise charAt runs past the end and throws StringIndexOutOfBoundsException.
	 */
	public static double getDouble(String val) throws ParseException {
		if (isBlank(val)) {return Double.NEGATIVE_INFINITY;}
		int firstNumberPosition = 0;
		while (!Character.isDigit(val.charAt(firstNumberPosition))) {
			firstNumberPosition = firstNumberPosition + 1;
		}
		Number n = LocaleManager.getInputNumberFormatter().parse(val, new ParsePosition(firstNumberPosition));
		return n.doubleValue();
	}

	/**
	 * Null becomes the text "null", which fails to parse. It therefore returns the
	 * NEGATIVE_INFINITY marker like any other unparseable value. Only ParseException is caught.
	 */
	public static double attemptParseDouble(Object val) {
		double dVal = Double.NEGATIVE_INFINITY;
		try {
			dVal = parseDouble(String.valueOf(val));
		} catch (ParseException e) {
			dVal = Double.NEGATIVE_INFINITY;
		}
		return dVal;
	}

	public static double parseDoubleForDisplay(String val) throws ParseException {
		return parseDouble(val, LocaleManager.getDisplayNumberFormatter());
	}

	/**
	 * NumberFormat.parse stops at the first unusable character without error, so "12abc" gives 12.
	 * ParseException is thrown only when nothing at the start of the text parses.
	 */
	public static double parseDouble(String val, NumberFormat numberFormatter) throws ParseException {
		Number n = numberFormatter.parse(val);
		return n.doubleValue();
	}


	/**
	 * Takes in an Object and returns a string representation
	 *
	 * @param val Object to be represented as a string
	 * @return String of the input value
	 */
	public static String toString(Object val) {
		if (val == null) {return "";}
		// Numbers go through the user's display formatter. String[] values are concatenated with
		// no delimiter, so {"a", "b"} gives "ab".
		if (val instanceof Number) {return toString((Number) val);} else if (val instanceof String[]) {return toStringFromStringArray((String[]) val, "");} else {return val.toString();}
	}

	// Date type methods

	/**
	 * Takes in an AtDate and returns a string representation
	 *
	 * @param val AtDate to be represented as a string
	 * @return String representation of the date, or "" for null
	 */
	public static String toString(AtDate val) {
		if (val == null) {return "";}
		return val.toString();
	}

	/**
	 * Takes in an AtDate and returns a string representation
	 *
	 * @param val AtDate to be represented as a string
	 * @param pattern The SimpleDateFormat pattern to use
	 * @return String representation of the date in the date's own time zone, in the format given by pattern
	 */
	public static String toString(AtDate val, String pattern) {
		if (val == null) {return "";}
		// The pattern is applied with the user's locale, which sets month and day names, but with
		// the date's own time zone.
		DateFormat dateFormat = new SimpleDateFormat(pattern, LocaleManager.getLocale());
		dateFormat.setTimeZone(val.getTimeZone());
		return dateFormat.format(val.getTime());
	}

	public static String toString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toString(loc, zone);
	}

	public static String toString(AtDate val, Locale loc) {
		if (val == null) {return "";}
		return val.toString(loc);
	}

    /**
     * Debug dump of the characters, comma separated. Each character is written as its
     * Character.getType code, its hex code and the character itself. For example, 'A' gives
     * "141A": type 1 (UPPERCASE_LETTER), then hex 41, then A.
     */
    public static String toString(char[] chArr) {
        if (chArr == null) {
            return "";
        }
        String s = "";
        for (int i = 0; i < chArr.length; i++) {
            if (i != 0) {
                s += ",";
            }
            s += Character.getType(chArr[i]) + Integer.toHexString((int) chArr[i]) + chArr[i];
        }

        return s;
    }

	/**
	 * Null elements appear as the text "null". A null delimiter is also written as "null".
	 */
	public static String toStringFromStringArray(String[] sArr, String delimter) {
		if (sArr == null) {
			return "";
		}

		String s = "";
		for (int i = 0; i < sArr.length; i++) {
			if (i != 0) {
				s += delimter;
			}
			s += sArr[i];
		}

		return s;
	}

    public static String toStringFromDoubleArray(Double[] dArr, String delimter) {
        if (dArr == null) {
            return "";
        }

        String s = "";
        for (int i = 0; i < dArr.length; i++) {
            if (i != 0) {
                s += delimter;
            }
            s += toString(dArr[i]);
        }

        return s;
    }

    public static String toLongString(AtDate val) {
		if (val == null) {return "";}
		return val.toLongString();
	}

	public static String toLongString(AtDate val, Locale loc) {
		if (val == null) {return "";}
		return val.toLongString(loc);
	}

	public static String toShortString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toShortString(loc, zone);
	}

	public static String toLongString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toLongString(loc, zone);
	}


	public static String toLongDayString(AtDate val) {
		if (val == null) {return "";}
		return val.toLongDayString();
	}

	public static String toLongDayString(AtDate val, Locale loc) {
		if (val == null) {return "";}
		return val.toLongDayString(loc);
	}

	public static String toLongDayString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toLongDayString(loc, zone);
	}

	public static String toPartialString(AtDate val) {
		if (val == null) {return "";}
		return val.toPartialString();
	}

	public static String toPartialString(AtDate val, Locale loc) {
		if (val == null) {return "";}
		return val.toPartialString(loc);
	}

	public static String toPartialString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toPartialString(loc, zone);
	}

	public static String toFullString(AtDate val) {
		if (val == null) {return "";}
		return val.toFullString();
	}

	public static String toFullString(AtDate val, Locale loc) {
		if (val == null) {return "";}
		return val.toFullString(loc);
	}

	public static String toFullString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toFullString(loc, zone);
	}

	public static String toMediumString(AtDate val) {
		if (val == null) {return "";}
		return val.toMediumString();
	}

	public static String toMediumString(AtDate val, Locale loc) {
		if (val == null) {return "";}
		return val.toMediumString(loc);
	}

	public static String toMediumString(AtDate val, Locale loc, TimeZone zone) {
		if (val == null) {return "";}
		return val.toMediumString(loc, zone);
	}

	public static String toAPIString(AtDate val) {
		if (val == null) {return "";}
		return val.toAPIString();
	}

	public static String toShortAPIString(AtDate val) {
		if (val == null) {return "";}
		return val.toShortAPIString();
	}


	// Numeric type methods

	/**
	 * Takes in an int and returns a plain string representation
	 *
	 * @param val int to be represented as a string
	 * @return String of the input value, or "" for Integer.MIN_VALUE
	 */
	public static String toString(int val) {
		// Integer.MIN_VALUE is the marker convertToInt returns for blank input, so it prints as
		// "".
		if (val == Integer.MIN_VALUE) {return "";}
		return Integer.toString(val);
	}

	/**
	 * Takes in an Integer and returns a plain string representation
	 *
	 * @param val Integer to be represented as a string
	 * @return String of the input value, or "" for null or Integer.MIN_VALUE
	 */
	public static String toString(Integer val) {
		if (val == null || val.intValue() == Integer.MIN_VALUE) {return "";}
		return val.toString();
	}

	public static String toString(long val) {
		if (val == Long.MIN_VALUE) {return "";}
		return Long.toString(val);
	}

	public static String toString(Long val) {
		if (val == null || val == Long.MIN_VALUE) {return "";}
		return val.toString();
	}

	public static String toString(float val) {
		if (val == Float.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getDisplayNumberFormatter().format(val);
	}

	public static String toString(Float val) {
		if (val == null || val == Float.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getDisplayNumberFormatter().format(val.floatValue());
	}

	public static String toString(double val) {
		if (val == Double.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getDisplayNumberFormatter().format(val);
	}

	public static String toString(Double val) {
		if (val == null || val == Double.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getDisplayNumberFormatter().format(val.doubleValue());
	}

	/**
	 * Only Integer and Double are checked for their markers. A Long.MIN_VALUE or
	 * Float.NEGATIVE_INFINITY passed as a Number is formatted as an ordinary number through
	 * doubleValue().
	 */
	public static String toString(Number val) {
		if (val == null || (val instanceof Integer && val.intValue() == Integer.MIN_VALUE) || (val instanceof Double && val.doubleValue() == Double.NEGATIVE_INFINITY)) {return "";}
		if (val instanceof Integer) {return toString((Integer) val);} else if (val instanceof Double) {return toString((Double) val);} else {return LocaleManager.getDisplayNumberFormatter().format(val.doubleValue());}
	}

	public static String toString(double val, Locale loc) {
		if (val == Double.NEGATIVE_INFINITY) {return "";}
		return getDisplayNumberFormatter(loc).format(val);
	}

	public static String toString(Double val, Locale loc) {
		if (val == null || val == Double.NEGATIVE_INFINITY) {return "";}
		return getDisplayNumberFormatter(loc).format(val.doubleValue());
	}

	/**
	 * Null gives "". Only Double.NEGATIVE_INFINITY is a marker here, so Integer.MIN_VALUE is
	 * formatted as an amount.
	 */
	public static String toCurrencyString(Number val) {
		return val == null ? "" : toCurrencyString(val.doubleValue());
	}

	public static String toCurrencyString(double val) {
		return val == Double.NEGATIVE_INFINITY ? "" : formatCurrencyString(LocaleManager.getCurrencyDisplayNumberFormatter().format(val));
	}

	public static String toCurrencyRoundedString(Number val) {
		return val == null ? "" : toCurrencyRoundedString(val.doubleValue());
	}

    public static String toCurrencyRoundedString(double val) {
        return val == Double.NEGATIVE_INFINITY ? "" : formatCurrencyString(LocaleManager.getCurrencyRoundedNumberFormatter().format(val));
    }

    /**
     * Only the two named format keys select the rounded formatter. Any other or blank format uses
     * the full currency formatter.
     */
    public static String toCurrencyString(double val, String currencyCode, String format) {
        if (!isBlank(format) && (format.equals("currencyStringCurrencyRounded") || format.equals("customNumberAsCurrencyStringRounded"))) {
            return toCurrencyRoundedString(val, currencyCode);
        } else {
            return toCurrencyString(val, currencyCode);
        }
    }

	public static String toCurrencyString(double val, String currencyCode) {
		if (isBlank(currencyCode)) {
			return toCurrencyString(val);
		}
		// The formatter is cloned, so setCurrency changes only this copy and not the instance
		// LocaleManager returned. Currency.getInstance runs before the marker check, so an unknown
		// code throws IllegalArgumentException even for NEGATIVE_INFINITY.
		NumberFormat formatter = (NumberFormat) LocaleManager.getCurrencyDisplayNumberFormatter().clone();
		formatter.setCurrency((Currency.getInstance(currencyCode)));
		return val == Double.NEGATIVE_INFINITY ? "" : formatCurrencyString(formatter.format(val));
	}

	public static String toCurrencyRoundedString(double val, String currencyCode) {
		if (isBlank(currencyCode)) {
			return toCurrencyRoundedString(val);
		}
		NumberFormat formatter = (NumberFormat) LocaleManager.getCurrencyRoundedNumberFormatter().clone();
		formatter.setCurrency((Currency.getInstance(currencyCode)));
		return val == Double.NEGATIVE_INFINITY ? "" : formatCurrencyString(formatter.format(val));
	}

	/**
	 * Little piece of code to display user readable currency symbol. Example: "EUR" -> "€"
	 *
	 * @param currencyCode the ISO 4217 currency code
	 * @return the currency symbol for the user's locale
	 */
	public static String getDisplayCurrency(String currencyCode) {
		// Currency.getInstance throws IllegalArgumentException for an unknown code and
		// NullPointerException for null. The symbol depends on the user's locale, so "USD" can
		// show as "$" in one locale and "US$" in another.
		Currency currency = Currency.getInstance(currencyCode);
		return currency.getSymbol(LocaleManager.getLocale());
	}

	/**
	 * Takes in a float and returns a string representation according to the number format specified by the user's
	 * preferred locale
	 *
	 * @param val Float number to be represented as a string
	 * @return string representation of the given float according to the specified format
	 */
	public static String toCurrencyRateString(float val) {
		if (val == Float.NEGATIVE_INFINITY) {
			return "";
		}
		return formatCurrencyString(LocaleManager.getCurrencyRateDisplayNumberFormatter().format(val));
	}

	/**
	 * Takes in an float and returns a string representation according to the number format specified by the user's
	 * preferred locale
	 *
	 * @param val Float number to be represented as a string
	 * @return string representation of the given float value according to the specified format
	 */
	public static String toCurrencyRateString(Float val) {
		if (val == null || val == Float.NEGATIVE_INFINITY) {
			return "";
		}
		return formatCurrencyString(LocaleManager.getCurrencyRateDisplayNumberFormatter().format(val.floatValue()));
	}

	/**
	 * Takes in a double and returns a string representation according to the number format specified by the user's
	 * preferred locale
	 *
	 * @param val Double number to be represented as a string
	 * @return string representation of the given double according to the specified format
	 */
	public static String toCurrencyRateString(double val) {
		if (val == Double.NEGATIVE_INFINITY) {
			return "";
		}
		return formatCurrencyString(LocaleManager.getCurrencyRateDisplayNumberFormatter().format(val));
	}

	/**
	 * Format the number in PERCENT format according to the user's locale preference.  The value passed should be the
	 * percentage number in plain standard form (i.e. without having already multiplied by 100).
	 */
	public static String toPercentFormattedString(Double d) {
		if (d == null || d == Double.NEGATIVE_INFINITY) {return "";}
		// The value is divided by 100 because a percent formatter multiplies by 100. So 12.5 is
		// passed as 0.125 and shows as 12.5 percent, subject to the formatter's fraction digits.
		return LocaleManager.getPercentDisplayNumberFormatter().format(d / 100);
	}

	public static String toPercentRoundedFormattedString(Double d) {
		if (d == null || d == Double.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getPercentRoundedDisplayNumberFormatter().format(d / 100);
	}

	public static String toFinancialFormattedString(Double d) {
		if (d == null || d == Double.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getFinancialDisplayNumberFormatter().format(d);
	}

	public static String toFinancialRoundedFormattedString(Double d) {
		if (d == null || d == Double.NEGATIVE_INFINITY) {return "";}
		return LocaleManager.getFinancialRoundedDisplayNumberFormatter().format(d);
	}

	public static String toIntegerFormattedString(Number d) {
		if (d == null) {return "";}
		// There is no marker check, so Integer.MIN_VALUE is formatted as a number.
		return LocaleManager.getIntegerDisplayNumberFormatter().format(d);
	}

	public static String toIntegerFormattedString(Number d, boolean useGrouping) {
		if (d == null) {return "";}
		if (useGrouping) return LocaleManager.getIntegerDisplayNumberFormatter().format(d);
		else return LocaleManager.getIntegerNoGroupsNumberFormatter().format(d);
	}

	public static String toDoubleFormattedString(Double d) {
		if (d == null) {return "";}
		return LocaleManager.getDoubleDisplayNumberFormatter().format(d);
	}

	public static String toDoubleFormattedString(Double d, Integer precision) {
		if (d == null) {return "";}
		// Uses the JVM default locale, not the user's. A null precision throws
		// NullPointerException on unboxing. Only the maximum number of fraction digits is set, so
		// 1.5 with precision 3 stays "1.5".
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(precision);
		return format.format(d);
	}

	public static String toPreciseFormattedString(Double d) {
		if (d == null) {return "";}
		return LocaleManager.getDisplayNumberFormatter().format(d);
	}

	public static String toCustomFormattedString(Object val, String format) {
		if (val == null) {return "";}
		// format is a DecimalFormat pattern such as "#,##0.00". An invalid pattern throws
		// IllegalArgumentException, and so does a val that is not a Number.
		NumberFormat formatter = new DecimalFormat(format);
		return formatter.format(val);
	}


	/**
	 * Special method to reformat a currency string for HTML use.  Replaces the second character of the
	 * number grouping replacer preference with its first character, unless that first character is a comma.
	 *
	 * @param val the currency string to reformat
	 * @return the reformatted currency string, or "" for null
	 */
	public static String toHTMLCurrencyString(String val) {
		if (val == null) {return "";}
		String groupingSeperatorString = (String) LocaleManager.getPreference(LocalePreferenceEnum.NUMBER_GROUPING_REPLACER);
		// Given a preference string "xy", every y in the value becomes x. A null preference, one
		// shorter than two characters, or one starting with a comma leaves the value unchanged.
		if (groupingSeperatorString != null && groupingSeperatorString.length() > 1 && groupingSeperatorString.charAt(0) != ',') {
			val = val.replace(groupingSeperatorString.charAt(1), groupingSeperatorString.charAt(0));
		}
		return val;
	}

	// Boolean type methods
	/**
	 * Takes in boolean and returns a string representation
	 *
	 * @param val boolean to be represented as a string
	 * @return "true" for true, "false" for false
	 */
	public static String toString(boolean val) {
		return val ? "true" : "false";
	}

	/**
	 * Takes in a Boolean Object and returns a string representation
	 *
	 * @param val boolean to be represented as a string
	 * @return "true" for true, "false" for false or null
	 */
	public static String toString(Boolean val) {
		// Null counts as false.
		if (val == null) {return "false";}
		return val.booleanValue() ? "true" : "false";
	}

	// String type methods
	/**
	 * Takes in a char and returns a string representation
	 *
	 * @param val char to be represented as a string
	 * @return String represeting the char value
	 */
	public static String toString(char val) {
		// '\0' is the marker convertToChar returns for blank input, so it prints as "".
		if (val == '\0') {return "";}
		return "" + val;
	}

	public static String toString(Character val) {
		if (val == null || val.charValue() == '\0') {return "";}
		return val.toString();
	}

	/**
	 * Returns the given String unchanged
	 *
	 * @param val String to be returned
	 * @return The String passed in
	 */
	public static String toString(String val) {
		return val;
	}


	// Array type methods
	/**
	 * Takes in an ScheduleDay and returns a string representation
	 *
	 * @param val ScheduleDay to be represented as a string
	 * @return String representation of the schedule day, or "" for null
	 */
	public static String toString(ScheduleDay val) {
		if (val == null) {return "";}
		return val.toString();
	}

	/**
	 * Takes in an ScheduleDay and returns a string representation
	 *
	 * @param val ScheduleDay to be represented as a string
	 * @return String array of all the methods to be able to reconstruct this schedule day
	 */
	public static String[] toStringArray(ScheduleDay val) {
		if (val == null) {return null;}
		return val.toStringArray();
	}

	/**
	 * Takes in an Object and returns a string array representation usually for attributes
	 *
	 * @param val Object to be represented as a string array
	 * @return String array of the given object
	 */
	public static String[] toStringArray(Object val) {
		if (val == null) {return new String[0];}
		// The given String[] instance itself is returned, not a copy.
		if (val instanceof String[]) {return (String[]) val;}
		return new String[]{val.toString()};
	}

	/**
	 * Takes in a integer array and returns a string array representation
	 *
	 * @param vals integer array to be represented as a string array
	 * @return String array of the integer array of values
	 */
	public static String[] toStringArray(int[] vals) {
		if (vals == null) {return new String[0];}
		String[] ret = new String[vals.length];
		for (int i = 0; i < ret.length; i++) {
			if (vals[i] == Integer.MIN_VALUE) {
				ret[i] = "";
			} else {
				ret[i] = Integer.toString(vals[i]);
			}
		}

		return ret;
	}

	// Enumeration type methods
	/**
	 * Takes in a StringEnum and returns a string representation
	 *
	 * @param val StringEnum
	 * @return String for the passed string enum, uses label
	 */
	public static String toString(StringEnum val) {
		if (val == null) {return "";}
		return val.getLabel();
	}

	/**
	 * Takes in a IntEnum and returns a string representation
	 *
	 * @param val IntEnum
	 * @return String for the passed int enum, uses the label not id
	 */
	public static String toString(IntEnum val) {
		if (val == null) {return "";}
		return val.getLabel();
	}

	// Bitmap type methods
	/**
	 * Takes in a CharArrayBitMap and returns a hex string representation
	 *
	 * @param cb CharArrayBitMap
	 * @return String for the passed CharArrayBitMap
	 */
	public static String toString(CharArrayBitMap cb) throws TorreRexException {
		if (cb == null) {return null;}
		byte[] bytes = cb.getByteArray();
		if (bytes == null) {return null;}

		// Each byte becomes two upper-case hex digits, high nibble first. Negative bytes get 256
		// added first, so byte -1 becomes 255 and gives "FF".
		char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		StringBuilder sb = new StringBuilder();
		for (int j = 0, i; j < bytes.length; j++) {
			i = bytes[j];
			if (i < 0) i += 256;
			i = i / 16;
			if (i > 16) {
				throw new InvalidParameterException("conversion", new String(bytes));
			}
			sb.append(hexDigits[i]);

			i = bytes[j];
			if (i < 0) i += 256;
			i = i % 16;
			if (i > 16) {
				throw new InvalidParameterException("conversion", new String(bytes));
			}
			sb.append(hexDigits[i]);
		}
		return (sb.toString());
	}

	public static String toDEString(ParameterDataTypeEnum dataType, String val) throws TorreRexException, NumberFormatException {
		Object obj = convertToDEValue(dataType, val);
		return toDEString(obj);
	}

	private static String toDEString(Object obj) {
		// A date becomes the plain number from getTimeInMillis(). Doubles use the display
		// formatter, with the NEGATIVE_INFINITY marker giving "". Null gives "".
		if (obj == null) {return StringUtils.toString(obj);} else if (obj instanceof String) {return (String) obj;} else if (obj instanceof Double) {return toString((Double) obj);} else if (obj instanceof AtDate) {return toString(((AtDate) obj).getTimeInMillis());} else {return StringUtils.toString(obj);}
	}

	/**
	 * Converts "H:MM" to total minutes, so "02:30" gives "150". Input without a colon throws
	 * ArrayIndexOutOfBoundsException. "02:30:00" puts "30:00" in the second part, which fails
	 * parseInt with NumberFormatException.
	 */
	public static String toMinutesString(String dbtime) {
		if (dbtime == null) {return null;}
		String[] parts = StringUtils.splitFast(dbtime, ':');
		int hourvalue = Integer.parseInt(parts[0]);
		int minutesvalue = Integer.parseInt(parts[1]);
		// The zero case needs String.valueOf. valueOf treats "0" as no value and would return null
		// instead of "0".
		if (hourvalue == 0 && minutesvalue == 0) {
			return String.valueOf(hourvalue * 60 + minutesvalue);
		} else {
			return valueOf(hourvalue * 60 + minutesvalue);
		}

	}

	public static String toSearchString(Map searchMap) {
		return toDBString(searchMap, true, "");
	}

	public static String toDBString(Map searchMap) {
		return toDBString(searchMap, false, "");
	}

	/**
	 * Writes one "key=value" line per value, each ending with "\n". A String[] value repeats its
	 * key once per element, and a null element gives "key=" with nothing after it. Nested maps are
	 * flattened by putting the parent key directly in front of each child key, with no separator,
	 * so {"a": {"b": "1"}} gives "ab=1\n". Values of any other type, including null, are skipped.
	 * With urlEncode, keys and values are form-encoded as UTF-8, so a space becomes "+".
	 */
	private static String toDBString(Map<String, Object> searchMap, boolean urlEncode, String prefix) {
		if (searchMap == null) {return null;}
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, Object> me : searchMap.entrySet()) {
				String[] vals = null;
				if (me.getValue() instanceof String) {
					vals = new String[1];
					vals[0] = (String) me.getValue();
				} else if (me.getValue() instanceof String[]) {
					vals = (String[]) me.getValue();
				} else if (me.getValue() instanceof Map) {
					if (urlEncode) {
						sb.append(toDBString((Map) me.getValue(), urlEncode, prefix + URLEncoder.encode(me.getKey(), "UTF-8")));
					} else {
						sb.append(toDBString((Map) me.getValue(), urlEncode, prefix + me.getKey()));
					}
					continue;
				}

				if (vals != null) {
					for (int i = 0; i < vals.length; i++) {
						if (urlEncode) {sb.append(prefix + URLEncoder.encode(me.getKey(), "UTF-8"));} else {sb.append(prefix + me.getKey());}
						sb.append("=");
						if (vals[i] != null) {
							if (urlEncode) {sb.append(URLEncoder.encode(vals[i], "UTF-8"));} else {sb.append(vals[i]);}
						}
						sb.append("\n");
					}
				}
			}
		} catch (UnsupportedEncodingException uee) {
			log.debug(uee);
		}
		return sb.toString();
	}

	public static String toDebugString(Object[] val) {
		if (val == null) {return null;}
		return join(val, ",");
	}

	public static String toDebugString(Collection val) {
		if (val == null) {return null;}
		return join(val, ",");
	}

	public static String toDebugString(Map map) {
		StringBuilder sb = new StringBuilder();
		if (map == null) {return null;}
		Iterator it = map.entrySet().iterator();
		Map.Entry me;
		Object key;
		Object val;
		while (it.hasNext()) {
			me = (Map.Entry) it.next();
			key = me.getKey();
			val = me.getValue();
			if (key == null) {key = "null";}
			if (val == null) {val = "null";}
			if (val instanceof Object[]) {
				val = toDebugString((Object[]) val);
			} else if (val instanceof Collection) {
				val = toDebugString((Collection) val);
			}

			sb.append(key + "=>" + val + "\n");
		}
		return sb.toString();
	}

	/**
	 * Check to see if all items in the array are blank safe.  Returns true if all items are blank
	 *
	 * @param vals An array of objects
	 * @return True if all items are blank
	 */
	public static boolean isBlank(Object[] vals) {
		// Both a null and an empty array count as blank. Items are checked with isBlank(Object),
		// so a nested array counts as blank when all of its items are.
		if (vals == null) {return true;}
		for (int i = 0; i < vals.length; i++) {
			if (isBlank(vals[i]) == false) {return false;}
		}
		return true;
	}

	public static boolean notBlank(Object[] vals) {
		return !isBlank(vals);
	}

	/**
	 * Returns true if all numbers are empty.
	 *
	 * @param vals An array of objects
	 * @return True if all items are blank
	 */
	public static boolean isBlank(int[] vals) {
		// Integer.MIN_VALUE is the int "no value" marker. Any other value, including 0, makes the
		// array non-blank.
		if (vals == null) {return true;}
		for (int i = 0; i < vals.length; i++) {
			if (vals[i] != Integer.MIN_VALUE) {return false;}
		}
		return true;
	}

	public static boolean notBlank(int[] vals) {
		return !isBlank(vals);
	}

	/**
	 * Check to see if the string is blank.  Uses .length() so .toString() must be overriden in parameter object.
	 * Dangerous because doesn't check for being whitespace
	 *
	 * @param val Object to check to see if it is blank
	 * @return True if the object is blank
	 */
	public static boolean isBlank(Object val) {
		// An Object[] or int[] is blank when every item is blank. Other objects are blank when
		// null or when toString() is empty, so " " is not blank. Other primitive arrays, such as
		// long[], fall through to toString(), which is never empty, so they are never blank.
		if (val instanceof Object[]) {
			Object[] vals = (Object[]) val;
			return StringUtils.isBlank(vals);
		}

		if (val instanceof int[]) {
			int[] vals = (int[]) val;
			return StringUtils.isBlank(vals);
		}
		return (val == null || val.toString().length() == 0);
	}

	/**
	 * Check to see if the string is not blank.  Uses .length() so .toString() must be overriden in parameter object.
	 * Dangerous because doesn't check for being whitespace
	 *
	 * @param val Object to check to see if it is blank
	 * @return True if the object is not blank
	 */
	public static boolean notBlank(Object val) {
		return !isBlank(val);
	}

	public static boolean isBlank(Collection val) {
		return (val == null || val.size() == 0);
	}

	public static boolean notBlank(Collection val) {
		return !isBlank(val);
	}


	/**
	 * Convenience method used like VB string.isNullOrBlank() String may be legitimately null or have a "" value
	 *
	 * @param val String to be checked
	 * @return true if String is null or empty
	 */
	public static boolean isBlank(String val) {
		// Whitespace counts as a value here. isTrimBlank treats " " as blank.
		return (val == null || val.length() == 0);
	}

	/**
	 * Convenience method that is a opposite to the above method
	 *
	 * @param val String to be checked
	 * @return true if String has a legitimate value
	 */
	public static boolean notBlank(String val) {
		return !isBlank(val);
	}

	/**
	 * Like isBlank but trims white space first, thus " " is blank.
	 *
	 * @param val String to be checked
	 * @return true if String is null or trims to an empty value
	 */
	public static boolean isTrimBlank(String val) {
		return (val == null || val.trim().length() == 0);
	}

	public static boolean notTrimBlank(String val) {
		return !isTrimBlank(val);
	}

	/**
	 * Convenience method used like VB string.isNullOrBlank() for arrays
	 *
	 * @param val String array to be checked
	 * @return true if the array is null, empty or contains only blank strings
	 */
	public static boolean isBlank(String[] val) {
		// An empty array is blank as well as a null one. Elements are checked with
		// isBlank(String), so " " still counts as a value.
		if (val == null || val.length == 0) {return true;}
		for (int i = 0; i < val.length; i++) {
			if (!isBlank(val[i])) {return false;}
		}
		return true;
	}

	/**
	 * Convenience method that is a opposite to the above method
	 *
	 * @param val String array to be checked
	 * @return true if at least one String has a legitimate value
	 */
	public static boolean notBlank(String[] val) {
		return !isBlank(val);
	}

	/**
	 * Accepts exactly 32 hex digits in either case, with no dashes. The 36-character dashed form
	 * fails the length check.
	 */
	public static boolean isGUID(String value) {
		if (value == null || value.length() != 32) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c > 'f' || c < 'a') && (c > '9' || c < '0') && (c > 'F' || c < 'A')) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks to see if the String is not a valid GUID
	 *
	 * @param val String to be checked
	 * @return true if the String is not a valid GUID
	 */
	public static boolean notGUID(String val) {
		return (!isGUID(val));
	}

	// Boolean type methods
	/**
	 * Takes in a string and returns a boolean, because boolean is default false
	 *
	 * @param val String to be converted to boolean
	 * @return false if blank else returns the boolean value of the string
	 */
	public static boolean convertToBoolean(String val) {
		if (isBlank(val)) {return false;}
		// Only "true" is matched case-insensitively. "yes", "on" and "1" must match exactly, so
		// "YES" gives false, and so does anything else, such as "y" or "2".
		return (val.equalsIgnoreCase("true") || val.equals("yes") || val.equals("on") || val.equals("1"));
	}

	/**
	 * Takes in a Object and returns a boolean, because boolean is default false
	 *
	 * @param val String to be converted to boolean
	 * @return false if blank else returns the boolean value of the string
	 */
	public static boolean convertToBoolean(Object val) {
		return convertToBoolean(StringUtils.toString(val));
	}

	// Numeric type methods
	/**
	 * Takes in a Object and returns an integer
	 *
	 * @param val Object to be converted to integer
	 * @return Integer.MIN_VALUE if blank else returns the integer value of the object
	 * @throws InvalidParameterException if the object value cannot be parsed to an int
	 */
	public static int convertToInt(Object val) throws InvalidParameterException {
		// Numbers are truncated toward zero with intValue(), so 2.9 gives 2. Only non-Number
		// values are parsed as text.
		if (val instanceof Number) {
			return ((Number) val).intValue();
		}
		return convertToInt(StringUtils.toString(val));
	}

	/**
	 * Takes in a String and returns an integer
	 *
	 * @param val String to be converted to integer
	 * @return Integer.MIN_VALUE if blank else returns the integer value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an integer
	 */
	public static int convertToInt(String val) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return Integer.MIN_VALUE;}
			// Integer.parseInt accepts no spaces, grouping or decimals. So " 5", "1,000" and "5.0"
			// all raise InvalidParameterException.
			return Integer.parseInt(val);
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Blank input returns defaultVal rather than the MIN_VALUE marker. Parse failures are logged
	 * at debug level and also return defaultVal.
	 */
	public static int convertToInt(String val, int defaultVal) {
		int convertedVal = defaultVal;
		if (notBlank(val)) {
			try {
				convertedVal = convertToInt(val);
			} catch (InvalidParameterException ipe) {
				log.debug(ipe);
			}
		}
		return convertedVal;
	}

	/**
	 * Takes in a String and returns an double
	 *
	 * @param val String to be converted to a double
	 * @return Double.NEGATIVE_INFINITY if blank else returns the double value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an double
	 */
	public static double convertToDouble(String val) throws InvalidParameterException {
		return convertToDouble(val, false);
	}

	/**
	 * Takes in a String and returns an double
	 *
	 * @param val String to be converted to a double
	 * @return Double.NEGATIVE_INFINITY if blank else returns the double value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an double
	 */
	public static double convertToDouble(String val, boolean forDisplayOnly) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return Double.NEGATIVE_INFINITY;}
			return forDisplayOnly ? parseDoubleForDisplay(val) : parseDouble(val);
		} catch (ParseException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Unlike convertToInt(String, int), blank input here returns Double.NEGATIVE_INFINITY, not
	 * defaultVal, because convertToDouble succeeds on blank input.
	 */
	public static double convertToDouble(String val, double defaultVal) {
		double convertedVal = defaultVal;
		try {
			convertedVal = convertToDouble(val);
		} catch (InvalidParameterException ipe) {
			log.debug(ipe);
		}
		return convertedVal;
	}

	/**
	 * Blank input returns Double.NEGATIVE_INFINITY rather than defaultValue, since
	 * convertToDoubleIgnoreUnits succeeds on blank input.
	 */
	public static double convertToDoubleIgnoreUnits(String value, double defaultValue) {
		double convertedVal = defaultValue;
		try {
			convertedVal = convertToDoubleIgnoreUnits(value);
		} catch (InvalidParameterException ipe) {
			log.debug(ipe);
		}
		return convertedVal;
	}

	/**
	 * This will attempt to strip the currency symbol and units from the number and parse it using the locale's input number formatter.
	 *
	 * @param value the text to parse
	 * @return the parsed value, negative if wrapped in parentheses, or Double.NEGATIVE_INFINITY if blank
	 * @throws InvalidParameterException if the remaining number cannot be parsed
	 */
	public static double convertToDoubleIgnoreUnits(String value) throws InvalidParameterException {
		// Also accepts "-Infinity", which is how Double.toString writes the marker. A marker that
		// was turned into text and read back therefore stays the marker.
		if (isBlank(value) || Double.toString(Double.NEGATIVE_INFINITY).equals(value)) {
			return Double.NEGATIVE_INFINITY;
		}
		value = value.trim();
		// Only the user's own currency symbol is removed here. Other currency symbols in front of
		// the number are skipped by isUnitCharacter in the loop below.
		String symbol = LocaleManager.getCurrency().getSymbol(LocaleManager.getLocale());
		value = value.replace(symbol, "");
		int sign = 1;
		// Accounting notation: "(12.50)" gives -12.5.
		if (value.startsWith("(") && value.endsWith(")")) {
			value = value.substring(1, value.length() - 1);
			sign = -1;
		}
		// Before the number starts, currency symbols, whitespace and letters are skipped. Any
		// other character starts the number, including a minus sign, so "-5" gives -5. Once the
		// number has started, it ends at the first character that is not a digit, '.', ',', 'E',
		// 'e' or U+00A0. So "USD 1,234.5 kg" keeps "1,234.5", which is then parsed in the user's
		// locale.
		StringBuilder number = new StringBuilder();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (number.length() > 0) {
				if (!isNumericCharacter(c)) break;//base case - if we've started building a string, we're done once we get to any non-numeric character
			} else {
				if (isUnitCharacter(c)) {
					continue;//skip any currency character preceeding the number
				}
			}
			if (c == 'e') {
				c = 'E'; //handle 1e5 scientific notation by capitalizing the E
			}
			number.append(c);
		}
		// Text with no number, such as "kg", leaves the builder empty. That fails to parse and
		// raises InvalidParameterException carrying the stripped text.
		try {
			return parseDouble(number.toString()) * sign;
		} catch (ParseException x) {
			throw new InvalidParameterException("conversion", value);
		}
	}

	private static boolean isNumericCharacter(char c) {
		if (c >= '0' && c <= '9') return true;//digits
		if (c == '.' || c == ',') return true;//grouping chars
		if (c == 'E' || c == 'e') return true;//scientific notation
		if ((int) c == 160) return true;//non-breaking space used as a grouping separator by some locales
		return false;
	}

	private static boolean isUnitCharacter(char c) {
		if (Character.getType(c) == Character.CURRENCY_SYMBOL) return true;//currency symbols
		if (Character.isWhitespace(c) || Character.isLetter(c)) return true;//spaces or letters as units
		return false;
	}

	/**
	 * Loops through and takes out all numbers leaving behind units.
	 *
	 * @param val the text containing a number followed by units
	 * @return the text from the first letter onwards, or "" if blank
	 */
	public static String convertToUnits(String val) {
		// Returns everything from the first letter on. So "12.5 kg" gives "kg", "5 m/s" gives
		// "m/s" and "10 sq ft" gives "sq ft". Text without a letter gives "".
		if (isBlank(val)) {
			return "";
		}
		StringBuilder tmp = new StringBuilder();
		val = val.trim();
		boolean stillOnNum = true;
		for (int i = 0; i < val.length(); i++) {
			if (stillOnNum) {
				if (Character.isWhitespace(val.charAt(i)) || (!Character.isLetter(val.charAt(i)))) {
					// Keep going.
				} else {
					stillOnNum = false;
					tmp.append(val.charAt(i));
				}
			} else {
				// Already on unit, just add the rest of the characters.
				tmp.append(val.charAt(i));
			}
		}

		return tmp.toString();
	}

	/**
	 * Takes in a Object and returns a long
	 *
	 * @param val Object to be converted to a long
	 * @return Long.MIN_VALUE if blank else returns the long value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an long
	 */
	public static long convertToLong(Object val) throws InvalidParameterException {
		// Numbers are rendered with toString(Object) first, which uses the display number
		// formatter, and the result is then parsed as a plain long.
		return convertToLong(StringUtils.toString(val));
	}

	/**
	 * Takes in a String and returns an long
	 *
	 * @param val String to be converted to a long
	 * @return Long.MIN_VALUE if blank else returns the long value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an long
	 */
	public static long convertToLong(String val) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return Long.MIN_VALUE;}
			return Long.parseLong(val);
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Blank input gives Long.MIN_VALUE, not defalutValue.
	 */
	public static long convertToLong(String val, long defalutValue) {
		long convertValue = defalutValue;
		try {
			convertValue = convertToLong(val);
		} catch (InvalidParameterException ipe) {
			log.debug(ipe);
		}
		return convertValue;
	}

	/**
	 * Takes in a String and returns an short
	 *
	 * @param val String to be converted to a short
	 * @return Short.MIN_VALUE if blank else returns the short value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an short
	 */
	public static short convertToShort(String val) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return Short.MIN_VALUE;}
			return Short.parseShort(val);
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Takes in a String and returns an byte
	 *
	 * @param val String to be converted to a byte
	 * @return Byte.MIN_VALUE if blank else returns the byte value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an byte
	 */
	public static byte convertToByte(String val) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return Byte.MIN_VALUE;}
			return Byte.parseByte(val);
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Takes in a String and returns an long bit map
	 *
	 * @param val String to be converted to a long bit map
	 * @return an empty bit map if blank else returns the long bit map of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an long
	 */
	public static LongBitMap convertToLongBitMap(String val) throws InvalidParameterException {
		try {
			// Blank input gives a bitmap built from 0L rather than null.
			if (isBlank(val)) {return new LongBitMap(0L);}
			return new LongBitMap(Long.parseLong(val));
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Takes in a String and returns an float
	 *
	 * @param val String to be converted to a float
	 * @return Float.NEGATIVE_INFINITY if blank else returns the float value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an float
	 */
	public static float convertToFloat(String val) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return Float.NEGATIVE_INFINITY;}
			// Float.parseFloat ignores the locale and trims surrounding whitespace. So "1.5" and "
			// 1.5 " parse, while "1,5" raises InvalidParameterException.
			return Float.parseFloat(val);
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	/**
	 * Takes in a String and returns an char
	 *
	 * @param val String to be converted to a char
	 * @return \0 if blank else returns the char value of the string
	 * @throws InvalidParameterException if the format of the String could not be parsed to an char
	 */
	public static char convertToChar(String val) throws InvalidParameterException {
		try {
			if (isBlank(val)) {return '\0';}
			// Only the first character is kept, so "abc" gives 'a'.
			return val.charAt(0);
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	// Data type methods
	/**
	 * Convert passed object to an AtDate if possible
	 *
	 * @param val Value of the data to be converted to an atdate
	 * @return An AtDate created from the passed value
	 * @throws InvalidDateException if the passed format doesn't convert cleanly
	 */
	public static AtDate convertToAtDate(Object val) throws InvalidDateException {
		// Only the first element of a String[] is used. An empty array, null or any other type
		// gives null. A Calendar is copied with AtDate.copy.
		if (val instanceof String) {return convertToAtDate((String) val);} else if (val instanceof String[] && ((String[]) val).length > 0) {return convertToAtDate(((String[]) val)[0]);} else if (val instanceof Calendar) {return AtDate.copy((Calendar) val);} else if (val instanceof Date) {return new AtDate((Date) val);} else if (val instanceof Long) {return new AtDate((Long) val);} else {
			return null;
		}
	}

	/**
	 * Takes in a string and returns an AtDate
	 *
	 * @param val String to be converted to an AtDate
	 * @return null if blank else returns the AtDate of the string
	 * @throws InvalidDateException if the string cannot be parsed
	 */
	public static AtDate convertToAtDate(String val) throws InvalidDateException {
		// Reads the string in the user's time zone. convertToAtDateWithDefaultTimeZone and
		// convertToAtDateArray use the default zone instead.
		return convertToAtDate(val, TimeZoneManager.getUserTimeZone());
	}

	public static AtDate convertToAtDateWithDefaultTimeZone(String val) throws InvalidDateException {
		return convertToAtDate(val, TimeZoneManager.getDefaultTimeZone());
	}

	/**
	 * Takes in a string and returns an AtDate cleared of its time value
	 *
	 * @param val String to be converted to an AtDate
	 * @return null if blank else returns the AtDate of the string
	 * @throws InvalidDateException if the string cannot be parsed
	 */
	public static AtDate convertToAtDateWithoutTime(String val) throws InvalidDateException {
		if (isBlank(val)) {return null;}
		// Parsed with the user's locale and then cleared of its time. No time zone is passed here,
		// unlike convertToAtDate.
		return new AtDate(val, LocaleManager.getLocale()).clearTime();
	}

	/**
	 * Takes in a string and returns an AtDate
	 *
	 * @param val String to be converted to an AtDate
	 * @param tz The timezone the date came in the most standard would be GMT/UTC
	 * @return null if blank else returns the AtDate of the string
	 * @throws InvalidDateException if the string cannot be parsed
	 */
	public static AtDate convertToAtDate(String val, TimeZone tz) throws InvalidDateException {
		if (isBlank(val)) {return null;}
		return new AtDate(val, tz);
	}

	public static ScheduleDay convertToScheduleDay(String[] vals) throws InvalidScheduleException {
		if (isBlank(vals)) {return null;}
		return new ScheduleDay(vals);
	}

	// Array type methods
	/**
	 * Takes in a string array and returns a boolean array
	 *
	 * @param vals String array to be converted to a boolean array
	 * @return null if blank else returns the boolean array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a boolean array
	 */
	public static boolean[] convertToBooleanArray(String[] vals) throws InvalidParameterException {
		try {
			// An array of only blank strings counts as blank, so ["", ""] returns null rather than
			// [false, false]. In a partly blank array, the blank items become false.
			if (isBlank(vals)) {return null;}
			boolean[] retVals = new boolean[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToBoolean(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a long bit map array
	 *
	 * @param vals String array to be converted to a long bit map array
	 * @return null if blank else returns the long bit map array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a long bit map array
	 */
	public static LongBitMap[] convertToLongBitMapArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			LongBitMap[] retVals = new LongBitMap[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToLongBitMap(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a ScheduleDay array
	 *
	 * @param vals String array to be converted to a ScheduleDay array
	 * @return null if blank else returns the ScheduleDay array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a ScheduleDay array
	 */
	public static ScheduleDay[] convertToScheduleDayArray(String[] vals) throws InvalidParameterException, InvalidScheduleException {
		try {
			if (isBlank(vals) || vals.length < 2 || vals.length % 2 != 0) {return null;}
			ScheduleDay[] retVals = new ScheduleDay[vals.length / 2];
			int idx = 0;
			for (int i = 0; i < vals.length; i += 2) {
				retVals[idx++] = convertToScheduleDay(new String[]{vals[i], vals[i + 1]});
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a char array
	 *
	 * @param vals String array to be converted to a char array
	 * @return null if blank else returns the char array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a char array
	 */
	public static char[] convertToCharArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			char[] retVals = new char[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToChar(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a int array
	 *
	 * @param vals String array to be converted to a int array
	 * @return null if blank else returns the int array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a int array
	 */
	public static int[] convertToIntArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			int[] retVals = new int[vals.length];
			for (int i = 0; i < vals.length; i++) {
				// Blank items inside a non-blank array become Integer.MIN_VALUE markers.
				retVals[i] = convertToInt(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in an int array and returns a string array
	 *
	 * @param vals int array to be converted to a string array
	 * @return null if blank else returns the string array of the int array
	 * @throws InvalidParameterException if the conversion fails
	 */
	public static String[] convertToStringArray(int[] vals) throws InvalidParameterException {
		try {
			// An array made only of Integer.MIN_VALUE counts as blank and returns null. Otherwise
			// markers are written as "-2147483648", whereas toStringArray(int[]) writes "" for
			// them.
			if (isBlank(vals)) {return null;}
			String[] retVals = new String[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = "" + vals[i];
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a collection and returns a string array
	 *
	 * @param vals Collection to be converted to a string array
	 * @return null if blank else returns the String.valueOf of each element
	 */
	public static String[] convertToStringArray(Collection vals) {
		if (isBlank(vals)) {return null;}
		String[] retVals = new String[vals.size()];
		Iterator iterator = vals.iterator();
		for (int i = 0; i < retVals.length; i++) {
			// String.valueOf writes null elements as "null".
			retVals[i] = String.valueOf(iterator.next());
		}
		return retVals;
	}

	/**
	 * Takes in a int array and returns a string joined with ", "
	 *
	 * @param vals int array to be converted to a string
	 * @return "null" if the array is null else returns the joined string
	 */
	public static String convertToString(int[] vals) {
		return convertToString(vals, null);
	}

	/**
	 * Takes in a int array and returns a joined string
	 *
	 * @param vals int array to be converted to a string
	 * @param delim the delimiter, ", " if null
	 * @return "null" if the array is null else returns the joined string
	 */
	public static String convertToString(int[] vals, String delim) {
		StringBuilder sb = new StringBuilder();
		if (vals != null) {
			for (int i = 0; i < vals.length; i++) {
				if (i > 0) {
					if (delim != null) {sb.append(delim);} else {sb.append(", ");}
				}
				sb.append(Integer.toString(vals[i]));
			}
			return sb.toString();
		}
		// A null array gives the text "null", neither "" nor null.
		return "null";
	}

	/**
	 * Takes in a string array and returns a joined string
	 *
	 * @param vals String array to be joined
	 * @param delim the delimiter, ", " if null
	 * @return "null" if the array is null else returns the joined string
	 */
	public static String convertToString(String[] vals, String delim) {
		StringBuilder sb = new StringBuilder();
		if (vals != null) {
			for (int i = 0; i < vals.length; i++) {
				if (i > 0) {
					if (delim != null) {sb.append(delim);} else {sb.append(", ");}
				}
				sb.append(vals[i]);
			}
			return sb.toString();
		}
		return "null";
	}

	/**
	 * Takes in a Object and returns a joined string
	 *
	 * @param obj Object to be converted
	 * @return the joined string array, or the object's string value
	 */
	public static String convertToString(Object obj, String delim) {
		if (obj instanceof String[]) {
			return convertToString((String[]) obj, delim);
		}
		// A null obj throws NullPointerException.
		return convertToString(new String[]{obj.toString()}, delim);
	}

	/**
	 * Takes in a string array and returns a long array
	 *
	 * @param vals String array to be converted to a long array
	 * @return null if blank else returns the long array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a long array
	 */
	public static long[] convertToLongArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			long[] retVals = new long[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToLong(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a short array
	 *
	 * @param vals String array to be converted to a short array
	 * @return null if blank else returns the short array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a short array
	 */
	public static short[] convertToShortArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			short[] retVals = new short[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToShort(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a byte array
	 *
	 * @param vals String array to be converted to a byte array
	 * @return null if blank else returns the byte array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a byte array
	 */
	public static byte[] convertToByteArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			byte[] retVals = new byte[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToByte(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a float array
	 *
	 * @param vals String array to be converted to a float array
	 * @return null if blank else returns the float array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a float array
	 */
	public static float[] convertToFloatArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			float[] retVals = new float[vals.length];
			for (int i = 0; i < vals.length; i++) {
				retVals[i] = convertToFloat(vals[i]);
			}
			return retVals;
		} catch (NumberFormatException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes in a string array and returns a double array
	 *
	 * @param vals String array to be converted to a double array
	 * @return null if blank else returns the double array of the string array
	 * @throws InvalidParameterException if the format of the String could not be parsed to a double array
	 */
	public static double[] convertToDoubleArray(String[] vals) throws InvalidParameterException {
		try {
			if (isBlank(vals)) {return null;}
			double[] retVals = new double[vals.length];
			for (int i = 0; i < vals.length; i++) {
				// Items are not turned into markers here. An empty string fails to parse, so the
				// whole call raises InvalidParameterException.
				retVals[i] = parseDouble(vals[i]);
			}
			return retVals;
		} catch (ParseException x) {
			throw new InvalidParameterException("conversion", vals);
		}
	}

	/**
	 * Takes an array of string dates which it converts into an array of AtDates cleared of time
	 *
	 * @param vals String array to be converted to an AtDate array
	 * @return AtDate array of the given string array
	 * @throws InvalidDateException if a date cannot be parsed
	 */
	public static AtDate[] convertToAtDateArrayWithOutTime(String[] vals) throws InvalidDateException {
		if (isBlank(vals)) {return null;}
		AtDate[] result = new AtDate[vals.length];
		for (int i = 0; i < result.length; i++) {
			// Items are not checked for blanks. Dates are read with the user's locale and no
			// explicit time zone.
			result[i] = new AtDate(vals[i], LocaleManager.getLocale()).clearTime();
		}
		return result;
	}


	/**
	 * Takes an array of string dates which it converts into an array of AtDates
	 *
	 * @param vals Sting array to be converted to an AtDate array
	 * @return AtDate array of the given string array
	 * @throws InvalidDateException if a date cannot be parsed
	 */
	public static AtDate[] convertToAtDateArray(String[] vals) throws InvalidDateException {
		// Uses the default time zone, whereas convertToAtDate(String) uses the user's.
		return convertToAtDateArray(vals, TimeZoneManager.getDefaultTimeZone());
	}

	public static AtDate[] convertToAtDateArray(String[] vals, TimeZone tz) throws InvalidDateException {
		if (isBlank(vals)) {return null;}
		AtDate[] retVals = new AtDate[vals.length];
		for (int i = 0; i < vals.length; i++) {
			retVals[i] = new AtDate(vals[i], LocaleManager.getLocale(), tz);
		}
		return retVals;
	}

	/**
	 * Translates a value into a DE value.  Basically a class of types String, Numbers and AtDates
	 *
	 * @param dataType The ParameterDataTypeEnum
	 * @param val The value to translate
	 * @return The translated value according to the data type
	 * @throws InvalidParameterException If the parse to double fails
	 * @throws InvalidDateException If the date isn't parsable
	 */
	public static Object convertToDEValue(ParameterDataTypeEnum dataType, String val) throws InvalidParameterException, InvalidDateException {
		// Maps text to a String, AtDate or Double according to the data type. Blank TEXT and blank
		// dates give null, and blank NUMBER and CURRENCY give Double.NEGATIVE_INFINITY. Any other
		// data type returns val untouched.
		try {
			if (dataType == ParameterDataTypeEnum.TEXT) {
				String trim = StringUtils.trim(val);
				return trim == null || trim.isEmpty() ? null : trim;
			} else if (dataType == ParameterDataTypeEnum.DATE) {
				return convertToAtDateWithoutTime(val);
			} else if (dataType == ParameterDataTypeEnum.DATE_TIME) {
				return convertToAtDate(val);
			} else if (dataType == ParameterDataTypeEnum.NUMBER) {

				// Numbers are first rewritten into default-locale notation and then parsed in the
				// default locale. So a German user's "1.234,5" becomes 1234.5.
				return isBlank(val) ? Double.NEGATIVE_INFINITY : StringUtils.parseTranslateDouble(val);
			} else if (dataType == ParameterDataTypeEnum.CURRENCY) {

				// Currency text may carry symbols, units and accounting parentheses, as handled by
				// convertToDoubleIgnoreUnits.
				return StringUtils.convertToDoubleIgnoreUnits(val);
			}
			return val;
		} catch (TorreRexException | ParseException x) {
			throw new InvalidParameterException("conversion", val);
		}
	}

	// Bitmap methods
	public static CharArrayBitMap convertToCharArrayBitMap(String s) throws TorreRexException {
		// Inverse of toString(CharArrayBitMap): each pair of hex digits, in either case, becomes
		// one byte in the same order. So "0AFF" gives 0x0A followed by (byte) 0xFF, since 15 * 16
		// + 15 = 255 wraps to -1. An odd length or a non-hex digit raises
		// InvalidParameterException.
		if (isBlank(s)) {return null;}
		if ((s.length() % 2) != 0) {
			throw new InvalidParameterException("conversion", s);
		}
		byte bytes[] = new byte[s.length() / 2];
		int i = bytes.length - 1, j = s.length() - 2;
		for (; i >= 0; i--, j -= 2) {
			byte high = (byte) Character.digit(s.charAt(j), 16);
			byte low = (byte) Character.digit(s.charAt(j + 1), 16);
			if (high == -1 || low == -1) {
				throw new InvalidParameterException("conversion", s);
			}
			bytes[i] = (byte) (high * 16 + low);
		}
		return new CharArrayBitMap(bytes);
	}

	/**
	 * Will turn the string into lowercase according to the locale preference for inline nouns
	 *
	 * @param val The string to check if it should be in lowercase
	 * @return The correct case string for the inliner noun
	 */
	public static String getNounInlineCased(String val) {
		if (val == null) {return val;}
		// The preference must be set and Boolean. Unboxing a null throws NullPointerException.
		boolean inc = (Boolean) LocaleManager.getPreference(LocalePreferenceEnum.INLINE_NOUN_LOWERCASE);
		return inc ? val.toLowerCase() : val;
	}

	/**
	 * Trim String to at most max characters, ending with "..." when shortened
	 */
	public static String trim(String val, int max) {
		if (val == null) {return val;}
		// The "..." counts towards max, so ("abcdefghij", 8) gives "abcde...", which is 8
		// characters. A max below 3 makes the substring end negative and throws.
		if (val.length() > max) {val = val.substring(0, max - 3) + "...";}
		return val;
	}

	/**
	 * Convenience method that trims for you and deals with null string
	 *
	 * @param val The string to trim
	 * @return The trimmed value.
	 */
	public static String trim(String val) {
		if (val == null) {return val;}
		return val.trim();
	}

	/**
	 * This trims a string but does it based on word boundaries.  It will also append ellipse to the end of the string.
	 *
	 * @param text String to trim/ellipse
	 * @param trimIndex The index of the string to trim
	 * @return trimmed String
	 */
	public static String trimPreservingWordBoundaries(String text, int trimIndex) {
		// Cuts just after the last space or newline before trimIndex, so ("hello world again", 14)
		// gives "hello world ...". With no break before trimIndex, the cut is made at trimIndex.
		// The "..." is not counted in trimIndex.
		if (isBlank(text)) {
			return text;
		}
		char[] chars = text.toCharArray();
		if (trimIndex > chars.length) {
			return text;
		}
		for (int i = trimIndex - 1; i >= 0; i--) {
			if (chars[i] == ' ' || chars[i] == '\n') {
				trimIndex = i + 1;
				break;
			}
		}

		return text.substring(0, trimIndex) + "...";
	}

	/**
	 * Traditional trims at string index with preservation of final word if it doesn't extend beyond threshold
	 *
	 * @param val the text to trim
	 * @param length the index to trim at
	 * @param threshold how many extra characters may be kept to finish the last word
	 * @return the trimmed text with "..." appended, or val if it is short enough
	 */
	public static String smartTrim(String val, int length, int threshold) {
		// Trims only when the text is longer than length + threshold. It keeps the first length
		// characters plus the rest of the current word when a space follows within threshold
		// characters. So ("hello world again", 7, 5) gives "hello world...". A word running
		// further than threshold is cut at length.
		if (val != null && val.length() > length + threshold) {
			String result = val.substring(0, length);
			String extra = val.substring(length);
			int space = extra.indexOf(" ");
			if (space > 0 && space <= threshold) {
				result += extra.substring(0, space);
			}
			return result + "...";
		} else {
			return val;
		}
	}

	/**
	 * Cleanly truncates a string.  Adds '...' as long as it is longer then the length param.
	 *
	 * @param text The string to truncate
	 * @param length The max length of the string after truncate
	 * @return truncated string
	 */
	public static String ellipse(String text, int length) {
		return ellipse(text, length, "...");
	}

	/**
	 * Cleanly truncates a string.  Adds the suffix as long as it is longer then the length param.
	 *
	 * @param text The string to truncate
	 * @param length The max length of the string after truncate
	 * @param suffix The String appended onto the truncated string, counted towards length.
	 * @return truncated string
	 */
	public static String ellipse(String text, int length, String suffix) {
		if (!isBlank(text) && text.length() > length) {
			// The suffix counts towards length, and spaces before it are trimmed. So ("hello
			// world", 9) gives "hello...". A length shorter than the suffix makes the substring
			// end negative and throws.
			return text.substring(0, length - suffix.length()).trim() + suffix;
		} else {
			return text;
		}
	}

	/**
	 * Will truncate a string longer than <code>length</code>. The text will be truncated in the middle, and
	 * characters will removed from both the beginning and end of the string. The default elipses text is "..."
	 *
	 * @param text The string to truncate.
	 * @param length The number of characters kept from the original string.
	 * @return The truncated string.
	 */
	public static String middleEllipse(String text, int length) {
		return middleEllipse(text, length, "...");
	}

	/**
	 * Will truncate a string longer than <code>length</code>. The text will be truncated in the middle, and
	 * characters will removed from both the beginning and end of the string.
	 *
	 * @param text The string to truncate.
	 * @param length The number of characters kept from the original string.
	 * @param ellipseText The elipses text inserted in the middle, in addition to length.
	 * @return The truncated string.
	 */
	public static String middleEllipse(String text, int length, String ellipseText) {
		if (!isBlank(text) && text.length() > length) {
			// The suffix gets the extra character when length is odd. So ("abcdefghij", 5) keeps 2
			// from the start and 3 from the end, giving "ab...hij". The ellipsis text is added on
			// top of length.
			int prefixLength = length / 2;
			int suffixLength = length - prefixLength;
			return text.substring(0, prefixLength) + ellipseText + text.substring(text.length() - suffixLength);
		} else {
			return text;
		}
	}

	/**
	 * Takes a string and returns the string up to the new line or break or returns
	 * the string if there isn't a new line or break.
	 */
	public static String getFirstLine(String val) {
		if (val == null) {return val;}
		// "<br>" is matched case-insensitively. Other forms such as "<br/>", and a lone "\r", are
		// not treated as line ends.
		int brIdx = val.toLowerCase().indexOf("<br>");
		int newlineIdx = val.toLowerCase().indexOf("\n");
		int idx = brIdx == -1 ? newlineIdx : (newlineIdx == -1 ? brIdx : Math.min(brIdx, newlineIdx));
		if (idx != -1) {val = val.substring(0, idx);}
		return val;
	}

	public static String insert(String haystack, String needle, int location) {
		StringBuilder sb = new StringBuilder(haystack);
		return (sb.insert(location, needle)).toString();
	}

	/**
	 * Interprets a stack trace as a string.
	 */
	public static String getStackTraceAsString(Throwable throwable) {
		StringWriter writer = new StringWriter(1024);
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	public static String toYesNoString(boolean val) {
		return val ? MessageUtil.getInstance().message("yes") : MessageUtil.getInstance().message("no");
	}

	/**
	 * Removes a trailing period from the currency string.
	 */
	private static String formatCurrencyString(String currencyString) {
		if (currencyString != null && !StringUtils.isBlank(currencyString)
				&& currencyString.endsWith(".")) {
			// Exactly one trailing dot is removed, so "12." becomes "12". Dots inside the number
			// stay.
			currencyString = currencyString.substring(0, currencyString.lastIndexOf("."));
		}
		return currencyString;
	}

	/**
	 * Null safe equals for objects, comparing them by valueOf; "null", "0" and Integer.MIN_VALUE count as null
	 *
	 * @param first objec to be compared to
	 * @param second object to be compared
	 * @return true if both are null-like or their string values are equal
	 */
	public static boolean equal(Object first, Object second) {
		// Compares the valueOf texts, so Integer 5 equals "5". null, "null", "0", 0 and
		// Integer.MIN_VALUE all count as no value and are equal to each other.
		if (first == second) {return true;} //same object or both null
		if (StringUtils.valueOf(first) == null && StringUtils.valueOf(second) == null) {return true;}
		if (StringUtils.valueOf(first) != null && StringUtils.valueOf(second) != null) {
			if (first == null) {return false;}
			if (second == null) {return false;}
			return StringUtils.valueOf(first).equals(StringUtils.valueOf(second));
		}
		return false;
	}

	public static boolean notEqual(Object first, Object second) {
		return !equal(first, second);
	}

	/**
	 * Determines if both objects are in an empty condition
	 *
	 * @param first First object to be compared
	 * @param second Second obect
	 * @return Will be true if both are blank
	 */
	public static boolean equalEmptyValue(Object first, Object second) {
		return isBlank(first) && isBlank(second);
	}

	/**
	 * Will check if the passed id is a negative number null ID or is null or length is 0
	 *
	 * @param id the id to check
	 * @return true if the id is blank or a negative number
	 */
	public static boolean isNullID(String id) {
		try {
			// Matches a minus sign followed only by digits. So "-1" is a null ID, while "-", "0"
			// and "-1a" are not. Any exception while matching gives false.
			return isBlank(id) || id.matches("-\\d+");
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Will Upper Case the first letter of a string
	 */
	public static String upperCaseFirstLetter(String val) {
		// Strings shorter than two characters are returned unchanged, so "a" stays "a".
		if (StringUtils.isBlank(val) || val.length() < 2) return val;
		return val.substring(0, 1).toUpperCase() + val.substring(1);
	}

	/**
	 * Will highlight the search term found in the text, case insensitively, using plain string manipulation.
	 *
	 * @param text The text that will be searched
	 * @param term The search term
	 * @param prefix The highlight prefix
	 * @param suffix The highlight suffix
	 * @param maxLength The max number of characters to return
	 * @return The highlighted text
	 */
	public static String highlight(String text, String term, String prefix, String suffix, int maxLength) {
		if (isBlank(term)) {
			return text;
		}
		// Matching is case-insensitive, but the text between prefix and suffix keeps its original
		// casing. Text longer than maxLength is first shortened so that the term stays visible. A
		// null text with a non-blank term throws NullPointerException.
		String textUpper = text.toUpperCase();
		String termUpper = term.toUpperCase();
		String result = "";
		int nextIndex = textUpper.indexOf(termUpper);
		int beginIndex = 0;
		if (maxLength > 0 && maxLength < text.length()) {
			text = trim(text, maxLength, "...", term);
			textUpper = text.toUpperCase();
			nextIndex = textUpper.indexOf(termUpper);
		}
		while (nextIndex != -1) {
			result += text.substring(beginIndex, nextIndex);
			result += prefix + text.substring(nextIndex, nextIndex + term.length()) + suffix;
			beginIndex = nextIndex + term.length();
			nextIndex = textUpper.indexOf(termUpper, beginIndex);
		}
		// Without a match, the text is returned as is, possibly already shortened.
		if (result.length() == 0) {
			result = text;
		} else {
			result += text.substring(beginIndex);
		}
		return result;
	}

	/**
	 * Truncates text to len characters, appending the suffix
	 *
	 * @param text the text to truncate
	 * @param len the maximum length
	 * @param suffix the text appended when truncated
	 * @return the truncated text
	 */
	public static String trim(String text, int len, String suffix) {
		return trim(text, len, suffix, null);
	}

	/**
	 * Truncates text to len characters, appending the suffix
	 *
	 * @param text the text to truncate
	 * @param len the maximum length
	 * @param suffix the text appended when truncated
	 * @param preserveTerm Will attempt to preserve the string term even if it lies beyond the len parameter by ellipsing on it
	 * @return the truncated text
	 */
	public static String trim(String text, int len, String suffix, String preserveTerm) {
		// Returns text unchanged when it is null, when len is zero or negative, or when len is at
		// least the text length.
		if ((text == null) || (len <= 0) || (len >= text.length())) {
			return text;
		}
		if (suffix == null) {
			suffix = "";
		}
		// When the term ends too late to fit in len together with the suffix, the cut is moved so
		// the term stays visible. If everything from the term on fits, the last len characters are
		// kept, starting after their first space, with the suffix in front. So ("the quick brown
		// fox", 12, "...", "fox") gives "...brown fox". Otherwise the text restarts at the term
		// with the suffix in front and goes on to truncateHTML.
		if (!isBlank(preserveTerm)) {
			int termIndex = text.toUpperCase().indexOf(preserveTerm.toUpperCase());
			if (termIndex + preserveTerm.length() + suffix.length() > len) {
				if (text.length() - termIndex + suffix.length() <= len) {
					String choppedString = text.substring(text.length() - len);
					int leadingIndex = choppedString.indexOf(' ');
					return suffix + choppedString.substring(leadingIndex + 1);
				}
				text = suffix + text.substring(termIndex);
			}
		}
		return truncateHTML(text, len, suffix);
	}

	/**
	 * Shortens by visible characters while keeping markup balanced. Tags are copied as they come,
	 * opening tags are tracked, and every tag still open at the end is closed. If the text without
	 * tags already fits length, it is returned unchanged.
	 */
	public static String truncateHTML(String text, int length, String suffix) {

		// if the text without tags is already short enough, leave it unchanged
		if (text.replaceAll("<.*?>", "").length() <= length) {
			return text;
		}

		String result = "";
		boolean trimmed = false;
		if (suffix == null) suffix = "...";

		// Each match is an optional tag followed by the text up to the next tag. The pattern can
		// match an empty string, and Matcher.find moves past empty matches, so the loop ends.
		Pattern tagPattern = Pattern.compile("(<.+?>)?([^<>]*)");

		// Regex for an empty tag (one which does not have a closing tag)
		Pattern emptyTagPattern = Pattern.compile("^<\\s*(img|br|input|hr|area|base|basefont|col|frame|isindex|link|meta|param).*>$");

		// Regex for a closing tag
		Pattern closingTagPattern = Pattern.compile("^<\\s*/\\s*([a-zA-Z]+)\\s*>$");

		// Regex for an opening tag
		Pattern openingTagPattern = Pattern.compile("^<\\s*([a-zA-Z]+).*?>$");

		// Regex to detect html entities
		Pattern entityPattern = Pattern.compile("(&[0-9a-z]{2,8};|&#[0-9]{1,7};|[0-9a-f]{1,6};)");

		Matcher tagMatcher = tagPattern.matcher(text);

		// The suffix is counted up front, so the visible text and the suffix together stay within
		// length.
		int totalLength = suffix.length();
		List<String> openTags = new ArrayList<String>();
		boolean proposingChop = false;
		while (tagMatcher.find()) {
			String tagText = tagMatcher.group(1);
			String plainText = tagMatcher.group(2);


			// Once a cut has been proposed, the loop stops at the next segment that has both a tag
			// and text. A tag that follows with no text of its own is still copied.
			if (proposingChop && tagText != null && tagText.length() != 0 && plainText != null && plainText.length() != 0) {
				trimmed = true;
				break;
			}
			// If there is a tag
			if (tagText != null && tagText.length() > 0) {

				//Handle empty tags
				boolean foundMatch = false;
				Matcher matcher = emptyTagPattern.matcher(tagText);
				if (matcher.find()) {
					foundMatch = true;
				}
				// Handle closing tags
				if (!foundMatch) {
					matcher = closingTagPattern.matcher(tagText);
					if (matcher.find()) {
						foundMatch = true;
						String tagName = matcher.group(1);
						// openTags is kept newest first, and List.remove drops the first match. So
						// a closing tag removes the most recent open tag of that name, and the
						// final loop closes the innermost tags first.
						openTags.remove(tagName.toLowerCase());
					}
				}
				// Handle opening tags
				if (!foundMatch) {
					matcher = openingTagPattern.matcher(tagText);
					if (matcher.find()) {
						String tagName = matcher.group(1);
						openTags.add(0, tagName.toLowerCase());
					}
				}

				result += tagText;
			}

			// Each entity counts as one visible character, so "&amp;" adds 1, not 5.
			int contentLength = plainText.replaceAll("&[0-9a-z]{2,8};|&#[0-9]{1,7};|[0-9a-f]{1,6};", " ").length();

			if (totalLength + contentLength > length) {
				// Calculate available space
				int numCharsRemaining = length - totalLength;
				int entitiesLength = 0;

				// Each entity that fits uses one remaining visible character. entitiesLength adds
				// back its full source length, so the cut position counts whole entities.
				Matcher entityMatcher = entityPattern.matcher(plainText);
				while (entityMatcher.find()) {
					String entity = entityMatcher.group(1);
					if (numCharsRemaining <= 0) {
						break;
					} else {
						numCharsRemaining--;
						entitiesLength += entity.length();
					}
				}

				int proposedChopPosition = numCharsRemaining + entitiesLength;
				// For the splitting case, try to keep the complete words.
				int endOfWordPosition = plainText.indexOf(" ", proposedChopPosition - 1);
				if (endOfWordPosition == -1) {
					endOfWordPosition = plainText.length();
				}
				int endOfWordOffset = endOfWordPosition - proposedChopPosition;
				// The cut may move forward to the end of the current word if that is at most 6
				// characters further. A longer word is cut in the middle.
				if (endOfWordOffset > 6) { // No more than 6 chars
					endOfWordOffset = 0;
				}
				proposedChopPosition = numCharsRemaining + entitiesLength + endOfWordOffset;


				if (plainText.length() >= proposedChopPosition) {
					result += plainText.substring(0, proposedChopPosition);
					proposingChop = true;

					if (proposedChopPosition < plainText.length()) {
						trimmed = true;
						break;
					}
				} else {
					result += plainText;
				}
			} else {
				result += plainText;
				totalLength += contentLength;
			}

			if (totalLength >= length) {
				trimmed = true;
				break;
			}
		}

		// Tags that need no closing tag, such as img and br, never enter openTags.
		for (String openTag : openTags) {

			result += "</" + openTag + ">";

		}
		if (trimmed) {
			result += suffix;
		}

		return result;
	}


	/**
	 * null, the text "null", anything whose toString() is exactly "0", and Integer.MIN_VALUE all
	 * return null. So Long 0 is no value, while 0.0 or "00" are values.
	 */
	public static String valueOf(Object o) {
		if (o == null) {return null;}

		if ("null".equals(o)) {return null;}

		if (o.toString().equals("0")) {return null;}

		if ((String.valueOf(Integer.MIN_VALUE).equals(String.valueOf(o)))) {return null;}

		return String.valueOf(o);
	}

	//Method functionality variants
	public static boolean isInvalidID(String id) {
		return !isGUID(id);
	}

	public static boolean isValidID(String id) {
		return isGUID(id);
	}

	/**
	 * Passing no IDs at all gives true.
	 */
	public static boolean areValidIDs(String... ids) {
		for (String id : ids) {
			if (isInvalidID(id)) {
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}

	public static int getHashCode(String hashable) {
		if (hashable == null) {
			return 0;
		}
		return hashable.hashCode();
	}

	public static int compareToCaseInsensitive(String val1, String val2) {
		// Nulls sort after every non-null string.
		if (val1 == null) {return val2 == null ? 0 : 1;}
		if (val2 == null) {return -1;}
		return String.CASE_INSENSITIVE_ORDER.compare(val1, val2);
	}

	public static int compareTo(String val1, String val2) {
		if (val1 == null) {return val2 == null ? 0 : 1;}
		if (val2 == null) {return -1;}
		return val1.compareTo(val2);
	}

	/**
	 * Check to see if the string is a valid email address, lowest bar set.
	 *
	 * @param val     String to check
	 * @param max     max number of characters that email can be
	 * @return True if the object is a valid email address
	 */
	public static boolean isValidEmailAddress(String val, int max) {
		if (val == null || val.trim().equals("")) {return false;}
		if (val.length() > max) {return false;}

		//the base case of validation, where it is just an email and is valid to a lower case degree
		int at = val.indexOf('@');
		int dot = val.lastIndexOf('.');
		if ((at < 1) ||
				(dot <= at + 1) ||
				(dot == val.length() - 1) ||
				(val.indexOf(' ') != -1) ||
				val.lastIndexOf('@') != at
		) {return false;}
		return true;
	}
	
	/**
	 * Check if input value meets the basic hex format requirements
	 * 
	 * @param value	String String to be used as a color attribute
	 */
	public static boolean isValidHexColor(String value) {
		if (StringUtils.isBlank(value)) {
			return false;
		}
		
		// Requires "#" and exactly six hex digits, so the three-digit form "#fff" is rejected.
		return value.matches("^#[\\da-fA-F]{6}$");
	}

	/**
	 * Simple helper to count how often a character occurs in a string
	 *
	 * @param haystack The string to search
	 * @param needle The char to search for
	 * @return A count if the occurances of the character
	 */
	public static int countOccurrencesOf(String haystack, char needle) {
		int count = 0;
		// A null haystack throws NullPointerException. charCount returns 0 for null instead.
		for (int i = 0; i < haystack.length(); i++) {
			if (haystack.charAt(i) == needle) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Extract a list of String from another String
	 *
	 * @param str value to parse
	 * @return comma seperated values as a list of value
	 */
	public static List<String> extractListFromString(String str) {
		if (str == null) {return new ArrayList<String>();}
		// Pieces are not trimmed, so "a, b" gives ["a", " b"], and "" gives [""].
		return split(str, ',');
	}

	/**
	 * Will replace all \r\n and lone \r with \n
	 *
	 * @param value the text to normalize
	 * @return the normalized text, or null for null
	 */
	public static String normalizeLineEndings(String value) {
		if (value == null) return null;

		// The optional \n makes "\r\n" match as one unit before a lone "\r" can. So "a\r\nb\rc"
		// becomes "a\nb\nc" with no doubled breaks.
		return value.replaceAll("\\r\\n?", "\n");
	}

	/**
	 * This method will check whether a token exists in a delimited list.
     *
     * @param searchString The string to search
     * @param token        The value to look for
     * @param delimiter    The delimiter to search for
     * @return The resulting boolean value
     */
	public static boolean contains(String searchString, String token, String delimiter) {
		boolean containsToken = false;
		if (!isBlank(searchString)) {
			// String.split treats the delimiter as a regex and drops trailing empty pieces. For
			// example, ("a.b", "a", ".") is false, because "." matches every character and leaves
			// no pieces at all.
			containsToken = (Arrays.asList(searchString.split(delimiter)).contains(token));
		}
		return containsToken;
	}

	/**
	 * Quick utility method to get the host of a url string
	 *
	 * @param url the url as a string
	 * @return the host of the url. Will return empty string if the url cannot be parsed.
	 */
	public static String getUrlHost(String url) {
		String host = "";
		try {
			// A URI without a host, such as a relative path, makes getHost return null rather than
			// "". Syntax errors are logged and give "". A null url throws NullPointerException.
			host = new URI(url).getHost();
		} catch (URISyntaxException e) {
			log.error("uri syntax error", e);
		}
		return host;
	}

}
