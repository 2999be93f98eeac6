// Stand-in for androidx.core's notification builder accessor interface (obfuscated s_2).
package androidx.core.app;

public interface s_2 {
}
