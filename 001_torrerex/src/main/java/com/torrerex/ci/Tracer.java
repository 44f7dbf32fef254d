/*
 * Records which methods run during each test and writes that record out as a MySQL script. Every
 * push and reset maps a name to the current test id in methodToTests; reset first makes its id the
 * current test. With local tracing on, every RESET_COUNT-th test triggers dump(). dump writes one
 * INSERT per traced method into tableName, then clears the map so the next file holds only newer
 * entries. All state is static and shared by every caller.
 */
package com.torrerex.ci;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

public class Tracer {
    /**
     * Parsed when the class loads, so a non-numeric property fails class initialization; it must
     * be non-zero because reset takes count modulo this value when local tracing is on.
     */
    public static final int RESET_COUNT = Integer.parseInt(System.getProperty("test.tracing.resetCount", "1000"));
    /**
     * Only the exact string "true" turns local dumping on; "TRUE" or "yes" leave it off.
     */
    public static final boolean USE_LOCAL = "true".equals(System.getProperty("test.localTracing.enabled"));
    public static final File BUILD_DIR = new File(System.getProperty("build.dir", "build"));
    public static final String MODULE_NAME = System.getProperty("module", "nomodule");
    public static final String DEFAULT_TABLE_NAME = System.getProperty("test.tracing.tableName");
    public static final String EXTENSION = System.getProperty("test.tracing.extension", ".json.gz");

    /**
     * Name of the test method that is currently running.
     */
    private static String current = "(init)";

    /**
     * Stays null unless the property is set or changeTableName is called, and dump refuses to
     * write while it is null.
     */
    private static String tableName = DEFAULT_TABLE_NAME;

    /** Maps methods to the tests that indicate if a method is called by a test.
     * Keys will be TorreRexClasses + methods, values will be TorreRexClasses + test methods.
     * Ex: Key: com.torrerex.app.user.actions.User818Action.log
     *Value: com.torrerex.app.user.actions.User818ActionTest.getLoginReportForm818
     */
    private static final MapSet<String, String> methodToTests = MapSet.createConcurrentMapSet();
    /**
     * The number of tests that have been run.
     */
    private static final AtomicInteger testCount = new AtomicInteger(0);
    /**
     * Numbers output files from 1 upward, since incrementAndGet runs before the name is built.
     */
    private static final AtomicInteger dumpCount = new AtomicInteger(0);

    /**
     * Mark method as currently entering.
     */
    public static void push(String name) {
        // Maps the method name to whichever test id reset stored last.
        trace(name);
    }

    /**
     * Called when a new test will be run.
     * Will call dump() if local tracing is enabled and RESET_COUNT is reached.
     * Must be setup in the build, so tests increment this numbers.
     */
    public static void reset(String id) {
        int count = testCount.incrementAndGet();
        // current must change before trace, so the test id is recorded under itself: reset("T1")
        // adds the pair ("T1", "T1").
        current = id;
        trace(id);
        // With the default of 1000, dumps happen on the 1000th, 2000th and later tests.
        if (USE_LOCAL && count % RESET_COUNT == 0) {
            dump();
        }
    }

    public static void dump() {
        // With the default properties the first file is build/codetracer-1-nomodule.json.gz.
        File outputFile = new File(BUILD_DIR, "codetracer-" + dumpCount.incrementAndGet() + "-" + MODULE_NAME + EXTENSION);
        dump(outputFile);
    }

    private static void trace(String value) {
        methodToTests.put(value, current);
    }

    /**
     * Resets state of #methodToTests
     */
    public static void dump(File file) {
        if (file == null) {
            throw new NullPointerException("file");
        }
        // Making the path absolute lets getParentFile find a directory even for a bare name such
        // as "out.sql".
        file = file.getAbsoluteFile();

        File parentFile = file.getAbsoluteFile().getParentFile();
        if (parentFile == null) {
            throw new NullPointerException("parentFile");
        }
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        PrintStream out;
        try {
            // Only the ".gz" suffix picks compressed output; any other name gets plain text.
            if (file.getName().endsWith(".gz")) {
                out = new PrintStream(new GZIPOutputStream(new FileOutputStream(file)));
            }
            else {
                out = new PrintStream(new FileOutputStream(file));
            }
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            // The file has already been opened here, so a missing tableName still leaves it
            // created; finally closes it, and the map keeps its entries because clear is never
            // reached.
            if (tableName == null) {
                throw new UnsupportedOperationException("Couldn't dump SmartSuite. tableName was never set.");
            }
            dumpMySql(out, methodToTests, tableName);
        }
        finally {
            out.flush();
            out.close();
        }
        // Runs only after the script was written, so a failed dump keeps the data for a later try.
        methodToTests.clear();
    }

    /**
     * Writes a CREATE TABLE IF NOT EXISTS, then all inserts between LOCK TABLES and UNLOCK TABLES,
     * so the script can run against an existing table.
     */
    private static void dumpMySql(PrintStream stream, MapSet<String, String> methodToTests, String tableName) {
        stream.println(
                "CREATE TABLE IF NOT EXISTS `" + tableName + "` (\n" +
                        "  `id` int(11) NOT NULL AUTO_INCREMENT,\n" +
                        "  `method` varchar(500) DEFAULT NULL,\n" +
                        "  `tests` mediumtext,\n" +
                        "  PRIMARY KEY (`id`),\n" +
                        "  UNIQUE KEY `method` (`method`),\n" +
                        "  KEY `method_index` (`method`)\n" +
                        ") ENGINE=InnoDB DEFAULT;"
        );
        stream.println("LOCK TABLES `" + tableName + "` WRITE;");
        Map<String, Set<String>> map = methodToTests.getMap();
        for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
            String methodName = entry.getKey();
            String tests = join(entry.getValue());
            String statement = createInsertStatement(tableName, methodName, tests);
            stream.println(statement);
        }
        stream.println("UNLOCK TABLES;");
    }

    private static String join(Set<String> coll) {
        if (coll == null) {
            return "";
        }

        StringBuilder val = new StringBuilder();

        // Joins the tests with commas, trimming each and writing "null" for null elements; a null
        // set gives "" and so does an empty one.
        Iterator i=coll.iterator();
        int cnt =0;
        while (i.hasNext()) {
            if (cnt > 0) val.append(",");
            Object obj = i.next();
            if(obj == null) obj = "null";
            val.append(obj.toString().trim());
            cnt++;
        }
        return val.toString();
    }

    private static String createInsertStatement(String tableName, String methodName, String tests) {
        String escapedMethodName = escapeSql(methodName);
        String escapedTests = escapeSql(tests);
        // If the method already has a row, the new tests are appended after a comma: stored "A"
        // plus new "B,C" becomes "A,B,C", so repeated dumps build up.
        return "INSERT INTO " + tableName + " (method,tests)\n" +
                "VALUES ('" + escapedMethodName + "','" + escapedTests + "')\n" +
                "ON DUPLICATE KEY UPDATE tests=CONCAT(tests,',"+ escapedTests +"');";
    }

    /**
     * Escapes a value for use inside a single-quoted MySQL string literal.
     */
    private static String escapeSql(String value) {
        // Backslashes are doubled before quotes, so "O'Neil" becomes "O''Neil" and a backslash
        // becomes two.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Removes a single method from tracing.
     */
    public static void remove(String methodName) {
        // Removes the name wherever it is a value, that is a test id, from every method's set; the
        // decrement also moves the point at which reset next dumps.
        methodToTests.removeValue(methodName);
        testCount.decrementAndGet();
    }

    public static void changeTableName(String tableName) {
        Tracer.tableName = tableName;
    }

    public static String getTableName() {
        return tableName;
    }

}
