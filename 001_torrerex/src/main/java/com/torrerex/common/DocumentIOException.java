/*
 * Business-rule exception for a document read or write failure, with the document name and the
 * reason as message values.
 */
package com.torrerex.common;

public class DocumentIOException extends BusinessRuleException implements ApplicationErrorCodes
{

    public DocumentIOException( String documentName, String reason )
    {
        super();
        _msgKey = "exception.document.io";
        _values = new Object[]{ documentName, reason };
    }
}
