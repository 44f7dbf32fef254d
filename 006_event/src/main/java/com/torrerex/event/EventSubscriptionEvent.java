/*
 * Records a customer's subscription to another event, named by subscribedEventKey, under the fixed
 * type "event.subscription". Instances come only from the nested Builder, which fills one private
 * object and returns it from build.
 */
package com.torrerex.event;

import org.apache.commons.lang.builder.ToStringBuilder;

public class EventSubscriptionEvent extends AbstractApplicationEvent {

    private final String eventType = "event.subscription";

    private String subscribedEventKey;

    private EventSubscriptionEvent() {

    }

    @Override
    public String getEventType() {
        return eventType;
    }

    public String getSubscribedEventKey() {
        return subscribedEventKey;
    }

    @Override
    public String toString() {
        // Unlike the other field, customerId is read through the inherited getCustomerId.
        return new ToStringBuilder(this)
                .append("customerId", getCustomerId())
                .append("subscribedEventKey", subscribedEventKey)
                .toString();
    }

    public static class Builder {
        /**
         * Setters mutate this single instance, so build returns the same object on each call.
         */
        private EventSubscriptionEvent event = new EventSubscriptionEvent();

        public Builder setCustomerId(String customerId) {
            event.customerId = customerId;
            return this;
        }

        public Builder setSubscribedEventKey(String subscribedEventKey) {
            event.subscribedEventKey = subscribedEventKey;
            return this;
        }

        public EventSubscriptionEvent build() {
            return event;
        }
    }
}
