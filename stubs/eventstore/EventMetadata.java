// Stand-in for the Firebase data-transport event metadata row (name/value).
package eventstore;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventMetadata && java.util.Objects.equals(((EventMetadata) o).name, name)
                && java.util.Objects.equals(((EventMetadata) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, value);
    }
}
