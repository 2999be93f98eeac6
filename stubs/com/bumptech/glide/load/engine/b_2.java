// Stand-in for Glide's active-resource weak reference (obfuscated name): the resource's key beside the reference.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b_2 extends WeakReference<Object> {
    /** Key of the referenced resource. */
    public final Object a;

    public b_2(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.a = key;
    }
}
