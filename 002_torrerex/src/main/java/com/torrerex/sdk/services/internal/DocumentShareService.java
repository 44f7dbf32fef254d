/*
 * Exposes document share records by forwarding each call to the inherited helper, tagged with
 * OBJCODE where the helper call takes a type. Overloads without fields or listOptions pass null to
 * their fuller sibling, and the async variants return a BackgroundJob. delete and forceDelete
 * differ only in the boolean sent to helper. Matrix reports are refused outright, and the one
 * custom action, notifyShare, packs its ID into an argument map for helper.action.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentShare;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements seven capability interfaces but none for sharing, so it has no share or unshare
 * methods, unlike DocumentService.
 */
@Version(API.Version.INTERNAL)
public class DocumentShareService extends AbstractAPIService<DocumentShare> implements AddSupported<DocumentShare>,
		EditSupported<DocumentShare>, DeleteSupported<DocumentShare>, SearchSupported<DocumentShare>,
		GetSupported<DocumentShare>, ReportSupported<DocumentShare>, CountSupported<DocumentShare>
{
	/**
	 * Object code for share records, sent with each helper call that takes a type.
	 */
	public static final String OBJCODE = "DOCSHR";

    public DocumentShareService(API api) {
        // flags is not assigned here, so it keeps whatever value AbstractAPIService gives it.
        super(api);
    }

    @Override
    public DocumentShare get(String id) {
        return get(id, null);
    }

    @Override
    public DocumentShare get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<DocumentShare> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<DocumentShare> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<DocumentShare> search(Map<String, Object> filters) {
        // The (List) cast picks the List overload of search. A plain null would be ambiguous
        // against the ListOptions overload.
        return search(filters, (List)null);
    }

    @Override
    public List<DocumentShare> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<DocumentShare> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<DocumentShare> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public DocumentShare add(DocumentShare documentshare) {
        // Forwards null fields to the two-argument add; get, search and edit follow the same
        // pattern.
        return add(documentshare, null);
    }

    @Override
    public DocumentShare add(DocumentShare documentshare, List<String> fields) {
        return helper.add(documentshare, fields);
    }

    @Override
    public List<DocumentShare> add(List<DocumentShare> documentshare) {
        return add(documentshare, null);
    }

    @Override
    public List<DocumentShare> add(List<DocumentShare> documentshare, List<String> fields) {
        return helper.add(documentshare , fields);
    }

    @Override
    public BackgroundJob addAsync(List <DocumentShare> documentshare, List<String> fields) {
        return helper.addAsync(documentshare, fields);
    }

    @Override
    public DocumentShare edit(DocumentShare documentshare) {
        return edit(documentshare, null);
    }

    @Override
    public DocumentShare edit(DocumentShare documentshare, List<String> fields) {
        return helper.edit(documentshare, fields);
    }

    @Override
    public List<DocumentShare> edit(List<DocumentShare> documentshare) {
        return edit(documentshare, null);
    }

    @Override
    public List<DocumentShare> edit(List<DocumentShare> documentshare, List<String> fields) {
        return helper.edit(documentshare , fields);
    }
    
    @Override
    public DocumentShare edit(Map<String, Object> updates) {
    	return edit(updates, null);
    }
    
    @Override
    public DocumentShare edit(Map<String, Object> updates, List<String> fields) {
        // Only the map-based edit sends OBJCODE; the entity-based edits pass just the object and
        // fields.
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List <DocumentShare> documentshare, List<String> fields){
        return helper.editAsync(documentshare, fields);
    }

    @Override
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        // Differs from delete only in sending true instead of false; the List and async forms
        // mirror this.
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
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

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Always throws UnsupportedOperationException, whatever the filters and options, and never
        // reaches helper. The message includes OBJCODE so the refused type is visible.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE +"'");
    }

    @Override
    public int count(Map<String, Object> filters) {
        // Returns a primitive int, passing the filters straight to helper.count.
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }



    /**
     * Passes a null target and puts the share ID in arguments under the key ID. Whatever
     * helper.action returns is discarded.
     */
    public void notifyShare(String ID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("ID", ID);

        helper.action(OBJCODE, null, "notifyShare", arguments);
    }

}
