/*
 * Resolves a placeholder key by joining it to the local host name with a hyphen.
 */
package com.torrerex.config.interpolator;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.lang.text.StrLookup;
import org.springframework.stereotype.Component;

//lets configuration get the hostname of the local server.
@Component
public class HostnameInterpolator extends StrLookup {
    @Override
    public String lookup(String key) {
        try {
            // For key "db" on host "node1" the result is "db-node1".
            return key + '-' + InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // Failure to resolve the local host is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
