/*
 * Holds a list of names, with a shared EMPTY instance backed by Kotlin's EmptyList.
 */
package metadata;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NameTable {
    public static final NameTable EMPTY = new NameTable(EmptyList.INSTANCE);

    public final List names;

    public NameTable(List names) {
        this.names = names;
    }
}
