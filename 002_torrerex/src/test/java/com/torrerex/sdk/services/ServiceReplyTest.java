/*
 * Checks how typed service actions convert raw replies. A proxy connector answers every call with
 * one fixed reply, and an action must turn that reply into its declared return type: a list into a
 * String array, a timestamp string into an AtDate.
 */
package com.torrerex.sdk.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.RequestResult;
import com.torrerex.sdk.api.connectors.APIConnector;
import com.torrerex.sdk.services.internal.ScheduleService;
import com.torrerex.sdk.services.internal.UIViewService;
import com.torrerex.util.AtDate;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServiceReplyTest {

    /**
     * Every method on the proxy connector, whatever its arguments, returns a RequestResult holding
     * the given reply and a null second value, so no server is involved.
     */
    private API replying(Object reply) {
        APIConnector connector = (APIConnector) Proxy.newProxyInstance(APIConnector.class.getClassLoader(),
                new Class[]{APIConnector.class}, (proxy, method, args) -> new RequestResult(reply, null));
        return API.create(API.Version.INTERNAL, connector);
    }

    @Test
    void actionRepliesTakeTheirDeclaredTypes() {
        // A reply given as a List must come back as a String array in the same order.
        assertArrayEquals(new String[]{"name", "owner"}, new UIViewService(replying(List.of("name", "owner"))).getViewFields("v1"));

        // The reply is a timestamp string with milliseconds after a colon and a +0000 offset. It
        // must become an AtDate at the same instant, compared in epoch milliseconds against
        // Instant.
        AtDate next = new ScheduleService(replying("2026-03-02T09:00:00:000+0000")).getNextStartDate("s1", new AtDate());
        assertEquals(Instant.parse("2026-03-02T09:00:00Z").toEpochMilli(), next.getTimeInMillis());
    }
}
