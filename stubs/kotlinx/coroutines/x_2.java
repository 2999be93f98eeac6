// Stand-in for a kotlinx.coroutines internal marker type (obfuscated name): the app only tests for it.
package kotlinx.coroutines;

public interface x_2 {
}
