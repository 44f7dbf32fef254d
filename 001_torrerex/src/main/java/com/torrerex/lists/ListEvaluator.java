package com.torrerex.lists;

import com.torrerex.common.TorreRexException;

/**
 * Supplies lookups against the object in context while a list renders. ListDefinition calls only
 * getCustomerPreference, splitting its result on tabs and treating null as no preference; a thrown
 * TorreRexException there is logged and treated as no preference.
 */
public interface ListEvaluator {

    /**
     * Evaluates a formula against an object
     *
     * @param object    The object to evaluate from
     * @param formula   The formula to evaluate
     * @return    the result of the evaluation
     */
    Object evaluateFormula(Object object, String formula);

    /**
     * Returns a java object value based on the field expression.
     *
     * @param object        The object to evaluate from
     * @param expression    The field expression to evaluate
     * @return    the found value
     * @throws TorreRexException
     */
    Object getObjectValueFromPropertyExpression(Object object, String expression) throws TorreRexException;

    /**
     * Returns a java object value based on the field expression and the value format
     *
     * @param object        The object to evaluate from
     * @param expr          The field expression to evaluate
     * @param valueFormat   The format the value is presented in
     * @return    the found value
     * @throws TorreRexException
     */
    Object getObjectValue(Object object, String expr, String valueFormat) throws TorreRexException;

    /**
     * Returns a java object value based on the field expression, value format and duration unit
     * @param object            The object to evaluate from
     * @param expr              The field expression to evaluate
     * @param valueFormat       The format the value is presented in
     * @param durationUnitField The duration unit field, may be blank
     * @return    the found value
     */
    Object getObjectValue(Object object, String expr, String valueFormat, String durationUnitField) throws TorreRexException;

    /**
     * Formatted's and translates (if needed) a value
     *
     * @param value			the Object value to be formatted.
     * @param format		the String in the form of {string | val | reg}
     * @return 			the formatted and translated value.
     */
    Object applyFormat(Object value, String format);

    /**
     * Formatted's and translates (if needed) a value
     *
     * @param object		the object currently in context
     * @param currentValue	the value to be formatted.
     * @param expr			the field expression the value was read from.
     * @param valueFormat	the format the value is presented in.
     * @param durationUnitExpr	the duration unit expression, may be blank.
     * @param isCustomData	true if the value is custom data.
     * @return 			the formatted and translated value.
     */
    Object applyValueFormat(Object object, Object currentValue, String expr, String valueFormat, String durationUnitExpr, boolean isCustomData) throws TorreRexException;

    /**
     * Obtains a simple value.
     *
     * @param object    An object to evaluate
     * @param field     Field to be evaluated on the object
     * @return the found in the context
     */
    Object getPropertyValue(Object object, String field);

    /**
     * Returns an objects ID from a nested field to use to get the nested object
     *
     * @param object    Nested field of this object is returned
     * @param field     Field to be evaluated on the object
     * @return        Nested field of this object is returned
     */
    Object getNestedFieldID(Object object, String field);

    /**
     * Resolves wildcard values such as CURRENT_USER
     *
     * @param sArray The list of values to evaluate
     * @return the list with any wildcards transformed
     */
    String[] replaceWildcardValues(String[] sArray);

    /**
     * Obtains a customer preference value
     *
     * @param visibilityValue        the visibilityValue property to use
     * @return    the found value
     * @throws TorreRexException
     */
    String getCustomerPreference(String visibilityValue) throws TorreRexException;

    /**
     * Returns a filename for a style
     *
     * @param style    Validated value to include as part of the file name
     * @return        the image URL for the style
     */
    String getStyleImageURL(String style);

    /**
     * Returns an object of the type specified
     *
     * @param type    type of object (prompt by xkey) to find
     * @param key   the key of the object to find
     * @return        the found object
     */
    Object getObject(String type, String key);

    /**
     * Obtains a nested object and assigns it to the listTarget
     *
     * @param listTarget A type, such as prompt, custom enum or object to use for lookup
     * @param value the value to use to lookup an object
     * @return    the newly uses object for further evaluation
     */
    Object getNestedObject(Object listTarget, String value, String field);

    /**
     * Creates an empty object by type
     *
     * @param qualifiedClassName Class type to instantiate
     * @return the instance
     */
    Object createEmptyObject(Class qualifiedClassName);

    /**
     * Returns the label for a specific enum
     *
     * @param enumField The enum field
     * @param intvalue  The value associated to the enum
     * @param listTarget    An object on which to evaluate
     * @return the translated label
     */
    String getEnumLabelValue(String enumField, String intvalue, String record, Object listTarget);

    /**
     * Returns a filename for custom enums
     *
     * @param enumField The enum field
     * @param intvalue  The value associated to the enum
     * @param listTarget    An object on which to evaluate
     * @return the custom enum value
     */
    String getImageName(String enumField, String intvalue, Object listTarget);
}
