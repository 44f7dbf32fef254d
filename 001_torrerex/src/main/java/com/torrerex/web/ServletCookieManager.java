/*
 * Implements CookieManager over one servlet request and response. The constructor copies the
 * incoming cookies into a map, and set or remove calls update both the response and that map, so
 * later reads in the same request see the changes. Values are URL-encoded when written and decoded
 * when read.
 */
package com.torrerex.web;

import com.torrerex.util.HTMLUtil;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletCookieManager implements CookieManager {
    private static final Logger log = Logger.getLogger(ServletCookieManager.class);

    private HttpServletRequest request;
    private HttpServletResponse response;

    private Map<String, String> cookies = new HashMap<String, String>();
    private boolean secure;

    public ServletCookieManager(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;

        if (request.getCookies() != null) {
            for (Cookie cookie : request.getCookies()) {
                cookies.put(cookie.getName(), cookie.getValue());
            }
        }

        // Read once per instance; later config changes don't affect cookies this instance sets.
        secure = Config.getInstance().getBoolean("useSecureCookies");
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    @Override
    public void setCookie(String key, String value, int age) {
        // Any negative age collapses to -1, so -30 also gives a cookie that ends when the browser
        // closes.
        if (age < 0) {
            age = -1;
        }
        value = HTMLUtil.encodeURL(value);
        Cookie cookie = new Cookie(key, value);
        cookie.setMaxAge(age);
        // Removal goes through this same method, so it uses the same path and matches the cookie
        // it replaces.
        cookie.setPath("/");
        cookie.setSecure(secure);
        if (response != null) {
            response.addCookie(cookie);
        }

        // Stores the encoded form, matching how request cookies arrive, so getCookie decodes both
        // the same way.
        cookies.put(key, value);
    }

    @Override
    public void removeCookie(String key) {
        setCookie(key, "", REMOVE);
        // Dropping the entry keeps the removed key out of getCookieNames.
        cookies.remove(key);
    }

    @Override
    public String getCookie(String key) {
        String value = cookies.get(key);
        return HTMLUtil.decodeURL(value);
    }

    @Override
    public Collection<String> getCookieNames() {
        return new ArrayList<String>(cookies.keySet());
    }
}
