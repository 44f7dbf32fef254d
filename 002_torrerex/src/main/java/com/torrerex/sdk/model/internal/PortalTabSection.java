package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.SectionArea;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Model of one section placed on a portal tab. Setters store what they are given, null included,
 * without checks.
 */
@Version(API.Version.INTERNAL)
public class PortalTabSection extends AbstractAPIObject {

    /**
     * The ObjectCode of the object.
     */
    public static final String OBJCODE = "PRTBSC";

    private String ID;

    @ReadOnly private Permissions permissions;

    @ReadOnly private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * An unset displayOrder reads as 0, so several sections can share order 0, and nothing in this
     * class breaks such ties.
     */
    @NotGroupable private SectionArea area;

    /**
     * The section's content can be named through several separate fields: the calendar, external
     * and internal section IDs, and the portalSectionObjCode and portalSectionObjID pair. Each is
     * stored on its own, and setting one neither checks nor clears the others.
     */
    @NotGroupable private String calendarPortalSectionID;

    @NotGroupable private String customerID;

    @NotGroupable private int displayOrder;

    @NotGroupable private String externalSectionID;

    @NotGroupable private String internalSectionID;

    @NotGroupable private String portalSectionObjCode;

    @NotGroupable private String portalSectionObjID;

    /**
     * portalTabID and portalTab are independent. setPortalTab does not update portalTabID, and it
     * does not add this section to the tab's portalTabSections list.
     */
    @NotGroupable private String portalTabID;

    private CalendarPortalSection calendarPortalSection;

    private Customer customer;

    private ExternalSection externalSection;

    private PortalSection internalSection;

    /**
     * The tab can also hold this section in its own list. Any walk that follows both links without
     * tracking visited objects will never end.
     */
    private PortalTab portalTab;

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
        // Constant for all instances, taken from OBJCODE.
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

    /**
     * The area of the object.
     * @return The value of area
     */
    public SectionArea getArea() {
        return area;
    }

    /**
     * Setter for area.
     * @param area The new value of area
     */
    public void setArea(SectionArea area) {
        this.area = area;
    }

    /**
     * The calendarPortalSectionID of the object.
     * @return The value of calendarPortalSectionID
     */
    public String getCalendarPortalSectionID() {
        return calendarPortalSectionID;
    }

    /**
     * Setter for calendarPortalSectionID.
     * @param calendarPortalSectionID The new value of calendarPortalSectionID
     */
    public void setCalendarPortalSectionID(String calendarPortalSectionID) {
        this.calendarPortalSectionID = calendarPortalSectionID;
    }

    /**
     * The customerID of the object.
     * @return The value of customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * Setter for customerID.
     * @param customerID The new value of customerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The displayOrder of the object.
     * @return The value of displayOrder
     */
    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Setter for displayOrder.
     * @param displayOrder The new value of displayOrder
     */
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * The externalSectionID of the object.
     * @return The value of externalSectionID
     */
    public String getExternalSectionID() {
        return externalSectionID;
    }

    /**
     * Setter for externalSectionID.
     * @param externalSectionID The new value of externalSectionID
     */
    public void setExternalSectionID(String externalSectionID) {
        this.externalSectionID = externalSectionID;
    }

    /**
     * The internalSectionID of the object.
     * @return The value of internalSectionID
     */
    public String getInternalSectionID() {
        return internalSectionID;
    }

    /**
     * Setter for internalSectionID.
     * @param internalSectionID The new value of internalSectionID
     */
    public void setInternalSectionID(String internalSectionID) {
        this.internalSectionID = internalSectionID;
    }

    /**
     * The portalSectionObjCode of the object.
     * @return The value of portalSectionObjCode
     */
    public String getPortalSectionObjCode() {
        return portalSectionObjCode;
    }

    /**
     * Setter for portalSectionObjCode.
     * @param portalSectionObjCode The new value of portalSectionObjCode
     */
    public void setPortalSectionObjCode(String portalSectionObjCode) {
        this.portalSectionObjCode = portalSectionObjCode;
    }

    /**
     * The portalSectionObjID of the object.
     * @return The value of portalSectionObjID
     */
    public String getPortalSectionObjID() {
        return portalSectionObjID;
    }

    /**
     * Setter for portalSectionObjID.
     * @param portalSectionObjID The new value of portalSectionObjID
     */
    public void setPortalSectionObjID(String portalSectionObjID) {
        this.portalSectionObjID = portalSectionObjID;
    }

    /**
     * The portalTabID of the object.
     * @return The value of portalTabID
     */
    public String getPortalTabID() {
        return portalTabID;
    }

    /**
     * Setter for portalTabID.
     * @param portalTabID The new value of portalTabID
     */
    public void setPortalTabID(String portalTabID) {
        this.portalTabID = portalTabID;
    }

    /**
     * The calendarPortalSection of the object.
     * @return The value of calendarPortalSection
     */
    public CalendarPortalSection getCalendarPortalSection() {
        return calendarPortalSection;
    }

    /**
     * Setter for calendarPortalSection.
     * @param calendarPortalSection The new value of calendarPortalSection
     */
    public void setCalendarPortalSection(CalendarPortalSection calendarPortalSection) {
        this.calendarPortalSection = calendarPortalSection;
    }

    /**
     * The customer of the object.
     * @return The value of customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Setter for customer.
     * @param customer The new value of customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The externalSection of the object.
     * @return The value of externalSection
     */
    public ExternalSection getExternalSection() {
        return externalSection;
    }

    /**
     * Setter for externalSection.
     * @param externalSection The new value of externalSection
     */
    public void setExternalSection(ExternalSection externalSection) {
        this.externalSection = externalSection;
    }

    /**
     * The internalSection of the object.
     * @return The value of internalSection
     */
    public PortalSection getInternalSection() {
        return internalSection;
    }

    /**
     * Setter for internalSection.
     * @param internalSection The new value of internalSection
     */
    public void setInternalSection(PortalSection internalSection) {
        this.internalSection = internalSection;
    }

    /**
     * The portalTab of the object.
     * @return The value of portalTab
     */
    public PortalTab getPortalTab() {
        return portalTab;
    }

    /**
     * Setter for portalTab.
     * @param portalTab The new value of portalTab
     */
    public void setPortalTab(PortalTab portalTab) {
        this.portalTab = portalTab;
    }

}
