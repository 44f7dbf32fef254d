/*
 * Per-vendor deadlock error codes as constants, and an instance that stores whichever deadlock
 * code a caller passes in, such as MYSQL_DEADLOCK_ERROR_CODE.
 */
package com.torrerex.common;

public class DatabaseErrorCodes
{
	public static final int ORACLE_DEADLOCK_ERROR_CODE = 60;
	public static final int MYSQL_DEADLOCK_ERROR_CODE = 1213;
	public static final int MSSQL_DEADLOCK_ERROR_CODE = 1205;

	int deadLockCode;

	public DatabaseErrorCodes( int deadLockCode )
	{
		this.deadLockCode = deadLockCode;
	}

	public int getDeadLockCode()
	{
		return deadLockCode;
	}
}
