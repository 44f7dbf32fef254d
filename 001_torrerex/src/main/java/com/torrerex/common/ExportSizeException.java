/*
 * Runtime exception with code 1400 for an invalid export width. The flag chooses between the
 * portrait and the landscape message key.
 */
package com.torrerex.common;

public class ExportSizeException extends TorreRexRuntimeException
{
    public ExportSizeException( boolean isPortrait )
    {
        _code = 1400;
        if ( isPortrait )
        {
            _msgKey = "exception.export.invalidportraitwidth";
        }
        else
        {
            _msgKey = "exception.export.invalidlandscapewidth";
        }
    }
}
