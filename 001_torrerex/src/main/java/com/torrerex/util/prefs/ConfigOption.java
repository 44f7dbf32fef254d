/*
 * Wraps a dom4j config-option element whose attributes hold a value, a label and an optional
 * preview image, preview text and hidden flag. Each attribute getter returns null, or false for
 * the hidden flag, when the attribute is absent. validate links the option to its owning
 * ConfigOptions and requires both value and label. The display order lives only in this object and
 * is never written to the element.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.util.MessageUtil;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class ConfigOption extends XMLElement implements PreferencesConfigFileConstants, EditableOption {
	private ConfigOptions _co;
	private int _displayOrder;
	/**
	 * When true, the label is a message key looked up through MessageUtil; options built directly
	 * from an element keep this true.
	 */
	private boolean _useKey = true;
	
	public ConfigOption(Element elem) {
		super(elem);
	}
	
	public ConfigOption(String value, String label, boolean useKey) {
		this(DocumentHelper.createElement("config-option"));
		setValue(value);
		setLabel(label);
		_useKey = useKey;
	}
	
	public Object clone() {
		// The copy carries the value, label, key flag and preview attributes, but not the hidden
		// flag, display order or owning ConfigOptions.
		ConfigOption cnfgop = new ConfigOption(getValue(), getLabel(), _useKey);
		if (this.getPreviewImage() != null) {
			cnfgop.setPreviewImage(this.getPreviewImage());
		}
		if (this.getPreviewText() != null) {
			cnfgop.setPreviewText(this.getPreviewText());
		}
		return cnfgop;
	}
	
	public String getID() {
		return null;
	}
	
	public ConfigOptions getConfigOptions() {
		return _co;
	}
	
	protected void setConfigOptions(ConfigOptions co) {
		_co = co;
	}
	
	public String getValue() {
		try {
			return _elem.attribute("value").getValue();
		} catch (Exception x) {
			return null;
		}
	}
	
	protected void setValue(String val) {
		_elem.addAttribute("value", val);
	}
	
	public String getLabel() {
		try {
			return _elem.attribute("label").getValue();
		} catch (Exception x) {
			return null;
		}
	}

	public String getDisplayLabel() {
		try {
			if (_useKey) {
				return MessageUtil.getInstance().message(_elem.attribute("label").getValue());
			} else {
				return _elem.attribute("label").getValue();
			}
		} catch (Exception x) {
			return null;
		}
	}
	
	protected void setLabel(String val) {
		_elem.addAttribute("label", val);
	}
	
	public String getPreviewImage() {
		try {
			return _elem.attribute("previewimage").getValue();
		} catch (Exception x) {
			return null;
		}
	}
	
	protected void setPreviewImage(String val) {
		_elem.addAttribute("previewimage", val);
	}
	
	public String getPreviewText() {
		try {
			return _elem.attribute("previewtext").getValue();
		} catch (Exception x) {
			return null;
		}
	}
	
	protected void setPreviewText(String val) {
		_elem.addAttribute("previewtext", val);
	}
	
	protected void validate(ConfigOptions co) throws TorreRexException {
		// The owner is recorded before the checks, so it stays set even when a required attribute
		// is missing and an exception is thrown.
		setConfigOptions(co);
		Attribute attr = _elem.attribute("value");
		if (attr == null) throw new InvalidConfigFileException("value");
		attr = _elem.attribute("label");
		if (attr == null) throw new InvalidConfigFileException("label");
	}
	
	public int getDisplayOrder() {
		return _displayOrder;
	}
	
	public void setDisplayOrder(int val) {
		_displayOrder = val;
	}
	
	public boolean getIsHidden() {
		try {
			// Only the text "true", in any letter case, counts as hidden; an absent attribute
			// reads as false.
			return Boolean.parseBoolean(_elem.attribute("hidden").getValue());
		} catch (Exception x) {
			return false;
		}
	}
	
	protected void setIsHidden(String val) {
		_elem.addAttribute("hidden", val);
	}

	public boolean getIsDefault() {
		return false;
	}
}
