/*
 * Defines the fixed set of supported database types as shared constants, each carrying SQL rollup
 * capability flags, vendor flags, deadlock error codes, a JDBC URL template and a driver class
 * name. Building each constant records its value string in a shared set, and a static block then
 * lists the six constants in declaration order. Callers look a type up by its value, check its
 * flags, and call buildJDBCUrl to fill in host, port and database name.
 */
package com.torrerex.common.constants;

import com.torrerex.common.DatabaseErrorCodes;
import com.torrerex.util.ArrayListMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class DatabaseTypeEnum extends StringEnum
{
	
    // Must be created before the constants below, whose constructors register their keys here.
    protected static Collection __dbTypes = new HashSet();

/**
 * The boolean arguments are, in order: order-by-with-rollup, rollup grouping, Oracle, MSSQL,
 * MySQL, so both MySQL types set only the MySQL flag.
 */
public static final DatabaseTypeEnum MySQL         = new DatabaseTypeEnum("mysql", "config.dbsetup.mysql.label", false, false, 	 false, false, true,  new DatabaseErrorCodes(DatabaseErrorCodes.MYSQL_DEADLOCK_ERROR_CODE), "jdbc:mysql://%s:%s/%s", "com.mysql.jdbc.Driver");
public static final DatabaseTypeEnum MySQLUTF8         = new DatabaseTypeEnum("mysqlutf8", "config.dbsetup.mysqlutf8.label", false, false, 	 false, false, true,  new DatabaseErrorCodes(DatabaseErrorCodes.MYSQL_DEADLOCK_ERROR_CODE), "jdbc:mysql://%s:%s/%s?useUnicode=true&characterEncoding=UTF8", "com.mysql.jdbc.Driver");
/**
 * Both SQL Server types report rollup grouping but not order-by-with-rollup.
 */
public static final DatabaseTypeEnum MsSQL         = new DatabaseTypeEnum("mssql", 	 "config.dbsetup.mssqlserver.label", false, true,  	 false, true,  false, new DatabaseErrorCodes(DatabaseErrorCodes.MSSQL_DEADLOCK_ERROR_CODE), "jdbc:sqlserver://%s:%s;DatabaseName=%s;SelectMethod=cursor", "com.microsoft.sqlserver.jdbc.SQLServerDriver");
public static final DatabaseTypeEnum MsSQL2005     = new DatabaseTypeEnum("mssql2005", "config.dbsetup.mssqlserver2005.label", false, true, 	 false, true,  false, new DatabaseErrorCodes(DatabaseErrorCodes.MSSQL_DEADLOCK_ERROR_CODE), "jdbc:sqlserver://%s:%s;DatabaseName=%s;SelectMethod=cursor", "com.microsoft.sqlserver.jdbc.SQLServerDriver");
/**
 * Only the two Oracle types report support for order-by-with-rollup.
 */
public static final DatabaseTypeEnum ORACLE        = new DatabaseTypeEnum("oracle",  "config.dbsetup.oracle.label", true, true,  		 true,  false, false, new DatabaseErrorCodes(DatabaseErrorCodes.ORACLE_DEADLOCK_ERROR_CODE), "jdbc:oracle:thin:@%s:%s:%s", "oracle.jdbc.driver.OracleDriver");
/**
 * The RAC template places host, port and database name inside a connect descriptor, the last one
 * as SERVICE_NAME.
 */
public static final DatabaseTypeEnum ORACLE_RAC    = new DatabaseTypeEnum("oraclerac",  "config.dbsetup.oraclerac.label", true, true,  		 true,  false, false, new DatabaseErrorCodes(DatabaseErrorCodes.ORACLE_DEADLOCK_ERROR_CODE), "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=%s)(PORT=%s))(FAILOVER=ON)(SERVER=DEDICATED)(CONNECT_DATA=(SERVICE_NAME=%s)))", "oracle.jdbc.driver.OracleDriver");

    /**
     * This is initialized after the constants above, so their constructors cannot add to it; the
     * static block below fills it in declaration order.
     */
    protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
    static
    {
        __allEnums.add(MySQL);
        __allEnums.add(MySQLUTF8);
        __allEnums.add(MsSQL);
        __allEnums.add(MsSQL2005);
        __allEnums.add(ORACLE);
        __allEnums.add(ORACLE_RAC);
    }

    private boolean _isOracle;
    private boolean _isMSSQL;
    private boolean _isMySQL;

    private static final String MySQL_JDBC_TEMPLATE     = "jdbc:mysql://%s:%s/%s";
    private static final String MySQLUTF8_JDBC_TEMPLATE = "jdbc:mysql://%s:%s/%s?useUnicode=true&characterEncoding=UTF8"; //$NON-NLS$
    private static final String MsSQL_JDBC_TEMPLATE     = "jdbc:sqlserver://%s:%s;DatabaseName=%s;SelectMethod=cursor";
    private static final String MsSQL2005_JDBC_TEMPLATE = "jdbc:sqlserver://%s:%s;DatabaseName=%s;SelectMethod=cursor";
    private static final String ORACLE_JDBC_TEMPLATE    = "jdbc:oracle:thin:@%s:%s:%s";
    private static final String ORACLERAC_JDBC_TEMPLATE = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=%s)(PORT=%s))(FAILOVER=ON)(SERVER=DEDICATED)(CONNECT_DATA=(SERVICE_NAME=%s)))";

    private boolean _supportsOrderByWithRollup;
    private boolean _supportsRollupGrouping;
    private DatabaseErrorCodes _codes;

    private String _jdbcUrlTemplate;
    private String _jdbcDriverClassName;

    public DatabaseTypeEnum( String theRealValue, String theLabelKey, boolean supportsOrderByWithRollup, boolean supportsRollupGrouping, boolean isOracle, boolean isMSSQL, boolean isMySQL, DatabaseErrorCodes codes, String jdbcUrlTemplate, String jdbcDriverClassName )
    {
        super(theRealValue, theLabelKey);
        // Registers the value in the shared set as each constant is built, and the HashSet keeps a
        // single copy of any repeated value.
        __dbTypes.add(theRealValue);

        _supportsOrderByWithRollup = supportsOrderByWithRollup;
        _supportsRollupGrouping = supportsRollupGrouping;
        _isMSSQL = isMSSQL;
        _isOracle = isOracle;
        _isMySQL = isMySQL;
        _codes = codes;
        _jdbcUrlTemplate = jdbcUrlTemplate;
        _jdbcDriverClassName = jdbcDriverClassName;
    }

    public boolean getSupportsOrderByWithRollup() {
        return _supportsOrderByWithRollup;
    }

    public boolean getSupportsRollupGrouping() {
        return _supportsRollupGrouping;
    }
    
    public DatabaseErrorCodes getCodes() {
        return _codes;
    }

    public static List getAllEnums()
    {
        // Returns the shared static list itself, so a caller that changes it also changes what
        // getEnum searches.
        return __allEnums;
    }

    public static Collection getDBTypes()
    {
        // Returns the shared HashSet, whose iteration order is unspecified.
        return __dbTypes;
    }

    public static DatabaseTypeEnum getEnum(String val)
    {
        // Delegates to the inherited lookup over the list filled by the static block.
        return (DatabaseTypeEnum) getEnum(val, DatabaseTypeEnum.getAllEnums());
    }

    public boolean equals(String val)
    {
        // This is a substring test on the value, not an exact match and not an override of
        // equals(Object): MySQLUTF8.equals("mysql") is true because "mysqlutf8" contains "mysql".
        return ((String) _value).contains(val);
    }

    public boolean isOracle() {
        return _isOracle;
    }

    public boolean isMSSQL() {
        return _isMSSQL;
    }

    public boolean isMySQL() {
        return _isMySQL;
    }

    public String buildJDBCUrl(String hostname, int port, String databaseName) {
        return String.format(_jdbcUrlTemplate, hostname, port, databaseName);
    }

    /**
     * The class name is returned as stored, and nothing here loads it.
     */
    public String getJDBCDriverClassName() {
        return _jdbcDriverClassName;
    }

  }
