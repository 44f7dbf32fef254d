/*
 * Work items that can be given to people or groups: user, team and role targets each appear as an
 * ID plus an object accessor. There is also a list of assignments, a separate team assignment, an
 * int work-required value and projected start and completion dates. All of these sit on top of the
 * APIObject members.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.Assignment;
import com.torrerex.sdk.model.internal.Role;
import com.torrerex.sdk.model.internal.Team;
import com.torrerex.sdk.model.internal.User;
import com.torrerex.util.AtDate;

import java.util.List;

public interface Assignable extends APIObject {
    @Override
	String getObjCode();

    String getAssignedToID();
	void setAssignedToID(String assignedToID);
	User getAssignedTo();
	void setAssignedTo(User user);

	List<Assignment> getAssignments();
	void setAssignments(List<Assignment> assignments);

    String getTeamID();
	void setTeamID(String teamID);
	Team getTeam();
	void setTeam(Team team);
	Assignment getTeamAssignment();
	void setTeamAssignment(Assignment teamAssignment);

    String getRoleID();
	void setRoleID(String roleID);
	Role getRole();
	void setRole(Role role);

	/**
	 * Work required is a whole int; the setter's parameter is named hours.
	 */
	int getWorkRequired();
	void setWorkRequired(int hours);

    AtDate getProjectedStartDate();
    AtDate getProjectedCompletionDate();
}
