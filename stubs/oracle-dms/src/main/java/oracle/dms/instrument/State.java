/*
 * Stand-in for Oracle DMS's oracle.dms.instrument.State (the served DMS jar
 * needs Oracle's logging library, oracle.core.ojdl, which no registry serves):
 * a named counter under a noun.
 */
package oracle.dms.instrument;

public class State {

    private final String name;
    private final byte type;
    private final String unit;
    private final String description;
    private long value;

    private State(String name, byte type, String unit, String description) {
        this.name = name;
        this.type = type;
        this.unit = unit;
        this.description = description;
    }

    public static State create(Noun parent, String name, byte type, String unit, String description) {
        return parent.sensor(State.class, name, () -> new State(name, type, unit, description));
    }

    public synchronized void increment(int by) {
        value += by;
    }

    @Override
    public synchronized String toString() {
        return name + " value=" + value + " " + unit + " type=" + type + " [" + description + "]";
    }
}
