/*
 * Builds URLs from a servlet context, path, query and fragment, and prefixes them with a scheme,
 * host and port read from "email." configuration keys. getExternalURL always prepends the external
 * server part, and getInternalURL(true) prepends the internal one. Subclasses supply the default
 * servlet context and an optional customer domain. Path, query and fragment are mutable state that
 * callers set before building, and each separator is added only when the part lacks it.
 */
package com.torrerex.util.net;

import com.torrerex.util.StringUtils;
import com.torrerex.util.prefs.Config;

import javax.servlet.http.HttpServletRequest;

public abstract class BaseTorreRexURL {

    public static final String SCHEME_SUFFIX = "://";
    public static final String PORT_PREFIX = ":";
    public static final String QUERY_PREFIX = "?";
    public static final String FRAGMENT_PREFIX = "#";
    public static final String PATH_SEPARATOR = "/";
    public static final String SECURE_SCHEME = "https" + SCHEME_SUFFIX;
    public static final String DEFAULT_SCHEME = "http" + SCHEME_SUFFIX;
    public static final String TEAM_HOME_PATH = PATH_SEPARATOR + "myWork";
    public static final String HELP_DESK_PATH = PATH_SEPARATOR + "requests";
    public static final String PPM_HOME_PATH = PATH_SEPARATOR + "home.cmd";

    /**
     * Each part may be stored with or without its leading separator; getPathInfo adds "/", "?" or
     * "#" only when missing.
     */
    protected String path;
    protected String query;
    protected String fragment;

    /**
     * Defaults to true, so the servlet context is included unless setUseServletContext(false) is
     * called.
     */
    protected boolean useServletContext = true;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public String getFragment() {
        return fragment;
    }

    public int getPort(boolean external) {
        // Reads email.linkport for external URLs and email.localport otherwise.
        int port = Config.getInstance().getInt("email." + (external ? "linkport" : "localport"));
        // 80, 443 and Integer.MIN_VALUE all become 0, which getServerInfo treats as "write no
        // port"; 8080 stays 8080 and is written as ":8080".
        if (port == 443 || port == 80 || port == Integer.MIN_VALUE) {
            port = 0;
        }
        return port;
    }

    /**
     * Determines whether to use the HelpDesk context or
     * TeamHome context path depending on the requestURI
     *
     * @param request with the requestURI
     */
    protected String getPathForRequest(HttpServletRequest request) {
        // Matches "/requests" anywhere in the URI, so "/app/requests/5" gives HELP_DESK_PATH and
        // every other URI gives TEAM_HOME_PATH.
        if (request.getRequestURI().contains("/requests")) {
            return HELP_DESK_PATH;
        } else {
            return TEAM_HOME_PATH;
        }
    }

    protected String getPathInfo() {
        StringBuilder sb = new StringBuilder();

        // The context comes from scrubServletContext, so it starts with "/" and has no trailing
        // "/". Example: context "/app", path "tasks", query "id=1" and fragment "top" give
        // "/app/tasks?id=1#top".
        String context = useServletContext() ? getServletContext() : "";
        if (!StringUtils.isBlank(context)) {
            sb.append(context);
        }

        if (!StringUtils.isBlank(getPath())) {
            if (!getPath().startsWith(PATH_SEPARATOR)) {
                sb.append(PATH_SEPARATOR);
            }
            sb.append(getPath());
        }
        if (!StringUtils.isBlank(getQuery())) {
            if (!getQuery().startsWith(QUERY_PREFIX)) {
                sb.append(QUERY_PREFIX);
            }
            sb.append(getQuery());
        }
        if (!StringUtils.isBlank(getFragment())) {
            if (!getFragment().startsWith(FRAGMENT_PREFIX)) {
                sb.append(FRAGMENT_PREFIX);
            }
            sb.append(getFragment());
        }

        return sb.toString();
    }

    public boolean useServletContext() {
        return useServletContext;
    }

    protected String getServerInfo(boolean external) {
        StringBuilder sb = new StringBuilder();

        String scheme = getScheme(external);
        String host = getHost(external);
        int port = getPort(external);

        if (!StringUtils.isBlank(scheme)) {
            sb.append(scheme);
            // getScheme already ends with "://", so this only adds the suffix when an override
            // returns a bare scheme.
            if (!scheme.endsWith(SCHEME_SUFFIX)) {
                sb.append(SCHEME_SUFFIX);
            }
        }

        if (!StringUtils.isBlank(host)) {
            sb.append(host);
        }

        if (port > 0) {
            sb.append(PORT_PREFIX).append(port);
        }

        return sb.toString();
    }

    public String getScheme(boolean external) {
        String scheme;

        // && binds before ?:, so https is used only for external URLs with email.usessl set, and
        // internal URLs are always http.
        scheme = (external && Config.getInstance().getBoolean("email.usessl") ? SECURE_SCHEME : DEFAULT_SCHEME);

        return scheme;
    }

    public String getServletContext() {
        // The configured value is used first, getDefaultContext() is the fallback, and both are
        // normalised by scrubServletContext.
        String context = Config.getInstance().getString("email.servletcontext", getDefaultContext());
        return scrubServletContext(context);
    }

    protected abstract String getDefaultContext();

    protected abstract String getCustomerDomain();

    public String getHost(boolean external) {
        // When external, an ASP license is active and the customer domain is non-blank, the domain
        // becomes a subdomain: "cust" and "host.com" give "cust.host.com".
        String host = Config.getInstance().getString("email." + (external ? "linkhostname" : "localhostname"), "");
        if (external && Config.getInstance().getLicenseKey().getIsASP() && !StringUtils.isBlank(getCustomerDomain())) {
            host = getCustomerDomain() + "." + host;
        }

        return host;
    }

    public String getExternalURL() {
        StringBuilder sb = new StringBuilder();
        sb.append(getServerInfo(true));
        sb.append(getPathInfo());
        return sb.toString();
    }

    /**
     * Relative form: only the path info, with no scheme or host.
     */
    public String getInternalURL() {
        return getInternalURL(false);
    }

    /**
     * The path info is appended to the serverinfo if absolute is set to true. The serverinfo will not be included
     * if absolute is false. Both will be separated if needed with a single "/" and can handle pre and postfaces.
     *
     * @param absolute If true then the full path will be included http://
     * @return the internal URL
     */
    public String getInternalURL(boolean absolute) {
        StringBuilder sb = new StringBuilder();
        if (absolute) {
            sb.append(getServerInfo(false));
        }
        sb.append(getPathInfo());
        return sb.toString();
    }

    /**
     * Normalises to a leading "/" with no trailing "/": "app/" becomes "/app", while null or "/"
     * become "", which getPathInfo then skips as blank.
     */
    protected String scrubServletContext(String context) {
        if(context == null) {
            context = "/";
        }
        if (!context.startsWith("/")) {
            context = "/" + context;
        }
        if (context.endsWith("/")) {
            context = context.substring(0, context.length() - 1);
        }

        return context;
    }

    /**
     * Set to false to build URLs without the servlet context prefix.
     */
    public void setUseServletContext(boolean useServletContext) {
        this.useServletContext = useServletContext;
    }
}
