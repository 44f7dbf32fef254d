package com.torrerex.lists;

import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tile definition is part of a report definition, and is used to build
 * the visual aspect of the report.
 */
public class TileDefinition extends ListBase implements ListConstants {

	private static Logger log = Logger.getLogger(TileDefinition.class);

	/* FM file name for the tile */
	protected String _template;

	/* Attributes (properties) to be passed to the template */
	protected HashMap _attributes;

	/* Controller (Component) Class name */
	protected String _controllerClass;

	/* PDF Controller (Component) Class name */
	protected String _pdfComponent;

	/* Excel Controller (Component) Class name */
	protected String _excelComponent;

	public TileDefinition() {
		super();
	}

	@Override
	public void addProperty(final String property, final String value) {
		if (property == null) {
			return;
		}

		super.addProperty(property, value);

		// Independent checks on exact names; every property has already reached the base class.
		if (property.equals("controllerclass")) {
			_controllerClass = value;
		}
		if (property.equals("pdfcomponent")) {
			_pdfComponent = value;
		}
		if (property.equals("excelcomponent")) {
			_excelComponent = value;
		}
		if (property.equals("template")) {
			_template = value;
		}

		try {
			List propFields = StringUtils.split(property, '.');
			// "attribute.color" stores under "color"; only the second field is the key, so
			// "attribute.a.b" is stored as "a". Any exception here, such as a key without a second
			// field, is only logged at debug.
			if (property.startsWith("attribute")) {
				if (_attributes == null) {
					_attributes = new HashMap();
				}
				_attributes.put(propFields.get(1), value);
			}
		} catch (Exception e) {
			log.debug(e);
		}
	}

	/**
	 * Null until the first attribute property arrives.
	 */
	public Map getAttributes() {
		return _attributes;
	}

	public String getControllerClass() {
		return _controllerClass;
	}

	public String getPDFComponent() {
		return _pdfComponent;
	}

	public String getExcelComponent() {
		return _excelComponent;
	}

	public String getTemplate() {
		return _template;
	}

	public void setTemplate(final String template) {
		_template = template;
	}

}
