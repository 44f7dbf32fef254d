/*
 * Serves note records the same way as other internal services: every standard operation forwards
 * to the inherited helper with the object code NOTE, and short overloads fill in null fields or
 * options before calling the fullest form. Single reads and map-based edits cast the helper's
 * result to Note, and the delete variants differ only in the boolean they pass. Beyond the
 * standard set, it adds three named actions, getLikedNoteIDs, like and unlike, which build an
 * argument map and send it through the helper's action call. Only getLikedNoteIDs uses the
 * action's result; like and unlike discard it.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Note;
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
public class NoteService extends AbstractAPIService<Note> implements
		AddSupported<Note>, 
		EditSupported<Note>, 
		DeleteSupported<Note>, 
		SearchSupported<Note>, 
		GetSupported<Note>, 
		ReportSupported<Note>, 
		CountSupported<Note> {
	/**
	 * Object code passed to the helper for gets, searches, deletes, reports, counts, metadata, map
	 * edits and actions.
	 */
	public static final String OBJCODE = "NOTE";

	public NoteService(API api) {
		super(api);
		// Sets flags to a fixed-size list holding only REPORTABLE.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Note get(String OID) {
		return get(OID, null);
	}

	@Override
	public Note get(String OID, List<String> fields) {
		return (Note) helper.get(OBJCODE, OID, fields);
	}

	@Override
	public List<Note> get(List<String> OIDs) {
		return get(OIDs, null);
	}

	@Override
	public List<Note> get(List<String> OIDs, List<String> fields) {
		return helper.get(OBJCODE, OIDs, fields);
	}

	@Override
	public List<Note> search(Map<String, Object> filter) {
		// The cast chooses the List<String> overload; a bare null would be ambiguous with the
		// ListOptions one.
		return search(filter, (List<String>) null);
	}

	@Override
	public List<Note> search(Map<String, Object> filter, List<String> fields) {
		return helper.search(OBJCODE, filter, fields);
	}

	@Override
	public ListResult<Note> search(Map<String, Object> filter, ListOptions listOptions) {
		return search(filter, listOptions, null);
	}

	@Override
	public ListResult<Note> search(Map<String, Object> filter, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filter, listOptions, fields);
	}

	@Override
	public Note add(Note obj) {
		return add(obj, null);
	}

	@Override
	public Note add(Note obj, List<String> fields) {
		return helper.add(obj, fields);
	}

	@Override
	public List<Note> add(List<Note> obj) {
		return add(obj, null);
	}

	@Override
	public List<Note> add(List<Note> obj, List<String> fields) {
		return helper.add(obj, fields);
	}
	
	@Override
	public BackgroundJob addAsync(List<Note> obj, List<String> fields) {
		// Returns a BackgroundJob for the bulk add rather than the created notes.
		return helper.addAsync(obj, fields);
	}

	@Override
	public Note edit(Note obj) {
		return edit(obj, null);
	}

	@Override
	public Note edit(Note obj, List<String> fields) {
		return helper.edit(obj, fields);
	}

	@Override
	public List<Note> edit(List<Note> obj) {
		return edit(obj, null);
	}

	@Override
	public List<Note> edit(List<Note> obj, List<String> fields) {
		return helper.edit(obj, fields);
	}

	@Override
	public Note edit(Map<String, Object> obj) {
		return edit(obj, null);
	}

	@Override
	public Note edit(Map<String, Object> obj, List<String> fields) {
		// A map has no Note type, so OBJCODE is sent here and the result is cast to Note.
		return (Note) helper.edit(OBJCODE, obj, fields);
	}
	
	@Override
	public BackgroundJob editAsync(List<Note> obj, List<String> fields) {
		return helper.editAsync(obj, fields);
	}

	@Override
	public void delete(String OID) {
		// false is an ordinary delete; the force variants pass true with the same arguments.
		helper.delete(OBJCODE, OID, false);
	}

	@Override
	public void forceDelete(String OID) {
		helper.delete(OBJCODE, OID, true);
	}

	@Override
	public void delete(List<String> OID) {
		helper.delete(OBJCODE, OID, false);
	}

	@Override
	public void forceDelete(List<String> OID) {
		helper.delete(OBJCODE, OID, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> OIDs) {
		// Asynchronous delete returning a BackgroundJob; forceDeleteAsync only switches the flag
		// to true.
		return helper.deleteAsync(OBJCODE, OIDs, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> OIDs) {
		return helper.deleteAsync(OBJCODE, OIDs, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> reportFields) {
		return helper.report(OBJCODE, reportFields);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> reportFields, ListOptions listOptions) {
		return helper.report(OBJCODE, reportFields, listOptions);
	}

    @Override
    public Map<String, Object> matrix(Map<String, Object> reportFields, ListOptions listOptions) {
        // Same inputs as report, sent to the helper's matrix method instead.
        return helper.matrix(OBJCODE, reportFields, listOptions);
    }

	@Override
	public int count(Map<String, Object> filter) {
		return helper.count(OBJCODE, filter);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	
	/**
	 * Sends the note IDs under the key noteIDs and casts the action's result to a list of strings;
	 * the cast is unchecked, so a result of another type fails only when an element is read.
	 */
	public List<String> getLikedNoteIDs(List<String> noteIDs) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("noteIDs", noteIDs);
		// Passes null as the object ID because this action works on the list in the arguments, not
		// on one note.
		return (List<String>) helper.action(OBJCODE, null, "getLikedNoteIDs", arguments);
	}
	
	/**
	 * Runs the like action on one note; the arguments map stays empty and any result is ignored.
	 */
	public void like(String noteID) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		helper.action(OBJCODE, noteID, "like", arguments);
	}
	
	/**
	 * Counterpart of like: same empty arguments and note ID, action name unlike.
	 */
	public void unlike(String noteID) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		helper.action(OBJCODE, noteID, "unlike", arguments);
	}
}
