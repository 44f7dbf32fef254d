/*
 * Gives callers get, search, add, edit, delete, report, count and metadata calls for the object
 * type coded in OBJCODE. Each method is a one-line delegation. Short overloads fill in null and
 * call the fuller overload here, and the fuller ones call the inherited helper once. Deletes come
 * as plain and forced forms, each for a single id, a list, or a list in the background, and the
 * pair in each case differs only in the boolean it hands to helper. Matrix reports are rejected.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentProvider;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocumentProviderService extends AbstractAPIService<DocumentProvider> implements AddSupported<DocumentProvider>, EditSupported<DocumentProvider>, DeleteSupported<DocumentProvider>, SearchSupported<DocumentProvider>, GetSupported<DocumentProvider>, ReportSupported<DocumentProvider>, CountSupported<DocumentProvider> {
	/**
	 * Code sent to helper by every id-, filter-, map- and delete-based call, and shown in the
	 * matrix error.
	 */
	public static final String OBJCODE = "DOCPRO";

	/**
	 * Passes api to the AbstractAPIService constructor and nothing else; the helper used below is
	 * inherited.
	 */
	public DocumentProviderService(API api) {
		super(api);
	}

        /**
         * Because the null-filling overloads call this class's fuller overload, a subclass that
         * overrides the fuller one changes both paths.
         */
        @Override
        public DocumentProvider get(String id) {
            return get(id, null);
        }

        @Override
        public DocumentProvider get(String id, List<String> fields) {
            return helper.get(OBJCODE, id, fields);
        }

        @Override
        public List<DocumentProvider> get(List<String> ids) {
            return get(ids, null);
        }

        @Override
        public List<DocumentProvider> get(List<String> ids, List<String> fields) {
            return helper.get(OBJCODE, ids, fields);
        }

        /**
         * Without the (List<String>) cast, null would fit both search(Map, List<String>) and
         * search(Map, ListOptions), which is a compile-time ambiguity.
         */
        @Override
        public List<DocumentProvider> search(Map<String, Object> filters) {
            return search(filters, (List<String>)null);
        }

        @Override
        public List<DocumentProvider> search(Map<String, Object> filters, List<String> fields) {
            return helper.search(OBJCODE, filters, fields);
        }

        @Override
        public ListResult<DocumentProvider> search(Map<String, Object> filters, ListOptions listOptions) {
            return search(filters, listOptions, null);
        }

        /**
         * This paged search returns a ListResult and forwards listOptions untouched.
         */
        @Override
        public ListResult<DocumentProvider> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
            return helper.search(OBJCODE, filters, listOptions, fields);
        }

        @Override
        public DocumentProvider add(DocumentProvider documentprovider) {
            return add(documentprovider, null);
        }

        /**
         * Unlike get and search, entity-based add and edit give helper no OBJCODE, only the
         * objects and the fields.
         */
        @Override
        public DocumentProvider add(DocumentProvider documentprovider, List<String> fields) {
            return helper.add(documentprovider, fields);
        }

        @Override
        public List<DocumentProvider> add(List<DocumentProvider> documentprovider) {
            return add(documentprovider, null);
        }

        @Override
        public List<DocumentProvider> add(List<DocumentProvider> documentprovider, List<String> fields) {
            return helper.add(documentprovider, fields);
        }

        /**
         * Returns a BackgroundJob from helper rather than the saved objects; there is no overload
         * that supplies null fields.
         */
        @Override
        public BackgroundJob addAsync(List<DocumentProvider> documentprovider, List<String> fields) {
            return helper.addAsync(documentprovider, fields);
        }

        @Override
        public DocumentProvider edit(DocumentProvider documentprovider) {
            return edit(documentprovider, null);
        }

        @Override
        public DocumentProvider edit(DocumentProvider documentprovider, List<String> fields) {
            return helper.edit(documentprovider, fields);
        }

        @Override
        public List<DocumentProvider> edit(List<DocumentProvider> documentprovider) {
            return edit(documentprovider, null);
        }

        @Override
        public List<DocumentProvider> edit(List<DocumentProvider> documentprovider, List<String> fields) {
            return helper.edit(documentprovider, fields);
        }

        @Override
        public DocumentProvider edit(Map<String, Object> updates) {
            return edit(updates, null);
        }

        /**
         * Edit from a map of updates is the only edit form that includes OBJCODE in the helper
         * call.
         */
        @Override
        public DocumentProvider edit(Map<String, Object> updates, List<String> fields) {
            return helper.edit(OBJCODE, updates, fields);
        }

        @Override
        public BackgroundJob editAsync(List<DocumentProvider> documentprovider, List<String> fields) {
            return helper.editAsync(documentprovider, fields);
        }

        /**
         * Plain delete passes false as the third argument; forceDelete below makes the identical
         * call with true.
         */
        @Override
        public void delete(String id) {
            helper.delete(OBJCODE, id, false);
        }

        @Override
        public void forceDelete(String id) {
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

        /**
         * Background delete of a list returns helper's BackgroundJob; forceDeleteAsync differs
         * only by passing true.
         */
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

        /**
         * Throws every time without a helper call; here the text is: Matrix report is not
         * available for object type 'DOCPRO'. The trailing quote is a char appended by
         * concatenation.
         */
        @Override
        public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
            throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + '\'');
        }

        /**
         * Returns helper's count for the filters as an int, where report returns a map.
         */
        @Override
        public int count(Map<String, Object> filters) {
            return helper.count(OBJCODE, filters);
        }
        
        /**
         * Sends OBJCODE and the field list to helper and hands back its ServiceMetaData.
         */
        @Override
        public ServiceMetaData metaData(List<String> fields) {
        	return helper.metaData(OBJCODE, fields);	
        }
}
