package com.torrerex.common;

import com.torrerex.util.AtTime;

// -----------------------------------------------------------------------------------------
public class InvalidScheduleException extends TorreRexException {

    /**
     * Set only by the AtTime constructor; the key-based constructors leave it null.
     */
    private AtTime _time;

    // ---------- Constructor ---------------------------------------------------
    /**
     *  Constructs an InvalidScheduleException
     *
     *  @param  key     used to lookup a localized string for this object
     */
    public InvalidScheduleException(String key)
    {
        super(key);

    }

    // ---------- Constructor ---------------------------------------------------
    /**
     *  Constructs an InvalidScheduleException
     *
     *  @param  msgKey  used to lookup a localized string for this object
     *  @param  values  an optional set of Strings used to replace token values
     *                  with in the message.
     */
    public InvalidScheduleException(String msgKey, Object[] values) {
        super(msgKey, values);
    }

    // ---------- Constructor ---------------------------------------------------
    /**
     *  Constructs an InvalidScheduleException
     *
     *  @param  time    the time that caused the invalid schedule
     */
    public InvalidScheduleException(AtTime time) {
        // No message key or values are set here; callers read the failing time through getTime().
        _time = time;
    }

    public AtTime getTime() {
        return _time;
    }

}
