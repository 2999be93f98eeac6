// Stand-in for Kotlin's Lazy as the app's code names it.
package kotlin;

public interface d_2<T> extends Lazy<T> {
}
