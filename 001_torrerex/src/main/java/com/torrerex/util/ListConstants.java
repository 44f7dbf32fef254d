/*
 * Holds the shared string keys and values used in list definitions: map keys, option names,
 * operator codes and alignment values. Fields of an interface are implicitly public static final,
 * so implementing classes can use them unqualified. Several names share the same text: IMAGE and
 * IMAGE_FIELD, WIDTH and IMAGE_WIDTH, TYPE and IMAGE_TYPE, and VALUE, GROUP_VALUE and
 * AGGREGATOR_VALUE. A value alone therefore doesn't tell which constant a caller meant, and maps
 * keyed by them can collide.
 */
package com.torrerex.util;

/**
 * This class defines constants that are used in lists
 */
public interface ListConstants {

	/**
	 * Used when the errors are not associated with an object.
	 */
	String GLOBAL_ERRORS = "torrerex-global_errors";

	/**
	 * This is a char rather than a String. It matches the '.' that ListExpressionUtil.parseMethod
	 * puts in place of ':' when it builds a method path.
	 */
	char PROP_DELIM = '.';
	/**
	 * "column" and "section" are the keys KaminoListUtil reads from a list's property map, and
	 * "column" is also read from inside a single section.
	 */
	String ROW = "row";
	String COLUMN = "column";
	String SECTION = "section";
	String STATUS_BOX = "statusbox";
	String PROPERTY = "property";
	String GROUPING = "grouping";
	String DIRECTFIELD = "direct";
	String DATAEXTENSION_FORMAT = "custom";

	/**
	 * GROUP_VALUE has the same text as VALUE and AGGREGATOR_VALUE, so an entry written under one
	 * is found under the others.
	 */
	String GROUP = "group";
	String GROUP_LABEL = "label";
	String GROUP_VALUE = "value";
	String GROUP_COUNTER = "counter";

	String GROUPDATESBY = "groupdatesby";
	String GROUPLEVEL = "grouplevel";
	String TOTALGROUPS = "totalgroups";

	String LISTGROUPINGPARSEDMETHOD = "listgrouingparsedmethod";

	String GROUPORIENTATION = "orientation";

	String INSERTPLACEHOLDER = "insertPlaceholder";

	String CUSTOMGROUPVIEW = "customgroupview";

	String SORT = "sort";

	/**
	 * This is the string "0", not a number, so it has to be compared with String.equals.
	 */
	String NO_GROUPING_VALUE = "0";

	String PROMPT_DISPLAYTYPE = "displaytype";
	String PROMPT_DISPLAYSIZE = "displaysize";
	String PROMPT_OPTION = "option";
	String PROMPT_OPTION_DEFAULT = "default";
	String PROMPT_CUSTOMFILTER = "customfilter";

	String DATATYPE = "datatype";
	String LIMIT = "limit";
	String WIDTH = "width";
	String USE_WIDTHS = "usewidths";
	String MAX_LENGTH = "maxlength";
	String STRETCH_PERCENT = "stretch";
	String ALIGN = "align";
	String ENUM_CLASS = "enumclass";
	String ENUM_TYPE = "enumtype";
	String SHARE_COL = "sharecol";
	String SPAN_COL = "spancol";
	String COLUMN_DELIMITER = "delimiter";
	String ITERATE_DELIMITER = "listdelimiter";
	String STYLE_DEF = "styledef";
	String CELL_STYLE = "cellstyle";
	String TEXT_STYLE = "textstyle";
	String FONT_COLOR = "fontcolor";
	/**
	 * "image" is the key KaminoListUtil reads from a column as a nested map; its "namevalue",
	 * "valuefield" and "type" entries correspond to NAMEVALUE, VALUE_FIELD and TYPE here.
	 */
	String IMAGE = "image";
	String STYLE_DEFINITION = "styledefinition";
	String QUERYSORT = "querysort";
	String LISTSORT = "listsort";
	String NOSORT = "nosort";
	String AGGREGATOR = "aggregator";
	String AGGREGATOR_SECONDARY = "aggregatorsecondary";
	String AGGREGATOR_TERTIARY = "aggregatortertiary";
	String CHART = "chart";
	String PROMPT = "prompt";
	String REPORT_PROPERTY = "reportproperty";
	String MATRIX = "matrix";
	/**
	 * KaminoListUtil removes this key for some aliases and overwrites it for planned-duration
	 * columns.
	 */
	String VIEWALIAS = "viewalias";
	String SEARCHALIAS = "searchalias";
	/**
	 * Unlike most keys in this interface, these two are camelCase, and map lookups by them are
	 * case-sensitive.
	 */
	String SORT_ORDER = "sortOrder";
	String SORT_TYPE = "sortType";
	String FUNCTION = "function";
	String DISPLAYFORMAT = "displayformat";
	String FUNC_SUM = "sum";
	String FUNC_AVG = "avg";
	String FUNC_MIN = "min";
	String FUNC_MAX = "max";
	String FUNC_COUNT = "count";
	/**
	 * These three share their text with OPERATOR_INT, OPERATOR_DOUBLE and OPERATOR_STRING.
	 */
	String DATA_INT = "int";
	String DATA_DOUBLE = "double";
	String DATA_STRING = "string";

	String ATTRIBUTE = "attribute";

	String CONTROLLERCLASS = "controllerclass";
	String PDFCOMPONENT = "pdfcomponent";
	String EXCELCOMPONENT = "excelcomponent";
	String COMPONENT_TEMPLATE = "template";

	String TYPE = "type";

	/**
	 * KaminoListUtil sets this key to "duration", "actualduration", "description" or,
	 * conditionally, "plannedduration".
	 */
	String NAMEKEY = "namekey";
	String NAMEKEY_ARGKEY = "namekeyargkey";
	String NAMEKEY_ARG = "namekeyarg";

	String NAME = "name";
	String NAMEVALUE = "namevalue";
	String NAMEVALUEKEY = "namevaluekey";

	String DISPLAYNAME = "displayname";
	String NAME_FIELD = "namefield";
	String NAME_FORMAT = "nameformat";
	String DESCRIPTION = "description";
	String DESCRIPTIONKEY = "descriptionkey";
	String DESCRIPTIONKEY_ARGKEY = "descriptionkeyargkey";

	String VALUE = "value";
	String VALUE_MESSAGE = "valuemessage";
	/**
	 * KaminoListUtil rewrites the values under "valuefield" and "valueformat" for every column of
	 * a migrated list.
	 */
	String VALUE_FIELD = "valuefield";
	String SECONDARY_VALUE_FIELD = "secondaryvaluefield";
	String VALUE_EXPRESSION = "valueexpression";
	String NESTED_OBJCODE = "nestedobjcode";
	String NESTED_OBJID = "nestedobjid";
	String VALUE_MOD = "valuemod";
	String VALUE_RANGE = "valuerange";
	String SECONDARY_VALUE_FORMAT = "secondaryvalueformat";
	String VALUE_FORMAT = "valueformat";
	String ID_METHOD = "idmethod";
	String LIST_METHOD = "listmethod";

	String LINK = "link";
	String SHORTVIEW = "shortview";
	String EVENT = "event";

	String COMPARISON = "comparison";
	String CASE = "case";
	String ISROWCASE = "isrowcase";

	String RENDER_TYPE = "rendertype";

	String PARENT_Y_AXIS = "parentyaxis";
	String VISIBILITY_VALUE = "visibilityvalue";

	String ELLIPSABLE = "ellipsable";
	String USER_ENTIRE_ROW = "useentirerow";
	String BLANK = "blank";

	String TEXT_MODE = "textmode";

	/**
	 * These two keys are camelCase, unlike their lowercase neighbours.
	 */
	String INLINEEDITABLE = "isInlineEditable";
	String MAKEFIELDEDITABLE = "makeFieldEditable";

	/**
	 * KaminoListUtil sets this key to "durationUnit.value" on duration columns of types whose
	 * format does not carry the unit.
	 */
	String DURATION_UNIT_FIELD = "durationunitfield";

	String VARIABLE_SOURCE_FIELD = "variablesource";

	String PLOT_ON_SECONDARY_AXIS = "plotonsecondaryaxis";

	String USE_FIELD = "usefield";
	String OPERATOR = "operator";
	String LEFT_TEXT = "lefttext";
	String LEFT_METHOD = "leftmethod";
	String RIGHT_METHOD = "rightmethod";
	String RIGHT_TEXT = "righttext";
	String RIGHT_TEXT_RANGE = "righttextrange";
	String TRUE_METHOD = "truemethod";
	String TRUE_TEXT = "truetext";
	String TRUE_PROPERTY = "trueproperty";
	String OPERATOR_TYPE = "operatortype";

	String SOURCE_FIELDS = "sourcefields";

	String COMMAND = "command";
	String LINK_PROPERTY = "linkproperty";
	String LINK_LOOKUP = "lookup";
	String PROTOCOL = "protocol";
	String PAGE = "page";
	String URL = "url";
	String IS_NEW_WINDOW = "isnewwindow";
	String ACTIONWRAPPER = "actionwrapper";

	/**
	 * The image keys reuse "width" and "type", so an image map and a column map share those key
	 * names.
	 */
	String IMAGE_WIDTH = "width";
	String IMAGE_HEIGHT = "height";
	String IMAGE_VSPACE = "vspace";
	String IMAGE_HSPACE = "hspace";
	String ALTERNATE_METHOD = "alternatemethod";
	String IMAGE_TYPE = "type";

	String STYLEDEFINITION_CLASS = "cssclass";
	String STYLEDEFINITION_STYLE = "style";
	String STYLEDEFINITION_DYNAMIC_STYLE = "dynamicstyle";
	String STYLEDEFINITION_APPLYALLCASES = "applyallcases";

	String ALIGN_LEFT = "left";
	String ALIGN_RIGHT = "right";
	String ALIGN_CENTER = "center";

	String CHARTTYPE = "chartType";
	String CHART_MAXVALUE = "maxvalue";
	String CHART_MINVALUE = "minvalue";
	String CHART_COLORRANGE = "colorrange";
	String SHOW_PERCENTAGE = "showpercentage";

	// field types for displaying field data in the cells
	String TEXT_FIELD = "text";
	/**
	 * IMAGE_FIELD has the same text as IMAGE, so the key and this field type compare equal.
	 */
	String IMAGE_FIELD = "image";
	String ENUM_FIELD = "enum";
	String ITERATE_FIELD = "iterate";
	String TILE_FIELD = "tile";
	String GWT_WIDGET = "gwtWidget";

	// matrix display properties
	String MATRIX_SHOWVALUES = "showvalues";
	String MATRIX_SHOWROWTOTALS = "showrowtotals";
	String MATRIX_SHOWCOLTOTALS = "showcoltotals";
	String MATRIX_SHOWVALUECOLUMN = "showvaluecolumn";

	String QUERY = "query";
	String OBJECT = "object";

	////////////////////////////////
	// property values
	///////////////////////////////
	String ASCENDING = "ascending";
	/**
	 * These are property values, not keys.
	 */
	String DESCENDING = "descending";

	////////////////////////////////
	// value types
	///////////////////////////////
	String OPERATOR_STRING = "string";
	String OPERATOR_DOUBLE = "double";
	String OPERATOR_LONG = "long";
	String OPERATOR_INT = "int";
	String OPERATOR_DATE = "date";
	String OPERATOR_BOOLEAN = "boolean";

	////////////////////////////////
	// value type operators
	///////////////////////////////
	String OPERATOR_GREATER_THAN = "gt";
	/**
	 * These are short operator codes; OPERATOR_NULL and OPERATOR_NOT_NULL take no right-hand value
	 * by their names.
	 */
	String OPERATOR_LESS_THAN = "lt";
	String OPERATOR_EQUALS = "eq";
	String OPERATOR_NOT_EQUALS = "neq";
	String OPERATOR_NULL = "n";
	String OPERATOR_NOT_NULL = "nn";

	////////////////////////////////
	// inline edit
	///////////////////////////////
	String BACKGROUND_COLOR = "background-color";
	String COLOR = "color";
	String CSS = "css";
	String INLINE_EDIT = "inlineedit";
	String OBJCODE = "objcode";
	String OBJID = "objid";
	String ID = "id";
	String OPTION_VALUE = "optionvalue";
	String OPTION_LABEL = "optionlabel";
	String EMPTY_LABEL = "emptylabel";

	String MIN_WIDTH = "minwidth";

	/**
	 * The keys from here on are camelCase. AGGREGATOR_VALUE again repeats "value".
	 */
	String AGGREGATE_COUNT = "aggregateCount";
	String DISPLAY_NAME = "displayName";
	String META_DATA = "metaData";
	String DATA = "data";
	String ITEMS = "items";
	String CURRENCIES = "currencies";
	String GROUPS = "groups";
	String PAGINATION_COUNT = "paginationCount";
	String TIME_RAN = "timeRan";

	String AGGREGATOR_COLUMN_INDEX = "columnIdx";
	String AGGREGATOR_RAW_VALUE = "rawValue";
	String AGGREGATORS = "aggregators";
	String VALUE_INCLUDING_PARENTS = "valueIncludingParents";
	String AGGREGATOR_VALUE = "value";
	String GROUP_LEVEL = "groupLevel";

	/**
	 * HIERARCY_ID_FIELD and HIERARCY_PARENT_ID_FIELD are spelled as shown, so callers must use
	 * these exact names.
	 */
	String HIERARCHY_SORT = "isHierarchicalSort";
	String HIERARCY_ID_FIELD = "hierarchicalIDField";
	String HIERARCY_PARENT_ID_FIELD = "hierarchicalParentIDField";

	String PARAMETERS = "parameters";
	String CATEGORIES = "categories";
	String CUSTOM_ENUMS = "customEnums";

	String NATURAL_ORDER_FIELD = "orderField";

	String INFORMATIONAL_MESSAGE = "informationalMessage";
}
