/*
 * Offers read-only QueueTopic access for the ASP API version: get by one id or many, search by a
 * filter map, optionally with ListOptions, plus report, matrix, count and metadata. Every public
 * method either calls another overload of this class with null for the omitted field list, or
 * calls the inherited helper with the object code QUET as the first argument. Thus each operation
 * has exactly one place where the helper is reached. The constructor runs the superclass
 * constructor before assigning the flag list.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.QueueTopic;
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
 * Objcode : QUET
 */
@Version(API.Version.ASP)
public class ASPQueueTopicService extends AbstractAPIService<QueueTopic> implements
		SearchSupported<QueueTopic>,
		GetSupported<QueueTopic>,
		ReportSupported<QueueTopic>,
		CountSupported<QueueTopic>
		{
	/**
	 * Object code for this service; every helper call in the class passes it so the request
	 * targets QueueTopic data.
	 */
	public static final String OBJCODE = "QUET";

    public ASPQueueTopicService(API api) {
        super(api);
        // Runs after super(api), so it overwrites whatever flag list the superclass set, leaving
        // the single entry REPORTABLE in a fixed-size list.
        this.flags = Arrays.asList("REPORTABLE");
    }


	@Override
	public QueueTopic get(String id) {
		// Delegates to the field-list overload with null, leaving field selection to the helper.
		return get(id, (List<String>)null);
	}

	@Override
	public QueueTopic get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<QueueTopic> get(List<String> ids) {
		return get(ids, (List<String>)null);
	}

	@Override
	public List<QueueTopic> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<QueueTopic> search(Map<String, Object> filters) {
		// The cast selects search(Map, List<String>); an uncast null would also fit search(Map,
		// ListOptions) and fail to compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<QueueTopic> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<QueueTopic> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<QueueTopic> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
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
		// Matrix reports for this type go through the helper with the same filters and list
		// options as a paged report.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(final Map<String, Object> filters) {
		// Returns the helper's count as a primitive int for the given filter map.
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
