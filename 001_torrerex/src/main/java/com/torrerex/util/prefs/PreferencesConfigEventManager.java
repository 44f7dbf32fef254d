/*
 * Keeps one process-wide registry of load listeners, keyed by the concrete PreferencesConfig class
 * they watch. The lazy map creates an empty list on first lookup of any class, so adding, removing
 * and firing never meet a null list. fireLoadEvent matches config.getClass() exactly, so listeners
 * registered for a superclass are not called for subclass instances.
 */
package com.torrerex.util.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.map.LazyMap;

public class PreferencesConfigEventManager {
    private static PreferencesConfigEventManager __instance = new PreferencesConfigEventManager();

    /**
     * Plain HashMap and ArrayList with no locking.
     */
    private Map<Class<? extends PreferencesConfig>, List<Listener>> listeners = LazyMap.decorate(new HashMap<Class<? extends PreferencesConfig>, List<Listener>>(), new Factory() {
        public Object create() {
            return new ArrayList<Listener>();
        }
    });

    public static PreferencesConfigEventManager get() {
        return __instance;
    }

    private PreferencesConfigEventManager() {
    }

    public void addListener(Class<? extends PreferencesConfig> forClass, Listener listener) {
        listeners.get(forClass).add(listener);
    }

    public void removeListener(Class<? extends PreferencesConfig> forClass, Listener listener) {
        listeners.get(forClass).remove(listener);
    }

    public void fireLoadEvent(PreferencesConfig config) {
        for(Listener listener: listeners.get(config.getClass())) {
            listener.onLoad(config);
        }
    }

    public static interface Listener{
        public void onLoad(PreferencesConfig config);
    }
}
