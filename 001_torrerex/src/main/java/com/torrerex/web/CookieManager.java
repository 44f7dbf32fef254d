/*
 * Abstracts setting, reading and removing named cookies; REMOVE deletes a cookie, and
 * REMOVE_ON_BROWSER_CLOSE makes it last only until the browser closes.
 */
package com.torrerex.web;

import java.util.Collection;

/**
 * Makes it easier to manage cookies.
 */
public interface CookieManager {
    int REMOVE = 0;
    int REMOVE_ON_BROWSER_CLOSE = -1;

    public void setCookie(String key, String value, int maxAge);
    public void removeCookie(String key);
    public String getCookie(String key);
    public Collection<String> getCookieNames();
}
