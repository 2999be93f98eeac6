// Stand-in for Kotlin's KClassifier (shrunk name).
package kotlin.reflect;

public interface e_2 {
}
