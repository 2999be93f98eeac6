// Stand-in for the Firebase data-transport payload Encoding (a named encoding such as "proto").
package encodings;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && ((Encoding) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
