package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidListColumnTypeException;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A ListColumn represents an individual column of an TorreRex list. It defines all the features and
 * functions of that column: how to parse and collect information from returned data, and how the
 * data should be displayed to the user.
 */

public class ListColumn extends ListBase implements ListConstants {
	private static Logger log = Logger.getLogger(ListColumn.class);
	
	protected int 		_width;
	protected boolean	_useWidths;
	protected int   	_maxLength;
	protected int 		_stretchPcnt;
	/**
	 * Neighbour lookups use this number as the index into the section's column list, so it must
	 * match the column's position there.
	 */
	protected int		_columnNumber = 0;
	protected boolean 	_shortView;
	protected boolean 	_blank;
	protected boolean	_textMode;
	protected String 	_align;
	protected String	_viewAlias,
						_sharecol,
						_spancol,
						_columnDelimiter,
						_color,
						_renderType,
						_parentYAxis,
						_visibilityValue;
	protected boolean _plotOnSecondaryAxis;
	protected ListSection 			_listsection;
	protected EventDefinition 		_event;
	protected LinkDefinition 		_link;
	protected InlineEditDefinition 	_inlineEdit;
	protected TileDefinition 		_tile;
	protected ImageDefinition 		_image;
	protected StyleDefinition 		_textStyle,
							  		_cellStyle,
							  		_styleDef,
							  		_fontColor;
	/**
	 * Fields start out editable until a property or setter turns this off.
	 */
	protected boolean _makeFieldEditable = true;
	protected boolean _isSelecting;

	protected boolean _isMultiSelect;
	protected boolean _isEllipsable;
	
	public ListColumn() {
		// set default type for column
		_type = "text";
	}
	
	/**
	 * Definition and style objects are shared by reference, not duplicated, so changing one
	 * through the copy also changes it in the original.
	 */
	public ListColumn(ListColumn obj) {
		super(obj);
		
		_width = obj._width;
		_useWidths = obj._useWidths;
		_maxLength = obj._maxLength;
		_stretchPcnt = obj._stretchPcnt;
		_columnNumber = obj._columnNumber;
		_shortView = obj._shortView;
		_blank = obj._blank;
		_textMode = obj._textMode;
		_align = obj._align;
		_viewAlias = obj._viewAlias;
		_sharecol = obj._sharecol;
		_spancol = obj._spancol;
		_columnDelimiter = obj._columnDelimiter;
		_color = obj._color;
		_listsection = obj._listsection;
		_event = obj._event;
		
		_link = obj._link;
		_inlineEdit = obj._inlineEdit;
		_tile = obj._tile;
		_image = obj._image;
		_textStyle = obj._textStyle;
		_cellStyle = obj._cellStyle;
		_styleDef = obj._styleDef;
		_fontColor = obj._fontColor;
		_renderType = obj._renderType;
		_plotOnSecondaryAxis = obj._plotOnSecondaryAxis;
		_parentYAxis = obj._parentYAxis;
		_visibilityValue = obj._visibilityValue;
		_makeFieldEditable = obj._makeFieldEditable;
	}

	/**
	 * Unlike the no-argument constructor, this one does not set the type to "text". Keys and
	 * values must be Strings, or the casts throw.
	 */
	public ListColumn(ListSection ls, Map properties) throws InvalidListColumnTypeException {
		if (properties != null) {
			Iterator it = properties.keySet().iterator();
			while (it.hasNext()) {
				String s = (String)it.next();
				addProperty(ls, s, (String)properties.get(s));
			}
			if (getNestedAttribute() != null && ls != null && ls.getListDefinition() != null) {
				ls.getListDefinition().addBatchReadAttribute(getNestedAttribute());
			}
		}
	}

	/** Returns the TYPE of the list column.
	 *	Could be "image", "tile", "text", etc.
	 */
	@Override
	public String getType() {
		// a column that loaded images?
		if (_image != null) {
			// Image takes priority over tile, and both override the stored type. The return makes
			// the missing else harmless.
			return "image";
		} if (_tile != null) {
			return "tile";
		} else {
			return super.getType();
		}
	}

	/** Associates a LinkDefinition with the ListColumn. */
	public void setLink(LinkDefinition link) {
		_link = link;
	}
	/** Associates a StyleDefinition with the ListColumn cells only. */
	public void setCellStyle(StyleDefinition style) {
		_cellStyle = style;
	}
	/** Associates a StyleDefinition with the ListColumn cell titles and cell contents. */
	public void setStyleDef(StyleDefinition style) {
		_styleDef = style;
	}
	/** Associates a StyleDefinition with the ListColumn titles only. */
	public void setTextStyle(StyleDefinition style) {
		_textStyle = style;
	}
	
	/** Returns the percentage of available listbox width to display this column. */
	public int getStretchPcnt() {
		return _stretchPcnt;
	}
	/** Sets the percentage of available listbox width to display this column. */
	public void setStretchPcnt(int stretches) {
		_stretchPcnt = stretches;
	}
	/** Sets the width to display this column. */
	public void setWidth(int width) {
		_width = width;
	}
	/** If true, TorreRex will attempt to respect column widths more */
	public void setUseWidths(boolean useWidths) {
		_useWidths = useWidths;
	}
        
    public void setStretchPcnt ( String stretches ) {
        // The current stretch is passed as the fallback value for the conversion.
        setStretchPcnt ( StringUtils.convertToInt ( stretches, _stretchPcnt ) );
    }
	
	/** Returns the width to display this column. */
	public int getWidth() {
		return _width;
	}
	
    public void setWidth ( String width ) {
        setWidth ( StringUtils.convertToInt ( width, _width ) );
    }
	
	public boolean getUseWidths() {
		return _useWidths;
	}

	public void setMaxLength ( int maxLength ) {
        _maxLength = maxLength;
    }

	public int getMaxLength ( ) {
        return _maxLength;
    }
	
    public void setMaxLength ( String maxLength ) {
        setMaxLength ( StringUtils.convertToInt ( maxLength, _maxLength ) );
    }

	public String getAlign() {
		return _align;
	}
	/** Sets the alignment of the contents of column cells. */
	public void setAlign(String align) {
		_align = align;
	}
	/** Returns the view alias string assigned to this column definition. */
	public String getViewAlias() {
		return _viewAlias;
	}
	/** Sets a view alias for this column. */
	public void setViewAlias(String viewAlias) {
		_viewAlias = viewAlias;
	}
	/** Returns the sharecol property, which tells whether this column should
	 *	hide subsequent identical row values of this column.
	 */
	public String getSharecol() {
		return _sharecol;
	}
	/** Returns the sharecol property as a real boolean true or false. */
	public boolean getSharecolAsBoolean() {
		// Only the exact lowercase "true" counts; null, "TRUE" or "yes" all give false.
		if (_sharecol != null && _sharecol.equals("true")) return true;
		return false;
	}
	/** Controls whether identical column values in subsequent rows
	 *	should be hidden.
	 */
	public void setSharecol(String sharecol) {
		_sharecol = sharecol;
	}
	/** Returns the spancol property, which tells whether this column should
	 * 	expand its column span to the next column when there is a null value present.
	 */
	public String getSpancol() {
		return _spancol;
	}
	/** Returns the spancol property as a boolean. */
	public boolean getSpancolAsBoolean() {
		if (_spancol != null && _spancol.equals("true")) return true; else return false;
	}
	/** Controls whether a column should be stretched to the next
	 * 	column when there is a null value present.
	 */
	public void setSpancol(String spancol) {
		_spancol = spancol;
	}
	/** Returns the column number in the overall listbox of this column. */
	public int getColumnNumber() {
		return _columnNumber;
	}
	/** Sets the column number in the overall listbox of this column. */
	public void setColumnNumber(int i) {
		_columnNumber = i;
	}
	/** Sets the string used to separate listed items in this column. */
	public void setColumnDelimiter(String delimiter) {
		_columnDelimiter = delimiter;
	}
	/** Returns the string used to separate listed items in this column. */
	public String getColumnDelimiter() {
		// A null delimiter is returned as "" so callers can append it without checking.
		if (_columnDelimiter == null) return "";
		return _columnDelimiter;
	}
	
	public String getColor() {
		return _color;
	}
	
	public void setColor(String val) {
		_color = val;
	}
	
	public String getRenderType() {
		return _renderType;
	}
	
	public void setRenderType(String val) {
		_renderType = val;
	}
	
	public boolean isPlotOnSecondaryAxis() {
		return _plotOnSecondaryAxis;
	}
	
	public void setPlotOnSecondaryAxis(boolean plotOnSecondaryAxis) {
		_plotOnSecondaryAxis = plotOnSecondaryAxis;
	}
	
	public String getParentYAxis() {
		return _parentYAxis;
	}
	
	public void setParentYAxis(String val) {
		_parentYAxis = val;
	}
	
	public String getVisibilityValue() {
		return _visibilityValue;
	}
	
	public void setVisibilityValue(String val) {
		_visibilityValue = val;
	}
	
	/** Restrict this column's visibility to --short views. */
	public void setShortView(boolean val) {
		_shortView = val;
	}
	/** Controls whether the field of this column may be edited. */
	public void setMakeFieldEditable(boolean val) {
		_makeFieldEditable = val;
	}
	/** Treat this column as an invisible blank column. */
	public void setBlank(boolean val) {
		_blank = val;
	}
	/** Indicates that the object sort should be textual, rather than
	 * 	using the system definition of 'Data Type'.
	 */
	public void setTextMode(boolean val) {
		_textMode = val;
	}
	/** Processes the contents of a portlet parameter and assigns them to this
	 *  column definition.
	 */
	public void addProperty(ListSection ls, String property, String value) {
			// The section is stored before the property is applied, and the nested attribute is
			// registered again after each property.
			_listsection = ls;
			addProperty(property, value);
			if (getNestedAttribute() != null && ls != null && ls.getListDefinition() != null) {
				ls.getListDefinition().addBatchReadAttribute(getNestedAttribute());
			}
	}

	/** Processes the contents of a portlet and assigns them to
	 *  this column definition.
	 */
	@Override
	public void addProperty(String property, String value) {
		if (property == null) return;
		// The base class always sees the property first, and this class then handles its own keys.
		// Keys are case-sensitive, and "makeFieldEditable" is the one camel-case key.
		super.addProperty(property, value);
		if (property.equals("stretch")) {
			setStretchPcnt(value);
		} else if (property.equals("width")) {
			setWidth(value);
		} else if (property.equals("usewidths")) {
			// Boolean.parseBoolean gives false for null or anything but "true" in any letter case.
			// By contrast, sharecol and spancol are stored raw and compared exactly.
			setUseWidths(Boolean.parseBoolean(value));
		} else if (property.equals("maxlength")) {
            setMaxLength(value);
		} else if (property.equals("align")) {
			setAlign(value);
		} else if (property.equals("viewalias")) {
			setViewAlias(value);
		} else if (property.equals("delimiter")) {
			setColumnDelimiter(value);
		} else if (property.equals("sharecol")) {
			setSharecol(value);
		} else if (property.equals("spancol")) {
			setSpancol(value);
		} else if (property.equals("color")) {
			setColor(value);
		} else if (property.equals("rendertype")) {
			setRenderType(value);
		} else if (property.equals("plotonsecondaryaxis")) {
			setPlotOnSecondaryAxis(Boolean.parseBoolean(value));
		} else if (property.equals("parentyaxis")) {
			setParentYAxis(value);
		} else if (property.equals("visibilityvalue")) {
			setVisibilityValue(value);
		} else if (property.equals("shortview")) {
			setShortView(Boolean.parseBoolean(value));
		} else if (property.equals("makeFieldEditable")) {
			setMakeFieldEditable(Boolean.parseBoolean(value));
		} else if (property.equals("blank")) {
			setBlank(Boolean.parseBoolean(value));
		} else if (property.equals("textmode")) {
			setTextMode(Boolean.parseBoolean(value));
		}		
		else {
			try {
				// A dotted key such as "link.x" is routed by its prefix, and only the part after
				// the first dot is passed on. Matching uses startsWith, so any key that begins
				// with a listed prefix goes to that definition. Keys that match nothing are
				// silently ignored.
				String subProperty = StringUtils.splitFastSecond(property, '.');
				if (property.startsWith("link")) {
					// Each definition is created on first use and kept, even when its addProperty
					// then throws. So any "image." or "tile." key, valid or not, changes what
					// getType returns.
					if (_link == null) _link = new LinkDefinition();
					_link.addProperty(subProperty, value);
				} else if (property.startsWith("cellstyle")) {
					if (_cellStyle == null) _cellStyle = new StyleDefinition();
					_cellStyle.addProperty(subProperty, value);
				} else if (property.startsWith("styledef")) {
					if (_styleDef == null) _styleDef = new StyleDefinition();
					_styleDef.addProperty(subProperty, value);
				} else if (property.startsWith("textstyle")) {
					if (_textStyle == null) _textStyle = new StyleDefinition();
					_textStyle.addProperty(subProperty, value);
				} else if (property.startsWith("fontcolor")) {
					if (_fontColor == null) _fontColor = new StyleDefinition();
					_fontColor.addProperty(subProperty, value);
				} else if (property.startsWith("image")) {
					if (_image == null) _image = new ImageDefinition();
					_image.addProperty(subProperty, value);
				} else if (property.startsWith("aggregator")) {
					// Unlike the other definitions, the aggregator is given this column.
					if (_aggregator == null) _aggregator = new AggregatorDefinition(this);
					_aggregator.addProperty(subProperty, value);
				} else if (property.startsWith("event")) {
					if (_event == null) _event = new EventDefinition();
					_event.addProperty(subProperty, value);
				} else if (property.startsWith("tile")) {
					if (_tile == null) _tile = new TileDefinition();
					_tile.addProperty(subProperty, value);
				} else if (property.startsWith("inlineedit")) {
					if (_inlineEdit == null) _inlineEdit = new InlineEditDefinition();
					_inlineEdit.addProperty(subProperty, value);
				}
			} catch (Exception e) {
				log.debug(e);
			}
		}
	}
	/** Returns the AggregatorDefinition associated with this column, if available. */
	public AggregatorDefinition getAggregatorDefinition() {
		return _aggregator;
	}
	/** Returns the InlineEditDefinition associated with this column, if available. */
	public InlineEditDefinition getInlineEdit() {
		return _inlineEdit;
	}
	/** Returns the LinkDefinition associated with this column, if available. */
	public LinkDefinition getLink() {
		return _link;
	}
	/** Returns the EventDefinition associated with this column, if available. */
	public EventDefinition getEvent() {
		return _event;
	}
	/** Returns the ImageDefinition associated with this column, if available. */
	public ImageDefinition getImageDefinition() {
		return _image;
	}
	/** Returns the TileDefinition associated with this column, if available. */
	public TileDefinition getTileDefinition() {
		return _tile;
	}
	/** Applies a new TileDefinition to this column. */
	public void setTileDefinition(TileDefinition tileDefinition) {
		_tile = tileDefinition;
	}
	/** Returns a StyleDefinition associated with column Title cells, if available. */
	public StyleDefinition getTextStyle() {
		return _textStyle;
	}

	/** Returns a StyleDefinition associated with column cells, if available. */
	public StyleDefinition getCellStyle() {
		return _cellStyle;
	}

	/** Returns a StyleDefinition that applies to both Title and cell values, if available. */
	public StyleDefinition getStyleDef() {
		return _styleDef;
	}

	/** Returns a StyleDefinition that applies to column cell font color
	 * 	only, if available.
	 */
	public StyleDefinition getFontColor() {
		return _fontColor;
	}

	/** Returns the ListSection -- all metadata about
	 *  the report -- related to this column.
	 */
	public ListSection getListSection() {
		return _listsection;
	}
	/** Returns true if this column is only visible in --short views. */
	public boolean isShortView() {
		return _shortView;
	}
	/** Returns true if the field of this column may be edited. */
	public boolean isMakeFieldEditable() {
		return _makeFieldEditable;
	}

	/** Returns true if this is a blank column. */
	public boolean isBlank() {
		return _blank;
	}

	/** Returns true if the objectsort should be textual. */
	public boolean isTextMode() {
		return _textMode;
	}
	/** Returns the value that would be displayed in the NEXT column. */
	public String getNextColValue(ListEvaluator evaluator, Object mf) {
		try {
			List columns = getListSection().getListColumns();
			// A number past the end makes get() throw, and a missing section throws as well. Both
			// are caught below, and null is returned.
			if (getColumnNumber() + 1 == columns.size()) return null; // it's the last column
			ListColumn lc = (ListColumn)columns.get(getColumnNumber() + 1);
			// Image columns are skipped, so the value comes from the first non-image column to the
			// right. If only image columns follow, the result is null.
			if (!StringUtils.isBlank(lc.getType()) && lc.getType().equals("image")) {
				return lc.getNextColValue(evaluator, mf);
			} else {
				return lc.getObjectValue(evaluator, mf);
			}
		} catch (Exception e) {
			log.debug(e);
			return null;
		}
	}
	/** Returns the type of the column to be displayed in the NEXT column. */
	public String getNextColType() {
		try {
			List columns = getListSection().getListColumns();
			if (getColumnNumber() + 1 == columns.size()) return null; // it's the last column
			ListColumn lc = (ListColumn)columns.get(getColumnNumber() + 1);
			return lc.getType();
		} catch (Exception e) {
			log.debug(e);
			return null;
		}
	}
	/** Returns TRUE if the column to the left is a shared column,
	 * 	meaning that its value may be --null-- in this row.
	 */
	public boolean getPrevRowShared() {
		// The first column has no left neighbour. Returning early also avoids indexing at -1.
		if (getColumnNumber() == 0) return false;
		try {
			List<ListColumn> columns = getListSection().getListColumns();
			ListColumn lc = columns.get(getColumnNumber() - 1);
			return lc.getSharecolAsBoolean();
		} catch (Exception e) {
			log.debug(e);
			return false;
		}		
	}
	/** Returns true if the column to the right is a spanning column,
	 * 	meaning that this column should attempt to display across to
	 * 	the next column when the next column's value is --null--.
	 */
	public boolean getNextColumnSpans() {
		try {
			List<ListColumn> columns = getListSection().getListColumns();
			if (getColumnNumber() + 1 == columns.size()) return false; // it's the last column
			ListColumn lc = columns.get(getColumnNumber() + 1);
			return lc.getSpancolAsBoolean();
		} catch (Exception e) {
			log.debug(e);
			return false;
		}		
	}
	
	public boolean isLinkColumn() {
		if(_link == null){
			return false;
		}
		return true;
	}
	
	public boolean isLastColumn(){
		// This compares against getColumnCount(), not the list size, and has no catch, so a column
		// without a section throws here.
		return (getColumnNumber() == getListSection().getColumnCount()-1);
	}

	public String getDataValue(ListEvaluator evaluator, Object mf) {
		String valueFormat = getValueFormat();
		if (valueFormat == null) return getTextValue(evaluator, mf);
		// The format is rewritten on a copy so that this column's own format is left unchanged.
		// The copy still shares its definition objects with this column.
		ListColumn copy = new ListColumn(this);
		// a compound format takes its format from the list sort, or else the query sort
		if (valueFormat.startsWith("compound")) {
			valueFormat = (StringUtils.isBlank(copy.getListSort())) ?
					copy.getQuerySort():copy.getListSort();
		}
		// These checks are not chained with else, but once a value becomes "double" or "int" none
		// of the later prefixes match it. For example, any format starting with "currency" ends up
		// as "double".
		if (valueFormat.startsWith("currency")) valueFormat="double";
		if (valueFormat.startsWith("double")) valueFormat="double";
		if (valueFormat.startsWith("int")) valueFormat="int";
		if (valueFormat.startsWith("custom") && valueFormat.contains("Currency")) {
			valueFormat = "customNumberAsDouble";
		}
		copy.setValueFormat(valueFormat);
		// This must run after setValueFormat so that it works from the rewritten format.
		copy.recalculateParsedMethod();
		return copy.getTextValue(evaluator, mf);
	}

	public String getTextValue(ListEvaluator evaluator, Object mf) {
		// With no type, the raw object value is used.
		if (_type == null) return getObjectValue(evaluator, mf);
		if (_type != null && _type.equals("image") && _image != null) {
			// If the image name is blank, the alternate value is used; the result may still be
			// blank or null.
			String textValue = _image.getNameValue(evaluator, mf);
			if (StringUtils.isBlank(textValue)) {
				Object altValue = _image.getAlternateValue(evaluator, mf);
				if (altValue != null) {
					textValue = StringUtils.valueOf(altValue);
				}
			}
			return textValue;
		} else if (_type != null && _type.equals("iterate")) {
			List vals = getListValue(evaluator, mf);
			if (vals == null) return "";
			StringBuilder sb = new StringBuilder();
			int count = 0;
			// Each list element is evaluated with this column. The delimiter goes between elements
			// only, never after the last. A null list gives "".
			for (Iterator it = vals.iterator(); it.hasNext(); ) {
				Object imf = it.next();
				sb.append(getObjectValue(evaluator, imf));
				if (it.hasNext()) sb.append(getIterateDelimiter());
			}
			return sb.toString();
		} else if (_type != null && _type.equals("enum")) {
			String enumTypeObjCode = _enumType;
			// With no enum type set, it is taken from the value field. If that fails, it stays
			// blank and the lookup proceeds anyway.
			if(StringUtils.isBlank(enumTypeObjCode)){
				try{
					enumTypeObjCode = getValueFieldObjCode(evaluator,mf);
				}catch(TorreRexException ate){
					log.debug(ate);
				}
			}
			if (_case != null) {
				String enumLabel = evaluator.getEnumLabelValue(_enumClassName, enumTypeObjCode, _valueField, getObject(evaluator, mf));
				// A blank label falls back to the raw object value.
				if(StringUtils.isBlank(enumLabel)){
					enumLabel = getObjectValue(evaluator, mf);
				}
				return enumLabel;
			} else {
				String enumLabel =  evaluator.getEnumLabelValue(_enumClassName, enumTypeObjCode, _valueField, getObject(evaluator, mf));
				if(StringUtils.isBlank(enumLabel)){
					enumLabel = getObjectValue(evaluator, mf);
				}
				return enumLabel;
			}
		} else {
			return getObjectValue(evaluator, mf);
		}
	}

	public boolean getTitleRequired(String value) {
		boolean result = false;
		
		// A null value or a width of zero or less always gives false.
		if ( value != null && getWidth() > 0 ) {
			// A value of only whitespace splits to an empty array, and leading whitespace makes
			// the first element "". Either way the result is false.
			String[] valueArray = value.split ( "\\s+" );
			
			if ( valueArray.length == 0 ) {
				result = false;
			} else {
				// Only the first word is measured. For example, width 100 gives a threshold of 18,
				// so a first word of 18 or more characters returns true.
				result = valueArray[0].length() >= ( getWidth() * 0.18 );
			}
		}
		
		return result;
	}

	public boolean getIsSelecting() {
		return _isSelecting;
	}
	
	public void setIsSelecting(boolean val) {
		_isSelecting = val;
	}
	
	public boolean getIsMultiSelect() {
		return _isMultiSelect;
	}
	
	public void setIsMultiSelect(boolean val) {
		_isMultiSelect = val;
	}

	public boolean isInlineEditable() {
		// Iterate columns are never inline-editable. Otherwise, any case on the column or its
		// image that has true text disables editing, and only then does the editable flag decide.
		if("iterate".equals(getType())){
			return false;
		}
		List<ListComparison> cases = new ArrayList<ListComparison>();
		if(getCase() != null){
			cases.addAll(getCase());
		}
		if(getImageDefinition() != null && getImageDefinition().getCase() != null){
			cases.addAll(getImageDefinition().getCase());
		}
		for(ListComparison listComparison :cases){
			if(listComparison != null && !StringUtils.isBlank(listComparison.getTrueText())){
				return false;
			}
		}
		return this.isMakeFieldEditable();
	}
	
	@Override
	public boolean getIsEllipsable() {
		return _isEllipsable;
	}
	
	@Override
	public void setIsEllipsable(boolean val) {
		_isEllipsable = val;
	}
	
	public String getStyle(ListEvaluator evaluator, Object object) {
		String style = "";
		// The font color is added only when its style is non-empty. The text style is always
		// followed by ";", even when empty.
		if(getFontColor() != null && !getFontColor().getStyle().equals("")){
			style += "color:"+getFontColor().getStyle()+";" ;
		}
		if (getTextStyle() != null) {
			style += getTextStyle().getStyle() + ";";
		} 
		if(getStyleDef() != null){
			// The style definition is evaluated per object, so the result can differ from row to
			// row.
			style += getStyleDef().getObjectValue(evaluator, object) + ";";
		} 
		return style;
	}
}
