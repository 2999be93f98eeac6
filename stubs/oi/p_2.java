// Stand-in for an obfuscated two-argument function type (kotlin Function2 under a shrunk name).
package oi;

public interface p_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
