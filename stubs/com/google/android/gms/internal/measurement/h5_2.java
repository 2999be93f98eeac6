// Stand-in for the emoji2 metadata-load callback: only the members this app calls.
package com.google.android.gms.internal.measurement;

public abstract class h5_2 {
    /** Called with the loaded metadata. */
    public abstract void q(Object metadata);

    /** Called when loading fails. */
    public abstract void p(Throwable throwable);
}
