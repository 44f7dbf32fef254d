/*
 * Serves QueueTopicGroup records for the ASP API version through get, search, report, matrix,
 * count and metadata, all forwarded to the inherited helper under the object code QUETGP. Shorter
 * overloads fill in a null field list or reuse the caller's list options and then call the full
 * form, so the helper sees exactly one request shape per operation. No create, edit or delete path
 * exists, because the class implements only the search, get, report and count interfaces. The
 * constructor sets the flag list once.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.QueueTopicGroup;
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
 * Objcode : QUETGP
 */
@Version(API.Version.ASP)
public class ASPQueueTopicGroupService extends AbstractAPIService<QueueTopicGroup> implements
		SearchSupported<QueueTopicGroup>,
		GetSupported<QueueTopicGroup>,
		ReportSupported<QueueTopicGroup>,
		CountSupported<QueueTopicGroup>
		{
	/**
	 * Fixed object code sent with every helper request, so each search, report or count is scoped
	 * to this one object type.
	 */
	public static final String OBJCODE = "QUETGP";

    public ASPQueueTopicGroupService(API api) {
        super(api);
        // Sets the inherited flags to a fixed-size list containing only REPORTABLE; elements may
        // be replaced but the size cannot change.
        this.flags = Arrays.asList("REPORTABLE");
    }


	@Override
	public QueueTopicGroup get(String id) {
		return get(id, (List<String>)null);
	}

	@Override
	public QueueTopicGroup get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<QueueTopicGroup> get(List<String> ids) {
		// Batch form: the id list is handed on unchanged with a null field list, so an empty or
		// null id list reaches the helper as given.
		return get(ids, (List<String>)null);
	}

	@Override
	public List<QueueTopicGroup> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<QueueTopicGroup> search(Map<String, Object> filters) {
		// Without the List<String> cast, null would match both the fields overload and the
		// ListOptions overload and be rejected as ambiguous.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<QueueTopicGroup> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<QueueTopicGroup> search(final Map<String, Object> filters, final ListOptions listOptions) {
        // Keeps the caller's ListOptions and adds a null field list; the three-argument search is
        // the only overload with that shape, so this cast is not needed for overload resolution.
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<QueueTopicGroup> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

	@Override
	public Map<String, Object> report(final Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(final Map<String, Object> filters, final ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
		// Unlike the matrix methods of some services in this package, this one delegates instead
		// of throwing.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(final Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
