/*
 * Static helpers that turn plain text into HTML and back, build and parse URL query strings, and
 * work out where to cut text for a preview. formatText(String, boolean) chains escapeHTML, the
 * line-wrapping formatText and linkifyText, in that order. getNonHTMLString strips tags and then
 * decodes entities. truncateText and shouldSplitText share getTextLines and getSplitWordIdx, so
 * their line counts and cut points agree. The class keeps no mutable state; the schemeless-href
 * pattern is compiled once in the static block.
 */
package com.torrerex.util;

import com.torrerex.util.log.Logger;
import com.torrerex.util.regex.EmailMatcher;
import com.torrerex.util.regex.UrlMatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;

public class HTMLUtil
{
    /**
     * Records UTF-8 encoding failures in getRequestString, encodeURL and decodeURL.
     */
    private static Logger log = Logger.getLogger(HTMLUtil.class);
    public static final String UTF_8 = "UTF-8";

    /**
     * Default wrap width used by formatText(String).
     */
    public static final int EMAIL_LINE_LEN = 72;
    public static final String HTTP = "http";
    public static final String DEFAULT_PROTOCOL = HTTP + "://";
    public static final String PROTOCOL_SUFFIX = "://";
    /**
     * Used by shouldSplitText: text that is longer than the limit by 1 to 149 characters is not
     * split on length alone.
     */
    private static final int MAX_CHARACTER_LENGTH_THRESHOLD = 150;
    private static final String HTML_LINE_SPLIT = "\n";
    /**
     * Each line returned by getTextLines loses this separator, so offset arithmetic adds this
     * length back once per line.
     */
    private static final int HTML_LINE_SPLIT_LENGTH = HTML_LINE_SPLIT.length();
    private static final Pattern PATTERN_SCHEMELESS_URL;
    public static final int ZERO_LEN = 0;
    
    static
    {
        // These characters sit inside a character class, so the parentheses are backslash-escaped
        // and the dot is literal.
        final String SPECIAL_CHARS = ";/@&=,.?:+$\\(\\)";
        final String VALID_CHARS = "[^\\s" + SPECIAL_CHARS + "]";
        final String ATOM = VALID_CHARS + '+';
        PATTERN_SCHEMELESS_URL = Pattern.compile("href=(\"|')((?<!mailto:)" + ATOM + "\\..*?)(\"|')");
    }

    /**
     * A break of 0 adds breaks only after entities and punctuation and never splits runs of word
     * characters.
     */
    public static String htmlWrap(String val)
    {
        return htmlWrap(val, 0);
    }

    /**
     * Adds <wbr/> after each entity and each character that is neither a word character nor
     * whitespace. The entity alternative comes first so "&amp;" gets one break after ';'. With
     * forceWordBreak > 0 it also breaks after every run of that many word characters, and
     * whitespace-separated pieces no longer than forceWordBreak are left alone. With 3, "abcdefg"
     * becomes "abc<wbr/>def<wbr/>g".
     */
    public static String htmlWrap(String val, int forceWordBreak)
    {
        if(StringUtils.isBlank(val))
        {
            return val;
        }

        String[] pieces;

        // The split is on single whitespace characters, so consecutive spaces give empty pieces,
        // and these fail the length check below.
        if(forceWordBreak > 0)
        {
            pieces = val.split("\\s");
        }
        else
        {
            // With forceWordBreak 0, any non-empty value passes the length check below, so the
            // whole string is rewritten once.
            pieces = new String[]{val};
        }

        for(String piece : pieces)
        {
            if(piece.length() > forceWordBreak)
            {
                // The lazy "\w{n,}?" matches exactly n word characters, and $1 puts back the whole
                // match before the <wbr/>.
                String newpiece = piece.replaceAll("(&(nbsp|amp|quot|lt|gt|(\\#\\d{2,5}));|[^\\w\\s]" + (forceWordBreak > 0 ? "|\\w{" + forceWordBreak + ",}?" : "") + ")", "$1<wbr/>");
                val = StringUtils.replaceFirst(val, piece, newpiece);
            }
        }

        return val;
    }

    /**
     * Tabs, LF and CR are deleted rather than replaced by spaces, so "a\nb" becomes "ab". Null
     * input throws NullPointerException from replaceAll.
     */
    public static String removeTabsAndNewLines(String s)
    {
        //remove tabs
        String newString = s.replaceAll("\t", "");
        newString = newString.replaceAll("\n", "");
        newString = newString.replaceAll("\r", "");

        return newString;
    }

    public static String getRequestString(Map map)
    {
        return getRequestString(map, null);
    }
    
    /**
     * Keys are written as-is and values are UTF-8 form-encoded, in map iteration order. Null
     * values and excluded keys are skipped before any separator is written. For example, {a:"x y",
     * b:["1","2"]} can give "a=x+y&b=1&b=2". A key that is not a String throws ClassCastException.
     */
    public static String getRequestString(Map map, List<String> excludeKeys)
    {
        if(map == null)
        {
            return "";
        }

        StringBuilder buffer = new StringBuilder(1024);

        // Counts the entries emitted so far, so '&' is written only before the second and later
        // pairs.
        int i = 0;

        for(Iterator it = map.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry me = (Map.Entry) it.next();
            String key = (String) me.getKey();
            Object val = me.getValue();

            if((excludeKeys != null && excludeKeys.contains(key)) || val == null)
            {
                continue;
            }

            if(i > 0)
            {
                buffer.append("&");
            }

            if(val instanceof String)
            {
                buffer.append(key).append("=");
                try
                {
                    buffer.append(URLEncoder.encode((String) val, UTF_8));
                }
                catch(UnsupportedEncodingException uee)
                {
                    // UTF-8 is a standard charset on every Java platform. If this branch ever ran,
                    // "key=" would be left with an empty value.
                    log.debug(uee);
                }
            }
            else if(val instanceof String[])
            {
                // A String[] value becomes repeated key=value pairs, one per element.
                String[] vals = (String[]) val;

                for(int j = 0; j < vals.length; j++)
                {
                    if(j > 0)
                    {
                        buffer.append("&");
                    }
                    buffer.append(key).append("=");
                    try
                    {
                        buffer.append(URLEncoder.encode(vals[j], UTF_8));
                    }
                    catch(UnsupportedEncodingException uee)
                    {
                        log.debug(uee);
                    }
                }
            }
            else
            {
                // Other value types are encoded through toString().
                buffer.append(key).append("=");
                try
                {
                    buffer.append(URLEncoder.encode(val.toString(), UTF_8));
                }
                catch(UnsupportedEncodingException uee)
                {
                    log.debug(uee);
                }
            }
            i++;
        }

        return buffer.toString();
    }

    public static String formatText(String content)
    {
        return formatText(content, EMAIL_LINE_LEN);
    }

    public static String formatText(String content, int len)
    {
        return formatText(content, len, true);
    }

    /**
     * CR and form feed are dropped, and each LF becomes endLineStr. Lines longer than len are
     * broken at the last space or tab inside the limit, and that whitespace character is dropped.
     * With len 10, "hello world again" becomes "hello\n<br>world\n<br>again".
     */
    public static String formatText(String content, int len, boolean useHtmlEndline)
    {
        if(content == null)
        {
            return null;
        }

        String endLineStr = useHtmlEndline == true ? "\n<br>" : "\n";

        // A negative width is clamped to 0, and 0 turns wrapping off.
        if(len < 0)
        {
            len = 0;
        }

        try
        {
            // Because returnDelims is true, each CR, LF or FF comes back as its own one-character
            // token. Other tokens contain none of these characters, and no token is empty, so
            // charAt(0) is safe.
            StringTokenizer lines = new StringTokenizer(content, "\r\n\f", true);
            StringBuilder formatted = new StringBuilder();

            while(lines.hasMoreTokens())
            {
                String currLine = lines.nextToken();

                // Dropping CR makes "\r\n" produce a single line break.
                if(currLine.charAt(0) == '\r' || currLine.charAt(0) == '\f')
                {
                    continue;
                }

                if(currLine.charAt(0) == '\n')
                {
                    formatted.append(endLineStr);
                    continue;
                }

                while(len > 0 && currLine.length() > len)
                {
                    //Find the last whitespace character in the current line:
                    int lastWhitespace = len - 1;
                    // The search starts at len-1, so the text kept before a break point is at most
                    // len-1 characters.
                    while(lastWhitespace >= 0 && currLine.charAt(lastWhitespace) != '\t' && currLine.charAt(lastWhitespace) != ' ')
                    {
                        lastWhitespace--;
                    }

                    // Without whitespace, words are cut at exactly len characters: with len 4,
                    // "abcdefghij" becomes "abcd", "efgh", "ij".
                    if(lastWhitespace < 0)
                    {
                        //Could not find whitespace, so force a bad break
                        formatted.append(currLine.substring(0, len)).append(endLineStr);
                        currLine = currLine.substring(len);
                    }
                    else
                    {
                        //Found a good place to break the line
                        formatted.append(currLine.substring(0, lastWhitespace)).append(endLineStr);
                        // The +1 skips the space or tab used as the break.
                        currLine = currLine.substring(lastWhitespace + 1);
                    }
                }

                //Append any remaining pieces to the output buffer:
                if(currLine != null)
                {
                    formatted.append(currLine);
                }
            }

            return formatted.toString();
        }
        catch(Exception e)
        {
            //Return the original string on error
            return content;
        }
    }

    /**
     * Removes all html tags from a String
     *
     * @param htmlString String - the html text
     * @return String - the text minus all tags
     */
    public static String getNonHTMLString(String htmlString)
    {
        // Source line breaks are removed first, so only <br> tags produce newlines in the result.
        // Null input throws NullPointerException.
        String nonHTMLString = htmlString.replaceAll("\r\n", "").replaceAll("\n", "");
        // Matches <br>, <BR/> and <br> with attributes, in any case.
        nonHTMLString = nonHTMLString.replaceAll("(?i)<br[^>]*?>", "\n");
        // "[.\S\s]" matches any character, including newlines, so a style block spanning lines is
        // removed up to its first closing tag.
        nonHTMLString = nonHTMLString.replaceAll("(?i)<style[.\\S\\s]*?<\\/style>", "");
        // Tags become a space so words on either side stay apart: "a</p><p>b" becomes "a  b", and
        // the next step reduces it to "a b".
        nonHTMLString = nonHTMLString.replaceAll("<.*?>", " ");
        nonHTMLString = nonHTMLString.replaceAll("&nbsp;", " ");
        // Only runs of spaces are collapsed; newlines from <br> survive.
        nonHTMLString = nonHTMLString.replaceAll(" +", " ");
        // Entities are decoded last, so escaped markup such as "&lt;b&gt;" ends up as literal text
        // instead of being stripped as a tag.
        return unescapeHTML(nonHTMLString).trim();
    }

    /**
     * Determines whether a given background color is light or dark
     * Dark = white text needed
     * Light = black text needed
     *
     * @param bgcolor The html color string (#000000 format)
     * @return A string representing the color that should be used for the text on top of this background
     */
    public static String makeTextWhiteOrBlack(String bgcolor)
    {
        // isDarkColor returns false for input it cannot parse, so such colors get black text.
        if(isDarkColor(bgcolor))
        {
            return "#ffffff";
        }

        return "#000000";
    }

    /**
     * Uses the weighted luminance 0.299R + 0.587G + 0.114B on a 0-255 scale and counts a sum of
     * 100 or less as dark. "#336699" gives 15.249 + 59.874 + 17.442 = 92.565, so it is dark.
     */
    public static boolean isDarkColor(String htmlHexColor)
    {
        final int DEFAULT_COLOR_THRESHOLD = 100;

        boolean isDark;

        try
        {
            // A value longer than six characters is taken to start with '#', and the next six
            // characters are used. A shorthand such as "#fff" fails to parse.
            if(htmlHexColor.length() > 6)
            {
                htmlHexColor = htmlHexColor.substring(1, 7);
            }

            String redCode = htmlHexColor.substring(0, 2);
            String greenCode = htmlHexColor.substring(2, 4);
            String blueCode = htmlHexColor.substring(4, 6);

            double redValue = Integer.parseInt(redCode, 16) * 0.299;
            double greenValue = Integer.parseInt(greenCode, 16) * 0.587;
            double blueValue = Integer.parseInt(blueCode, 16) * 0.114;
            double totalValue = redValue + greenValue + blueValue;

            isDark = totalValue <= DEFAULT_COLOR_THRESHOLD;
        }
        catch(Exception e)
        {
            // Null, short or non-hex input all count as not dark.
            return false;
        }

        return isDark;
    }

    public static String fixHyphens(String val)
    {
        // The lookarounds require non-whitespace on both sides without consuming it: "well-known"
        // becomes "well-<wbr/>known", and " - " is left unchanged.
        return val.replaceAll("(?<=[\\S])\\-(?=[\\S])", "-<wbr/>");
    }

    /**
     * Each '&'-separated pair is split at its first '=' and both sides are URL-decoded, so '+'
     * becomes a space. Repeated keys keep their values in order: "a=1&b=2&a=3" gives a=[1,3] and
     * b=[2]. Empty segments such as "&&" are skipped by StringTokenizer, and "a=" gives an empty
     * value.
     */
    public static Map<String, String[]> parseQueryString(String s)
    {
        if(s == null)
        {
            throw new IllegalArgumentException();
        }

        Map<String, String[]> ht = new HashMap<String, String[]>();

        StringTokenizer st = new StringTokenizer(s, "&");

        while(st.hasMoreTokens())
        {
            String pair = st.nextToken();
            int pos = pair.indexOf('=');
            if(pos == -1)
            {
                throw new IllegalArgumentException("QueryString argument doesn't have an '=': " + pair);
            }
            String key = decodeURL(pair.substring(0, pos));
            String val = decodeURL(pair.substring(pos + 1, pair.length()));
            String[] valArray;
            if(ht.containsKey(key))
            {
                String[] oldVals = ht.get(key);
                // Each repeated key allocates a new array one element longer and copies the old
                // values into it.
                valArray = new String[oldVals.length + 1];
                System.arraycopy(oldVals, 0, valArray, 0, oldVals.length);
                valArray[oldVals.length] = val;
            }
            else
            {
                valArray = new String[1];
                valArray[0] = val;
            }
            ht.put(key, valArray);
        }

        return ht;
    }

    public static String protocolizeHref(String content)
    {
        if(StringUtils.isBlank(content))
        {
            return content;
        }

        String previous;
        do
        {
            previous = content;
            // This loops until nothing changes, because one pass can join the surrounding text
            // into a new match: "javajavascript:script:" becomes "javascript:" after the first
            // pass and "" after the second.
            content = content.replaceAll("(?i)javascript:", "");
        }
        while(!content.equals(previous));

        Matcher matcher = PATTERN_SCHEMELESS_URL.matcher(content);

        content = matcher.replaceAll("href='" + DEFAULT_PROTOCOL + "$2'");

        // A result that does not begin with "href=" is replaced by an empty string.
        content = content.startsWith("href=") ? content : "";

        return content;
    }

    public static String linkifyText(String content)
    {
        if(StringUtils.isBlank(content))
        {
            return content;
        }

        // URLs are linked first and open in a new window. Email addresses are then turned into
        // mailto links, with the matched text used for both the target and the link text.
        content = new UrlMatcher(content).replaceAll("<a href='$0' target='_blank'>$0</a>");
        content = new EmailMatcher(content).replaceAll("<a href='mailto:$0'>$0</a>");

        return content;
    }

    /**
     * Returns the same instance when nothing needs escaping. A builder is allocated only once the
     * first escapable character is found. "a<b" becomes "a&lt;b".
     */
    public static String escapeHTML(String value)
    {
        if(value == null)
        {
            return null;
        }

        int length = value.length();
        int i = 0;
        while(i < length)
        {
            char c = value.charAt(i);
            String encoded;
            // All five escaped characters (", &, ', <, >) are at or below '>' (0x3E), so higher
            // characters skip the switch.
            if(c <= '>' && (encoded = getHtmlEntity(c)) != null)
            {
                // The extra quarter of capacity leaves room for the longer entities. StringBuilder
                // still grows if more room is needed.
                StringBuilder sb = new StringBuilder((int) (length * 1.25));
                // Everything before i has already been checked and needs no escaping.
                sb.append(value.substring(0, i));
                sb.append(encoded);
                i++;

                for(; i < length; i++)
                {
                    c = value.charAt(i);
                    if(c <= '>' && (encoded = getHtmlEntity(c)) != null)
                    {
                        sb.append(encoded);
                    }
                    else
                    {
                        sb.append(c);
                    }
                }
                value = sb.toString();
                // The inner loop has consumed the rest of the string, so the outer loop must stop.
                break;
            }
            else
            {
                i++;
            }
        }

        return value;
    }

    /**
     * Returns null for any character that is not one of the five handled here. The apostrophe uses
     * the numeric form "&#39;".
     */
    private static String getHtmlEntity(char c)
    {
        switch(c)
        {
            case '\'':
                return "&#39;";
            case '\"':
                return "&quot;";
            case '>':
                return "&gt;";
            case '<':
                return "&lt;";
            case '&':
                return "&amp;";
        }

        return null;
    }

    public static String unescapeHTML(String value)
    {
        if(value == null)
        {
            return null;
        }
        return StringEscapeUtils.unescapeHtml(value);
    }

    public static String escapeJavaScript(String value)
    {
        if(value == null)
        {
            return null;
        }

        String v = StringEscapeUtils.escapeJavaScript(value);

        Pattern p = Pattern.compile("\\\\\\\\|\\\\u([a-fA-F0-9]{4})");
        Matcher m = p.matcher(v);
        StringBuffer sb = new StringBuffer();
        while(m.find())
        {
            String replacement = m.group(0);
            // group(1) is null when the doubled backslash matched, and that match is copied
            // unchanged.
            if(m.group(1) != null)
            {
                char c = (char) Integer.parseInt(m.group(1), 16);
                if(!Character.isISOControl(c) && c != 0x2028 && c != 0x2029)
                {
                    replacement = String.valueOf(c);
                }
            }
            // The kept escapes contain backslashes, which appendReplacement would otherwise treat
            // as escape characters.
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);

        return sb.toString();
    }

    public static String unescapeJavaScript(String value)
    {
        if(value == null)
        {
            return null;
        }
        return StringEscapeUtils.unescapeJavaScript(value);
    }

    public static String encodeURL(String value)
    {
        try
        {
            if(value == null)
            {
                return null;
            }
            // URLEncoder uses form encoding, so a space becomes '+', not "%20".
            return URLEncoder.encode(value, UTF_8);
        }
        catch(UnsupportedEncodingException e)
        {
            log.error("Unexpected error while encoding URL", e);
            return value;
        }
    }

    public static String decodeURL(String value)
    {
        try
        {
            if(value == null)
            {
                return null;
            }
            // URLDecoder turns '+' into a space. A malformed '%' sequence throws
            // IllegalArgumentException, which is not caught here.
            return URLDecoder.decode(value, UTF_8);
        }
        catch(UnsupportedEncodingException e)
        {
            log.error("Unexpected error while decoding URL", e);
            return value;
        }
    }

    public static String schemifyURL(String url)
    {
        if(StringUtils.isBlank(url))
        {
            return url;
        }

        if(!url.contains(PROTOCOL_SUFFIX))
        {
            url = (DEFAULT_PROTOCOL + url);
        }

        return url;
    }

    /**
     * Returns [start, end] character offsets for a preview. Text with more than one line goes to
     * getSplitIndexWithLines. Otherwise the start is 0, and the end is snapped to a word boundary:
     * "the quick brown fox" with 12 gives [0, 10], which is "the quick ".
     */
    public static List<Integer> truncateText(String text, int maxLines, int maxCharacterLength)
    {
        List<String> lines = getTextLines(text);
        List<Integer> result;

        if(lines.size() > 1)
        {
            result = getSplitIndexWithLines(text, maxLines, maxCharacterLength);
        }
        else
        {
            result = new ArrayList<Integer>();
            int splitIndex = getSplitWordIdx(text, maxCharacterLength);

            result.add(0);
            result.add(splitIndex);
        }

        return result;
    }

    private static List<String> getTextLines(String text)
    {
        return StringUtils.split(text, HTML_LINE_SPLIT);
    }

    /**
     * Walks back from splitCharIdx-1 to the last space or newline and returns the index just after
     * it, so the separator stays in the first part. If there is none, it returns splitCharIdx
     * clamped to the text length. Blank text returns the index unclamped.
     */
    private static int getSplitWordIdx(String text, int splitCharIdx)
    {
        if(StringUtils.isBlank(text))
        {
            return splitCharIdx;
        }

        char chars[] = text.toCharArray();

        if(splitCharIdx > chars.length)
        {
            splitCharIdx = chars.length;
        }

        for(int i = splitCharIdx-1; i >= 0; i--)
        {
            if((chars[i] == ' ') ||
               (chars[i] == '\n'))
            {
                splitCharIdx = i + 1;
                break;
            }
        }

        return splitCharIdx;
    }

    public static boolean shouldSplitText(String message, int maxCharacterLength, int maxLines, boolean showLineBreaks)
    {
        if(StringUtils.isBlank(message))
        {
            return false;
        }

        String text = message;
        List<String> lines = getTextLines(text);
        int numberOfCharactersToMaxCharacterLength = text.length() - maxCharacterLength;
        // The overflow must be positive and under 150 to count as within the threshold.
        boolean isWithinThreshold = (numberOfCharactersToMaxCharacterLength > 0) && (numberOfCharactersToMaxCharacterLength < MAX_CHARACTER_LENGTH_THRESHOLD);

        // Returns true if there are too many lines and showLineBreaks is set, or if the text is at
        // least 150 characters over the limit. With a limit of 200, length 300 returns false and
        // length 400 returns true.
        if(((showLineBreaks && (lines.size() > maxLines)) ||
            ((text.length() > maxCharacterLength) && !isWithinThreshold)))
        {
            return true;
        }

        return false;
    }

    /**
     * Returns [startIndex, splitIndex]. startIndex skips leading blank lines. The walk from the
     * first non-blank line stops either at the line that would pass maxCharacterLength or after
     * splitLineIdx lines, whichever comes first.
     */
    private static List<Integer> getSplitIndexWithLines(String text, int maxLines, int maxCharacterLength)
    {
        List<String> lines = getTextLines(text);
        int splitLineIdx = maxLines;
        int splitCharIdx = maxCharacterLength;
        int adjustmentLineIdx = 0;
        int startIndex = 0;
        int lineLengths = 0;

        // Blank lines are trimmed only when there are more lines than maxLines.
        if(lines.size() > maxLines)
        {
            for(String line : lines)
            {
                if(!StringUtils.isBlank(line.trim()))
                {
                    break;
                }

                // Each skipped line accounts for its length plus one separator.
                startIndex += line.length() + HTML_LINE_SPLIT_LENGTH;
                adjustmentLineIdx++;
            }

            // Walks back from the last line inside the window while lines are blank. Each blank
            // line shrinks the line budget, so trailing blank lines do not use it up. The walk
            // stops before index 0.
            for(int i = Math.min(adjustmentLineIdx + splitLineIdx, lines.size()) - 1;i > 0 && StringUtils.isBlank(lines.get(i).trim());i--)
            {
                splitLineIdx--;
            }
        }

        for(int i = adjustmentLineIdx,j=0;i < lines.size();i++)
        {
            int lineContentLength = lines.get(i).length();

            if(maxCharacterLength < lineLengths + lineContentLength)
            {
                // The first two terms add up to maxCharacterLength, and j counts the separators of
                // the lines already passed. With lines "aaaa" and "bbbbbbbb" and a limit of 10,
                // this gives 4 + 6 + 1 = 11, and snapping moves it to 5.
                splitCharIdx = lineLengths + (maxCharacterLength - lineLengths) + (j * HTML_LINE_SPLIT_LENGTH);
                break;
            }

            lineLengths += lineContentLength;
            j++;

            if(j == splitLineIdx)
            {
                // This points just past the newline that ends line j. With lines "ab", "cd", "ef"
                // and maxLines 2, it gives 4 + 2 = 6, which is "ab\ncd\n".
                splitCharIdx = lineLengths + (j * HTML_LINE_SPLIT_LENGTH);
                break;
            }
        }

        List<Integer> result = new ArrayList<Integer>();

        result.add(startIndex);

        // The offsets above are relative to the first non-blank line, so they are shifted by the
        // skipped prefix.
        int splitIndex = splitCharIdx + startIndex;

        splitIndex = getSplitWordIdx(text, splitIndex);

        result.add(splitIndex);

        return result;
    }

    public static String formatText(String text, boolean showLineBreaks)
    {
        // Escaping happens before linkifying, so user markup shows as literal text while the
        // generated anchors stay live. A width of 0 means no wrapping. With showLineBreaks false,
        // newlines stay as plain "\n".
        return linkifyText(formatText(escapeHTML(text), 0, showLineBreaks));
    }

    /**
     * Creates an opening html tag.
     *
     * @param tagName    html tag
     * @param attributes map of key-value pairs for tag attributes
     * @param classes    css classes appended to the class attribute
     */
    public static String createTag(String tagName, Map<String, String> attributes, List<String> classes)
    {
        StringBuilder tag = new StringBuilder();

        // The trailing space is removed by the trim below, so a tag with no attributes comes out
        // as "<div>".
        tag.append("<").append(tagName).append(" ");

        if(attributes == null)
        {
            // A caller's map is not replaced here, so passing classes adds or changes the "class"
            // entry in that map.
            attributes = new HashMap<String, String>();
        }

        if(classes != null)
        {
            String classAttrVal = attributes.get("class");
            if(classAttrVal != null)
            {
                // An existing class value gets a separating space: "btn" plus [primary, large]
                // gives class="btn primary large".
                if(!classAttrVal.endsWith(" "))
                {
                    classAttrVal += " ";
                }
            }
            else
            {
                classAttrVal = "";
            }

            classAttrVal = classAttrVal + StringUtils.join(classes, " ");
            attributes.put("class", classAttrVal);
        }

        for(Map.Entry<String, String> attribute : attributes.entrySet())
        {
            // Attributes are written in map iteration order, so a HashMap gives no fixed order.
            tag.append(attribute.getKey()).append("=\"").append(attribute.getValue()).append("\" ");
        }

        return tag.toString().trim() + ">";
    }

    /**
     * Creates an opening html tag.
     *
     * @param tagName    html tag
     * @param attributes map of key-value pairs for tag attributes
     */
    public static String createTag(String tagName, Map<String, String> attributes)
    {
        return createTag(tagName, attributes, null);
    }

    /**
     * Reorders a list so that, laid out row by row in two columns, it reads down the first column
     * and then down the second. For instance 0 1 2 3 4 5 6 becomes 0 4 1 5 2 6 3.
     *
     * @param list List to be sorted. If null, this method will return null.
     * @return The two-columned list.
     */
    public static <T> List<T> twoColumnSort(List<T> list)
    {
        if(list == null || list.isEmpty())
        {
            return list;
        }

        List<T> result = new ArrayList<T>(list.size());
        boolean odd = list.size() % 2 != 0;
        // half is the size of the first column, rounded up: 4 for seven items.
        int half = (list.size() / 2) + (odd ? 1 : 0);

        // Pairs index i from the first column with index j from the second and stops when the
        // second column runs out.
        for(int i = 0, j = half; j < list.size(); j++, i++)
        {
            result.add(list.get(i));
            result.add(list.get(j));
        }

        if(odd)
        {
            // With an odd size the first column is one longer, so its last item (half-1) goes at
            // the end.
            result.add(list.get(half - 1));
        }

        return result;
    }
    
    /**
     * Splits each run of non-whitespace of at least maxCharacterLength characters. Chunks of
     * maxCharacterLength-1 characters are taken until the tail would be nelMaxCharacterLength
     * characters long. With limits 5 and 2, "abcdefghij" becomes "abcd efgh ij".
     */
    public static String breakLongWords(String text, int maxCharacterLength, int nelMaxCharacterLength, String nelSymbol, boolean useBR)
    {
        if(StringUtils.isBlank(text))
        {
            return text;
        }

        // The separator always ends up containing a space. Null becomes a single space, and a
        // symbol without a space gets one appended.
        if(nelSymbol == null)
        {
            nelSymbol = " ";
        }
        else if(!nelSymbol.contains(" "))
        {
            nelSymbol = nelSymbol + " ";
        }

        if(useBR)
        {
            nelSymbol += "<br/>";
        }

        String result = text;
        // The greedy group takes the whole run of non-whitespace, so each match is one complete
        // long word.
        Pattern pattern = Pattern.compile("([\\S]{" + maxCharacterLength + ",})+");
        Matcher matcher = pattern.matcher(text);

        while(matcher.find())
        {
            StringBuilder builder = new StringBuilder();
            String origItem = matcher.group();
            String chItem = origItem;

            while(chItem.length() >= maxCharacterLength)
            {
                if((chItem.length() - maxCharacterLength) > nelMaxCharacterLength)
                {
                    builder.append(chItem.substring(0, maxCharacterLength - 1)).append(nelSymbol);

                    chItem = chItem.substring(maxCharacterLength - 1);
                }
                else
                {
                    builder.append(chItem.substring(0, chItem.length() - nelMaxCharacterLength)).append(nelSymbol);

                    chItem = chItem.substring(chItem.length() - nelMaxCharacterLength);
                }
            }

            builder.append(chItem);

            // Matches are found in the original text but substituted into result. String.replace
            // rewrites every copy of the run at once.
            result = result.replace(origItem, builder.toString());
        }

        return result;
    }
}
