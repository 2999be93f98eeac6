/*
 * Immutable wrapper around a single p_2 key, stored as passed.
 */
package chatmodel;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

public final class RecordHolder {
    public final p_2 key;

    public RecordHolder(p_2 key2) {
        this.key = key2;
    }
}
