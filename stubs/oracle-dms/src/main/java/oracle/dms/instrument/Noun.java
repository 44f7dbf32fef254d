/*
 * Stand-in for Oracle DMS's oracle.dms.instrument.Noun (the served DMS jar
 * needs Oracle's logging library, oracle.core.ojdl, which no registry serves):
 * a tree of named nouns that hold the phase events and states created under them.
 */
package oracle.dms.instrument;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Noun {

    private static final Noun ROOT = new Noun(null, "", "root");

    private final Noun parent;
    private final String name;
    private final String type;
    private final Map<String, Noun> children = new LinkedHashMap<>();
    private final Map<String, Object> sensors = new LinkedHashMap<>();

    private Noun(Noun parent, String name, String type) {
        this.parent = parent;
        this.name = name;
        this.type = type;
    }

    public static Noun getRoot() {
        return ROOT;
    }

    /** The child of parent with this name, created on first use. */
    public static Noun create(Noun parent, String name, String type) {
        synchronized (ROOT) {
            return parent.children.computeIfAbsent(name, n -> new Noun(parent, n, type));
        }
    }

    /** The phase event or state of this class and name under this noun, created on first use. */
    <T> T sensor(Class<T> cls, String sensorName, Supplier<T> make) {
        synchronized (ROOT) {
            return cls.cast(sensors.computeIfAbsent(cls.getSimpleName() + ":" + sensorName, k -> make.get()));
        }
    }

    /** Appends this noun's path, its sensors and its children, one line each. */
    public void print(StringBuilder out) {
        synchronized (ROOT) {
            out.append(getPath()).append(" (").append(type).append(")\n");
            for (Object s : sensors.values()) {
                out.append(getPath()).append('/').append(s).append('\n');
            }
            for (Noun child : children.values()) {
                child.print(out);
            }
        }
    }

    public String getPath() {
        return parent == null ? "" : parent.getPath() + "/" + name;
    }
}
