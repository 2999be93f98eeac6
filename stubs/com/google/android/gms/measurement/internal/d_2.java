// Stand-in for a Google measurement upload-status update: only the members this app calls.
package com.google.android.gms.measurement.internal;

public class d_2 {
    public final long a;
    public final int b;
    public final Object c;

    public d_2(long rowId, int status, Object extra) {
        this.a = rowId;
        this.b = status;
        this.c = extra;
    }
}
