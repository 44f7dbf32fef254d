/*
 * Describes one event handler as a plain data object that extends AbstractAPIObject. It holds the
 * handler's type, the event object code, an array of event types, free-form property maps, flags
 * and name text, plus a customer reference and a list of AppEvent objects. Accessors store and
 * return references directly and do no validation. getDisplayName is the only derived value, and
 * it comes straight from the name field.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AppEventType;
import com.torrerex.sdk.enums.internal.EventHandlerType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class EventHandler extends AbstractAPIObject {

    public static final String OBJCODE = "EVNTH";

    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    /**
     * Primitive boolean, so a handler that was never given a value reports false rather than null;
     * the same holds for isActive, isHidden and isSystemHandler.
     */
    @NotGroupable
    private boolean alwaysActive;
    /**
     * Raw Map with no key or value types, so callers must cast what they read; handlerProperties
     * is declared the same way.
     */
    @NotGroupable
    private Map customProperties;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private String description;
    @NotGroupable
    private String descriptionKey;
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String displaySubjectValue;
    @NotGroupable
    private String eventObjCode;
    /**
     * getEventTypes returns this same array and setEventTypes stores the caller's array, so an
     * element change made through either side changes the handler's state.
     */
    @NotGroupable
    private AppEventType[] eventTypes;
    @NotGroupable
    private Map handlerProperties;
    @NotGroupable
    private EventHandlerType handlerType;
    @NotGroupable
    private boolean isActive;
    @NotGroupable
    private boolean isHidden;
    @NotGroupable
    private boolean isSystemHandler;
    @NotGroupable
    private String name;
    @NotGroupable
    private String nameKey;
    /**
     * customer mirrors customerID but has its own setter, so the two can disagree. appEvents has
     * no ID counterpart and is handed out without copying.
     */
    private Customer customer;
    private List<AppEvent> appEvents;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Always returns the fixed OBJCODE, whatever the field values.
     */
    @Override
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

    public boolean getAlwaysActive() {
        return alwaysActive;
    }

    public void setAlwaysActive(boolean alwaysActive) {
        this.alwaysActive = alwaysActive;
    }

    public Map getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(Map customProperties) {
        this.customProperties = customProperties;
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

    public String getDisplaySubjectValue() {
        return displaySubjectValue;
    }

    public void setDisplaySubjectValue(String displaySubjectValue) {
        this.displaySubjectValue = displaySubjectValue;
    }

    public String getEventObjCode() {
        return eventObjCode;
    }

    public void setEventObjCode(String eventObjCode) {
        this.eventObjCode = eventObjCode;
    }

    public AppEventType[] getEventTypes() {
        return eventTypes;
    }

    public void setEventTypes(AppEventType[] eventTypes) {
        this.eventTypes = eventTypes;
    }

    public Map getHandlerProperties() {
        return handlerProperties;
    }

    public void setHandlerProperties(Map handlerProperties) {
        this.handlerProperties = handlerProperties;
    }

    public EventHandlerType getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(EventHandlerType handlerType) {
        this.handlerType = handlerType;
    }

    public boolean getIsActive() {
        return isActive;
    }

    /**
     * The setter writes isActive directly. Keeping the is-prefix in both names gives the pair
     * getIsActive and setIsActive.
     */
    public void setIsActive(boolean active) {
        isActive = active;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean hidden) {
        isHidden = hidden;
    }

    public boolean getIsSystemHandler() {
        return isSystemHandler;
    }

    public void setIsSystemHandler(boolean systemHandler) {
        isSystemHandler = systemHandler;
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

    /**
     * The display name is just the name field, so setName changes what this returns, and a handler
     * with no name yields null.
     */
    @ReadOnly
    @Override
    public String getDisplayName() {
        return getName();
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<AppEvent> getAppEvents() {
        return appEvents;
    }

    public void setAppEvents(List<AppEvent> appEvents) {
        this.appEvents = appEvents;
    }
}
