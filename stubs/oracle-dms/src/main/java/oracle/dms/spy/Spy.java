/*
 * Stand-in for Oracle DMS's oracle.dms.spy.Spy (the served DMS jar
 * needs Oracle's logging library, oracle.core.ojdl, which no registry serves):
 * dumps the noun tree with its phase events and states to a text file.
 */
package oracle.dms.spy;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import oracle.dms.instrument.Noun;

public class Spy {

    /**
     * Writes every noun, phase event and state to the file named fileName.
     *
     * @param append add to the file rather than replace it
     * @param toConsole print to standard output as well
     */
    public static void dump(String fileName, boolean append, boolean toConsole) {
        StringBuilder out = new StringBuilder();
        Noun.getRoot().print(out);
        try (Writer w = new FileWriter(fileName, append)) {
            w.write(out.toString());
        } catch (IOException e) {
            System.err.println("DMS dump to " + fileName + " failed: " + e);
        }
        if (toConsole) {
            System.out.print(out);
        }
    }
}
