/*
 * Gathers the export settings. Format codes are string constants, and enums map those codes and
 * type names back to values. Other enums list PDF page sizes with their message keys and iText
 * rectangles, and group those sizes by region. ExportFormat and ExportType find values by a linear
 * scan and return null when nothing matches. ExportPageSizeSet chooses a region from a country
 * code and gives that region's default page size and its read-only list.
 */
package com.torrerex.common;

import com.torrerex.common.constants.KeyedEnum;
import com.torrerex.util.MessageUtil;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.ListIterator;

public class ExportConstants {

    public static final String EXPORT = "export";
    /**
     * EXPORT_PDF_P and EXPORT_PDF_L are the codes ExportFormat uses for portrait and landscape
     * PDF. EXPORT_PDF itself has no ExportFormat entry.
     */
    public static final String EXPORT_PDF_P = "pdfp";
    public static final String EXPORT_PDF_L = "pdfl";
    public static final String EXPORT_XLS = "xls";
    public static final String EXPORT_TSV = "tsv";
    public static final String EXPORT_HTML = "html";
    public static final String EXPORT_PDF = "pdf";

    public enum ExportFormat
    {
        PDF_PORTRAIT(EXPORT_PDF_P, "enum.fileextension.acrobatportrait"),
        PDF_LANDSCAPE(EXPORT_PDF_L, "enum.fileextension.acrobatlandscape"),
        XLS(EXPORT_XLS, "export.xls.abbr"),
        /**
         * The only format whose code is a literal rather than one of the constants above.
         */
        XLSX("xlsx", "export.xlsx.abbr"),
        TSV(EXPORT_TSV, "export.tsv"),
        HTML(EXPORT_HTML, "export.html.abbr");
        
        private String format;
        private String messageKey;
        
        ExportFormat(String formatString, String messageKey)
        {
            this.format = formatString;
            this.messageKey = messageKey;
        }
        
        public String getMessageKey()
        {
            return messageKey;
        }
        
        public String getFormatString()
        {
            return format;
        }

        /**
         * Compares the stored code with equals, so matching is case-sensitive and a null or
         * unknown value returns null. For example, pdfl gives PDF_LANDSCAPE, but PDFL gives null.
         */
        public static ExportFormat getByValue(String value)
        {
            for ( ExportFormat element: EnumSet.allOf(ExportFormat.class) )
            {
                if ( element.getFormatString().equals(value) )
                {
                    return element;
                }
            }
            return null;
        }
    }

    public enum ExportType
    {
        LIST ("list"),
        SUMMARY ("summary"),
        MATRIX ("matrix"),
        CHART ("chart");

        private String type;

        ExportType( String typeString )
        {
            this.type = typeString;
        }

        public String getTypeString()
        {
            return type;
        }
        
        /**
         * The same case-sensitive scan over the type names, returning null when none matches.
         */
        public static ExportType getByValue(String value)
        {
            for ( ExportType element: EnumSet.allOf(ExportType.class) )
            {
                if ( element.getTypeString().equals( value ) )
                {
                    return element;
                }
            }
            return null;
        }
    }


    public enum ExportPageSize implements KeyedEnum {
        LETTER     ("LETTER", "pagesize.letter",    PageSize.LETTER),
        LEGAL      ("LEGAL",  "pagesize.legal",     PageSize.LEGAL),
        /**
         * Ledger uses the rotated iText rectangle, so its width and height are swapped from the
         * PageSize constant.
         */
        LEDGER     ("LEDGER", "pagesize.ledger",    PageSize.LEDGER.rotate()),
        A4         ("A4",     "pagesize.a4",        PageSize.A4),
        A3         ("A3",     "pagesize.a3",        PageSize.A3),

        ;

        private String pageSize;
        private String msgKey;
        private Rectangle pdfSize;

        private ExportPageSize(String pageSize, String msgKey, Rectangle pdfSize)
        {
            this.pageSize = pageSize;
            this.msgKey = msgKey;
            this.pdfSize = pdfSize;
        }

        public Rectangle getPdfSize(){
            return pdfSize;
        }

        public String getValue() {
            return pageSize;
        }

        /**
         * Resolves the key through MessageUtil on every call, while getKeyLabel returns the raw
         * key.
         */
        public String getLabel() {
            return MessageUtil.getInstance().message(msgKey);
        }

        public String getKeyLabel() {
            return msgKey;
        }
    }

    /**
     * Entry order matters in each set: getDefaultPageSize returns the first entry, or the second
     * when asked to skip the first.
     */
    public enum ExportPageSizeSet implements Iterable<ExportPageSize>{

        NORTH_AMERICA (new ArrayList<ExportPageSize>(
                Arrays.asList(ExportPageSize.LETTER,
                ExportPageSize.LEGAL,
                ExportPageSize.LEDGER,
                ExportPageSize.A4))),

        NON_NORTH_AMERICA (new ArrayList<ExportPageSize>(
                Arrays.asList(ExportPageSize.A4,
                ExportPageSize.A3,
                ExportPageSize.LETTER,
                ExportPageSize.LEGAL,
                ExportPageSize.LEDGER))),

        ;

        private List<ExportPageSize> pageSizes;

        /**
         * Wraps the given list as read-only, so callers of getValue and iterator cannot change it.
         * Calling set on the returned ListIterator throws.
         */
        private ExportPageSizeSet(ArrayList<ExportPageSize> pageSizes)
        {
            this.pageSizes = Collections.unmodifiableList(pageSizes);
        }

        /**
         * Only an exact, case-sensitive match on US, CA or MX picks NORTH_AMERICA. Any other code,
         * including null or a lowercase us, picks NON_NORTH_AMERICA.
         */
        public static ExportPageSizeSet getSetByCountryCode(String countryCode) {
             if(Arrays.asList("US","CA", "MX").contains(countryCode)) {
                 return    NORTH_AMERICA;
             } else {
                 return NON_NORTH_AMERICA;
             }
        }

        /**
         * With skipFirst true and more than two sizes, it returns the second entry; otherwise it
         * returns the first. For example, NORTH_AMERICA gives LETTER, or LEGAL when skipping.
         * NON_NORTH_AMERICA gives A4, or A3 when skipping.
         */
        public ExportPageSize getDefaultPageSize(boolean skipFirst) {
            return (skipFirst && (pageSizes.size()>2)) ?  pageSizes.get(1) :  pageSizes.get(0);
        }

        public List<ExportPageSize> getValue() {
            return pageSizes;
        }

        public ListIterator<ExportPageSize> iterator() {
            return pageSizes.listIterator();
        }
    }

}
