/*
 * Resolves a placeholder key by passing the key text itself to the injected Encryptor's decrypt
 * method, so the setter must run before any lookup.
 */
package com.torrerex.config.interpolator;

import com.torrerex.config.Encryptor;

import org.apache.commons.lang.text.StrLookup;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EncryptionInterpolator extends StrLookup{
    private Encryptor encryptor;

    @Override
    public String lookup(String key) {
        // The result of decrypt is returned as is.
        return encryptor.decrypt(key);
    }

    @Autowired
    public void setEncryptor(Encryptor encryptor) {
        this.encryptor = encryptor;
    }
}
