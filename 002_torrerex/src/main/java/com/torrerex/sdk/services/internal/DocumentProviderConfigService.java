/*
 * Serves one object type, identified by the code in OBJCODE, through the SDK's generic get,
 * search, add, edit, report, count and metadata interfaces. Each method either calls a fuller
 * overload in this class with null for the missing argument, or makes a single call on the
 * inherited helper field. The class holds no state besides that constant. It does not implement
 * DeleteSupported, so it has no delete methods, and it refuses matrix reports.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.DocumentProviderConfig;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocumentProviderConfigService extends AbstractAPIService<DocumentProviderConfig> implements AddSupported<DocumentProviderConfig>, EditSupported<DocumentProviderConfig>, SearchSupported<DocumentProviderConfig>, GetSupported<DocumentProviderConfig>, ReportSupported<DocumentProviderConfig>, CountSupported<DocumentProviderConfig> {
	/**
	 * Type code that get, search, the map-based edit, report, count and metaData pass to helper,
	 * and that appears in the matrix error text.
	 */
	public static final String OBJCODE = "DOCCFG";

	/**
	 * Only passes api on to the AbstractAPIService constructor; helper, which every method below
	 * uses, is not declared in this class.
	 */
	public DocumentProviderConfigService(API api) {
		super(api);
	}

        /**
         * The shorter overloads here and below call the fuller overload of this class rather than
         * helper, so overriding the fuller overload changes both.
         */
        @Override
        public DocumentProviderConfig get(String id) {
            return get(id, null);
        }

        @Override
        public DocumentProviderConfig get(String id, List<String> fields) {
            return helper.get(OBJCODE, id, fields);
        }

        @Override
        public List<DocumentProviderConfig> get(List<String> ids) {
            return get(ids, null);
        }

        @Override
        public List<DocumentProviderConfig> get(List<String> ids, List<String> fields) {
            return helper.get(OBJCODE, ids, fields);
        }

        /**
         * The cast selects search(Map, List<String>); a bare null would match both that method and
         * search(Map, ListOptions), and the call would not compile as ambiguous.
         */
        @Override
        public List<DocumentProviderConfig> search(Map<String, Object> filters) {
            return search(filters, (List<String>)null);
        }

        @Override
        public List<DocumentProviderConfig> search(Map<String, Object> filters, List<String> fields) {
            return helper.search(OBJCODE, filters, fields);
        }

        /**
         * The paged form returns a ListResult instead of a plain List and passes listOptions to
         * helper unchanged, with a null field list.
         */
        @Override
        public ListResult<DocumentProviderConfig> search(Map<String, Object> filters, ListOptions listOptions) {
            return search(filters, listOptions, null);
        }

        @Override
        public ListResult<DocumentProviderConfig> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
            return helper.search(OBJCODE, filters, listOptions, fields);
        }

        /**
         * The entity-based add and edit calls send only the objects and the field list to helper,
         * with no OBJCODE.
         */
        @Override
        public DocumentProviderConfig add(DocumentProviderConfig documentproviderconfig) {
            return add(documentproviderconfig, null);
        }

        @Override
        public DocumentProviderConfig add(DocumentProviderConfig documentproviderconfig, List<String> fields) {
            return helper.add(documentproviderconfig, fields);
        }

        @Override
        public List<DocumentProviderConfig> add(List<DocumentProviderConfig> documentproviderconfig) {
            return add(documentproviderconfig, null);
        }

        @Override
        public List<DocumentProviderConfig> add(List<DocumentProviderConfig> documentproviderconfig, List<String> fields) {
            return helper.add(documentproviderconfig, fields);
        }

        /**
         * Returns a BackgroundJob instead of the added objects, and no overload here fills in the
         * field list for the caller.
         */
        @Override
        public BackgroundJob addAsync(List<DocumentProviderConfig> documentproviderconfig, List<String> fields) {
            return helper.addAsync(documentproviderconfig, fields);
        }

        @Override
        public DocumentProviderConfig edit(DocumentProviderConfig documentproviderconfig) {
            return edit(documentproviderconfig, null);
        }

        @Override
        public DocumentProviderConfig edit(DocumentProviderConfig documentproviderconfig, List<String> fields) {
            return helper.edit(documentproviderconfig, fields);
        }

        @Override
        public List<DocumentProviderConfig> edit(List<DocumentProviderConfig> documentproviderconfig) {
            return edit(documentproviderconfig, null);
        }

        @Override
        public List<DocumentProviderConfig> edit(List<DocumentProviderConfig> documentproviderconfig, List<String> fields) {
            return helper.edit(documentproviderconfig, fields);
        }

        /**
         * This is the one edit form that sends OBJCODE, together with the updates map and the
         * field list.
         */
        @Override
        public DocumentProviderConfig edit(Map<String, Object> updates) {
            return edit(updates, null);
        }

        @Override
        public DocumentProviderConfig edit(Map<String, Object> updates, List<String> fields) {
            return helper.edit(OBJCODE, updates, fields);
        }

        @Override
        public BackgroundJob editAsync(List<DocumentProviderConfig> documentproviderconfig, List<String> fields) {
            return helper.editAsync(documentproviderconfig, fields);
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
         * Always throws without calling helper; for this type the message reads: Matrix report is
         * not available for object type 'DOCCFG'. The closing quote is a char, which string
         * concatenation appends as text.
         */
        @Override
        public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
            throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + '\'');
        }

        @Override
        public int count(Map<String, Object> filters) {
            return helper.count(OBJCODE, filters);
        }
        
        /**
         * Passes OBJCODE and the requested fields to helper and returns its ServiceMetaData.
         */
        @Override
        public ServiceMetaData metaData(List<String> fields) {
        	return helper.metaData(OBJCODE, fields);	
        }
}
