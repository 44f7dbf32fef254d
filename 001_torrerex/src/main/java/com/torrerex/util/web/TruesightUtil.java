/*
 * Writes monitoring headers onto the current thread's HTTP response, which it gets from
 * RequestResponseThreadLocalVariable. Values are Java-escaped before being written. When no
 * response is bound to the thread, the header setters do nothing. Single headers set through
 * setTruesightHeader also keep the raw value as a request attribute, so getTruesightHeader can
 * read it back later in the same request. The bulk path, addTruesightHeaders, only writes response
 * headers.
 */
package com.torrerex.util.web;

import com.torrerex.util.RequestResponseThreadLocalVariable;
import com.torrerex.util.log.TorreRexLogManager;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"UnusedDeclaration"})
// This class sets response headers needed for truesight
public class TruesightUtil {
    // Each constant carries the exact wire header name to write; SubCategory, for example, is sent
    // as "category".
    public enum TruesightHeader {
        RequestID("requestID"),
        AppServer("appserver"),

        UserID("userID"),
        UserName("userName"),
        UserFullName("userFullName"),
        UserLicenseType("userLicenseType"),

        CustomerID("customerID"),
        CustomerName("customerName"),

        SubCategory("category"),
        SLTCategory("sltCategory"),

        GCTime("X-TorreRex-GCTime"),
        GCTimeRaw("X-TorreRex-GCTime-Raw"),

        ObjectCount("X-TorreRex-ObjectsLoaded"),

        SQLCount("X-TorreRex-SQLCount"),

        ThreadTime("X-TorreRex-ThreadTime"),
        ThreadTimeRaw("X-TorreRex-ThreadTime-Raw"),

        TotalSQLTime("X-TorreRex-TotalSQLTime"),
        TotalSQLTimeRaw("X-TorreRex-TotalSQLTime-Raw");

        private String name;

        TruesightHeader(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    // The constant's name() becomes the value of the sltCategory header.
    public static enum SLTCategory {
        View,
        Edit,
        Delete,
        AsyncDataVisible,
        AsyncDataBackground,
        Login,
        Report,
        Bulk,
        FlashGateway,
        MobileView,
        MobileEdit
    }

    /**
     * Add P3P header info to the response
     */
    public static void addP3PHTTPHeader() {
        HttpServletResponse response = RequestResponseThreadLocalVariable.getResponse();
        // setHeader replaces any P3P header already set on this response.
        response.setHeader("P3P", "CP=\"IDC DSP COR CURa ADMa OUR IND PHY ONL COM STA\"");
    }

    public static void addTruesightHeaders(@NotNull Map<TruesightHeader, String> headers) {
        // These three puts overwrite any values the caller put under the same keys, so the map
        // must be mutable.
        headers.put(TruesightHeader.RequestID, TorreRexLogManager.getRequestID());
        headers.put(TruesightHeader.AppServer, TorreRexLogManager.getIPOctet());
        // View is only a default; a later setTruesightSLTCategory call replaces it, because
        // setHeader overwrites the earlier value.
        headers.put(TruesightHeader.SLTCategory, SLTCategory.View.name());

        setTruesightHeaders(headers);
    }

    public static void setTruesightSubCategory(String value) {
        setTruesightHeader(TruesightHeader.SubCategory, value);
    }

    public static void setTruesightSLTCategory(SLTCategory category) {
        setTruesightHeader(TruesightHeader.SLTCategory, category.name());
    }

    private static void setTruesightHeader(TruesightHeader header, String value) {
        HttpServletResponse response = RequestResponseThreadLocalVariable.getResponse();
        if(response == null) { return; }
        // escapeJava turns quotes, backslashes, control characters and non-ASCII into escape
        // sequences, so a value holding a newline is sent as the two characters backslash and n.
        response.setHeader(header.getName(), StringEscapeUtils.escapeJava(value));

        HttpServletRequest request = RequestResponseThreadLocalVariable.getRequest();
        // The attribute keeps the unescaped value, so getTruesightHeader returns exactly what was
        // passed in.
        request.setAttribute(getTruesightHeaderName(header), value);
    }

    // Qualifying the key with the class name keeps these attributes apart from other request
    // attributes that share a header name.
    private static String getTruesightHeaderName(TruesightHeader header) {
        // Class.toString() adds a "class " prefix, giving for example "class
        // com.torrerex.util.web.TruesightUtil:category".
        return TruesightUtil.class + ":" + header.getName();
    }

    // Returns null when no request is bound or the header was never set through
    // setTruesightHeader; headers written by addTruesightHeaders are not readable here.
    public static String getTruesightHeader(TruesightHeader header) {
        HttpServletRequest request = RequestResponseThreadLocalVariable.getRequest();
        return request == null ? null : (String)request.getAttribute(getTruesightHeaderName(header));
    }

    private static void setTruesightHeaders(Map<TruesightHeader, String> headers) {
        HttpServletResponse response = RequestResponseThreadLocalVariable.getResponse();
        if(response == null) { return; }
        for (TruesightHeader header : headers.keySet()) {
            response.setHeader(header.getName(), StringEscapeUtils.escapeJava(headers.get(header)));
        }
    }
}
