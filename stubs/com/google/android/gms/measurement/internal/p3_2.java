// Stand-in for a Play services Parcelable creator (shrunk name): the kind picks the class it reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.MediaInfo2;

@SuppressWarnings("rawtypes")
public class p3_2 implements Parcelable.Creator {
    public final int kind;

    public p3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 15) return new MediaInfo2(source);
        throw new IllegalStateException("no parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 15) return new MediaInfo2[size];
        return new Object[size];
    }
}
