// Stand-in for Glide DiskCacheStrategy: only the members this app calls.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /** ALL. */
    public static final DiskCacheStrategy a = new DiskCacheStrategy("ALL");
    /** NONE. */
    public static final DiskCacheStrategy b = new DiskCacheStrategy("NONE");
    /** AUTOMATIC. */
    public static final DiskCacheStrategy c = new DiskCacheStrategy("AUTOMATIC");

    public final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }
}
