/*
 * Treats the key as a template and replaces each "$host" in it with the local host name, returning
 * the rewritten text.
 */
package com.torrerex.config.interpolator;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.text.StrLookup;
import org.springframework.stereotype.Component;

@Component
public class PatternInterpolator extends StrLookup {
    @Override
    public String lookup(String key) {
        try {
            // The token map is rebuilt on every lookup, so the host name is fetched on each call.
            Map<String, String> tokens = new HashMap<>();
            tokens.put("host", InetAddress.getLocalHost().getHostName());
            String result = key;
            for (String tokenName : tokens.keySet()) {
                // For "cache-$host.log" on host "node1" this gives "cache-node1.log"; a key
                // without "$host" comes back unchanged.
                result = result.replace("$" + tokenName, tokens.get(tokenName));
            }
            return result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
