package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Classifies requests by header, user agent and test markers, and builds Content-Disposition
 * values.
 */
public class HttpUtil
{
    private static Logger log = Logger.getLogger(HttpUtil.class);
    private static final String X_REQUESTED_WITH = "X-Requested-With";
    private static final String XMLHTTP_REQUEST = "XMLHttpRequest";

    /**
     * matches() needs the whole string, so the app name must begin the user agent and be followed
     * by '-', a word and whitespace.
     */
    private static final Pattern TORREREX_MOBILE_APP_USER_AGENT_PATTERN = Pattern.compile("(AtTask|Workfront)-\\w+\\s.*");
    /**
     * The application name must be preceded by a non-word character and followed by one or by the
     * end of the string.
     */
    private static final Pattern MICROSOFT_OFFICE_LEGACY_USER_AGENT_PATTERN = Pattern.compile(".*[^\\w](Word|Excel|PowerPoint|ms-office)([^\\w]|\\z).*");

    /**
     * Throws on a null request. The header value must equal "XMLHttpRequest" exactly.
     */
    public static boolean isAjaxRequest(HttpServletRequest request)
    {
        return XMLHTTP_REQUEST.equals(request.getHeader(X_REQUESTED_WITH));
    }
    
    /**
     * Determines if the given request was initiated from an instance of Microsoft Office.
     * <p>
     * The user agent is matched against the known MS Office application names; failing that,
     * an IE7 user agent without a referer header is also treated as MS Office.
     * 
     * @param request
     * @return <code>true</code> if request is from an instance of MS Office
     */
    public static boolean isMicrosoftOfficeRequest(HttpServletRequest request)
    {
        String userAgent = request.getHeader("user-agent");

        if (userAgent != null)
        {
            if (MICROSOFT_OFFICE_LEGACY_USER_AGENT_PATTERN.matcher(userAgent).matches()) 
                return true;
            
            BrowserInfo browserInfo = new BrowserInfo(userAgent);

            // IE7 user agent with no referer
            if (browserInfo.IE7() && request.getHeader("referer") == null)
                return true;
        }

        return false;
    }
    
    public static boolean isTorreRexMobileAppRequest(HttpServletRequest request)
    {
        if(request == null)
        {
            return false;
        }
        
        final String userAgent = request.getHeader("user-agent");
        if(userAgent == null)
        {
            return false;
        }
        
        return TORREREX_MOBILE_APP_USER_AGENT_PATTERN.matcher(userAgent).matches();
    }
    
    public static boolean isMobileRequest(HttpServletRequest request)
    {
        if(request == null)
        {
            return false;
        }

        String userAgent = request.getHeader("user-agent");
        if(userAgent == null)
        {
            return false;
        }
        
        // Lower-cased so the substring checks below ignore case.
        userAgent = userAgent.toLowerCase();
        return userAgent.contains("iphone") || userAgent.contains("ipad") ||
               userAgent.contains("ipod") || userAgent.contains("android") ||
               userAgent.contains("blackberry") || userAgent.contains("playbook");
    }

    /**
     * Reads the request bound to the current thread and returns false when there is none. The
     * parameter or cookie value must be exactly "true".
     */
    public static boolean isSeleniumEnabled()
    {
        HttpServletRequest request = RequestResponseThreadLocalVariable.getRequest();
        if(request != null)
        {
            if(Boolean.TRUE.toString().equals(request.getParameter("setSeleniumCookie")))
            {
                return true;
            }

            if(request.getCookies() != null)
            {
                for(Cookie cookie : request.getCookies())
                {
                    if("isSeleniumTestCase".equals(cookie.getName()) && Boolean.TRUE.toString().equals(cookie.getValue()))
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static String getContentDispositionHeader(HttpServletRequest request, String type)
    {
        return getContentDispositionHeader(request, type, null);
    }

    /**
     * Returns the correct Content-Disposition header for a given filename.
     * @param request Used to determine the browser, which decides how the filename is encoded.
     * @param type This must be non-null: either "inline" or "attachment"
     * @param filename This may be null. If it is, then just the type will be output
     * @return The formatted header
     */
    public static String getContentDispositionHeader(HttpServletRequest request, String type, String filename)
    {
        // By default both filename and filename* carry the percent-encoded name: "a b.txt" gives
        // attachment; filename="a%20b.txt"; filename*=UTF-8''a%20b.txt. The version-gated branches
        // below drop one of the two.
        StringBuilder contentDisposition;
        contentDisposition = new StringBuilder(type);

        if(filename != null)
        {
            BrowserInfo browser = new BrowserInfo(request);
            try
            {
                //Both filename* and the filename fallback start from the UTF8 URL-encoded name
                String advanced = URLEncoder.encode(filename, "UTF8").replace("+", "%20");
                String simple = advanced;

                //Firefox before 5: send only filename*
                if(browser.isEngine(BrowserInfo.Engine.FIREFOX) && (browser.getVersion() < 5.0))
                {
                    simple = null;
                }
                //Safari before 6, or on Mac OS X 10.7: send only the quote-escaped raw filename.
                //Otherwise send only filename*
                else if(browser.isEngine(BrowserInfo.Engine.SAFARI))
                {
                    if((browser.getVersion() < 6.0) || (browser.getPlatform().equals(BrowserInfo.Platform.MAC) && browser.getUseragent().contains("Mac OS X 10_7")))
                    {
                        // Backslash-escapes quotes so the raw name stays inside the quoted string.
                        simple = filename.replace("\"", "\\\"");
                        advanced = null;
                    }
                    else
                    {
                        simple = null;
                    }
                }
                //IE before 9: send only the quoted filename
                else if(browser.isEngine(BrowserInfo.Engine.IE) && (browser.getVersion() < 9.0))
                {
                    //Before IE8, replace characters that are unsafe in file names with underscores before encoding
                    if(browser.getVersion() < 8.0)
                    {
                        String ascii = filename.replaceAll("[#/\\\\:\\*\\?\"'<>|]", "_").trim();
                        simple = URLEncoder.encode(ascii, "UTF8").replace("+", "%20");
                    }
                    
                    advanced = null;
                }

                if(simple != null)
                {
                    contentDisposition.append("; filename=");
                    contentDisposition.append("\"");
                    contentDisposition.append(simple);
                    contentDisposition.append("\"");
                    
                }
                if(advanced != null)
                {
                    contentDisposition.append("; filename*=UTF-8''");
                    contentDisposition.append(advanced);
                }
            }
            catch(UnsupportedEncodingException uee)
            {
                // "UTF8" is a charset every Java platform supports, so this is not expected. If it
                // happens, the header carries only the type.
                log.debug("inconceivable", uee);
            }
        }

        return contentDisposition.toString();
    }
}
