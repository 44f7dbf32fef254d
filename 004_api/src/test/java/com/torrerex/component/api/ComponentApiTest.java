/*
 * Starts a RestServerStub on a free port with one admin user and one component key, points
 * component.api.baseUrl at it, and builds a single context from the config and API XML that all
 * tests share. One test shows that ApiFactory's user, customer admin and ASP APIs each write or
 * read objects under their own identity. The other uploads a file through a logged-in internal
 * API, then reads it back through ComponentHttpRequestService's GETs as a user and as a customer
 * admin. It also checks that a handler's IOException comes out wrapped in a RuntimeException.
 */
package com.torrerex.component.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerex.sdk.api.API;
import com.torrerex.sdk.model.internal.Project;
import com.torrerex.sdk.services.asp.ASPProjectService;
import com.torrerex.sdk.services.internal.ProjectService;
import com.torrerex.stub.rest.RestServerStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Component-scoped API objects and component-authenticated GETs through 004's beans in a context joined as the start joins it, against the REST
 * server stand-in.
 */
class ComponentApiTest {
    private static RestServerStub server;
    private static ClassPathXmlApplicationContext context;

    @BeforeAll
    static void start() throws IOException {
        server = new RestServerStub(0);
        server.addUser("admin", "secret");
        server.addComponent("test-component", "test-key");
        server.start();
        // Set before the context is built, so the API beans are built with the stub's address.
        System.setProperty("component.api.baseUrl", "http://localhost:" + server.getPort());
        context = new ClassPathXmlApplicationContext("classpath:com/torrerex/config/config-context.xml", "classpath:torrerex-api-context.xml");
    }

    @AfterAll
    static void stop() {
        context.close();
        System.clearProperty("component.api.baseUrl");
        server.stop();
    }

    private static Project project(String name) {
        Project project = new Project();
        project.setName(name);
        return project;
    }

    @Test
    void apisActAsTheComponentWithOneIdentity() {
        ApiFactory apis = context.getBean(ApiFactory.class);
        // The service is looked up by object code. A project added through the user API records
        // "U1" as enteredByID and has no customerID.
        Project asUser = ((ProjectService) apis.getUserApi("U1").getAPIService(Project.OBJCODE)).add(project("By a user"));
        assertEquals("U1", asUser.getEnteredByID());
        assertNull(asUser.getCustomerID());

        // Through the customer admin API it is the other way round: customerID is "C1" and
        // enteredByID stays null.
        Project asAdmin = ((ProjectService) apis.getCustomerAdminApi("C1").getAPIService(Project.OBJCODE)).add(project("By an admin"));
        assertEquals("C1", asAdmin.getCustomerID());
        assertNull(asAdmin.getEnteredByID());

        API asp = apis.getAspApi();
        ASPProjectService projects = (ASPProjectService) asp.getAPIService(Project.OBJCODE);
        // The ASP API reads projects created under either identity.
        assertInstanceOf(Project.class, projects.get(asUser.getID()));
        assertEquals("By an admin", projects.get(asAdmin.getID()).getName());
    }

    @Test
    void getsHandTheServedFileToTheHandler() {
        API api = API.create("localhost:" + server.getPort(), API.Version.INTERNAL);
        api.login("admin", "secret");
        // The path is built from the upload path plus the id that uploadFile returns.
        String path = "/torrerex/api-internal/upload/" + api.uploadFile(new ByteArrayInputStream("quarterly figures".getBytes(StandardCharsets.UTF_8)));

        ComponentHttpRequestService requests = context.getBean(ComponentHttpRequestService.class);
        // The handler reads the whole served stream as UTF-8 text.
        InputStreamHandler<String> text = in -> new String(in.readAllBytes(), StandardCharsets.UTF_8);
        assertEquals("quarterly figures", requests.executeGetRequestAsUser(text, path, "U1"));
        assertEquals("quarterly figures", requests.executeGetRequestAsCustomerAdmin(text, path, "C1"));

        // The IOException the handler throws reaches the caller as the cause of a
        // RuntimeException.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> requests.executeGetRequestAsUser(in -> {
            throw new IOException("unreadable");
        }, path, "U1"));
        assertInstanceOf(IOException.class, failure.getCause());
    }
}
