/*
 * Maps file-extension strings to 46 constants and groups them into fixed, read-only subsets for
 * scheduled reports, Google files, images, PDFs and spreadsheets. The static lists are built after
 * the constants during class initialization, so the getters, though declared above them, always
 * return filled lists once the enum has loaded. Each getter hands out the same shared list, so any
 * caller's attempt to add or set an element throws UnsupportedOperationException.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum FileExtension implements APIEnum<String> {
	/**
	 * The empty string is a real code, so getEnum("") returns DIRECTORY.
	 */
	DIRECTORY("", "enum.fileextension.directory"),
	UNKNOWN("unk", "enum.fileextension.unknown"),
	ACCESS("mdb", "enum.fileextension.access"),
	ACROBAT("pdf", "enum.fileextension.acrobat"),
	/**
	 * These codes differ from plain pdf, and each has its own label key, so getEnum("pdfl")
	 * returns ACROBAT_L and never ACROBAT.
	 */
	ACROBAT_L("pdfl", "enum.fileextension.acrobatlandscape"),
	ACROBAT_P("pdfp", "enum.fileextension.acrobatportrait"),
	ACROBAT_SP("pdfs", "enum.fileextension.acrobatsinglepage"),
	/**
	 * MP3 and M4A share one label key, as do EXCEL/EXCELX, PPT/PPTX, WORD/WORDX and JPEG/JPG, so
	 * each pair shows the same text while keeping distinct codes.
	 */
	MP3("mp3", "enum.fileextension.audio"),
	M4A("m4a", "enum.fileextension.audio"),
	EXCEL("xls", "enum.fileextension.excel"),
	EXCELX("xlsx", "enum.fileextension.excel"),
	PPT("ppt", "enum.fileextension.powerpoint"),
	PPTX("pptx", "enum.fileextension.powerpoint"),
	WORD("doc", "enum.fileextension.word"),
	WORDX("docx", "enum.fileextension.word"),
	PROJECT("mpp", "enum.fileextension.project"),
	PS("ps", "enum.fileextension.postscript"),
	RTF("rtf", "enum.fileextension.richtext"),
	TEXT("txt", "enum.fileextension.text"),
	XML("xml", "enum.fileextension.xml"),
	ZIP("zip", "enum.fileextension.zip"),
	JPEG("jpeg", "enum.fileextension.jpeg"),
	GIF("gif", "enum.fileextension.gif"),
	JPG("jpg", "enum.fileextension.jpeg"),
	PNG("png", "enum.fileextension.png"),
	TIF("tif", "enum.fileextension.tif"),
	HTML("html", "enum.fileextension.html"),
	TSV("tsv", "enum.fileextension.tsv"),
	CSV("csv", "enum.fileextension.csv"),
	ODT("odt", "enum.fileextension.odt"),
	SXW("sxw", "enum.fileextension.sxw"),
	OTT("ott", "enum.fileextension.ott"),
	ODM("odm", "enum.fileextension.odm"),
	ODG("odg", "enum.fileextension.odg"),
	OTG("otg", "enum.fileextension.otg"),
	ODP("odp", "enum.fileextension.odp"),
	OTP("otp", "enum.fileextension.otp"),
	ODS("ods", "enum.fileextension.ods"),
	SCX("scx", "enum.fileextension.scx"),
	OTS("ots", "enum.fileextension.ots"),
	GSHEET("gsheet", "enum.fileextension.gsheet"),
	GDOC("gdoc", "enum.fileextension.gdoc"),
	GSLIDES("gslides", "enum.fileextension.gslides"), 
	GDRAWING("gdrawing", "enum.fileextension.gdrawing"), 
	
	MOV("mov", "enum.fileextension.mov"), 
	AVI("avi", "enum.fileextension.avi")
	;

	private String labelKey;
	private String value;

	private FileExtension(String value, String labelKey) {
		this.labelKey = labelKey;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Matching is exact and case-sensitive, so "PDF" returns null, not ACROBAT. An unknown
	 * extension also returns null rather than UNKNOWN, which is matched only by "unk".
	 */
	public static FileExtension getEnum(String value) {
		for (FileExtension format : FileExtension.values()) {
			if (format.getValue().equals(value)) {
				return format;
			}
		}

		return null;
	}
	
	/**
	 * Returns the shared unmodifiable list itself; callers that need to change it must copy it
	 * first.
	 */
	public static List<FileExtension> getScheduledReportEnums() {
		return scheduledReportEnums;
	}
	
	public static List<FileExtension> getGoogleEnums() {
		return googleEnums;
	}
	
	public static List<FileExtension> getImageEnums() {
		return imageEnums;
	}
	
	public static List<FileExtension> getPdfEnums() {
		return pdfEnums;
	}
	
	public static List<FileExtension> getExcelEnums() {
		return excelEnums;
	}
	
	/**
	 * Holds HTML, the three pdf variants, xls and tsv; plain pdf and xlsx are not included.
	 */
	private static final List<FileExtension> scheduledReportEnums = Collections.unmodifiableList(Arrays.asList(
			FileExtension.HTML,
			FileExtension.ACROBAT_L,
			FileExtension.ACROBAT_P,
			FileExtension.ACROBAT_SP,
			FileExtension.EXCEL,
			FileExtension.TSV));
	
	/**
	 * The four Google document codes, in the order GDOC, GSHEET, GSLIDES, GDRAWING.
	 */
	private static final List<FileExtension> googleEnums = Collections.unmodifiableList(Arrays.asList(
			FileExtension.GDOC,
			FileExtension.GSHEET,
			FileExtension.GSLIDES,
			FileExtension.GDRAWING));
	
	/**
	 * Both JPEG and JPG are listed, so either spelling counts as an image.
	 */
	private static final List<FileExtension> imageEnums = Collections.unmodifiableList(Arrays.asList(
			FileExtension.GIF,
			FileExtension.JPEG,
			FileExtension.JPG,
			FileExtension.PNG,
			FileExtension.TIF));
	
	/**
	 * Plain pdf plus its three variants; the variants also appear in the scheduled-report list.
	 */
	private static final List<FileExtension> pdfEnums = Collections.unmodifiableList(Arrays.asList(
			FileExtension.ACROBAT,
			FileExtension.ACROBAT_L,
			FileExtension.ACROBAT_P,
			FileExtension.ACROBAT_SP));
	
	/**
	 * Covers both xls and xlsx.
	 */
	private static final List<FileExtension> excelEnums = Collections.unmodifiableList(Arrays.asList(
			FileExtension.EXCEL,
			FileExtension.EXCELX));
}
