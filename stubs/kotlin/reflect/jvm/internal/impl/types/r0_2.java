// Stand-in for kotlin-reflect's TypeProjection: one type argument (a typed projection or a star).
package kotlin.reflect.jvm.internal.impl.types;

public interface r0_2 extends oj.e_2 {
}
