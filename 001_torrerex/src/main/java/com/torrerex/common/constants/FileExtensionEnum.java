/*
 * Defines a fixed set of file-type constants, each pairing a lowercase extension value with a
 * message label key and an icon image name, and sorts them into groups used for type checks. The
 * static block fills the master list, then the Google, image, Excel, PDF, scheduled-report and
 * per-integration thumbnail lists, once all constants exist. Lookups go through the inherited
 * getEnum with the master list. Static helpers take a raw extension string, return false for null,
 * lowercase it, resolve it to a constant and test group membership. The instance helpers test a
 * constant directly against the same lists.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileExtensionEnum extends StringEnum
{
	public static final FileExtensionEnum DIRECTORY = new FileExtensionEnum("", "enum.fileextension.directory", "directory.gif");
	/**
	 * Returned by getUnknown and placed in no group list, so every group check is false for it.
	 */
	public static final FileExtensionEnum UNKNOWN = new FileExtensionEnum("unk", "enum.fileextension.unknown", "unknown.gif");
	public static final FileExtensionEnum ACCESS = new FileExtensionEnum("mdb", "enum.fileextension.access", "access.gif");
	/**
	 * ACROBAT and its three variants share the acrobat.gif icon and the PDF group, but
	 * FontStyleEnum compares only against ACROBAT itself, so the variants get its default string
	 * styling.
	 */
	public static final FileExtensionEnum ACROBAT = new FileExtensionEnum("pdf", "enum.fileextension.acrobat", "acrobat.gif");
	public static final FileExtensionEnum ACROBAT_L = new FileExtensionEnum("pdfl", "enum.fileextension.acrobatlandscape", "acrobat.gif");
	public static final FileExtensionEnum ACROBAT_P = new FileExtensionEnum("pdfp", "enum.fileextension.acrobatportrait", "acrobat.gif");
	public static final FileExtensionEnum ACROBAT_SP = new FileExtensionEnum("pdfs", "enum.fileextension.acrobatsinglepage", "acrobat.gif");
	public static final FileExtensionEnum MP3 = new FileExtensionEnum("mp3", "enum.fileextension.audio", "audio.gif");
    /**
     * M4A shares its label key and icon with MP3; it is appended last in the master list, after
     * MOV.
     */
    public static final FileExtensionEnum M4A = new FileExtensionEnum("m4a", "enum.fileextension.audio", "audio.gif");
	public static final FileExtensionEnum EXCEL = new FileExtensionEnum("xls", "enum.fileextension.excel", "excel.gif");
    public static final FileExtensionEnum EXCELX = new FileExtensionEnum("xlsx", "enum.fileextension.excel", "excel.gif");
    public static final FileExtensionEnum PPT = new FileExtensionEnum("ppt", "enum.fileextension.powerpoint", "powerpoint.gif");
    public static final FileExtensionEnum PPTX = new FileExtensionEnum("pptx", "enum.fileextension.powerpoint", "powerpoint.gif");
	public static final FileExtensionEnum WORD = new FileExtensionEnum("doc", "enum.fileextension.word", "word.gif");
    public static final FileExtensionEnum WORDX = new FileExtensionEnum("docx", "enum.fileextension.word", "word.gif");
	public static final FileExtensionEnum PROJECT = new FileExtensionEnum("mpp", "enum.fileextension.project", "project.gif");
	public static final FileExtensionEnum PS = new FileExtensionEnum("ps", "enum.fileextension.postscript", "ps.gif");
	public static final FileExtensionEnum RTF = new FileExtensionEnum("rtf", "enum.fileextension.richtext", "rtf.gif");
	public static final FileExtensionEnum TEXT = new FileExtensionEnum("txt", "enum.fileextension.text", "text.gif");
	public static final FileExtensionEnum XML = new FileExtensionEnum("xml", "enum.fileextension.xml", "xml.gif");
	public static final FileExtensionEnum ZIP = new FileExtensionEnum("zip", "enum.fileextension.zip", "zip.gif");
    /**
     * JPEG and JPG share the same label key, but only JPEG uses jpg.gif; both belong to the image
     * group.
     */
    public static final FileExtensionEnum JPEG = new FileExtensionEnum("jpeg", "enum.fileextension.jpeg", "jpg.gif");
    public static final FileExtensionEnum GIF = new FileExtensionEnum("gif", "enum.fileextension.gif", "img.gif");
	public static final FileExtensionEnum JPG = new FileExtensionEnum("jpg", "enum.fileextension.jpeg", "img.gif");
	public static final FileExtensionEnum PNG = new FileExtensionEnum("png", "enum.fileextension.png", "img.gif");
    public static final FileExtensionEnum TIF = new FileExtensionEnum("tif", "enum.fileextension.tif", "img.gif");
    public static final FileExtensionEnum HTML = new FileExtensionEnum("html", "enum.fileextension.html", "html.gif");
    public static final FileExtensionEnum TSV = new FileExtensionEnum("tsv", "enum.fileextension.tsv", "tsv.gif");
    public static final FileExtensionEnum CSV = new FileExtensionEnum("csv", "enum.fileextension.csv", "csv.gif");
    public static final FileExtensionEnum ODT = new FileExtensionEnum("odt", "enum.fileextension.odt", "oo-text.gif");
    public static final FileExtensionEnum SXW = new FileExtensionEnum("sxw", "enum.fileextension.sxw", "oo-text.gif");
    public static final FileExtensionEnum OTT = new FileExtensionEnum("ott", "enum.fileextension.ott", "oo-text.gif");
    public static final FileExtensionEnum ODM = new FileExtensionEnum("odm", "enum.fileextension.odm", "oo-general.gif");
    public static final FileExtensionEnum ODG = new FileExtensionEnum("odg", "enum.fileextension.odg", "oo-drawing.gif");
    public static final FileExtensionEnum OTG = new FileExtensionEnum("otg", "enum.fileextension.otg", "oo-drawing.gif");
    public static final FileExtensionEnum ODP = new FileExtensionEnum("odp", "enum.fileextension.odp", "oo-presentation.gif");
    public static final FileExtensionEnum OTP = new FileExtensionEnum("otp", "enum.fileextension.otp", "oo-presentation.gif");
    public static final FileExtensionEnum ODS = new FileExtensionEnum("ods", "enum.fileextension.ods", "oo-spreadsheet.gif");
    public static final FileExtensionEnum SCX = new FileExtensionEnum("scx", "enum.fileextension.scx", "oo-spreadsheet.gif");
    public static final FileExtensionEnum OTS = new FileExtensionEnum("ots", "enum.fileextension.ots", "oo-spreadsheet.gif");
    /**
     * The four Google types use PNG icons and form the Google group; together with MOV, AVI and
     * ACROBAT they also make up the GOOGLE thumbnail list.
     */
    public static final FileExtensionEnum GSHEET = new FileExtensionEnum("gsheet", "enum.fileextension.gsheet", "google-gsheet-icon.png");
    public static final FileExtensionEnum GDOC = new FileExtensionEnum("gdoc", "enum.fileextension.gdoc", "google-gdoc-icon.png");
    public static final FileExtensionEnum GSLIDES = new FileExtensionEnum("gslides", "enum.fileextension.gslides", "google-gslides-icon.png");
    public static final FileExtensionEnum GDRAWING = new FileExtensionEnum("gdrawing", "enum.fileextension.gdrawing", "google-gdraw-icon.png");
    public static final FileExtensionEnum MOV = new FileExtensionEnum("mov", "enum.fileextension.mov", "generic-icon.png");
    public static final FileExtensionEnum AVI = new FileExtensionEnum("avi", "enum.fileextension.avi", "generic-icon.png");

    /**
     * Declared after the constants, so static initialisation creates it only once they all exist,
     * and the static block then adds them; adding from the constructor instead would hit this
     * field while it is still null.
     */
    protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
    protected static ArrayListMap __scheduledReportEnums;
    /**
     * Group subsets built once in the static block; although typed as List, each holds an
     * ArrayListMap keyed through getValue.
     */
    private static List __googleEnums;
    private static List __imageEnums;
    private static List __pdfEnums;
    private static List __excelEnums;
	/**
	 * Maps an integration type name to the extensions that get thumbnails for it; only the key
	 * "GOOGLE" is put, so any other name, null included, misses in isThumbnailEnum.
	 */
	private static Map<String, List> __thumbnailEnumsByIntegrationType;

    /**
     * Resolves a value through the inherited lookup against the master list and casts the result;
     * the string is passed unchanged, so the group helpers lowercase before calling this.
     */
    public static FileExtensionEnum getEnum(String val)
    {
        return (FileExtensionEnum)getEnum(val, getAllEnums());
    }

    public String getIconFileName()
    {
        return _iconFileName;
    }

    private String _iconFileName;

    /**
     * Private, so the constants above are the only instances; value and label key go to
     * StringEnum, and the icon name stays here.
     */
    private FileExtensionEnum(String val, String label, String file)
    {
        super(val, label); 
        _iconFileName = file;
    }

    /**
     * Runs after every constant and __allEnums are initialised, because static initialisers run
     * top to bottom. The order of the add calls sets the order getAllEnums returns, which differs
     * from declaration order for GDOC, AVI and M4A.
     */
    static 
    {
        __allEnums.add(DIRECTORY); //directory
        __allEnums.add(UNKNOWN);
        __allEnums.add(ACCESS);
        __allEnums.add(ACROBAT);
        __allEnums.add(ACROBAT_L);
        __allEnums.add(ACROBAT_P);
        __allEnums.add(ACROBAT_SP);
        __allEnums.add(MP3);
        __allEnums.add(EXCEL);
        __allEnums.add(EXCELX);
        __allEnums.add(PPT);
        __allEnums.add(PPTX);
        __allEnums.add(WORD);
        __allEnums.add(WORDX);
        __allEnums.add(PROJECT);
        __allEnums.add(PS);
        __allEnums.add(RTF);
        __allEnums.add(TEXT);
        __allEnums.add(XML);
        __allEnums.add(ZIP);
        __allEnums.add(JPEG); // jpeg
        __allEnums.add(GIF); // gif
        __allEnums.add(JPG); // jpg
        __allEnums.add(PNG); // png
        __allEnums.add(TIF); // tif
        __allEnums.add(HTML);
        __allEnums.add(TSV);
        __allEnums.add(CSV);
        __allEnums.add(ODT); // OpenOffice.org Text
        __allEnums.add(SXW); // OpenOffice.org Writer 1.0
        __allEnums.add(OTT); // OpenOffice.org Template
        __allEnums.add(ODM); // OpenOffice.org Master Document
        __allEnums.add(ODG); // OpenOffice.org graphics
        __allEnums.add(OTG); // OpenOffice.org graphics Template
        __allEnums.add(ODP); // OpenOffice.org Presentation
        __allEnums.add(OTP); // OpenOffice.org Presentation Template
        __allEnums.add(ODS); // OpenOffice.org spreadsheet
        __allEnums.add(SCX); // OpenOffice.org spreadsheet1.0
        __allEnums.add(OTS); // OpenOffice.org spreadsheet Template
        __allEnums.add(GDOC); //Google Doc
        __allEnums.add(GSHEET); //Google Sheet
        __allEnums.add(GSLIDES); //Google Presentation
        __allEnums.add(GDRAWING); //Google Drawing
        __allEnums.add(AVI); //AVI
        __allEnums.add(MOV); //MOV
        __allEnums.add(M4A);

        // Google Doc Enums
        __googleEnums = new ArrayListMap<FileExtensionEnum>("getValue");
        __googleEnums.add(GDOC);
        __googleEnums.add(GSHEET);
        __googleEnums.add(GSLIDES);
        __googleEnums.add(GDRAWING);

        // Image files
        __imageEnums = new ArrayListMap<FileExtensionEnum>("getValue");
        __imageEnums.add(GIF);
        __imageEnums.add(JPEG);
        __imageEnums.add(JPG);
        __imageEnums.add(PNG);
        __imageEnums.add(TIF);

        // Excel files
        __excelEnums = new ArrayListMap<FileExtensionEnum>("getValue");
        __excelEnums.add(EXCEL);
        __excelEnums.add(EXCELX);

        // PDF files
        __pdfEnums = new ArrayListMap<FileExtensionEnum>("getValue");
        __pdfEnums.add(ACROBAT);
        __pdfEnums.add(ACROBAT_L);
        __pdfEnums.add(ACROBAT_P);
        __pdfEnums.add(ACROBAT_SP);


        //scheduled report files
        __scheduledReportEnums = new ArrayListMap<FileExtensionEnum>("getValue");
        __scheduledReportEnums.add(HTML);
        __scheduledReportEnums.add(ACROBAT_L);
        __scheduledReportEnums.add(ACROBAT_P);
        __scheduledReportEnums.add(ACROBAT_SP);
        __scheduledReportEnums.add(EXCEL);
        __scheduledReportEnums.add(TSV);

	    // thumbnail enums by custom integration type
		__thumbnailEnumsByIntegrationType = new HashMap<>();
		__thumbnailEnumsByIntegrationType.put("GOOGLE", new ArrayListMap<FileExtensionEnum>("getValue"));
		__thumbnailEnumsByIntegrationType.get("GOOGLE").add(GDOC);
		__thumbnailEnumsByIntegrationType.get("GOOGLE").add(GSHEET);
	    __thumbnailEnumsByIntegrationType.get("GOOGLE").add(GSLIDES);
	    __thumbnailEnumsByIntegrationType.get("GOOGLE").add(GDRAWING);
	    __thumbnailEnumsByIntegrationType.get("GOOGLE").add(MOV);
	    __thumbnailEnumsByIntegrationType.get("GOOGLE").add(AVI);
	    __thumbnailEnumsByIntegrationType.get("GOOGLE").add(ACROBAT);
    }

    /**
     * Returns the shared static list itself, so any change a caller makes to it affects every
     * later lookup.
     */
    public static List getAllEnums() { return __allEnums; }

    public static List getImageEnums() {return __imageEnums; }

    public static List getScheduledReportEnums() {return __scheduledReportEnums; }

    /**
     * Lowercases before resolving, so "PNG" and "png" give the same answer; the null check comes
     * first because toLowerCase would throw on null.
     */
    public static boolean isImageEnum(String ext)
    {
        if(ext == null) return false;
        return __imageEnums.contains(getEnum(ext.toLowerCase()));
    }

	/**
	 * Images count for any integration type. Otherwise externalType must be a key in the thumbnail
	 * map. For example, ("GOOGLE", "PDF") lowercases to "pdf", resolves to ACROBAT and returns
	 * true, while ("GOOGLE", "pdfl") resolves to ACROBAT_L, which that list lacks, and returns
	 * false.
	 */
	public static boolean isThumbnailEnum(String externalType, String ext)
	{
		if(ext == null) return false;
		if(isImageEnum(ext)) {
			return true;
		}
		// Checked before get, so an unlisted integration type returns false instead of calling
		// contains on null.
		if(!__thumbnailEnumsByIntegrationType.containsKey(externalType)) {
			return false;
		}
		return __thumbnailEnumsByIntegrationType.get(externalType).contains(getEnum(ext.toLowerCase()));
	}

    public static boolean isExcelEnum(String ext)
    {
    	if(ext == null) return false;
    	return __excelEnums.contains(getEnum(ext.toLowerCase()));
	}

    /**
     * The PDF group covers all four Acrobat constants, so "pdfl", "pdfp" and "pdfs" also count as
     * PDF.
     */
    public static boolean isPDFEnum(String ext)
    {
    	if(ext == null) return false;
    	return __pdfEnums.contains(getEnum(ext.toLowerCase()));
	}

    public static boolean isGoogleEnum(String ext)
    {
        if(ext == null) return false;
        return __googleEnums.contains(getEnum(ext.toLowerCase()));
    }

    /**
     * Unlike the group checks, the extension is resolved here exactly as given, without
     * lowercasing.
     */
    public static boolean contains(String ext)
    {
        if(ext == null) return false;
        return __allEnums.contains(getEnum(ext));
    }

    public static FileExtensionEnum getUnknown() { return UNKNOWN; }
    /**
     * Instance forms of the group checks: they test this constant against the same static lists
     * with no string lookup.
     */
    public boolean isPDF() {return __pdfEnums.contains(this); }
    public boolean isExcel() {return __excelEnums.contains(this); }
    public boolean isImage() {return __imageEnums.contains(this); }
    public boolean isGoogle() { return __googleEnums.contains(this); }
}
