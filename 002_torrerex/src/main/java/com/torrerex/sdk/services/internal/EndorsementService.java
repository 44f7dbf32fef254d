package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Endorsement;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object code ENDR
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("unused")
public class EndorsementService extends AbstractAPIService<Endorsement>
	implements AddSupported<Endorsement>,
			   DeleteSupported<Endorsement>,
			   SearchSupported<Endorsement>,
			   GetSupported<Endorsement>,
			   ReportSupported<Endorsement>,
			   CountSupported<Endorsement> {

	/**
	 * This service implements no EditSupported, so endorsements can be added, read, searched and
	 * deleted through it but not edited.
	 */
	public static final String OBJCODE = "ENDR";

	public EndorsementService(API api) {
		super(api);
	}

	/**
	 * Gets the {@link Endorsement} with the specified {@code id}
	 *
	 * @param id   ID of the object to retrieve
	 */
	@Override
	public Endorsement get(String id) {
		return get(id, null);
	}

	/**
	 * Gets the {@link Endorsement} with the specified {@code id} with the {@code requestedFields} populated
	 *
	 * @param id                   ID of the object to retrieve
	 * @param requestedFields      Fields to populate
	 */
	@Override
	public Endorsement get(String id, List<String> requestedFields) {
		return helper.get(OBJCODE, id, requestedFields);
	}

	@Override
	public List<Endorsement> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Endorsement> get(List<String> ids, List<String> requestedFields) {
		return helper.get(OBJCODE, ids, requestedFields);
	}

	@Override
	public List<Endorsement> search(Map<String, Object> searchParameters) {
		// The cast selects the List<String> overload; a bare null would be ambiguous with the
		// ListOptions overload.
		return search(searchParameters, (List<String>) null);
	}

	@Override
	public List<Endorsement> search(Map<String, Object> searchParameters, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, requestedFields);
	}

	@Override
	public ListResult<Endorsement> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		return search(searchParameters, listOptions, null);
	}

	@Override
	public ListResult<Endorsement> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> requestedFields) {
		return helper.search(OBJCODE, searchParameters, listOptions, requestedFields);
	}

	/**
	 * Adds the {@link Endorsement} to the server
	 *
	 * @param toAdd   Object to add to the server
	 */
	@Override
	public Endorsement add(Endorsement toAdd) {
		return add(toAdd, null);
	}

	/**
	 * Adds the {@link Endorsement} to the server and populates fields from the returned object
	 *
	 * @param toAdd                   Object to add to the server
	 * @param fieldsToPopulate        Fields to populate in the object returned from the server
	 */
	@Override
	public Endorsement add(Endorsement toAdd, List<String> fieldsToPopulate) {
		// No OBJCODE is passed; the object handed in carries its type to the helper.
		return helper.add(toAdd, fieldsToPopulate);
	}

	/**
	 * Adds the {@link Endorsement} to the server
	 *
	 * @param endorsement   Objects to add
	 */
	@Override
	public List<Endorsement> add(List<Endorsement> endorsement) {
		return add(endorsement, null);
	}

	/**
	 * Adds the {@link Endorsement} to the server
	 *
	 * @param endorsement         Objects to add
	 * @param fieldsToPopulate    Fields to populate in the returned objects
	 */
	@Override
	public List<Endorsement> add(List<Endorsement> endorsement, List<String> fieldsToPopulate) {
		return helper.add(endorsement, fieldsToPopulate);
	}

	@Override
	public BackgroundJob addAsync(List<Endorsement> toAdd, List<String> fieldsToPopulate) {
		return helper.addAsync(toAdd, fieldsToPopulate);
	}

	@Override
	public void delete(String id) {
		// The third argument is the force flag: false here, true in forceDelete.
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
	 * Run a report for {@link Endorsement}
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
		// matrix is required by ReportSupported but is not offered for ENDR. Callers get
		// UnsupportedOperationException at once, with no server call.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'ENDR'");
	}

	/**
	 * Count objects on the server matching {@code searchParameters}
	 *
	 * @param searchParameters   Search parameters to use to filter the objects to count
	 */
	@Override
	public int count(Map<String, Object> searchParameters) {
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

	/**
	 * Returns liked endorsement IDs
	 *
	 * @param endorsementIDs   The list of the endorsement IDs to verify
	 */
	public List<String> getLikedEndorsementIDs(List<String> endorsementIDs) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("endorsementIDs", endorsementIDs);

		// This is a type-level action with no object ID. The list is sent whole, so nothing here
		// removes duplicates or checks for an empty list.
		return (List<String>) helper.action(OBJCODE, null, "getLikedEndorsementIDs", arguments);
	}

	/**
	 * Like an endorsement
	 *
	 * @param endorsementID   The ID of the endorsement to like
	 */
	public void like(String endorsementID) {
		Map<String, Object> arguments = new HashMap<>();

		// The endorsement ID travels as the action's object ID, not inside arguments. That is why
		// the map stays empty but is still passed.
		helper.action(OBJCODE, endorsementID, "like", arguments);
	}

	/**
	 * Unlike an endorsement
	 *
	 * @param endorsementID   The ID of the endorsement to unlike
	 */
	public void unlike(String endorsementID) {
		Map<String, Object> arguments = new HashMap<>();

		// Like like, the ID goes as the object ID and the arguments map is sent empty.
		helper.action(OBJCODE, endorsementID, "unlike", arguments);
	}
}
