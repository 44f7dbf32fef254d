/*
 * Holds string constants that name chart elements and attributes, plus a few fixed values for some
 * of them. Interface fields are implicitly public static final, so ChartRow, which implements this
 * interface, uses them unqualified. Each value is spelled and cased exactly as it is meant to
 * appear. Several constant names differ from their values, so search by value when tracing a name
 * in output.
 */
package com.torrerex.util;

import com.torrerex.common.RedRockConstants;

/**
	Constants related to charting
*/
public interface ChartConstants extends RedRockConstants
{
	
 	/**
 	 * VALUE, TOOL_TEXT, COLOR and LINK equal the attribute names that ChartRow.toXML writes as
 	 * literals, so editing these values does not change that output.
 	 */
 	String CHART			                    = "chart";
	String CATEGORIES		                	= "categories";
	String CATEGORY			                	= "category";
	String DIALS 			                	= "dials";
	String DIAL  			                	= "dial";
	String DATASET 			                	= "dataset";
	/**
	 * LINETAG's value is lineSet, not an echo of the constant name.
	 */
	String LINETAG			                	= "lineSet";
	String SET 				                	= "set";
	String LABEL     		                	= "label";
	String NAME		        			     	= "name";
	String VALUE		  	                	= "value";
	String LINK		       			     		= "link";
	String COLOR					           	= "color";
	String TOOL_TEXT			              	= "toolText";    
	/**
	 * Single-letter coordinate names whose values are the lowercase letters.
	 */
	String X								  	= "x";
	String Y								  	= "y";
	String Z								  	= "z";
	String SHOW_LABELS				           	= "showLabels";
	String SHOW_VALUES						  	= "showValues";
	String FORMAT_NUMBER					  	= "formatNumber";
	String FORMAT_NUMBER_SCALE		           	= "formatNumberScale";
	String DECIMAL_PRECISION	           		= "decimalPrecision";
	String DECIMAL_SEPARATOR				   	= "decimalSeparator";
	String THOUSAND_SEPARATOR			       	= "thousandSeparator";
	String MANAGE_LABEL_OVERFLOW			   	= "manageLabelOverflow";
	String UNESCAPE_LINKS				       	= "unescapeLinks";
	String ANIMATION							= "animation";
	String BASE_FONT				           	= "baseFont";
	String BASE_FONT_SIZE						= "baseFontSize";
	String BASE_FONT_COLOR	       		     	= "baseFontColor";
	
	// column 2D and 3D definition
	String SHOW_LEGEND			             	= "showLegend";
	String ROTATE_LABELS		             	= "rotateLabels";
	String SLANT_LABELS			             	= "slantLabels";
	String CAPTION					         	= "caption";
	String X_AXIS_NAME			             	= "xAxisName";
	String Y_AXIS_NAME					     	= "yAxisName";
	/**
	 * The primary and secondary axis names keep an uppercase P or S prefix in their values, unlike
	 * the camelCase X_AXIS_NAME and Y_AXIS_NAME.
	 */
	String PY_AXIS_NAME			             	= "PYAxisName";
	String SY_AXIS_NAME				         	= "SYAxisName";
	String NUMBER_PREFIX		             	= "numberPrefix";
	String NUMBER_SUFFIX			         	= "numberSuffix";
	/**
	 * BG_COLOR_FLAG's value is showCanvasBg, a canvas switch, while BG_COLOR and BG_ALPHA name the
	 * plain background colour and alpha.
	 */
	String BG_COLOR_FLAG			         	= "showCanvasBg";
	String SHOW_SHADOW			            	= "showShadow";
	String BG_COLOR				             	= "bgColor";
	String BG_ALPHA				             	= "bgAlpha";
	String SHOW_BORDER			             	= "showBorder";
	String BORDER_COLOR			             	= "borderColor";
	String BORDER_ALPHA			         		= "borderAlpha";
	/**
	 * The four margin names share the chartX prefix and differ only in side.
	 */
	String CHART_LEFT_MARGIN				 	= "chartLeftMargin";
	String CHART_RIGHT_MARGIN					= "chartRightMargin";
	String CHART_TOP_MARGIN			         	= "chartTopMargin";
	String CHART_BOTTOM_MARGIN					= "chartBottomMargin"; 
	
	/**
	 * LEGEND_NOWRAP's value, minimiseWrappingInLegend, uses the British spelling and does not echo
	 * the constant name.
	 */
	String LEGEND_NOWRAP			 	     	= "minimiseWrappingInLegend";
	String LEGEND_BG_COLOR						= "legendBgColor";
	String LEGEND_BORDER_THICKNESS	            = "legendBorderThickness";
	String LEGEND_BORDER_COLOR		            = "legendBorderColor";
	String LEGEND_BORDER_ALPHA		            = "legendBorderAlpha";
	String LEGEND_SHADOW			            = "legendShadow";
	String LEGEND_POSITION  						= "legendPosition";
	String LEGEND_CAPTION				     	= "legendCaption";
	
	/**
	 * Plot-level border, gradient and fill names, each value starting with plot.
	 */
	String SHOW_PLOT_BORDER		            	= "showPlotBorder";
	String PLOT_BORDER_THICKNESS				= "plotBorderThickness";
	String PLOT_BORDER_COLOR		        	= "plotBorderColor";
	String PLOT_BORDER_ALPHA		            = "plotBorderAlpha";
	String PLOT_GRADIENT_COLOR		            = "plotGradientColor";
	String PLOT_FILL_ALPHA		             	= " plotFillAlpha";
	String USE_3D_LIGHTING						= "use3DLighting"; 
	String SHOW_VERTICAL_LINE	           		= "showVerticalLine";
	
	/**
	 * SERIES_NAME's value is all lowercase, seriesname, unlike the camelCase entries around it.
	 */
	String SERIES_NAME						  	= "seriesname";
	String INCLUDE_IN_LEGEND				  	= "includeInLegend";
	String LABEL_STEP			          		= "labelStep";
	/**
	 * Image-save and export names; EXPORTED_FILENAME and EXPORT_HANDLER start with a capital
	 * letter in their values, unlike the rest.
	 */
	String IMAGE_SAVE			           		= "imageSave";
	String IMAGE_SAVE_URL			          	= "imageSaveURL";
	String EXPORT_ENABLED					 	= "exportEnabled";
	String EXPORT_AT_CLIENT			 	  		= "exportAtClient";
	String EXPORT_ACTION		          		= "exportAction";
	String EXPORTED_FILENAME 			  		= "ExportedFileName";
	String EXPORT_HANDLER				   		= "ExportHandler";
	String SHOW_ABOUT_MENU_ITEM				= "showAboutMenuItem";
	String SHOW_PRINT_MENU_ITEM					= "showPrintMenuItem";

	String STACK_100_PERCENT		     		= "stack100Percent";
	
	// pie 2D and 3D
	String PIE_RADIUS 				        	= "pieRadius";
	/**
	 * Pie names share the pie prefix in both constant and value.
	 */
	String PIE_FILL_ALPHA 			          	= "pieFillAlpha";
	String PIE_SLICE_DEPTH 		          		= "pieSliceDepth";
	String PIE_BORDER_THICKNESS				= "pieBorderThickness";
	String PIE_BORDER_ALPHA			    		= "pieBorderAlpha";
	
	/**
	 * Shadow offsets along each axis and a percentage-value switch follow the pie group without a
	 * prefix of their own.
	 */
	String SHADOW_X_SHIFT				     	= "shadowXShift";
	String SHADOW_Y_SHIFT						= "shadowYShift";
	String SHOW_PERCENTAGE_VALUES		    	= "showPercentageValues";
	
	//begin: column 2D and 3D
	String SHOW_COLUMN_SHADOW					= "showColumnShadow";
	//end column 2D and 3D

	//begin:line 2D definition	
	String NUM_DIV_LINES	     	      	   	= "numDivLines";
	/**
	 * Horizontal division-line and zero-plane names; the vertical group further down mirrors the
	 * division-line ones with a lowercase v.
	 */
	String DIV_LINE_COLOR		               	= "divLineColor";
	String DIV_LINE_THICKNESS      	      		= "divLineThickness";
	String DIV_LINE_ALPHA          	          	= "divLineAlpha";
	String ZERO_PLANE_COLOR	        	      	= "zeroPlaneColor";
	String ZERO_PLANE_THICKNESS           		= "zeroPlaneThickness";
	String ZERO_PLANE_ALPHA		          		= "zeroPlaneAlpha";
	String SHOW_DIV_LINE_VALUE						= "showDivLineValue";
	/**
	 * The alternate grid names carry an uppercase H or V inside the value for horizontal and
	 * vertical.
	 */
	String SHOW_ALTERNATE_H_GRID_COLOR  		= "showAlternateHGridColor";
	String ALTERNATE_H_GRID_COLOR       		= "alternateHGridColor";
	String ALTERNATE_H_GRID_ALPHA       		= "alternateHGridAlpha";
	String SHOW_ALTERNATE_V_GRID_COLOR  		= "showAlternateVGridColor";
	String ALTERNATE_V_GRID_COLOR       		= "alternateVGridColor";
	String ALTERNATE_V_GRID_ALPHA       		= "alternateVGridAlpha";
	/**
	 * Axis limit names; the primary and secondary forms again begin with uppercase PY and SY.
	 */
	String Y_AXIS_MIN_VALUE			        	= "yAxisMinValue";
	String Y_AXIS_MAX_VALUE		        		= "yAxisMaxValue";
	String P_Y_AXIS_MAX_VALUE			    	= "PYAxisMaxValue";
	String P_Y_AXIS_MIN_VALUE		        	= "PYAxisMinValue";
	String S_Y_AXIS_MAX_VALUE			    	= "SYAxisMaxValue";
	String S_Y_AXIS_MIN_VALUE		        	= "SYAxisMinValue";
	String X_AXIS_MIN_VALUE						= "xAxisMinValue";
	String X_AXIS_MAX_VALUE 					= "xAxisMaxValue";
	/**
	 * Canvas names cover background colour, alpha, ratio, angle, border and depth, each value
	 * starting with canvas.
	 */
	String CANVAS_BG_COLOR			        	= "canvasBgColor";
	String CANVAS_BG_ALPHA				      	= "canvasBgAlpha";
	String CANVAS_BG_RATIO		          		= "canvasBgRatio";
	String CANVAS_BG_ANGLE			        	= "canvasBgAngle";
	String CANVAS_BORDER_THICKNESS		    	= "canvasBorderThickness";
	String CANVAS_BORDER_COLOR			    	= "canvasBorderColor";
	String CANVAS_BORDER_ALPHA			    	= "canvasBorderAlpha";
	String CANVAS_BASE_DEPTH				  	= "canvasBaseDepth";
	String CANVAS_BG_DEPTH				    	= "canvasBgDepth";

	String IS_3D							  	= "is3D";
	String PARENT_Y_AXIS			        	= "parentYAxis";
	String LINE_THICKNESS		          		= "lineThickness";
	String ANCHOR_RADIUS				      	= "anchorRadius";
	String ANCHOR_BORDER_THICKNESS		    	= "anchorBorderThickness";
	String ANCHOR_BG_ALPHA				      	= "anchorBgAlpha";
	//end line 2D

	//Vertical divisionlines
	String NUM_VDIV_LINES						= "numVDivLines";
	/**
	 * Vertical counterparts of the division-line names above, with a lowercase v leading the
	 * value.
	 */
	String VDIV_LINE_COLOR						= "vDivLineColor";
	String VDIV_LINE_THICKNESS					= "vDivLineThickness";
	String VDIV_LINE_ALPHA						= "vDivLineAlpha";
	
	
	//gauge constants
	String UPPER_LIMIT							= "upperLimit";
	/**
	 * ChartRow.toXML caps gauge row values using the chart's maximum range, not these limit names.
	 */
	String LOWER_LIMIT							= "lowerLimit";	  		  		
	String PALETTE			        	      	= "palette";
	String GAUGE_OUTER_RADIUS        	      	= "gaugeOuterRadius";
	String GAUGE_INNER_RADIUS	             	= "gaugeInnerRadius";
	String GAUGE_FILL_MIX	          	  	  	= "gaugeFillMix";
	String GAUGE_FILL_RATIO		     	     	= "gaugeFillRatio";
	String SHOW_GAUGE_BORDER		         	= "showGaugeBorder";
	String GAUGE_BORDER_COLOR			     	= "gaugeBorderColor";
	String GAUGE_BORDER_THICKNESS			 	= "gaugeBorderThickness";
	String GAUGE_BORDER_ALPHA				 	= "gaugeBorderAlpha";
	/**
	 * Pivot fill, radius and border names, each value starting with pivot.
	 */
	String PIVOT_FILL_COLOR					 	= "pivotFillColor";
	String PIVOT_FILL_TYPE  					= "pivotFillType";
	String PIVOT_FILL_MIX						= "pivotFillMix";
	String PIVOT_FILL_ANGLE					 	= "pivotFillAngle";
	String PIVOT_FILL_RATIO						= "pivotFillRatio";
	String PIVOT_RADIUS	     		      	 	= "pivotRadius";
	String SHOW_PIVOT_BORDER	        	  	= "showPivotBorder";
	String PIVOT_BORDER_COLOR			     	= "pivotBorderColor";
	//end gauge constants
	
	//begin Bubble constants
	String RADIUS					  			= "radius";
	/**
	 * ADJUST_TICK_MARKS carries the short value adjustTM.
	 */
	String ADJUST_TICK_MARKS					= "adjustTM";   
	/**
	 * RENDER_AS is an attribute name, while LINE, COLUMN and AREA below are uppercase values
	 * rather than attribute names.
	 */
	String RENDER_AS			             	= "renderAs";
	String LINE									= "LINE";
	String COLUMN    							= "COLUMN";
	String AREA 								= "AREA";
  	/**
  	 * Hold the single letters P and S, the same letters that prefix the primary and secondary axis
  	 * names above.
  	 */
  	String PARENT_Y_AXIS_P						= "P";
  	String PARENT_Y_AXIS_S						= "S";
  	//end Bubble constants
  	
  	//tool-tip apperance properties
	String TOOLTIP_BORDER_COLOR					= "toolTipBorderColor";
	/**
	 * Tooltip border and background colour names; TOOL_TEXT near the top is the separate per-row
	 * text name.
	 */
	String TOOLTIP_BG_COLOR						= "toolTipBgColor";
	
    
}
