package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.DocumentVersion;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This class provides get, search, report and count operations for the ASP version of the API for the DocumentVersion object.
 */
@Version(API.Version.ASP)
public class ASPDocumentVersionService extends AbstractAPIService<DocumentVersion>
		implements SearchSupported<DocumentVersion>, GetSupported<DocumentVersion>, ReportSupported<DocumentVersion>, CountSupported<DocumentVersion> {

	/**
	 * Object code used by every helper call in this class, so editing it retargets all operations
	 * together.
	 */
	public static final String OBJCODE = "DOCV";

	public ASPDocumentVersionService(API api) {
		super(api);

        // Set after super(api), so this one-element list replaces what the base constructor
        // assigned. The list from Arrays.asList cannot grow or shrink, and add or remove calls
        // throw UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public DocumentVersion get(String id) {
		// Null fields go to the two-argument get, which is the only single-id path to the helper.
		return get(id, null);
	}

	@Override
	public DocumentVersion get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<DocumentVersion> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<DocumentVersion> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<DocumentVersion> search(Map<String, Object> filters) {
		// The cast makes the compiler choose the fields overload, since an uncast null would also
		// match the ListOptions overload.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<DocumentVersion> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<DocumentVersion> search(Map<String, Object> filters, ListOptions listOptions) {
		// Completes the argument set with null fields for the four-argument helper search.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<DocumentVersion> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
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
		// The helper receives the filters and options unchanged and produces the matrix map.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}


    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
