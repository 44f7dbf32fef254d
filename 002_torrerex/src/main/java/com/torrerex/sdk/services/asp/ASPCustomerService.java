/*
 * Gives full read and write access to one object type through the inherited helper, plus a set of
 * named server actions and two named queries. The typed get, search, add, edit and delete
 * overloads forward to helper, and the shorter ones pass null for fields. delete and forceDelete
 * differ only in the boolean they pass. Each action method builds a fresh argument map, puts its
 * parameters in by name and calls helper.action with the action name, then casts the result to its
 * declared return type. Matrix reports are refused.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.internal.LucidMigrationMode;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Customer;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPCustomerService extends AbstractAPIService<Customer> implements AddSupported<Customer>,
                                                                                EditSupported<Customer>,
                                                                                DeleteSupported<Customer>,
                                                                                SearchSupported<Customer>,
                                                                                GetSupported<Customer>,
                                                                                ReportSupported<Customer>,
                                                                                CountSupported<Customer> {

    /**
     * Object code given to helper by every call that names the type; the entity-based add and edit
     * calls pass the Customer objects and no code.
     */
    public static final String OBJCODE = "CUST";

    public ASPCustomerService(API api) {
        super(api);
        // Assigned after super(api), so it replaces whatever flags the base constructor left;
        // Arrays.asList returns a fixed-size list, so adding to this list later throws
        // UnsupportedOperationException.
        flags = Arrays.asList(
            "ASP_ONLY"
        );
    }

    public Customer get(String id) {
        return get(id, null);
    }

    public Customer get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    public List<Customer> get(List<String> ids) {
        return get(ids, null);
    }

    public List<Customer> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * The cast selects search(Map, List) over search(Map, ListOptions); an untyped null would be
     * ambiguous between the two and would not compile.
     */
    public List<Customer> search(Map<String, Object> filters) {
        return search(filters, (List<String>) null);
    }

    public List<Customer> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    public ListResult<Customer> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<Customer> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    public Customer add(Customer customer) {
        return add(customer, null);
    }

    public Customer add(Customer customer, List<String> fields) {
        return helper.add(customer, fields);
    }

    /**
     * Batch form of add(Customer): the whole list goes to helper in one call, with null fields.
     */
    public List<Customer> add(List<Customer> customer) {
        return add(customer, null);
    }

    public List<Customer> add(List<Customer> customer, List<String> fields) {
        return helper.add(customer, fields);
    }

    /**
     * Returns a BackgroundJob instead of the saved records; there is no overload without fields,
     * so callers pass a fields list, or null, explicitly.
     */
    public BackgroundJob addAsync(List<Customer> customer, List<String> fields) {
        return helper.addAsync(customer, fields);
    }

    public Customer edit(Customer customer) {
        return edit(customer, null);
    }

    public Customer edit(Customer customer, List<String> fields) {
        return helper.edit(customer, fields);
    }

    public List<Customer> edit(List<Customer> customer) {
        return edit(customer, null);
    }

    public List<Customer> edit(List<Customer> customer, List<String> fields) {
        return helper.edit(customer, fields);
    }

    /**
     * Edits from a map of field updates instead of a Customer object; unlike the entity overloads,
     * this path passes OBJCODE along with the map.
     */
    public Customer edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public Customer edit(Map<String, Object> updates, List<String> fields) {
        return helper.edit(OBJCODE, updates, fields);
    }

    public BackgroundJob editAsync(List<Customer> customer, List<String> fields) {
        return helper.editAsync(customer, fields);
    }

    /**
     * Passes false as the force flag; forceDelete below makes the same call with true.
     */
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * Asynchronous list delete that returns a BackgroundJob; forceDeleteAsync is identical apart
     * from passing true instead of false.
     */
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    /**
     * Always throws UnsupportedOperationException naming the object code, even though
     * ReportSupported declares the method.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Actions with no parameters still send an empty map rather than null. They pass null as the
     * object id, as every action here does except the four that take a customerID.
     */
    public void acceptLicenseAgreement() {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        helper.action(OBJCODE, null, "acceptLicenseAgreement", arguments);
    }

    public Integer checkLicenseExpiration() {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        // The helper result is cast to Integer: a result of another type throws ClassCastException
        // here, and a null result is returned as null.
        return (Integer) helper.action(OBJCODE, null, "checkLicenseExpiration", arguments);
    }

    /**
     * The three strings go into the map under their own parameter names; HashMap accepts null
     * values, so null arguments are sent as they are.
     */
    public String getAuthenticationUrlForProvider(String providerType, String documentProviderID, String documentProviderConfigID) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("providerType", providerType);
        arguments.put("documentProviderID", documentProviderID);
        arguments.put("documentProviderConfigID", documentProviderConfigID);
        
        return (String) helper.action(OBJCODE, null, "getAuthenticationUrlForProvider", arguments);
    }

    public Map<String,Integer> getLicenseInfo() {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        // Generics are erased, so this cast checks only that the result is a Map; values of the
        // wrong type fail later, when entries are read as Integer.
        return (Map<String,Integer>) helper.action(OBJCODE, null, "getLicenseInfo", arguments);
    }

    /**
     * customerID is not put in the map: it is passed as the object id to helper.action, while the
     * other three parameters become named arguments.
     */
    public Boolean isBizRuleExclusionEnabled(String customerID, String bizRule, String objCode, String objID) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("bizRule", bizRule);
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);
        
        return (Boolean) helper.action(OBJCODE, customerID, "isBizRuleExclusionEnabled", arguments);
    }

    public Boolean isSSOEnabled(String customerID) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        return (Boolean) helper.action(OBJCODE, customerID, "isSSOEnabled", arguments);
    }

    /**
     * The enum constant and the options map go into the arguments as objects; converting them for
     * the request is left to helper.
     */
    public String migrateToLucidSecurity(LucidMigrationMode migrationMode, Map<String,Object> migrationOptions) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("migrationMode", migrationMode);
        arguments.put("migrationOptions", migrationOptions);
        
        return (String) helper.action(OBJCODE, null, "migrateToLucidSecurity", arguments);
    }

    public void resetLucidSecurityMigrationProgress() {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        helper.action(OBJCODE, null, "resetLucidSecurityMigrationProgress", arguments);
    }

    public void revertLucidSecurityMigration() {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        helper.action(OBJCODE, null, "revertLucidSecurityMigration", arguments);
    }

    /**
     * The primitive state is autoboxed to Boolean when it is put into the map.
     */
    public void setExclusions(String exclusions, boolean state) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("exclusions", exclusions);
        arguments.put("state", state);
        
        helper.action(OBJCODE, null, "setExclusions", arguments);
    }

    public void setLucidMigrationEnabled(boolean enabled) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("enabled", enabled);
        
        helper.action(OBJCODE, null, "setLucidMigrationEnabled", arguments);
    }

    public void updateCurrency(String baseCurrency) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("baseCurrency", baseCurrency);
        
        helper.action(OBJCODE, null, "updateCurrency", arguments);
    }

    /**
     * Like isBizRuleExclusionEnabled, this targets one record through customerID and sends the
     * remaining three values as named arguments.
     */
    public void updateCustomerBase(String customerID, String timeZone, String locale, String adminAcctName) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("timeZone", timeZone);
        arguments.put("locale", locale);
        arguments.put("adminAcctName", adminAcctName);
        
        helper.action(OBJCODE, customerID, "updateCustomerBase", arguments);
    }

    /**
     * The result is cast to Boolean, so a null result comes back as null rather than false.
     */
    public Boolean updateProofingBillingPlan(String customerID, String planID) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        arguments.put("planID", planID);
        
        return (Boolean) helper.action(OBJCODE, customerID, "updateProofingBillingPlan", arguments);
    }

    public List<Customer> getCloneables(Map<String,Object> filters) {
        return getCloneables(filters, null);
    }

    /**
     * Runs the named query "cloneables" with an empty argument map and the caller's filters and
     * fields, and returns a list; getCurrentCustomer below uses querySingleResult instead.
     */
    public List<Customer> getCloneables(Map<String,Object> filters, List<String> fields) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        return helper.query(OBJCODE, "cloneables", arguments, filters, fields);
    }

    public Customer getCurrentCustomer() {
        return getCurrentCustomer(null);
    }

    /**
     * Sends null filters, so the request carries only the query name, an empty argument map and
     * the requested fields, and it expects a single Customer back.
     */
    public Customer getCurrentCustomer(List<String> fields) {
        Map<String,Object> arguments = new HashMap<String, Object>();
        
        return helper.querySingleResult(OBJCODE, "currentCustomer", arguments, null, fields);
    }
    
}
