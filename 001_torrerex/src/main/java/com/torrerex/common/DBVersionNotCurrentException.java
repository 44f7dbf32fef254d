/*
 * Configuration exception for a database build number that is out of step with the application's
 * build number. Both numbers become message values, database number first.
 */
package com.torrerex.common;

public class DBVersionNotCurrentException extends SystemConfigurationException
{
	public DBVersionNotCurrentException( int dbBuildNumber, int appBuildNumber )
	{
		_msgKey = "exception.dbversionnotcurrent";
		_values = new Object[] { new Integer( dbBuildNumber ), new Integer( appBuildNumber ) };
	}
}
