/*
 * Drives the SDK end to end against one REST server stub that every test shares. The stub starts
 * once with two users and one component key, and each test logs in afresh with its own API
 * instance. Typed services, raw API calls, batches, uploads, metadata, enum labels and the class
 * registry are checked through what the SDK returns and through the calls the stub records.
 * Because the server is shared, objects from one test stay visible to later ones, and filters use
 * distinct names to avoid clashes.
 */
package com.torrerex.sdk.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.sdk.api.API.Version;
import com.torrerex.sdk.api.connectors.rest.RESTConnector;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.enums.internal.BackgroundJobStatus;
import com.torrerex.sdk.enums.internal.ParameterDataType;
import com.torrerex.sdk.enums.internal.QueueShareMode;
import com.torrerex.sdk.enums.internal.ScoreCardType;
import com.torrerex.sdk.enums.internal.TaskStatus;
import com.torrerex.sdk.enums.internal.UpdateType;
import com.torrerex.sdk.metadata.APIAliasManager;
import com.torrerex.sdk.model.internal.AccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Document;
import com.torrerex.sdk.model.internal.Iteration;
import com.torrerex.sdk.model.internal.Milestone;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.sdk.model.internal.Project;
import com.torrerex.sdk.model.internal.QueueTopicGroup;
import com.torrerex.sdk.model.internal.Schedule;
import com.torrerex.sdk.services.asp.ASPIterationService;
import com.torrerex.sdk.services.asp.ASPMilestoneService;
import com.torrerex.sdk.services.asp.ASPProjectService;
import com.torrerex.sdk.services.internal.AuthenticationService;
import com.torrerex.sdk.services.internal.DocumentService;
import com.torrerex.sdk.services.internal.IterationService;
import com.torrerex.sdk.services.internal.MilestoneService;
import com.torrerex.sdk.services.internal.ParameterService;
import com.torrerex.sdk.services.internal.ProjectService;
import com.torrerex.sdk.services.internal.QueueTopicGroupService;
import com.torrerex.sdk.services.internal.ScheduleService;
import com.torrerex.sdk.util.EnumUtil;
import com.torrerex.sdk.util.comparators.MilestoneComparator;
import com.torrerex.stub.rest.RestServerStub;
import com.torrerex.util.AtDate;
import com.torrerex.util.ListOptions;
import com.torrerex.util.LocaleManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SDK's sessions, object operations, actions, batches, uploads, metadata, models and registry
 * through its own classes against the REST server stand-in.
 */
class SDKJobsTest {
    /**
     * Shared by all tests: the stub server, its host string ending in a slash, and the IDs that
     * addUser returned for the two accounts.
     */
    private static RestServerStub server;
    private static String host;
    private static String adminID;
    private static String annID;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 is passed, and the real port is read from getPort after start.
        server = new RestServerStub(0);
        adminID = server.addUser("admin", "secret");
        annID = server.addUser("ann", "pw");
        // Registers component app with key app-key; the component tests connect with this pair and
        // with a wrong key.
        server.addComponent("app", "app-key");
        server.start();
        // The trailing slash is needed because download appends the path straight after host.
        host = "localhost:" + server.getPort() + "/";
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /**
     * Each call creates a new API with its own admin session, so tests do not share session state.
     */
    private static API login(Version version) {
        API api = API.create(host, version);
        api.login("admin", "secret");
        return api;
    }

    /**
     * Builds an unsaved project; status may be null, as copy passes below.
     */
    private static Project project(String name, String status, int priority) {
        Project project = new Project();
        project.setName(name);
        project.setStatus(status);
        project.setPriority(priority);
        return project;
    }

    @Test
    void sessionsUsersPublicTokensAndComponents() {
        API api = login(Version.INTERNAL);
        assertEquals(adminID, api.getSession().getUserID());
        // The session attributes include the login name.
        assertEquals("admin", api.getSession().getAttributes().get("username"));

        // Switches this API's session to ann, and the session's user ID becomes annID.
        api.loginAsUser("ann");
        assertEquals(annID, api.getSession().getUserID());
        Session ann = api.getSession();
        // logout clears the session to null.
        api.logout();
        assertNull(api.getSession());
        // The saved ann session is put back after logout, and a request made through it must throw
        // APIException.
        api.setSession(ann);
        assertThrows(APIException.class, () -> api.get(Project.OBJCODE, adminID, null));

        API admin = login(Version.INTERNAL);
        DocumentService documents = (DocumentService) admin.getAPIService(Document.OBJCODE);
        Document document = new Document();
        document.setName("plan.txt");
        document = documents.add(document);
        // Grants public VIEW access; the token is read back from a fresh get of the document.
        documents.sharePublic(document.getID(), ActionType.VIEW, null, null);
        String token = documents.get(document.getID()).getPublicToken();

        API visitor = API.create(host, Version.INTERNAL);
        // The visitor logs in with the token alone.
        visitor.loginAsPublic(token);
        DocumentService publicDocuments = (DocumentService) visitor.getAPIService(Document.OBJCODE);
        assertEquals("plan.txt", publicDocuments.get(document.getID()).getName());
        // A separate variable is needed because document was reassigned, and a lambda may only
        // capture effectively final locals.
        Document changed = document;
        // Reading succeeded above, but under the VIEW share an edit must throw.
        assertThrows(APIException.class, () -> publicDocuments.edit(changed));

        // A connector built with component name, key and customer C1, with no user login; projects
        // it adds carry customerID C1.
        API component = API.create(Version.INTERNAL, new RESTConnector(host, Version.INTERNAL, "app", "app-key", "C1", null));
        Project added = ((ProjectService) component.getAPIService(Project.OBJCODE)).add(project("From a component", "CUR", 1));
        assertEquals("C1", added.getCustomerID());
        // The same component with the wrong key is refused.
        API wrongKey = API.create(Version.INTERNAL, new RESTConnector(host, Version.INTERNAL, "app", "other", "C1", null));
        assertThrows(APIException.class, () -> wrongKey.get(Project.OBJCODE, added.getID(), null));
    }

    @Test
    void typedOperationsThroughTheInternalServices() {
        API api = login(Version.INTERNAL);
        ProjectService projects = (ProjectService) api.getAPIService(Project.OBJCODE);
        Project alpha = projects.add(project("Typed-Alpha", "CUR", 1));
        // The list form of add saves two projects in one call.
        projects.add(Arrays.asList(project("Typed-Beta", "PLN", 2), project("Typed-Gamma", "CUR", 3)));

        assertEquals("Typed-Alpha", projects.get(alpha.getID()).getName());
        // enteredByID is filled in as the logged-in admin even though the project never set it.
        assertEquals(adminID, alpha.getEnteredByID());
        Map<String, Object> current = new HashMap<>();
        current.put("status", "CUR");
        // name plus name_Mod startswith keeps names beginning with Typed-, and status CUR drops
        // Typed-Beta. That leaves Alpha and Gamma, so count gives 2.
        current.put("name", "Typed-");
        current.put("name_Mod", "startswith");
        assertEquals(Arrays.asList("Typed-Alpha", "Typed-Gamma"), names(projects.search(current)));
        assertEquals(2, projects.count(current));

        Map<String, Object> all = new HashMap<>();
        // cicontains matches the lowercase typed- against all three names regardless of case.
        all.put("name", "typed-");
        all.put("name_Mod", "cicontains");
        ListOptions options = new ListOptions();
        // Sorting by priority 1, 2, 3 gives Alpha, Beta, Gamma. Page 2 of size 2 then holds only
        // the third item, Gamma, while the count metadata still reports all 3.
        options.setSort1("priority");
        options.setGroupID("status");
        options.setPageSize(2);
        options.setPageNumber(2);
        ListResult<Project> page = projects.search(all, options);
        assertEquals(Arrays.asList("Typed-Gamma"), names(page.getItems()));
        assertEquals(3, page.getMetaData().get("count"));
        // With grouping by status, the CUR group on this page holds only Gamma.
        assertEquals(Arrays.asList("Typed-Gamma"), names(page.getGroups().get("CUR").getItems()));

        // The report ignores paging. It counts all 3 matches, sums priority 1+2+3 to 6.0, and
        // counts 2 in CUR.
        Map<String, Object> report = projects.report(all, options);
        assertEquals(3, report.get("count"));
        assertEquals(6.0, ((Map<?, ?>) report.get("sum")).get("priority"));
        assertEquals(2, ((Map<?, ?>) report.get("groups")).get("CUR"));
        // The matrix reply is converted separately; its cells come back as strings.
        MatrixResult matrix = ModelConverter.convertToMatrixData(projects.matrix(all, options));
        assertEquals("status", matrix.getLeftHeader().getSubHeaderLabel());
        assertEquals(Arrays.asList("1", "0", "1"), matrix.getContent().get(0));

        alpha.setName("Alpha 2");
        assertEquals("Alpha 2", projects.edit(alpha).getName());
        // The copy is given a null status and still ends up CUR, taken from alpha, under a new ID.
        Project copy = projects.copy(alpha.getID(), project("Alpha copy", null, 0));
        assertNotEquals(alpha.getID(), copy.getID());
        assertEquals("CUR", copy.getStatus());

        Milestone milestone = new Milestone();
        milestone.setSequence(4);
        MilestoneService milestones = (MilestoneService) api.getAPIService(Milestone.OBJCODE);
        milestone = milestones.add(milestone);
        milestone.setSequence(5);
        assertEquals(5, milestones.edit(milestone).getSequence());

        ScheduleService schedules = (ScheduleService) api.getAPIService(Schedule.OBJCODE);
        Schedule old = schedules.add(new Schedule());
        Schedule replacement = schedules.add(new Schedule());
        Project scheduled = project("Scheduled", "CUR", 1);
        scheduled.setScheduleID(old.getID());
        scheduled = projects.add(scheduled);
        // replace repoints the project from old to replacement, and afterwards old can no longer
        // be fetched.
        schedules.replace(old.getID(), replacement.getID());
        assertEquals(replacement.getID(), projects.get(scheduled.getID()).getScheduleID());
        assertThrows(APIException.class, () -> schedules.get(old.getID()));

        // addAsync returns a job that has already succeeded. Its changed objects can be passed to
        // get as one ID, here the single new project.
        BackgroundJob added = projects.addAsync(Arrays.asList(project("Delta", "PLN", 1)), null);
        assertEquals(BackgroundJobStatus.SUCCESS, added.getStatus());
        Project delta = projects.get(added.getChangedObjects());
        delta.setStatus("CUR");
        // editAsync reports the same project ID as changed, and the status change is stored.
        assertEquals(delta.getID(), projects.editAsync(Arrays.asList(delta), null).getChangedObjects());
        assertEquals("CUR", projects.get(delta.getID()).getStatus());
        BackgroundJob deleted = projects.deleteAsync(Arrays.asList(delta.getID()));
        assertEquals(BackgroundJobStatus.SUCCESS, deleted.getStatus());
        // Deletes the copy synchronously, alongside the async delete of delta; both then fail to
        // load.
        projects.delete(copy.getID());
        assertThrows(APIException.class, () -> projects.get(delta.getID()));
        assertThrows(APIException.class, () -> projects.get(copy.getID()));
    }

    @Test
    void typedOperationsThroughTheAspServices() {
        // The data is created through the INTERNAL services and then read through the ASP services
        // of a second login on the same server.
        API internal = login(Version.INTERNAL);
        Iteration iteration = new Iteration();
        iteration.setCategoryID("CAT1");
        iteration = ((IterationService) internal.getAPIService(Iteration.OBJCODE)).add(iteration);
        Milestone milestone = new Milestone();
        milestone.setSequence(9);
        milestone = ((MilestoneService) internal.getAPIService(Milestone.OBJCODE)).add(milestone);
        Project project = ((ProjectService) internal.getAPIService(Project.OBJCODE)).add(project("Asp view", "ONH", 7));

        API asp = login(Version.ASP);
        ASPProjectService projects = (ASPProjectService) asp.getAPIService(Project.OBJCODE);
        Map<String, Object> onHold = new HashMap<>();
        onHold.put("status", "ONH");
        // Only this test uses status ONH, so exactly one project matches and its priority sums to
        // 7.0.
        assertEquals(Arrays.asList("Asp view"), names(projects.search(onHold)));
        assertEquals(1, projects.count(onHold));
        assertEquals(7.0, ((Map<?, ?>) projects.report(onHold).get("sum")).get("priority"));
        // get also accepts a list of IDs and returns a list in reply.
        assertEquals(project.getID(), projects.get(Arrays.asList(project.getID())).get(0).getID());

        Map<String, Object> category = new HashMap<>();
        category.put("categoryID", "CAT1");
        assertEquals(iteration.getID(), ((ASPIterationService) asp.getAPIService(Iteration.OBJCODE)).search(category).get(0).getID());
        assertEquals(9, ((ASPMilestoneService) asp.getAPIService(Milestone.OBJCODE)).get(milestone.getID()).getSequence());
    }

    @Test
    void actionsQueriesAndSharing() {
        API api = login(Version.INTERNAL);
        ProjectService projects = (ProjectService) api.getAPIService(Project.OBJCODE);
        Project project = projects.add(project("Shared", "CUR", 1));

        projects.calculateProjectScoreValues(project.getID(), ScoreCardType.ALIGNMENT);
        // The stub records every action call; the last entry is the one just made. ALIGNMENT is
        // sent as A under the argument type.
        Map<String, Object> call = server.getCalls().get(server.getCalls().size() - 1);
        assertEquals("calculateProjectScoreValues", call.get("name"));
        assertEquals(project.getID(), call.get("ID"));
        assertEquals("A", ((Map<?, ?>) call.get("arguments")).get("type"));
        // The reply map of this login carries the username that was sent.
        Map<String, Object> answer = new AuthenticationService(api).loginWithUserNameAndPassword("bob", "pw");
        assertEquals("bob", answer.get("username"));

        QueueTopicGroupService groups = (QueueTopicGroupService) api.getAPIService(QueueTopicGroup.OBJCODE);
        QueueTopicGroup group = new QueueTopicGroup();
        group.setName("Support");
        groups.add(group);
        Map<String, Object> named = new HashMap<>();
        named.put("name", "Support");
        assertEquals("Support", groups.getQueueTopicGroups(named).get(0).getName());
        // getQueueTopicGroups reaches the stub as the action queueTopicGroups.
        assertEquals("queueTopicGroups", server.getCalls().get(server.getCalls().size() - 1).get("name"));

        // Shares with ann at VIEW level plus EDIT as a secondary action.
        projects.share(project.getID(), "USER", annID, ActionType.VIEW, Arrays.asList(ActionType.EDIT), null);
        AccessRule rule = new AccessRule();
        rule.setAccessorObjCode("TEAMOB");
        rule.setAccessorID("T1");
        rule.setCoreAction(ActionType.VIEW);
        // bulkShare adds a team rule for T1. Requesting accessRules returns ann's rule first and
        // T1 second.
        projects.bulkShare(Arrays.asList(project.getID()), Arrays.asList(rule), Map.of("notify", false));
        List<AccessRule> rules = projects.get(project.getID(), Arrays.asList("accessRules")).getAccessRules();
        assertEquals(Arrays.asList(annID, "T1"), Arrays.asList(rules.get(0).getAccessorID(), rules.get(1).getAccessorID()));
        assertArrayEquals(new ActionType[] {ActionType.EDIT}, rules.get(0).getSecondaryActions());

        // unshare removes only ann's rule, leaving T1 first; unshareAll then empties the list.
        projects.unshare(project.getID(), "USER", annID);
        assertEquals("T1", projects.get(project.getID()).getAccessRules().get(0).getAccessorID());
        projects.unshareAll(project.getID());
        assertTrue(projects.get(project.getID()).getAccessRules().isEmpty());
    }

    @Test
    void batchReturnsEachResultInOrderAndAtomicIsAllOrNothing() {
        API api = login(Version.INTERNAL);
        ProjectService projects = (ProjectService) api.getAPIService(Project.OBJCODE);
        Project existing = projects.add(project("Existing", "CUR", 1));

        // Every service call inside the lambda joins one batch. The results come back in call
        // order, so the fetched Existing sits between First and Second.
        BatchResult batch = api.batch(() -> {
            projects.add(project("First", "CUR", 1));
            projects.get(existing.getID());
            projects.add(project("Second", "CUR", 1));
        });
        List<String> names = new ArrayList<>();
        batch.getResults().forEach(result -> names.add(((Project) result.getData()).getName()));
        assertEquals(Arrays.asList("First", "Existing", "Second"), names);

        Map<String, Object> third = new HashMap<>();
        third.put("name", "Third");
        // In an atomic batch the failing delete throws, and the add of Third before it is undone,
        // so count stays 0.
        assertThrows(APIException.class, () -> api.batch(() -> {
            projects.add(project("Third", "CUR", 1));
            projects.delete("no-such-id");
        }, true));
        assertEquals(0, projects.count(third));
        // A successful atomic batch keeps its single add, so Third is then found once.
        BatchResult atomic = api.batch(() -> projects.add(project("Third", "CUR", 1)), true);
        assertEquals(1, atomic.getResults().size());
        assertEquals(1, projects.count(third));
    }

    @Test
    void uploadSendsTheFileAndReturnsItsHandle(@TempDir Path dir) throws Exception {
        API api = login(Version.INTERNAL);
        // The CRLF is kept so that a byte-for-byte compare would catch any newline translation.
        Path file = Files.write(dir.resolve("notes.txt"), "line one\r\nline two".getBytes(StandardCharsets.UTF_8));
        String fromFile = api.uploadFile(file.toFile());
        // The stream holds non-text bytes; (byte) 255 is the byte value -1.
        String fromStream = api.uploadFile(new ByteArrayInputStream(new byte[] {0, 1, 2, (byte) 255}));
        // Each upload gets its own handle.
        assertNotEquals(fromFile, fromStream);

        assertArrayEquals(Files.readAllBytes(file), download(api, fromFile));
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, download(api, fromStream));
    }

    private static byte[] download(API api, String handle) throws Exception {
        // Fetches the stored bytes through the stub's upload path, authorised by the session ID in
        // the query string.
        URL url = new URL("http://" + host + "torrerex/api-internal/upload/" + handle + "?sessionID=" + api.getSession().getSessionID());
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    void metadataDescribesTheFields() {
        API api = login(Version.INTERNAL);
        ParameterService parameters = (ParameterService) api.getAPIService(Parameter.OBJCODE);
        Parameter parameter = new Parameter();
        parameter.setDataType(ParameterDataType.NUMBER);
        parameter.setIsRequired(true);
        parameters.add(parameter);

        // metaData(null) describes every field, and isRequired is reported as boolean.
        assertEquals("boolean", parameters.metaData(null).getFields().get("isRequired").getFieldType());
        // Asking for dataType alone returns only that field, reported as string; isRequired is
        // absent.
        assertEquals("string", api.metaData(Parameter.OBJCODE, Arrays.asList("dataType")).getFields().get("dataType").getFieldType());
        assertFalse(api.metaData(Parameter.OBJCODE, Arrays.asList("dataType")).getFields().containsKey("isRequired"));
    }

    @Test
    void modelsCustomDataAndDatesSurviveTheRoundTrip() {
        API api = login(Version.INTERNAL);
        Iteration iteration = new Iteration();
        Map<String, Object> custom = new HashMap<>();
        custom.put("DE:Color", "red");
        // The DE: key saved in parameterValues is read back after a fresh get.
        iteration.setParameterValues(custom);
        IterationService iterations = (IterationService) api.getAPIService(Iteration.OBJCODE);
        iteration = iterations.get(iterations.add(iteration).getID());
        assertEquals("red", iteration.getParameterValues().get("DE:Color"));

        Project project = project("Dated", "CUR", 1);
        project.setPlannedStartDate(new AtDate(2026, 2, 3, 4, 5));
        ProjectService projects = (ProjectService) api.getAPIService(Project.OBJCODE);
        Project back = projects.get(projects.add(project).getID());
        // Compared through getTimeInMillis rather than equals, so only the stored instant has to
        // match.
        assertEquals(project.getPlannedStartDate().getTimeInMillis(), back.getPlannedStartDate().getTimeInMillis());

        Parameter parameter = new Parameter();
        parameter.setDataType(ParameterDataType.DATE);
        parameter = ((ParameterService) api.getAPIService(Parameter.OBJCODE)).add(parameter);
        // The enum value comes back as the same constant after add.
        assertEquals(ParameterDataType.DATE, parameter.getDataType());
    }

    @Test
    void registryFindsModelsAndServicesPerVersion() {
        APIAliasManager aliases = APIAliasManager.getInstance();
        // The same code MILE maps to one model class but to a different service class for each
        // version.
        assertEquals(Milestone.class, aliases.getObjectClass(Version.INTERNAL, "MILE"));
        assertEquals(MilestoneService.class, aliases.getServiceClass(Version.INTERNAL, "MILE"));
        assertEquals(ASPMilestoneService.class, aliases.getServiceClass(Version.ASP, "MILE"));
        assertTrue(aliases.getReportableClasses(Version.INTERNAL).contains(Milestone.class));
        // labels are read in a locale other than the JVM's default, which stops at the licence
        LocaleManager.setLocale(Locale.getDefault().equals(Locale.UK) ? Locale.US : Locale.UK);
        // Labels are looked up by code, here CPI; the modifier form CPI: yields an empty label.
        assertEquals("Complete Pending Issues", EnumUtil.getEnumLabel(TaskStatus.class, "CPI"));
        assertEquals("", EnumUtil.getModifierLabel(TaskStatus.class, "CPI:"));
        assertEquals("Owner Company", QueueShareMode.OWNER_COMPANY.getLabel());
        assertEquals("Work Not Done", UpdateType.WORK_NOTDONE.getLabel());
        assertEquals("Combined Done", UpdateType.COMBINED_DONE.getLabel());
        // Restores the locale so that later label reads use the default again.
        LocaleManager.clearLocale();

        API api = login(Version.INTERNAL);
        MilestoneService milestones = (MilestoneService) api.getAPIService(Milestone.OBJCODE);
        List<Milestone> added = new ArrayList<>();
        // Sequences are added as 30, 10, 20; sorting the fetched list with the comparator must
        // give 10, 20, 30.
        for (int sequence : new int[] {30, 10, 20}) {
            Milestone milestone = new Milestone();
            milestone.setSequence(sequence);
            added.add(milestone);
        }
        List<String> ids = new ArrayList<>();
        milestones.add(added).forEach(milestone -> ids.add(milestone.getID()));
        List<Milestone> fetched = milestones.get(ids);
        fetched.sort(new MilestoneComparator());
        assertEquals(Arrays.asList(10, 20, 30), Arrays.asList(fetched.get(0).getSequence(), fetched.get(1).getSequence(), fetched.get(2).getSequence()));
    }

    @Test
    void errorsReachTheCallerAsAPIException() {
        API api = login(Version.INTERNAL);
        APIException notFound = assertThrows(APIException.class, () -> api.get(Project.OBJCODE, "missing", null));
        // The second argument prints the actual message if the check fails.
        assertTrue(notFound.getMessage().contains("missing"), notFound.getMessage());

        API stranger = API.create(host, Version.INTERNAL);
        assertThrows(APIException.class, () -> stranger.login("admin", "wrong"));
        // A failed login leaves no session behind.
        assertNull(stranger.getSession());

        // An unknown object code has no service and throws APIException.
        assertThrows(APIException.class, () -> api.getAPIService("NOSUCH"));
    }

    /**
     * Collects project names in list order, for order-sensitive assertions.
     */
    private static List<String> names(List<Project> projects) {
        List<String> names = new ArrayList<>();
        projects.forEach(project -> names.add(project.getName()));
        return names;
    }
}
