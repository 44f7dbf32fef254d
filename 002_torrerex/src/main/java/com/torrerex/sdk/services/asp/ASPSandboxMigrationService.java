/*
 * Gives ASP-version access to sandbox migration records: lookups by one or many IDs, field-limited
 * and paged searches, reports, counts and metadata. Each supported call either forwards to a
 * fuller overload with null for the missing argument or passes OBJCODE and the arguments to the
 * inherited helper. Matrix reports throw rather than delegate, and no flags are set, so the base
 * class value of flags is left as is.
 */
package com.torrerex.sdk.services.asp;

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
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPSandboxMigrationService extends AbstractAPIService<SandboxMigration> implements SearchSupported<SandboxMigration>,
        GetSupported<SandboxMigration>, ReportSupported<SandboxMigration>, CountSupported<SandboxMigration> {

    /**
     * Object code placed first in every helper call in this class; the matrix error message spells
     * it out again as a literal.
     */
    public static final String OBJCODE = "SNDMG";

    /**
     * No flags are assigned after the super call, unlike the services that mark themselves with a
     * flags list.
     */
    public ASPSandboxMigrationService(API api) {
        super(api);
    }

    @Override
    public SandboxMigration get(String id) {
        return get(id, null);
    }

    @Override
    public SandboxMigration get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<SandboxMigration> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<SandboxMigration> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<SandboxMigration> search(Map<String, Object> search) {
        // The cast picks search(Map, List<String>); an uncast null would also match search(Map,
        // ListOptions), and the call would not compile.
        return search(search, (List<String>) null);
    }

    @Override
    public List<SandboxMigration> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<SandboxMigration> search(Map<String, Object> search, ListOptions options) {
        // Passes null fields to the four-argument search, which returns a ListResult.
        return search(search, options, null);
    }

    @Override
    public ListResult<SandboxMigration> search(Map<String, Object> search, ListOptions options, List<String> fields) {
        return helper.search(OBJCODE, search, options, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report) {
        return helper.report(OBJCODE, report);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report, ListOptions options) {
        return helper.report(OBJCODE, report, options);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> report, ListOptions options) {
        // Throws on every call, so a caller that handles several object types must check for this
        // exception or avoid matrix reports here.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'SNDMG'");
    }

    @Override
    public int count(Map<String, Object> search) {
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Delegates the metadata request for the given fields to the helper.
        return helper.metaData(OBJCODE, fields);
    }
}
