/*
 * Builds a report's parts from a flat map of dotted property keys. init splits each key on '.' and
 * sends it by its first field to a prompt, the chart, the matrix or the report-property map,
 * passing on the rest of the key. Prompts, chart, matrix and report properties are made only when
 * a key first asks for them. init does not clear earlier state, so repeated calls through
 * setProperties add to or overwrite what is there.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.constants.KeyedEnum;
import com.torrerex.util.ListConstants;
import com.torrerex.util.MapUtil;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

public class ReportDefinition implements ListConstants {

	private static Logger log = Logger.getLogger(ReportDefinition.class);

	/**
	 * Null until a reportproperty key arrives or getReportProperties is first called.
	 */
	private Map<String, Object> _reportProperties;

	/**
	 * With the commons-collections lazy list, get(n) past the end grows the list and creates a
	 * PromptDefinition only at index n. For example, on an empty list, prompt.2 yields [null,
	 * null, prompt], and lower slots stay null until asked for.
	 */
	private List<PromptDefinition> _prompts = ListUtils.lazyList(new ArrayList<PromptDefinition>(), new Factory() {

		public Object create() {
			return new PromptDefinition();
		}

	});

	/**
	 * Both stay null unless a chart or matrix key is seen.
	 */
	private ChartDefinition _chart;

	private MatrixDefinition _matrix;

	public static final String SPECIAL_TABS = "specialtabs";

	public enum SpecialTabType implements KeyedEnum {
		GANTT ("gantt"),
		MILESTONE ("milestone"),
		RESOURCE_GRID ("resourcegrid");


		private String labelKey;

		private SpecialTabType(String labelKey) {
			this.labelKey = labelKey;
		}

		public String getKeyLabel() {
			return labelKey;
		}

		public Object getValue() {
			return name();
		}

		public String getLabel(){
			return MessageUtil.getInstance().message(labelKey);
		}

		/**
		 * Matches constant names such as GANTT, not the lowercase label keys. An unknown name is
		 * logged at debug level, and the method returns null.
		 */
		public static SpecialTabType valueOfOrNull(String value) {
			try {
				return valueOf(value);
			}
			catch (IllegalArgumentException iae) {
				log.debug(iae);
			}
			return null;
		}
	}


	public ReportDefinition() {
		super();
	}

	public ReportDefinition(final Map reportProps) throws TorreRexException {
		this();
		init(reportProps);
	}

	/**
	 * A null map is an error, while an empty map simply leaves the definition unchanged.
	 */
	public void init(final Map reportProps) throws TorreRexException {
		if (reportProps == null) {
			throw new TorreRexException("exception.list.noprops", null, "torrerex-global_errors");
		}

		if (reportProps.size() == 0) {
			return;
		}

		Set props = reportProps.keySet();

		for (Iterator it = props.iterator(); it.hasNext();) {
			String prop = (String)it.next();
			String value = (String)reportProps.get(prop);

			// Keys whose first field is not one of the four prefixes are ignored.
			List propFields = StringUtils.split(prop, '.');

			if (propFields.get(0).equals("prompt")) {
				// The second field must be an integer. prompt.x throws NumberFormatException, and
				// a bare prompt has no index field to read. For example, prompt.2.displaytype
				// passes displaytype to the prompt at index 2.
				int field = Integer.parseInt((String)propFields.get(1));
				PromptDefinition prompt = _prompts.get(field);
				prompt.addProperty(StringUtils.join(propFields.subList(2, propFields.size()),
											 StringUtils.valueOf('.')), value);
			} else if (propFields.get(0).equals("chart")) {
				//Add the Chart def if it is not already there
				if (_chart == null) {
					_chart = new ChartDefinition();
				}
				// For example, chart.type passes type to the chart.
				_chart.addProperty(StringUtils.join(propFields.subList(1, propFields.size()),
												 StringUtils.valueOf('.')), value);
			} else if (propFields.get(0).equals("reportproperty")) {
				if (_reportProperties == null){
					_reportProperties = new HashMap<String, Object>();
				}
				// The value is stored as the raw string under the rest of the key, so
				// reportproperty.a.b is stored under a.b.
				_reportProperties.put(StringUtils.join(propFields.subList(1, propFields.size()),
						StringUtils.valueOf('.')), value);
			} else if (propFields.get(0).equals("matrix")) {
				if (_matrix == null) {
					_matrix = new MatrixDefinition();
				}
				// For example, matrix.aggregator.0.label passes aggregator.0.label to the matrix,
				// which routes it to aggregator 0.
				_matrix.addProperty(StringUtils.join(propFields.subList(1, propFields.size()),
		                                         StringUtils.valueOf('.')), value);
			}
		}
	}

	/**
	 * Gets the prompts used in the report.
	 * 
	 * @return	The prompts used in the report, fetched from the different
	 * 			<PromptDefinition> blocks in the report definition.
	 */
	public List<PromptDefinition> getPrompts() {
		return _prompts;
	}

	/**
	 * Gets the matrix definition of the report.
	 * 
	 * @return	The MatrixDefinition aggregated on in this report, or null if
	 * 			no matrix definition is aggregated upon this report
	 */
	public MatrixDefinition getMatrix() {
		return _matrix;
	}

	public Map<String, Object> getReportProperties(){
		// Creating the map here means an empty map is decorated, not null, when no reportproperty
		// keys were seen.
		if (_reportProperties == null){
			_reportProperties = new HashMap<String, Object>();
		}
		return MapUtil.deepDecorate(_reportProperties);
	}

	/**
	 * Gets the chart associated with this report.
	 * 
	 * @return	The ChartDefinition associated with this report
	 */
	public ChartDefinition getChart() {
		return _chart;
	}

	public void setProperties(final Map m) throws TorreRexException {
		init(m);
	}

	public void setProperties(final Object m) throws TorreRexException {
		if (m instanceof Map) {
			init((Map)m);
		} else {
			// Anything that is not a Map, including null, is rejected with the same error that
			// init raises for a null map.
			throw new TorreRexException("exception.list.noprops", null, "torrerex-global_errors");
		}
	}
}
