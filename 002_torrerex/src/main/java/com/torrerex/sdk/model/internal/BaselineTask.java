/*
 * Holds one baseline-task record as plain state. Each field has a getter, and all but permissions,
 * formulas and metadata have a setter that stores the value as given, with no checks or
 * conversion. The annotations mark validation, grouping and currency or percent handling; no
 * method in this class reads or applies them. Double fields start at negative infinity, while int
 * and boolean fields start at 0 and false, so only the doubles can show that they were never set.
 * Identifier strings and the linked Baseline, Customer and Task objects are stored separately and
 * never kept in step.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.PercentField;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.ProgressStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class BaselineTask extends AbstractAPIObject implements Reportable {

	/**
	 * Returned by getObjCode for every instance, so it names the record type rather than any
	 * single record.
	 */
	public static final String OBJCODE = "BSTSK";
	private String ID;

	/**
	 * Only a getter exists for this and the next two fields, so no public setter in this class can
	 * fill them; they stay null unless populated some other way.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	private AtDate actualCompletionDate;
	/**
	 * Starts at negative infinity rather than 0.0, so getActualCost on a record whose cost was
	 * never set returns negative infinity, while an explicit zero cost reads back as 0.0; every
	 * double field here initialised the same way behaves alike.
	 */
	@CurrencyField
	@NotGroupable
	@FieldValidators(@Validator(rule= ValidationRule.CURRENCY))
	private double actualCost = Double.NEGATIVE_INFINITY;
	/**
	 * Int fields like this one default to 0, so a duration that was never set and a duration set
	 * to zero read back the same.
	 */
	@NotGroupable
	private int actualDurationMinutes;
	private AtDate actualStartDate;
	@NotGroupable
	private int actualWorkRequired;
	/**
	 * Holds only the identifier: setBaseline does not change it and setBaselineID does not change
	 * the baseline object, so keeping the two consistent is up to the caller; customerID and
	 * taskID work the same way.
	 */
	@NotGroupable
	private String baselineID;
	private double cpi = Double.NEGATIVE_INFINITY;
	private double csi = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String customerID;
	@NotGroupable
	private int durationMinutes;
	@NotGroupable
	private DurationUnit durationUnit;
	private double eac = Double.NEGATIVE_INFINITY;
	private AtDate entryDate;
	private AtDate estCompletionDate;
	private AtDate estStartDate;
	/**
	 * Primitive, so it reads false when never set; its accessors are named getIsDefault and
	 * setIsDefault rather than the isX form.
	 */
	@NotGroupable
	private boolean isDefault;
	private String name;
	/**
	 * Carries the percent marker but no validator, so setPercentComplete stores whatever double it
	 * is given.
	 */
	@PercentField
	private double percentComplete = Double.NEGATIVE_INFINITY;
	private AtDate plannedCompletionDate;
	@CurrencyField
	@NotGroupable
	@FieldValidators(@Validator(rule= ValidationRule.CURRENCY))
	private double plannedCost = Double.NEGATIVE_INFINITY;
	private AtDate plannedStartDate;
	private ProgressStatus progressStatus;
	private AtDate projectedCompletionDate;
	private AtDate projectedStartDate;
	private double spi = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String taskID;
	@NotGroupable
	private int workRequired;
	/**
	 * Linked objects kept apart from the matching ID strings; each is null until its own setter is
	 * called.
	 */
	private Baseline baseline;
	private Customer customer;
	private Task task;

	public String getID() {
		return this.ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * Returns the class constant, so the code is identical across all BaselineTask instances.
	 */
	public String getObjCode() {
		return OBJCODE;
	}

	public Permissions getPermissions() {
		return this.permissions;
	}

	public Map<String, Object> getFormulas() {
		return this.formulas;
	}

	public ObjectMetaData getMetadata() {
		return this.metadata;
	}

	public AtDate getActualCompletionDate() {
		return this.actualCompletionDate;
	}

	public void setActualCompletionDate(AtDate actualCompletionDate) {
		this.actualCompletionDate = actualCompletionDate;
	}

	public double getActualCost() {
		return this.actualCost;
	}

	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
	}

	public int getActualDurationMinutes() {
		return this.actualDurationMinutes;
	}

	public void setActualDurationMinutes(int actualDurationMinutes) {
		this.actualDurationMinutes = actualDurationMinutes;
	}

	public AtDate getActualStartDate() {
		return this.actualStartDate;
	}

	public void setActualStartDate(AtDate actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	public int getActualWorkRequired() {
		return this.actualWorkRequired;
	}

	public void setActualWorkRequired(int actualWorkRequired) {
		this.actualWorkRequired = actualWorkRequired;
	}

	public String getBaselineID() {
		return this.baselineID;
	}

	public void setBaselineID(String baselineID) {
		this.baselineID = baselineID;
	}

	public double getCpi() {
		return this.cpi;
	}

	public void setCpi(double cpi) {
		this.cpi = cpi;
	}

	public double getCsi() {
		return this.csi;
	}

	public void setCsi(double csi) {
		this.csi = csi;
	}

	public String getCustomerID() {
		return this.customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public int getDurationMinutes() {
		return this.durationMinutes;
	}

	public void setDurationMinutes(int durationMinutes) {
		this.durationMinutes = durationMinutes;
	}

	public DurationUnit getDurationUnit() {
		return this.durationUnit;
	}

	public void setDurationUnit(DurationUnit durationUnit) {
		this.durationUnit = durationUnit;
	}

	public double getEac() {
		return this.eac;
	}

	public void setEac(double eac) {
		this.eac = eac;
	}

	public AtDate getEntryDate() {
		return this.entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public AtDate getEstCompletionDate() {
		return this.estCompletionDate;
	}

	public void setEstCompletionDate(AtDate estCompletionDate) {
		this.estCompletionDate = estCompletionDate;
	}

	public AtDate getEstStartDate() {
		return this.estStartDate;
	}

	public void setEstStartDate(AtDate estStartDate) {
		this.estStartDate = estStartDate;
	}

	public boolean getIsDefault() {
		return this.isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPercentComplete() {
		return this.percentComplete;
	}

	public void setPercentComplete(double percentComplete) {
		this.percentComplete = percentComplete;
	}

	public AtDate getPlannedCompletionDate() {
		return this.plannedCompletionDate;
	}

	public void setPlannedCompletionDate(AtDate plannedCompletionDate) {
		this.plannedCompletionDate = plannedCompletionDate;
	}

	public double getPlannedCost() {
		return this.plannedCost;
	}

	public void setPlannedCost(double plannedCost) {
		this.plannedCost = plannedCost;
	}

	public AtDate getPlannedStartDate() {
		return this.plannedStartDate;
	}

	public void setPlannedStartDate(AtDate plannedStartDate) {
		this.plannedStartDate = plannedStartDate;
	}

	public ProgressStatus getProgressStatus() {
		return this.progressStatus;
	}

	public void setProgressStatus(ProgressStatus progressStatus) {
		this.progressStatus = progressStatus;
	}

	public AtDate getProjectedCompletionDate() {
		return this.projectedCompletionDate;
	}

	public void setProjectedCompletionDate(AtDate projectedCompletionDate) {
		this.projectedCompletionDate = projectedCompletionDate;
	}

	public AtDate getProjectedStartDate() {
		return this.projectedStartDate;
	}

	public void setProjectedStartDate(AtDate projectedStartDate) {
		this.projectedStartDate = projectedStartDate;
	}

	public double getSpi() {
		return this.spi;
	}

	public void setSpi(double spi) {
		this.spi = spi;
	}

	public String getTaskID() {
		return this.taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public int getWorkRequired() {
		return this.workRequired;
	}

	public void setWorkRequired(int workRequired) {
		this.workRequired = workRequired;
	}

	/**
	 * Has no backing field: it reads name through getName on each call, so it follows later
	 * setName calls and returns null when name is null.
	 */
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public Baseline getBaseline() {
		return this.baseline;
	}

	public void setBaseline(Baseline baseline) {
		this.baseline = baseline;
	}

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Task getTask() {
		return this.task;
	}

	public void setTask(Task task) {
		this.task = task;
	}
}
