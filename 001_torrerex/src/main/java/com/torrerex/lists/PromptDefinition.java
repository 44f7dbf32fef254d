package com.torrerex.lists;

import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * A prompt definition is a part of a report.  A prompt collects information
 * from a user when they run the report.
 */
public class PromptDefinition extends ListBase implements ListConstants {

	private static Logger log = Logger.getLogger(PromptDefinition.class);

	private int _displayOrder;

	protected int _displaySize;

	protected String _displayType;

	protected String _dataType;

	/**
	 * A list of property values used to populate a dropdown or select list
	 * If the display type is dropdown or select PromptOptions may be used
	 * to define the different options the user can select
	 */
	private List _options = ListUtils.lazyList(new ArrayList(), new Factory() {

		public Object create() {
			// LazyList calls this for any index past the end, so option indices may arrive in any
			// order; gaps get empty options.
			return new PromptOption();
		}

	});

	public PromptDefinition() {
		super();
	}

	public PromptDefinition(final Map props) {
		this();
		// A null map yields an empty prompt instead of an exception.
		if (props != null) {
			for (Iterator it = props.keySet().iterator(); it.hasNext();) {
				String s = (String)it.next();
				this.addProperty(s, (String)props.get(s));
			}
		}
	}

	@Override
	public void addProperty(final String property, String value) {
		if (property == null) {
			return;
		}

		super.addProperty(property, value);

		if (property.equals("displaytype")) {
			setDisplayType(value);
		} else if (property.equals("displaysize")) {
			// A blank size is ignored and keeps the previous value; non-numeric text throws
			// NumberFormatException to the caller.
			if (!StringUtils.isBlank(value)) {
				setDisplaySize(Integer.parseInt(value));
			}
		} else if (property.equals("datatype")) {
			setDataType(value);
		}

		if (property.startsWith("option")) {
			// strip any BOM character from the value before passing it
			// on to the option
			if (!StringUtils.isBlank(value) && value.contains("\uFEFF")){
				value = StringUtils.replaceAll(value, "\uFEFF", "");
			}

			// Key form is "option.<n>.<rest>", e.g. "option.0.default" sets "default" on option 0.
			// Malformed keys, including other names starting with "option", are only logged at
			// debug and dropped. The base class above got the value before BOM removal.
			try {
				List propFields = StringUtils.split(property, '.');
				String propidx = (String)propFields.get(1);
				int ppidx = Integer.parseInt(propidx);
				PromptOption lp = (PromptOption)_options.get(ppidx);
				lp.addProperty(StringUtils.join(propFields.subList(2, propFields.size()),
		                                        StringUtils.valueOf('.')), value);
			} catch (Exception e) {
			    log.debug (e);
			}
		}
	}

	/**
	 * Gets the display order of the prompt.
	 * 
	 * @return	The display order of the prompt
	 */
	public int getDisplayOrder() {
		return _displayOrder;
	}

	public void setDisplayOrder(final int displayOrder) {
		_displayOrder = displayOrder;
	}

	public int getDisplaySize() {
		return _displaySize;
	}

	public void setDisplaySize(final int displaySize) {
		_displaySize = displaySize;
	}

	public String getDisplayType() {
		return _displayType;
	}

	public void setDisplayType(final String displayType) {
		_displayType = displayType;
	}

	public String getDataType() {
		return _dataType;
	}

	public void setDataType(final String dataType) {
		_dataType = dataType;
	}

	public List getOptions() {
		return _options;
	}

}
