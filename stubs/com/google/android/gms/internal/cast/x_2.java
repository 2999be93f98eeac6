// Stand-in for the Google Cast parcel helpers: only the members this app calls.
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class x_2 {
    private x_2() {
    }

    /** Writes an optional parcelable: 0, or 1 followed by the value. */
    public static void c(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Writes a callback's binder (or null). */
    public static void d(Parcel parcel, Object callback) {
        IBinder binder = null;
        if (callback instanceof IInterface) binder = ((IInterface) callback).asBinder();
        else if (callback instanceof IBinder) binder = (IBinder) callback;
        parcel.writeStrongBinder(binder);
    }
}
