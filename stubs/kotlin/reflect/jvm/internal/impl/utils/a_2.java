// Stand-in for kotlin-reflect's DFS.Neighbors (obfuscated name): the neighbours of a node in a graph walk.
package kotlin.reflect.jvm.internal.impl.utils;

public interface a_2<N> {
    Iterable<N> m(N current);
}
