/*
 * Defines the four tabs of an aggregate report, each a StringEnum with a one-letter value and a
 * label key. The static block registers all four and builds three subsets. Aggregate reports offer
 * DEFAULT, SUMMARY and CHART, matrix reports offer DEFAULT, MATRIX and CHART, and list reports
 * offer DEFAULT alone. DEFAULT also carries a second message key, which getLabelForR16 prefers
 * over the ordinary label.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

import java.util.List;

public class AggregateReportTabEnum extends StringEnum{
    // List, Aggregate, Matrix, Chart
    public static final AggregateReportTabEnum DEFAULT = new AggregateReportTabEnum("D", "enum.aggregatereporttabenum.default", "enum.aggregatereporttabenum.details");
	public static final AggregateReportTabEnum SUMMARY = new AggregateReportTabEnum("S", "enum.aggregatereporttabenum.summary");
    public static final AggregateReportTabEnum MATRIX = new AggregateReportTabEnum("M", "enum.aggregatereporttabenum.matrix");
    public static final AggregateReportTabEnum CHART = new AggregateReportTabEnum("C", "enum.aggregatereporttabenum.chart");

    /**
     * Filled in the static block rather than by the constructor, so a new constant must be added
     * there before getEnum can find it.
     */
    protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
    protected static ArrayListMap __aggregateEnums;
    protected static ArrayListMap __matrixEnums;
    protected static ArrayListMap __listEnums;

    static {
        __allEnums.add(DEFAULT);
        __allEnums.add(SUMMARY);
        __allEnums.add(MATRIX);
        __allEnums.add(CHART);

        __aggregateEnums = new ArrayListMap("getValue");

        __aggregateEnums.add(DEFAULT);
        __aggregateEnums.add(SUMMARY);
        __aggregateEnums.add(CHART);

        __matrixEnums = new ArrayListMap("getValue");

        __matrixEnums.add(DEFAULT);
        __matrixEnums.add(MATRIX);
        __matrixEnums.add(CHART);

        __listEnums = new ArrayListMap("getValue");

        __listEnums.add(DEFAULT);
    }

	public static AggregateReportTabEnum getEnum(String val) {
		return (AggregateReportTabEnum) getEnum(val, getAllEnums());
	}

   protected String _r16MessageKey;

   public static List getAllEnums() {
      return __allEnums;
   }

    public static List getAggregateEnums() {
       return __aggregateEnums;
    }

    public static List getListEnums() {
       return __listEnums;
    }

    public static List getMatrixEnums() {
       return __matrixEnums;
    }

	private AggregateReportTabEnum(String val, String label, String r16Label) {
		super(val, label);
		_r16MessageKey = r16Label;
	}

	private AggregateReportTabEnum(String val, String label) {
		this(val, label, null);
	}

    private String getR16Label() {
      return MessageUtil.getInstance().message(_r16MessageKey);
   }

   /**
    * Resolves the r16 message twice, once to test it and once to return it. If that message is
    * blank, the ordinary label is used. Constants other than DEFAULT have no r16 key, so they get
    * getLabel whenever MessageUtil yields a blank result for a null key.
    */
   public String getLabelForR16() {
      if (StringUtils.isBlank(getR16Label())) {
         return getLabel();
      }
      return getR16Label();
   }

}
