package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.EndorsementShare;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Object code ENDSHR
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("unused")
public class EndorsementShareService extends AbstractAPIService<EndorsementShare>
	implements AddSupported<EndorsementShare>,
			   DeleteSupported<EndorsementShare>,
			   SearchSupported<EndorsementShare>,
			   GetSupported<EndorsementShare>,
			   ReportSupported<EndorsementShare>,
			   CountSupported<EndorsementShare> {

	/**
	 * This service implements no EditSupported and has no custom actions; every call passes this
	 * code or the object itself to the helper.
	 */
	public static final String OBJCODE = "ENDSHR";

	public EndorsementShareService(API api) {
		super(api);
	}

	/**
	 * Gets the {@link EndorsementShare} with the specified {@code id}
	 *
	 * @param id   ID of the object to retrieve
	 */
	@Override
	public EndorsementShare get(String id) {
		return get(id, null);
	}

	/**
	 * Gets the {@link EndorsementShare} with the specified {@code id} with the {@code requestedFields} populated
	 *
	 * @param id                   ID of the object to retrieve
	 * @param requestedFields      Fields to populate
	 */
	@Override
	public EndorsementShare get(String id, List<String> requestedFields) {
		return helper.get(OBJCODE, id, requestedFields);
	}

	@Override
	public List<EndorsementShare> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<EndorsementShare> get(List<String> ids, List<String> requestedFields) {
		return helper.get(OBJCODE, ids, requestedFields);
	}

	@Override
	public List<EndorsementShare> search(Map<String, Object> searchParameters) {
		// The cast picks the List<String> overload over the ListOptions one, which a bare null
		// could not do.
		return search(searchParameters, (List<String>) null);
	}

	@Override
	public List<EndorsementShare> search(Map<String, Object> searchParameters, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, requestedFields);
	}

	@Override
	public ListResult<EndorsementShare> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		return search(searchParameters, listOptions, null);
	}

	@Override
	public ListResult<EndorsementShare> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, listOptions, requestedFields);
	}

	/**
	 * Adds the {@link EndorsementShare} to the server
	 *
	 * @param toAdd   Object to add to the server
	 */
	@Override
	public EndorsementShare add(EndorsementShare toAdd) {
		return add(toAdd, null);
	}

	/**
	 * Adds the {@link EndorsementShare} to the server and populates fields from the returned object
	 *
	 * @param toAdd                   Object to add to the server
	 * @param fieldsToPopulate        Fields to populate in the object returned from the server
	 */
	@Override
	public EndorsementShare add(EndorsementShare toAdd, List<String> fieldsToPopulate) {
		// No OBJCODE is passed; the object handed in carries its type to the helper.
		return helper.add(toAdd, fieldsToPopulate);
	}

	/**
	 * Adds the {@link EndorsementShare} to the server
	 *
	 * @param endorsementshare   Objects to add
	 */
	@Override
	public List<EndorsementShare> add(List<EndorsementShare> endorsementshare) {
		return add(endorsementshare, null);
	}

	/**
	 * Adds the {@link EndorsementShare} to the server
	 *
	 * @param endorsementshare         Objects to add
	 * @param fieldsToPopulate         Fields to populate in the returned objects
	 */
	@Override
	public List<EndorsementShare> add(List<EndorsementShare> endorsementshare, List<String> fieldsToPopulate) {
		return helper.add(endorsementshare, fieldsToPopulate);
	}

	@Override
	public BackgroundJob addAsync(List<EndorsementShare> toAdd, List<String> fieldsToPopulate) {
		return helper.addAsync(toAdd, fieldsToPopulate);
	}

	@Override
	public void delete(String id) {
		// The third argument is the force flag: false for delete, true for forceDelete, in both
		// the single and list forms.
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
	 * Deletes the objects with the specified IDs
	 *
	 * @param ids   IDs of the objects to delete
	 */
	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// This returns a BackgroundJob handle, not the outcome of the delete.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	/**
	 * Run a report for {@link EndorsementShare}
	 *
	 * @param reportParameters   List of parameters to send to the server
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> reportParameters) {
		return helper.report(OBJCODE, reportParameters);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> reportParameters, ListOptions listOptions) {
		return helper.report(OBJCODE, reportParameters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> reportParameters, ListOptions listOptions) {
		// matrix is required by ReportSupported but is not offered for ENDSHR, so it throws before
		// any server call.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'ENDSHR'");
	}

	/**
	 * Count objects on the server matching {@code searchParameters}
	 *
	 * @param searchParameters   Search parameters to use to filter the objects to count
	 */
	@Override
	public int count(Map<String, Object> searchParameters) {
		// The count comes back as an int from the helper, for the same search parameters that
		// search accepts.
		return helper.count(OBJCODE, searchParameters);
	}

	/**
	 * Get metadata for object type
	 *
	 * @param fields   Fields to return metadata for
	 */
	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
