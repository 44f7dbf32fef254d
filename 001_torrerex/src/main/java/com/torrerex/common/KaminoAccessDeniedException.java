/*
 * Signals denied access under the access-denied code. The no-argument and key-only constructors
 * chain down to the key-and-values constructor, which alone sets the fields.
 */
package com.torrerex.common;

// -----------------------------------------------------------------------------
public class KaminoAccessDeniedException extends TorreRexException 
    implements ApplicationErrorCodes
{
    // ---------- Constructor ---------------------------------------------------
    /**
     *  Constructs a KaminoAccessDeniedException with the general message
     */
    public KaminoAccessDeniedException()
   {
      // Falls back to the general access-denied message key.
      this("exception.accessdenied.general");
   }

    // ---------- Constructor ---------------------------------------------------
    /**
     *  Constructs an KaminoAccessDeniedException
     *
     */
    public KaminoAccessDeniedException(String key)
    {
      // Passes an empty array rather than null, so the message has no substitution values.
      this(key, new Object[] {});
   }

    // ---------- Constructor ---------------------------------------------------
    /**
     *  Constructs an KaminoAccessDeniedException
     */
    public KaminoAccessDeniedException(String key, Object[] values)
    {
        _code = ACCESS_DENIED_ERROR;
        _msgKey = key;
        _values = values;
    }

}
