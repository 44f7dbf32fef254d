package com.torrerex.common;

/**
 * Shared contract for application exceptions: a message key with arguments, a numeric code and the
 * slot where the error is shown.
 */
public interface TorreRexThrowable {

    String getMsgKey();

    void setMsgKey(String key);

    public Object[] getValues();

    // this should normally not be called directly
    public void setValues(Object[] values);

    public int getCode();

    // this should normally not be called directly
    public void setCode(int code);

    public String getErrorIndex();

    public void setErrorIndex(String index);
}
