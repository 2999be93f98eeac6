// Stand-in for Tink's keyset handle entry: one parsed key.
package keysets;

public final class KeyEntry {
    public final Object key;

    public KeyEntry(Object key) {
        this.key = key;
    }
}
