// Stand-in for kotlin-reflect's TypeEnhancementInfo (obfuscated name): the app only passes it along.
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

public class m_2 {
}
