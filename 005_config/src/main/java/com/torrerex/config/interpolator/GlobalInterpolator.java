/*
 * Resolves a placeholder key to the value GlobalProperties holds for it; lookups depend on the
 * setter having injected GlobalProperties first.
 */
package com.torrerex.config.interpolator;

import com.torrerex.config.GlobalProperties;

import org.apache.commons.lang.text.StrLookup;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GlobalInterpolator extends StrLookup {
    private GlobalProperties globalProperties;

    @Override
    public String lookup(String key) {
        // The result of getPropertyValue is handed back unchanged, with no default or fallback
        // applied.
        return globalProperties.getPropertyValue(key);
    }

    @Autowired
    public void setGlobalProperties(GlobalProperties globalProperties) {
        this.globalProperties = globalProperties;
    }
}
