/*
 * Carries application version and upgrade status as a plain data object: a version string, build
 * number, upgrade-error flag, last update date, upgrade build and upgrade step. Each of these has
 * a getter and setter that store and return the value with no checks. Only upgradeStep starts from
 * a value other than the Java default.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class AppInfo extends AbstractAPIObject {

    /**
     * Returned by getObjCode for every instance.
     */
    public static final String OBJCODE = "APPINF";

    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String torrerexVersion;
    /**
     * Starts at 0 until set. Being an int, it cannot hold a build number above 2,147,483,647.
     */
    @NotGroupable
    private int buildNumber;
    /**
     * Starts false. It is read through getHasUpgradeError, which uses a get prefix rather than is.
     */
    @NotGroupable
    private boolean hasUpgradeError;
    @NotGroupable
    private AtDate lastUpdate;
    @NotGroupable
    private String upgradeBuild;
    /**
     * Starts at negative infinity instead of 0.0, so a step that was never set compares lower than
     * any finite step. For example, getUpgradeStep() >= 0 stays false until setUpgradeStep(0) or a
     * larger value is called.
     */
    @NotGroupable
    private double upgradeStep = Double.NEGATIVE_INFINITY;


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

    public Map<String,Object> getFormulas() {
        return formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }


    public String getTorrerexVersion() {
        return torrerexVersion;
    }

    public void setTorrerexVersion(String torrerexVersion) {
        this.torrerexVersion = torrerexVersion;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(int buildNumber) {
        this.buildNumber = buildNumber;
    }

    public boolean getHasUpgradeError() {
        return hasUpgradeError;
    }

    public void setHasUpgradeError(boolean hasUpgradeError) {
        this.hasUpgradeError = hasUpgradeError;
    }

    public AtDate getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(AtDate lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getUpgradeBuild() {
        return upgradeBuild;
    }

    public void setUpgradeBuild(String upgradeBuild) {
        this.upgradeBuild = upgradeBuild;
    }

    public double getUpgradeStep() {
        return upgradeStep;
    }

    public void setUpgradeStep(double upgradeStep) {
        this.upgradeStep = upgradeStep;
    }

}
