/*
 * Creates one shared deserializer instance when the class is first loaded.
 */
package app.serial;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

public abstract class DeserializerHolder {
    public static final p_2 deserializer = new p_2(24);
}
