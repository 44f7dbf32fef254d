/*
 * Holds one row or column case for a list: a condition that compares a left value with a right
 * value and an optional range, plus the value returned when it holds. Settings arrive as key/value
 * pairs through addProperty or through the setters. matches resolves each side through the
 * ListEvaluator, converts both to the type named by operatorType and hands them to a QueryModEnum.
 * getComparisonValue runs matches first and only then evaluateTrueCondition, which returns the
 * true properties, the true method's value or the true text.
 */
package com.torrerex.lists;

import com.torrerex.common.RedRockConstants;
import com.torrerex.common.constants.QueryModEnum;
import com.torrerex.util.ArrayUtil;
import com.torrerex.util.AtDate;
import com.torrerex.util.CSVFile;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.TimeZoneManager;
import com.torrerex.util.WildCardExpressionUtil;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * This class represents a row or column case statement in a List Maker. It does
 * not know anything about List Maker HTML.
 * 
 */
public class ListComparison
implements ListConstants, RedRockConstants {
	private static Logger log = Logger.getLogger(ListComparison.class);

	/**
	 * Set through the string overload only when the value is exactly "true"; any other text,
	 * including "TRUE", yields false.
	 */
	protected boolean useField;

	protected boolean isRowCase;

	/**
	 * Operator code, looked up through QueryModEnum; "neq", "n" and "nn" are mapped by hand when
	 * the lookup returns null.
	 */
	protected String operator;

	/**
	 * One of "string", "double", "int", "long", "date" or "boolean"; null is handled like
	 * "string", and any other text leaves both sides unconverted.
	 */
	protected String operatorType;

	protected String leftMethod;

	protected String rightMethod;

	protected String rightText;

	protected String rightTextRange;

	protected String trueMethod;

	protected String trueText;

	protected String attribute;

	protected String leftText;

	/**
	 * Lazy list: get(i) at the current size creates a new ListProperty through the factory, so
	 * entries can be filled by index without being added first.
	 */
	private List<ListProperty> trueProperties = ListUtils.lazyList(new ArrayList<ListProperty>(), new Factory() {
		public Object create() {
			return new ListProperty();
		}
	});

	/**
	 * Keys are matched case-sensitively and independently; a null key is ignored, and an unknown
	 * key has no effect.
	 */
	public void addProperty(String property, String value){
		if (property == null){
			return;
		} else {
			if (property.equals("usefield"))
				setUseField(value);
			if (property.equals("isrowcase"))
				setIsRowCase(value);
			if (property.equals("operator"))
				setOperator(value);
			if (property.equals("operatortype"))
				setOperatorType(value);
			if (property.equals("leftmethod"))
				setLeftMethod(value);
			if (property.equals("lefttext"))
				setLeftText(value);
			if (property.equals("rightmethod"))
				setRightMethod (value);
			if (property.equals("righttext"))
				setRightText (value);
			if (property.equals("righttextrange"))
				setRightTextRange(value);
			if (property.equals("truemethod"))
				setTrueMethod(value);
			if (property.equals("truetext"))
				setTrueText(value);
			if (property.equals("attribute"))
				setAttribute(value);
			if (property.startsWith("trueproperty")){
				try{
					// A key such as "trueproperty.1.name" splits into ["trueproperty", "1",
					// "name"]; the index picks the entry, and the rest is rejoined with dots, so
					// "trueproperty.1.a.b" passes "a.b" on.
					List propFields = StringUtils.split(property, '.');
					String propidx = (String) propFields.get(1);
					int ppidx = Integer.parseInt(propidx);
					// An index equal to the size is allowed so the lazy list appends a new entry;
					// indexes must therefore arrive in order 0, 1, 2 and so on, and a gap is
					// rejected.
					if (ppidx < 0 || ppidx > trueProperties.size()) {
						throw new IndexOutOfBoundsException("trueproperty index " + ppidx + " out of range");
					}
					ListProperty lp = trueProperties.get(ppidx);
					lp.addProperty(StringUtils.join(propFields.subList(2,propFields.size()), StringUtils.valueOf('.')), value);
				}catch(Exception e){
					log.debug(e);
				}
			}
		}

	}


    public boolean getUseField(){return useField;}

    public void setUseField(String useField){this.useField=useField.equals("true");}

    public void setUseField(boolean useField){this.useField=useField;}

    public boolean getIsRowCase(){return isRowCase;}

    public void setIsRowCase(String isRowCase){this.isRowCase=isRowCase.equals("true");}

    public void setIsRowCase(boolean isRowCase){this.isRowCase=isRowCase;}

    public String getLeftMethod(){return leftMethod;}

    public void setLeftMethod(String leftMethod){this.leftMethod=leftMethod;}

    public String getOperator(){return operator;}

    public void setOperator(String operator){this.operator=operator;}

    public String getOperatorType(){return operatorType;}

    public void setOperatorType(String operatorType){this.operatorType=operatorType;}

    public String getAttribute(){return attribute;}

    public void setAttribute(String attribute){this.attribute=attribute;}

    public String getRightMethod(){return rightMethod;}

    public void setRightMethod(String rightMethod){this.rightMethod=rightMethod;}

    public String getRightText(){return rightText;}

    public void setRightText(String rightText){this.rightText=rightText;}

    public String getRightTextRange(){return rightTextRange;}

    public void setRightTextRange(String rightTextRange){this.rightTextRange=rightTextRange;}

    public String getLeftText(){return leftText;}

    public void setLeftText(String leftText){this.leftText = leftText; }

    public String getTrueMethod(){return trueMethod;}

    public void setTrueMethod(String trueMethod){this.trueMethod=trueMethod;}

    public String getTrueText(){return trueText;}

    public void setTrueText(String trueText){this.trueText=trueText;}

	/**
	 * Returns an empty string when the expression yields null or its evaluation throws, so callers
	 * never receive null.
	 */
	public String getLeftMethodValue(ListEvaluator evaluator, Object obj){
		try{
			Object value = evaluator.getObjectValueFromPropertyExpression(obj, leftMethod);
			return value != null ? value.toString() : "";
		}catch(Exception e){
			return "";
		}
	}

	public boolean matches(ListEvaluator evaluator, Object obj){
		Object leftValue = null;
		Object rightValue = null;
		Object rangeValue = null;

		// Without an operator or any left source the case never matches; a binary operator also
		// needs a right method or right text, while "n" and "nn" need none.
		if ((getOperator() == null) || ((leftMethod == null) && (leftText == null)) ||
				(!operator.equals("nn") && !operator.equals("n") && (rightMethod == null) && (rightText == null))){
			return false;
		}

		boolean result = false;
		try{
			leftValue = null;
			rightValue = null;
			rangeValue = null;

			if(!StringUtils.isBlank(leftMethod)){
				leftValue = evaluator.getObjectValueFromPropertyExpression(obj, leftMethod);
			}
			// A right method takes precedence over right text; the range only ever comes from
			// rightTextRange.
			if(!StringUtils.isBlank(rightMethod)){
				rightValue = evaluator.getObjectValueFromPropertyExpression(obj, rightMethod);
			}
			else if(!StringUtils.isBlank(rightText)){
				rightValue = rightText;
			}
			if(!StringUtils.isBlank(rightTextRange)){
				rangeValue = rightTextRange;
			}

			QueryModEnum qme = QueryModEnum.getEnum(operator);
			// Unknown operator codes fall back to EQUAL rather than failing.
			if (qme == null){
				if (operator.equals("neq"))
					qme = QueryModEnum.NOTEQUAL;
				else if (operator.equals("n"))
					qme = QueryModEnum.ISNULL;
				else if (operator.equals("nn"))
					qme = QueryModEnum.NOTNULL;
				else
					qme = QueryModEnum.EQUAL;
			}

			if ("string".equals(getOperatorType()) || (getOperatorType() == null)){
				leftValue = StringUtils.toString(leftValue);
				// Values starting with "$$" are wildcards and skip this literal path. For a
				// multi-value operator, "a\tb,c" becomes "a,b,c" and then the array ["a","b","c"].
				if(!StringUtils.isBlank(rightValue) && !rightValue.toString().startsWith("$$")){
					if(qme.getAllowsMultipleValues()){
						// tabs are treated as commas, then the value is split as CSV
						rightValue = StringUtils.replaceAll(rightValue.toString(), "\t", ",");
						rightValue = CSVFile.parseCSVString(rightValue.toString());

					} else {
						rightValue = StringUtils.toString(rightValue);
					}
				} else if(rightText != null){
					String rv = rightText;
					if(rv.startsWith("$$")){
						// a wildcard may expand to one or several values
						String[] replacedWildcardValues = evaluator.replaceWildcardValues(new String[]{rv});

						if(replacedWildcardValues != null){
							if(qme.getAllowsMultipleValues()){
								rightValue = replacedWildcardValues;
							} else {
								if(replacedWildcardValues.length > 0){
									rightValue = replacedWildcardValues[0];
								}
							}
						}
					}
				}
				if(!StringUtils.isBlank(rangeValue)){
					String rtr = rightTextRange;
					if(rtr != null && rtr.startsWith("$$")){
						rtr = evaluator.replaceWildcardValues(new String[]{rtr})[0];
					}
					rangeValue = rtr;
				}
			}
			else if (getOperatorType().equals("double")){
				if(StringUtils.notBlank(leftValue)){
					if(leftValue instanceof Number){
						leftValue = ((Number) leftValue).doubleValue();
					} else {
						leftValue = StringUtils.convertToDoubleIgnoreUnits(leftValue.toString());
					}
				}
				if(qme.getAllowsMultipleValues() && !StringUtils.isBlank(rightValue) && !rightValue.toString().startsWith("$$")){
					rightValue = StringUtils.replaceAll(rightValue.toString(), "\t", ",");
					rightValue = CSVFile.parseCSVString(rightValue.toString());
					rightValue = ArrayUtil.getDoubleArrayFromStringArray((String[]) rightValue);
				}
				else{
					// A missing right value becomes negative infinity, so the comparison still
					// runs with a number.
					if(StringUtils.isBlank(rightValue)){
						rightValue = Double.NEGATIVE_INFINITY;
					} else {
	                    // Right text such as "12 kg" goes through unit stripping and then
	                    // parseDouble; a value from a right method keeps its Number form when it
	                    // has one.
	                    if(StringUtils.isBlank(rightMethod)) {
	                        rightValue = StringUtils.convertToDoubleIgnoreUnits(rightValue.toString());
							rightValue = Double.parseDouble(rightValue.toString());
	                    }
	                    else {
	                        if(rightValue instanceof Number){
	                            rightValue = ((Number) rightValue).doubleValue();
	                        } else {
	                            rightValue = StringUtils.convertToDoubleIgnoreUnits(rightValue.toString());
	                        }
	                    }
					}
					// The range is parsed as a plain double without wildcard resolution, and only
					// on the single-value path.
					if(!StringUtils.isBlank(rangeValue)){
						rangeValue = Double.parseDouble(rangeValue.toString());
					}
				}
			}
			else if (getOperatorType().equals("int")){
				if(!StringUtils.isBlank(leftValue)){
					leftValue = StringUtils.convertToInt(leftValue);
				}
				// A null right value compares as 0.
				if(rightValue == null){
					rightValue = new Integer("0");
				} else if(!StringUtils.isBlank(rightValue) && !rightValue.toString().startsWith("$$")){
					// Only all-digit text is converted, so "42" becomes 42 while "-5" or "4.2"
					// stays a string.
					if(!qme.getAllowsMultipleValues()){
						// Determine if this string is trying to represent an integer
						String s = rightValue.toString();
						boolean isStringInteger = true;
						for(char c : s.toCharArray()){
							if(!Character.isDigit(c)) {
								isStringInteger = false;
								break;
							}
						}
						if (isStringInteger) rightValue = Integer.parseInt(s);
					} else {
						rightValue = StringUtils.replaceAll(rightValue.toString(), "\t", ",");
						rightValue = CSVFile.parseCSVString(rightValue.toString());
						rightValue = ArrayUtil.getIntArrayFromStringArray((String[]) rightValue);
					}
				} else if(rightText != null){
					String rv = rightText;
					if(rv.startsWith("$$")){
						rv = evaluator.replaceWildcardValues(new String[]{rv})[0];
						// A wildcard that resolves to blank counts as 0.
						if(StringUtils.isBlank(rv)) rv = "0";
					}
					rightValue = new Integer(rv);
				}
				if(!StringUtils.isBlank(rangeValue)){
					String rtr = rightTextRange;
					if(rtr != null && rtr.startsWith("$$")){
						rtr = evaluator.replaceWildcardValues(new String[]{rtr})[0];
						if(StringUtils.isBlank(rtr)) rtr = "0";
					}
					rangeValue = new Integer(rtr);
				}
			} else if(getOperatorType().equals("long")){
				if(!StringUtils.isBlank(leftValue)){
					leftValue = Long.parseLong(leftValue.toString());
				}
				if(rightValue == null){
					rightValue = new Long("0");
				} else if(!StringUtils.isBlank(rightValue) && !rightValue.toString().startsWith("$$")) {
					// Unlike the string, double and int paths, tabs are not turned into commas
					// before the CSV split.
					if(qme.getAllowsMultipleValues()) {
						rightValue = ArrayUtil.getLongArrayFromStringArray(CSVFile.parseCSVString(rightValue.toString()));
					} else {
						rightValue = Long.parseLong(rightValue.toString());
					}
				} else if(rightText != null){
					String rt = rightText;
					if(rt.startsWith("$$")){
						rt = evaluator.replaceWildcardValues(new String[]{rt})[0];
						if(StringUtils.isBlank(rt))
							rt = "0";
					}
					rightValue = new Long(rt);
				}
				if(!StringUtils.isBlank(rangeValue)){
					String rtr = rightTextRange;
					if(rtr != null && rtr.startsWith("$$")){
						rtr = evaluator.replaceWildcardValues(new String[]{rtr})[0];
						if(StringUtils.isBlank(rtr))
							rtr = "0";
					}
					rangeValue = new Long(rtr);
				}
			}
			else if (getOperatorType().equals("date")){
				if(leftValue instanceof AtDate){
					// already a date, nothing to convert
				} else if(!StringUtils.isBlank(leftValue)){
					// A left method containing "DE:" parses in the default time zone; every other
					// left value parses in the user's time zone.
					leftValue = AtDate.attemptParse(leftValue.toString(),
							leftMethod.contains("DE:") ? TimeZoneManager.getDefaultTimeZone() : TimeZoneManager.getUserTimeZone());
				} else {
					leftValue = null;
				}

				if(rightValue != null){
					// A wildcard right text is resolved to a date in the user's time zone, and
					// "$$TODAY" has its time cleared so the whole day compares.
					if(rightText != null && rightText.startsWith("$$")){
						rightValue = WildCardExpressionUtil.getAtDateFromWildcard(rightText, TimeZoneManager.getUserTimeZone());
						if(rightText.startsWith("$$TODAY")){
							rightValue = ((AtDate) rightValue).clearTime();
						}
					} else if(!(rightValue instanceof AtDate)){
						rightValue = AtDate.attemptParse(rightValue.toString(),
								leftMethod.contains("DE:") ? TimeZoneManager.getDefaultTimeZone() : TimeZoneManager.getUserTimeZone());
					}
				}

				if(!StringUtils.isBlank(rangeValue)){
					// The range always uses the user's time zone, whatever the left method.
					if(rightTextRange.startsWith("$$")){
						rangeValue = WildCardExpressionUtil.getAtDateFromWildcard(rightTextRange, TimeZoneManager.getUserTimeZone());
					} else if(!(rangeValue instanceof AtDate)){
						rangeValue = AtDate.attemptParse(rangeValue.toString(),
								TimeZoneManager.getUserTimeZone());
					}
				}
			}
			else if (getOperatorType().equals("boolean")) {
				if(!StringUtils.isBlank(leftValue)) {
					// parseBoolean yields true only for "true" in any letter case; every other
					// text is false.
					leftValue = Boolean.parseBoolean(leftValue.toString());
				}
				if(rightValue != null) {
					rightValue = Boolean.parseBoolean(rightValue.toString());
				}
			}
			if (qme != null){
				// Unary operators see only the left value, range-capable ones get left, right and
				// range, and all others get left and right.
				if (qme.getIsUnaryOperator()){
					result = qme.evaluate(leftValue);
				} else if (qme.getCanUseRange()){
					result = qme.evaluate(leftValue, rightValue, rangeValue);
				}else{
					result = qme.evaluate(leftValue, rightValue);
				}
			}

		} catch(Exception e){
			if(log.isDebugEnabled())
				log.debug(e.getMessage());
		}
		return result;
	}

	/**
	 * Returns null both when the case does not match and when it matches with no true value set.
	 */
	public Object getComparisonValue(ListEvaluator evaluator, Object obj){
		Object result = null;

		if (matches(evaluator, obj)){
			result = evaluateTrueCondition(evaluator, obj);
		}

		return result;

	}

	public Object evaluateTrueCondition(ListEvaluator evaluator, Object obj){
		Object result = null;
		try {
			// A non-empty property list wins over trueMethod, which wins over trueText; the list
			// itself is returned, not a copy.
			if(trueProperties != null && trueProperties.size() > 0){
				result = trueProperties;
			} else if(trueMethod != null){
				result = evaluator.getObjectValueFromPropertyExpression(obj, trueMethod);
			} else if(trueText != null){
				result = trueText;
			}
		} catch(Exception e){
			if(log.isDebugEnabled())
				log.debug(e.getMessage());
		}
		return result;
	}

	/**
	 * Returns the live lazy list, so a get at its current size on the result adds a new entry.
	 */
	public List<ListProperty> getTrueProperties() {
		return trueProperties;
	}

}
