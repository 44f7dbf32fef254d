/*
 * Reads delimited text into a list of equal-length String arrays, choosing tab or comma parsing
 * from the first line. getInstance detects the format, then passes each line through the
 * subclass's parseLine into addRow. addRow fixes the column count from the first row and rejects
 * rows of any other width.
 */
package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public abstract class DelimFile {
    private static Logger log = Logger.getLogger(DelimFile.class);

    protected List _rows;   // Rows are stored as an array of String's.
    protected int _numCols;
    protected boolean _skipFirstRow = true;     // Skip the first Row for user info.

    // ## ENCAPSULATED CONSTRUCTOR #############################################
    protected DelimFile() {
        _rows = new ArrayList();
    }


    // ## FACTORY ##############################################################
    public static DelimFile getInstance(Reader dataReader) throws IOException {
        // Construct the reader and fetch the first line
        BufferedReader br = new BufferedReader(dataReader);
        String line = br.readLine();
        DelimFile df = null;

        // A tab anywhere in the first line selects TSV; no tab, or empty input where the line is
        // null, selects CSV.
        if (line != null && line.indexOf("\t") >= 0) {
            df = new TSVFile();
        } else {
            df = new CSVFile();
        }

        // Add the first row
        df.addRow(df.parseLine(line));

        // Fetch the remaining rows
        while ((line = br.readLine()) != null)
            df.addRow(df.parseLine(line));

        // Close the stream and return the prepared DelimFile object
        br.close();
        return df;
    }

    /**
     * Decodes the stream as UTF-8 before handing it to the Reader factory.
     */
    public static DelimFile getInstance(InputStream inputStream) throws IOException {
        return getInstance(new InputStreamReader(inputStream, "UTF-8"));
    }


    // ## ACCESSORS ############################################################
    public int getNumCols() {
        return _numCols;
    }

    public boolean getSkipFirstRow() {
        return _skipFirstRow;
    }

    public void setSkipFirstRow(boolean val) {
        _skipFirstRow = val;
    }

    /**
     * Returns the live list, so changes by the caller affect this file's rows.
     */
    public List getRows() {
        return _rows;
    }


    // ## MODIFIERS ############################################################
    protected void addRow(String[] row) throws IOException {
        if (row == null) {
            return;
        }
        // The first non-null row sets the width, and a null row from parseLine is dropped without
        // counting; after a three-column first row, a two-column row throws IOException with a
        // localized message.
        if (_numCols == 0) _numCols = row.length;

        if (_numCols != row.length) {
            throw new IOException(MessageUtil.getInstance().message("exception.delimfile.unequalcolumns"));
        }

        _rows.add(row);
    }

    protected abstract String[] parseLine(String line);
}
