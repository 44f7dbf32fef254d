/*
 * Builds and caches, for each model class, the validators declared by FieldValidators annotations
 * on its fields, either as Validator objects or as strings that pair each rule's JS name with its
 * parameter. getValidatorsAsStrings builds on getValidators, and both fill a class-keyed
 * ConcurrentHashMap on first use, so the annotation scan normally happens once per class.
 * getParameterValidatorsList separately derives validator names for a Parameter from its display
 * type, data type and required flag.
 */
package com.torrerex.sdk.util;

import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.enums.internal.ParameterDataType;
import com.torrerex.sdk.enums.internal.ParameterDisplayType;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.util.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModelValidatorUtil {
    /**
     * Both caches are filled check-then-put rather than atomically, so concurrent first calls for
     * one class may each build the map, and the last put is what stays cached.
     */
    private static Map<Class, Map<String, List<String>>> validatorsStringCache = new ConcurrentHashMap<Class, Map<String, List<String>>>();
    private static Map<Class, Map<String, List<Validator>>> validatorsCache = new ConcurrentHashMap<Class, Map<String, List<Validator>>>();

    /**
     * Returns a map of field names to an ordered list of validator strings, each being the rule's JS name
     * followed by ":" and its parameter when the parameter is not negative
     * ex: [
     *       "fieldName1": [
     *           "required",
     *           "isMaxDate:7"
     *       ]
     *     ]
     * @param apiClass The APIObject child class to grab the validators for
     * @return A map of field names to an ordered list of validators
     */
    public static Map<String, List<String>> getValidatorsAsStrings(Class<? extends APIObject> apiClass) {
        Map<String, List<String>> validatorStrings = validatorsStringCache.get(apiClass);
        if (validatorStrings == null) {
            Map<String, List<Validator>> validatorsByField = getValidators(apiClass);
            validatorStrings = new HashMap<String, List<String>>();
            for (Map.Entry<String, List<Validator>> entry : validatorsByField.entrySet()) {
                String field = entry.getKey();
                List<Validator> validators = entry.getValue();
                List<String> fieldValidators = new ArrayList<String>();
                for (Validator validator : validators) {
                    String jsValue = validator.rule().getJsName();
                    // Only a non-negative parameter is appended: a rule with JS name "isMaxDate"
                    // and param 7 becomes "isMaxDate:7", while with param -1 it stays "isMaxDate".
                    if (validator.param() >= 0) {
                        jsValue += ":" + validator.param();
                    }
                    fieldValidators.add(jsValue);
                }
                validatorStrings.put(field, Collections.unmodifiableList(fieldValidators));
            }
            validatorsStringCache.put(apiClass, Collections.unmodifiableMap(validatorStrings));
        }
        return validatorStrings;
    }

    /**
     * Returns a map of field paths to their validators in an ordered list
     * @param apiClass The APIObject child class to grab the validators for
     * @return A map of field names to an ordered list of validators
     */
    public static Map<String, List<Validator>> getValidators(Class<? extends APIObject> apiClass) {
        Map<String, List<Validator>> validatorsByField = validatorsCache.get(apiClass);
        if (validatorsByField == null) {
            validatorsByField = new HashMap<String, List<Validator>>();
            // Only fields declared directly on apiClass are scanned, so inherited fields get no
            // entry here; fields whose annotation array is empty get no entry either.
            for (Field field : apiClass.getDeclaredFields()) {
                FieldValidators fieldValidators = field.getAnnotation(FieldValidators.class);
                if (fieldValidators != null && fieldValidators.value() != null && fieldValidators.value().length > 0) {
                    List<Validator> fieldValidatorsList = Arrays.asList(fieldValidators.value());
                    validatorsByField.put(field.getName(), Collections.unmodifiableList(fieldValidatorsList));
                }
            }
            validatorsCache.put(apiClass, Collections.unmodifiableMap(validatorsByField));
        }
        return validatorsByField;
    }

    public static List<Validator> getValidators(Class<? extends APIObject> apiClass, String field) {
        List<Validator> validators = getValidators(apiClass).get(field);
        // Fields without validators give an empty list instead of null.
        return validators == null ? Collections.<Validator>emptyList() : validators;
    }

    public static List<Validator> getValidators(Field field) {
        // Looks the field up under its declaring class, so an inherited field is found in its
        // superclass's cache entry.
        return getValidators((Class<? extends APIObject>) field.getDeclaringClass(), field.getName());
    }

    public static List<String> getParameterValidatorsList(Parameter parameter) {
        List<String> validators = new ArrayList<String>();

        if (parameter != null) {
            ParameterDataType dataType = parameter.getDataType();

            // Numeric and currency checks are skipped for the MULTI, SELECT and CHECK display
            // types, though such parameters can still be required; a required NUMBER parameter
            // with another display type gives [validate-numeric, validate-required].
            if (parameter.getDisplayType() != ParameterDisplayType.MULTI && parameter.getDisplayType() != ParameterDisplayType.SELECT && parameter.getDisplayType() != ParameterDisplayType.CHECK) {
                if (dataType == ParameterDataType.NUMBER) {
                    validators.add("validate-numeric");
                } else if (dataType == ParameterDataType.CURRENCY) {
                    validators.add("validate-currency");
                }
            }
            if (parameter.getIsRequired()) {
                validators.add("validate-required");
            }
        }

        return validators;
    }

    public static String getParameterValidators(Parameter parameter) {
        // Joins the names with single spaces, e.g. "validate-numeric validate-required".
        return StringUtils.join(getParameterValidatorsList(parameter), " ");
    }
}
