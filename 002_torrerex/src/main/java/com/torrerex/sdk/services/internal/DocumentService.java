/*
 * Exposes the document object type through the SDK by forwarding every call to the inherited
 * helper. Where the helper call takes a type, the fixed code OBJCODE goes with it. Overloads that
 * lack fields or listOptions pass null to a fuller sibling, and the async variants return a
 * BackgroundJob instead of results. The named actions at the end each build a fresh argument map
 * and call helper.action with an action-name string, then cast the untyped result. Apart from
 * flags, set once in the constructor, the class keeps no state of its own, so calls need no
 * particular order.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Document;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.sdk.services.ShareSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tagged with the internal API version. It implements eight capability interfaces, and each of
 * their methods here is a thin forwarder to helper.
 */
@Version(API.Version.INTERNAL)
public class DocumentService extends AbstractAPIService<Document> implements
		AddSupported<Document>,
		EditSupported<Document>,
		DeleteSupported<Document>,
		SearchSupported<Document>,
		GetSupported<Document>,
		ReportSupported<Document>,
		CountSupported<Document>,
		ShareSupported<Document>
{
	/**
	 * Object code sent with every helper call that names a type. The entity-based add and edit
	 * calls and their async forms do not pass it.
	 */
	public static final String OBJCODE = "DOCU";

    public DocumentService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so calling add or remove on flags later throws
        // UnsupportedOperationException.
        this.flags = Arrays.asList("DATA_EXTENDIBLE", "REPORTABLE", "SHARABLE", "PUBLIC_SHARABLE");
    }

    @Override
    public Document get(String id) {
        // Overloads without fields, like this one, call the overload that takes fields and pass
        // null. Request behaviour therefore lives only in the fuller versions.
        return get(id, null);
    }

    @Override
    public Document get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Document> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Document> get(List<String> ids, List<String> fields) {
        // Batch form: the whole ID list goes to helper in one call rather than one call per ID.
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Document> search(Map<String, Object> filters) {
        // The (List) cast selects search(Map, List). A bare null would match both the List and the
        // ListOptions overloads and fail to compile as ambiguous. Because it is a raw cast, it
        // compiles with an unchecked warning.
        return search(filters, (List)null);
    }

    @Override
    public List<Document> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Document> search(Map<String, Object> filters, ListOptions listOptions) {
        // The ListOptions overloads return a ListResult rather than a plain List. This one adds
        // null fields and falls through to the three-argument version.
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<Document> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Document add(Document document) {
        return add(document, null);
    }

    @Override
    public Document add(Document document, List<String> fields) {
        // Unlike get and search, add takes no OBJCODE; only the entity and fields reach helper.
        return helper.add(document, fields);
    }

    @Override
    public List<Document> add(List<Document> document) {
        return add(document, null);
    }

    @Override
    public List<Document> add(List<Document> document, List<String> fields) {
        return helper.add(document , fields);
    }

    @Override
    public BackgroundJob addAsync(List <Document> document, List<String> fields) {
        // Hands back a BackgroundJob handle, not the added documents. There is no overload without
        // fields, so callers pass null themselves.
        return helper.addAsync(document, fields);
    }

    @Override
    public Document edit(Document document) {
        return edit(document, null);
    }

    @Override
    public Document edit(Document document, List<String> fields) {
        return helper.edit(document, fields);
    }

    @Override
    public List<Document> edit(List<Document> document) {
        return edit(document, null);
    }

    @Override
    public List<Document> edit(List<Document> document, List<String> fields) {
        return helper.edit(document , fields);
    }
    
    @Override
    public Document edit(Map<String, Object> updates) {
    	return edit(updates, null);
    }
    
    @Override
    public Document edit(Map<String, Object> updates, List<String> fields) {
        // Map-based edit: unlike the entity-based edit overloads above, updates travels together
        // with OBJCODE.
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List <Document> document, List<String> fields){
        return helper.editAsync(document, fields);
    }

    @Override
    public void delete(String id) {
        // The boolean selects ordinary or forced deletion. It is false here, in delete(List) and
        // in deleteAsync, and true in every forceDelete variant.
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
        // The async delete returns a BackgroundJob, while the synchronous forms return nothing.
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

     @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        // Calls helper.report directly instead of forwarding to the two-argument overload with
        // null listOptions.
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Matrix reports are delegated for documents, whereas DocumentShareService throws for the
        // same call.
        return helper.matrix(OBJCODE, filters, listOptions);
    }
    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        // Passes the accessor's object code and ID, together with the core, secondary and
        // forbidden action arguments, unchanged. The List form below sends all the IDs in one
        // helper call.
        helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void share(String id, List<APIAccessRule> accessRules) {
        // Forwards with null metaData to the three-argument share.
        share(id, accessRules, null);
    }

    @Override
    public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        helper.share(OBJCODE, id, accessRules, metaData);
    }

    @Override
    public void share(List<String> ids, List<APIAccessRule> accessRules) {
        // Goes straight to helper.share with null metaData, because no List-plus-metaData share
        // overload exists. bulkShare is a separate helper call that does take metaData.
        helper.share(OBJCODE, ids, accessRules, null);
    }

    @Override
    public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        helper.bulkShare(OBJCODE, ids, accessRules, metaData);
    }

    @Override
    public void sharePublic(String id, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void unshare(String id, String accessorObjCode, String accessorID) {
        // Removes sharing for one accessor, named by object code and ID. The unsharePublic and
        // unshareAll variants take only the document IDs.
        helper.unshare(OBJCODE, id, accessorObjCode, accessorID);
    }

    @Override
    public void unshare(List<String> ids, String accessorObjCode, String accessorID) {
        helper.unshare(OBJCODE, ids, accessorObjCode, accessorID);
    }

    @Override
    public void unsharePublic(String id) {
        helper.unsharePublic(OBJCODE, id);
    }

    @Override
    public void unsharePublic(List<String> ids) {
        helper.unsharePublic(OBJCODE, ids);
    }

    @Override
    public void unshareAll(String id) {
        helper.unshareAll(OBJCODE, id);
    }

    @Override
    public void unshareAll(List<String> ids) {
        helper.unshareAll(OBJCODE, ids);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }


    /**
     * Every named action from here on has the same shape: a new HashMap per call, then
     * helper.action with OBJCODE and the action name. Here the target ID is null, so the only
     * input is the documentIDMap entry. The result is cast to String, which throws
     * ClassCastException if helper returns any other type.
     */
    public String buildDownloadManifest(Map<String, Object> documentIDMap) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentIDMap", documentIDMap);
        return (String) helper.action(OBJCODE, null, "buildDownloadManifest", arguments);
    }

    /**
     * Passes documentID as the target with an empty argument map, the reverse of actions such as
     * cancelDocumentProof. Whatever helper.action returns is discarded.
     */
    public void calculateDataExtension(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        helper.action(OBJCODE, documentID, "calculateDataExtension", arguments);
    }

    /**
     * The target is null and the version ID travels inside arguments; no result is used.
     */
    public void cancelDocumentProof(String documentVersionID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);

        helper.action(OBJCODE, null, "cancelDocumentProof", arguments);
    }

    public void createProof(String documentVersionID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);

        helper.action(OBJCODE, null, "createProof", arguments);
    }

    /**
     * Same split as above: a null target, with the document ID placed in arguments under
     * documentID.
     */
    public void deleteDocumentProofs(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentID", documentID);

        helper.action(OBJCODE, null, "deleteDocumentProofs", arguments);
    }

    /**
     * Here the document ID goes in the target slot, and the map stays empty.
     */
    public String getDocumentContentsInZip(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return (String) helper.action(OBJCODE, documentID, "getDocumentContentsInZip", arguments);
    }

    public String getExternalDocumentContents(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return (String) helper.action(OBJCODE, documentID, "getExternalDocumentContents", arguments);
    }

    /**
     * documentVersionID and size are stored as given. Neither is checked for null, and HashMap
     * accepts null values.
     */
    public String getGenericThumbnailUrl(String documentVersionID, String size) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);
        arguments.put("size", size);

        return (String) helper.action(OBJCODE, null, "getGenericThumbnailUrl",arguments);
    }

    public String getProofURL(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return (String) helper.action(OBJCODE, documentID, "getProofURL", arguments);
    }

    /**
     * Takes no ID at all: the target is null and the map is empty. The cast to Map<String, Object>
     * is unchecked, so a wrong key or value type only surfaces when entries are read.
     */
    public Map<String, Object> getProofUsage() {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return (Map<String, Object>) helper.action(OBJCODE, null, "getProofUsage", arguments);
    }

    /**
     * The public variants add publicToken alongside the same documentVersionID and size keys used
     * by the non-public thumbnail actions.
     */
    public String getPublicGenericThumbnailUrl(String documentVersionID, String size, String publicToken) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);
        arguments.put("size", size);
        arguments.put("publicToken", publicToken);

        return (String) helper.action(OBJCODE, null, "getPublicGenericThumbnailUrl", arguments);
    }

    public String getPublicThumbnailFilePath(String documentVersionID, String size, String publicToken) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);
        arguments.put("size", size);
        arguments.put("publicToken", publicToken);

        return (String) helper.action(OBJCODE, null, "getPublicThumbnailFilePath", arguments);
    }

    public String getThumbnailData(String documentVersionID, String size) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);
        arguments.put("size", size);

        return (String) helper.action(OBJCODE, null, "getThumbnailData", arguments);
    }

    public String getThumbnailFilePath(String documentVersionID, String size) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);
        arguments.put("size", size);

        return (String) helper.action(OBJCODE, null, "getThumbnailFilePath", arguments);
    }

    public void handleProofCallback(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        helper.action(OBJCODE, documentID, "handleProofCallback", arguments);
    }

    /**
     * Returns a boxed Boolean. Unboxing it in a condition throws NullPointerException if
     * helper.action returns null.
     */
    public Boolean isProofable(String documentVersionID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);

        return (Boolean) helper.action(OBJCODE, null, "isProofable", arguments);
    }

    /**
     * documentID picks the document the action runs on, while objID and docObjCode go into
     * arguments.
     */
    public void move(String documentID, String objID, String docObjCode) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objID", objID);
        arguments.put("docObjCode", docObjCode);
        helper.action(OBJCODE, documentID, "move", arguments);
    }

    /**
     * The notification string is forwarded unchanged as the single argument, with a null target.
     */
    public void processGoogleDriveChangeNotification(String pushNotification) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("pushNotification", pushNotification);

        helper.action(OBJCODE, null, "processGoogleDriveChangeNotification", arguments);
    }

    /**
     * Unlike refreshExternalDocuments below, which passes documentID as the target, this action
     * passes null and sends documentID inside arguments.
     */
    public String refreshExternalDocumentInfo(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentID", documentID);

        return (String) helper.action(OBJCODE, null, "refreshExternalDocumentInfo", arguments);
    }

    public void refreshExternalDocuments(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        helper.action(OBJCODE, documentID, "refreshExternalDocuments", arguments);
    }

    public void regenerateBoxSharedLink(String documentVersionID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentVersionID", documentVersionID);

        helper.action(OBJCODE, null, "regenerateBoxSharedLink", arguments);
    }

    public String remindRequestee(String documentRequestID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentRequestID", documentRequestID);

        return (String) helper.action(OBJCODE, null, "remindRequestee", arguments);
    }

    public String setupGoogleDrivePushNotifications() {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return (String) helper.action(OBJCODE, null, "setupGoogleDrivePushNotifications", arguments);
    }

    /**
     * documents is put into arguments as is. The cast to List<String> is unchecked, so element
     * types are only checked when elements are read.
     */
    public List<String> uploadDocuments(String documentRequestID, List<Map<String, String>> documents) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("documentRequestID", documentRequestID);
        arguments.put("documents", documents);

        return (List<String>) helper.action(OBJCODE, null, "uploadDocuments", arguments);
    }

    public String zipDocumentVersions(String documentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        return (String) helper.action(OBJCODE, documentID, "zipDocumentVersions", arguments);
    }

    /**
     * objCode and objID travel as arguments with a null target, while OBJCODE still names the
     * document type for helper.action.
     */
    public String zipDocuments(String objCode, String objID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);

        return (String) helper.action(OBJCODE, null, "zipDocuments", arguments);
    }

}
