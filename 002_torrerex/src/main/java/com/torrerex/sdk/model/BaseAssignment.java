/*
 * One assignment record linking work to a user, role or team, each by ID and by object. It carries
 * an assignment percentage, primary and team flags, and work held both as an int work-required
 * value and as a double amount with a DurationUnit.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.model.internal.Role;
import com.torrerex.sdk.model.internal.Team;
import com.torrerex.sdk.model.internal.User;

/**
 * Unlike most contracts here, it does not extend APIObject, so it declares no attribute map,
 * permissions or metadata.
 */
public interface BaseAssignment {
    String getID();
	void setID(String id);

    String getAssignedToID();
	void setAssignedToID(String assignedToID);

	double getAssignmentPercent();
	void setAssignmentPercent(double assignmentPercent);

	boolean getIsPrimary();
	void setIsPrimary(boolean isPrimary);

	boolean getIsTeamAssignment();
	void setIsTeamAssignment(boolean isTeamAssignment);

    String getRoleID();
	void setRoleID(String roleID);

    String getTeamID();
	void setTeamID(String teamID);

	int getWorkRequired();
	void setWorkRequired(int workRequired);

	double getWork();
	void setWork(double work);

	DurationUnit getWorkUnit();
	void setWorkUnit(DurationUnit workUnit);

	User getAssignedTo();
	void setAssignedTo(User assignedTo);

	Role getRole();
	void setRole(Role role);

	Team getTeam();
	void setTeam(Team team);
}
