/*
 * Serializes or rejects concurrent duplicate web requests from one session. startOrFail builds a
 * key from the request path, configured request parameters and the session ID in the "torrerex"
 * cookie, then tries to take that key's semaphore from LockingToken. The held key is kept in a
 * thread-local, so a second call on the same thread returns NESTED without locking again. end
 * releases the permit only when given the PARENT token. Settings are read from AdvancedConfig at
 * class load and read again on each config load event.
 */
package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.constants.DuplicateRequestManagerConfig;
import com.torrerex.util.log.TorreRexLogManager;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.AdvancedConfig;
import com.torrerex.util.prefs.PreferencesConfig;
import com.torrerex.util.prefs.PreferencesConfigEventManager;
import com.torrerex.web.WebContext;
import com.torrerex.web.auth.AuthUtils;

import java.net.URL;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.codec.digest.DigestUtils;
import org.jetbrains.annotations.NotNull;

public class DuplicateRequestManager {

    /**
     * PARENT is returned to the outermost call on a thread and is the only token for which end
     * releases a permit; NESTED is returned while that thread already holds a key.
     */
    public static enum NestingToken {
        PARENT, NESTED
    }

    private static Logger log = Logger.getLogger(DuplicateRequestManager.class);

    /**
     * Longest wait in milliseconds in serialize mode, 180000 by default; init replaces it from
     * configuration.
     */
    protected static long TOKEN_TIMEOUT = 3 * 60 * 1000; //3min

    /**
     * Wait in milliseconds in block-duplicates mode before a contended request is rejected.
     */
    protected static long TOKEN_WAITTIME = 1000; //1sec

    /**
     * Only contended requests whose path fully matches this pattern are delayed or rejected; any
     * other contended request goes on without a permit.
     */
    protected static Pattern URL_PATTERN;
    /**
     * Parameter names taken from a comma-separated setting; an empty setting splits into one empty
     * name.
     */
    protected static String[] keyParameters = new String[0];
	protected static DuplicateRequestManagerConfig __config = DuplicateRequestManagerConfig.DISABLED;
    private static AtomicInteger __blockedRequests = new AtomicInteger();
    private static AtomicInteger __interceptedRequests = new AtomicInteger();
    /**
     * Key of the permit the current thread may hold; cleared whenever no permit was taken, so end
     * never releases a permit this thread did not get.
     */
    private static ThreadLocal<String> __requestTokens = new ThreadLocal<String>();
    protected static String PASSWORD_MASK = "********";


    public static int getBlockedRequests() {
        return __blockedRequests.get();
    }

    public static int getInterceptedRequests() {
        return __interceptedRequests.get();
    }

	public static DuplicateRequestManagerConfig getStatus() {
        return __config;
    }

	public static void setStatus(DuplicateRequestManagerConfig config) {
		if(config == null){
			config = DuplicateRequestManagerConfig.DISABLED;
		}
        __config = config;
    }

	/**
	 * Unknown names throw, while the other overload maps null to DISABLED.
	 */
	public static void setStatus(String statusName){
		Map<String, DuplicateRequestManagerConfig> statuses = DuplicateRequestManagerConfig.getEnumValues(DuplicateRequestManagerConfig.class);
		DuplicateRequestManagerConfig config = statuses.get(statusName);
		if(config == null){
			throw new TorreRexRuntimeException("Invalid parameter status=" + statusName);
		}
		setStatus(config);
	}


    static {
        //initializing the static block
        init(AdvancedConfig.getInstance());

        PreferencesConfigEventManager.get().addListener(
                AdvancedConfig.class, new PreferencesConfigEventManager.Listener(){
            @Override
            public void onLoad(PreferencesConfig config){
                init((AdvancedConfig)config);
            }
        });

    }

    static ThreadLocal<Random> __randomDelay = new ThreadLocal<Random>(){
        protected Random initialValue(){
            return new Random();
        }
    };

	/**
	 * An invalid URL regex is logged and replaced by ".*", which matches every path.
	 */
	public static void init(AdvancedConfig config) {

        TOKEN_TIMEOUT = config.getInt("duplicateRequestTokenTimeout", 3 * 60 * 1000);
        TOKEN_WAITTIME = config.getInt("duplicateRequestTokenWaitTime", 1000);

        setStatus(config.getString("duplicateRequestManagerStatus", "DISABLED"));

        try {
            URL_PATTERN = Pattern.compile(config.getString("duplicateRequestURLRegex", ".*"));
        } catch (PatternSyntaxException e) {
            log.error("Invalid duplicate request pattern:" + config.getString("duplicateRequestURLRegex", ".*"));
            log.error("Falling back to .*");
            URL_PATTERN = Pattern.compile(".*");
        }

        keyParameters = config.getString("duplicateRequestKeys", "").split(",");

    }

    /**
     * Returns null when the cookie yields no session, which skips duplicate checking for that
     * request. Example: path "/save" with key parameter "id" holding {"5","6"} gives "/saveid5,6",
     * whose SHA-1 hex digest is joined to the session ID with "-".
     */
    protected static String getKey(WebContext context) {
        String cookie = context.getCookieManager().getCookie("torrerex");
        String sessionID = AuthUtils.parseSessionIDFromCookieValue(cookie);

        if (sessionID == null || sessionID.length() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(context.getRequestURL().getPath());

        for (String keyParameter : keyParameters) {
            if (context.getRequestParamValues().containsKey(keyParameter)) {
                builder.append(keyParameter).append(StringUtils.join((Object[]) context.getRequestParamValues().get(keyParameter), ","));
            }
        }

        log.tracef("DuplicateKey Criteria: %s for Session: %s for URL: %s",
                builder,
                sessionID,
                context.getRequestURL());


        return DigestUtils.shaHex(builder.toString()) + "-" + sessionID;
    }

    /**
     * Returns null when checking is off or no key can be built, and PARENT otherwise, even when
     * the request went on without a permit.
     */
    public static NestingToken startOrFail(WebContext ctxt) throws DuplicateRequestException {

        if (ctxt == null || !__config.enabled()) {
            return null;
        }

        if(__requestTokens.get() != null){
            return NestingToken.NESTED;
        }

        String key = getKey(ctxt);

        if (key == null) {
            return null;
        }

        throttleRequest(ctxt, key);

        return NestingToken.PARENT;
    }

    private static void throttleRequest(WebContext ctxt, @NotNull String key) throws DuplicateRequestException {
        // Requests with the same key share one semaphore through this token.
        LockingToken token = LockingToken.get(key);

        __requestTokens.set(token.getKey());
        boolean acquired = false;

        try {
            /**
             * Block until the token for this user/session/object is available or for a max wait time
             */
            acquired = token.getSemaphore().tryAcquire();
            // The first tryAcquire does not wait; only a contended request goes on to the mode
            // checks.
            if(!acquired){
                // Block to serialize this request, or fail if we can't right away
                if (shouldBlockURL(ctxt.getRequestURL())) {
                    __interceptedRequests.incrementAndGet();
                    logIntercept(ctxt, key);
                    // In block mode a duplicate gets one short wait, then is counted and rejected
                    // with DuplicateRequestException.
                    if(__config.blockDuplicates()){
                        acquired = token.getSemaphore().tryAcquire(TOKEN_WAITTIME, TimeUnit.MILLISECONDS);
                        if(!acquired){
                            __blockedRequests.incrementAndGet();
                            throw new DuplicateRequestException("Duplicate Request");
                        }
                    }else if(__config.serialize()){
                        // In serialize mode a request that still has no permit after the timeout
                        // is only logged and goes on unlocked.
                        acquired = token.getSemaphore().tryAcquire(TOKEN_TIMEOUT, TimeUnit.MILLISECONDS);
                        if (!acquired) {
                            TorreRexLogManager.LoggerType.DUPLICATE_REQUEST
                                .info("request token with key: " + key + " expired after " + TOKEN_TIMEOUT + " milliseconds");
                        }
                    }
                }
            }
        } catch (InterruptedException ie) {
            // Restores the interrupt flag; no permit was taken, so the finally block clears the
            // key and the request goes on.
            Thread.currentThread().interrupt();
            log.debug(ie);
        } finally {
            if (!acquired) {
                __requestTokens.remove();
            }
        }
    }

    /**
     * Must be given the token returned by startOrFail; it releases only for PARENT and only while
     * this thread still holds a key.
     */
    public static void end(WebContext ctxt, NestingToken nestingToken) {

        if (ctxt == null || !__config.enabled() || nestingToken != NestingToken.PARENT) {
            return;
        }

        String key = __requestTokens.get();
        if (key != null){
            LockingToken lockingToken = LockingToken.get(key);

            lockingToken.getSemaphore().release();

            __requestTokens.remove();
        }
    }

    private static boolean shouldBlockURL(URL url) {
        if(url == null || url.getPath() == null){
            return false;
        }
        return URL_PATTERN.matcher(url.getPath()).matches();
    }

    private static void logIntercept(WebContext ctxt, String key) {

        if (!log.isInfoEnabled()) return;

        String format = "\t%s:%s ";
        StringBuilder output = new StringBuilder("DUPLICATE: ");
        output.append(String.format(format, "url", ctxt.getRequestURL()));
        Map<String, String> params = ctxt.getRequestParams();
        // Replaces password values with the mask before the parameters are written to the log.
        if (params.containsKey("password")) {
            params.put("password", PASSWORD_MASK );
        }
        if (params.containsKey("pw")) {
            params.put("pw", PASSWORD_MASK );
        }
        output.append(String.format(format, "parameters", StringUtils.join(params, ",")));
        output.append(String.format(format, "token", key));
        output.append(String.format(format, "cacheSize", LockingToken.cacheSize()));

        String cookie = ctxt.getCookieManager().getCookie("torrerex");
        String sessionID = AuthUtils.parseSessionIDFromCookieValue(cookie);
        output.append(String.format(format, "sessionID", sessionID));

        TorreRexLogManager.LoggerType.DUPLICATE_REQUEST.info(output.toString());

    }

    public final static class DuplicateRequestException extends TorreRexException {

        public DuplicateRequestException(String message) {
            super(message);
        }
    }
}
