/*
 * Defines a hyperlink column and turns a list row into the pieces a link needs: the displayed
 * value with an optional protocol prefix, a target page or action wrapper, a URL, and the object
 * the link points at. Settings arrive as key/value pairs through addProperty, which fills the
 * fields and the indexed LinkProperty list. The row-dependent getters take the evaluator and row
 * object, and let an inherited comparison override the static page or wrapper when it matches that
 * row.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.ListConstants;
import com.torrerex.util.ListExpressionUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * Used to define hyperlinks (wrapper around action type columns)
 */
public class LinkDefinition extends ListBase implements ListConstants {

    private static Logger log = Logger.getLogger(LinkDefinition.class);

    /**
     * A lazy list: get with any non-negative index creates a LinkProperty at that slot if none is
     * there, growing the list as needed, so addProperty can write to "linkproperty.3..." before
     * entries 0 to 2 have been set.
     */
    private List<LinkProperty> _linkProperties = ListUtils.lazyList(new ArrayList<>(), new Factory() {
        @Override
        public Object create() {
            return new LinkProperty();
        }
    });
    private String _linkProtocol;
    private String _linkActionWrapper;
    private String _lookup;
    private String _page;
    private String _url;
    private boolean _isNewWindow;

    @Override
    public String getObjectValue(ListEvaluator evaluator, Object object) {
        String objv = super.getObjectValue(evaluator, object);
        // The protocol is prefixed as-is to the evaluated value, e.g. protocol "mailto:" and value
        // "a@b" give "mailto:a@b".
        if (_linkProtocol != null) {
            return _linkProtocol + objv;                
        }
        return objv;
    }

    public List getLinkProperties() {
        return _linkProperties;
    }

    public void setLinkProtocol(String protocol) {
        _linkProtocol = protocol;
    }

    public String getLinkProtocol() {
        return _linkProtocol;
    }

    public String getLookup() {
        return _lookup;
    }

    public void setLookup(String lookup) {
        _lookup = lookup;
    }

    /**
     * Returns null when no url expression is set or when evaluating it throws TorreRexException. The
     * field name uses the converted expression with dots turned into colons, while the format is
     * taken from the raw expression.
     */
    public String getUrl(ListEvaluator evaluator, Object mf) {
        if (_url == null) {
            return null;
        }

        try {
            String urlValueField = ListExpressionUtil.convertLegacyExpression(_url).replace(".", ":");
            String urlValueFormat = ListExpressionUtil.getFormatFromExpression(_url);
            // The evaluated result goes through StringUtils.toString, so non-String values such as
            // numbers come back in text form.
            return StringUtils.toString(evaluator.getObjectValue(mf, urlValueField, urlValueFormat));
        } catch (TorreRexException e) {
            return null;
        }
    }

    public void setUrl( String url ) {
        _url = url;
    }

    public void setActionWrapper(String value) {
        _linkActionWrapper = value;
    }

    public String getActionWrapper( ListEvaluator evaluator, Object mf ) {
        // When the comparison matches this row, its true-condition result replaces the configured
        // wrapper. That result is cast, so it must be a String.
        if (_comparison != null && _comparison.matches(evaluator, mf)) {
            return (String)_comparison.evaluateTrueCondition(evaluator, mf);
        }
        return _linkActionWrapper;
    }

    public String getActionWrapper() {
        return _linkActionWrapper;
    }

    public void setPage(String value) {
        _page = value;
    }

    public String getPage() {
        return _page;
    }

    public void setIsNewWindow(boolean value)
    {
        _isNewWindow = value;
    }

    public boolean getIsNewWindow()
    {
        return _isNewWindow;
    }

    /**
     * Resolves the object the link targets. A nested code and ID pair takes priority. Otherwise
     * the parent of the value path, or of the parsed method, is read from the row.
     */
    public Object getLinkObject(ListEvaluator evaluator, Object mf) {
        String defaultValuePath = null;
        if (_value != null) {
            defaultValuePath = _value;
        } else {
            defaultValuePath = getParsedMethod();
        }

        // With both nested expressions set, the evaluator looks the object up. A null result
        // becomes an empty object, and any exception falls back to the row itself.
        if ((_nestedObjCode != null) && (_nestedObjID != null)) {
            try {
                Object object = evaluator.getNestedObject(mf, _nestedObjCode, _nestedObjID);
                return object == null ? evaluator.createEmptyObject(null) : object;
            }
            catch (Exception e) {
                return mf;
            }
        }
        else if (defaultValuePath != null) {
            try {
                defaultValuePath = ListExpressionUtil.convertLegacyExpression(defaultValuePath);
                // Drops the last path segment, so "customer.address.city" reads "customer.address"
                // from the row. A path with no dot makes lastIndexOf return -1, substring throws,
                // and the row itself is returned.
                String nestedObjPath = defaultValuePath.substring(0, defaultValuePath.lastIndexOf('.'));
                if (nestedObjPath == null) {
                    return null;
                }
                return evaluator.getPropertyValue(mf, nestedObjPath);
            } catch (IndexOutOfBoundsException e) {
                return mf;
            } catch (Exception e) {
                // Any other failure is only logged and ends in the null return below.
                log.debug(e);
            }
        }
        return null;
    }


    /**
     * Only TorreRexException is mapped to null. A set expression whose result is not a String is not
     * converted.
     */
    public String getNestedObjCodeValue(ListEvaluator evaluator, Object object)
    {
        if (_nestedObjCode == null) {
            return null;
        }
        try {
            // A non-String result fails this cast with a ClassCastException, which the catch does
            // not handle.
            return (String) evaluator.getObjectValueFromPropertyExpression(object, _nestedObjCode);
        } 
        catch (TorreRexException e) {
        }
        return null;
    }

    public String getNestedObjIDValue(ListEvaluator evaluator, Object object)
    {
        if (_nestedObjID == null) {
            return null;
        }
        try {
            // Same rules as getNestedObjCodeValue, applied to the ID expression.
            return (String) evaluator.getObjectValueFromPropertyExpression(object, _nestedObjID);
        } 
        catch (TorreRexException e) {
        }
        return null;
    }

    public String getPage(ListEvaluator evaluator, Object mf) {
        // Unlike getActionWrapper, a matching comparison supplies its fixed true text here rather
        // than evaluating a condition.
        if (_comparison != null && _comparison.matches(evaluator, mf)) {
            return _comparison.getTrueText();
        }
        return _page;
    }

    @Override
    public void addProperty(String property, String value) {
        // The base class handles the key first. The checks below are exact, case-sensitive matches
        // on lower-case keys.
        super.addProperty(property, value);
        if (property==null) return;
        if (property.equals("protocol")) {
            setLinkProtocol(value);
        }
        if (property.equals("actionwrapper")) {
            setActionWrapper(value);
        }
        if (property.equals("page")) {
            setPage(value);
        }
        if (property.equals("url")) {
            setUrl(value);
        }
        if (property.equals("lookup")) {
            setLookup(value);
        }
        if (property.equals("isnewwindow")) {
            // Only "true", in any letter case, gives true. Any other value, including null, gives
            // false.
            setIsNewWindow(Boolean.parseBoolean(value));
        }
        // Keys look like "linkproperty.<index>.<rest>". For example, "linkproperty.2.name" sends
        // "name" to entry 2, and "linkproperty.0.a.b" sends "a.b" to entry 0 because the remaining
        // parts are rejoined with dots.
        if (property.startsWith("linkproperty")) {
            try {
                List propFields = StringUtils.split(property, '.');
                String propidx = (String)propFields.get(1);
                int ppidx = Integer.parseInt(propidx);
                LinkProperty lp = _linkProperties.get(ppidx);
                lp.addProperty(StringUtils.join(propFields.subList(2, propFields.size()),
                        StringUtils.valueOf('.')), value);
            } catch (Exception e) { // swallow error
                // A missing or non-numeric index, or too few parts, throws here. The key is then
                // skipped after logging.
                log.debug(e);
            }
        }
    }

}
