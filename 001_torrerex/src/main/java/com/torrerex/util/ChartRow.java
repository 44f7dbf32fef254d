/*
 * Represents one data point of a chart and renders it as a single self-closing XML element.
 * Construction stores the raw value in the text, number or date field that matches its type, and
 * also stores it as a string value. toXML then writes name, value, tooltip, colour, link and any
 * chart-type attributes, encoding text first. getDisplayValue separately formats the string value
 * for the current locale.
 */
package com.torrerex.util;

import com.torrerex.common.constants.ChartTypeEnum;
import com.torrerex.util.log.Logger;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ChartRow extends ChartSet 
	implements ChartConstants 
{
	private static Logger log = Logger.getLogger(ChartRow.class);
	
	
	protected double _number;
	protected String _text;
	protected AtDate _date;
	protected String _value;
	protected String _displayValue;
	protected String _toolText;
	protected String _link;

	public ChartRow(String name, Object val) 
	{
		super(name);		
			
		init(val);
	}
	
	/**
	 * Copies field by field; _date is assigned, so the copy and the original share one AtDate
	 * object.
	 */
	public ChartRow(ChartRow copy) 
	{
		super(copy);
		_number = copy._number;
		_text = copy._text;
		_date = copy._date;
		_value = copy._value;
		_displayValue = copy._displayValue;
		_toolText = copy._toolText;
		_link = copy._link;
	}
	
	public ChartRow(String id, String name, Object val) 
	{
		super(id, name);
		init(val);
	}
	
	/**
	 * Only the first matching type is stored; null or any other type leaves the typed fields and
	 * the value unset, so getValue returns null and _number stays 0.0.
	 */
	private void init(Object val)
	{
		if(val instanceof String) 
		{ 
			_text = (String)val;
			this.setValue(StringUtils.toString(val));
		}
		else if(val instanceof Number) 
		{ 
			_number = ((Number)val).doubleValue(); 
			this.setValue(StringUtils.toString(((Number)val).doubleValue()));
		}
		else if(val instanceof AtDate)
		{ 
			_date = (AtDate)val; 
			this.setValue(StringUtils.toString((AtDate)val));
		}
	}
	
	public double getNumberVal() 
	{
		return _number;
	}
	
	public AtDate getDateVal() 
	{
		return _date; 
	}
	
	public String getTextVal()
	{
		return _text; 
	}
	
	public String getValue()
	{
		return _value; 
	}
	
	/**
	 * Passes 0.0 as the fallback when converting the string value.
	 */
	public double getValueAsDouble()
	{
		return StringUtils.convertToDouble(getValue(), 0.0);
	}
	
	public void setValue(String val)
	{ 
		_value = val; 
	}
	
	/**
	 * An explicit display value wins. Otherwise a non-blank value is parsed and regrouped for the
	 * current locale, e.g. 1234.5 becomes 1,234.5 under English grouping. A value that fails to
	 * parse is logged and returned raw, and a blank value gives null.
	 */
	public String getDisplayValue()
	{
		String val = null;
		
		if (_displayValue != null) 
		{
			val = _displayValue;
		} 
		else if (!StringUtils.isBlank(_value)) 
		{
			try 
			{
				NumberFormat format =
					NumberFormat.getNumberInstance(LocaleManager.getLocale());
				val = format.format(Double.parseDouble(_value));
			} 
			catch (Exception e) 
			{
				log.error(e.getMessage());
				val = _value;			
			}
		}
		
		return val; 
	}
	
	public void setDisplayValue(String val)
	{ 
		_displayValue = val;
	}
	
	public String getToolText()
	{ 
		return _toolText; 
	}
	
	public void setToolText(String val)
	{ 
		_toolText = val; 
	}
	
	public String getLink() 
	{ 
		return _link; 
	}
	
	public void setLink(String val)
	{ 
		_link = val;
	}
	
	public String toXML(ChartProperties chart)
	{
		return toXML(chart, null);
	}

	/**
	 * toXML passes a fresh, empty map and writes every entry afterwards, HTML-encoded.
	 */
	public void populateAdditionalAttributes(ChartProperties chart, Map val) 
	{
		// This method is here so extending classes can add additional attributes
		chart.getChartType().populateRowAttributes(chart, val);
	}

	public String toXML(ChartProperties chart, String defaultColor)
	{
		StringBuilder XML = new StringBuilder();
		XML.append("\n\t<").append(chart.getChartType().getRowXMLTag()).append(" ");
		// The name attribute is left out for multi-series charts unless the type is an XY plot.
		if(!chart.getUseMultiChart() || chart.getChartType().isXYPlot()) 
		{
			XML.append(toAttribute(_nameattribute, ChartProperties.encodeHTMLSafe(getName())));
		} 
		
		if(getValue() != null)
		{
			// Grouping commas are stripped, so 1,234 is written as 1234.
			String value = getValue().replace(",", "");
			
			//if the chart is a gauge and the chart has a maxRangeValue then limit the row value so fusionchart doesn't freak
			if(chart.getChartType() == ChartTypeEnum.GAUGE && chart.getMaxRangeValue() != Double.NEGATIVE_INFINITY)
			{
				try 
				{
					// For example, a maximum of 100 and a value of 150 writes 100. If the
					// conversion throws, the debug log records it and the comma-stripped value
					// stays.
					value = StringUtils.valueOf(Math.min(chart.getMaxRangeValue(), StringUtils.convertToDouble(getValue(), true)));
				} catch (Exception e) 
				{
					log.debug(e);
				}
			}
			
			XML.append(toAttribute("value", value));
		}
		
		if(getToolText() != null) 
		{ 
			XML.append(toAttribute("toolText", ChartProperties.encodeHTMLSafe(getToolText())));
		}
		
		if(!StringUtils.isBlank(defaultColor) || !StringUtils.isBlank(getColor())) 
		{ 
			// The row's own colour takes precedence over the default passed in.
			XML.append(toAttribute("color", !StringUtils.isBlank(getColor()) ? getColor() : defaultColor));
		}
		
		if(!StringUtils.isBlank(getLink())) 
		{ 
			XML.append(toAttribute("link", ChartProperties.encodeLink(getLink())));
		}
		
		// A HashMap gives no fixed key order, so the extra attributes may appear in any order.
		Map additionalAttributes = new HashMap();
		populateAdditionalAttributes(chart, additionalAttributes);
		
		Set attributesList = additionalAttributes.keySet();
		Iterator itr = attributesList.iterator();
		while(itr.hasNext()) 
		{
			String key = (String)itr.next();
			String value = StringUtils.toString(additionalAttributes.get(key));
			XML.append(this.toAttribute(key, ChartProperties.encodeHTMLSafe(value)));
		}
	
		XML.append("/>");
		return XML.toString();
	}

	/**
	 * Wraps the value in single quotes without escaping, so callers encode text first;
	 * toAttribute("value", "5") gives value='5' followed by a space.
	 */
	public static StringBuffer toAttribute(String name, String value) 
	{
		StringBuffer result = new StringBuffer();
		result.append(name);
		result.append("='");
		result.append(value);
		result.append("' ");
		return result;
	}
}
