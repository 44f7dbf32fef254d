/*
 * Exposes the QUET object type through the shared service API, and every operation forwards to the
 * inherited helper. Calls that identify objects by ID, filters or an update map also pass OBJCODE
 * so helper knows the type, while calls that take QueueTopic objects hand over just the objects.
 * Each overload without a fields list calls its fields-taking sibling with null, so every
 * operation reaches helper from one method. The only instance setup is the inherited flags list,
 * which the constructor sets to REPORTABLE.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.QueueTopic;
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
import java.util.List;
import java.util.Map;

/**
 * Service for accessing objects of type QueueTopic (QUET)
 */
@Version(API.Version.INTERNAL)
public class QueueTopicService extends AbstractAPIService<QueueTopic> implements
	AddSupported<QueueTopic>, EditSupported<QueueTopic>, DeleteSupported<QueueTopic>, SearchSupported<QueueTopic>, 
	GetSupported<QueueTopic>, ReportSupported<QueueTopic>, CountSupported<QueueTopic> {
	
	/**
	 * This type code goes with each ID-, filter- and map-based helper call; the entity-based add,
	 * edit, addAsync and editAsync calls pass only the objects.
	 */
	public static final String OBJCODE = "QUET";
	public QueueTopicService(API api) {
		super(api);
		// Arrays.asList gives a fixed-size list, so any later attempt to add to or remove from
		// flags throws UnsupportedOperationException; replacing the whole list still works.
		this.flags = Arrays.asList("REPORTABLE");
	}
    
    @Override
    public QueueTopic get(String id) {
        // Null fields routes to the two-argument form, so that form is the only one in this pair
        // that calls helper.
        return get(id, null);
    }

    @Override
    public QueueTopic get(String id, List<String> fields) {
        // The cast turns helper's single result into a QueueTopic; a result of any other model
        // type would fail here with ClassCastException rather than later at the caller.
        return (QueueTopic) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<QueueTopic> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<QueueTopic> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<QueueTopic> search(Map<String, Object> filters) {
        // The cast to List<String> is required, because a bare null would match both this fields
        // overload and the ListOptions overload, and the call would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<QueueTopic> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }
    @Override
	public ListResult<QueueTopic> search(Map<String, Object> filters, ListOptions listOptions) {
		// Null is unambiguous here, since only one search overload takes three arguments.
		return search(filters, listOptions, null);
	}
    @Override
	public ListResult<QueueTopic> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

    @Override
    public QueueTopic add(QueueTopic queuetopic) {
        return add(queuetopic, null);
    }

    @Override
    public QueueTopic add(QueueTopic queuetopic, List<String> fields) {
        // No OBJCODE is passed; helper receives the QueueTopic itself, and the fields list goes
        // through unchanged.
        return helper.add(queuetopic, fields);
    }

    @Override
    public List<QueueTopic> add(List<QueueTopic> queuetopic) {
        return add(queuetopic, null);
    }

    @Override
    public List<QueueTopic> add(List<QueueTopic> queuetopic, List<String> fields) {
        return helper.add(queuetopic, fields);
    }

    @Override
    public BackgroundJob addAsync(List<QueueTopic> queuetopic, List<String> fields) {
        // Returns a BackgroundJob in place of the added objects; there is no overload without
        // fields, so callers must pass a list or null themselves.
        return helper.addAsync(queuetopic, fields);
    }

    @Override
    public QueueTopic edit(QueueTopic queuetopic) {
        return edit(queuetopic, null);
    }

    @Override
    public QueueTopic edit(QueueTopic queuetopic, List<String> fields) {
        return helper.edit(queuetopic, fields);
    }

    @Override
    public List<QueueTopic> edit(List<QueueTopic> queuetopic) {
        return edit(queuetopic, null);
    }

    @Override
    public List<QueueTopic> edit(List<QueueTopic> queuetopic, List<String> fields) {
        return helper.edit(queuetopic, fields);
    }
    @Override
    public QueueTopic edit(Map<String, Object> updates) {
        return edit(updates, null);
    }
    @Override
    public QueueTopic edit(Map<String, Object> updates, List<String> fields) {
        // A map carries no model class, so this form names the type with OBJCODE and casts the
        // result, as the single-ID get does.
        return (QueueTopic) helper.edit(OBJCODE, updates, fields);
    }
    @Override
    public BackgroundJob editAsync(List<QueueTopic> queuetopic, List<String> fields) {
        return helper.editAsync(queuetopic, fields);
    }

    @Override
    public void delete(String id) {
        // The third argument false is the only thing separating a plain delete from forceDelete
        // below, which passes true.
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

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // The asynchronous pair follows the same rule: false here and true in forceDeleteAsync,
        // and both return the helper's BackgroundJob.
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
    	// Matrix reports go to helper with the same filters and options that report takes.
    	return helper.matrix(OBJCODE, filters, listOptions);
    }
    @Override
    public int count(Map<String, Object> filters) {
    	return helper.count(OBJCODE, filters); 	
    }
    @Override
    public ServiceMetaData metaData(List<String> fields) {
    	// Metadata is looked up by OBJCODE, with the fields list passed as given.
    	return helper.metaData(OBJCODE, fields);
    }
}
