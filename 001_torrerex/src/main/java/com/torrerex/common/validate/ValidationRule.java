/*
 * Each constant is one field validation rule with a jsName and a message key. It overrides
 * validObject to test a value against an int param, and generateException to build the exception
 * that describes a failure. What param means depends on the rule: a decimal count for PRECISION, a
 * length for MIN_LENGTH and MAX_LENGTH, a bound for the four comparison rules, and nothing
 * elsewhere. Several generateException bodies throw when given a value of the wrong type. The four
 * formatter constants report isFormatter true and do no checking.
 */
package com.torrerex.common.validate;

import com.torrerex.common.FieldInvalidCharacterException;
import com.torrerex.common.FieldInvalidEmailException;
import com.torrerex.common.FieldInvalidNumberException;
import com.torrerex.common.FieldInvalidURLProtocollException;
import com.torrerex.common.FieldInvalidValueException;
import com.torrerex.common.FieldIsNullException;
import com.torrerex.common.FieldTooLongException;
import com.torrerex.common.FieldTooShortException;
import com.torrerex.common.FieldValueTooLargeException;
import com.torrerex.common.FieldValueTooSmallException;
import com.torrerex.common.ModelValidationException;
import com.torrerex.util.LongBitMap;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.regex.DomainMatcher;
import com.torrerex.util.regex.EmailMatcher;
import com.torrerex.util.regex.UrlMatcher;

import java.math.BigDecimal;

public enum ValidationRule {

    /**
     * URL rejects null and non-strings, while most rules here let null pass.
     */
    URL("validate-url", "validationrule.url"){
        @Override
        public boolean validObject(Object obj, int param) {
            // The two-argument form always runs the full UrlMatcher check.
            return validObject(obj, param, false);
        }

        @Override
        public boolean validObject(Object obj, int param, boolean quickCheck) {
            if(obj instanceof String){
                return quickCheck ? ((String) obj).startsWith("http://") || ((String) obj).startsWith("https://") : new UrlMatcher((String) obj).matches();
            }
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            // Checks for null first, so a missing value still yields an exception, with a null
            // input.
            return new FieldInvalidURLProtocollException(fieldName, value == null ? null : value.toString());
        }
    },
    EMAIL("validate-email", "validationrule.email"){
        @Override
        public boolean validObject(Object obj, int param) {
            // A missing email passes; requiring one is left to REQUIRED.
            if(obj == null) {
                return true;
            }
            if(obj instanceof String){
                return new EmailMatcher((String) obj).matches();
            }
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldname, Object value, int param) {
            return new FieldInvalidEmailException(fieldname, value.toString());
        }
    },
    DOMAIN("validate-domain", "validationrule.domain"){

        // Overrides the abstract method even without the annotation; null passes and non-strings
        // fail.
        public boolean validObject(Object obj, int param) {
            if(obj == null)  return true;
            if(obj instanceof String){
                return new DomainMatcher((String) obj).matches();
            }
            return false;
        }

        // Works out why a value failed, trying whole-string faults before scanning characters and
        // returning at the first fault found.
        public ModelValidationException generateException (String fieldname, Object value, int param) {
            String input = value.toString();
            if(input == null || input.length() < 1) {
                return new FieldIsNullException(fieldname);
            }
            // Example: "-abc" fails here because its first character is a hyphen, which gives an
            // invalid value error rather than a character error.
            if(!Character.isLetterOrDigit(input.charAt(0)) ||
                    !Character.isLetterOrDigit(input.charAt(input.length()-1))) {
                    return new FieldInvalidValueException(fieldname, input, MessageUtil.getInstance().message("exception.invalidvalue.domain"));
            }
            // Finds the first character that is not a letter, digit, hyphen or underscore, or that
            // is uppercase; for "Ab" that is 'A', and for "a.b" it is '.'.
            for(int i =0; i<input.length();i++){
                char c = input.charAt(i);
                if(!(Character.isLetterOrDigit(c) || c == '-' || c == '_') || c != Character.toLowerCase(c)) {
                    return new FieldInvalidCharacterException(fieldname, input.charAt(i));
                }
            }
            // Reached only when the scan found no offending character.
            return new FieldInvalidValueException(fieldname, value, "invalid character not identified");
        }
    },
    PRECISION("validate-precision", "validationrule.precision"){
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null){
                return true;
            }
            if(obj instanceof Double){
                // Counts the decimals of the printed value, trailing zeros dropped. With param 2:
                // 1.5 and 0.05 pass; 1.234 fails. Infinities pass (an unset double field holds
                // NEGATIVE_INFINITY) and NaN fails.
                double value = (Double) obj;
                return Double.isInfinite(value) || !Double.isNaN(value) && BigDecimal.valueOf(value).stripTrailingZeros().scale() <= param;
            }

            // Any other type fails, including Float and Integer, because only a Double is
            // measured.
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            // Reports the failure with param as the limit; a non-number raises
            // IllegalStateException instead.
            if(value instanceof Number){
                return new FieldValueTooSmallException(fieldName, ((Number)value).doubleValue(), param);
            }
            throw new IllegalStateException("Object must be a number.");
        }
    },
    REQUIRED("required", "validationrule.required"){
        @Override
        public boolean validObject(Object obj, int param) {
            // Only a string holding a non-whitespace character passes; null, "   " and non-strings
            // all fail.
            if(obj instanceof String){
                return ((String) obj).trim().length() > 0;
            }
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            // Accepts null as well as strings, because validObject fails for null.
            if(value == null || (value instanceof String)){
                return new FieldIsNullException(fieldName);
            }
            throw new IllegalStateException("Only strings can be passed in.");
        }
    },
    MIN_LENGTH("minLength", "validationrule.required"){
        @Override
        public boolean validObject(Object obj, int param) {
            // Null passes; a non-string fails quietly here, while MAX_LENGTH below throws for one.
            if(obj == null) {
                return true;
            }
            if(obj instanceof String){
                // Counts UTF-16 chars; with param 3, "ab" fails and "abc" passes.
                return ((String)obj).length() >= param;
            }
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof String){
                return new FieldTooShortException(fieldName, ((String)value).length(), param);
            }
            // Throws instead of returning an exception when the value is not a string, including
            // null.
            throw new IllegalArgumentException(MIN_LENGTH + " can only be used with Strings");
        }
    },
    MAX_LENGTH("maxLength", "validationrule.required"){
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            if(obj instanceof String) {
                return ((String)obj).length() <= param;
            }
            // Unlike MIN_LENGTH, a non-string value is an argument error rather than a failed
            // check.
            throw new IllegalArgumentException(MAX_LENGTH + " can only be used with Strings");
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof String){
                return new FieldTooLongException(fieldName, ((String)value).length(), param);
            }
            throw new IllegalArgumentException("Value must be a string.");
        }
    },

    /**
     * NUMBER and NUMBER_NONSTRICT run the same check, in which null or any Number passes; they
     * differ only in jsName.
     */
    NUMBER("validate-numeric-strict", "validationrule.required"){
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            return obj instanceof Number;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof Number){
                return new FieldInvalidNumberException(fieldName);
            }
            throw new IllegalArgumentException(NUMBER + " can only be used with numbers (int, float, double) etc.");
        }
    },

    NUMBER_NONSTRICT("validate-numeric", "validationrule.required"){
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            return obj instanceof Number;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof Number){
                return new FieldInvalidNumberException(fieldName);
            }
            throw new IllegalArgumentException(NUMBER + " can only be used with numbers (int, float, double) etc.");
        }
    },


    /**
     * The four comparison rules share one shape: null passes, Double and Float compare as double,
     * other Numbers compare by intValue, a LongBitMap compares by its long value, and anything
     * else fails.
     */
    GREATER_THAN("greaterThan", "validationrule.required") {
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            if(obj instanceof Double || obj instanceof Float){
                return ((Number) obj).doubleValue() > param;

            }
            if(obj instanceof Number){
                // intValue drops the fraction, so a BigDecimal of 10.7 with param 10 compares as
                // 10 > 10 and fails.
                return ((Number) obj).intValue() > param;

            }
            // A LongBitMap compares as a long.
            if (obj instanceof LongBitMap) {
                return ((LongBitMap) obj).getBitValueAsLong() > param;  
            }
            
            return false;


        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof Number){
                // Reports the value as a double along with the bound; a LongBitMap is reported
                // through its long value, and other types throw.
                return new FieldValueTooSmallException(fieldName, ((Number)value).doubleValue(), param);
            }
            if(value instanceof LongBitMap){
                return new FieldValueTooSmallException(fieldName, ((LongBitMap)value).getBitValueAsLong(), param);
            }
            throw new IllegalArgumentException(GREATER_THAN + " can only be used with numbers (int, float, double) etc.");
        }
    },

    GREATER_THAN_EQUAL("greaterThanEqual", "validationrule.required") {
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            if(obj instanceof Double || obj instanceof Float){
                // Example with param 5: a Double 5.0 passes and 4.99 fails.
                return ((Number) obj).doubleValue() >= param;

            }
            if(obj instanceof Number){
               return ((Number) obj).intValue() >= param;
            } else if(obj instanceof LongBitMap) {
               return ((LongBitMap) obj).getBitValueAsLong() >= param;
            }
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof Number){
                return new FieldValueTooSmallException(fieldName, ((Number)value).doubleValue(), param);
            }
            if(value instanceof LongBitMap){
                return new FieldValueTooSmallException(fieldName, ((LongBitMap)value).getBitValueAsLong(), param);
            }
            throw new IllegalArgumentException(GREATER_THAN_EQUAL + " can only be used with numbers (int, float, double) etc.");
        }
    },
    /**
     * The same as GREATER_THAN with the comparison reversed; failures report a value that is too
     * large.
     */
    LESS_THAN("lessThan", "validationrule.required") {
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            if(obj instanceof Double || obj instanceof Float){
                return ((Number) obj).doubleValue() < param;

            }
            if(obj instanceof Number){
                return ((Number) obj).intValue() < param;

            }
            if (obj instanceof LongBitMap) {
                return ((LongBitMap) obj).getBitValueAsLong() < param;
            }
            return false;
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof Number){
                return new FieldValueTooLargeException(fieldName, ((Number)value).doubleValue(), param);
            }
            if(value instanceof LongBitMap){
                return new FieldValueTooLargeException(fieldName, ((LongBitMap)value).getBitValueAsLong(), param);
            }
            throw new IllegalArgumentException(LESS_THAN + " can only be used with numbers (int, float, double) etc.");
        }
    },
    /**
     * Inclusive bound: with param 10, an Integer 10 passes and 11 fails.
     */
    LESS_THAN_EQUAL("lessThanEqual", "validationrule.required") {
        @Override
        public boolean validObject(Object obj, int param) {
            if(obj == null) {
                return true;
            }
            if(obj instanceof Double || obj instanceof Float){
                return ((Number) obj).doubleValue() <= param;

            }
            if(obj instanceof Number){
                return ((Number) obj).intValue() <= param;

            }
            if (obj instanceof LongBitMap) {
                return ((LongBitMap) obj).getBitValueAsLong() <= param;
                
                        
            }
            return false;
           
        }

        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            if(value instanceof Number){
                return new FieldValueTooLargeException(fieldName, ((Number)value).doubleValue(), param);
            }
            if(value instanceof LongBitMap){
                return new FieldValueTooLargeException(fieldName, ((LongBitMap)value).getBitValueAsLong(), param);
            }
            throw new IllegalArgumentException(LESS_THAN_EQUAL + " can only be used with numbers (int, float, double) etc.");
        }
    },
    /**
     * Formatter rule: validObject always returns false, generateException returns null, and
     * isFormatter returns true.
     */
    CURRENCY("validate-currency","validationrule.currency") {
        @Override
        public boolean validObject(Object obj, int param) {
            return false;
        }
        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            return null;
        }
        @Override
        public boolean isFormatter() {
            return true;
        }
    },
    /**
     * Same formatter shape as CURRENCY.
     */
    DURATION("validate-duration","validationrule.duration") {
        @Override
        public boolean validObject(Object obj, int param) {
            return false;
        }
        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            return null;
        }
        @Override
        public boolean isFormatter() {
            return true;
        }
    },
    /**
     * Same formatter shape as CURRENCY.
     */
    WORKREQUIRED("validate-workrequired","validationrule.workrequired") {
        @Override
        public boolean validObject(Object obj, int param) {
            return false;
        }
        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            return null;
        }
        @Override
        public boolean isFormatter() {
            return true;
        }
    },
    /**
     * Same formatter shape as CURRENCY.
     */
    PREDECESSOR("validate-predecessor","validationrule.predecessor") {
        @Override
        public boolean validObject(Object obj, int param) {
            return false;
        }
        @Override
        public ModelValidationException generateException(String fieldName, Object value, int param) {
            return null;
        }
        @Override
        public boolean isFormatter() {
            return true;
        }
    };

    /**
     * Both fields are set once in the constructor and never changed afterward.
     */
    private String jsName;
    private String messageKey;

    private ValidationRule(String jsName, String messageKey){
        this.jsName = jsName;
        this.messageKey = messageKey;
    }

    /**
     * @return the jsName
     */
    public String getJsName() {
        return jsName;
    }

    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Default for the thirteen checking rules; only the four formatter constants override it.
     */
    public boolean isFormatter(){
        return false;
    }

    /**
     * Only URL overrides this three-argument form; for every other rule it returns false whatever
     * the input.
     */
    public boolean validObject(Object obj, int param, boolean quickCheck) {
        return false;
    }


    /**
     * Every constant implements this; it returns true when the value satisfies the rule for the
     * given param.
     */
    public abstract boolean validObject(Object obj, int param);

    /**
     * Builds, but does not throw, the exception for a failing value; some rules throw instead when
     * given an unsupported type.
     */
    public abstract ModelValidationException generateException(String fieldName, Object value, int param);
}
