/*
 * Carries model validation failures under the model-validation code, as a single keyed message or
 * as a summary of nested failures. The list constructor builds one summary value from each nested
 * error index and message, merges their primary keys, and keeps a copy of the list.
 */
package com.torrerex.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// -----------------------------------------------------------------------------
public class ModelValidationException extends TorreRexException
    implements ApplicationErrorCodes
{
    private List _exceptions;
    private Set<String> _primaryKeys = new HashSet<String>();

    // ---------- Constructor ----------------------------------------------------
    protected ModelValidationException() {
        _code = MODEL_VALIDATION_ERROR;
    }
    
    public ModelValidationException(String msgKey, Object[] values)
    {
        this();
        _msgKey = msgKey;
        _values = values;
    }
    
    // ---------- Constructor ----------------------------------------------------
    public ModelValidationException(List<Exception> exceptions) {
        this();
        _msgKey = "exception.model.summary";

        StringBuilder problems = new StringBuilder();
        
        if(exceptions != null && !exceptions.isEmpty()) {
            ModelValidationException nextEx;
            
            for (int i = 0; i < exceptions.size(); i++) {
                // Each element is cast to ModelValidationException, so any other exception type in
                // the list throws ClassCastException.
                nextEx = (ModelValidationException)exceptions.get(i);
                
                if(i > 0) {
                    problems.append(", ");
                }
                
                // Entries read "index message" and are separated by a comma and space.
                problems.append(nextEx.getErrorIndex()).append(" ").append(nextEx.getMessage());
                //add any pk's to the cumulative set
                _primaryKeys.addAll(nextEx.getPrimaryKeys());
            }
            
            // Only a non-empty list is copied; for a null or empty list getExceptions returns null
            // and the summary value is an empty string.
            _exceptions = new ArrayList(exceptions);            
        }

        _values = new Object[] {problems.toString()};
    }

    // ---------- getExceptions() ------------------------------------------------
    public List getExceptions() {
        return _exceptions;
    }
    
    public Set<String> getPrimaryKeys() {
    	return _primaryKeys;
    }
}
