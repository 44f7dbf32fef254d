package com.torrerex.sdk.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.sdk.api.serialization.APIDeserializer;
import com.torrerex.sdk.model.internal.Iteration;
import com.torrerex.sdk.model.internal.Milestone;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.sdk.util.ModelValidatorUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ModelConverterTest {

    private final APIDeserializer deserializer = new APIDeserializer();

    @SuppressWarnings("unchecked")
    private <T> T data(String reply) {
        RequestResult result = deserializer.deserialize(RequestResult.class, reply);
        return (T) result.getData();
    }

    @Test
    void serverObjectBecomesModelAndGoesBack() {
        Milestone milestone = data("{\"data\": {\"objCode\": \"MILE\", \"ID\": \"m1\", \"sequence\": 3,"
                + " \"permissions\": {}, \"notAField\": \"x\"}}");

        assertEquals("m1", milestone.getID());
        assertEquals(3, milestone.getSequence());
        assertTrue(milestone.isInitialized("sequence"));
        assertFalse(milestone.isInitialized("notAField"));

        milestone.setViewAllowed(true);
        Map<String, Object> sent = ModelConverter.convertToMap(milestone);
        assertEquals(Map.of("objCode", "MILE", "ID", "m1", "sequence", 3), sent);
    }

    @Test
    void customDataAndEnumsOfNewModels() {
        Iteration iteration = data("{\"data\": {\"objCode\": \"ITRN\", \"ID\": \"i1\", \"categoryID\": \"c1\","
                + " \"DE:Color\": \"red\", \"DE:\": {\"DE:Size\": \"L\", \"plain\": 1}}}");
        assertEquals(Map.of("DE:Color", "red", "DE:Size", "L"), iteration.getParameterValues());
        assertTrue(iteration.isInitialized("parameterValues"));
        assertEquals("red", iteration.getAttribute("DE:Color"));
        assertEquals(Map.of("DE:Color", "red", "DE:Size", "L"), ModelConverter.convertToMap(iteration).get("parameterValues"));

        Parameter parameter = data("{\"data\": {\"objCode\": \"PARAM\", \"dataType\": \"NMBR\", \"displayType\": \"TEXT\", \"isRequired\": \"true\"}}");
        assertEquals(Arrays.asList("validate-numeric", "validate-required"), ModelValidatorUtil.getParameterValidatorsList(parameter));
    }

    @Test
    void matrixDataKeepsHeadersAndContent() {
        Map<String, Object> reply = data("{\"data\": {\"metaData\": {\"count\": 2},"
                + " \"topHeader\": {\"subHeaderLabel\": \"status\", \"subHeaders\": [{\"value\": \"NEW\"}, {\"value\": 7}]},"
                + " \"leftHeader\": {\"subHeaderLabel\": \"owner\", \"subHeaders\": [{\"value\": \"ann\"}]},"
                + " \"content\": [[\"1\", 2.5]]}}");

        MatrixResult matrix = ModelConverter.convertToMatrixData(reply);

        assertEquals("status", matrix.getTopHeader().getSubHeaderLabel());
        assertEquals("7", matrix.getTopHeader().getSubHeaders().get(1).getValue());
        assertEquals("ann", matrix.getLeftHeader().getSubHeaders().get(0).getValue());
        assertEquals(List.of(List.of("1", "2.5")), matrix.getContent());
        assertEquals(2, matrix.getMetaData().get("count"));
    }

    @Test
    void serverErrorReplyBecomesAPIException() {
        RequestResult result = deserializer.deserialize(RequestResult.class,
                "{\"error\": {\"message\": \"no such object\", \"title\": \"Not found\", \"class\": \"x.NotFound\"}}");

        assertTrue(result.hasError());
        assertEquals("no such object", result.getError().getMessage());
        assertNull(result.getData());
    }
}
