// Stand-in for Kotlin's two-argument function type.
package lambda.types;

public interface BinaryCallback<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
