/*
 * Wraps a dom4j config-group element, which carries name and sequence attributes and config-param
 * children, and keeps a ConfigParam list in step with those children. validate builds the list
 * from an element read from a file and records the owning PreferencesConfig. addConfigParameter
 * and removeConfigParameter change the list and the element together. Groups sort by sequence,
 * then by name.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.util.MessageUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class ConfigGroup extends XMLElement implements PreferencesConfigFileConstants, Comparable, EditableGroup {
	PreferencesConfig _config;
	/**
	 * ConfigParam wrappers in the same order as their config-param elements, filled by validate or
	 * addConfigParameter.
	 */
	List _params = new ArrayList();
	
	public ConfigGroup(Element elem) {
		super(elem);
	}
	
	public ConfigGroup(String name) {
		this(DocumentHelper.createElement("config-group"));
		setName(name);
	}
	
	public ConfigGroup(String name, int sequence) throws TorreRexException {
		this(name);
		setSequence(sequence);
	}
	
	public PreferencesConfig getPreferencesConfig() {
		return _config;
	}
	
	public Object clone() {
		try {
			// The copy gets a fresh element holding only name, sequence and cloned parameters; the
			// owning config is not carried over, and any failure yields null.
			ConfigGroup cg = new ConfigGroup(getName(), getSequence());
			List params = getConfigParams();
			Iterator jt = params.iterator();
			while (jt.hasNext()) {
				ConfigParam cloneParam = (ConfigParam) ((ConfigParam) jt.next()).clone();
				cg.addConfigParameter(cloneParam);
			}
			return cg;	
		}
		catch (Exception e) {
			return null;
		}
	}
	
	public Object cloneNoParams() {
		try {
			ConfigGroup cg = new ConfigGroup(getName(), getSequence());
			return cg;	
		}
		catch (Exception e) {
			return null;
		}
	}
	
	public int getSequence() {
		try {
			// A missing or non-numeric sequence attribute reads as 0.
			return Integer.parseInt(_elem.attribute("sequence").getValue());
		} catch (Exception x) {
			return 0;
		}
	}
	
	public void setSequence(int val) throws InvalidConfigFileException {
		// Negative sequences are rejected, and values of 0 and above are stored as decimal text.
		if (val < 0) throw new InvalidConfigFileException("sequence.validrange");
		_elem.addAttribute("sequence", Integer.toString(val));
	}
	
	public String getName() {
		try {
			return _elem.attribute("name").getValue();
		} catch (Exception x) {
			return null;
		}
	}
	
	protected void setName(String val) {
		_elem.addAttribute("name", val);
	}
	
	public String getDisplayName() {
		try {
			return MessageUtil.getInstance().message(_elem.attribute("name").getValue());
		} catch (Exception x) {
			return null;
		}
	}
	
	/**
	 * Adds a config parameter
	 */
	public void addConfigParameter(ConfigParam cp) {
		// The parameter's element is attached to this group's element as well, so the XML tree and
		// the list stay in step.
		cp.setConfigGroup(this);
		_params.add(cp);
		_elem.add(cp.getElement());
	}
	
	public void removeConfigParameter(ConfigParam cp) {
		_params.remove(cp);
		_elem.remove(cp.getElement());
	}
	
	protected void validate(PreferencesConfig config) throws TorreRexException {
		_config = config;
		Attribute attr = _elem.attribute("name");
		if (attr == null) throw new InvalidConfigFileException("name");
		attr = _elem.attribute("sequence");
		if (attr == null) throw new InvalidConfigFileException("sequence");
		Iterator it = _elem.elementIterator("config-param");
		while (it.hasNext()) {
			Element e = (Element) it.next();
			ConfigParam cp = new ConfigParam(e);
			cp.validate(this);
			_params.add(cp);
		}
	}
	
	public List getConfigParams() {
		return _params;
	}
	
	public int compareTo(Object obj) {
		// Null and non-group objects sort after this group, and equal sequences fall back to name
		// order; for example (2, "b") sorts before (2, "c") and after (1, "z").
		if (obj == null || !(obj instanceof ConfigGroup)) return -1;
		ConfigGroup other = (ConfigGroup) obj;
		if (this.getSequence() < other.getSequence()) return -1;
		if (this.getSequence() > other.getSequence()) return 1;
		return this.getName().compareTo(other.getName());
	}
}
