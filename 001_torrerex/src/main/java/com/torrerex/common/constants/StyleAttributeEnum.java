/*
 * Four style attributes, each an anonymous subclass that renders one stored setting string three
 * ways: as a CSS declaration, as a value for PDF output built with com.lowagie Element constants
 * and java.awt.Color, and as a value for HSSF spreadsheet output. Constants are registered in a
 * list built on getValue and resolved by getEnum; a caller picks the attribute, then calls the
 * method for its output format with the stored string.
 */
package com.torrerex.common.constants;

import com.lowagie.text.Element;
import com.torrerex.util.ArrayListMap;
import com.torrerex.util.HSSFUtil;

import java.awt.Color;
import java.util.List;

public abstract class StyleAttributeEnum extends StringEnum {
	public static final StyleAttributeEnum TEXTCOLOR = new StyleAttributeEnum("textcolor", "enum.styleattribute.textcolor") {
		public String getCSSStyle(String value) {
			// The value is hex without the leading #, e.g. "FF0000" gives "color:#FF0000;".
			return "color:#"+value+";";
		}
		public Object getPDFStyle(String value) {
			// Color.decode throws NumberFormatException when the text after the # is not a valid
			// number.
			return Color.decode("#"+value);
		}
		public Object getHSSFStyle(String value) {
			return HSSFUtil.HSSFColorManager.getNearestColor(value);
		}
	};
	public static final StyleAttributeEnum BACKGROUNDCOLOR = new StyleAttributeEnum("bgcolor", "enum.styleattribute.bgcolor") {
		public String getCSSStyle(String value) {
			return "background-color:#"+value+";";
		}
		public Object getPDFStyle(String value) {
			return Color.decode("#"+value);
		}
		public Object getHSSFStyle(String value) {
			return HSSFUtil.HSSFColorManager.getNearestColor(value);
		}
	};
	public static final StyleAttributeEnum ALIGN = new StyleAttributeEnum("align", "enum.styleattribute.align") {
		public String getCSSStyle(String value) {
			return "text-align:"+value+";";
		}
		public Object getPDFStyle(String value) {
			// Anything other than "left" or "right", including null, ends up centred.
			int ret = Element.ALIGN_CENTER;
			if("left".equals(value)) {
				ret = Element.ALIGN_LEFT;
			}
			else if("right".equals(value)) {
				ret = Element.ALIGN_RIGHT;
			}
			return ret;
		}
		public Object getHSSFStyle(String value) {
			// HSSF alignment: 1 = left, 2 = center, 3 = right
			short ret = 2;
			if("left".equals(value)) {
				ret = 1;
			}
			else if("right".equals(value)) {
				ret = 3;
			}
			// The short is boxed as a Short, not an Integer, because of the Object return type.
			return ret;
		}
	};
	public static final StyleAttributeEnum FONTSTYLE = new StyleAttributeEnum("fontstyle", "enum.styleattribute.fontstyle") {
		public String getCSSStyle(String value) {
			String style = "";
			// A null value throws NullPointerException here; "bold italic" yields both
			// declarations, and a value with neither word yields an empty string.
			if(value.indexOf("bold")!=-1) {
				style += "font-weight:bold;";
			}
			if(value.indexOf("italic")!=-1) {
				style += "font-style:italic;";
			}
			return style;
		}
		public Object getPDFStyle(String value) {
			FontStyleEnum fse = FontStyleEnum.getEnum(value);
			// When FontStyleEnum.getEnum returns null, NORMAL's weight for the Acrobat extension
			// is used instead.
			if(fse!=null) {
				return fse.getWeight(FileExtensionEnum.ACROBAT);
			}
			else {
				return FontStyleEnum.NORMAL.getWeight(FileExtensionEnum.ACROBAT);
			}
		}
		public Object getHSSFStyle(String value) {
			// Returns the FontStyleEnum itself rather than a weight, with NORMAL standing in when
			// the lookup returns null.
			FontStyleEnum fse = FontStyleEnum.getEnum(value);
			if(fse!=null) {
				return fse;
			}
			else {
				return FontStyleEnum.NORMAL;
			}
		}
	};
	
	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	static {
		__allEnums.add(TEXTCOLOR);
		__allEnums.add(BACKGROUNDCOLOR);
		__allEnums.add(ALIGN);
		__allEnums.add(FONTSTYLE);
	}

	public static StyleAttributeEnum getEnum(String val) {
		return (StyleAttributeEnum)getEnum(val, getAllEnums());
	}

	/**
	 * Private, so only the four anonymous subclasses declared in this class can exist.
	 */
	private StyleAttributeEnum(String val, String label) {
		super(val, label);
	}
	
	public static List getAllEnums() {
		return __allEnums;
	}
	
	public abstract String getCSSStyle(String value);
	public abstract Object getPDFStyle(String value);
	public abstract Object getHSSFStyle(String value);
}
