/*
 * Resolves object codes to model classes, service classes and view aliases through a provider
 * loaded once per API version and cached. Each public lookup has a form without a version that
 * passes null, which the private getters turn into Version.INTERNAL. On a cache miss, a getter
 * builds the provider class by name through reflection and stores it. The reportable helpers
 * filter the model classes by Reportable, instantiate them to read their codes, and split those
 * codes into a fixed common list and the rest.
 */
package com.torrerex.sdk.metadata;

import com.torrerex.sdk.api.API.Version;
import com.torrerex.sdk.api.APIException;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.services.APIService;
import com.torrerex.util.Pair;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class to hold and retrieve various aliased objects around the API.
 * Providers are loaded per API version and cached.
 */
public class APIAliasManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same three caches.
     */
    private static APIAliasManager instance = new APIAliasManager();
    private static Logger log = Logger.getLogger(APIAliasManager.class);

    /**
     * Caches keyed by version and filled lazily by the matching private getter; ConcurrentHashMap
     * lets several threads read and write them without outside locking.
     */
    private Map<Version, ModelClassProvider> modelClasses = new ConcurrentHashMap<>();
    private Map<Version, ServiceClassProvider> serviceClasses = new ConcurrentHashMap<>();
    private Map<Version, ViewAliasProvider> viewAliases = new ConcurrentHashMap<>();

    //--------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------
    public static APIAliasManager getInstance() {
        return instance;
    }

    //--------------------------------------------------------------
    // Getters
    //--------------------------------------------------------------
    public Class<? extends APIObject> getObjectClass(String objCode) {
        return getObjectClass(null, objCode);
    }

    public Class<? extends APIObject> getObjectClass(Version version, String objCode) {
        // A null code returns null before any provider is looked up, so it never triggers loading
        // a provider class.
        if (objCode == null) {
            return null;
        }

        return getModelClassProvider(version).getModelClass(objCode);
    }

    public Collection<Class<? extends APIObject>> getObjectClasses() {
        return getObjectClasses(null);
    }

    /**
     * A null version is accepted here and becomes INTERNAL inside getModelClassProvider.
     */
    public Collection<Class<? extends APIObject>> getObjectClasses(Version version) {
        return getModelClassProvider(version).getAllModelClasses();
    }

    public String getObjCode(Class<? extends APIObject> cls) {
        try {
            // Builds a throwaway instance through the no-argument constructor only to read its
            // code; an abstract class, or one without an accessible constructor, ends in the
            // empty-string returns below.
            APIObject apiObject = cls.newInstance();
            return apiObject.getObjCode();
        } catch (InstantiationException e) {
            // Only these two exceptions become an empty string; anything else thrown while
            // creating the instance propagates.
            return "";
        } catch (IllegalAccessException e) {
            return "";
        }
    }

    public Class<? extends APIService> getServiceClass(String objCode) {
        return getServiceClass(null, objCode);
    }

    public Class<? extends APIService> getServiceClass(Version version, String objCode) {
        if (objCode == null) {
            return null;
        }

        return getServiceClassProvider(version).getServiceClass(objCode);
    }

    public Map<String, String> getViewAliases(String objCode) {
        return getViewAliases(null, objCode);
    }

    public Map<String, String> getViewAliases(Version version, String objCode) {
        if (objCode == null) {
            return null;
        }

        return getViewAliasProvider(version).getViewAliases(objCode);
    }

    //--------------------------------------------------------------
    // Private Methods
    //--------------------------------------------------------------
    private ModelClassProvider getModelClassProvider(Version version) {
        if (version == null) {
            version = Version.INTERNAL;
        }

        ModelClassProvider provider = modelClasses.get(version);
        if(provider == null) {
            // The class name comes from the lowercased enum name. For example, INTERNAL gives
            // com.torrerex.sdk.metadata.internal.ModelClassProviderImpl, so renaming a Version
            // constant changes the package looked up.
            String versionName = version.name().toLowerCase();

            try {
                provider = (ModelClassProvider) Class.forName(
                        "com.torrerex.sdk.metadata." +
                        versionName +
                        ".ModelClassProviderImpl"
                ).newInstance();
            } catch (Exception e) {
                // Any failure, whether the class is missing, is not a ModelClassProvider or cannot
                // be instantiated, is wrapped in APIException. Nothing is stored, so the next call
                // tries again.
                throw new APIException("Could not initialize ModelClassProvider", e);
            }

            modelClasses.put(version, provider);

        }

        return provider;
    }

    private ServiceClassProvider getServiceClassProvider(Version version) {
        if (version == null) {
            version = Version.INTERNAL;
        }

        ServiceClassProvider provider = serviceClasses.get(version);
        if(provider == null) {
            String versionName = version.name().toLowerCase();

            try {
                provider = (ServiceClassProvider) Class.forName(
                        "com.torrerex.sdk.metadata." +
                        versionName +
                        ".ServiceClassProviderImpl"
                ).newInstance();
            } catch (Exception e) {
                throw new APIException("Could not initialize ServiceClassProvider", e);
            }

            serviceClasses.put(version, provider);
        }

        return provider;
    }

    private ViewAliasProvider getViewAliasProvider(Version version) {
        if (version == null) {
            version = Version.INTERNAL;
        }

        ViewAliasProvider provider = viewAliases.get(version);
        if(provider == null) {
            // Resolves to com.torrerex.sdk.metadata.<lowercased version>.ViewAliasProviderImpl,
            // the same rule the other two getters use; a failure is wrapped and not cached, so it
            // is retried.
            String versionName = version.name().toLowerCase();

            try {
                provider = (ViewAliasProvider) Class.forName(
                        "com.torrerex.sdk.metadata." +
                                versionName +
                                ".ViewAliasProviderImpl"
                ).newInstance();
            } catch (Exception e) {
                throw new APIException("Could not initialize ViewAliasProvider", e);
            }

            viewAliases.put(version, provider);
        }

        return provider;
    }

    /**
     * Return the set of model classes that implement the reportable interface.
     *
     * @return a set of all "reportable" classes
     */
    public Set<Class<? extends Reportable>> getReportableClasses() {
        return getReportableClasses(null);
    }

    public Set<Class<? extends Reportable>> getReportableClasses(Version version) {
        if (version == null) {
            version = Version.INTERNAL;
        }
        //Get all the object classes
        Set<Class<? extends Reportable>> reportableSet = new HashSet<Class<? extends Reportable>>();

        // Keeps each model class that is Reportable or a subtype of it, and the unchecked cast
        // below rests on that isAssignableFrom test. A new HashSet is built per call, so each
        // caller gets its own set to change.
        for (Class<? extends APIObject> cls : getModelClassProvider(version).getAllModelClasses()) {
            if (Reportable.class.isAssignableFrom(cls)) {
                reportableSet.add((Class<? extends Reportable>)cls);
            }
        }

        return reportableSet;
    }

    public List<String> getCommonReportablesObjCodes() {
        // Returns a fresh, mutable list on each call, so a caller adding to it does not alter
        // later results; the five codes keep this order.
        List<String> commonReportables = new ArrayList<String>();

        commonReportables.add("PROJ");
        commonReportables.add("TASK");
        commonReportables.add("HOUR");
        commonReportables.add("OPTASK");
        commonReportables.add("USER");

        return commonReportables;
    }

    public List<String> getUncommonReportablesObjCodes(List<String> commonReportTypes) {
        List<String> otherReportables = new ArrayList<String>();

        // Goes through getInstance() with no version, so this reads the INTERNAL model classes
        // whatever version the caller works with.
        Set<Class<? extends Reportable>> reportClasses = getInstance().getReportableClasses();

        for (Class<? extends Reportable> report : reportClasses) {
            try {
                // Each reportable class is instantiated to read its code. A class that cannot be
                // created is logged and skipped, so the result can miss codes without any error
                // reaching the caller. The order follows HashSet iteration and is not fixed.
                String objCode = report.newInstance().getObjCode();
                if (!commonReportTypes.contains(objCode)) {
                    otherReportables.add(objCode);
                }
            } catch (InstantiationException ie) {
                log.error("InstantiationException caught getting UncommonReportablesList()", ie);
            } catch (IllegalAccessException iae) {
                log.error("IllegalAccessException caught getting UncommonReportablesList()", iae);
            }
        }

        return otherReportables;
    }

    public Pair<List<String>, List<String>> getReportablesObjCodes() {
        List<String> commonObjCodes = getCommonReportablesObjCodes();

        // The uncommon list is computed against this same common list, so the two halves never
        // share a code; a class whose code is PROJ lands only in the first.
        return new Pair<List<String>, List<String>>(commonObjCodes, getUncommonReportablesObjCodes(commonObjCodes));
    }
}
