/*
 * Mostly read-only view of a request: name, status, priority, the people and groups involved,
 * project names, key dates and assignments. Only the document count has a setter.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.Assignment;
import com.torrerex.sdk.model.internal.OpTask;
import com.torrerex.sdk.model.internal.Role;
import com.torrerex.sdk.model.internal.Team;
import com.torrerex.sdk.model.internal.User;
import com.torrerex.util.AtDate;

import java.util.List;

public interface Request extends APIObject {
    @Override
    String getObjCode();

    String getName();

    /**
     * Returns the OpTask that the request refers to as its original.
     */
    OpTask getOriginal();

    String getStatus();

    /**
     * Priority is a boxed Integer and may be null, unlike BaseTask's int priority.
     */
    Integer getPriority();

    User getSubmittedBy();

    User getOwner();

    User getAssignedTo();

    Team getTeam();

    Role getRole();

    AtDate getEntryDate();

    String getProjectName();

    AtDate getPlannedCompletionDate();

    AtDate getActualCompletionDate();

    AtDate getLastUpdateDate();

    String getRequestOwner();

    String getResolvingProjectName();

    List<Assignment> getAssignments();

    int getNumberOfDocuments();

    void setNumberOfDocuments(int numberOfDocuments);
}
