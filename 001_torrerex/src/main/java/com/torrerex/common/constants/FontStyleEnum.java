/*
 * Describes text styles whose colour and weight depend on the output format. Each constant is an
 * anonymous subclass returning AWT Color and Integer style codes for ACROBAT, POI HSSFColor
 * objects and Short weights for EXCEL, and CSS-style strings for any other extension. Callers must
 * cast the Object results to match the type they passed. The static block registers the five
 * constants in the master list that getEnum searches.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.log.Logger;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.util.HSSFColor;

public abstract class FontStyleEnum extends StringEnum
{
    private static Logger log = Logger.getLogger(FontStyleEnum.class);

    //PDF enums
    public static final Color PDF_DEFAULT_COLOR = new Color(0, 0, 0);
    public static final Color PDF_RED = new Color(153, 0, 0);
    public static final Integer PDF_NORMAL = 0;
    public static final Integer PDF_BOLD = 1;
    public static final Integer PDF_ITALIC = 2;
    public static final Integer PDF_BOLD_ITALIC = 3;

	/**
	 * Implementations compare with ==, so only the exact ACROBAT and EXCEL constants get the PDF
	 * and Excel forms; ACROBAT_L, EXCELX and null all take the string branch.
	 */
	public abstract Object getColor(FileExtensionEnum type);
    public abstract Object getWeight(FileExtensionEnum type);
	public abstract boolean isItalic();

	public static FontStyleEnum getEnum(String val)
    {
        return (FontStyleEnum)getEnum(val, getAllEnums());
    }

    private static Map __globalProperties = new HashMap();

    /**
     * Red in every format. Its weight is delegated to BOLD at call time, so it always matches
     * BOLD; declaring it before BOLD works because BOLD is read only inside the method.
     */
    public static final FontStyleEnum BOLD_RED = new FontStyleEnum("BR", "enum.fontstyleenum.boldred") {
		public Object getColor(FileExtensionEnum type)
        {
            if(type == FileExtensionEnum.ACROBAT)
                return PDF_RED;
            else if(type == FileExtensionEnum.EXCEL)
                return new HSSFColor.RED();
			else
                return "#990000";
		}

        public Object getWeight(FileExtensionEnum type)
        {
            return BOLD.getWeight(type);
        }

		public boolean isItalic()
        {
			return false;
		}
	};
    public static final FontStyleEnum BOLD = new FontStyleEnum("bold", "enum.fontstyleenum.bold") {
        public Object getColor(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_DEFAULT_COLOR;
            else if (type == FileExtensionEnum.EXCEL)
                return new HSSFColor.BLACK();
			else
                return "#000000";
        }

        // Bold uses 700 for Excel and "900" for strings, while the non-bold styles use 400 for
        // both.
        public Object getWeight(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_BOLD;
            else if (type == FileExtensionEnum.EXCEL)
                return new Short((short) 700);
			else
                return "900";
        }

        public boolean isItalic() { return false; }
    };
    public static final FontStyleEnum ITALIC = new FontStyleEnum("italic", "enum.fontstyleenum.italic") {

        public Object getColor(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_DEFAULT_COLOR;
            else if (type == FileExtensionEnum.EXCEL)
                return new HSSFColor.BLACK();
			else
                return "#000000";

        }

        // For Excel and string output ITALIC reports the normal weight 400, so only isItalic tells
        // callers to slant the text; PDF gets it directly through PDF_ITALIC.
        public Object getWeight(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_ITALIC;
            else if (type == FileExtensionEnum.EXCEL)
                return new Short((short) 400);
			else
                return "400";
        }

        public boolean isItalic() { return true; }
    };
    public static final FontStyleEnum BOLDITALIC = new FontStyleEnum("bolditalic", "enum.fontstyleenum.bolditalic") {

		public Object getColor(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_DEFAULT_COLOR;
            else if (type == FileExtensionEnum.EXCEL)
                return new HSSFColor.BLACK();
			else
                return "#000000";
		}

        // PDF gets the combined code PDF_BOLD_ITALIC, while Excel and string output reuse the bold
        // weights.
        public Object getWeight(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_BOLD_ITALIC;
            else if (type == FileExtensionEnum.EXCEL)
                return new Short((short) 700);
			else
                return "900";
        }

        public boolean isItalic()
        {
            return true;
        }
    };
    public static final FontStyleEnum NORMAL = new FontStyleEnum("normal", "enum.fontstyleenum.normal") {

		public Object getColor(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_DEFAULT_COLOR;
            else if (type == FileExtensionEnum.EXCEL)
                return new HSSFColor.BLACK();
			else
                return "#000000";
		}

        public Object getWeight(FileExtensionEnum type)
        {
            if (type == FileExtensionEnum.ACROBAT)
                return PDF_NORMAL;
            else if (type == FileExtensionEnum.EXCEL)
                return new Short((short) 400);
			else
                return "400";
        }

        public boolean isItalic()
        {
            return false;
        }
    };

    /**
     * Private, so the five anonymous subclasses here are the only instances.
     */
    private FontStyleEnum(String val, String label)
    {
        super(val, label);
    }

    /**
     * Initialised after the constants above, so registration happens in the static block; in the
     * constructor this field would still be null.
     */
    protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

    static {
        __allEnums.add(BOLD_RED);
        __allEnums.add(BOLD);
        __allEnums.add(ITALIC);
        __allEnums.add(BOLDITALIC);
        __allEnums.add(NORMAL);
    }


    public static List getAllEnums() { return __allEnums; }
}
