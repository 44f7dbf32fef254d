/*
 * Exposes sandbox migration records as a read-only typed service plus migration actions. Get,
 * search, count, report and metadata pass the OBJCODE constant to the inherited helper; no add,
 * edit or delete interfaces are implemented. Three actions start, schedule or cancel a migration,
 * and a single-result query returns the migration status. Each action or query builds its own
 * arguments map, so the class keeps no state between calls. Matrix reports are refused with
 * UnsupportedOperationException.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.SandboxMigration;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.AtDate;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class SandboxMigrationService extends AbstractAPIService<SandboxMigration> implements SearchSupported<SandboxMigration>, GetSupported<SandboxMigration>, ReportSupported<SandboxMigration>, CountSupported<SandboxMigration> {
    /**
     * Object code for every helper call in this class; the matrix exception message repeats it as
     * its own literal.
     */
    public final static String OBJCODE = "SNDMG";
    public SandboxMigrationService(API api) {
        super(api);
    }

    @Override
    public SandboxMigration get(String objectID) {
        return get(objectID, null);
    }

    @Override
    public SandboxMigration get(String objectID, List<String> fields) {
        // Cast to SandboxMigration; a result of another type fails with ClassCastException.
        return (SandboxMigration)helper.get(OBJCODE, objectID, fields);
    }

    @Override
    public List<SandboxMigration> get(List<String> objectIDs) {
        return get(objectIDs, null);
    }

    @Override
    public List<SandboxMigration> get(List<String> objectIDs, List<String> fields) {
        return helper.get(OBJCODE, objectIDs, fields);
    }

    @Override
    public List<SandboxMigration> search(Map<String, Object> searchParameters) {
        // The cast picks search(Map, List); a bare null would be ambiguous with search(Map,
        // ListOptions).
        return search(searchParameters, (List<String>)null);
    }

    @Override
    public List<SandboxMigration> search(Map<String, Object> searchParameters, List<String> fields) {
        return helper.search(OBJCODE, searchParameters, fields);
    }

    @Override
    public ListResult<SandboxMigration> search(Map<String, Object> searchParameters, ListOptions listOptions) {
        return search(searchParameters, listOptions, null);
    }

    @Override
    public ListResult<SandboxMigration> search(Map<String, Object> searchParamters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, searchParamters, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Always throws, regardless of arguments; report and count still reach the helper.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'SNDMG'");
    }

    @Override
    public int count(Map<String, Object> search) {
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    public void cancelScheduledMigration() {
        Map<String, Object> arguments = new HashMap<String, Object>();

        // The arguments map stays empty, so the action name alone selects the operation; null
        // stands where ID-based calls pass an object ID.
        helper.action(OBJCODE, null, "cancelScheduledMigration", arguments);
    }

    public void migrateNow() {
        Map<String, Object> arguments = new HashMap<String, Object>();

        // Same empty-map, null-ID shape as cancelScheduledMigration; any helper result is dropped.
        helper.action(OBJCODE, null, "migrateNow", arguments);
    }

    public void scheduleMigration(AtDate scheduleDate) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // HashMap accepts null, so a null scheduleDate is sent as a null value instead of being
        // rejected here.
        arguments.put("scheduleDate", scheduleDate);
        helper.action(OBJCODE, null, "scheduleMigration", arguments);
    }

    public SandboxMigration getMigrationStatus() {
        return getMigrationStatus((List<String>)null);
                              }
    public SandboxMigration getMigrationStatus(List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        // Uses querySingleResult rather than query, so one object comes back and is cast to
        // SandboxMigration; the map is empty and null fills the fourth position.
        return (SandboxMigration)helper.querySingleResult(OBJCODE, "migrationStatus", arguments, null, fields);
    }
}
