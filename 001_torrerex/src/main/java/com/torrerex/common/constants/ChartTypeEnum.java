package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.ChartConstants;
import com.torrerex.util.ChartProperties;
import com.torrerex.util.ChartStyle;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chart type constants, each tied to a chart movie name, an icon path and whether it takes several
 * series and counts as a graph. Property and style defaults live in static maps that every type
 * copies into the caller's maps. Membership tests such as isColumn compare by identity, so a new
 * constant must be added to the matching test and to the lists below.
 */
public class ChartTypeEnum extends StringEnum implements ChartConstants {
	private static Logger log = Logger.getLogger(ChartTypeEnum.class);

	public static final int DEFAULT_HEIGHT = 400;
	public static final int NO_DATA_HEIGHT = 100;
	public static final int DEFAULT_PIE_HEIGHT = 350;

	public static final int MAX_HEIGHT = 1200;
	public static final int DEFAULT_PX_PER_LINE = 20;
	public static final int MIN_PX_PER_LINE = 14;

	public static final int DEFAULT_LEGEND_OFFSET = 10;
	public static final int DEFAULT_PIE_LEGEND_OFFSET = 40;

	// Chart property defaults, grouped by chart kind
	private static Map __globalProperties = new HashMap();
	private static Map __graphProperties = new HashMap();
	private static Map __barProperties = new HashMap();
	private static Map __columnProperties = new HashMap();
	private static Map __pieProperties = new HashMap();
	private static Map __lineProperties = new HashMap();

	/**
	 * populateStyles adds these same ChartStyle objects to the caller's list rather than copies,
	 * so changing one from a caller changes it for every later chart.
	 */
	private static List __globalStyles;
	private static Map __globalApplications;

	static {
		__globalProperties.put("formatNumberScale", "0");
		__globalProperties.put("formatNumber", "1");
		__globalProperties.put("decimalPrecision", "2");
		__globalProperties.put("showLabels", "1");
		__globalProperties.put("animation", "1");
		__globalProperties.put("baseFont", "lucida grande, tahoma, verdana, arial, sans-serif");
		__globalProperties.put("baseFontSize", "12");
		__globalProperties.put("baseFontColor", "27353a");
		__globalProperties.put("showBorder", "0");
		__globalProperties.put("showLegend", "1");
		__globalProperties.put("bgColor", "FFFFFF");
		__globalProperties.put("bgAlpha", "100");
		__globalProperties.put("minimiseWrappingInLegend", "1");
		__globalProperties.put("legendBgColor", "FFFFFF");
		__globalProperties.put("legendBorderThickness", "5");
		__globalProperties.put("legendBorderColor", "FFFFFF");
		__globalProperties.put("legendBorderAlpha", "0");
		__globalProperties.put("legendShadow", "0");
		__globalProperties.put("decimalSeparator", ".");
		__globalProperties.put("thousandSeparator", ",");
		__globalProperties.put("unescapeLinks", "0");

		__graphProperties.put("numDivLines", "12");
		__graphProperties.put("numVDivLines", "10");
		__graphProperties.put("zeroPlaneColor", "606060");
		__graphProperties.put("zeroPlaneThickness", "1");
		__graphProperties.put("divLineColor", "d6dadb");
		__graphProperties.put("divLineAlpha", "100");
		__graphProperties.put("divLineThickness", "1");
		__graphProperties.put("canvasBgColor", "f0f0f0,FFFFFF");
		__graphProperties.put("canvasBgAlpha", "100,100");
		__graphProperties.put("canvasBgRatio", "0,100");
		__graphProperties.put("canvasBgAngle", "45");
		__graphProperties.put("canvasBorderThickness", "1");
		__graphProperties.put("canvasBorderColor", "bababa");
		__graphProperties.put("canvasBorderAlpha", "100");
		__graphProperties.put("showCanvasBg", "0");

		// Filled once and copied into both the column and bar maps so the two share the same plot
		// border settings.
		Map barAndColumnProperties = new HashMap();
		barAndColumnProperties.put("plotBorderColor", "FFFFFF");
		barAndColumnProperties.put("plotBorderAlpha", "100");
		barAndColumnProperties.put("plotBorderThickness", "1");
		barAndColumnProperties.put("plotGradientColor", "");
		__columnProperties.putAll(barAndColumnProperties);
		__columnProperties.put("showAlternateHGridColor", "1");
		__columnProperties.put("alternateHGridColor", "ffffff");
		__columnProperties.put("alternateHGridAlpha", "");

		__barProperties.putAll(barAndColumnProperties);
		__barProperties.put("showAlternateVGridColor", "1");
		__barProperties.put("alternateVGridColor", "000000");
		__barProperties.put("alternateVGridAlpha", "5");

		__pieProperties.put("use3DLighting", "0");
		__pieProperties.put("showPlotBorder", "1");
		__pieProperties.put("plotBorderColor", "000000");
		__pieProperties.put("plotBorderAlpha", "12");
		__pieProperties.put("plotBorderThickness", "1");
		__pieProperties.put("showLabels", "1");
		__pieProperties.put("showValues", "1");

		__lineProperties.put("lineThickness", "6");
		__lineProperties.put("showShadow", "1");
		__lineProperties.put("anchorRadius", "5");
		__lineProperties.put("anchorBorderThickness", "2");
		__lineProperties.put("anchorBgAlpha", "80");
		__lineProperties.put("showAlternateHGridColor", "1");
		__lineProperties.put("alternateHGridColor", "ffffff");
		__lineProperties.put("alternateHGridAlpha", "");
		__lineProperties.put("showAlternateVGridColor", "1");
		__lineProperties.put("alternateVGridColor", "000000");
		__lineProperties.put("alternateVGridAlpha", "3");
		__lineProperties.put("vDivLineColor", "e5e9ea");
		__lineProperties.put("vDivLineAlpha", "100");
		__lineProperties.put("vDivLineThickness", "1");

		__lineProperties.put("chartRightMargin", "40");

		__globalStyles = new ArrayList();
		__globalApplications = new HashMap();

		__globalStyles.add(new ChartStyle("standardFont","Font")
						.setProperty("face","Arial")
						.setProperty("size","12")
						.setProperty("color","000000"));
		__globalStyles.add(new ChartStyle("boldFont","Font")
						.setProperty("face","Arial")
						.setProperty("size","12")
						.setProperty("color","000000")
						.setProperty("bold","1"));

		__globalStyles.add(new ChartStyle("standardGlow", "Glow")
						.setProperty("color","000000")
						.setProperty("alpha","30"));
		__globalStyles.add(new ChartStyle("whiteGlow", "Glow")
						.setProperty("color","FFFFFF")
						.setProperty("alpha","100")
						.setProperty("blurX","3")
						.setProperty("blurY","3"));
		__globalStyles.add(new ChartStyle("myGlow", "Glow")
						.setProperty("color","e4e7e8")
						.setProperty("blurX","5")
						.setProperty("blurY","5")
						.setProperty("quality","10")
						.setProperty("alpha","75"));
		__globalStyles.add(new ChartStyle("myShadow", "Shadow")
						.setProperty("angle","90")
						.setProperty("distance","0")
						.setProperty("color","d6dadb")
						.setProperty("size","2"));
		__globalStyles.add(new ChartStyle("toolTipFont","Font")
						.setProperty("face","lucida grande, tahoma, verdana, arial, sans-serif")
						.setProperty("size","12")
						.setProperty("color","273033"));

		__globalStyles.add(new ChartStyle("myValuesFont","Font")
				.setProperty("size","11")
				.setProperty("color","445358")
				.setProperty("bold", "1"));
		__globalStyles.add(new ChartStyle("myCaptionFont", "Font")
				.setProperty("size", "16")
				.setProperty("bold", "1")
				.setProperty("align", "left"));
		__globalStyles.add(new ChartStyle("mySubCaptionFont", "Font")
				.setProperty("size", "11")
				.setProperty("bold", "1")
				.setProperty("align", "left"));

		__globalApplications.put("DATALABELS","boldFont");
		__globalApplications.put("XAXISNAME","standardFont");
		__globalApplications.put("YAXISNAME","standardFont");
		__globalApplications.put("CANVAS","myGlow");

		__globalApplications.put("CAPTION","myCaptionFont");
		__globalApplications.put("SUB_CAPTION","mySubCaptionFont");

		__globalApplications.put("DATAVALUES","myValuesFont");
		__globalApplications.put("TOOLTIP","toolTipFont");

		__globalApplications.put("DIVLINES","myShadow");
		__globalApplications.put("VDIVLINES","myShadow");
	}

	/**
	 * Pie adds shadow shifts after the shared defaults, so it keeps them even if a shared map
	 * later gains the same keys.
	 */
	public static final ChartTypeEnum PIE = new ChartTypeEnum("PIE", "enum.charttypeenum.pie", "Pie2D", "/interface/images/icons/chart/pie.gif", false, false) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, Map val) {
			super.populateProperties(chart, val);
            val.put("shadowXShift", "3");
            val.put("shadowYShift", "3");
		}
	};

	public static final ChartTypeEnum PIE3D = new ChartTypeEnum("PIE3D", "enum.charttypeenum.pie3d", "Pie3D", "/interface/images/icons/chart/pie3d.gif", false, false) {
		@Override
		public void populateProperties(ChartProperties chart, Map val) {
			super.populateProperties(chart, val);
			
			// radius is a quarter of the chart width, capped at 175
			chart.setPieRadius(Math.min(175, chart.getWidth() / 4));

			chart.setPieSliceDepth(chart.getPieRadius() / 5);

			val.put("pieFillAlpha", "100");
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};

	public static final ChartTypeEnum LINE = new ChartTypeEnum("LINE", "enum.charttypeenum.line", "MSLine", "/interface/images/icons/chart/line.gif", false, true);
	public static final ChartTypeEnum LINE_MULTI = new ChartTypeEnum("LINEMS", "enum.charttypeenum.multiline", "MSLine", "/interface/images/icons/chart/multiline.gif", true, true);

	public static final ChartTypeEnum BAR = new ChartTypeEnum("BAR", "enum.charttypeenum.bar", "MSBar2D", "/interface/images/icons/chart/bar.gif", false, true) {
		@Override
		public int getHeight(int sets, int rows) {
			if (sets > 0 && rows > 0) {
				return Math.max(ChartTypeEnum.DEFAULT_HEIGHT, 
						       Math.max(ChartTypeEnum.MIN_PX_PER_LINE, 
						    		   Math.min(ChartTypeEnum.DEFAULT_PX_PER_LINE, ChartTypeEnum.MAX_HEIGHT / (sets * rows))) * sets * rows);
			} else {
				return ChartTypeEnum.NO_DATA_HEIGHT;
			}
		}
	};

	public static final ChartTypeEnum BAR3D = new ChartTypeEnum("BAR3D", "enum.charttypeenum.bar3d", "MSBar3D", "/interface/images/icons/chart/bar.gif", false, true) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};

	public static final ChartTypeEnum BAR_MULTI = new ChartTypeEnum("BARMS", "enum.charttypeenum.multibar", "MSBar2D", "/interface/images/icons/chart/multibar.gif", true, true) {
		@Override
		public int getHeight(int sets, int rows) {
			if (sets > 0 && rows > 0) {
				return Math.max(ChartTypeEnum.DEFAULT_HEIGHT, 
						       Math.max(ChartTypeEnum.MIN_PX_PER_LINE, 
								   Math.min(ChartTypeEnum.DEFAULT_PX_PER_LINE, ChartTypeEnum.MAX_HEIGHT / (sets * rows))) * sets * rows);
				} else {
					return ChartTypeEnum.NO_DATA_HEIGHT;
				}
		}
	};

	public static final ChartTypeEnum BAR_MULTI3D = new ChartTypeEnum("BAR3DMS", "enum.charttypeenum.multibar3d", "MSBar3D", "/interface/images/icons/chart/multibar.gif", true, true) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};

	public static final ChartTypeEnum BAR_STACKED = new ChartTypeEnum("SBAR", "enum.charttypeenum.stackedbar", "StackedBar2D", "/interface/images/icons/chart/stackedbar.gif", true, true) {
		@Override
		public void populateStyles(List styles, Map styleApplications) {
			super.populateStyles(styles, styleApplications);
			styleApplications.put("DATAVALUES","boldFont");
		}

		@Override
		public int getHeight(int sets, int rows) {
			if (sets > 0 && rows > 0) {
				return Math.max(ChartTypeEnum.DEFAULT_HEIGHT, 
						       Math.max(ChartTypeEnum.MIN_PX_PER_LINE, 
							   Math.min(ChartTypeEnum.DEFAULT_PX_PER_LINE, ChartTypeEnum.MAX_HEIGHT / rows)) * rows);
				} else {
					return ChartTypeEnum.NO_DATA_HEIGHT;
				}
		}
	};

	public static final ChartTypeEnum BAR_STACKED3D = new ChartTypeEnum("SBAR3D", "enum.charttypeenum.stackedbar3d", "StackedBar3D", "/interface/images/icons/chart/stackedbar.gif", true, true) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};

	/**
	 * This type has no getHeight override, so it uses the fixed default height, not the per-row
	 * sizing of BAR_STACKED.
	 */
	public static final ChartTypeEnum BAR_STACKED100 = new ChartTypeEnum("SBAR100", "enum.charttypeenum.stackedbar", "StackedBar2D", "/interface/images/icons/chart/stackedbar.gif", true, true);
	public static final ChartTypeEnum BAR_STACKED3D100 = new ChartTypeEnum("SBAR3D100", "enum.charttypeenum.stackedbar", "StackedBar3D", "/interface/images/icons/chart/stackedbar.gif", true, true) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};
	/**
	 * Bubble is neither column, bar, line, pie nor combination, so it gets only the global and
	 * graph defaults before these additions.
	 */
	public static final ChartTypeEnum BUBBLE		= new ChartTypeEnum("BUBBLE", "enum.charttypeenum.bubble", "Bubble", "/interface/images/icons/chart/bubble.gif", false, true) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("showValues", "1");
			val.put("is3D", "0");												// bubble charts do not have a 3D option
			val.put("plotBorderColor", "FFFFFF");
			val.put("plotBorderAlpha", "100");
			val.put("plotBorderThickness", "1");
			val.put(" plotFillAlpha", "70");
		}

		@Override
		public void populateStyles(List styles, Map styleApplications) {
			super.populateStyles(styles, styleApplications);
		}	};

	public static final ChartTypeEnum GAUGE = new ChartTypeEnum("GAUGE", "enum.charttypeenum.gauge", "AngularGauge", "/interface/images/icons/chart/gauge.gif", false, false) {
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);

			// The smaller side sets the radius. For 400 by 300 this gives 300*0.75-20 = 205. The
			// cast truncates toward zero. populateRowAttributes reads this value, so it must be
			// set here first.
			int smallerSize = Math.min(chart.getWidth(), chart.getHeight());
			chart.setGaugeOuterRadius((int)((smallerSize * 0.75) - 20));
			val.put("gaugeFillMix", "{light-0},{light-30},{dark-30},{dark-30},{dark-20},{dark-0}");
			val.put("gaugeFillRatio", "93,0,0.5,0,4.5");
			val.put("gaugeInnerRadius", "0%");									// this will be the radius for the inner, filled part
			val.put("showGaugeBorder", "1");
			val.put("gaugeBorderColor", "000000");
			val.put("gaugeBorderThickness", "1");
			val.put("gaugeBorderAlpha", "10");
			val.put("pivotFillColor", "6F84AC");
			val.put("pivotFillType", "linear");
			val.put("pivotFillMix", "{light-40},{dark-30}");
			val.put("pivotRadius", "7");
			val.put("showPivotBorder", "1");
			val.put("pivotBorderColor", "666666");
		}

		@Override
		public String getRowXMLParentTag() {
			return "dials";
		}

		@Override
		public String getRowXMLTag() {
			return "dial";
		}

		@Override
		public void populateRowAttributes(ChartProperties chart, Map val) {
			super.populateRowAttributes(chart, val);
			// The dial radius is 95% of the outer radius, truncated. An outer radius of 205 gives
			// 194.
			val.put("radius", Integer.toString((int)(chart.getGaugeOuterRadius() * 0.95)));	// this will be the radius for the outer, dark border
			val.put("borderColor", "000000");
			val.put("borderAlpha", "30");
		}


	};

	public static final ChartTypeEnum PARETOCHART = new ChartTypeEnum("PARETO", "enum.charttypeenum.pareto", "MSCombiDY2D", "/interface/images/icons/chart/pareto.gif", false, true);
	public static final ChartTypeEnum COLUMNANDLINESTACKED2D		= new ChartTypeEnum(
			"MSCOMBIDYSTACKED2D",
			"enum.charttypeenum.columnandlinestacked2d",
			"MSStackedColumn2DLineDY",
			"/interface/images/icons/chart/columnandlinestacked2d.gif",
			true, true) {
		/** get the value for blank non-data cells.
		 * Overridden so that 0 is shown if a value is missing for one
		 * of the data sets when others have values.
		 * @return String zero
		 */
		@Override
		public String getBlankValue() {
			return "0";
		}
	};
	public static final ChartTypeEnum COMBINATIONCHART = new ChartTypeEnum(
			"COMBINATIONCHART", "enum.charttypeenum.combinationchart",
			"MSCombiDY2D", "/interface/images/icons/chart/combinationchart.gif",
			true, false) {
		@Override
		public String getBlankValue() {
			return "0";
		}
	};
	public static final ChartTypeEnum COMBINATIONCHART_SINGLEAXIS = new ChartTypeEnum(
			"SYCOMBINATIONCHART", "enum.charttypeenum.combinationchartsingleaxis",
			"MSCombi2D",
			"/interface/images/icons/chart/combinationchart.gif", true, false) {
		@Override
		public String getBlankValue() {
			return "0";
		}
	};


	public static final ChartTypeEnum COLUMN = new ChartTypeEnum("COL", "enum.charttypeenum.column", "MSColumn2D", "/interface/images/icons/chart/column.gif", false, true);
	public static final ChartTypeEnum COLUMN3D = new ChartTypeEnum("COL3D", "enum.charttypeenum.column3d", "MSColumn3D", "/interface/images/icons/chart/column3d.gif", false, true){
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};
    public static final ChartTypeEnum COLUMN_MULTI = new ChartTypeEnum("COLMS", "enum.charttypeenum.multicolumn", "MSColumn2D", "/interface/images/icons/chart/multicolumn.gif", true, true);
	public static final ChartTypeEnum COLUMN_MULTI3D = new ChartTypeEnum("COL3DMS", "enum.charttypeenum.multicolumn3d", "MSColumn3D", "/interface/images/icons/chart/multicolumn3d.gif", true, true){
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};
	public static final ChartTypeEnum COLUMN_STACKED = new ChartTypeEnum("SCOL", "enum.charttypeenum.stackedcolumn", "StackedColumn2D", "/interface/images/icons/chart/stackedcolumn.gif", true, true);
	public static final ChartTypeEnum COLUMN_STACKED_SINGLEAXIS = new ChartTypeEnum("SYCOMBINATIONCHARTSCOL", "enum.charttypeenum.stackedcolumnsingleaxis", "StackedColumn2DLine", "/interface/images/icons/chart/stackedcolumn.gif", true, true);
	public static final ChartTypeEnum COLUMN_STACKED_DUALAXIS = new ChartTypeEnum("COMBINATIONCHARTSCOL", "enum.charttypeenum.stackedcolumnsingleaxis", "MSStackedColumn2DLineDY", "/interface/images/icons/chart/stackedcolumn.gif", true, true);
	public static final ChartTypeEnum COLUMN_STACKED3D = new ChartTypeEnum("SCOL3D", "enum.charttypeenum.stackedcolumn3d", "StackedColumn3D", "/interface/images/icons/chart/stackedcolumn3d.gif", true, true){
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};
	public static final ChartTypeEnum COLUMN_STACKED100 = new ChartTypeEnum("SCOL100", "enum.charttypeenum.stackedcolumn", "StackedColumn2D", "/interface/images/icons/chart/stackedcolumn.gif", true, true);
	public static final ChartTypeEnum COLUMN_STACKED3D100 = new ChartTypeEnum("SCOL3D100", "enum.charttypeenum.stackedcolumn3d", "StackedColumn3D", "/interface/images/icons/chart/stackedcolumn3d.gif", true, true){
		@Override
		public void populateProperties(com.torrerex.util.ChartProperties chart, java.util.Map val) {
			super.populateProperties(chart, val);
			val.put("canvasBaseDepth", "2");
			val.put("canvasBgDepth", "2");
		}
	};

    /**
     * These are aliases for the same instances and are not added to the lists again. A lookup by
     * value returns PIE3D or COLUMN_MULTI itself.
     */
    public static final ChartTypeEnum STANDARDPIE = PIE3D;
    public static final ChartTypeEnum STANDARDCOLUMN = COLUMN_MULTI;

	protected static ArrayListMap __allEnums;
	protected static ArrayListMap __aggregateEnums;
	protected static ArrayListMap __uiViewEnums;

	static {
		// getEnum searches only this list, so a constant missing here cannot be found by its
		// value.
		__allEnums = new ArrayListMap("getValue");
		__allEnums.add(PIE);
		__allEnums.add(PIE3D);
		__allEnums.add(LINE);
		__allEnums.add(LINE_MULTI);
		__allEnums.add(BAR);
		__allEnums.add(BAR3D);
		__allEnums.add(BAR_MULTI);
		__allEnums.add(BAR_MULTI3D);
		__allEnums.add(BAR_STACKED);
		__allEnums.add(BAR_STACKED100);
		__allEnums.add(BAR_STACKED3D);
		__allEnums.add(BAR_STACKED3D100);
		__allEnums.add(COLUMN);
		__allEnums.add(COLUMN3D);
		__allEnums.add(COLUMN_MULTI);
		__allEnums.add(COLUMN_MULTI3D);
		__allEnums.add(COLUMN_STACKED);
		__allEnums.add(COLUMN_STACKED_SINGLEAXIS);
		__allEnums.add(COLUMN_STACKED_DUALAXIS);
		__allEnums.add(COLUMN_STACKED3D);
		__allEnums.add(COLUMN_STACKED100);
		__allEnums.add(COLUMN_STACKED3D100);
		__allEnums.add(BUBBLE);
		__allEnums.add(GAUGE);
		__allEnums.add(COMBINATIONCHART);
		__allEnums.add(COMBINATIONCHART_SINGLEAXIS);
		__allEnums.add(COLUMNANDLINESTACKED2D);
		__allEnums.add(PARETOCHART);

		// This is a subset of all types. The bar 3D, stacked 100, bubble and single-axis variants
		// are left out.
		__aggregateEnums = new ArrayListMap("getValue");
		__aggregateEnums.add(PIE);
		__aggregateEnums.add(PIE3D);
		__aggregateEnums.add(LINE);
		__aggregateEnums.add(LINE_MULTI);
		__aggregateEnums.add(BAR);
		__aggregateEnums.add(BAR_MULTI);
		__aggregateEnums.add(BAR_STACKED);
		__aggregateEnums.add(COLUMN);
		__aggregateEnums.add(COLUMN3D);
		__aggregateEnums.add(COLUMN_MULTI);
		__aggregateEnums.add(COLUMN_MULTI3D);
		__aggregateEnums.add(COLUMN_STACKED);
		__aggregateEnums.add(COLUMN_STACKED3D);
		__aggregateEnums.add(GAUGE);
		__aggregateEnums.add(COMBINATIONCHART);
		__aggregateEnums.add(COLUMNANDLINESTACKED2D);
		__aggregateEnums.add(PARETOCHART);

		// This list matches the aggregate list except that it has BUBBLE and lacks GAUGE.
		__uiViewEnums = new ArrayListMap("getValue");
		__uiViewEnums.add(PIE);
		__uiViewEnums.add(PIE3D);
		__uiViewEnums.add(LINE);
		__uiViewEnums.add(LINE_MULTI);
		__uiViewEnums.add(BAR);
		__uiViewEnums.add(BAR_MULTI);
		__uiViewEnums.add(BAR_STACKED);
		__uiViewEnums.add(COLUMN);
		__uiViewEnums.add(COLUMN3D);
		__uiViewEnums.add(COLUMN_MULTI);
		__uiViewEnums.add(COLUMN_MULTI3D);
		__uiViewEnums.add(COLUMN_STACKED);
		__uiViewEnums.add(COLUMN_STACKED3D);
		__uiViewEnums.add(BUBBLE);
		__uiViewEnums.add(COMBINATIONCHART);
		__uiViewEnums.add(COLUMNANDLINESTACKED2D);
		__uiViewEnums.add(PARETOCHART);
	}

	/**
	 * private variable swfName
	 */
	private String _swfName;
	private String _imgName;
	private boolean _isMulti;
	private boolean _isGraphEnum;
	private Map _rowAttributes;

	/**
	 * private constant VERSION_PREFIX
	 */
	private static final String VERSION_PREFIX = "";
	/**
	 * private constant EXTENSION
	 */
	private static final String EXTENSION = ".swf";

	/** returns the member with the matching value
	 * @param val String
	 * @return the enum
	 */
	public static ChartTypeEnum getEnum(String val) {
		// The search uses the full list, not the aggregate or UI lists.
		return (ChartTypeEnum) getEnum(val, getAllEnums());
	}

	/**
	 * private constructor for ChartTypeEnum object.
	 * @param val the string value
	 * @param label the string label
	 * @param swfName the name of the chart swf file associated with the enum.
	 * @param imgName the name of the image file associated with the enum.
	 * @param isMulti whether or not the chart type allows multiple series.
	 * @param isGraphEnum whether or not this is a graph that has a clear background color.
	 */
	private ChartTypeEnum(String val, String label, String swfName, String imgName, boolean isMulti, boolean isGraphEnum) {
		super(val,label);
		_swfName = swfName;
		_imgName = imgName;
		_isMulti = isMulti;
		_isGraphEnum = isGraphEnum;
	}

	/**
	 * Later putAll calls replace keys set by earlier ones, so the type-specific maps win over the
	 * graph and global defaults. For combination types the line map is applied after the column
	 * map and wins on shared keys. Overrides call this first and then add their own keys. The
	 * single-axis combination and the stacked single- and dual-axis column types match none of
	 * these tests and get only the global and graph maps.
	 */
	public void populateProperties(ChartProperties chart, Map properties) {
		properties.putAll(__globalProperties);
		if (isGraphEnum()) {
			properties.putAll(__graphProperties);
		}
		
		if (isColumn()) {			
			properties.putAll(__columnProperties);
		} else if (isBar()) {
			properties.putAll(__barProperties);
		} else if (isLine()) {
			properties.putAll(__lineProperties);
		} else if (isPie()) {
			properties.putAll(__pieProperties);
		} else if (isCombination()) {
			properties.putAll(__columnProperties);
			properties.putAll(__lineProperties);
		}

	}

	/**
	 * Only GAUGE overrides this. Every other type adds no row attributes.
	 */
	public void populateRowAttributes(ChartProperties chart, Map val) {
		// some graphs may not override this method so do nothing
	}

	public String getRowXMLParentTag() {
		return "dataset";
	}

	public String getRowXMLLineTag() {
		return "lineSet";
	}

	public String getRowXMLTag() {
		return "set";
	}

	/**
	 * Overrides call this first, since it replaces the shared application entries. Line types are
	 * tested before the graph flag, so they get whiteGlow even though they are graph types. Pie
	 * and gauge types get no DATAPLOT entry.
	 */
	public void populateStyles(List styles, Map styleApplications) {
		styles.addAll(__globalStyles);
		styleApplications.putAll(__globalApplications);
 
		if (isCombination()) {
			styleApplications.put("DATAPLOTLINE", "whiteGlow");
			styleApplications.put("DATAPLOTCOLUMN", "standardGlow");
		} else if (isLine()) {
			styleApplications.put("DATAPLOT","whiteGlow");
		} else if (isGraphEnum()) {
			styleApplications.put("DATAPLOT", "standardGlow");
		}
	}

	/**
	 * returns all ChartTypeEnums
	 * @return the ArrayList.
	 */
	public static List getAllEnums() {
		return __allEnums;
	}

	/**
	 * returns all ChartTypeEnums of certain types that are applicable to aggregates.
	 * @return the filtered ArrayList.
	 */
	public static List getAggregateEnums() {
		return __aggregateEnums;
	}

	/**
	 * returns all ChartTypeEnums of certain types that are applicable to UI Views.
	 * @return the filtered ArrayList.
	 */
	public static List getUIViewEnums() {
		return __uiViewEnums;
	}

	/**
	 * get the virtual name of the swf to be used with the EXTENSION string.
	 * @return virtual file name of the .swf file associated with the enum.
	 */
	public String getSwfName() {
		// The stored name has no extension. It is added here, so the constructor argument must not
		// include it.
		return VERSION_PREFIX + _swfName + EXTENSION;
	}

	/**
	 * get the path of the image associated with the enum.
	 * @return path of the image file associated with the enum.
	 */
	public String getImgName() {
		return _imgName;
	}

	/** get the value for blank non-data cells.
	 * Charts for some types will show a horizontal line at 0 if the value is blank.
	 * Thus, two separated lines could appear joined by one at 0.
	 * Therefore, some types may override this method to check the type and produce
	 * a zero value for empty cells.
	 * @return "0" for line charts, otherwise a blank string
	 */
	public String getBlankValue() {
		// Line types return "0". Others return an empty string unless overridden.
		return isLine() ? "0" : "";
	}

	/** Whether or not the chart type allows multiple lines/bars/columns/etc
	 * @return boolean
	 */
	public boolean getIsMultiSeries() {
		return _isMulti;
	}

	/** whether or not this chart enum is a graph with a clear background color.
	 * @return whether or not this chart enum is a graph with a clear background color.
	 */
	public boolean isGraphEnum() {
		return _isGraphEnum;
	}

	/**
	 * whether or not this chart enum displays a column.
	 * @return whether or not this chart enum displays a column.
	 */
	public boolean isColumn() {
		// This covers all eight column variants. The single- and dual-axis stacked column types
		// are not included.
		return this == COLUMN || this == COLUMN3D || this == COLUMN_MULTI || this == COLUMN_MULTI3D || this == COLUMN_STACKED || this == COLUMN_STACKED3D || this == COLUMN_STACKED100 || this == COLUMN_STACKED3D100;
	}

	/**
	 * whether or not this chart enum displays a Bar.
	 * @return whether or not this chart enum displays a Bar.
	 */
	public boolean isBar() {
		return this == BAR || this == BAR3D || this == BAR_MULTI || this == BAR_MULTI3D || this == BAR_STACKED || this == BAR_STACKED3D || this == BAR_STACKED100 || this == BAR_STACKED3D100;
	}

	/**
	 * whether or not this chart enum displays a Line.
	 * @return whether or not this chart enum displays a Line.
	 */
	public boolean isLine() {
		return this == LINE || this == LINE_MULTI;
	}

	/**
	 * whether or not this chart enum displays a Pie.
	 * @return whether or not this chart enum displays a Pie.
	 */
	public boolean isPie() {
		return this == PIE || this == PIE3D;
	}

	/** whether or not this enum is for an x-y plot
	 * @return whether or not this enum is for an x-y plot
	 */
	public boolean isXYPlot() {
		// Only BUBBLE is an x-y plot.
		return this == BUBBLE;
	}

	/** called to determine what rows/sets layout to use.
	 * @return whether the chart takes its data horizontally or vertically.
	 */
	public boolean isHorizontal() {
		// Pie, bar, bubble and gauge types return false. Bars are handled by isVertical, and the
		// others by neither.
		return isColumn() || isLine() || isCombination();
	}

	/** called to determine what rows/sets layout to use.
	 * @return whether the chart takes its data horizontally or vertically.
	 */
	public boolean isVertical() {
		return isBar();
	}

	/** whether or not the chart is a combination of other chart types.
	 * @return whether or not the chart is a combination of other chart types.
	 */
	public boolean isCombination() {
		// COMBINATIONCHART_SINGLEAXIS is not included, so it gets neither the combination
		// properties nor the combination styles.
		return this == COMBINATIONCHART || this == COLUMNANDLINESTACKED2D || this == PARETOCHART;
	}

	/** Whether or not a secondary Y axis is enabled for this chart type
	 * @return whether or not a secondary Y axis is enabled for this chart type
	 */
	public boolean isSecondaryAxisEnabled() {
		// PARETOCHART is a combination type but is not listed here.
		return this == COMBINATIONCHART  || this == COLUMNANDLINESTACKED2D;
	}

	/**
	 * determines whether or not the chart is a stacked to 100% chart.
	 * @return whether or not the chart is a stacked to 100% chart.
	 */
	public boolean isStackedTo100Chart() {
		// This is based only on the value suffix. Any new type whose value ends in "100" counts as
		// stacked to 100%.
		return this.getValueAsString().endsWith("100");
	}

	/** get the offset to account for the legend.
	 * @return the offset to account for the legend.
	 */
	public int getLegendOffset() {

		// Pie types get 40, all others 10.
		return isPie() ? DEFAULT_PIE_LEGEND_OFFSET : DEFAULT_LEGEND_OFFSET;
	}

	/** get the desired height.  Returns the default height unless a different default is set based on the type.
	 * @param sets - the number of sets.
	 * @param rows - the number of rows.
	 * @return the desired height.
	 */
	public int getHeight(int sets, int rows) {
		// The height is fixed at DEFAULT_HEIGHT whatever the counts are. A zero or negative count
		// for either sets or rows gives NO_DATA_HEIGHT.
		int height = NO_DATA_HEIGHT;
		if (sets > 0 && rows > 0) {
			height = DEFAULT_HEIGHT;
		}
		return height;
	}
}
