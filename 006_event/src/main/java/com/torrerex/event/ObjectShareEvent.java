/*
 * Holds an object-share event: an access rule and the sharable it covers, the team or user it is
 * shared with, an access token, and customer context such as locale and time zone. The private
 * fields are written only by the nested Builder. The Builder fills one event instance and returns
 * that same instance from build. The event type is the fixed string "object.share".
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventUser;
import com.torrerex.event.internal.share.EventSharable;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ObjectShareEvent extends AbstractApplicationEvent {

    /**
     * Instance field, set by its initialiser on every construction and never reassigned, so
     * getEventType in this class returns "object.share".
     */
    private final String eventType = "object.share";

    // sharable
    private String accessRuleID;
    private String accessRuleObjCode;
    private EventSharable sharable;

    // share object
    private String teamName;
    private List<EventUser> team;
    private EventUser user;

    // access token
    private String accessToken;

    // other
    protected String txnUserID;
    /**
     * This field and the three around it are protected, unlike the private fields above, so
     * subclasses and classes in this package can assign them without the Builder.
     */
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        // Lists every field, with the access token masked, and the customer context.
        return new ToStringBuilder(this)
                .append("accessRuleID", accessRuleID)
                .append("accessRuleObjCode", accessRuleObjCode)
                .append("sharable", sharable)
                .append("teamName", teamName)
                .append("team", team)
                .append("user", user)
                .append("accessToken", accessToken == null ? null : "****")
                .append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
                .append("externalURL", externalURL)
                .append("customerId", customerId)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone).toString();
    }

    public String getAccessRuleID() {
        return accessRuleID;
    }

    public String getAccessRuleObjCode() {
        return accessRuleObjCode;
    }

    public EventSharable getSharable() {
        return sharable;
    }

    public String getTeamName() {
        return teamName;
    }

    public List<EventUser> getTeam() {
        return team;
    }

    public EventUser getUser() {
        return user;
    }

    /**
     * Returns the token unmasked; only the toString output hides it.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getTxnUserID() {
        return txnUserID;
    }

    public String getExternalURL() {
        return externalURL;
    }

    public Locale getCustomerLocale() {
        return customerLocale;
    }

    public TimeZone getCustomerTimeZone() {
        return customerTimeZone;
    }


    /**
     * Each setter writes into the single event created by the constructor and returns this for
     * chaining. Fields that are never set stay null.
     */
    public static class Builder implements GeneralBuilder {

        private ObjectShareEvent event;

        /**
         * One event per Builder: using the Builder again after build keeps changing the event
         * already returned.
         */
        public Builder() {
            this.event = new ObjectShareEvent();
        }

        public Builder setSharable(EventSharable sharable) {
            event.sharable = sharable;
            return this;
        }

        public Builder setAccessRuleID(String accessRuleID) {
            event.accessRuleID = accessRuleID;
            return this;
        }

        public Builder setAccessRuleObjCode(String accessRuleObjCode) {
            event.accessRuleObjCode = accessRuleObjCode;
            return this;
        }

        public Builder setTeamName(String teamName) {
            event.teamName = teamName;
            return this;
        }

        public Builder setTeam(List<EventUser> team) {
            event.team = team;
            return this;
        }

        public Builder setUser(EventUser user) {
            event.user = user;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            event.accessToken = accessToken;
            return this;
        }

        public Builder setTxnUserID(String txnUserID) {
            event.txnUserID = txnUserID;
            return this;
        }

        public Builder setExternalURL(String externalURL) {
            event.externalURL = externalURL;
            return this;
        }

        /**
         * customerId is not declared in ObjectShareEvent; it is inherited from
         * AbstractApplicationEvent and assigned directly.
         */
        public Builder setCustomerId(String customerId) {
            event.customerId = customerId;
            return this;
        }

        public Builder setCustomerLocale(Locale customerLocale) {
            event.customerLocale = customerLocale;
            return this;
        }

        public Builder setCustomerTimeZone(TimeZone customerTimeZone) {
            event.customerTimeZone = customerTimeZone;
            return this;
        }

        /**
         * Returns the Builder's own instance without copying or checking any field, so calling
         * build twice yields the same object.
         */
        @Override
        public ObjectShareEvent build() {
            return event;
        }
    }
}
