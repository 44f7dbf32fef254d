/*
 * Builds zero-padded bucket directory names from numbers or IDs, and from them document paths
 * under the TORREREX_DOC_HOME environment property. Both getIndexedPath overloads nest each object
 * under a two-character bucket taken from its ID, and the customer overload also buckets by
 * customer GUID.
 */
package com.torrerex.util.prefs;

import com.torrerex.util.Environment;
import com.torrerex.util.StringUtils;

import java.io.File;

public class PreferencesUtil {
    //--------------------------------------------------------------------------------------------------------------------------
    // getIndexedDirStrings
    //--------------------------------------------------------------------------------------------------------------------------
    public static String getIndexedDirString(int val, int length) {
        if (length > 5) {
            length = 5;
        }
        // Adding 100000 pads small numbers with zeros before the tail is cut off; for example, 7
        // with length 2 gives 100007 and then "07", and 123456 gives "56".
        val += 100000;
        String ret = Integer.toString(val);
        return ret.substring(ret.length() - length);
    }

    public static String getIndexedDirString(String val, int length) {
        if (val == null) {
            return null;
        }
        if (length > 5) {
            length = 5;
        }
        // Pads on the left with zeros up to length and then keeps the last length characters; "7"
        // gives "07", and "abc123" gives "23".
        while (val.length() < length) {
            val = "0" + val;
        }
        return val.substring(val.length() - length);
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Builds a docroot path, bucketing directories by the last two characters of the IDs.
    //--------------------------------------------------------------------------------------------------------------------------
    public static String getIndexedPath(String customerGUID, String type, String subType, String objID) {
        String torrerexDocHome = Environment.getProperty("TORREREX_DOC_HOME") + File.separator;
        // For example, customer "C1234", type "docs", blank subType and objID "9" give
        // HOME/customer/34/C1234/docs/09/9. Blank type and subType segments are left out.
        return torrerexDocHome +
               "customer" + File.separator + getIndexedDirString(customerGUID, 2) + File.separator + customerGUID + File.separator +
               (StringUtils.isBlank(type) ? "" : type + File.separator) +
               (StringUtils.isBlank(subType) ? "" : subType + File.separator) +
               getIndexedDirString(objID, 2) + File.separator + objID;
    }

    public static String getIndexedPath(String type, String objID) {
        String torrerexDocHome = Environment.getProperty("TORREREX_DOC_HOME") + File.separator;
        return torrerexDocHome + (StringUtils.isBlank(type) ? "" : type + File.separator) + getIndexedDirString(objID, 2) + File.separator + objID;
    }
}
