/*
 * Defines the query comparison operators as string-valued enum constants. Each constant is an
 * anonymous subclass whose evaluate method tests operands in memory, and it carries flags saying
 * whether it takes a range, a list of values or a single operand, plus a message key for its SQL
 * form. Static initializers run in textual order after the constants and sort them into lists by
 * use: generic, numeric, textual, calendar, boolean, multi-value, single-text and empty-test. A
 * map from Class.toString() strings to those lists lets callers pick the operators that suit a
 * field's type, and getEnum finds a constant by value in the full list. Every evaluate returns
 * false when given the wrong number of operands, but a second operand of the wrong type can still
 * raise ClassCastException.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.ArrayUtil;
import com.torrerex.util.AtDate;
import com.torrerex.util.LongBitMap;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.TimeZoneManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class QueryModEnum extends StringEnum {
     /**
      * evaluate always returns false here, and this constant is not added to __allEnums or to any
      * grouping list below.
      */
     public static final QueryModEnum ALLOWINGNULL =
            new QueryModEnum("allowingnull", "enum.querymodenum.allowingnull", false, false,
                             "enum.querymodenum.allowingnull.sql", false) {
                public <E> boolean evaluate(E... operands) {return false;}
            };
    public static final QueryModEnum LESSTHAN =
            new QueryModEnum("lt", "enum.querymodenum.lessthan", false, false, "enum.querymodenum.lessthan.sql",
                             false) {
                // The first operand picks the comparison. A Number compares by doubleValue, so
                // Integer 3 against Long 5 gives 3.0 < 5.0, which is true. An AtDate uses before.
                // Anything else, such as a String, gives false. The second operand is cast without
                // a check, so it must be the same kind as the first.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        return (((Number)operands[0]).doubleValue() < ((Number)operands[1]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        return ((AtDate)operands[0]).before((AtDate)operands[1]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum LESSTHANEQUAL =
            new QueryModEnum("lte", "enum.querymodenum.lessthanequal", false, false,
                             "enum.querymodenum.lessthanequal.sql", false) {
                // Same dispatch as LESSTHAN but inclusive, so 5 <= 5 is true; dates go through
                // beforeOrOn.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        return (((Number)operands[0]).doubleValue() <= ((Number)operands[1]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        return ((AtDate)operands[0]).beforeOrOn((AtDate)operands[1]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum GREATERTHAN =
            new QueryModEnum("gt", "enum.querymodenum.greaterthan", false, false, "enum.querymodenum.greaterthan.sql",
                             false) {
                // Strict comparison, so 5 > 5 is false; dates go through after.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        return (((Number)operands[0]).doubleValue() > ((Number)operands[1]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        return ((AtDate)operands[0]).after((AtDate)operands[1]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum GREATERTHANEQUAL =
            new QueryModEnum("gte", "enum.querymodenum.greaterthanequal", false, false,
                             "enum.querymodenum.greaterthanequal.sql", false) {
                // Inclusive, so 5 >= 5 is true; dates go through afterOrOn.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        return (((Number)operands[0]).doubleValue() >= ((Number)operands[1]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        return ((AtDate)operands[0]).afterOrOn((AtDate)operands[1]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum EQUAL =
            new QueryModEnum("eq", "enum.querymodenum.equal", false, false, "enum.querymodenum.equal.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null) {
                        return false;
                    }
                    // When both operands are AtDate and at least one has no time part, they are
                    // compared by calendar day through checkAtDateEquality, so a date-only value
                    // equals any timestamp on that day in the default time zone.
                    if (operands[0] instanceof AtDate && operands[1] instanceof AtDate &&
                        (!((AtDate)operands[0]).hasTime() || !((AtDate)operands[1]).hasTime())) {
                        return checkAtDateEquality((AtDate)operands[0], (AtDate)operands[1], true);
                    }
                    else {
                        // Otherwise plain Object.equals decides, so Integer 5 and Long 5L are
                        // unequal, and two AtDates that both carry times must match as
                        // AtDate.equals defines.
                        return operands[0].equals(operands[1]);
                    }
                }
            };
    public static final QueryModEnum CIEQUAL =
            new QueryModEnum("cieq", "enum.querymodenum.ciequal", false, false, "enum.querymodenum.ciequal.sql",
                             false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    // Only the first operand is checked to be a String; the second is cast, so
                    // "ABC" against "abc" is true but a non-String second operand throws
                    // ClassCastException.
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    return ((String)operands[0]).equalsIgnoreCase((String)operands[1]);
                }
            };
    public static final QueryModEnum NOTEQUAL =
            new QueryModEnum("ne", "enum.querymodenum.notequal", false, false, "enum.querymodenum.notequal.sql",
                             false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null) {
                        return false;
                    }
                    // Mirrors EQUAL with isEquals false. Because a null operand returns false
                    // above, a null value is neither equal nor not equal to anything.
                    if (operands[0] instanceof AtDate && operands[1] instanceof AtDate &&
                        (!((AtDate)operands[0]).hasTime() || !((AtDate)operands[1]).hasTime())) {
                        return checkAtDateEquality((AtDate)operands[0], (AtDate)operands[1], false);
                    } else {
                        return !operands[0].equals(operands[1]);
                    }
                }
            };
    public static final QueryModEnum CINOTEQUAL =
            new QueryModEnum("cine", "enum.querymodenum.cinotequal", false, false, "enum.querymodenum.cinotequal.sql",
                             false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    // Same checks as CIEQUAL, and the result is negated, so "ABC" against "abc"
                    // gives false.
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    return !((String)operands[0]).equalsIgnoreCase((String)operands[1]);
                }
            };
    public static final QueryModEnum CONTAINS =
            new QueryModEnum("contains", "enum.querymodenum.contains", false, false, "enum.querymodenum.contains.sql",
                             false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Case-sensitive substring test: "Hello" contains "ell" but not "ELL". An
                    // empty second operand gives indexOf 0, so every string contains "".
                    return (((String)operands[0]).indexOf((String)operands[1]) != -1);
                }
            };
    public static final QueryModEnum CICONTAINS =
            new QueryModEnum("cicontains", "enum.querymodenum.cicontains", false, false,
                             "enum.querymodenum.cicontains.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Both strings are lower-cased with the default locale before the search, so
                    // "Hello" and "ELL" match.
                    return (((String)operands[0]).toLowerCase().indexOf(((String)operands[1]).toLowerCase()) != -1);
                }
            };
    public static final QueryModEnum NOTCONTAINS =
            new QueryModEnum("notcontains", "enum.querymodenum.notcontains", false, false,
                             "enum.querymodenum.notcontains.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Since every string contains the empty string, an empty second operand always
                    // gives false here.
                    return (((String)operands[0]).indexOf((String)operands[1]) == -1);
                }
            };
    public static final QueryModEnum CINOTCONTAINS =
            new QueryModEnum("cinotcontains", "enum.querymodenum.cinotcontains", false, false,
                             "enum.querymodenum.cinotcontains.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Case-insensitive counterpart of NOTCONTAINS; "Hello" against "ELL" gives
                    // false.
                    return (((String)operands[0]).toLowerCase().indexOf(((String)operands[1]).toLowerCase()) == -1);
                }
            };

    public static final QueryModEnum LIKE =
            new QueryModEnum("like", "enum.querymodenum.like", false, false, "enum.querymodenum.like.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    // In memory LIKE is a plain substring test through CONTAINS. No wildcard
                    // characters are interpreted, so "a%c" matches only a literal "a%c".
                    return CONTAINS.evaluate(operands);
                }
            };
    public static final QueryModEnum CILIKE =
            new QueryModEnum("cilike", "enum.querymodenum.cilike", false, false, "enum.querymodenum.cilike.sql",
                             false) {
                public <E> boolean evaluate(E... operands) {
                    // Delegates to CICONTAINS, so it is a case-insensitive substring test with no
                    // wildcards.
                    return CICONTAINS.evaluate(operands);
                }
            };
    public static final QueryModEnum STARTSWITH =
            new QueryModEnum("startswith", "enum.querymodenum.startswith", false, false,
                             "enum.querymodenum.startswith.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Case-sensitive prefix test; an empty prefix matches every string. This
                    // constant is in none of the grouping lists below.
                    return ((String)operands[0]).startsWith((String)operands[1]);
                }
            };
    public static final QueryModEnum BETWEEN =
            new QueryModEnum("between", "enum.querymodenum.between", true, false, "enum.querymodenum.between.sql",
                             false) {
                // Operands are value, low, high in that order. This is one of the four range
                // operators that pass canUseRange as true.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 3) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || operands[2] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        // Inclusive on both ends, so 5 between 1 and 5 is true. If low exceeds
                        // high nothing matches: 3 between 5 and 1 is false.
                        return (((Number)operands[0]).doubleValue() >= ((Number)operands[1]).doubleValue() &&
                                ((Number)operands[0]).doubleValue() <= ((Number)operands[2]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {

                        // Dates use afterOrOn and beforeOrOn, so dates equal to either bound are
                        // inside the range.
                        return ((AtDate)operands[0]).afterOrOn((AtDate)operands[1]) &&
                               ((AtDate)operands[0]).beforeOrOn((AtDate)operands[2]);
                    }
                    return false;
                }
            };

   public static final QueryModEnum SOUNDEX =
            new QueryModEnum("soundex", "enum.querymodenum.soundex", false, false, "enum.querymodenum.soundex.sql", false) {
                // evaluate always returns false, so in-memory filtering with this operator matches
                // nothing.
                public <E> boolean evaluate(E... operands) {
                    return false;
                }
            };

    public static final QueryModEnum CIBETWEEN =
            new QueryModEnum("cibetween", "enum.querymodenum.cibetween", true, false,
                             "enum.querymodenum.cibetween.sql", false) {
                // The code is identical to BETWEEN. Only numbers and dates are compared, so case
                // plays no part and String operands give false.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 3) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || operands[2] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        return (((Number)operands[0]).doubleValue() >= ((Number)operands[1]).doubleValue() &&
                                ((Number)operands[0]).doubleValue() <= ((Number)operands[2]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        return ((AtDate)operands[0]).afterOrOn((AtDate)operands[1]) &&
                               ((AtDate)operands[0]).beforeOrOn((AtDate)operands[2]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum NOTBETWEEN =
            new QueryModEnum("notbetween", "enum.querymodenum.notbetween", true, false,
                             "enum.querymodenum.notbetween.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 3) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || operands[2] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        // Strictly outside the range, the complement of BETWEEN for numbers: with
                        // bounds 1 and 5, value 5 gives false while 0 and 6 give true.
                        return (((Number)operands[0]).doubleValue() < ((Number)operands[1]).doubleValue() ||
                                ((Number)operands[0]).doubleValue() > ((Number)operands[2]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        // Dates must fall before the low bound or after the high bound; a date
                        // equal to either bound is not outside.
                        return ((AtDate)operands[0]).before((AtDate)operands[1]) ||
                               ((AtDate)operands[0]).after((AtDate)operands[2]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum CINOTBETWEEN =
            new QueryModEnum("cinotbetween", "enum.querymodenum.cinotbetween", true, false,
                             "enum.querymodenum.cinotbetween.sql", false) {
                // The code is identical to NOTBETWEEN, so case has no effect here either.
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 3) {
                        return false;
                    }
                    if (operands[0] == null || operands[1] == null || operands[2] == null) {
                        return false;
                    }
                    if (operands[0] instanceof Number) {
                        return (((Number)operands[0]).doubleValue() < ((Number)operands[1]).doubleValue() ||
                                ((Number)operands[0]).doubleValue() > ((Number)operands[2]).doubleValue());
                    }
                    if (operands[0] instanceof AtDate) {
                        return ((AtDate)operands[0]).before((AtDate)operands[1]) ||
                               ((AtDate)operands[0]).after((AtDate)operands[2]);
                    }
                    return false;
                }
            };

    public static final QueryModEnum IN =
            new QueryModEnum("in", "enum.querymodenum.in", false, true, "enum.querymodenum.in.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    // The second operand must be a primitive or String array that matches the
                    // boxed type of the first: Integer with int[], Double with double[], String
                    // with String[]. An Integer with an Integer[] throws ClassCastException. A
                    // Long, AtDate or null first operand falls through to false.
                    if (operands[0] instanceof Integer) {
                        int[] values = (int[]) operands[1];
                        for (int i = 0; i < values.length; i++) {
                            if (((Integer)operands[0]).intValue() == values[i]) {
                                return true;
                            }
                        }
                    } else if (operands[0] instanceof Double) {
                        // Doubles are matched with ==, so NaN never matches any element.
                        double[] values = (double[]) operands[1];
                        for (int i = 0; i < values.length; i++) {
                            if (((Double)operands[0]).doubleValue() == values[i]) {
                                return true;
                            }
                        }
                    } else if (operands[0] instanceof String) {
                        String[] values = (String[]) operands[1];
                        // String membership is handed to ArrayUtil.contains.
                        return ArrayUtil.contains(values, (String) operands[0]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum NOTIN =
            new QueryModEnum("notin", "enum.querymodenum.notin", false, true, "enum.querymodenum.notin.sql", false) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 2) {
                        return false;
                    }
                    // Each typed branch returns true only when no element matches, so an empty
                    // array gives true. An unsupported or null first operand still returns false,
                    // so NOTIN is not the complement of IN in that case.
                    if (operands[0] instanceof Integer) {
                        int[] values = (int[]) operands[1];
                        for (int i = 0; i < values.length; i++) {
                            if (((Integer)operands[0]).intValue() == values[i]) {
                                return false;
                            }
                        }
                        return true;
                    } else if (operands[0] instanceof Double) {
                        double[] values = (double[]) operands[1];
                        for (int i = 0; i < values.length; i++) {
                            if (((Double)operands[0]).doubleValue() == values[i]) {
                                return false;
                            }
                        }
                        return true;
                    } else if (operands[0] instanceof String) {
                        String[] values = (String[]) operands[1];
                        return !ArrayUtil.contains(values, (String) operands[0]);
                    }
                    return false;
                }
            };
    public static final QueryModEnum ALLOF =
     new QueryModEnum("allof", "enum.querymodenum.allof", false, true, "enum.querymodenum.allof.sql", false) {
                 // evaluate always returns false, although the constructor marks this operator as
                 // taking multiple values.
                 public <E> boolean evaluate(E... operands) {
                     return false;
                 }
             };
    public static final QueryModEnum ISNULL =
            new QueryModEnum("isnull", "enum.querymodenum.isnull", false, false, "enum.querymodenum.isnull.sql",
                             true) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 1) {
                        return false;
                    }
                    // Null is encoded by sentinels: Integer.MIN_VALUE for Integer,
                    // Double.NEGATIVE_INFINITY for Double, and the empty string for String. A null
                    // operand reaches the else branch and gives true. A Long such as
                    // Long.MIN_VALUE also lands in the else branch and counts as not null.
                    if (operands[0] instanceof Integer) {
                        return operands[0] == null || ((Integer) operands[0]).intValue() == Integer.MIN_VALUE;
                    } else if (operands[0] instanceof Double) {
                        return operands[0] == null || ((Double) operands[0]).doubleValue() == Double.NEGATIVE_INFINITY;
                    } else if (operands[0] instanceof String) {
                        return operands[0] == null || operands[0].toString().length() == 0;
                    } else {
                        return operands[0] == null;
                    }
                }
            };
    public static final QueryModEnum NOTNULL =
            new QueryModEnum("notnull", "enum.querymodenum.notnull", false, false, "enum.querymodenum.notnull.sql",
                             true) {
                public <E> boolean evaluate(E... operands) {
                    if (operands == null || operands.length != 1) {
                        return false;
                    }
                    // Mirrors ISNULL with the same sentinels, so Integer.MIN_VALUE, negative
                    // infinity and "" all give false, and so does a null operand.
                    if (operands[0] instanceof Integer) {
                        return operands[0] != null && ((Integer) operands[0]).intValue() != Integer.MIN_VALUE;
                    } else if (operands[0] instanceof Double) {
                        return operands[0] != null && ((Double) operands[0]).doubleValue() != Double.NEGATIVE_INFINITY;
                    } else if (operands[0] instanceof String) {
                        return operands[0] != null && operands[0].toString().length() != 0;
                    } else {
                        return operands[0] != null;
                    }
                }
            };

    public static final QueryModEnum ISBLANK =
            new QueryModEnum("isblank", "enum.querymodenum.isblank", false, false, "enum.querymodenum.isblank.sql",
                             true) {
                public <E> boolean evaluate(E... operands) {
                    // Only a String passes this check, so a null or non-String operand returns
                    // false here, unlike ISNULL, which treats null as null.
                    if (operands == null || (operands.length != 1) || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Only the empty string is blank; "  " has length 2 and is not blank.
                    return operands[0] == null || (operands[0].toString().length() == 0);
                }
            };
    public static final QueryModEnum NOTBLANK =
            new QueryModEnum("notblank", "enum.querymodenum.notblank", false, false, "enum.querymodenum.notblank.sql",
                             true) {
                public <E> boolean evaluate(E... operands) {
                    // As with ISBLANK, a null or non-String operand returns false.
                    if (operands == null || (operands.length != 1) || !(operands[0] instanceof String)) {
                        return false;
                    }
                    // Any non-empty string is not blank, including one made only of spaces.
                    return operands[0] != null && (operands[0].toString().length() != 0);
                }
            };

    /**
     * The value under test comes first, followed by its comparands. Each constant fixes its own
     * count: one for the null and blank tests, two for binary operators and IN lists, and three
     * for the range operators.
     */
    public abstract <E> boolean evaluate(E... operands);

    /**
     * Passes the value and __allEnums to StringEnum.getEnum. The cast relies on that list holding
     * only QueryModEnum constants, and ALLOWINGNULL and STARTSWITH are not among them.
     */
    public static QueryModEnum getEnum(String val) {
        return (QueryModEnum) StringEnum.getEnum(val, getAllEnums());
    }

    /**
     * Returns the HashMap's live key set, the seven Class.toString strings put below. Removing a
     * key through this set removes that mapping from the map.
     */
    public static Set getEnumClassifications() {
        return __allEnumsByDataType.keySet();
    }

    /**
     * Set in the constructor; true only for BETWEEN, CIBETWEEN, NOTBETWEEN and CINOTBETWEEN.
     */
    private boolean _canUseRange;
    /**
     * True only for IN, NOTIN and ALLOF.
     */
    private boolean _allowsMultipleValues;
    /**
     * True only for ISNULL, NOTNULL, ISBLANK and NOTBLANK, the operators whose evaluate takes a
     * single operand.
     */
    private boolean _isUnaryOperator;
    /**
     * Message key that toSQLLabel resolves.
     */
    private String _sqlLabel;

    /**
     * Private, so only the anonymous subclasses declared in this class create instances. The
     * parameter order puts sqlLabel before isUnaryOperator, which differs from the field order, so
     * keep the argument order when adding a constant.
     */
    private QueryModEnum(String val, String label, boolean canUseRange, boolean allowsMultipleValues, String sqlLabel,
                         boolean isUnaryOperator) {
        super(val, label);
        _canUseRange = canUseRange;
        _allowsMultipleValues = allowsMultipleValues;
        _sqlLabel = sqlLabel;
        _isUnaryOperator = isUnaryOperator;
    }

    public static String[] getKaminoAttributes() {
        // A new array on each call, naming two of the three flags; the names match the getters
        // getCanUseRange and getIsUnaryOperator, and allowsMultipleValues is not listed.
        return new String[]{"canUseRange", "isUnaryOperator"};
    }

    /**
     * Filled in the static block below; its insertion order, starting with CONTAINS, is the order
     * getAllEnums returns.
     */
    protected static final ArrayListMap __allEnums;
    /**
     * Initialized at its declaration, which comes after every constant. Static initializers run in
     * textual order, so the lists here receive non-null constants; moving these declarations above
     * the constants would fill the lists with nulls.
     */
    protected static final ArrayList __genericQueryModEnums = new ArrayList();

    static {
        // These four operators are shared by every data-type list and are copied into several of
        // the lists below.
        __genericQueryModEnums.add(EQUAL);
        __genericQueryModEnums.add(NOTEQUAL);
        __genericQueryModEnums.add(ISNULL);
        __genericQueryModEnums.add(NOTNULL);

        __allEnums = new ArrayListMap("getValue");

        // Twenty-six constants in all: every constant except ALLOWINGNULL and STARTSWITH.
        __allEnums.add(CONTAINS);
        __allEnums.add(NOTCONTAINS);
        __allEnums.addAll(__genericQueryModEnums);
        __allEnums.add(LIKE);
        __allEnums.add(IN);
        __allEnums.add(NOTIN);
        __allEnums.add(BETWEEN);
        __allEnums.add(NOTBETWEEN);
        __allEnums.add(LESSTHAN);
        __allEnums.add(LESSTHANEQUAL);
        __allEnums.add(GREATERTHAN);
        __allEnums.add(GREATERTHANEQUAL);
        __allEnums.add(ISBLANK);
        __allEnums.add(NOTBLANK);
        __allEnums.add(SOUNDEX);
        __allEnums.add(ALLOF);
        __allEnums.add(CICONTAINS);
        __allEnums.add(CINOTCONTAINS);
        __allEnums.add(CIEQUAL);
        __allEnums.add(CINOTEQUAL);
        __allEnums.add(CILIKE);
        __allEnums.add(CIBETWEEN);
        __allEnums.add(CINOTBETWEEN);
    }

    protected static final ArrayList __numericQueryModEnums;

    static {
        // Twelve entries: the four generic operators plus IN, NOTIN, the two plain range operators
        // and the four ordering comparisons.
        __numericQueryModEnums = new ArrayList();
        __numericQueryModEnums.addAll(__genericQueryModEnums);
        __numericQueryModEnums.add(IN);
        __numericQueryModEnums.add(NOTIN);
        __numericQueryModEnums.add(BETWEEN);
        __numericQueryModEnums.add(NOTBETWEEN);
        __numericQueryModEnums.add(LESSTHAN);
        __numericQueryModEnums.add(LESSTHANEQUAL);
        __numericQueryModEnums.add(GREATERTHAN);
        __numericQueryModEnums.add(GREATERTHANEQUAL);
    }

    protected static final ArrayList __textualQueryModEnums;

    static {
        // Seventeen entries, with no range or ordering operators, since LESSTHAN and its siblings
        // compare only numbers and dates.
        __textualQueryModEnums = new ArrayList();

        __textualQueryModEnums.add(CONTAINS);
        __textualQueryModEnums.add(NOTCONTAINS);
        __textualQueryModEnums.addAll(__genericQueryModEnums);
        __textualQueryModEnums.add(LIKE);
        __textualQueryModEnums.add(IN);
        __textualQueryModEnums.add(NOTIN);
        __textualQueryModEnums.add(ISBLANK);
        __textualQueryModEnums.add(NOTBLANK);
        __textualQueryModEnums.add(SOUNDEX);
        __textualQueryModEnums.add(CICONTAINS);
        __textualQueryModEnums.add(CINOTCONTAINS);
        __textualQueryModEnums.add(CIEQUAL);
        __textualQueryModEnums.add(CINOTEQUAL);
        __textualQueryModEnums.add(CILIKE);
    }

    protected static final ArrayList __calendarQueryModEnums = new ArrayList();

    static {
        // Takes a one-time copy of the numeric list. This works only because the numeric block
        // above has already run, and later changes to __numericQueryModEnums do not reach this
        // list.
        __calendarQueryModEnums.addAll(__numericQueryModEnums);
    }

    protected static final ArrayList __booleanQueryModEnums = new ArrayList();

    static {
        // Boolean fields get only the four generic operators.
        __booleanQueryModEnums.addAll(__genericQueryModEnums);
    }

    protected static Map __allEnumsByDataType = new HashMap();

    static {
        // Keys are Class.toString() values. Primitives give "int", "long", "double" and "boolean",
        // but classes give "class java.lang.String" or "class com.torrerex.util.AtDate". Callers of
        // getQueryModEnumsByDataType must pass the same form.
        __allEnumsByDataType.put(int.class.toString(), __numericQueryModEnums);
        // long, double, int and LongBitMap keys all map to the same list instance, so a change
        // made through one key shows under all of them.
        __allEnumsByDataType.put(long.class.toString(), __numericQueryModEnums);
        __allEnumsByDataType.put(double.class.toString(), __numericQueryModEnums);
        __allEnumsByDataType.put(boolean.class.toString(), __booleanQueryModEnums);
        __allEnumsByDataType.put(AtDate.class.toString(), __calendarQueryModEnums);
        __allEnumsByDataType.put(String.class.toString(), __textualQueryModEnums);
        __allEnumsByDataType.put(LongBitMap.class.toString(), __numericQueryModEnums);
    }

    public static List getAllEnums() {
        // Returns the shared static list itself, so callers that modify it change the operator set
        // for everyone.
        return __allEnums;
    }

    public static List getQueryModEnumsByDataType(String dataType) {
        // Lookup uses Class.toString strings, so passing String.class.toString() returns the
        // seventeen textual operators, while a bare "String" finds no key and returns null.
        return (List) __allEnumsByDataType.get(dataType);
    }

    protected static final ArrayList __multipleQueryModEnums = new ArrayList();

    static {
        // This list holds ISNULL, NOTNULL, IN and NOTIN, which is not the same set as the
        // allowsMultipleValues flag (that flag is true for ALLOF and false for ISNULL), so neither
        // can be derived from the other.
        __multipleQueryModEnums.add(ISNULL);
        __multipleQueryModEnums.add(NOTNULL);
        __multipleQueryModEnums.add(IN);
        __multipleQueryModEnums.add(NOTIN);
    }

    public static List getMultiQueryModEnums() {
        return __multipleQueryModEnums;
    }

    protected static final ArrayList __singleTextQueryModEnums = new ArrayList();

    static {
        // Six entries: the four generic operators plus ISBLANK and NOTBLANK.
        __singleTextQueryModEnums.addAll(__genericQueryModEnums);
        __singleTextQueryModEnums.add(ISBLANK);
        __singleTextQueryModEnums.add(NOTBLANK);
    }

    /**
     * Returns the shared __singleTextQueryModEnums list itself, not a copy.
     */
    public static List getNonNumericEnumQueryModEnums() {
        return __singleTextQueryModEnums;
    }

    protected static final ArrayList __emptyQueryModEnums = new ArrayList();

    static {
        // The operators that need no comparand; these are the same four that set isUnaryOperator
        // to true.
        __emptyQueryModEnums.add(ISBLANK);
        __emptyQueryModEnums.add(NOTBLANK);
        __emptyQueryModEnums.add(ISNULL);
        __emptyQueryModEnums.add(NOTNULL);
    }

    public static List getEmptyQueryModEnums() {
        // Returns the shared list itself, so modifying it changes the result for every caller.
        return __emptyQueryModEnums;
    }

    public boolean getCanUseRange() {
        return _canUseRange;
    }

    public boolean getAllowsMultipleValues() {
        return _allowsMultipleValues;
    }

    public boolean getIsUnaryOperator() {
        return _isUnaryOperator;
    }

    public String toSQLLabel(Object[] vals) {
        // The SQL message key and vals go to the MessageUtil instance's message method, with vals
        // as the message arguments.
        return MessageUtil.getInstance().message(_sqlLabel, vals);
    }

    private static boolean checkAtDateEquality(AtDate firstOperand, AtDate secondOperand, boolean isEquals) {
        // EQUAL and NOTEQUAL call this only when at least one operand has no time part. Both
        // operands pass through AtDate.copy with the default time zone and then clearTime, so only
        // the day in that zone is compared. For example, a date-only value and a timestamp on that
        // day give true when isEquals is true and false when it is false.
        AtDate firstDate = AtDate.copy(firstOperand, TimeZoneManager.getDefaultTimeZone());
        AtDate secondDate = AtDate.copy(secondOperand, TimeZoneManager.getDefaultTimeZone());
        return isEquals ? firstDate.clearTime().equals(secondDate.clearTime()) :
                !firstDate.clearTime().equals(secondDate.clearTime());
    }
}
