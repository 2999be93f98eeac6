// Stand-in for an obfuscated one-argument function type (kotlin Function1 under a shrunk name).
package oi;

public interface l_2<P, R> {
    R invoke(P p);
}
