// Stand-in for kotlin-reflect's DeserializationContext (obfuscated name): the app only keeps a reference to it.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class m_2 {
}
