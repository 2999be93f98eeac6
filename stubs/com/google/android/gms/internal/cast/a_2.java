// Stand-in for the Cast SDK's base binder proxy (obfuscated name): builds and sends parcels to the Cast
// service (no service here: a sent parcel is only recycled).
package com.google.android.gms.internal.cast;

import android.os.Parcel;

public abstract class a_2 {
    public String descriptor = "com.google.android.gms.cast.internal.ICastService";

    /** A parcel that starts with the interface token. */
    public Parcel h0() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    /** Sends the parcel with the transaction code. */
    public void l0(Parcel data, int code) {
        data.recycle();
    }
}
