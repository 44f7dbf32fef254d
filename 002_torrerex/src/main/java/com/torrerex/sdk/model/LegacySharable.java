/*
 * Objects shared through three directly linked lists of roles, users and teams, each with its own
 * getter and setter. Unlike Sharable, it has no access rules.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.Role;
import com.torrerex.sdk.model.internal.Team;
import com.torrerex.sdk.model.internal.User;

import java.util.List;

public interface LegacySharable extends APIObject {
    List<Role> getLinkedRoles();
	List<User> getLinkedUsers();
	List<Team> getLinkedTeams();

	void setLinkedRoles(List<Role> linkedRoles);
	void setLinkedUsers(List<User> linkedUsers);
	void setLinkedTeams(List<Team> linkedTeams);
}
