/*
 * Maps the SDK's generic service calls onto one object type, named by the code in OBJCODE: lookup
 * by id, search with optional paging, add, edit, delete, report, count and metadata. Convenience
 * overloads pass null for the omitted argument to a fuller overload here. The fuller ones each
 * make exactly one call on the inherited helper, so the only state involved is that constant.
 * Forced and plain deletes share helper calls and differ only in a boolean flag, while matrix
 * reports always fail.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentRequest;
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
public class DocumentRequestService extends AbstractAPIService<DocumentRequest> implements AddSupported<DocumentRequest>, EditSupported<DocumentRequest>, DeleteSupported<DocumentRequest>, SearchSupported<DocumentRequest>, GetSupported<DocumentRequest>, ReportSupported<DocumentRequest>, CountSupported<DocumentRequest> {
	/**
	 * Type code that helper receives on get, search, map-based edit, all deletes, report, count
	 * and metaData; it also appears in the matrix error.
	 */
	public static final String OBJCODE = "DOCREQ";

	/**
	 * Hands api to AbstractAPIService and does nothing more; helper comes from the class
	 * hierarchy.
	 */
	public DocumentRequestService(API api) {
		super(api);
	}

        /**
         * Overloads without fields go through the fuller overload of this class, not helper, so
         * overriding the fuller overload also changes the shorter one.
         */
        @Override
        public DocumentRequest get(String id) {
            return get(id, null);
        }

        @Override
        public DocumentRequest get(String id, List<String> fields) {
            return helper.get(OBJCODE, id, fields);
        }

        @Override
        public List<DocumentRequest> get(List<String> ids) {
            return get(ids, null);
        }

        @Override
        public List<DocumentRequest> get(List<String> ids, List<String> fields) {
            return helper.get(OBJCODE, ids, fields);
        }

        /**
         * The cast makes null match only search(Map, List<String>); an uncast null would also fit
         * search(Map, ListOptions) and fail to compile.
         */
        @Override
        public List<DocumentRequest> search(Map<String, Object> filters) {
            return search(filters, (List<String>)null);
        }

        @Override
        public List<DocumentRequest> search(Map<String, Object> filters, List<String> fields) {
            return helper.search(OBJCODE, filters, fields);
        }

        @Override
        public ListResult<DocumentRequest> search(Map<String, Object> filters, ListOptions listOptions) {
            return search(filters, listOptions, null);
        }

        /**
         * The paged variant gives back a ListResult, and the ListOptions reach helper unchanged.
         */
        @Override
        public ListResult<DocumentRequest> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
            return helper.search(OBJCODE, filters, listOptions, fields);
        }

        @Override
        public DocumentRequest add(DocumentRequest documentrequest) {
            return add(documentrequest, null);
        }

        /**
         * Object-based add and edit calls send no OBJCODE to helper, only the objects and the
         * requested fields.
         */
        @Override
        public DocumentRequest add(DocumentRequest documentrequest, List<String> fields) {
            return helper.add(documentrequest, fields);
        }

        @Override
        public List<DocumentRequest> add(List<DocumentRequest> documentrequest) {
            return add(documentrequest, null);
        }

        @Override
        public List<DocumentRequest> add(List<DocumentRequest> documentrequest, List<String> fields) {
            return helper.add(documentrequest, fields);
        }

        /**
         * Runs through helper as a BackgroundJob rather than returning the added objects; callers
         * must always pass the field list.
         */
        @Override
        public BackgroundJob addAsync(List<DocumentRequest> documentrequest, List<String> fields) {
            return helper.addAsync(documentrequest, fields);
        }

        @Override
        public DocumentRequest edit(DocumentRequest documentrequest) {
            return edit(documentrequest, null);
        }

        @Override
        public DocumentRequest edit(DocumentRequest documentrequest, List<String> fields) {
            return helper.edit(documentrequest, fields);
        }

        @Override
        public List<DocumentRequest> edit(List<DocumentRequest> documentrequest) {
            return edit(documentrequest, null);
        }

        @Override
        public List<DocumentRequest> edit(List<DocumentRequest> documentrequest, List<String> fields) {
            return helper.edit(documentrequest, fields);
        }

        @Override
        public DocumentRequest edit(Map<String, Object> updates) {
            return edit(updates, null);
        }

        /**
         * The updates map is the only edit input sent with OBJCODE.
         */
        @Override
        public DocumentRequest edit(Map<String, Object> updates, List<String> fields) {
            return helper.edit(OBJCODE, updates, fields);
        }

        @Override
        public BackgroundJob editAsync(List<DocumentRequest> documentrequest, List<String> fields) {
            return helper.editAsync(documentrequest, fields);
        }

        /**
         * Single and list deletes pass false here and true in forceDelete, which is the only
         * difference between the pairs.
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
         * The async delete returns helper's BackgroundJob; the forced variant differs only by the
         * true flag.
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
         * Throws on every call and never reaches helper; the message reads: Matrix report is not
         * available for object type 'DOCREQ'. The final quote is a char joined by string
         * concatenation.
         */
        @Override
        public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
            throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + '\'');
        }

        /**
         * Gives helper's count for the filters as an int, unlike report, which returns a map.
         */
        @Override
        public int count(Map<String, Object> filters) {
            return helper.count(OBJCODE, filters);
        }
        
        /**
         * Forwards OBJCODE and the fields to helper and returns the ServiceMetaData it yields.
         */
        @Override
        public ServiceMetaData metaData(List<String> fields) {
        	return helper.metaData(OBJCODE, fields);	
        }
}
