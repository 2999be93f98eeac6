package metadata;

/**
 * Access to shared string-table entries used by class metadata.
 */
public interface StringTable {
    /**
     * Every lookup takes an index into the shared table.
     */
    boolean isLocal(int i);

    String getQualifiedName(int i);

    String getString(int i);
}
