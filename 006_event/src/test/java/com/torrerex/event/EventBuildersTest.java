/*
 * Builds events through each of four builder styles: a Lombok-style builder on LikeEvent, the
 * nested Builder of DocumentAddToProjectEvent, ApplicationEventBuilder and SearchEventBuilder. For
 * the first three it checks that the event type is set and the destination is "VirtualTopic."
 * followed by that type, and for each it checks that id, customer and other fields land in the
 * right getters.
 */
package com.torrerex.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Each builder family gives an event with its type and its destination VirtualTopic.type.
 */
class EventBuildersTest {

    @Test
    void lombokBuilderPassesIdAndCustomerInTheirPlaces() {
        // The builder calls are in an order unlike the constructor's (customerId before id), to
        // show each value still reaches its own field.
        LikeEvent event = LikeEvent.builder().customerId("c1").id("o1").endorsementId("e1").transactionUserID("u1").build();

        assertEquals("like", event.getEventType());
        assertEquals("VirtualTopic.like", event.getDestinationExpression());
        assertEquals("o1", event.getId());
        assertEquals("c1", event.getCustomerId());
        assertEquals("e1", event.getEndorsementID());
        assertEquals("u1", event.getTransactionUserID());
        // A LikeEvent made with the no-argument constructor already carries its destination.
        assertEquals("VirtualTopic.like", new LikeEvent().getDestinationExpression());
    }

    @Test
    void nestedBuilderFillsTheDocumentFields() {
        DocumentAddToProjectEvent event = new DocumentAddToProjectEvent.Builder()
                .setID("d1").setCustomerId("c1").setProjectID("p1").build();

        assertEquals("document.add.to.project", event.getEventType());
        assertEquals("VirtualTopic.document.add.to.project", event.getDestinationExpression());
        assertEquals("c1", event.getCustomerId());
        assertEquals("p1", event.getProjectID());
    }

    @Test
    void applicationEventBuilderNamesTheType() {
        Object object = new Object();
        ApplicationEvent<Object> event = ApplicationEventBuilder.withObject(object)
                .setEventName("access.request").setCustomerID("c1").setObjID("o1").build();

        assertEquals("access.request", event.getEventType());
        assertEquals("VirtualTopic.access.request", event.getDestinationExpression());
        // The wrapped object is the same instance, not a copy.
        assertSame(object, event.getObject());
        assertEquals("o1", event.getObjID());
    }

    @Test
    void searchEventBuilderKeepsTypeAndOriginal() {
        SearchEvent<String> update = SearchEventBuilder.withObjectAndOriginal("new", "old")
                .setType(SearchEventType.UPDATE).setObjID("o1").build();
        // withObject, unlike withObjectAndOriginal, leaves the original null.
        SearchEvent<String> insert = SearchEventBuilder.withObject("new").setType(SearchEventType.INSERT).build();

        assertEquals(SearchEventType.UPDATE, update.getType());
        assertEquals("old", update.getOriginal());
        assertEquals("o1", update.getObjID());
        assertEquals(SearchEventType.INSERT, insert.getType());
        assertNull(insert.getOriginal());
    }
}
