// Stand-in for a push tiny-data item: only the members this app calls.
package com.xiaomi.push;

public class hq {
    private String id;

    /** The item id. */
    public String d() {
        return id;
    }
}
