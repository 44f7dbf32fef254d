/*
 * Runs a small end-to-end session against the REST server stub. It registers a user, logs in
 * through the INTERNAL API, then adds, searches for and edits a project. Each object the service
 * returns replaces the local one, so later calls use the server-assigned ID.
 */
package com.torrerex.sdk.api;

import com.torrerex.sdk.model.internal.Project;
import com.torrerex.sdk.services.internal.ProjectService;
import com.torrerex.stub.rest.RestServerStub;

import java.util.HashMap;
import java.util.Map;

/**
 * The README's SDK example: starts the REST server stand-in, logs in, adds, searches and edits a
 * project through the SDK, and prints what came back.
 */
public class SDKExample {

    public static void main(String[] args) throws Exception {
        // The stub is given port 0, and the port it actually listens on is read back with getPort
        // once it has started.
        RestServerStub server = new RestServerStub(0);
        // The account must exist before login can succeed with these credentials.
        server.addUser("admin", "secret");
        server.start();
        try {
            API api = API.create("localhost:" + server.getPort(), API.Version.INTERNAL);
            api.login("admin", "secret");
            System.out.println("logged in as user " + api.getSession().getUserID());

            // The service is looked up by object code and cast to the typed INTERNAL service.
            ProjectService projects = (ProjectService) api.getAPIService(Project.OBJCODE);
            Project project = new Project();
            project.setName("Launch");
            project.setStatus("PLN");
            // The returned project carries the new ID, which the later edit needs.
            project = projects.add(project);
            System.out.println("added    " + project.getID() + " " + project.getName() + " (" + project.getStatus() + ")");

            Map<String, Object> filters = new HashMap<>();
            // Only projects whose status matches PLN are returned, including the one just added.
            filters.put("status", "PLN");
            for (Project found : projects.search(filters)) {
                System.out.println("found    " + found.getID() + " " + found.getName() + " (" + found.getStatus() + ")");
            }

            project.setStatus("CUR");
            // The edit is sent for the project's ID, and the reply replaces the local copy so the
            // printout shows CUR.
            project = projects.edit(project);
            System.out.println("edited   " + project.getID() + " " + project.getName() + " (" + project.getStatus() + ")");
            api.logout();
        } finally {
            // The server stops even if a call above throws.
            server.stop();
        }
    }
}
