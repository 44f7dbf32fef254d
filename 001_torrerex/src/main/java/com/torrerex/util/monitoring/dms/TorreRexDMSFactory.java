package com.torrerex.util.monitoring.dms;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.State;

/**
 * Used to make interacting with DMS through the DMSService.
 */
public class TorreRexDMSFactory {

    /**
     * Creates a State object. This object can be set or incremented or added.
     *
     * @param name           The "exported" name for this information goes both in the Noun level and the state level.
     * @param baseName       What to group this under in the Noun hierarchy
     * @param unit           What unit this should be reported in (ms, px, sec, min, etc)
     * @param description    A short description of what this metric actually tracks
     * @return The State that was created
     */
    public static State createIntegerState(String name, String baseName, String unit, String description) {
        Noun root = Noun.getRoot();
        Noun nounRun = Noun.create(root, baseName, name);
        return State.create(nounRun, name, (byte) 3, unit, description);
    }

    /**
     * Creates a Noun object under the root Noun that is used for all DMS elements
     *
     * @param name       The name of the noun
     * @param descriptor The description of what the noun is (appears in JConsole)
     * @return The Noun that was created.
     */
    public static Noun createNoun(String name, String descriptor) {
        Noun root = Noun.getRoot();
        return Noun.create(root, descriptor, name);
    }

}
