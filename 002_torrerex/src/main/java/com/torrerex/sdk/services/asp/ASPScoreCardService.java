/*
 * Gives read-only access to SCORE objects under the ASP API version, covering lookup by id or id
 * list, filtered search, reports, matrix reports, counts and metadata. Overloads without a field
 * list or paging options fill in null and call their fuller counterparts. Those counterparts pass
 * OBJCODE and the caller's arguments to the helper inherited from AbstractAPIService. The only
 * state set here is the flag list.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ScoreCard;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPScoreCardService
	extends AbstractAPIService<ScoreCard>
	implements
		SearchSupported<ScoreCard>,
		GetSupported<ScoreCard>,
		ReportSupported<ScoreCard>,
		CountSupported<ScoreCard> {

	/**
	 * The object type code attached to every helper call below; each get, search, report, count
	 * and metadata request goes out under it.
	 */
	public static final String OBJCODE = "SCORE";

	public ASPScoreCardService(API api) {
		super(api);
		// Set after the superclass constructor has run, so this value wins over any default it
		// assigns. The list is fixed-size, so calling add on it later throws.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public ScoreCard get(String id) {
		return get(id, null);
	}

	@Override
	public ScoreCard get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ScoreCard> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<ScoreCard> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<ScoreCard> search(Map<String, Object> filters) {
		// Casting null to List<String> selects the field-list overload. Without the cast, the call
		// is ambiguous with the ListOptions overload and fails to compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<ScoreCard> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<ScoreCard> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<ScoreCard> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// The paged form returns a ListResult rather than a plain List, so the helper can return
		// paging data alongside the items.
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
		// Matrix reports are supported for this type and go to the helper like the other reports.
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
