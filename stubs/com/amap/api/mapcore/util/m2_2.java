// Stand-in for an AMap util holder carrying its arguments: only the members this app calls.
// (Merged class: it also serves as androidx core's ContentInfoCompat.BuilderCompat31Impl, b = clip, c = source; d()/j() are the map SDK's shared task runner.)
package com.amap.api.mapcore.util;

public class m2_2 implements androidx.core.view.f_2 {
    public final Object b;
    public final int c;

    public m2_2(Object target, int kind) {
        this.b = target;
        this.c = kind;
    }

    private static m2_2 shared;
    private static java.util.concurrent.ExecutorService pool;

    /** The SDK's shared task runner. */
    public static synchronized m2_2 d() {
        if (shared == null) {
            shared = new m2_2(null, 0);
        }
        return shared;
    }

    /** Runs a task off the calling thread. */
    public void j(Runnable task) {
        if (task != null) {
            synchronized (m2_2.class) {
                if (pool == null) {
                    pool = java.util.concurrent.Executors.newSingleThreadExecutor();
                }
            }
            pool.execute(task);
        }
    }

    private android.net.Uri linkUri;
    private android.os.Bundle extras;

    @Override
    public void c(android.net.Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(android.os.Bundle extras) {
        this.extras = extras;
    }

    /** The platform ContentInfo built from the clip (b) and source (c), with the link uri and extras. */
    @Override
    public Object build() {
        return new android.view.ContentInfo.Builder((android.content.ClipData) b, c)
                .setLinkUri(linkUri).setExtras(extras).build();
    }
}
