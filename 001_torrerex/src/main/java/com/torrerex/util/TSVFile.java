package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.util.List;

public class TSVFile extends DelimFile {
    private static Logger log = Logger.getLogger(TSVFile.class);

    protected TSVFile(){}

    /**
     * @return array containing tab-separated elements in the line
     */
    protected String[] parseLine(String line) {
        // Blank lines yield null instead of an empty array.
        if (StringUtils.isBlank(line)) {
            return null;
        }

        String[] fields = line.split("\t");
        //Split into fixed number of columns
        if (_numCols > 0 && _numCols > fields.length){
            List flds = StringUtils.split(line, '\t',  _numCols);
            fields = ArrayUtil.getStringArrayFromCollection(flds);
        }

        //trim surrounding whitespace
        for (int i = 0; i < fields.length; i++) {
            fields[i] = fields[i].trim();
        }

        return fields;
    }
}
