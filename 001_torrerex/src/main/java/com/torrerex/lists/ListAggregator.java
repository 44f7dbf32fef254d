/*
 * Base class for column aggregators: registerObject and registerAggregateValue turn each incoming
 * row into a value and pass it to the subclass's update, which keeps the running state that
 * getValue reports. Both entry points first ask ignoreAggregation whether the row should be
 * skipped. Subclasses opt into skipping parent rows through getIgnoreParentNodes.
 */
package com.torrerex.lists;

import com.torrerex.util.ListExpressionUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Base listAggregator
 */
public abstract class ListAggregator {

    private static Logger log = Logger.getLogger(ListAggregator.class);

    protected AggregatorDefinition _definition;

    public ListAggregator(AggregatorDefinition definition) {
        _definition = definition;
    }

    protected abstract void update(Object value);

    public abstract Object getValue();

    public abstract boolean getIgnoreParentNodes();

    /**
     * combine two aggregate values
     */
    protected void combineWithAggregateValue(Object value) {
        // By default an already-aggregated value counts as one more input. Subclasses such as the
        // count aggregator override this to merge totals instead.
        update(value);
    }

    public void registerObject(ListEvaluator evaluator, Object object) {
        if (ignoreAggregation(object)) {
            return;
        }
        // Without a definition the row object itself is fed to update.
        if (_definition == null) {
            update(object);
        } else {
            update(_definition.getObject(evaluator, object));
        }
    }

    public void registerAggregateValue(String valueField, String valueFormat, Object object) {
        if (ignoreAggregation(object)) {
            return;
        }
        try {
            // The property path is built from the field and format and read with PropertyUtils.
            // Any failure is logged, and the value is then left out.
            String parsedMethod = ListExpressionUtil.parseMapFormMethod(valueField, valueFormat);
            Object value = PropertyUtils.getProperty(object, parsedMethod);
            combineWithAggregateValue(value);
        } catch (Exception e) {
            log.debug(e);
        }
    }

    private boolean ignoreAggregation(Object object) {
        // Value fields starting with "DE:" are never skipped.
        if (_definition != null && _definition.getValueField() != null && _definition.getValueField().startsWith("DE:")) {
            return false;
        }

        String nestedAttribute = null;
        boolean isValueExpression = false;

        if (_definition != null) {
            nestedAttribute = _definition.getNestedAttribute();
            isValueExpression = !StringUtils.isBlank(_definition.getValueExpression());
        }

        // Parent rows are skipped only when the subclass asks for it, and only when neither a
        // nested attribute nor a value expression is set.
        if (getIgnoreParentNodes() && StringUtils.isBlank(nestedAttribute) && !isValueExpression) {
            Boolean value = null;
            try {
                // This reads the mapped property "boolean" with the key "isParent". If the read
                // fails or yields null, the row is kept.
                value = (Boolean) PropertyUtils.getProperty(object, "boolean(isParent)");
            }
            catch (Exception e) {
                log.debug(e);
            }
            return value != null ? value : false;
        }
        return false;
    }

    public int getColumnNumber() {
        // These accessors require a definition; with a null definition they throw
        // NullPointerException.
        return _definition.getListColumn().getColumnNumber();
    }

    public AggregatorDefinition getAggregatorDefinition() {
        return _definition;
    }

    public String getDisplayFormat() {
        return _definition.getDisplayFormat();
    }
}
