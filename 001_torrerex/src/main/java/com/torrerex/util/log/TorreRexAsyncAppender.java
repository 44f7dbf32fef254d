package com.torrerex.util.log;

import org.apache.log4j.AsyncAppender;

/**
 * The asynchronous appender each typed log of TorreRexLogManager hangs its file or console
 * appender beneath.
 */
public class TorreRexAsyncAppender extends AsyncAppender {
}
