/*
 * Gives SDK callers access to team records through the same delegation pattern as the task
 * service, with the object code "TEAMOB" and only the "REPORTABLE" flag. Short overloads fill in
 * null and call the longest form, which makes one call on the inherited helper. There are no copy
 * or share operations. The team-specific calls are three actions that target no single record,
 * each building a HashMap of named arguments for helper.action, and a named query that returns a
 * list of teams. No state is kept besides the flags list and the inherited helper.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Team;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class TeamService extends AbstractAPIService<Team> implements AddSupported<Team>, EditSupported<Team>, DeleteSupported<Team>, SearchSupported<Team>, GetSupported<Team>, ReportSupported<Team>, CountSupported<Team> {
	public static final String OBJCODE = "TEAMOB";

	public TeamService(API api) {
		super(api);
		// Arrays.asList gives a fixed-size one-element list, so adding flags later throws
		// UnsupportedOperationException.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Team get(final String id) {
		return get(id, null);
	}

	@Override
	public Team get(final String id, final List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Team> get(final List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Team> get(final List<String> ids, final List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Team> search(final Map<String, Object> filters) {
		// The cast chooses the field-list overload over the ListOptions one; without it, a null
		// argument would be ambiguous and would not compile.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Team> search(final Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Team> search(final Map<String, Object> filters, final ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Team> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public Team add(final Team team) {
		return add(team, null);
	}

	@Override
	public Team add(final Team team, List<String> fields) {
		return helper.add(team, fields);
	}

	@Override
	public List<Team> add(final List<Team> team) {
		return add(team, null);
	}

	@Override
	public List<Team> add(final List<Team> team, List<String> fields) {
		return helper.add(team, fields);
	}

	/**
	 * Returns a BackgroundJob rather than the created teams.
	 */
	@Override
	public BackgroundJob addAsync(final List<Team> team, final List<String> fields) {
		return helper.addAsync(team, fields);
	}

	@Override
	public Team edit(final Team team) {
		return edit(team, null);
	}

	@Override
	public Team edit(final Team team, List<String> fields) {
		return helper.edit(team, fields);
	}

	@Override
	public List<Team> edit(final List<Team> team) {
		return edit(team, null);
	}

	@Override
	public List<Team> edit(final List<Team> team, List<String> fields) {
		return helper.edit(team, fields);
	}

	@Override
	public Team edit(final Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public Team edit(final Map<String, Object> updates, List<String> fields) {
		// Here OBJCODE identifies the record type, since an updates map carries no Team object.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(final List<Team> team, final List<String> fields) {
		return helper.editAsync(team, fields);
	}

	@Override
	public void delete(final String id) {
		// false asks for a normal delete; the forceDelete and forceDeleteAsync variants pass true
		// for the same helper calls.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(final String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(final List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(final List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(final List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(final List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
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

	/**
	 * The target ID is null and the team IDs go under "ids"; deleteEarlyAccess sends the same
	 * shape under its own action name.
	 */
	public void addEarlyAccess(final List<String> ids) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("ids", ids);
		helper.action(OBJCODE, null, "addEarlyAccess", arguments);
	}

	public void deleteEarlyAccess(final List<String> ids) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("ids", ids);
		helper.action(OBJCODE, null, "deleteEarlyAccess", arguments);
	}

	/**
	 * The target is null even though a team is named, because teamID travels inside the map. The
	 * three ints are boxed to Integer and sent without any range or ordering check here, so an end
	 * number below the start number reaches the action unchanged.
	 */
	public void moveTasksOnTeamBacklog(final String teamID, final int startNumber, final int endNumber, final int moveToNumber, final List<String> movingTaskIDs) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("teamID", teamID);
		arguments.put("startNumber", startNumber);
		arguments.put("endNumber", endNumber);
		arguments.put("moveToNumber", moveToNumber);
		arguments.put("movingTaskIDs", movingTaskIDs);
		helper.action(OBJCODE, null, "moveTasksOnTeamBacklog", arguments);
	}


	/**
	 * Passes null fields to the overload below.
	 */
	public List<Team> getEarlyAccessTeams() {
		return getEarlyAccessTeams(null);
	}

	public List<Team> getEarlyAccessTeams(final List<String> fields) {
		final Map<String, Object> arguments = new HashMap<>();
		// Sends an empty argument map and null as the fourth argument to helper.query under the
		// name "earlyAccessTeams", and returns the whole list rather than a single result as
		// TaskService.getDefaultTask does.
		return helper.query(OBJCODE, "earlyAccessTeams", arguments, null, fields);
	}

}
