package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.RecentMenuItem;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service for accessing objects of type RecentMenuItem (RECENTMENUITEM)
 */
@Version(API.Version.INTERNAL)
public class RecentMenuItemService extends AbstractAPIService<RecentMenuItem> implements
	AddSupported<RecentMenuItem> {
	
	/**
	 * This service offers only add, metadata and the custom actions and queries below. It has no
	 * get, search, edit or delete.
	 */
	public static final String OBJCODE = "RECENTMENUITEM";
	/**
	 * No flags are set here, so the value the base class gives is kept.
	 */
	public RecentMenuItemService(API api) {
		super(api);
	}
    
    /**
     * Null fields leave the returned field selection to the helper.
     */
    @Override
    public RecentMenuItem add(RecentMenuItem recentmenuitem) {
        return add(recentmenuitem, null);
    }

    @Override
    public RecentMenuItem add(RecentMenuItem recentmenuitem, List<String> fields) {
        return helper.add(recentmenuitem, fields);
    }

    @Override
    public List<RecentMenuItem> add(List<RecentMenuItem> recentmenuitem) {
        return add(recentmenuitem, null);
    }

    @Override
    public List<RecentMenuItem> add(List<RecentMenuItem> recentmenuitem, List<String> fields) {
        return helper.add(recentmenuitem, fields);
    }

    @Override
    public BackgroundJob addAsync(List<RecentMenuItem> recentmenuitem, List<String> fields) {
        return helper.addAsync(recentmenuitem, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
    	return helper.metaData(OBJCODE, fields);
    }
    /**
    	 * Bulk delete recent actions. Requires RecentMenuItem.ID to be provided. (bulkDeleteRecent)
     * <br/>
     * <strong>Parameters:</strong>
     * <ul>
     *     <li><strong>objCode (String)</strong> - The objCode type of object that is in the recent list with a recent.id that exists in RecentMenuItem.referencedObjIDs </li>
     *     <li><strong>objIDs (String[])</strong> - The referenced object IDs which need to be removed from the user RecentsMenu panel.</li>
     * </ul>
     * @param recentmenuitemID     Only the ID is required.
     * @param objCode             The objCode type of object that is in the recent list with a recent.id that exists in RecentMenuItem.referencedObjIDs
     * @param objIDs              The referenced object IDs which need to be removed from the user RecentsMenu panel.
     */
    public void bulkDeleteRecent(String recentmenuitemID, String objCode, String[] objIDs) {
        // A fresh argument map is built on each call. The keys objCode and objIDs are the argument
        // names sent with the action.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("objCode", objCode);
        // The array is put into the map as given and is not joined here.
        arguments.put("objIDs", objIDs);
        // The action is bound to the item named by recentmenuitemID and returns nothing to the
        // caller.
        helper.action(OBJCODE, recentmenuitemID, "bulkDeleteRecent", arguments);
    }
    /**
            	 * Delete recent action. Requires RecentMenuItem.ID to be provided. (deleteRecent)
         * <br/>
         * <strong>Parameters:</strong>
         * <ul>
         *     <li><strong>objCode (String)</strong> - The objCode  type of  object  that  is  in the recent list. For example, CPRJ.</li>
         *     <li><strong>objID (String)</strong> - The object ID which needs to be removed from the user recents menu panel.</li>
         * </ul>
         * @param recentmenuitemID             Only the ID is required.
         * @param objCode             The objCode  type of  object  that  is  in the recent list. For example, CPRJ.
         * @param objID               The object ID which needs to be removed from the user recents menu panel.
         */
        public void deleteRecent(String recentmenuitemID, String objCode, String objID) {
            Map<String, Object> arguments = new HashMap<>();
            // This action takes the singular key objID. bulkDeleteRecent uses objIDs.
            arguments.put("objCode", objCode);
            arguments.put("objID", objID);
            helper.action(OBJCODE, recentmenuitemID, "deleteRecent", arguments);
        }
        /**
            	 * Rotate the recent list. (rotateRecentMenu)
         * <br/>
         * <strong>Parameters:</strong>
         * <ul>
         *     <li><strong>objCode (String)</strong> - The objCode type of the last viewed object.</li>
         *     <li><strong>objID (String)</strong> - The ID of the most recently viewed object that needs to be added to the list.</li>
         * </ul>
         * @param objCode             The objCode type of the last viewed object.
         * @param objID               The ID of the most recently viewed object that needs to be added to the list.
         */
        public void rotateRecentMenu(String objCode, String objID) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("objCode", objCode);
            arguments.put("objID", objID);
            // The id is null, so this action is not bound to one RecentMenuItem.
            helper.action(OBJCODE, null, "rotateRecentMenu", arguments);
        }
        /**
		 * Get the current user's recent menu items.
		 * @return the recent menu items
		 */
		public List<RecentMenuItem> getRecentMenuItems() {
			// Null fields let the helper pick which fields come back.
			return getRecentMenuItems(null);
		}
		/**
		 * Get the current user's recent menu items.
		 * @param fields A list of the fields you wish to have returned.
		 * @return the recent menu items
		 */
		public List<RecentMenuItem> getRecentMenuItems(List<String> fields) {
			// This query takes no arguments, so the map stays empty.
			Map<String, Object> arguments = new HashMap<>();
			// The fourth argument is always null here. Only fields varies between the two
			// overloads.
			return helper.query(OBJCODE, "recentMenuItems", arguments, null, fields);
		}
		/**
		 * Get the current user's recent menu items.
		 * @param objObjCode Return only recent menu items of a specific object CODE (the {objCode}.menuName must match)
		 * @return the recent menu items
		 */
		public List<RecentMenuItem> getRecentMenuItemsByObjCode(String objObjCode) {
			return getRecentMenuItemsByObjCode(objObjCode, null);
		}
		/**
		 * Get the current user's recent menu items.
		 * @param objObjCode Return only recent menu items of a specific object CODE (the {objCode}.menuName must match)
		 * @param fields A list of the fields you wish to have returned.
		 * @return the recent menu items
		 */
		public List<RecentMenuItem> getRecentMenuItemsByObjCode(String objObjCode, List<String> fields) {
			Map<String, Object> arguments = new HashMap<>();
			// The key is objObjCode, not objCode as in the actions above.
			arguments.put("objObjCode", objObjCode);
			return helper.query(OBJCODE, "recentMenuItemsByObjCode", arguments, null, fields);
		}
}
