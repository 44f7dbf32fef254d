/*
 * Splits one line of comma-separated text into cells and joins cells back into a line, handling
 * double-quoted cells in both directions. parseCSVString walks the line one character at a time
 * and tracks whether it is inside quotes. Commas inside quotes stay in the cell, and a doubled
 * quote becomes one literal quote. printCSVLine does the reverse: it doubles embedded quotes and
 * wraps any cell holding a comma or quote in quotes, so its output splits back into the same
 * cells. The String overload of printCSVLine chains the two to re-emit a line in that form.
 */
package com.torrerex.util;

import java.util.ArrayList;

public class CSVFile extends DelimFile 
{
	/**
	 * Protected, so only subclasses and this package can create instances; the static helpers need
	 * none.
	 */
	protected CSVFile() { }
	
	/**
	 * Splits each line with the quote-aware rules of parseCSVString.
	 */
	protected String[] parseLine(String val)
	{
		return parseCSVString(val);
	}
	
	
    public static String[] parseCSVString(String val)
    {
        if(val == null) { return null; }
        
        val = val.trim();
        // The whole line is trimmed first, and an empty result still yields one empty cell rather
        // than none.
        if(val.equals("")) { return new String[] {""};}
        
        ArrayList cells = new ArrayList();
        int idx = 0;
        int len = val.length();
        char c;
        boolean inQuotes = false;
        StringBuffer buf = new StringBuffer();
        char lastChar = 0;
        
        // The loop has no condition of its own and ends at the length check below. Example:
        // a,"b,c",d gives the cells a, b,c and d, and a trailing comma as in a, gives a and one
        // empty cell.
        while(true)
        {
            c = val.charAt(idx++);
            
            if(c == ',') 
            {
                if(inQuotes) // this is in a quoted string
                {
                    buf.append(c);
                } 
                else
                {
                    cells.add(buf.toString());
                    buf = new StringBuffer();
                }
            }
            else if(c == '"')
            {
                if(inQuotes)
                {
                    if(idx < len)
                    {
                        if(val.charAt(idx) == '"') 
                        { 
                            // next char is a quote and thus " escaped is a "
                            idx++;
                            buf.append(c);
                        } 
                        else 
                        { 
                            // next char not a quote so we are out of double quote
                            // mode
                            inQuotes = false;
                            
                            // however there can be white space after the exiting double
                            // quotes and we dont want to capture that (not even quoted 
                            // needs to be)
                            while(idx < len)
                            {
                                if(Character.isWhitespace(val.charAt(idx)))
                                {
                                    idx++;
                                }
                                else
                                {
                                    break;
                                }
                            }
                        }
                    }
                }
                else
                {
                    // An opening quote restarts the cell, so characters gathered before it in the
                    // same cell are dropped.
                    buf = new StringBuffer();
                    inQuotes = true;
                }
            }
            else
            {
                buf.append(c);
            }
            
            // This check follows every character, so the last cell is stored whether the line ends
            // after a comma, inside quotes or on plain text.
            if(idx >= len)
            {
                cells.add(buf.toString());
                return ArrayUtil.getStringArrayFromCollection(cells);
            }
            lastChar = c;
        }
    }
    
    /**
     * Reparses and reprints, so needless quoting is normalised away, e.g. "a",b comes back as a,b.
     */
    public static String printCSVLine(String vals)
    {
        return printCSVLine(parseCSVString(vals));
    }
    
    public static String printCSVLine(String[] vals)
    {
        if(vals == null) { return null; }
        if(vals.length == 0) { return ""; }
        
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < vals.length; i++)
        {
            if(i > 0) { sb.append(","); }
            
            String field = vals[i];
            // A null cell writes nothing, which leaves an empty cell between its commas.
            if(field != null)
            {
                int quotIdx = 0;
                // Inserts a second quote before each one found and skips past both, so say "hi"
                // becomes say ""hi"" and is then wrapped because it holds a quote.
                while((quotIdx = field.indexOf("\"", quotIdx)) > -1) 
                {
                	field = field.substring(0, quotIdx) + "\"" + field.substring(quotIdx);
                	quotIdx += 2;
                }
                if(field.indexOf(",") > -1 || field.indexOf("\"") > -1) 
                {
                	sb.append("\"");
                	sb.append(field);
                	sb.append("\"");
                } 
                else 
                {
                	sb.append(field);
                }
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Plain join with no quoting needed, e.g. {1, 2, 3} gives 1,2,3.
     */
    public static String printCSVLine(int[] vals) {
		if(vals == null) { return null; }
		if(vals.length == 0) { return ""; }
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < vals.length; i++)
		{
			if(i > 0) { sb.append(","); }
			
			int field = vals[i];
			{
				sb.append(field);
			}
		}
		
		return sb.toString();
	}
    
}
