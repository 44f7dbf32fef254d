/*
 * Checks ModelConverter without a server. Raw JSON replies are deserialized into typed models, and
 * those models are turned back into maps. The tests also resolve relation paths, collapse a
 * self-referencing map while caching is on, build field metadata, and gather custom data into
 * parameterValues.
 */
package com.torrerex.sdk.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.metadata.FieldMetaData;
import com.torrerex.sdk.api.serialization.APIDeserializer;
import com.torrerex.sdk.model.internal.Iteration;
import com.torrerex.sdk.model.internal.Milestone;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.sdk.model.internal.Project;
import com.torrerex.sdk.model.internal.User;
import com.torrerex.sdk.util.ModelUtil;
import com.torrerex.sdk.util.ModelValidatorUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ModelConverterTest {

    private final APIDeserializer deserializer = new APIDeserializer();

    /**
     * Deserializes a reply whose top-level data key holds the object and returns that data with an
     * unchecked cast. A model of the wrong class therefore fails with ClassCastException at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private <T> T data(String reply) {
        RequestResult result = deserializer.deserialize(RequestResult.class, reply);
        return (T) result.getData();
    }

    @Test
    void serverObjectBecomesModelAndGoesBack() {
        // The objCode MILE selects Milestone. The key notAField matches no field, and the
        // assertions below show that it is not marked initialized.
        Milestone milestone = data("{\"data\": {\"objCode\": \"MILE\", \"ID\": \"m1\", \"sequence\": 3,"
                + " \"permissions\": {}, \"notAField\": \"x\"}}");

        assertEquals("m1", milestone.getID());
        assertEquals(3, milestone.getSequence());
        // isInitialized reports which fields the reply actually carried.
        assertTrue(milestone.isInitialized("sequence"));
        assertFalse(milestone.isInitialized("notAField"));

        // viewAllowed is set here and permissions arrived in the reply, yet the map that goes back
        // holds exactly objCode, ID and sequence.
        milestone.setViewAllowed(true);
        Map<String, Object> sent = ModelConverter.convertToMap(milestone);
        assertEquals(Map.of("objCode", "MILE", "ID", "m1", "sequence", 3), sent);

        Project project = new Project();
        project.setOwner(new User());
        project.getOwner().setName("Ann");
        // The colon path reads name from the project's owner.
        assertEquals("Ann", ModelUtil.getFieldValue(project, "owner:name"));
        // The path begins with the project step itself and resolves to USER, the objCode of the
        // related owner object.
        assertEquals("USER", ModelUtil.getObjCodeFromRelationPath(Project.class, "project:owner:name"));
    }

    @Test
    void whileCachingAMapThatRefersBackToItselfBecomesOneObject() {
        // The map stores itself under manager, so a plain recursive conversion would have no end.
        Map<String, Object> map = new HashMap<>(Map.of("objCode", "USER", "ID", "u1"));
        map.put("manager", map);
        ModelConverter.beginObjectCaching();
        try {
            User user = ModelConverter.convertToObject(map);
            // With caching on, the nested reference converts to the very same User instance.
            assertSame(user, user.getManager());
        } finally {
            // Called in finally so that the caching begun above ends even when the assertion
            // fails.
            ModelConverter.endObjectCaching();
        }
    }

    @Test
    void serviceMetaDataGivesFieldMetaData() {
        // This reply carries no objCode; each entry under fields becomes a FieldMetaData keyed by
        // its field name.
        FieldMetaData field = ModelConverter.convertToServiceMetaData(
                data("{\"data\": {\"fields\": {\"sequence\": {\"label\": \"Seq\", \"fieldType\": \"int\"}}}}")).getFields().get("sequence");
        assertEquals("int", field.getFieldType());
        assertEquals("Seq", field.getLabel());
    }

    @Test
    void customDataAndEnumsOfNewModels() {
        // Custom data arrives both as a top-level DE:Color key and inside a nested DE: map. Both
        // prefixed keys end up in parameterValues, while plain, which has no prefix, is left out.
        Iteration iteration = data("{\"data\": {\"objCode\": \"ITRN\", \"ID\": \"i1\", \"categoryID\": \"c1\","
                + " \"DE:Color\": \"red\", \"DE:\": {\"DE:Size\": \"L\", \"plain\": 1}}}");
        assertEquals(Map.of("DE:Color", "red", "DE:Size", "L"), iteration.getParameterValues());
        assertTrue(iteration.isInitialized("parameterValues"));
        // convertToMap sends the custom data back as one parameterValues map.
        assertEquals(Map.of("DE:Color", "red", "DE:Size", "L"), ModelConverter.convertToMap(iteration).get("parameterValues"));

        // isRequired arrives as the string true and still counts as required. The list gives
        // validate-numeric for NMBR first, then validate-required.
        Parameter parameter = data("{\"data\": {\"objCode\": \"PARAM\", \"dataType\": \"NMBR\", \"displayType\": \"TEXT\", \"isRequired\": \"true\"}}");
        assertEquals(Arrays.asList("validate-numeric", "validate-required"), ModelValidatorUtil.getParameterValidatorsList(parameter));
    }
}
