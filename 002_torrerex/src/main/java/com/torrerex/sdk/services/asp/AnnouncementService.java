/*
 * Gives read-only access to announcement records. Each short overload passes null for the missing
 * fields or list options and calls its wider overload. The wider overload calls the inherited
 * helper with OBJCODE as its first argument. Get, search, report, count and metadata work this
 * way. Matrix reports always throw, and one named action returns the announcement message.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Announcement;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class AnnouncementService extends AbstractAPIService<Announcement> implements
SearchSupported<Announcement>, 
GetSupported<Announcement>, 
ReportSupported<Announcement>, 
CountSupported<Announcement>
{

	/**
	 * Passed as the first argument of every helper call in this class, and also placed in the
	 * matrix error message.
	 */
	public static final String OBJCODE = "ANCMNT";

	public AnnouncementService(API api) {
		super(api);
	}
	
	public Announcement get(String objID) {
		// A null field list leaves the choice of returned fields to the helper.
		return get(objID, null);
	}
	
	public Announcement get(String objID, List<String> fields) {
		return helper.get(OBJCODE, objID, fields);
	}
	
	public List<Announcement> get(List<String> objIDs) {
		return get(objIDs, null);
	}
	
	public List<Announcement> get(List<String> objIDs, List<String> fields) {
		return helper.get(OBJCODE, objIDs, fields);
	}
	
	public List<Announcement> search(Map<String, Object> searchParameters) {
		// The cast is required because search(Map, ListOptions) is also an overload, so a bare
		// null would be ambiguous and not compile.
		return search(searchParameters, (List<String>)null);
	}
	
	public List<Announcement> search(Map<String, Object> searchParameters, List<String> fields) {
		return helper.search(OBJCODE, searchParameters, fields);
	}
	
	public ListResult<Announcement> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		// Same delegation as above, but this path returns a ListResult carrying paging from
		// listOptions.
		return search(searchParameters, listOptions, null);
	}
	
	public ListResult<Announcement> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, searchParameters, listOptions, fields);
	}
	
	public Map<String, Object> report(Map<String, Object> searchParameters){
		return helper.report(OBJCODE, searchParameters);
	}
	
	/**
	 * Reporting is always supported for this endpoint
	 * @param searchParameters
	 * @param listOptions
	 * @return
	 */
	public Map<String, Object> report(Map<String, Object> searchParameters, ListOptions listOptions){
		return helper.report(OBJCODE, searchParameters, listOptions);
	}
	
	public Map<String, Object> matrix(Map<String, Object> searchParameters, ListOptions listOptions) {
		// Thrown unconditionally, with the message naming the type, e.g. 'ANCMNT'.
		throw new UnsupportedOperationException("Matrix report is not available for object type '"+OBJCODE+"'");
	}
	
	public int count(Map<String, Object> searchParameters){
		return helper.count(OBJCODE, searchParameters);
	}
	
	/**
	 * Retrieve meta data for given fields
	 * @param fields - requested fields
	 */
	public ServiceMetaData metaData(List<String>fields){
		return helper.metaData(OBJCODE, fields);
	}
	
	public String getAnnouncementMessage() {
		Map<String,Object> parameters = new HashMap<String, Object>();

		// A null object ID and an empty parameter map make this a type-level action. The reply is
		// cast to String, so a non-string reply fails with ClassCastException.
		return (String) helper.action(OBJCODE, null, "getAnnouncementMessage", parameters);
	}
}
