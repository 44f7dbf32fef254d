package com.torrerex.sdk.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.BatchConnector;
import com.torrerex.sdk.api.RequestResult;
import com.torrerex.sdk.api.connectors.APIConnector;
import com.torrerex.sdk.api.connectors.rest.RESTConnector;
import com.torrerex.sdk.model.internal.Milestone;
import com.torrerex.sdk.services.internal.MilestoneService;
import com.torrerex.sdk.services.internal.ScheduleService;
import com.torrerex.sdk.services.internal.UIViewService;
import com.torrerex.util.AtDate;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServiceReplyTest {

    private final List<String> calls = new ArrayList<>();

    private API replying(Object reply) {
        APIConnector connector = (APIConnector) Proxy.newProxyInstance(APIConnector.class.getClassLoader(),
                new Class[]{APIConnector.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return new RequestResult(reply, null);
                });
        return API.create(API.Version.INTERNAL, connector);
    }

    @Test
    void editsAreRecordedAsEditsOfACopy() {
        Milestone milestone = new Milestone();
        milestone.setSequence(3);
        new MilestoneService(replying(null)).editAsync(List.of(milestone), null);
        assertEquals(List.of("editAsync"), calls);

        BatchConnector batch = new BatchConnector(new RESTConnector("localhost", API.Version.INTERNAL));
        new MilestoneService(API.create(API.Version.INTERNAL, batch)).edit(milestone);
        milestone.setSequence(4);
        assertEquals("edit", batch.getRequests().get(0).getMethod().getName());
        assertEquals(3, ((Milestone) batch.getRequests().get(0).getArguments().get(1)).getSequence());
    }

    @Test
    void actionRepliesTakeTheirDeclaredTypes() {
        assertArrayEquals(new String[]{"name", "owner"}, new UIViewService(replying(List.of("name", "owner"))).getViewFields("v1"));

        AtDate next = new ScheduleService(replying("2026-03-02T09:00:00:000+0000")).getNextStartDate("s1", new AtDate());
        assertEquals(Instant.parse("2026-03-02T09:00:00Z").toEpochMilli(), next.getTimeInMillis());
    }
}
