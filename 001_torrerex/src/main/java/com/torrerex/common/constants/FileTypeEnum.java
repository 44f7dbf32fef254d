/*
 * Defines four coarse file-kind constants, each with a value, a label key and an icon name. The
 * static block registers them in a master list that the inherited getEnum looks values up in,
 * following the extension constants' pattern but with no group lists.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class FileTypeEnum extends StringEnum
{
    //Aggregation File Types
	public static final FileTypeEnum FOLDER = new FileTypeEnum("folder", "enum.fileextension.directory", "directory.gif");
	public static final FileTypeEnum UNKNOWN = new FileTypeEnum("unk", "enum.fileextension.unknown", "unknown.gif");
    /**
     * FILE and CLOUD, like UNKNOWN, use unknown.gif; only FOLDER has an icon of its own.
     */
    public static final FileTypeEnum FILE = new FileTypeEnum("file", "enum.fileextension.file", "unknown.gif");
	public static final FileTypeEnum CLOUD = new FileTypeEnum("cloud", "enum.fileextension.cloud", "unknown.gif");

    /**
     * Created after the constants because static initialisers run in order, and filled only in the
     * static block.
     */
    protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

    public static FileTypeEnum getEnum(String val)
    {
        return (FileTypeEnum)getEnum(val, getAllEnums());
    }

    public String getIconFileName()
    {
        return _iconFileName;
    }

    private String _iconFileName;

    private FileTypeEnum(String val, String label, String file)
    {
        super(val, label); 
        _iconFileName = file;
    }

    static
    {
        __allEnums.add(FOLDER); //folder
        __allEnums.add(UNKNOWN);
        __allEnums.add(FILE); //file
        __allEnums.add(CLOUD); //cloud
    }

    public static List getAllEnums() { return __allEnums; }

    /**
     * Passes ext without lowercasing; null returns false.
     */
    public static boolean contains(String ext)
    {
        if(ext == null) return false;
        return __allEnums.contains(getEnum(ext));
    }

    public static FileTypeEnum getUnknown() { return UNKNOWN; }
}
