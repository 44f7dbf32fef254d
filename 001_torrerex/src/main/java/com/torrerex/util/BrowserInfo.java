/*
 * Classifies a browser from its user-agent text. The constructor only picks the engine, by the
 * first matching substring. The version, platform, device and the mobile, tablet and upload flags
 * are filled in lazily by parse(), which each getter for them calls first. parse() does its work
 * once per instance, except for an unknown engine, where it returns early every time and leaves
 * those fields at their defaults. The static helpers build a throwaway instance from a servlet
 * request for one-off checks.
 */
package com.torrerex.util;

import javax.servlet.http.HttpServletRequest;

public class BrowserInfo
{
    public enum Engine
    {
        UNKNOWN,
        SAFARI,
        CHROME,
        FIREFOX,
        IE,
        OPERA
    }

    public enum Platform
    {
        UNKNOWN,
        MAC, 
        WINDOWS, 
        LINUX, 
        IOS, 
        BLACKBERRY, 
        ANDROID, 
        OTHER
    }

    public enum Device
    {
        UNKNOWN,
        IPHONE,
        IPAD
    }

	private Engine engine = Engine.UNKNOWN;
	private Platform platform = Platform.UNKNOWN;
    private Device device = Device.UNKNOWN;
	/**
	 * -1 means the version is not yet parsed. Any parsed value replaces it, so later parse() calls
	 * return at once.
	 */
	private double version = -1;
    private boolean mobile = false;
    /**
     * Starts true and becomes false only when parse() finds an iOS platform.
     */
    private boolean canupload = true;
    private boolean tablet = false;
	private String useragent = null;

    public BrowserInfo(HttpServletRequest request)
    {
        this(getUserAgentHeader(request));
    }

	/**
	 * A null agent, which the request constructor also passes for a blank header, leaves the
	 * engine UNKNOWN.
	 */
	public BrowserInfo(String inUseragent)
	{
		useragent = inUseragent;

        if (useragent != null)
        {
            // Order matters: an agent holding both "Chrome" and "Safari" is classed as Chrome, and
            // any agent with "MSIE" or "Trident" is IE, whatever else it contains.
            if (useragent.contains("MSIE") || useragent.contains("Trident"))
            {
                engine = Engine.IE;
            }
            else if (useragent.contains("Chrome"))
            {
                engine = Engine.CHROME;
            }
            else if (useragent.contains("Firefox"))
            {
                engine = Engine.FIREFOX;
            }
            else if (useragent.contains("Safari"))
            {
                engine = Engine.SAFARI;
            }
            else if (useragent.contains("Opera"))
            {
                engine = Engine.OPERA;
            }
        }
	}

	private void parse()
	{
		// useragent is non-null whenever the engine is not UNKNOWN, because only a non-null agent
		// can set the engine. This is why the substring checks below can run without a null check.
		if (version != -1) { return; }
		switch (engine)
		{
            case CHROME:
			{
                // Example: Chrome 6.0.472.25 OS X v10.5.7 (Leopard)

                int i = useragent.indexOf("Chrome/");
                if (i < 0)
                {
                    version = 1;
                }
                else
                {
                    // Up to three characters after "Chrome/", e.g. "6.0.472" gives "6.0" and "45.0"
                    // gives "45.", both parsed as a number.
                    version = parseDouble(useragent.substring(i + 7, Math.min(i + 10, useragent.length())), 1);
                }
				break;
			}
            case SAFARI:
			{
                // Example: 5.0 Safari

                int i = useragent.indexOf("Version/");
                if (i < 0)
                {
                    version = 3;
                }
                else
                {
                    // Reads three characters after "Version/", so "Version/5.0.1" gives "5.0". A
                    // missing marker or an unreadable slice falls back to 3.
                    version = parseDouble(useragent.substring(i + 8, Math.min(i + 11, useragent.length())), 3);
                }
				break;
			}
            case FIREFOX:
            {
                // Example: Firefox 3.6.10

                int i = useragent.indexOf("Firefox/");
                if (i < 0)
                {
                    version = 2;
                }
                else
                {
                    // "Firefox/3.6.10" gives "3.6"; the fallback is 2.
                    version = parseDouble(useragent.substring(i + 8, Math.min(i + 11, useragent.length())), 2);
                }
                break;
            }
            case IE:
			{
                // Example: IE 6.0  MSIE 6.0;

                int i = useragent.indexOf("MSIE ");
                if (i < 0)
                {
                    // could be IE 11, check for rv
                    i = useragent.indexOf("rv");
                    if (i < 0)
                    {
                        version = 6;
                    }
                    else
                    {
                        version = parseDouble(useragent.substring(i + 3, Math.min(i + 7, useragent.length())), 11);
                    }
                }
                else
                {
                    // "MSIE 6.0;" gives "6.0", read as 6; an unreadable slice also yields 6.
                    version = parseDouble(useragent.substring(i + 5, Math.min(i + 8, useragent.length())), 6);
                }

                if (useragent.contains("Tablet"))
                {
                    tablet = true;
                }

                break;
            }
            case OPERA:
            {
                // Example: Version 10.10
                // Example: Opera 7.0[platform]

                int i = useragent.indexOf("Version/");
                if (i < 0)
                {
                    i = useragent.indexOf("Opera/");
                    if (i < 0)
                    {
                        version = 3;
                    }
                    else
                    {
                        // This slice is five characters long, so everything but digits and dots is
                        // stripped: "Opera/9.80 (" gives "9.80 " and then "9.80".
                        version = parseDouble(useragent.substring(i + 6, Math.min(i + 11, useragent.length())).replaceAll("[^0-9.]", ""), 3);
                    }
                }
                else
                {
                    // "Version/10.10" gives "10.10", read as 10.1.
                    version = parseDouble(useragent.substring(i + 8, Math.min(i + 13, useragent.length())), 3);
                }
                break;
            }
			// Returning here leaves the version at -1 and the platform and device UNKNOWN.
			case UNKNOWN:
				return;
			default:
				version = 0;
				break;
		}
        // The checks stop at the first hit. An agent naming both "Android" and "Linux" is
        // therefore Android, and only iPhone and iPad agents set a device.
        if (useragent.contains("Windows"))
        {
            platform = Platform.WINDOWS;
        }
        else if (useragent.contains("Macintosh"))
        {
            platform = Platform.MAC;
        }
        else if (useragent.contains("iPhone"))
        {
            device = Device.IPHONE;
            platform = Platform.IOS;
        }
        else if (useragent.contains("iPad"))
        {
            device = Device.IPAD;
            platform = Platform.IOS;
            tablet = true;
        }
        else if (useragent.contains("BlackBerry"))
        {
            platform = Platform.BLACKBERRY;
        }
        else if (useragent.contains("Android"))
        {
            platform = Platform.ANDROID;
        }
        else if (useragent.contains("Linux"))
        {
            platform = Platform.LINUX;
        }
        else
        {
            platform = Platform.OTHER;
        }

        // Mobile when the agent says "Mobile" or the platform is BlackBerry, Android or iOS.
        mobile = (useragent.contains("Mobile") || platform == Platform.BLACKBERRY ||
            platform == Platform.ANDROID || platform == Platform.IOS);
        canupload = (platform != Platform.IOS);
	}

    public boolean isMobile()
    {
        parse();
        return mobile;
    }

    public boolean isTablet()
    {
        parse();
        return tablet;
    }

    public boolean canUpload()
    {
        parse();
        return canupload;
    }

    public Platform getPlatform()
    {
        parse();
        return platform;
    }

    public boolean isPlatform(Platform... platforms)
    {
        parse();
        for (Platform test : platforms)
        {
            if (platform == test) { return true; }
        }
        return false;
    }

    public Device getDevice()
    {
        parse();
        return device;
    }

    /**
     * The device is set only by parse(), so this runs it first.
     */
    public boolean isDevice(Device... devices)
    {
        parse();
        for (Device test : devices)
        {
            if (device == test) { return true; }
        }
        return false;
    }

    /**
     * The engine is fixed by the constructor, so this method and isEngine need no parse().
     */
    public Engine getEngine()
    {
        return engine;
    }

    public boolean isEngine(Engine... engines)
    {
        for (Engine test : engines)
        {
            if (engine == test) { return true; }
        }
        return false;
    }

    public double getVersion()
    {
        parse();
        return version;
    }

	public String getUseragent()
	{
		return useragent;
	}

    public String toString()
    {
        parse();
        StringBuilder results = new StringBuilder();
        // Only four platforms print a name. Linux, Android, BlackBerry and UNKNOWN add nothing, so
        // a Linux Firefox 3.6 agent yields " Firefox Other 3.6" with a leading space.
        switch (platform)
        {
            case MAC:
                results.append("Mac");
                break;
            case WINDOWS:
                results.append("Windows");
                break;
            case IOS:
                results.append("iOS");
                break;
            case OTHER:
                results.append("Other");
                break;
        }
        switch (engine)
        {
            case CHROME:
                results.append(" Chrome");
                break;
            case SAFARI:
                results.append(" Safari");
                break;
            case FIREFOX:
                results.append(" Firefox");
                break;
            case IE:
                results.append(" IE");
                break;
            case OPERA:
                results.append(" Opera");
                break;
            default:
                results.append(" Other");
                break;
        }
        switch (device)
        {
            case IPAD:
                results.append(" iPad");
                break;
            case IPHONE:
                results.append(" iPhone");
                break;
            default:
                results.append(" Other");
        }
        results.append(" ");
        results.append(version);
        return results.toString();
    }

    public static boolean isIE(HttpServletRequest request)
    {
        return new BrowserInfo(request).isEngine(Engine.IE);
    }

    /**
     * Exact double comparison: "MSIE 7.0" parses to 7.0 and matches IE7, while "MSIE 5.5" matches
     * none of these three.
     */
    public boolean IE6()
    {
        return (engine == Engine.IE && getVersion() == 6);
    }

    public boolean IE7()
    {
        return (engine == Engine.IE && getVersion() == 7);
    }

    public boolean IE8()
    {
        return (engine == Engine.IE && getVersion() == 8);
    }

    /**
     * True for IE below 8, e.g. 7.0. An IE agent whose number cannot be read is judged by its
     * fallback of 6, or 11 after "rv".
     */
    public boolean isBrowserIncompatible()
    {
        return isEngine(Engine.IE) && getVersion() < 8;
    }

    public static boolean isBrowserIncompatible(HttpServletRequest request)
    {
        return new BrowserInfo(request).isBrowserIncompatible();
    }

    /**
     * Any NumberFormatException, such as from an empty slice or "4a", returns the fallback.
     */
    private static double parseDouble(String number, double inDefault)
    {
        try
        {
            return Double.parseDouble(number);
        }
        catch (NumberFormatException e)
        {
            // set to default below
        }
        return inDefault;
    }

    /**
     * A missing request, or a header that StringUtils.isBlank reports as blank, both become null,
     * which keeps the engine UNKNOWN.
     */
    private static String getUserAgentHeader(HttpServletRequest request)
    {
        String agent = null;
        if (request != null)
        {
            agent = request.getHeader("user-agent");
            if (StringUtils.isBlank(agent))
            {
                agent = null;
            }
        }
        return agent;
    }
}
