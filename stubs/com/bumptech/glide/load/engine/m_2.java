// Stand-in for Glide's Engine (obfuscated m_2): only its resource recycler field e.
package com.bumptech.glide.load.engine;

public class m_2 {
    public final ResourceRecycler e = new ResourceRecycler();

    /** Recycles resources evicted from the memory cache. */
    public static class ResourceRecycler {
        public void f(z_2 resource, boolean forceNextFrame) {
            resource.recycle();
        }
    }
}
