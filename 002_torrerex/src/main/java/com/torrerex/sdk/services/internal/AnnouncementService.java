/*
 * Offers the remote type coded ANCMNT only through metadata lookup and two actions that return
 * strings, with no fetch, search, add, edit or delete. The constructor sets the inherited flags
 * list.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Announcement;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL) public class AnnouncementService extends AbstractAPIService<Announcement> {

    public static final String OBJCODE = "ANCMNT";

    public AnnouncementService(API api) {
        super(api);
        // Arrays.asList gives a fixed-size list, so adding to or removing from flags later throws
        // UnsupportedOperationException.
        this.flags = Arrays.asList("ASP_ONLY");
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Each action sends one id under its own argument key and casts the helper result to String,
     * which throws ClassCastException for any other non-null type.
     */
    public String fileHandle(String attachmentID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("attachmentID", attachmentID);
        return (String) helper.action(OBJCODE, null, "fileHandle", arguments);
    }

    public String zipAnnouncementAttachments(String announcementID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("announcementID", announcementID);
        return (String) helper.action(OBJCODE, null, "zipAnnouncementAttachments", arguments);
    }
}
