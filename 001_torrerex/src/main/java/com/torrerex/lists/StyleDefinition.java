package com.torrerex.lists;

import com.torrerex.common.constants.StyleAttributeEnum;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.Iterator;
import java.util.List;

/**
 * The StyleDefinition object holds style information inside a UIComponent.
 * Each style has different cases which define the different values they
 * can accept, and the CSS class or style associated with these values.
 */
public class StyleDefinition extends ListBase implements ListConstants {

	private static Logger log = Logger.getLogger(StyleDefinition.class);

	protected String _cssClass;

	protected String _style;

	protected String _dynamicStyle;

	protected boolean _applyAllCases;

	public StyleDefinition() {
		super();
	}

	public String getDynamicStyle() {
		return _dynamicStyle;
	}

	public void setDynamicStyle(final String dynamicStyle) {
		_dynamicStyle = dynamicStyle;
	}

	public String getStyle() {
		return _style;
	}

	public void setStyle(final String style) {
		_style = style;
	}

	public String getCssClass() {
		return _cssClass;
	}

	public void setCssClass(final String cssClass) {
		_cssClass = cssClass;
	}

	public boolean getApplyAllCases() {
		return _applyAllCases;
	}

	public void setApplyAllCases(final String applyAllCases) {
		// Boolean.valueOf is true only for "true" in any case; null or other text means false.
		_applyAllCases = Boolean.valueOf(applyAllCases).booleanValue();
	}

	@Override
	public void addProperty(final String property, final String value) {
		super.addProperty(property, value);

		// Names match exactly and case-sensitively; other properties are left to the base class.
		if (property.equals("cssclass")) {
			setCssClass(value);
		} else if (property.equals("style")) {
			setStyle(value);
		} else if (property.equals("dynamicstyle")) {
			setDynamicStyle(value);
		} else if (property.equals("applyallcases")) {
			setApplyAllCases(value);
		}
	}

	/**
	 * Gets the value of a UIComponent for a <StyleDefinition>.
	 * 
	 * @param evaluator      The ListEvaluator for fetching data from a list
	 *          aggregator so that a <UIComponent> can display data inherited
	 *          from another object
	 * @param object         The object that is being rendered on the table
	 * @return   The value read through the parsed method, or the matching
	 *          case value if there is none
	 */
	@Override
	public Object getObject(final ListEvaluator evaluator, final Object object) {
		Object defaultValue = null;
		if (getParsedMethod() != null) {
			try {
				defaultValue = evaluator.getPropertyValue(object, getParsedMethod());
			} catch (Exception e) {
				log.warn(e.getMessage());
				defaultValue = "";
			}
		}

		// Only a null lookup result, or no parsed method, falls back to case matching.
		if (defaultValue == null) {
			return super.getObject(evaluator, object, null, getApplyAllCases());
		}
		return defaultValue;
	}

	/**
	 * Gets the string value of a UIComponent for a <StyleDefinition>.
	 * 
	 * @param evaluator      The ListEvaluator for fetching data from a list
	 *          aggregator so that a <UIComponent> can display data inherited
	 *          from another object
	 * @param mf             The object that is being rendered on the table
	 * @return   The CSS style text for the object, or an empty string
	 */
	@Override
	public String getObjectValue(final ListEvaluator evaluator, final Object mf) {
		// Unlike getObject, the parsed method is not consulted here; only case matching decides.
		Object obj = super.getObject(evaluator, mf, null, getApplyAllCases());
		if (obj instanceof List) {
			StringBuilder sb = new StringBuilder();

			List<ListProperty> list = (List<ListProperty>)obj;

			// Names without a StyleAttributeEnum are skipped and the pieces are concatenated as
			// returned, so an empty list yields "".
			for (ListProperty prop : list) {
				StyleAttributeEnum propStyle = StyleAttributeEnum.getEnum(prop.getName());
				if (propStyle != null) {
					sb.append(propStyle.getCSSStyle(prop.getValue()));
				}
			}

			return sb.toString();
		}
		if (obj != null) {
			return obj.toString();
		} else {
			return "";
		}
	}

	/**
	 * Gets the conditional text for a style definition's comparison block.
	 * 
	 * @param evaluator  A <ListEvaluator> for fetching custom objects from the
	 *          list
	 * @param object     The object being rendered for a list
	 * @return   The conditional text
	 */
	public String getConditionalText(final ListEvaluator evaluator, final Object object) {
		Object mainObject = object;
		// Comparisons run against the nested object only when code, ID and evaluator are all
		// present; otherwise against the object itself.
		if (_nestedObjCode != null && _nestedObjID != null && evaluator != null) {
			mainObject = evaluator.getNestedObject(object, _nestedObjCode, _nestedObjID);
		}

		// The main comparison is tried first and only with non-blank true text; cases need only
		// non-null true text, so an empty one can be returned. First match wins; no match gives
		// null.
		if (_comparison != null && !StringUtils.isBlank(_comparison.getTrueText())) {
			if (_comparison.matches(evaluator, mainObject)) {
				return _comparison.getTrueText();
			}
		}

		if (_case != null) {
			for (Iterator it = _case.iterator(); it.hasNext();) {
				ListComparison comparison = (ListComparison)it.next();
				if (comparison != null) {
					if (comparison.getTrueText() != null) {
						if (comparison.matches(evaluator, mainObject)) {
							return comparison.getTrueText();
						}
					}
				}
			}
		}

		return null;
	}

}
