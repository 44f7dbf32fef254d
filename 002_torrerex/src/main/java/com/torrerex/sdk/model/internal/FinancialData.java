/*
 * Holds the financial figures of an internal object with code "FINDAT" as plain doubles: actual,
 * planned and variance amounts for expense, labor and fixed revenue, totals, and labor hours.
 * Every double starts at Double.NEGATIVE_INFINITY rather than 0, which tells an unset figure apart
 * from a real zero. No setter derives one value from another, so totals and variances are stored
 * exactly as given. Customer and project links are kept both as ID strings and as objects, and
 * they are set independently.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)public class FinancialData extends AbstractAPIObject implements Reportable{
    public static final String OBJCODE = "FINDAT";

    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * NEGATIVE_INFINITY is the unset marker for this and every other double here. For example, new
     * FinancialData().getActualExpenseCost() returns -Infinity, and adding it to 100.0 still gives
     * -Infinity. Any sum over these fields must therefore test for the marker and skip it.
     */
    @NotGroupable
    @CurrencyField
    private double actualExpenseCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double actualFixedRevenue = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double actualLaborCost = Double.NEGATIVE_INFINITY;
    /**
     * Unlike the money fields beside it, this field has no CurrencyField marker. The same holds
     * for plannedLaborCostHours and varianceLaborCostHours.
     */
    @NotGroupable
    private double actualLaborCostHours = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double actualLaborRevenue = Double.NEGATIVE_INFINITY;
    /**
     * This field carries NoTime and, unlike most fields here, not NotGroupable. It starts as null,
     * and its accessors keep the lowercase "date" of the field name.
     */
    @NoTime
    private AtDate allocationdate;
    @NotGroupable
    private String customerID;
    @NotGroupable
    @CurrencyField
    private double fixedCost = Double.NEGATIVE_INFINITY;
    /**
     * A primitive boolean defaults to false, so unlike the doubles it has no unset state that can
     * be told apart from a real false.
     */
    @NotGroupable
    private boolean isSplit;
    @NotGroupable
    @CurrencyField
    private double plannedExpenseCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double plannedFixedRevenue = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double plannedLaborCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    private double plannedLaborCostHours = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double plannedLaborRevenue = Double.NEGATIVE_INFINITY;
    @NotGroupable
    private String projectID;
    /**
     * Totals are stored values and are not computed from their parts. Setting actualLaborCost to
     * 50 and actualExpenseCost to 20 leaves totalActualCost at -Infinity until it is set itself.
     */
    @NotGroupable
    @CurrencyField
    private double totalActualCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double totalActualRevenue = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double totalPlannedCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double totalPlannedRevenue = Double.NEGATIVE_INFINITY;
    /**
     * Variance fields are likewise stored as given, not worked out as planned minus actual.
     * Changing a planned or actual figure never updates them.
     */
    @NotGroupable
    @CurrencyField
    private double totalVarianceCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double totalVarianceRevenue = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double varianceExpenseCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double varianceLaborCost = Double.NEGATIVE_INFINITY;
    @NotGroupable
    private double varianceLaborCostHours = Double.NEGATIVE_INFINITY;
    @NotGroupable
    @CurrencyField
    private double varianceLaborRevenue = Double.NEGATIVE_INFINITY;

    /**
     * These references are separate from customerID and projectID, and no setter keeps the two in
     * step.
     */
    private Customer customer;
    private Project project;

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

    /**
     * The three ReadOnly fields have getters only, and no method in this class writes them, so
     * they stay null unless filled from outside this class.
     */
    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public double getActualExpenseCost() {
        return actualExpenseCost;
    }

    /**
     * Every double setter accepts any value, including NaN and negatives. Passing
     * Double.NEGATIVE_INFINITY makes the field read as unset again.
     */
    public void setActualExpenseCost(double actualExpenseCost) {
        this.actualExpenseCost = actualExpenseCost;
    }

    public double getActualFixedRevenue() {
        return actualFixedRevenue;
    }

    public void setActualFixedRevenue(double actualFixedRevenue) {
        this.actualFixedRevenue = actualFixedRevenue;
    }

    public double getActualLaborCost() {
        return actualLaborCost;
    }

    public void setActualLaborCost(double actualLaborCost) {
        this.actualLaborCost = actualLaborCost;
    }

    public double getActualLaborCostHours() {
        return actualLaborCostHours;
    }

    public void setActualLaborCostHours(double actualLaborCostHours) {
        this.actualLaborCostHours = actualLaborCostHours;
    }

    public double getActualLaborRevenue() {
        return actualLaborRevenue;
    }

    public void setActualLaborRevenue(double actualLaborRevenue) {
        this.actualLaborRevenue = actualLaborRevenue;
    }

    public AtDate getAllocationdate() {
        return allocationdate;
    }

    public void setAllocationdate(AtDate allocationdate) {
        this.allocationdate = allocationdate;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public double getFixedCost() {
        return fixedCost;
    }

    public void setFixedCost(double fixedCost) {
        this.fixedCost = fixedCost;
    }

    /**
     * The getter for this boolean is named getIsSplit rather than isSplit, so it matches the field
     * name.
     */
    public boolean getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(boolean isSplit) {
        this.isSplit = isSplit;
    }

    public double getPlannedExpenseCost() {
        return plannedExpenseCost;
    }

    public void setPlannedExpenseCost(double plannedExpenseCost) {
        this.plannedExpenseCost = plannedExpenseCost;
    }

    public double getPlannedFixedRevenue() {
        return plannedFixedRevenue;
    }

    public void setPlannedFixedRevenue(double plannedFixedRevenue) {
        this.plannedFixedRevenue = plannedFixedRevenue;
    }

    public double getPlannedLaborCost() {
        return plannedLaborCost;
    }

    public void setPlannedLaborCost(double plannedLaborCost) {
        this.plannedLaborCost = plannedLaborCost;
    }

    public double getPlannedLaborCostHours() {
        return plannedLaborCostHours;
    }

    public void setPlannedLaborCostHours(double plannedLaborCostHours) {
        this.plannedLaborCostHours = plannedLaborCostHours;
    }

    public double getPlannedLaborRevenue() {
        return plannedLaborRevenue;
    }

    public void setPlannedLaborRevenue(double plannedLaborRevenue) {
        this.plannedLaborRevenue = plannedLaborRevenue;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public double getTotalActualCost() {
        return totalActualCost;
    }

    public void setTotalActualCost(double totalActualCost) {
        this.totalActualCost = totalActualCost;
    }

    public double getTotalActualRevenue() {
        return totalActualRevenue;
    }

    public void setTotalActualRevenue(double totalActualRevenue) {
        this.totalActualRevenue = totalActualRevenue;
    }

    public double getTotalPlannedCost() {
        return totalPlannedCost;
    }

    public void setTotalPlannedCost(double totalPlannedCost) {
        this.totalPlannedCost = totalPlannedCost;
    }

    public double getTotalPlannedRevenue() {
        return totalPlannedRevenue;
    }

    public void setTotalPlannedRevenue(double totalPlannedRevenue) {
        this.totalPlannedRevenue = totalPlannedRevenue;
    }

    public double getTotalVarianceCost() {
        return totalVarianceCost;
    }

    public void setTotalVarianceCost(double totalVarianceCost) {
        this.totalVarianceCost = totalVarianceCost;
    }

    public double getTotalVarianceRevenue() {
        return totalVarianceRevenue;
    }

    public void setTotalVarianceRevenue(double totalVarianceRevenue) {
        this.totalVarianceRevenue = totalVarianceRevenue;
    }

    public double getVarianceExpenseCost() {
        return varianceExpenseCost;
    }

    public void setVarianceExpenseCost(double varianceExpenseCost) {
        this.varianceExpenseCost = varianceExpenseCost;
    }

    public double getVarianceLaborCost() {
        return varianceLaborCost;
    }

    public void setVarianceLaborCost(double varianceLaborCost) {
        this.varianceLaborCost = varianceLaborCost;
    }

    public double getVarianceLaborCostHours() {
        return varianceLaborCostHours;
    }

    public void setVarianceLaborCostHours(double varianceLaborCostHours) {
        this.varianceLaborCostHours = varianceLaborCostHours;
    }

    public double getVarianceLaborRevenue() {
        return varianceLaborRevenue;
    }

    public void setVarianceLaborRevenue(double varianceLaborRevenue) {
        this.varianceLaborRevenue = varianceLaborRevenue;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }
}
