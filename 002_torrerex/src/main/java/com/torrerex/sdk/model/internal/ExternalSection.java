/*
 * Holds one external section record as a plain data object: each method stores or returns one
 * field, getObjCode always returns EXTSEC, and getDisplayName returns the name. Besides the ID
 * strings and their matching loaded objects, it carries a stored url plus calculatedURL and
 * friendlyURL, a frame flag, a height and a scrolling choice. None of the accessors computes one
 * URL from another or checks the declared name rule; the URL, height and scrolling values are kept
 * as given.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ScrollingType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class ExternalSection extends AbstractAPIObject implements Reportable {
    /**
     * Returned by getObjCode regardless of instance state.
     */
    public static final String OBJCODE = "EXTSEC";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    // fields
    @NotGroupable
    private String appGlobalID;

    /**
     * Carries the lazy and dynamic markers but, unlike the read-only fields with those markers in
     * Expense, is not read-only here. setCalculatedURL stores any string, and nothing ties it to
     * url.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private String calculatedURL;

    @NotGroupable
    private String customerID;

    @NotGroupable
    private String description;

    @NotGroupable
    private String descriptionKey;

    @NotGroupable
    private String enteredByID;

    private AtDate entryDate;

    @NotGroupable
    private String extRefID;

    /**
     * Primitive, so false when never set; its getter is getFrame rather than isFrame.
     */
    @NotGroupable
    private boolean frame;

    @LazyRead
    @Dynamic
    @NotGroupable
    private String friendlyURL;

    @NotGroupable
    private String globalUIKey;

    /**
     * Primitive int, so 0 when never set; setHeight also accepts negative values.
     */
    @NotGroupable
    private int height;

    /**
     * Declared required and at most 255 characters; setName stores whatever it receives.
     */
    @NotGroupable
    @FieldValidators({@Validator(rule=ValidationRule.REQUIRED),
            @Validator(rule=ValidationRule.MAX_LENGTH, param=255)})
    private String name;

    @NotGroupable
    private String nameKey;

    @NotGroupable
    private String objID;

    @NotGroupable
    private String objInterface;

    @NotGroupable
    private String objObjCode;

    /**
     * Enum value that stays null until setScrolling runs, unlike frame and height, which have
     * primitive defaults.
     */
    @NotGroupable
    private ScrollingType scrolling;

    /**
     * Stored URL string; calculatedURL and friendlyURL are separate fields and are not derived
     * from it in this class.
     */
    @NotGroupable
    private String url;

    /**
     * ID half of the view pair; setViewID leaves view unchanged.
     */
    @NotGroupable
    private String viewID;

    private AppGlobal appGlobal;

    private Customer customer;

    private User enteredBy;

    private UIView view;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getObjCode() {
        return OBJCODE;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public String getAppGlobalID() {
        return appGlobalID;
    }

    public void setAppGlobalID(String appGlobalID) {
        this.appGlobalID = appGlobalID;
    }

    public String getCalculatedURL() {
        return calculatedURL;
    }

    public void setCalculatedURL(String calculatedURL) {
        this.calculatedURL = calculatedURL;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }

    public String getEnteredByID() {
        return enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    public AtDate getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public boolean getFrame() {
        return frame;
    }

    public void setFrame(boolean frame) {
        this.frame = frame;
    }

    public String getFriendlyURL() {
        return friendlyURL;
    }

    public void setFriendlyURL(String friendlyURL) {
        this.friendlyURL = friendlyURL;
    }

    public String getGlobalUIKey() {
        return globalUIKey;
    }

    public void setGlobalUIKey(String globalUIKey) {
        this.globalUIKey = globalUIKey;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public String getObjInterface() {
        return objInterface;
    }

    public void setObjInterface(String objInterface) {
        this.objInterface = objInterface;
    }

    public String getObjObjCode() {
        return objObjCode;
    }

    public void setObjObjCode(String objObjCode) {
        this.objObjCode = objObjCode;
    }

    public ScrollingType getScrolling() {
        return scrolling;
    }

    public void setScrolling(ScrollingType scrolling) {
        this.scrolling = scrolling;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewID() {
        return viewID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    /**
     * Returns getName, so it is null before setName runs.
     */
    @ReadOnly @Override
    public String getDisplayName() {
        return getName();
    }

    public AppGlobal getAppGlobal() {
        return appGlobal;
    }

    public void setAppGlobal(AppGlobal appGlobal) {
        this.appGlobal = appGlobal;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public User getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    public UIView getView() {
        return view;
    }

    /**
     * Sets only the UIView object; viewID keeps its earlier value until setViewID is called.
     */
    public void setView(UIView view) {
        this.view = view;
    }
}
