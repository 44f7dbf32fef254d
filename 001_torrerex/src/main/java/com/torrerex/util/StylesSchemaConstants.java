package com.torrerex.util;

/** Constants for the styles.xml schema file
 *
 */
public interface StylesSchemaConstants {

    /**
     * These strings must match the element and attribute names used in styles.xml files.
     */
    public static final String SECTION = "section";
    public static final String STYLEDEF = "styledef";
    public static final String STYLEENTRY = "styleentry";
    public static final String STYLECLASS = "styleclass";
    public static final String IMAGES = "images";		//wrapper for a group of images
    public static final String IMAGE = "image";		// a single image, referenced by name
    public static final String PARAMETERNAME = "parametername";
    public static final String PARAMETERVALUE = "parametervalue";
    public static final String PARAMETERPRINTVALUE = "parameterprintvalue";
    /**
     * Shared with StyleImage as attribute names on the image element.
     */
    public static final String URL = "url";
    public static final String NAME = "name";

}
