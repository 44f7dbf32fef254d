/*
 * Holds one user-resource record as a plain data object: an ID, a fixed object code, read-only
 * permissions, formulas and metadata, and a set of hour, percentage and day-count figures. The
 * role, user, home team and primary role are held as typed objects, and assignments as a list.
 * Most double figures start at Double.NEGATIVE_INFINITY instead of 0, while the int counts start
 * at 0. Setters store what they are given with no checks, and getters return the stored value, or
 * the stored reference for arrays and the list.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UserResource extends AbstractAPIObject {

	/**
	 * getObjCode returns this constant for every instance, whatever the fields hold.
	 */
	public static final String OBJCODE = "USERRS";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	/**
	 * Like permissions and formulas, this has a getter but no setter and is never assigned here,
	 * so it is null on a new instance.
	 */
	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Each double field given this initializer reads back as Double.NEGATIVE_INFINITY until its
	 * setter runs, not 0. Arithmetic on an unset value spreads it: with totalActualHours unset and
	 * totalProjectedHours set to 8.0, their sum is negative infinity. A test such as value > 0 is
	 * false for an unset field.
	 */
	private double actualAllocationPercentage = Double.NEGATIVE_INFINITY;
	/**
	 * The three day-summary arrays have no initializer, so they are null until set; no length is
	 * fixed or checked.
	 */
	private double[] actualDaySummaries;
	private double allocationPercentage = Double.NEGATIVE_INFINITY;
	private double availableNumberOfHours = Double.NEGATIVE_INFINITY;
	/**
	 * availableTimePerDay and workingDays are free-form strings with no format enforced by this
	 * class.
	 */
	private String availableTimePerDay;
	private double averageActualNumberOfHours = Double.NEGATIVE_INFINITY;
	private double averageNumberOfHours = Double.NEGATIVE_INFINITY;
	private double averageProjectedNumberOfHours = Double.NEGATIVE_INFINITY;
	private double[] daySummaries;
	private String detailLevel;
	/**
	 * Stored independently of the assignments list: setAssignments with a three-element list
	 * leaves getNumberOfAssignments at 0 until setNumberOfAssignments is called.
	 */
	private int numberOfAssignments;

	/**
	 * These counts default to 0 and have no sentinel, so an unset count cannot be told apart from
	 * a real zero.
	 */
	private int numberOfDaysWithinActualThreshold;
	private int numberOfDaysWithinProjectedThreshold;
	private int numberOfDaysWithinThreshold;

	private String objCode;
	private double projectedAllocationPercentage = Double.NEGATIVE_INFINITY;
	private double[] projectedDaySummaries;
	private double totalActualHours = Double.NEGATIVE_INFINITY;
	private double totalAvailableHours = Double.NEGATIVE_INFINITY;
	private double totalNumberOfHours = Double.NEGATIVE_INFINITY;
	private double totalProjectedHours = Double.NEGATIVE_INFINITY;
	private String workingDays;

	/**
	 * role and userPrimaryRole share the Role type but are separate fields; setting one never
	 * changes the other.
	 */
	private Role role;
	private User user;
	private Team userHomeTeam;
	private Role userPrimaryRole;

	/**
	 * Null until setAssignments runs; the list is kept as passed, not copied.
	 */
	private List<Assignment> assignments;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public double getActualAllocationPercentage() {
		return actualAllocationPercentage;
	}

	/**
	 * Any double is accepted, including NaN, negative values and negative infinity, which then
	 * reads back exactly like the unset state.
	 */
	public void setActualAllocationPercentage(double actualAllocationPercentage) {
		this.actualAllocationPercentage = actualAllocationPercentage;
	}

	/**
	 * Returns the array held by the field itself, so writes into it by a caller change what this
	 * object later returns.
	 */
	public double[] getActualDaySummaries() {
		return actualDaySummaries;
	}

	public void setActualDaySummaries(double[] actualDaySummaries) {
		this.actualDaySummaries = actualDaySummaries;
	}

	public double getAllocationPercentage() {
		return allocationPercentage;
	}

	public void setAllocationPercentage(double allocationPercentage) {
		this.allocationPercentage = allocationPercentage;
	}

	public double getAvailableNumberOfHours() {
		return availableNumberOfHours;
	}

	public void setAvailableNumberOfHours(double availableNumberOfHours) {
		this.availableNumberOfHours = availableNumberOfHours;
	}

	public String getAvailableTimePerDay() {
		return availableTimePerDay;
	}

	public void setAvailableTimePerDay(String availableTimePerDay) {
		this.availableTimePerDay = availableTimePerDay;
	}

	public double getAverageActualNumberOfHours() {
		return averageActualNumberOfHours;
	}

	public void setAverageActualNumberOfHours(double averageActualNumberOfHours) {
		this.averageActualNumberOfHours = averageActualNumberOfHours;
	}

	public double getAverageNumberOfHours() {
		return averageNumberOfHours;
	}

	public void setAverageNumberOfHours(double averageNumberOfHours) {
		this.averageNumberOfHours = averageNumberOfHours;
	}

	public double getAverageProjectedNumberOfHours() {
		return averageProjectedNumberOfHours;
	}

	public void setAverageProjectedNumberOfHours(double averageProjectedNumberOfHours) {
		this.averageProjectedNumberOfHours = averageProjectedNumberOfHours;
	}

	public double[] getDaySummaries() {
		return daySummaries;
	}

	public void setDaySummaries(double[] daySummaries) {
		this.daySummaries = daySummaries;
	}

	public String getDetailLevel() {
		return detailLevel;
	}

	public void setDetailLevel(String detailLevel) {
		this.detailLevel = detailLevel;
	}

	/**
	 * Reads only the stored int, never the size of the assignments list.
	 */
	public int getNumberOfAssignments() {
		return numberOfAssignments;
	}

	public void setNumberOfAssignments(int numberOfAssignments) {
		this.numberOfAssignments = numberOfAssignments;
	}

	public int getNumberOfDaysWithinActualThreshold() {
		return numberOfDaysWithinActualThreshold;
	}

	public void setNumberOfDaysWithinActualThreshold(int numberOfDaysWithinActualThreshold) {
		this.numberOfDaysWithinActualThreshold = numberOfDaysWithinActualThreshold;
	}

	public int getNumberOfDaysWithinProjectedThreshold() {
		return numberOfDaysWithinProjectedThreshold;
	}

	public void setNumberOfDaysWithinProjectedThreshold(int numberOfDaysWithinProjectedThreshold) {
		this.numberOfDaysWithinProjectedThreshold = numberOfDaysWithinProjectedThreshold;
	}

	public int getNumberOfDaysWithinThreshold() {
		return numberOfDaysWithinThreshold;
	}

	public void setNumberOfDaysWithinThreshold(int numberOfDaysWithinThreshold) {
		this.numberOfDaysWithinThreshold = numberOfDaysWithinThreshold;
	}

	public double getProjectedAllocationPercentage() {
		return projectedAllocationPercentage;
	}

	public void setProjectedAllocationPercentage(double projectedAllocationPercentage) {
		this.projectedAllocationPercentage = projectedAllocationPercentage;
	}

	public double[] getProjectedDaySummaries() {
		return projectedDaySummaries;
	}

	public void setProjectedDaySummaries(double[] projectedDaySummaries) {
		this.projectedDaySummaries = projectedDaySummaries;
	}

	public double getTotalActualHours() {
		return totalActualHours;
	}

	public void setTotalActualHours(double totalActualHours) {
		this.totalActualHours = totalActualHours;
	}

	public double getTotalAvailableHours() {
		return totalAvailableHours;
	}

	public void setTotalAvailableHours(double totalAvailableHours) {
		this.totalAvailableHours = totalAvailableHours;
	}

	public double getTotalNumberOfHours() {
		return totalNumberOfHours;
	}

	public void setTotalNumberOfHours(double totalNumberOfHours) {
		this.totalNumberOfHours = totalNumberOfHours;
	}

	public double getTotalProjectedHours() {
		return totalProjectedHours;
	}

	public void setTotalProjectedHours(double totalProjectedHours) {
		this.totalProjectedHours = totalProjectedHours;
	}

	public String getWorkingDays() {
		return workingDays;
	}

	public void setWorkingDays(String workingDays) {
		this.workingDays = workingDays;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Team getUserHomeTeam() {
		return userHomeTeam;
	}

	public void setUserHomeTeam(Team userHomeTeam) {
		this.userHomeTeam = userHomeTeam;
	}

	public Role getUserPrimaryRole() {
		return userPrimaryRole;
	}

	public void setUserPrimaryRole(Role userPrimaryRole) {
		this.userPrimaryRole = userPrimaryRole;
	}

	/**
	 * Returns the same list reference that setAssignments received, or null if it was never
	 * called.
	 */
	public List<Assignment> getAssignments() {
		return assignments;
	}

	public void setAssignments(List<Assignment> assignments) {
		this.assignments = assignments;
	}

}
